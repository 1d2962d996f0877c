/*
 * RecyclerView adapter for choosing devices to add to a group. Each row shows a device's name, a
 * type label and a red point, with a checkbox. Selections live in checkMap, keyed by adapter
 * position, and a key is present only while that row is checked. The checkbox listener,
 * setSelectedAll and setDeviceList all write that map. getCheckMap hands the live map to callers
 * so they can see which positions are chosen.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDeviceAdapter extends RecyclerView.Adapter<GroupDeviceAdapter.MyViewHolder> {

    private Context context;
    private List<ReceiveDevice> deviceList;
    private View rowView;
    /**
     * Keys are indexes into the current deviceList, not device identities. Values are only ever
     * true, so presence alone means selected.
     */
    private Map<Integer,Boolean> checkMap = new HashMap<>();

    public GroupDeviceAdapter(Context context,List<ReceiveDevice> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    public void setDeviceList(List<ReceiveDevice> deviceList) {
        // Cleared first, because the old position keys would otherwise mark different devices in
        // the new list as selected.
        checkMap.clear();
        this.deviceList = deviceList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.group_add_device_item,parent,false);
        return new MyViewHolder(rowView);
    }
    /**
     * Returns the live map rather than a copy, so a caller's changes show up on the next bind.
     */
    public Map<Integer,Boolean> getCheckMap(){
        return checkMap;
    }

    /**
     * Only the map changes here, and rows already bound keep their checkbox state until bound
     * again. For example, with five devices, selecting all puts keys 0 to 4, and deselecting
     * removes those same keys.
     */
    public void setSelectedAll(boolean isSelectedAll) {
        if(!isSelectedAll){
            // 全不选
            for(int i = 0; i < deviceList.size(); i++){
                checkMap.remove(i);
            }
        }else{
            // 全选
            for(int i = 0; i < deviceList.size(); i++){
                checkMap.put(i,true);
            }
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ReceiveDevice device = deviceList.get(position);
        holder.deviceNameText.setText(device.getName());
        String deviceTypeStr = "";
        // Uses the same code-to-label mapping as DeviceAdapter, with the unknown-device label for
        // any code outside 1 to 4.
        switch (device.getType()){
            case 1:
                deviceTypeStr = "干粉灭火器";
                break;
            case 3:
                deviceTypeStr = "二氧化碳灭火器";
                break;
            case 2:
                deviceTypeStr = "洁净气体灭火器";
                break;
            case 4:
                deviceTypeStr = "水基灭火器";
                break;
            default:
                deviceTypeStr = "未知设备";
                break;
        }
        holder.deviceTypeText.setText(deviceTypeStr);
        Glide.with(context).load(R.mipmap.point_red).into(holder.pointImg);

        // The new listener is installed before setChecked below. If setChecked fires it, the
        // callback writes this row's own position back. A recycled holder's previous listener
        // would instead record the change under the row it showed before.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    checkMap.put(position,true);
                }else{
                    checkMap.remove(position);
                }
            }
        });

        // The checkbox is restored from the map on every bind. For example, position 2 shows
        // checked after scrolling back only if key 2 is still present.
        if(checkMap != null && checkMap.containsKey(position)){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        // Only real devices are counted; the checkboxes add no rows.
        return deviceList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * The views are looked up once when the holder is built and reused on every bind.
         */
        CheckBox checkBox;
        ImageView pointImg;
        TextView deviceNameText;
        TextView deviceTypeText;

        public MyViewHolder(View itemView) {
            super(itemView);

            pointImg = itemView.findViewById(R.id.point_img);
            deviceNameText = itemView.findViewById(R.id.device_name);
            deviceTypeText = itemView.findViewById(R.id.device_type);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
