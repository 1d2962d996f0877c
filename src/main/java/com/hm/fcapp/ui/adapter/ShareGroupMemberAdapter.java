/*
 * Lists the members of a share group in a RecyclerView, showing each member's avatar, name, device
 * count and an admin icon. When isAdmin is true, each row shows an arrow and reports taps by
 * position to OnItemClickListener; otherwise rows show no arrow and ignore taps.
 * setMemberModelList and setAdmin only change fields, so the caller must refresh the view
 * afterwards.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.GroupMemberModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareGroupMemberAdapter extends RecyclerView.Adapter<ShareGroupMemberAdapter.MyViewHolder> {

    private Context context;
    private List<GroupMemberModel> memberModelList;
    private View rowView;
    /**
     * Controls whether rows are tappable; it is read at bind time for every row.
     */
    private boolean isAdmin;
    private OnItemClickListener listener;

    public ShareGroupMemberAdapter(List<GroupMemberModel> memberModelList, Context context, boolean isAdmin) {
        this.memberModelList = memberModelList;
        this.context = context;
        this.isAdmin = isAdmin;
    }

    public void setMemberModelList(List<GroupMemberModel> memberModelList) {
        this.memberModelList = memberModelList;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShareGroupMemberAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.share_group_nember_item, parent, false);
        return new MyViewHolder(rowView);

    }

    @Override
    public void onBindViewHolder(@NonNull ShareGroupMemberAdapter.MyViewHolder holder, int position) {
        GroupMemberModel memberModel = memberModelList.get(position);
        // Loads the image at its original size, shows plain white while loading and on failure,
        // and displays it without animation.
        RequestOptions options = new RequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                //加载成功之前占位图
                .placeholder(R.color.white)
                //加载错误之后的错误图
                .error(R.color.white)
                .dontAnimate();

        Glide.with(context).load(memberModel.getProfilePicture()).apply(options).into(holder.circleImageView);
        holder.memberNameText.setText(memberModel.getUserName());
        holder.memberDeviceText.setText(memberModel.getDeviceNum() + "台设备");
        // A power of 0 marks the member as administrator, and any other value hides the icon. Both
        // cases set visibility because holders are reused.
        if (memberModel.getPower() == 0) {
            holder.adminLabel.setVisibility(View.VISIBLE);
        } else {
            holder.adminLabel.setVisibility(View.GONE);
        }
        // Both branches set the arrow and the click listener, because a recycled holder may still
        // carry a listener from an earlier bind with isAdmin true.
        if (isAdmin) {
            holder.memberNext.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so it must be set before an
                    // admin can tap a row.
                    listener.onClick(position);
                }
            });
        } else {
            holder.memberNext.setVisibility(View.GONE);
            // Clearing the listener stops the row from responding to taps for non-admins.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return memberModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView circleImageView;
        ImageView memberNext;
        TextView memberNameText;
        TextView memberDeviceText;
        ImageView adminLabel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.avatar_image);
            memberNext = itemView.findViewById(R.id.member_next);
            memberNameText = itemView.findViewById(R.id.member_name);
            memberDeviceText = itemView.findViewById(R.id.member_device_num);
            adminLabel = itemView.findViewById(R.id.admin_icon);
        }
    }

    /**
     * position is the adapter position in memberModelList.
     */
    public interface OnItemClickListener {

        void onClick(int position);

    }
}
