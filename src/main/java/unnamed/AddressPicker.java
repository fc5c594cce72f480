/*
 * Province, city and county picker dialog that parses a JSON asset into Province, City and County
 * lists and shows each level in a NumberPicker wheel. Turning a wheel refills the wheels to its
 * right through updateCities and updateCounties, then reports the three indices to the
 * LinkageLayout listener. The confirm button maps the current indices back to model objects.
 * setDataSource must run before setDefaultSelected, because selection looks names up in the items
 * it fills.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择框，数据来自 assets 里的 JSON。
 */
public class AddressPicker extends Dialog {

    /** 一列滚轮。 */
    public static class Wheel extends NumberPicker {
        /**
         * Copy of the shown texts, used by getItemText and by select() to look names up.
         */
        private final List<String> items = new ArrayList<>();

        public Wheel(Context context) {
            super(context);
            setWrapSelectorWheel(false);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }

        void setItems(List<String> texts) {
            items.clear();
            items.addAll(texts);
            // NumberPicker needs at least one value, so an empty list shows one blank row while
            // items stays empty.
            String[] values = texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
            // Clearing the displayed values before changing the range keeps the old array from
            // being matched against the new bounds when the list grows or shrinks.
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(values.length - 1);
            setDisplayedValues(values);
        }

        public String getItemText(int index) {
            // An out-of-range index returns an empty string instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }
    }

    public interface OnLinkageSelectedListener {
        void onLinkageSelected(int provinceIndex, int cityIndex, int countyIndex);
    }

    /** 三列联动容器。 */
    public static class LinkageLayout extends LinearLayout {
        /**
         * Package-private so that the enclosing dialog can call it from notifyLinkage.
         */
        OnLinkageSelectedListener listener;

        public LinkageLayout(Context context) {
            super(context);
        }

        public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
            this.listener = listener;
        }
    }

    private final List<Province> provinces = new ArrayList<>();
    private final Wheel provinceWheel, cityWheel, countyWheel;
    private final LinkageLayout linkageLayout;
    private final TextView titleView, resultView;
    private AddressPickListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinceWheel = new Wheel(activity);
        cityWheel = new Wheel(activity);
        countyWheel = new Wheel(activity);
        linkageLayout = new LinkageLayout(activity);
        titleView = new TextView(activity);
        resultView = new TextView(activity);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = PickerViews.button(activity, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = PickerViews.button(activity, "确定");
        // Levels with no entry are passed as null, and the dialog closes whether or not a listener
        // is set.
        ok.setOnClickListener(v -> {
            if (listener != null) {
                Province p = selectedProvince();
                City c = selectedCity();
                listener.onAddressPicked(p, c, selectedCounty());
            }
            dismiss();
        });
        titleView.setGravity(Gravity.CENTER);
        resultView.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        root.addView(resultView);
        for (Wheel wheel : new Wheel[]{provinceWheel, cityWheel, countyWheel}) {
            linkageLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(linkageLayout);
        setContentView(root);
        PickerViews.bottom(getWindow());
        provinceWheel.setOnValueChangedListener((p, o, n) -> {
            // Cities and then counties are refilled, with their indices reset to 0, before the
            // listener hears the new indices.
            updateCities();
            notifyLinkage();
        });
        cityWheel.setOnValueChangedListener((p, o, n) -> {
            updateCounties();
            notifyLinkage();
        });
        countyWheel.setOnValueChangedListener((p, o, n) -> notifyLinkage());
    }

    /** 从 assets 读取数据；type 为数据层级（0 省市区）。 */
    public void setDataSource(String assetName, int type, AddressConfig config) {
        provinces.clear();
        try {
            // The whole asset is parsed at once. A malformed entry stops the loop, which keeps the
            // provinces finished so far and drops the one in progress.
            JSONArray array = new JSONArray(AssetUtils.readAssetText(assetName, getContext()));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                Province province = new Province(p.optString(config.provinceCodeKey), p.optString(config.provinceNameKey));
                JSONArray cities = p.optJSONArray(config.provinceChildrenKey);
                // A missing children array yields a province with no cities.
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    City city = new City(c.optString(config.cityCodeKey), c.optString(config.cityNameKey));
                    JSONArray counties = c.optJSONArray(config.cityChildrenKey);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject a = counties.getJSONObject(k);
                        city.getCounties().add(new County(a.optString(config.countyCodeKey), a.optString(config.countyNameKey)));
                    }
                    province.getCities().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            android.util.Log.e("AddressPicker", "bad address data", e);
        }
        List<String> names = new ArrayList<>();
        for (Province p : provinces) names.add(p.getName());
        // The wheels are refilled even after a parse error, so the dialog shows whatever was
        // parsed, or a single blank row.
        provinceWheel.setItems(names);
        updateCities();
    }

    public void loadData(String assetName, int type, AddressConfig config) {
        setDataSource(assetName, type, config);
    }

    /** 按名称预选省、市、区。 */
    public void setDefaultSelected(String province, String city, String county) {
        select(provinceWheel, province);
        // Each level is refilled before the next name is looked up, because select searches the
        // wheel's current items; an unmatched name leaves that wheel at its current index.
        updateCities();
        select(cityWheel, city);
        updateCounties();
        select(countyWheel, county);
    }

    private static void select(Wheel wheel, String name) {
        // Exact string match; with duplicate names the first one wins.
        int index = wheel.items.indexOf(name);
        // Setting the value in code does not fire OnValueChangedListener, which is why
        // setDefaultSelected calls the update methods itself.
        if (index >= 0) wheel.setValue(index);
    }

    private void updateCities() {
        List<String> names = new ArrayList<>();
        Province p = selectedProvince();
        if (p != null) for (City c : p.getCities()) names.add(c.getName());
        cityWheel.setItems(names);
        // Every province change resets the selection to the first city.
        cityWheel.setValue(0);
        updateCounties();
    }

    private void updateCounties() {
        List<String> names = new ArrayList<>();
        City c = selectedCity();
        if (c != null) for (County a : c.getCounties()) names.add(a.getName());
        countyWheel.setItems(names);
        countyWheel.setValue(0);
    }

    private void notifyLinkage() {
        if (linkageLayout.listener != null) {
            linkageLayout.listener.onLinkageSelected(provinceWheel.getValue(), cityWheel.getValue(), countyWheel.getValue());
        }
    }

    private Province selectedProvince() {
        int i = provinceWheel.getValue();
        // The value is never negative because the minimum is 0. The blank-row case, value 0 with
        // an empty list, gives null.
        return i < provinces.size() ? provinces.get(i) : null;
    }

    private City selectedCity() {
        Province p = selectedProvince();
        int i = cityWheel.getValue();
        return p != null && i < p.getCities().size() ? p.getCities().get(i) : null;
    }

    private County selectedCounty() {
        City c = selectedCity();
        int i = countyWheel.getValue();
        return c != null && i < c.getCounties().size() ? c.getCounties().get(i) : null;
    }

    public void setOnAddressPickedListener(AddressPickListener listener) {
        this.listener = listener;
    }

    public Wheel getProvinceWheel() {
        return provinceWheel;
    }

    public Wheel getCityWheel() {
        return cityWheel;
    }

    public Wheel getCountyWheel() {
        return countyWheel;
    }

    public LinkageLayout getLinkageWheel() {
        return linkageLayout;
    }

    /**
     * Returns the same container as getLinkageWheel.
     */
    public LinkageLayout getLinkageView() {
        return linkageLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getResultView() {
        return resultView;
    }
}
