/*
 * Shows a province wheel and a city wheel in a dialog. Changing the province refills the city
 * wheel from that province's cities and resets it to the first. On OK, the listener gets the
 * selected province name and city name, read back from the wheel indexes into the same province
 * list, with the city null when the province has none.
 */
package com.selmerix.util.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province and one of its cities from the server's region list.
 */
public class AddressPicker {

    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideCounty;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** The region list holds no counties, so the county is always reported as null. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // With no provinces there is nothing to pick, so no dialog appears.
        if (provinces == null || provinces.isEmpty()) return;
        NumberPicker provinceWheel = Wheels.create(activity);
        NumberPicker cityWheel = Wheels.create(activity);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getAreaName();
        Wheels.fill(provinceWheel, names, 0);
        // The city wheel starts out matching the first province, which the province wheel shows as
        // selected.
        fillCities(cityWheel, provinces.get(0));
        provinceWheel.setOnValueChangedListener((wheel, old, value) -> fillCities(cityWheel, provinces.get(value)));
        Wheels.show(activity, () -> {
            if (listener == null) return;
            Province province = provinces.get(provinceWheel.getValue());
            List<City> cities = province.getCities();
            // A province without cities leaves the city wheel holding one blank entry, so its
            // index is not used and the city is reported as null.
            City city = cities == null || cities.isEmpty() ? null : cities.get(cityWheel.getValue());
            listener.onAddressPicked(province.getAreaName(), city == null ? null : city.getAreaName(), null);
        }, provinceWheel, cityWheel);
    }

    private static void fillCities(NumberPicker wheel, Province province) {
        List<City> cities = province.getCities();
        // A null city list counts as empty, and Wheels.fill then shows a single blank entry.
        String[] names = new String[cities == null ? 0 : cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getAreaName();
        Wheels.fill(wheel, names, 0);
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    /** A province as the server sends it (JSON names as the fields). */
    public static class Province {
        public int ProvinceId;
        private String ProvinceName;
        private List<City> Cities;

        public String getAreaName() {
            return ProvinceName;
        }

        public List<City> getCities() {
            return Cities;
        }
    }

    /** A city of a province as the server sends it. */
    public static class City {
        public int CityId;
        private String CityName;

        public String getAreaName() {
            return CityName;
        }
    }
}
