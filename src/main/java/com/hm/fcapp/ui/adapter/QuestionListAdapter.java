/*
 * Lists help questions in a RecyclerView, each row a padded TextView showing one question's text.
 * The adapter keeps the caller's list as given and reads it on every bind and count, and a tap
 * hands the row's current position to the optional listener.
 */
package com.hm.fcapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.ui.model.ReceiveQuestion;

import java.util.List;

/**
 * Lists help questions, one line of text per question. The rows are built in code.
 */
public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.MyViewHolder> {

    private Context context;
    private List<ReceiveQuestion> dataList;
    private OnItemClickListener listener;

    public QuestionListAdapter(Context context, List<ReceiveQuestion> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not refresh; the caller must notify the adapter.
     */
    public void setDataList(List<ReceiveQuestion> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts 16 dp to pixels and truncates; for example, density 2.0 gives 32 px and density
        // 1.5 gives 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(padding, padding, padding, padding);
        // Sp units follow the user's font scale as well as screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#ff212121"));
        return new MyViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.questionText.setText(dataList.get(position).getQuestion());
        // The listener is read when the row is tapped, so a listener set after binding still
        // works, and taps are ignored while it is null.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition can differ from the bound position after rows move, and it
                // can be RecyclerView.NO_POSITION while the row is being removed.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null from construction or setDataList on.
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView questionText;

        public MyViewHolder(@NonNull TextView itemView) {
            super(itemView);
            questionText = itemView;
        }
    }

    public interface OnItemClickListener {

        void onClick(int position);

    }
}
