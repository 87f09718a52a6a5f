/*
 * Binds background category titles and drawable ids into rows from R.layout.catagaries, with
 * images loaded by Picasso over a random pastel placeholder. A tap on the title or the image opens
 * inneroffbgActivity directly, with no connectivity check and no intent flags. Before starting it,
 * the tap records the position in the shared static Const.bgcatid. Right after startActivity, the
 * handler dismisses the static ColorsView.mBgName_online.
 */
package com.CyveVia.Cutout.Background.Eraser.adapter;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.CyveVia.Cutout.Background.Eraser.ColorsView;
import com.CyveVia.Cutout.Background.Eraser.Const;
import com.CyveVia.Cutout.Background.Eraser.MybgActivity;
import com.CyveVia.Cutout.Background.Eraser.R;
import com.CyveVia.Cutout.Background.Eraser.inneroffbgActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class oflinebgcat extends RecyclerView.Adapter<oflinebgcat.ViewHolder> implements View.OnClickListener {

    /**
     * Category names; the list's size is the item count, and get(p) fills the "bgcatname" extra.
     */
    private ArrayList<String> movies;
    /**
     * Drawable ids parallel to movies; it must cover every position movies has.
     */
    private int[] image;
    /**
     * Set only through setOnItemClickListener(listener); when it is null, the adapter-level
     * onClick is a no-op.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Bitmap bitm;
    private Bitmap mGrabDag_fr;
    private int[] mResIds;

    /**
     * Used for Picasso and to start inneroffbgActivity; no NEW_TASK flag is added, so it is
     * expected to be an Activity.
     */
    public Context context;
    public WallpaperManager wallPaperImageView;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catagaries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //Imagetext and textView
        holder.movieName.setText(movies.get(position));
        holder.movieName.setTag(movies.get(position));

        // Shows the resource at once; Picasso then loads that same id into this view.
        holder.image.setImageResource(image[position]);

        //Picasso
        Picasso.with(context).load(image[position]).
                placeholder(getRandomDrawbleColor()).
                into(holder.image);

        // Stores the id as an Integer so the adapter-level onClick can cast it back to int.
        holder.image.setTag(image[position]);

        Log.d("image.get(position): " + image[position], "image.get(position): " + position);
    }

    private ColorDrawable[] vibrantLightColorList =

            {
                    new ColorDrawable(Color.parseColor("#9ACCCD")),
                    new ColorDrawable(Color.parseColor("#8FD8A0")),
                    new ColorDrawable(Color.parseColor("#CBD890")),
                    new ColorDrawable(Color.parseColor("#DACC8F")),
                    new ColorDrawable(Color.parseColor("#D9A790")),
                    new ColorDrawable(Color.parseColor("#D18FD9")),
                    new ColorDrawable(Color.parseColor("#FF6772")),
                    new ColorDrawable(Color.parseColor("#DDFB5C")),
            };

    // random placeholder color shown while an image loads
    public ColorDrawable getRandomDrawbleColor() {
        // Each call builds a new Random; for example, nextInt(8) returning 0 gives #9ACCCD.
        int index = new Random().nextInt(vibrantLightColorList.length);
        return vibrantLightColorList[index];
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int id);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Casting the tag to int works only for views tagged with an Integer, such as
            // holder.image.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }



    @Override
    public int getItemCount() {
        // The size of movies alone decides how many rows are bound.
        return movies.size();
    }



    /**
     * The list and the array are kept as given, so they must not shrink while the list is shown.
     */
    public oflinebgcat(Context context, ArrayList<String> movies, int[] image) {
        this.context = context;
        this.movies = movies;
        this.image = image;
        Log.d(String.valueOf(context), "movies: " + movies);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView movieName;
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            movieName = itemView.findViewById(R.id.moviename);
            image = itemView.findViewById(R.id.image);
            // Both views route to the holder's onClick, so a tap on either opens the category.
            movieName.setOnClickListener(this);
            image.setOnClickListener(this);
        }

        MybgActivity mybg = new MybgActivity();

        @Override
        public void onClick(View view) {
            // -1 if the row has left the adapter, and the tap is then ignored.
            int p = getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;

                // The shared static Const.bgcatid is written before the activity starts. For
                // example, tapping the second row sets it to 1, and the "bgcatId" extra is also 1.
                Const.bgcatid=p;
               Intent intent = new Intent(context, inneroffbgActivity.class);
                // "bgid" is always 100, whichever row is tapped.
                intent.putExtra("bgid",100 );
                intent.putExtra("bgcatId", p);
                intent.putExtra("bgcatname", movies.get(p));
                context.startActivity(intent);
                // ColorsView.mBgName_online is dismissed without a null check, so it must be set
                // whenever a row can be tapped.
                ColorsView.mBgName_online.dismiss();
            }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Stores the new array and rebinds all rows via notifyDataSetChanged.
     */
    public void setData(int[] resIds) {
        mResIds = resIds;
        notifyDataSetChanged();
    }

    /**
     * An empty overload that does not change mOnItemClickListener.
     */
    public void setOnItemClickListener() {
    }
}
