/*
 * Shows a full-width filter popup in which the user picks a province, city and county through a
 * MyWheelDialog, and returns the choice through IFiltratePopListener. The popup passes itself to
 * the wheel as its OnWheelClickListener, so a wheel confirmation lands in onOkClick, which stores
 * and displays the three names. tv_ok later reports the stored names and closes the popup, while
 * tv_reset empties them and reports at once. showAsDropDown is overridden to fit a popup of fixed
 * height into the space below its anchor.
 */
package com.custom;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.OsUtils;
import com.view.wheelview.dialog.DialogStyle;
import com.view.wheelview.dialog.LoadStyle;
import com.view.wheelview.dialog.MyWheelDialog;
import com.view.wheelview.dialog.callback.OnWheelClickListener;
import com.view.wheelview.dialog.entity.Address;

import org.obvaren.valvofen.R;

/**
 * Description:地址筛选弹出
 */

public class AddressFiltratePop extends PopupWindow implements OnWheelClickListener {
    private Context mContext;
    private IFiltratePopListener mFiltrateListener;
    private MyWheelDialog mMyWheelDialog = null;
    private TextView tv_address;
    /**
     * These hold the names from the last wheel confirmation and are what tv_ok reports. They stay
     * empty until the wheel's OK is pressed, and reset empties them again.
     */
    private String province_name = "";
    private String city_name = "";
    private String country_name = "";
    public AddressFiltratePop(Context context,IFiltratePopListener mFiltrateListener) {
        super(context);
        this.mContext= context;
        this.mFiltrateListener = mFiltrateListener;

        View mView = View.inflate(mContext, R.layout.layout_address_filtrate_pop, null);
        setContentView(mView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets taps outside the popup close
        // it; older platform versions only dismiss on an outside touch when a background drawable
        // is set.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        tv_address = (TextView) mView.findViewById(R.id.tv_address);
        TextView tv_reset = (TextView) mView.findViewById(R.id.tv_reset);
        TextView tv_ok = (TextView) mView.findViewById(org.obvaren.upload.R.id.tv_ok);
        View bg_view = mView.findViewById(R.id.bg_view);

        //实例化地址选择器
        mMyWheelDialog = new MyWheelDialog(mContext, DialogStyle.NORMAL, LoadStyle.ALL, false, this);

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_address.setText("");
                tv_address.setHint("点击选择所属区域");
                province_name = "";
                city_name = "";
                country_name = "";
                if(mFiltrateListener!=null){
                    // Reset reports three empty strings right away and leaves the popup open, so
                    // empty names reach the listener as the cleared state.
                    mFiltrateListener.onFiltrateResult("","","");
                }
            }
        });

        // Tapping the backdrop only closes the popup and reports nothing, but the stored names
        // stay and are sent on a later tv_ok.
        bg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mFiltrateListener!=null){
                    // Sends whatever onOkClick last stored, which is three empty strings if the
                    // wheel was never confirmed or after a reset.
                    mFiltrateListener.onFiltrateResult(province_name,city_name,country_name);
                }
                dismiss();
            }
        });

        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates showing and hiding the single wheel dialog built in the constructor.
                if (mMyWheelDialog.isShowing()) {
                    mMyWheelDialog.dismiss();
                } else {
                    mMyWheelDialog.show();
                }
            }
        });
    }

    /**
     * 地址选择弹出接口
     * @param address
     */
    @Override
    public void onOkClick(Address address) {
        province_name = address.getProvinceName();
        city_name = address.getCityName();
        country_name = address.getCountryName();
        // Joined without separators: province "A", city "B" and county "C" display as "ABC".
        tv_address.setText(province_name+city_name+country_name);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The fitting branch runs only on API 24 and later, and only when the height is no longer
        // the WRAP_CONTENT set by the constructor, that is, after a caller has changed it.
        if (Build.VERSION.SDK_INT >= 24 && getHeight() != ActionBar.LayoutParams.WRAP_CONTENT) {
            if (getContentView().getContext() instanceof Activity) {
                int windowHeight = OsUtils.getContentHeight((Activity) getContentView().getContext());
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // Space from the anchor's bottom edge to the content bottom. With content height
                // 1800, anchor top 300 and anchor height 100, local is 1400, so a 1600 popup
                // shrinks to 1400 while a 1200 one is kept; a non-positive height such as
                // MATCH_PARENT also becomes local.
                int local = windowHeight - location[1] - anchor.getHeight();
                if (getHeight() > 0 && getHeight() < local) {
                    showCompatSuper(anchor, xoff, yoff, gravity);
                } else {
                    setHeight(local);
                    showCompatSuper(anchor, xoff, yoff, gravity);
                }
            }
        } else {
            showCompatSuper(anchor, xoff, yoff, gravity);
        }
    }

    private void showCompatSuper(View anchor, int xoff, int yoff, int gravity) {
        // The four-argument showAsDropDown with gravity exists from API 19, so earlier versions
        // use the three-argument form and the gravity is ignored.
        if (Build.VERSION.SDK_INT > 18) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 筛选弹出结果回调接口
     */
    public interface IFiltratePopListener{
        void onFiltrateResult(String province_name, String city_name, String country_name);
    }

    /**
     * Cancelling the wheel changes nothing, so the previous choice and its text remain.
     */
    @Override
    public void onCancelClick() {

    }
}
