/*
 * Shows ReceiveDevice entries as rows with a device name and a type label, and reports row taps by
 * position to one optional callback. The host supplies the list and Context, onCreateViewHolder
 * inflates each row, and MyViewHolder caches its two text views for onBindViewHolder to fill.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;

import java.util.List;

public class PowerListAdapter extends RecyclerView.Adapter<PowerListAdapter.MyViewHolder> {

    private List<ReceiveDevice> deviceList;
    /**
     * Holds the row most recently inflated; each onCreateViewHolder call overwrites it, and
     * nothing else here reads it.
     */
    private View rowView;
    private Context context;

    public PowerListAdapter(List<ReceiveDevice> deviceList, Context context){
        this.deviceList = deviceList;
        this.context = context;
    }

    /**
     * Only swaps the list reference; the host must call a notify method for the RecyclerView to
     * show the new list.
     */
    public void setDeviceList(List<ReceiveDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public  interface OnItemClickListener{
        public void onClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.maintain_list_item_by_adapter,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        ReceiveDevice device = deviceList.get(position);
        // Types 1 to 4 map to four extinguisher labels; any other value, such as 0 or 5, shows the
        // unknown-device label, so every bind writes the type view.
        switch (device.getType()){
            case 1:
                holder.deviceTypeView.setText("干粉灭火器");
                break;
            case 2:
                holder.deviceTypeView.setText("洁净气体灭火器");
                break;
            case 3:
                holder.deviceTypeView.setText("二氧化碳灭火器");
                break;
            case 4:
                holder.deviceTypeView.setText("水基灭火器");
                break;
            default:
                holder.deviceTypeView.setText("未知设备");
                break;
        }
        holder.deviceNameView.setText(device.getName());

        // The whole row is clickable; the callback gets the position from this bind, and nothing
        // happens while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView deviceNameView,deviceTypeView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.maintain_list_name);
            deviceTypeView = itemView.findViewById(R.id.maintain_list_type);
        }
    }
}
