/*
 * Fills the change-spec dialog for a shopping cart item. It shows the item's current spec text and
 * loads the spec1 values into tagGroup, plus the spec2 values into tagTop when any exist. It then
 * searches spec_list for the entry whose spec_id equals the item's specid, showing that entry's
 * stock and price and taking its spec1 and spec2 values. Tags holding those values are checked,
 * and their indexes are recorded on the static FragmentShoppingCart.fragmentshoppingcar, which is
 * then told to show the buy dialog and stop loading. The flag field records whether the two-spec
 * search found a match.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.quarevex.FragmentShoppingCart;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogShoppingChangetypeBinding;

public class ShoppingCarPresenter {
    /**
     * Reset to true at the start of each two-spec run and set false when no spec_list entry
     * matches.
     */
    private Boolean flag = true;
    public Context context;

    public ShoppingCarPresenter(Context context) {
        this.context = context;
    }

    public void dataProcessing(final ShoppingCarTypeEntity typeEntity, DialogShoppingChangetypeBinding binding, final ShoppingCarChildEntity childEntity) {
        binding.tvType.setText(childEntity.getSpec_info());
        //设置GroupAdapt绑定（判断哪些要自动打上对号）
        binding.tagGroup.setTags(typeEntity.getList().getSpec1());
        // Both tag groups get the same entity, binding and context, so they work against the
        // dialog being filled here.
        binding.tagGroup.setInfoAndBinding(typeEntity, binding, context);
        binding.tagGroup.setVisibility(View.VISIBLE);

        // An empty spec2 list means the product has a single spec dimension, handled in the else
        // branch.
        if (typeEntity.getList().getSpec2().size() > 0) {
            //如果规格2有值，就加载规格2
            binding.tagTop.setVisibility(View.VISIBLE);
            binding.tagTop.setTags(typeEntity.getList().getSpec2());
            binding.tagTop.setInfoAndBinding(typeEntity, binding, context);

            String spec1 = "";
            String spec2 = "";
            // The field outlives each call, so it is reset before this search.
            flag = true;

            for (int i = 0; i < typeEntity.getList().getSpec_list().size(); i++) {
                // Linear search by spec id: with three entries and a match at index 1, stock and
                // price come from entry 1 and the loop breaks.
                if (childEntity.getSpecid().equals(typeEntity.getList().getSpec_list().get(i).getSpec_id())) {
                    binding.tvNum.setText(context.getString(R.string.Inventory_) + typeEntity.getList().getSpec_list().get(i).getStock());
                    binding.tvSize.setText(context.getString(R.string.RMB) + " " + typeEntity.getList().getSpec_list().get(i).getPrice());
                    spec1 = typeEntity.getList().getSpec_list().get(i).getSpec1();
                    spec2 = typeEntity.getList().getSpec_list().get(i).getSpec2();
                    break;
                } else {
                    // The error toast is raised only on the last index, so a search with no match
                    // toasts once and clears flag.
                    if (i == typeEntity.getList().getSpec_list().size() - 1) {
                        Toast.makeText(context, context.getString(R.string.shoppingcar_product_error), Toast.LENGTH_SHORT).show();
                        flag = false;
                    }
                }
            }
            if (flag) {
                for (int i = 0; i < typeEntity.getList().getSpec1().size(); i++) {
                    // The position found in the spec1 list is used directly as the tag view
                    // position in tagGroup, and the same is done for spec2 in tagTop below.
                    if (spec1.equals(typeEntity.getList().getSpec1().get(i))) {
                        //设置打上对号标记
                        binding.tagGroup.getTagViewAt(i).setChecked(true);
                        //定位
                        FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(i);
                        break;
                    }
                }
                for (int i = 0; i < typeEntity.getList().getSpec2().size(); i++) {
                    if (spec2.equals(typeEntity.getList().getSpec2().get(i))) {
                        //设置打上对号标记
                        binding.tagTop.getTagViewAt(i).setChecked(true);
                        //定位
                        FragmentShoppingCart.fragmentshoppingcar.setTagTopCheckIndex(i);
                        FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
                        FragmentShoppingCart.fragmentshoppingcar.stopLoad();
                        break;
                    }
                }
                // Reached whether or not matching tags were found, as long as the spec id matched.
                FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
                FragmentShoppingCart.fragmentshoppingcar.stopLoad();
            } else {
                // With no matching spec id the buy dialog is not shown; only the loading indicator
                // stops.
                FragmentShoppingCart.fragmentshoppingcar.stopLoad();
            }
        } else {
            // The spec2 tag row and sducr are hidden because there is no second dimension to
            // choose.
            binding.tagTop.setVisibility(View.GONE);
            binding.sducr.setVisibility(View.GONE);
            String spec1 = "";
            // Unlike the two-spec branch, no toast is shown when nothing matches; stock and price
            // are then left unchanged.
            for (int i = 0; i < typeEntity.getList().getSpec_list().size(); i++) {
                if (childEntity.getSpecid().equals(typeEntity.getList().getSpec_list().get(i).getSpec_id())) {
                    spec1 = typeEntity.getList().getSpec_list().get(i).getSpec1();
                    //数据显示
                    binding.tvNum.setText(context.getString(R.string.Inventory_) + typeEntity.getList().getSpec_list().get(i).getStock());
                    binding.tvSize.setText(context.getString(R.string.RMB) + " " + typeEntity.getList().getSpec_list().get(i).getPrice());
                    break;
                }
            }
            for (int i = 0; i < typeEntity.getList().getSpec1().size(); i++) {
                if (spec1.equals(typeEntity.getList().getSpec1().get(i))) {
                    //设置打上对号标记
                    binding.tagGroup.getTagViewAt(i).setChecked(true);
                    //定位
                    FragmentShoppingCart.fragmentshoppingcar.setTagGroupCheckIndex(i);
                    break;
                }
            }
            // In the single-spec case the buy dialog is always shown after the search.
            FragmentShoppingCart.fragmentshoppingcar.showBuyDialog();
            FragmentShoppingCart.fragmentshoppingcar.stopLoad();
        }
    }
}
