/*
 * Keeps a multi-level category selection in static lists shared by every caller, and each of the
 * three methods toggles one category of its own level into or out of that selection. Each toggle
 * changes both lists together, rewrites the activity's tvName with the selected names and
 * recolours the tapped row's TextView. ActivityAddProduCtselectCategory.mBinding is read directly,
 * so it must be set before any method runs, and because the lists are static the selection
 * persists from call to call within the process.
 */
package com.custom;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.activity.ActivityAddProduCtselectCategory;
import com.entity.AddProductEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.upload.R;

public class AddProduCtselectCategorymip {
	
	/**
	 * Filled in step: mListId receives each picked item's getName() and mListName its getCid(),
	 * and every toggle adds to or removes from both.
	 */
	public static List<String> mListId = new ArrayList<>();
	public static List<String> mListName = new ArrayList<>();
	public static String mNames = "";
	public static void initData(Context mContext, AddProductEntity.ListBean.CategoryBean location, TextView textView) {

		// A cid counts as found when an equal String is already in the selection.
		if (mListName.contains(location.getCid())) {
			mListId.remove(location.getName());
			mListName.remove(location.getCid());
			// List.toString gives "[A, B]", and cutting off the first and last character leaves
			// "A, B"; an empty list gives "[]" and so an empty label.
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			// Dark text marks a row that is now unselected, and app_home_color marks a selected
			// one.
			textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
		} else {
			mListId.add(location.getName());
			mListName.add(location.getCid());
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			textView.setTextColor(ContextCompat.getColor(mContext, org.obvaren.valvofen.R.color.app_home_color));
		}
	}

	/**
	 * Same toggle for child beans. All levels share the lists, so a cid is matched no matter which
	 * level added it.
	 */
	public static void initDataTwo(Context mContext, AddProductEntity.ListBean.CategoryBean.ChildBean location, TextView textView) {

		if (mListName.contains(location.getCid())) {
			mListId.remove(location.getName());
			mListName.remove(location.getCid());
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
		} else {
			mListId.add(location.getName());
			mListName.add(location.getCid());
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			textView.setTextColor(ContextCompat.getColor(mContext, org.obvaren.valvofen.R.color.app_home_color));
		}
	}

	public static void initDataThree(Context mContext, AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans location, TextView textView) {

		if (mListName.contains(location.getCid())) {
			mListId.remove(location.getName());
			mListName.remove(location.getCid());
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_dark));
		} else {
			mListId.add(location.getName());
			mListName.add(location.getCid());
			ActivityAddProduCtselectCategory.mBinding.tvName.setText(mListId.toString().substring(1, mListId.toString().length() - 1));
			textView.setTextColor(ContextCompat.getColor(mContext, org.obvaren.valvofen.R.color.app_home_color));
		}
	}


	
}
