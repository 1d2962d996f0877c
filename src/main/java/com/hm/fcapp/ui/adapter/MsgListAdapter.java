/*
 * Binds a list of MsgReceiveModel messages to swipeable rows that show a type icon on a tinted
 * background, a title, body text, a date and a hidden delete button. The host supplies the list
 * and Context in the constructor and may register two optional position callbacks, one for tapping
 * the row content and one for the delete button. onCreateViewHolder inflates each row,
 * MyViewHolder looks up its views once, and onBindViewHolder then fills them from the model at
 * that position. The adapter never changes the list itself, so removing a deleted message and
 * refreshing the view are left to the host.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.MsgReceiveModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.MyViewHolder> {

    private Context context;
    private List<MsgReceiveModel> msgModelList;

    /**
     * Holds the row most recently inflated; each onCreateViewHolder call overwrites it, and
     * nothing else here reads it.
     */
    private View rowView;

    public MsgListAdapter(Context context, List<MsgReceiveModel> msgModelList){
        this.context = context;
        this.msgModelList = msgModelList;
    }

    /**
     * Only swaps the list reference; the host must call a notify method afterwards or the
     * RecyclerView keeps its counts and rows from the old list.
     */
    public void setMsgModelList(List<MsgReceiveModel> msgModelList) {
        this.msgModelList = msgModelList;
    }

    /**
     * Reports the adapter position of a tap on the row's content area.
     */
    public  interface OnItemClickListener{
        public void onClick(int position);
    }

    /**
     * Reports the position whose delete button was tapped; removing the item and refreshing are
     * the host's job.
     */
    public  interface OnItemDeleteClickListener{
        public void onClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(context).inflate(R.layout.msg_list_item_2_layout,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        MsgReceiveModel msgModel = msgModelList.get(position);
        // The message type picks the icon and background: 0 gets its own background, 1 to 5 and 7
        // share the warning background, 3 and 4 share one entry, and 6 and 8 use the logo icon and
        // logo background. Any other type sets neither, so a recycled row keeps the icon and
        // background it showed before.
        switch (msgModel.getMessageType()){
            case 0:
                holder.titleText.setText("火灾报警");
                Glide.with(context).load(R.mipmap.fire_icon).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_bg));
                break;
            case 1:
                holder.titleText.setText("温度异常");
                Glide.with(context).load(R.mipmap.temperature_icon).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_warm_bg));
                break;
            case 2:
                holder.titleText.setText("烟雾异常");
                Glide.with(context).load(R.mipmap.smoke_icon).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_warm_bg));
                break;
            case 3:
            case 4:
                holder.titleText.setText("压力异常");
                Glide.with(context).load(R.mipmap.db).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_warm_bg));
                break;
            case 5:
                holder.titleText.setText("电量过低");
                Glide.with(context).load(R.mipmap.power_icon).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_warm_bg));
                break;
            case 6:
            case 8:
                holder.titleText.setText(msgModel.getMessageDesc());
                Glide.with(context).load(R.mipmap.logo_mini).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_logo_bg));
                break;
            case 7:
                holder.titleText.setText("设备通信故障");
                Glide.with(context).load(R.mipmap.connect_icon).into(holder.titleImage);
                holder.titleLinear.setBackground(context.getResources().getDrawable(R.drawable.device_item_warm_bg));
                break;
        }

        holder.titleText.setText(msgModel.getMessageDesc());
        holder.detailText.setText(msgModel.getContent());
        // Only the day is formatted, so two messages from the same date show the same text
        // whatever their time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        holder.dateText.setText(sdf.format(msgModel.getCreateTime()));

        // PullOut slides the hidden delete button in beside the content as the row is swiped.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // Both listeners capture the position passed to this bind and are replaced on every
        // rebind; while no callback is registered, a tap does nothing.
        holder.contentLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onClick(position);
                }
            }
        });

        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null){
                    onItemDeleteClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly for the row count.
        return msgModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView titleText,detailText,dateText;
        SwipeLayout swipeLayout;
        Button deleteBtn;
        ImageView titleImage;
        LinearLayout titleLinear,contentLinear;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.msg_title_name);
            detailText = itemView.findViewById(R.id.msg_detail);
            dateText = itemView.findViewById(R.id.msg_time);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            titleImage = itemView.findViewById(R.id.title_image);
            titleLinear = itemView.findViewById(R.id.title_image_bg);
            contentLinear = itemView.findViewById(R.id.content_linear);
        }
    }
}
