/*
 * Shows a list of sticker category rows, each pairing a title from a String list with a drawable
 * resource id from a parallel int array, inflated from R.layout.stickcatagaries. The image is
 * loaded through Picasso with a random pastel placeholder. A tap on the title or the image reaches
 * the inner ViewHolder's onClick. That handler checks connectivity through
 * offStickActivity.InternetConnection: when connected it recreates the hosting Activity, otherwise
 * it stores the row position in Const.stickercatid and starts offStickActivity with that position
 * and title as extras.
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
import com.CyveVia.Cutout.Background.Eraser.MybgActivity;
import com.CyveVia.Cutout.Background.Eraser.R;
import com.CyveVia.Cutout.Background.Eraser.offStickActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class oflinStickerMaincat extends RecyclerView.Adapter<oflinStickerMaincat.ViewHolder> implements View.OnClickListener {

    /**
     * Row titles, indexed by adapter position both when binding and when building the tap intent;
     * its size is the item count.
     */
    private ArrayList<String> movies;
    /**
     * Drawable resource ids parallel to movies; it needs at least movies.size() entries or
     * onBindViewHolder throws ArrayIndexOutOfBoundsException.
     */
    private int[] image;
    /**
     * Stays null until setOnItemClickListener(listener) is called, and while it is null the
     * adapter-level onClick does nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    private Bitmap bitm;
    private Bitmap mGrabDag_fr;
    private int[] mResIds;

    /**
     * Used for Picasso, the connectivity check and the intent; the connected branch casts it to
     * Activity, so it must be an Activity there.
     */
    public Context context;
    public WallpaperManager wallPaperImageView;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stickcatagaries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //Imagetext and textView
        holder.movieName.setText(movies.get(position));
        holder.movieName.setTag(movies.get(position));

        // The drawable is set at once, and Picasso then loads the same resource id into the same
        // ImageView.
        holder.image.setImageResource(image[position]);

        //Picasso
        Picasso.with(context).load(image[position]).
                placeholder(getRandomDrawbleColor()).
                into(holder.image);

        // The tag is the resource id boxed as Integer, which is the type the adapter-level onClick
        // casts view.getTag() to.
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
        // A fresh Random picks 0 to 7 over the eight colors, so two rows can get the same
        // placeholder.
        int index = new Random().nextInt(vibrantLightColorList.length);
        return vibrantLightColorList[index];
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int id);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The view's tag must be an Integer, like the one on holder.image; the String tag on
            // movieName would not cast to int.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }



    @Override
    public int getItemCount() {
        // The count comes from movies alone, not from image.
        return movies.size();
    }



    /**
     * Keeps the given list and array by reference; later changes to them show up on the next bind.
     */
    public oflinStickerMaincat(Context context, ArrayList<String> movies, int[] image) {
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
            // The title and the image share one handler, so tapping either opens the same
            // category.
            movieName.setOnClickListener(this);
            image.setOnClickListener(this);
        }

        MybgActivity mybg = new MybgActivity();

        @Override
        public void onClick(View view) {
            // The position is -1 when the row is no longer bound to the adapter: the tap is ignored.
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
                // The position is stored in the shared static field and also sent as the
                // "stickcatId" extra. For example, tapping the third row gives p = 2 in both, with
                // "stickcatname" set to movies.get(2).
                Const.stickercatid=p;
                Intent intent = new Intent(context, offStickActivity.class);
                // NEW_TASK lets a non-Activity context start the screen; CLEAR_TOP removes the
                // activities above offStickActivity if it is already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "stickid" is the constant 100 for every row; only the category extras change.
                intent.putExtra("stickid",100 );
                intent.putExtra("stickcatId", p);
                intent.putExtra("stickcatname", movies.get(p));

                context.startActivity(intent);
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Stores the array and calls notifyDataSetChanged, which rebinds every row.
     */
    public void setData(int[] resIds) {
        mResIds = resIds;
        notifyDataSetChanged();
    }

    /**
     * This overload has an empty body and leaves mOnItemClickListener as it was.
     */
    public void setOnItemClickListener() {
    }
}
