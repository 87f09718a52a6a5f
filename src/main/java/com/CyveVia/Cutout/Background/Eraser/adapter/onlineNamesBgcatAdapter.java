/*
 * Lists category names as rows from R.layout.catlist_ofline_bg. The row count comes from one array
 * and the labels from a second, String[] array. The adapter itself is the click listener on every
 * row view. A tap passes the row's position, as a String tag, to an outside
 * OnRecyclerViewItemClickListener if one has been set.
 */
package com.CyveVia.Cutout.Background.Eraser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.CyveVia.Cutout.Background.Eraser.R;

public class onlineNamesBgcatAdapter extends RecyclerView.Adapter<onlineNamesBgcatAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor always overwrites this two-entry value, so only the array passed in decides
     * the row count.
     */
    private int[] mResIds = {R.drawable.dummyimg, R.drawable.dummyimg};
    /**
     * Labels by position; it needs at least mResIds.length entries or onBindViewHolder throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mCtIds;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Context context;

    public onlineNamesBgcatAdapter(int[] resIds, String[] ctIds) {
        mResIds = resIds;
        mCtIds = ctIds;
        // Reads both lengths, so passing null for either array throws NullPointerException here.
        Log.d("resIds ad1:" + mResIds.length, "resIds: " + mCtIds.length);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catlist_ofline_bg, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once per inflated view, and recycled rows keep it; only the tag
        // changes on rebind.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, position 3 shows mCtIds[3] and gets the tag "3".
        holder.nameView.setText(mCtIds[position]);
        // onClick hands the row's position to the listener as the category id.
        holder.itemView.setTag(String.valueOf(position));
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String id);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            view.getTag();
            // The String cast matches the tag set in onBindViewHolder, so tapping row 3 delivers
            // id "3".
            mOnItemClickListener.onItemClick(view, (String) view.getTag());
            Log.d("resIds ad2:" + view.getTag(), "resIds:2 " + view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the image-id array, not from mCtIds.
        return mResIds.length;
    }

    /**
     * Static, so it cannot reach adapter fields. nameView is the TextView item_sticker.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row and reused on every rebind.
            nameView = itemView.findViewById(R.id.item_sticker);
        }
    }

}
