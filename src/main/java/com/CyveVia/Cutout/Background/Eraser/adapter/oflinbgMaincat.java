/*
 * Lists background categories as rows from R.layout.catagaries, each with a title from a String
 * list and a drawable id from a parallel int array. The image is shown through Picasso with a
 * random colored placeholder. A tap on either view runs the inner ViewHolder's onClick. There, a
 * connected device makes the host Activity recreate itself. Without a connection, the row position
 * goes into Const.bgcatid, and offbgActivity is started with the position and title as extras.
 */
package com.CyveVia.Cutout.Background.Eraser.adapter;

import android.app.Activity;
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

import com.CyveVia.Cutout.Background.Eraser.Const;
import com.CyveVia.Cutout.Background.Eraser.R;
import com.CyveVia.Cutout.Background.Eraser.offStickActivity;
import com.CyveVia.Cutout.Background.Eraser.offbgActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class oflinbgMaincat extends RecyclerView.Adapter<oflinbgMaincat.ViewHolder> implements View.OnClickListener {

    /**
     * Titles per row; its size sets getItemCount and get(p) supplies the "bgcatname" extra.
     */
    private ArrayList<String> movies;
    /**
     * Resource ids matched to movies by index; it must be at least as long as movies or binding
     * fails with ArrayIndexOutOfBoundsException.
     */
    private int[] image;
    /**
     * Null by default; the adapter-level onClick forwards to it only once it is set.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Bitmap bitm;
    private Bitmap mGrabDag_fr;
    private int[] mResIds;

    /**
     * Must be an Activity when the device is online, because onClick casts it to Activity to call
     * recreate().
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

        // Sets the drawable directly first, then Picasso loads the same id into the same view.
        holder.image.setImageResource(image[position]);

        //Picasso
        Picasso.with(context).load(image[position]).
                placeholder(getRandomDrawbleColor()).
                into(holder.image);

        // The Integer tag is what the adapter-level onClick unboxes with (int) view.getTag().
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
        // nextInt(length) returns 0 to 7 here; for example, 6 selects the red entry #FF6772.
        int index = new Random().nextInt(vibrantLightColorList.length);
        return vibrantLightColorList[index];
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int id);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // Only views tagged with an Integer can pass through here; a String tag throws
            // ClassCastException on the cast.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }



    @Override
    public int getItemCount() {
        // Rows are counted from the titles list; a longer image array is simply not read past this
        // count.
        return movies.size();
    }



    /**
     * Stores the caller's list and array without copying them.
     */
    public oflinbgMaincat(Context context, ArrayList<String> movies, int[] image) {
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
            // Both child views get this holder as their listener, so the rest of the row is not
            // clickable.
            movieName.setOnClickListener(this);
            image.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {
            // -1 when the row has been detached: the tap is then ignored.
            int p = getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;

            //Check for internet connection
            if(offStickActivity.InternetConnection.checkConnection(context))
            {
                // online: reload the activity
                ((Activity) context).recreate();
            }
            else
            {
                // Const.bgcatid is a shared static field, so it keeps the last tapped position.
                // With p = 4, "bgcatId" is also 4 and "bgcatname" is movies.get(4).
                Const.bgcatid=p;
                Intent intent = new Intent(context, offbgActivity.class);
                // CLEAR_TOP reuses an existing offbgActivity by removing the screens above it, and
                // NEW_TASK allows the start from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "bgid" carries the fixed value 100 for every category.
                intent.putExtra("bgid",100 );
                intent.putExtra("bgcatId", p);
                intent.putExtra("bgcatname", movies.get(p));

                context.startActivity(intent);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces mResIds and forces a full rebind through notifyDataSetChanged.
     */
    public void setData(int[] resIds) {
        mResIds = resIds;
        notifyDataSetChanged();
    }

    /**
     * Has no body and leaves any registered listener as it was.
     */
    public void setOnItemClickListener() {
    }
}
