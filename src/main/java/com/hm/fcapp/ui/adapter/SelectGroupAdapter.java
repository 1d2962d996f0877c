/*
 * Shows DeviceGroup rows with a name, a device count and a checkbox used as a single-choice
 * marker, and keeps the chosen position in selectPosition. A row tap goes to one callback and
 * checking a box goes to another, both by position; checking also records that position as the
 * selection. The host supplies the list and may preset the choice with setSelectPosition, but
 * neither setter refreshes rows already shown.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceGroup;

import java.util.List;

public class SelectGroupAdapter extends RecyclerView.Adapter<SelectGroupAdapter.MyViewHolder> {

    private Context context;
    private View rowView;

    private List<DeviceGroup> groupList;
    /**
     * -1 means nothing is chosen, so no row starts checked; only the row whose position equals
     * this value is bound as checked.
     */
    private int selectPosition = -1;

    public SelectGroupAdapter(Context context, List<DeviceGroup> groupList){
        this.context = context;
        this.groupList = groupList;
    }

    /**
     * Only swaps the list reference; the host must call a notify method for the RecyclerView to
     * show the new groups.
     */
    public void setGroupList(List<DeviceGroup> groupList) {
        this.groupList = groupList;
    }

    public  interface OnItemClickListener{
        public void onClick(int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; rows already on screen keep their check state until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public  interface OnItemCheckBoxChangeListener{
        public void onClick(int position);
    }

    private OnItemCheckBoxChangeListener changeListener;

    public void setChangeListener(OnItemCheckBoxChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.select_group_item,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        DeviceGroup group = groupList.get(position);
        // A tap anywhere on the row reports its position but neither checks the box nor changes
        // selectPosition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(position);
                }
            }
        });
        holder.groupNameView.setText(group.getName());
        // The count is followed by a fixed unit suffix, so a group of 3 devices shows 3 followed
        // by that suffix.
        holder.groupSizeView.setText(group.getGroupNum()+"台设备");
        // Detach the listener of a recycled view so setting the state below does not report its old position
        holder.radioButton.setOnCheckedChangeListener(null);
        if (selectPosition == position){
            holder.radioButton.setChecked(true);
        }else{
            holder.radioButton.setChecked(false);
        }

        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked counts: it records this position and notifies
                // changeListener, while unchecking a box reports nothing.
                if (isChecked){
                    holder.radioButton.setChecked(true);
                    selectPosition = position;
                    if (changeListener != null){
                        changeListener.onClick(position);
                    }
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return groupList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView groupNameView,groupSizeView;
        CheckBox radioButton;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            groupNameView = itemView.findViewById(R.id.select_group_name);
            groupSizeView = itemView.findViewById(R.id.device_group_size);
            radioButton = itemView.findViewById(R.id.radio_button);
        }
    }
}
