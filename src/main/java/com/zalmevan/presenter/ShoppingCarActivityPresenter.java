/*
 * Fills the spec-change dialog for a shopping-cart item and preselects the item's current spec.
 * dataProcessing loads the spec1 tags into the first row and, when spec2 is non-empty, the spec2
 * tags into the second row, then scans spec_list for the entry whose spec id equals the item's.
 * That entry's stock and price go into the text views, and its spec1 and spec2 values pick which
 * tags to check. Chosen tag indexes are recorded on the static
 * ActivityShoppingCar.fragmentshoppingcar, which is then told to show the buy dialog and stop
 * loading.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.activity.ActivityShoppingCar;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogShoppingActivityChangetypeBinding;

public class ShoppingCarActivityPresenter {
    /**
     * Starts true and is set false when the item's spec id is absent from spec_list. It is set
     * back to true before each spec lookup.
     */
    private Boolean flag = true;
    public Context context;

    public ShoppingCarActivityPresenter(Context context) {
        this.context = context;
    }

    /**
     * childEntity.getSpecid() must be non-null because it is compared with equals. The tag groups
     * get the entity and binding through setInfoAndBinding before any tag is checked.
     */
    public void dataProcessing(ShoppingCarTypeEntity entity, DialogShoppingActivityChangetypeBinding changetypeBinding, ShoppingCarChildEntity childEntity) {
        /**
         * 第一行
         * */
        changetypeBinding.tvType.setText(childEntity.getSpec_info());
        changetypeBinding.tagGroup.setTags(entity.getList().getSpec1());
        changetypeBinding.tagGroup.setInfoAndBinding(entity, changetypeBinding, context);
        changetypeBinding.tagGroup.setVisibility(View.VISIBLE);
        /**
         * 第二行
         * */
        String gorndString = "";
        String topString = "";
        // Two-row case: the item's spec id has to match a spec_list entry, or no tags are
        // preselected.
        if (entity.getList().getSpec2().size() > 0) {
            changetypeBinding.tagTop.setVisibility(View.VISIBLE);
            changetypeBinding.tagTop.setTags(entity.getList().getSpec2());
            changetypeBinding.tagTop.setInfoAndBinding(entity, changetypeBinding, context);
            flag = true;
            /**
             * 找出 默认的价格和库存
             * */
            for (int k = 0; k < entity.getList().getSpec_list().size(); k++) {
                // Without a match the toast fires on the last index; for example, with three
                // entries and none matching, k = 2 shows it and sets flag false. An empty
                // spec_list skips the loop, leaving flag true and both strings empty.
                if (childEntity.getSpecid().equals(entity.getList().getSpec_list().get(k).getSpec_id())) {
                    gorndString = entity.getList().getSpec_list().get(k).getSpec1();
                    topString = entity.getList().getSpec_list().get(k).getSpec2();
                    changetypeBinding.tvNum.setText(context.getString(R.string.Inventory_) + entity.getList().getSpec_list().get(k).getStock());
                    changetypeBinding.tvSize.setText(context.getString(R.string.RMB) + " " + entity.getList().getSpec_list().get(k).getPrice());
                    break;
                } else {
                    if (k == entity.getList().getSpec_list().size() - 1) {
                        Toast.makeText(context, context.getString(R.string.shoppingcar_product_error), Toast.LENGTH_SHORT).show();
                        flag = false;
                    }
                }
            }
            /**
             *选中第一行  + 第二行
             * */
            if (flag) {
                // Tag indexes line up with positions in spec1 and spec2, so the first equal value
                // decides which tag is checked; if none matches, no tag is checked and no index is
                // recorded.
                for (int i = 0; i < entity.getList().getSpec1().size(); i++) {
                    if (gorndString.equals(entity.getList().getSpec1().get(i))) {
                        changetypeBinding.tagGroup.getTagViewAt(i).setChecked(true);
                        ActivityShoppingCar.fragmentshoppingcar.setTagGroupCheckIndex(i);
                        break;
                    }
                }
                for (int i = 0; i < entity.getList().getSpec2().size(); i++) {
                    if (topString.equals(entity.getList().getSpec2().get(i))) {
                        changetypeBinding.tagTop.getTagViewAt(i).setChecked(true);
                        ActivityShoppingCar.fragmentshoppingcar.setTagTopCheckIndex(i);
                        ActivityShoppingCar.fragmentshoppingcar.showBuyDialog();
                        ActivityShoppingCar.fragmentshoppingcar.stopLoads();
                        break;
                    }
                }
                ActivityShoppingCar.fragmentshoppingcar.showBuyDialog();
                ActivityShoppingCar.fragmentshoppingcar.stopLoads();

            } else {
                // When the item's spec is missing, loading stops but the buy dialog is not shown.
                ActivityShoppingCar.fragmentshoppingcar.stopLoads();
            }

        } else {
            // One-row case: sducr is hidden along with the second row. An unmatched spec id gives
            // no toast; gorndString stays empty, so no tag is checked unless a spec1 value is
            // empty, and the buy dialog is still shown.
            changetypeBinding.tagTop.setVisibility(View.GONE);
            changetypeBinding.sducr.setVisibility(View.GONE);
            /**
             * 找出 默认的价格和库存
             * */
            for (int k = 0; k < entity.getList().getSpec_list().size(); k++) {
                if (childEntity.getSpecid().equals(entity.getList().getSpec_list().get(k).getSpec_id())) {
                    gorndString = entity.getList().getSpec_list().get(k).getSpec1();
                    changetypeBinding.tvNum.setText(context.getString(R.string.Inventory_) + entity.getList().getSpec_list().get(k).getStock());
                    changetypeBinding.tvSize.setText(context.getString(R.string.RMB) + " " + entity.getList().getSpec_list().get(k).getPrice());
                    break;
                }
            }
            /**
             *选中第一行
             * */
            for (int i = 0; i < entity.getList().getSpec1().size(); i++) {
                if (gorndString.equals(entity.getList().getSpec1().get(i))) {
                    changetypeBinding.tagGroup.getTagViewAt(i).setChecked(true);
                    ActivityShoppingCar.fragmentshoppingcar.setTagGroupCheckIndex(i);
                    break;
                }
            }
            ActivityShoppingCar.fragmentshoppingcar.showBuyDialog();
            ActivityShoppingCar.fragmentshoppingcar.stopLoads();
        }
    }
}
