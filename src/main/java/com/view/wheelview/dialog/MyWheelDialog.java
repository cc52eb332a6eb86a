/*
 * Builds a bottom sheet with three linked wheels over a province, city and district tree that
 * readRegions loads once, in the constructor, from the city.json asset. The constructor fills the
 * province wheel, and fillCities and fillDistricts fill the wheels below it. Change listeners
 * repeat that refill, resetting each refilled wheel to its first item. show may first turn the
 * wheels to the saved location. Both buttons dismiss the sheet before calling the listener; OK
 * passes an Address that picked builds from the current wheel positions.
 */
package com.view.wheelview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.view.wheelview.WheelView;
import com.view.wheelview.adapter.ArrayWheelAdapter;
import com.view.wheelview.dialog.callback.OnWheelClickListener;
import com.view.wheelview.dialog.entity.Address;

import org.obvaren.utilslibrary.LSharePreference;
import org.obvaren.valvofen.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen with three wheels: province, city and district, read from
 * assets/city.json ({code, list:{regions:[{name, regions_id, child:[...]}]}}). Turning a wheel
 * refills the wheels right of it. 确定 hands the picked names and ids to the listener, 取消 tells
 * it nothing was picked.
 *
 * With followLocation the wheels start on the place saved by the location screens
 * (locprovince, loccity, locregion); setChangeWheel(true) says that place changed, so the next
 * show turns the wheels to it again.
 */
public class MyWheelDialog extends Dialog {

    /**
     * One node of the tree: a province's children are its cities and a city's children are its
     * districts. The list is empty when the JSON item has no "child" array.
     */
    private static class Region {
        final String name;
        final String id;
        final List<Region> children = new ArrayList<>();

        Region(String name, String id) {
            this.name = name;
            this.id = id;
        }
    }

    private final OnWheelClickListener listener;
    private final boolean followLocation;
    /**
     * Starts true, so the first show with followLocation turns the wheels to the saved place.
     */
    private boolean changeWheel = true;
    /**
     * Read once and never changed. It is empty when the asset can't be read or parsed, and then
     * every wheel is empty and OK hands over an Address with no fields set.
     */
    private final List<Region> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;

    public MyWheelDialog(Context context, DialogStyle dialogStyle, LoadStyle loadStyle, boolean followLocation,
                         OnWheelClickListener listener) {
        super(context, R.style.common_dialog);
        this.listener = listener;
        this.followLocation = followLocation;
        // Must come before the wheels are filled, since fillCities and fillDistricts index into
        // this list.
        this.provinces = readRegions(context);

        View content = View.inflate(context, R.layout.common_dialog_wheel, null);
        setContentView(content);
        provinceWheel = content.findViewById(R.id.common_wheel_province);
        cityWheel = content.findViewById(R.id.common_wheel_city);
        districtWheel = content.findViewById(R.id.common_wheel_district);

        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(context, names(provinces)));
        // The province wheel starts at index 0 here, so this fills the cities of the first
        // province and the districts of its first city.
        fillCities();
        // A province change refills cities and districts. A city change refills only districts,
        // because the province and its list stay the same.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> fillCities());
        cityWheel.addChangingListener((wheel, oldValue, newValue) -> fillDistricts());

        content.findViewById(R.id.common_wheel_cancel).setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) {
                this.listener.onCancelClick();
            }
        });
        content.findViewById(R.id.common_wheel_ok).setOnClickListener(v -> {
            dismiss();
            if (this.listener != null) {
                this.listener.onOkClick(picked());
            }
        });

        // With the window pinned to the bottom at full width, the sheet spans the screen. A touch
        // outside closes it the same way the cancel button does, except that onCancelClick is not
        // called.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * true: the saved location changed, so the next show turns the wheels to it.
     */
    public void setChangeWheel(boolean changeWheel) {
        this.changeWheel = changeWheel;
    }

    @Override
    public void show() {
        // Runs once per setChangeWheel(true). After that, later shows keep the wheels where the
        // user left them.
        if (followLocation && changeWheel) {
            turnToSavedLocation();
            changeWheel = false;
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Works top down and stops at the first level whose saved name isn't found. A missing key
     * reads as "" and indexOf treats "" as not found, so with only "locprovince" saved, the city
     * and district wheels stay on their first items.
     */
    private void turnToSavedLocation() {
        LSharePreference preference = LSharePreference.getInstance(getContext());
        int p = indexOf(provinces, preference.getString("locprovince"));
        if (p < 0) {
            return;
        }
        provinceWheel.setCurrentItem(p);
        // Refills the city wheel with this province's cities before c is looked up and set, so the
        // index points into the right list.
        fillCities();
        int c = indexOf(provinces.get(p).children, preference.getString("loccity"));
        if (c < 0) {
            return;
        }
        cityWheel.setCurrentItem(c);
        fillDistricts();
        int d = indexOf(provinces.get(p).children.get(c).children, preference.getString("locregion"));
        if (d >= 0) {
            districtWheel.setCurrentItem(d);
        }
    }

    /**
     * Returns null when the wheel's index falls outside the list, e.g. index 0 on a province that
     * has no cities.
     */
    private Region current(List<Region> regions, WheelView wheel) {
        int index = wheel.getCurrentItem();
        return index >= 0 && index < regions.size() ? regions.get(index) : null;
    }

    /**
     * The city wheel goes back to item 0 on every refill, and districts are refilled to match that
     * first city.
     */
    private void fillCities() {
        Region province = current(provinces, provinceWheel);
        List<Region> cities = province == null ? new ArrayList<>() : province.children;
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), names(cities)));
        cityWheel.setCurrentItem(0);
        fillDistricts();
    }

    /**
     * Reads both wheels again rather than taking arguments, so it is correct whether it is called
     * after a province change or a city change.
     */
    private void fillDistricts() {
        Region province = current(provinces, provinceWheel);
        Region city = province == null ? null : current(province.children, cityWheel);
        List<Region> districts = city == null ? new ArrayList<>() : city.children;
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), names(districts)));
        districtWheel.setCurrentItem(0);
    }

    /**
     * Fills the Address top down and stops at the first level without a current item. For example,
     * a province with no cities gives only provinceName and provinceID.
     */
    private Address picked() {
        Address address = new Address();
        Region province = current(provinces, provinceWheel);
        if (province == null) {
            return address;
        }
        address.setProvinceName(province.name);
        address.setProvinceID(province.id);
        Region city = current(province.children, cityWheel);
        if (city == null) {
            return address;
        }
        address.setCityName(city.name);
        address.setCityID(city.id);
        Region district = current(city.children, districtWheel);
        if (district != null) {
            address.setCountryName(district.name);
            address.setCountryID(district.id);
        }
        return address;
    }

    /**
     * Exact, case-sensitive match on name, returning the first hit. A null or empty name gives -1
     * without searching.
     */
    private static int indexOf(List<Region> regions, String name) {
        if (name == null || name.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static String[] names(List<Region> regions) {
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions.get(i).name;
        }
        return names;
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8. A missing "list" or "regions" key
     * gives an empty result. An I/O or parse error is printed rather than thrown, and regions
     * already added before it stay in the list.
     */
    private static List<Region> readRegions(Context context) {
        List<Region> result = new ArrayList<>();
        try (InputStream in = context.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONObject root = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONObject list = root == null ? null : root.getJSONObject("list");
            addRegions(list == null ? null : list.getJSONArray("regions"), result);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Recurses into each item's "child" array, so the tree is as deep as the JSON. The wheels use
     * only the first three levels.
     */
    private static void addRegions(JSONArray array, List<Region> into) {
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            Region region = new Region(item.getString("name"), item.getString("regions_id"));
            addRegions(item.getJSONArray("child"), region.children);
            into.add(region);
        }
    }
}
