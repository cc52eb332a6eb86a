/*
 * Each public action opens a dialog. Only on confirmation does it call the matching
 * ProductManageModel method, passing the action's request code, the list row position and the
 * product id. The model is built with both this presenter and the view, so it has what it needs to
 * report a finished action. refreshAdapter only passes its flag to the model.
 */
package com.zalmevan.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.common.CommonUntil;
import com.zalmevan.model.ProductManageModel;
import com.zalmevan.view.ProductManageView;

import java.util.List;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogProductManageShowBinding;

/**
 * The product actions of the merchant's product list, each behind its confirmation, sent through
 * ProductManageModel. The request codes tell the view which action finished.
 */
public class ProductManagePresenter {

    /**
     * Passed to the model together with the row position, so the caller can tell which action
     * finished on which row. MOVE_GROUP and ADD_STOCK have their own dialogs instead of confirm.
     */
    public static final int UP_SALE = 1;
    public static final int DOWN_SALE = 2;
    public static final int DELETE = 3;
    public static final int MOVE_GROUP = 4;
    public static final int STORE_HOUSE = 5;
    public static final int ADD_STOCK = 6;

    private final Context context;
    private final ProductManageModel mModel;

    public ProductManagePresenter(Context context, ProductManageView view) {
        this.context = context;
        this.mModel = new ProductManageModel(context, this, view);
    }

    /**
     * Asks before putting on or taking off the shelf, discarding into the warehouse, or deleting.
     */
    public void confirm(final int type, final int position, final String id) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_product_manage_show, null);
        // The binding and the AlertDialog share the same inflated view, so the binding's buttons
        // are the dialog's buttons.
        final DialogProductManageShowBinding binding = DataBindingUtil.bind(view);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        // Any type other than UP_SALE, DOWN_SALE and STORE_HOUSE, DELETE included, gets the delete
        // title here and is sent to mModel.delete below.
        int title = type == UP_SALE ? R.string.office_up_sale : type == DOWN_SALE ? R.string.office_down_sale
                : type == STORE_HOUSE ? R.string.office_store_house : R.string.office_delete_product;
        binding.title.setText(context.getString(title));
        binding.content.setText(context.getString(R.string.office_confirm_action));
        binding.cancle.setOnClickListener(v -> dialog.dismiss());
        binding.confirm.setOnClickListener(v -> {
            // The dialog is closed before the model is called, so it is gone whatever the request
            // does.
            dialog.dismiss();
            if (type == UP_SALE) {
                mModel.upSale(type, position, id);
            } else if (type == DOWN_SALE) {
                mModel.downSale(type, position, id);
            } else if (type == STORE_HOUSE) {
                mModel.moveStoreHouse(type, position, id);
            } else {
                mModel.delete(type, position, id);
            }
        });
        dialog.show();
    }

    /**
     * Asks for the number of pieces to add to the stock; an empty number is refused.
     */
    public void addStock(final int position, final String id) {
        final EditText edit = new EditText(context);
        // A number keyboard allows digits only. The text is still passed to the model as a string,
        // unparsed.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setHint(context.getString(R.string.office_stock_hint));
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.office_add_stock))
                .setView(edit)
                .setNegativeButton(context.getString(R.string.office_cancel), (d, w) -> d.dismiss())
                .setPositiveButton(context.getString(R.string.office_confirm), (d, w) -> {
                    String num = edit.getText().toString().trim();
                    // AlertDialog closes on any button click, so an empty entry closes the dialog
                    // with only a toast, and the user must open it again.
                    if (num.isEmpty()) {
                        CommonUntil.Toast(context, context.getString(R.string.office_stock_hint));
                        return;
                    }
                    mModel.addStock(ADD_STOCK, position, id, num);
                })
                .show();
    }

    /**
     * Picks one of the groups (parallel lists of ids and titles) to move the product into.
     */
    public void moveGroup(final int position, final String id, final List<String> groupIds, List<String> groupTitles) {
        // With no group ids there is nothing to pick, so a toast appears and no dialog is shown.
        if (groupIds.isEmpty()) {
            CommonUntil.Toast(context, context.getString(R.string.office_no_group));
            return;
        }
        // groupTitles must line up with groupIds: the tapped index "which" selects the title shown
        // and the id sent. For example, tapping the second title sends groupIds.get(1).
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.office_move_group_title))
                .setItems(groupTitles.toArray(new String[0]), (d, which) ->
                        mModel.addGroup(MOVE_GROUP, position, id, groupIds.get(which)))
                .show();
    }

    /**
     * Passes the batch-look flag through to the model unchanged.
     */
    public void refreshAdapter(boolean view) {
        mModel.refreshAdapter(view);
    }
}
