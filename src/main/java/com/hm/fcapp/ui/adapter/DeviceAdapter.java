/*
 * RecyclerView adapter that shows each ReceiveDevice as a row with its name, a label chosen from
 * its numeric type and a red point image. It reports row taps to an OnItemClickListener by
 * position. The list is held by reference, and setDeviceList only swaps it without notifying the
 * adapter, so rows change only once the adapter is told to refresh.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder> {

    private Context context;
    private List<ReceiveDevice> deviceList;
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    private View rowView;
    /**
     * Precondition: this must be set before any row is tapped, because the click handler calls it
     * directly.
     */
    private OnItemClickListener listener;

    public DeviceAdapter(Context context,List<ReceiveDevice> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    /**
     * Swaps the reference only. getItemCount and later binds read the new list, but no change
     * notification is sent.
     */
    public void setDeviceList(List<ReceiveDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, with attachToRoot false, because RecyclerView
        // attaches the row itself.
        rowView = LayoutInflater.from(context).inflate(R.layout.device_no_binding_item,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ReceiveDevice device = deviceList.get(position);
        holder.deviceNameText.setText(device.getName());
        String deviceTypeStr = "";
        // Code 1 shows the dry-powder label, 2 clean gas, 3 carbon dioxide and 4 water-based
        // extinguisher. Any other code, such as 0 or 5, falls to the unknown-device label.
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
        // Every row loads the same red point drawable, whatever the device.
        Glide.with(context).load(R.mipmap.point_red).into(holder.pointImg);

        // A new listener replaces whatever a recycled view carried and reports the position
        // captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return deviceList.size();
    }

    /**
     * The three child views are looked up once per holder, so binding does not search the view
     * tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView pointImg;
        TextView deviceNameText;
        TextView deviceTypeText;

        public MyViewHolder(View itemView) {
            super(itemView);

            pointImg = itemView.findViewById(R.id.img_point);
            deviceNameText = itemView.findViewById(R.id.device_name);
            deviceTypeText = itemView.findViewById(R.id.device_type);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }
}
