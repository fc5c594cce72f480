/*
 * Binds a flat list of CityDataBean rows to the same city, area and province row layout that
 * CityAdapter uses. It has no constructor that sets its fields, so inflater must be assigned
 * before the first onCreateViewHolder, and cities before the first bind, by whoever owns the
 * adapter.
 */
package com.jalvonia.nfgj.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.bean.CityDataBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {

    public List<CityDataBean> cities;
    public LayoutInflater inflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_select_address_country_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CityDataBean cityDataBean = cities.get(position);
        holder.cityText.setText(cityDataBean.getCity());
        holder.areaText.setText(cityDataBean.getArea());
        holder.provinceText.setText(cityDataBean.getProvince());
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, so no holder is created or bound.
        return cities != null ? cities.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView cityText, areaText, provinceText;

        public ViewHolder(View itemView) {
            super(itemView);
            cityText = itemView.findViewById(R.id.tv_city);
            areaText = itemView.findViewById(R.id.tv_area);
            provinceText = itemView.findViewById(R.id.tv_province);
        }
    }
}
