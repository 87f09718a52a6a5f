/*
 * Binds the parallel arrays image and names by position into rows inflated from
 * R.layout.catagaries. The item count comes from image alone, so names must be at least as long,
 * or binding throws ArrayIndexOutOfBoundsException. The adapter itself is the click listener of
 * every row's ImageView. On a tap it reads the drawable id that binding stored in the view's tag
 * and passes it to the registered listener.
 */
package com.CyveVia.Cutout.Background.Eraser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.CyveVia.Cutout.Background.Eraser.R;

/**
 * Adapter for a grid of drawables with a name under each. A tap on an image hands its drawable id
 * to the listener.
 */
public class offMainBgadapter extends RecyclerView.Adapter<offMainBgadapter.ViewHolder> implements View.OnClickListener {

    private int[] image;
    private String[] names;
    /**
     * Stays null until setOnItemClickListener is called; taps before then are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public Context context;

    public offMainBgadapter(Context context, int[] image, String[] names) {
        this.context = context;
        this.image = image;
        this.names = names;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catagaries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.movieName.setText(names[position]);
        holder.image.setImageResource(image[position]);
        // onClick reads the drawable id back from the tag.
        holder.image.setTag(image[position]);
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * id is a drawable resource id, not a position; for example, row 3 of category 1 gives
         * R.drawable.bg8.
         */
        void onItemClick(View view, int id);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The Integer tag is unboxed here. Because binding resets the tag, a recycled row
            // reports the drawable it shows now.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView movieName;
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            movieName = itemView.findViewById(R.id.moviename);
            image = itemView.findViewById(R.id.image);
            // One listener serves every row; the row is known by its tag, not by its holder
            // position.
            image.setOnClickListener(offMainBgadapter.this);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
