/*
 * Shows a list of CityDataBean rows in a RecyclerView. A row whose group equals the literal 常用地区
 * becomes one nested four-column grid built from frequentCities, and every other row shows city,
 * area and province. getItemViewType picks type 0 or 1, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills it, with taps on either kind of row passing the bean to
 * itemClickListener. The constructor leaves frequentCities null, so the grid stays empty until
 * updateData supplies it, while setData replaces only cities.
 */
package com.jalvonia.nfgj.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.ui.bean.CityDataBean;
import com.jalvonia.nfgj.ui.widget.GridItemOffsetDecoration;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CityDataBean> cities;
    /**
     * Items of the nested grid; separate from cities, where the matching group row only marks the
     * position at which the grid appears.
     */
    public List<CityDataBean> frequentCities;
    public OnCityClickListener itemClickListener;

    public CityAdapter(Context context, List<CityDataBean> cities, OnCityClickListener itemClickListener) {
        this.context = context;
        this.cities = cities;
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<CityDataBean> cities, List<CityDataBean> frequentCities) {
        this.cities = cities;
        this.frequentCities = frequentCities;
        // A full refresh is used because both lists may change length and the nested grid reads
        // frequentCities only when it is bound again.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView never asks for a view type or a bind.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A one-row list is always drawn as a plain city row, even when that row belongs to the
        // frequent group.
        if (cities.size() == 1) {
            return 1;
        }
        // TextUtils.equals treats null and text as unequal, so a bean with no group falls through
        // to type 1.
        if (TextUtils.equals(cities.get(position).getGroup(), "常用地区")) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof FrequentCitiesViewHolder) {
            // Keeps this holder out of the recycled pool, so its nested grid is not handed to
            // another position.
            holder.setIsRecyclable(false);
            FrequentCitiesViewHolder frequentCitiesHolder = (FrequentCitiesViewHolder) holder;
            // Each bind installs a new layout manager and a new inner adapter on the nested
            // RecyclerView.
            frequentCitiesHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            frequentCitiesHolder.recyclerView.addItemDecoration(new GridItemOffsetDecoration(10, 4));
            frequentCitiesHolder.recyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    // Reads the outer field each time it is called, so a list passed to updateData
                    // is seen at the next layout.
                    return frequentCities == null ? 0 : frequentCities.size();
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                    holder.setIsRecyclable(false);
                    AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
                    areaViewHolder.areaTextView.setText(frequentCities.get(position).getArea());
                    areaViewHolder.areaTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                // The position captured at bind time indexes frequentCities when
                                // the cell is tapped.
                                itemClickListener.onCityClick(frequentCities.get(position));
                            }
                        }
                    });
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new AreaViewHolder(LayoutInflater.from(context).inflate(2131493028, parent, false));
                }

                public class AreaViewHolder extends RecyclerView.ViewHolder {
                    public TextView areaTextView;

                    public AreaViewHolder(@NonNull View itemView) {
                        super(itemView);
                        areaTextView = itemView.findViewById(2131297369);
                    }
                }
            });
        } else if (holder instanceof CityItemViewHolder) {
            CityItemViewHolder cityItemViewHolder = (CityItemViewHolder) holder;
            // The outer position indexes cities directly, so the frequent-group row takes up its
            // own slot in that list.
            CityDataBean cityDataBean = cities.get(position);
            cityItemViewHolder.cityText.setText(cityDataBean.getCity());
            cityItemViewHolder.areaText.setText(cityDataBean.getArea());
            cityItemViewHolder.provinceText.setText(cityDataBean.getProvince());

            // Set click listener
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The bean is looked up again at tap time, so if cities was replaced
                        // without a rebind the tap reports whatever sits at that index in the new
                        // list.
                        itemClickListener.onCityClick(cities.get(position));
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 0 gets the grid holder; any other type gets a plain city row.
        if (viewType == 0) {
            return new FrequentCitiesViewHolder(LayoutInflater.from(context).inflate(2131493027, parent, false));
        } else {
            return new CityItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_address_country_layout, parent, false));
        }
    }

    /**
     * frequentCities is left as it was, so the grid keeps its previous items.
     */
    public void setData(List<CityDataBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnCityClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(CityDataBean city);
    }

    public class CityItemViewHolder extends RecyclerView.ViewHolder {
        public TextView cityText, areaText, provinceText;

        public CityItemViewHolder(View itemView) {
            super(itemView);
            cityText = itemView.findViewById(R.id.tv_city);
            areaText = itemView.findViewById(R.id.tv_area);
            provinceText = itemView.findViewById(R.id.tv_province);
        }
    }

    /**
     * Holder for the single row that hosts the nested grid of frequent areas.
     */
    public class FrequentCitiesViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public FrequentCitiesViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
