/*
 * RecyclerView adapter for a maintenance list. Each ReceiveDevice row shows its name and a type
 * label, plus either the gameOverState view when maintainState is 2 or the changeState control for
 * any other state. Tapping changeState reports the row position to an optional
 * OnItemClickListener. setDeviceList only swaps the list reference and sends no change
 * notification.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ReceiveDevice;

import java.util.List;

public class MaintainListAdapter extends RecyclerView.Adapter<MaintainListAdapter.MyViewHolder> {

    private Context context;
    private List<ReceiveDevice> deviceList;
    private View rowView;
    private OnItemClickListener onItemClickListener;

    /**
     * The arguments come list first, then context, the reverse of the other adapters here.
     */
    public MaintainListAdapter(List<ReceiveDevice> deviceList, Context context) {
        this.deviceList = deviceList;
        this.context = context;
    }

    /**
     * Replaces the reference only, so rows update only after the adapter is told to refresh.
     */
    public void setDeviceList(List<ReceiveDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.maintain_list_item2,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReceiveDevice receiveDevice = deviceList.get(position);
        // Codes 1 to 4 map to the same labels as DeviceAdapter. The default case is last, so it
        // needs no break.
        switch (receiveDevice.getType()){
            case 1:
                // 干粉灭火器
                holder.deviceTypeView.setText("干粉灭火器");
                break;
            case 2:
                // 洁净气体灭火器
                holder.deviceTypeView.setText("洁净气体灭火器");
                break;
            case 3:
                // 二氧化碳灭火器
                holder.deviceTypeView.setText("二氧化碳灭火器");
                break;
            case 4:
                // 水基灭火器
                holder.deviceTypeView.setText("水基灭火器");
                break;
            default:
                holder.deviceTypeView.setText("未知设备");
        }
        holder.deviceNameView.setText(receiveDevice.getName());
        // Together with the check below, this sets both views on every bind, so a recycled holder
        // never shows both at once.
        if(receiveDevice.getMaintainState() == 2){
            holder.changeState.setVisibility(View.GONE);
            holder.gameOverState.setVisibility(View.VISIBLE);
        }

        // Any state other than 2 hides the finished marker, shows the change control and makes it
        // report this row's bind-time position.
        if(receiveDevice.getMaintainState() != 2){
            holder.gameOverState.setVisibility(View.GONE);
            holder.changeState.setVisibility(View.VISIBLE);
            holder.changeState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets the list be used before a listener is assigned.
                    if(onItemClickListener != null){
                        onItemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Every device produces exactly one row, and an empty list shows none.
        return deviceList.size();
    }

    /**
     * The four child views are found once per holder and reused on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView deviceNameView;
        TextView deviceTypeView;
        LinearLayout gameOverState;
        LinearLayout changeState;


        public MyViewHolder(View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.device_name);
            deviceTypeView = itemView.findViewById(R.id.device_type);
            changeState = itemView.findViewById(R.id.change_maintain_state);
            gameOverState = itemView.findViewById(R.id.game_over_state);
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives the row position of the device whose change-state control was tapped.
         */
        void onClick(int position);
    }
}
