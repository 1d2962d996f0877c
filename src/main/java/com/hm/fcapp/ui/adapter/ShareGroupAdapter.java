/*
 * Lists share groups in a RecyclerView, one row per DeviceGroup showing its name, member count,
 * linked device count and a pile of member avatars. Row taps are passed to OnItemClickListener by
 * position.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.DeviceGroup;
import com.hm.fcapp.widget.PileLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareGroupAdapter extends RecyclerView.Adapter<ShareGroupAdapter.MyViewHolder> {

    private Context context;
    private List<DeviceGroup> shareGroupList;
    /**
     * Holds only the most recently inflated row; each holder keeps its own view.
     */
    private View rowView;
    private OnItemClickListener listener;

    public ShareGroupAdapter(Context context, List<DeviceGroup> shareGroupList) {
        this.context = context;
        this.shareGroupList = shareGroupList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView, so the caller must call notifyDataSetChanged after
     * replacing the list.
     */
    public void setShareGroupList(List<DeviceGroup> shareGroupList) {
        this.shareGroupList = shareGroupList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.share_group_item, parent, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DeviceGroup deviceGroup = shareGroupList.get(position);
        holder.shareNameText.setText(deviceGroup.getName());
        holder.peopleNumText.setText(deviceGroup.getGroupNum() + "人");
        holder.deviceNumText.setText("共关联" + deviceGroup.getDeviceNum() + "台设备");
        List<String> profiles = deviceGroup.getProfilePicture();
        // Holders are recycled, so avatars from the previous group are removed before this group's
        // are added. A null or empty picture list leaves the pile empty.
        holder.pileLayout.removeAllViews();
        if (profiles != null && profiles.size() > 0) {
            for (String url : profiles) {
                // Each URL gets its own inflated circular view loaded by Glide, added in list
                // order.
                CircleImageView circleImageView = (CircleImageView) LayoutInflater.from(context).inflate(R.layout.item_praise, holder.pileLayout, false);
                Glide.with(context).load(url).into(circleImageView);
                holder.pileLayout.addView(circleImageView);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any row
                // can be tapped.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor or to setShareGroupList must be non-null, because its
        // size is read here.
        return shareGroupList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView shareNameText;
        TextView deviceNumText;
        TextView peopleNumText;
        PileLayout pileLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            shareNameText = itemView.findViewById(R.id.share_name);
            deviceNumText = itemView.findViewById(R.id.device_num_text);
            peopleNumText = itemView.findViewById(R.id.people_num_text);
            pileLayout = itemView.findViewById(R.id.pile_layout);
        }
    }

    /**
     * Receives the adapter position of the tapped row, which indexes the list the caller supplied.
     */
    public interface OnItemClickListener {

        void onClick(int position);

    }
}
