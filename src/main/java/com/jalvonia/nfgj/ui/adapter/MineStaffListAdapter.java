/*
 * Lists EmployeeProtocol entries with name, phone, contract count, optional role and avatar. The
 * constructor builds the LayoutInflater from the given context, onCreateViewHolder inflates one
 * row layout with it, and onBindViewHolder copies one entry into the row's views. setStaffList
 * swaps the list without notifying RecyclerView, so the caller has to request a refresh.
 */
package com.jalvonia.nfgj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonia.nfgj.R;
import com.jalvonia.nfgj.http.bean.EmployeeProtocol;

import java.util.List;

import unnamed.GlideHelper;
import unnamed.StringUtils;

public class MineStaffListAdapter extends RecyclerView.Adapter<MineStaffListAdapter.ViewHolder> {

    public Context context;
    public List<EmployeeProtocol> staffList;
    public LayoutInflater inflater;

    public MineStaffListAdapter(Context context, List<EmployeeProtocol> staffList) {
        this.context = context;
        this.staffList = staffList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmployeeProtocol staffProtocol = staffList.get(position);
        holder.nameText.setText(staffProtocol.name);
        holder.phoneText.setText(staffProtocol.phone);
        if (staffProtocol.contractNumber != null) {
            // The count is shown with the 份 suffix, for example 3 becomes "3份".
            holder.contractText.setText(staffProtocol.contractNumber.toString() + "份");
        }

        // 角色信息展示
        if (StringUtils.isNotEmpty(staffProtocol.roleName)) {
            holder.roleText.setText(staffProtocol.roleName);
            // Visibility is set in both branches so a reused row never keeps the role label of the
            // entry it showed before.
            holder.roleText.setVisibility(View.VISIBLE);
        } else {
            holder.roleText.setVisibility(View.GONE);
        }


        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // An entry with an image URL loads through GlideHelper; otherwise the row shows a fixed
        // drawable resource.
        if (StringUtils.isNotEmpty(staffProtocol.imgUrl)) {
            GlideHelper.loadWithFade(staffProtocol.imgUrl, holder.avatarImage);
        } else {
            holder.avatarImage.setImageResource(2131624016);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.recycle_item_mine_staff_layout, parent, false));
    }

    /**
     * Returns this so the call can be chained, for example with a notify call on the same adapter.
     */
    public MineStaffListAdapter setStaffList(List<EmployeeProtocol> staffList) {
        this.staffList = staffList;
        return this;
    }

    @Override
    public int getItemCount() {
        return staffList != null ? staffList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, phoneText, contractText, roleText;
        public ImageView avatarImage;
        public View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            contentView = itemView.findViewById(R.id.content);
            phoneText = itemView.findViewById(R.id.tv_phone);
            contractText = itemView.findViewById(R.id.tv_contract_count);
            roleText = itemView.findViewById(R.id.tv_role);
        }

    }
}
