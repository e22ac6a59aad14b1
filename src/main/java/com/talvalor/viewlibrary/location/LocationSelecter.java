/*
 * Loads the region tree from the region.json asset once per instance. Each show builds a dialog of
 * three linked NumberPickers for province, city and area. Changing the province refills both lower
 * wheels from that province's first city, and changing the city refills the area wheel. Confirming
 * passes the three displayed names to the listener.
 */
package com.talvalor.viewlibrary.location;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 省市区选择：三列滚轮，数据来自 assets/region.json，确定后回调所选的省、市、区
 */
public class LocationSelecter {

    public interface OnLocationSelectListener {
        void onSelect(String province, String city, String area);
    }

    private final Context context;
    private final JSONArray provinces;

    public LocationSelecter(Context context) {
        this.context = context;
        // The \A delimiter makes the Scanner return the whole stream as one token; a missing asset
        // or malformed JSON becomes an IllegalStateException.
        try (InputStream in = context.getAssets().open("region.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            provinces = new JSONArray(scanner.next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("region.json", e);
        }
    }

    public void show(OnLocationSelectListener listener) {
        LinearLayout layout = new LinearLayout(context);
        NumberPicker province = new NumberPicker(context);
        NumberPicker city = new NumberPicker(context);
        NumberPicker area = new NumberPicker(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(province, params);
        layout.addView(city, params);
        layout.addView(area, params);
        fill(province, provinces);
        province.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // fill resets each wheel to index 0, so the areas shown belong to the new province's
            // first city: moving to province 2 shows the cities of provinces[2] and the areas of
            // its city 0.
            fill(city, cities(newVal));
            fill(area, areas(newVal, 0));
        });
        city.setOnValueChangedListener((picker, oldVal, newVal) -> fill(area, areas(province.getValue(), newVal)));
        fill(city, cities(0));
        fill(area, areas(0, 0));
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onSelect(
                        province.getDisplayedValues()[province.getValue()],
                        city.getDisplayedValues()[city.getValue()],
                        area.getDisplayedValues()[area.getValue()]))
                .show();
    }

    private JSONArray cities(int province) {
        // Each province object is read for a "cities" array, and each city object for an "areas"
        // array.
        return provinces.optJSONObject(province).optJSONArray("cities");
    }

    private JSONArray areas(int province, int city) {
        return cities(province).optJSONObject(city).optJSONArray("areas");
    }

    /** shows the names of the list (objects by their "name") in the picker, from the first */
    private static void fill(NumberPicker picker, JSONArray list) {
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject item = list.optJSONObject(i);
            // An object item shows its "name"; any other item shows as its string value.
            names[i] = item != null ? item.optString("name") : list.optString(i);
        }
        // Clearing the names first lets the range change while no old array, possibly shorter, is
        // still attached.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
