/*
 * RecyclerView adapter for a small image picker. It shows one cell per ImageModel plus a trailing
 * add-image cell, so the item count is always one more than the list size. Image cells load their
 * path with Glide and report delete taps by position. The trailing cell shows the add icon and
 * calls the add listener, or is hidden once three or more images exist. Both listeners are
 * optional and are null-checked before use.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hm.fcapp.R;
import com.hm.fcapp.ui.model.ImageModel;

import java.util.List;

public class ImageAddListAdapter extends RecyclerView.Adapter<ImageAddListAdapter.MyViewHolder> {

    private Context context;
    private List<ImageModel> imageList;
    private View rowView;
    private OnAddImageClickListener onAddImageClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public ImageAddListAdapter(Context context, List<ImageModel> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    /**
     * Swaps the reference without notifying. The add cell's position moves with the new size at
     * the next bind.
     */
    public void setImageList(List<ImageModel> imageList) {
        this.imageList = imageList;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener){
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnAddImageClickListener(OnAddImageClickListener onAddImageClickListener){
        this.onAddImageClickListener = onAddImageClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both image cells and the add cell; binding decides which one a holder
        // shows.
        rowView = LayoutInflater.from(context).inflate(R.layout.feed_back_img_list_item,parent,false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The extra trailing position, index imageList.size(), is the add-button slot rather than
        // an image. A recycled holder may have been the hidden slot, so it is shown again first.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.imageContent.setVisibility(View.VISIBLE);
        // With two images, positions 0 and 1 are images and position 2 is the add cell. With three
        // images, position 3 is that cell, and it gets hidden.
        if(position == imageList.size()){
            // Three is the cap: at that count or more, the item view and both of its images are
            // set to GONE.
            if(imageList.size() >= 3){
                holder.imageDeleteIcon.setVisibility(View.GONE);
                holder.imageContent.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
            }else{
                // 添加图片按钮
                Glide.with(context)
                        .load(R.mipmap.add_img)
                        .into(holder.imageContent);
                // The add cell never shows a delete icon.
                holder.imageDeleteIcon.setVisibility(View.GONE);
                // The tap is attached to the image itself, not the item view, and does nothing
                // while no add listener is set.
                holder.imageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onAddImageClickListener != null){
                            onAddImageClickListener.onClick();
                        }
                    }
                });
            }
        }else{
            // The delete icon is shown again and the add listener dropped, because this holder may
            // have been used for the add slot.
            holder.imageDeleteIcon.setVisibility(View.VISIBLE);
            holder.imageContent.setOnClickListener(null);
            // centerCrop scales the picture to fill the cell and crops the overflow.
            Glide.with(context)
                    .load(imageList.get(position).getImagePath())
                    .centerCrop()
                    .into(holder.imageContent);

            // Reports the position captured at this bind, which is an index into imageList.
            holder.imageDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onDeleteClickListener != null){
                        onDeleteClickListener.onClick(position);
                    }
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // The extra item is the add cell, so an empty list still yields one item: the add button.
        return imageList.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each holder has one content image and one delete icon, and both are reused for either
         * kind of cell.
         */
        ImageView imageContent;
        ImageView imageDeleteIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageContent = itemView.findViewById(R.id.image_content);
            imageDeleteIcon = itemView.findViewById(R.id.img_delete_icon);
        }
    }

    public interface OnDeleteClickListener{
        /**
         * Receives the imageList index of the image whose delete icon was tapped.
         */
        void onClick(int position);
    }

    public interface OnAddImageClickListener{
        /**
         * Carries no data; the caller decides how to pick and add an image.
         */
        void onClick();
    }
}
