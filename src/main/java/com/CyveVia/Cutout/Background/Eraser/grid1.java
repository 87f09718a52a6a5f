package com.CyveVia.Cutout.Background.Eraser;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.CyveVia.Cutout.Background.Eraser.adapter.oflinbgMaincat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: a grid of the background categories.
 */
public class grid1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recycler = showList(this, "Backgrounds");
        recycler.setAdapter(new oflinbgMaincat(this, new ArrayList<String>(Arrays.asList(Const.bgcatnames)), Const.bgcatcovers));
    }

    /**
     * Shows my_bgphoto with the given title and a back view that finishes the activity, and returns
     * its RecyclerView, laid out as a two-column grid.
     */
    static RecyclerView showList(final Activity activity, String title) {
        activity.setContentView(R.layout.my_bgphoto);
        ((TextView) activity.findViewById(R.id.txtTitle)).setText(title);
        activity.findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        recycler.setLayoutManager(new GridLayoutManager(activity, 2));
        return recycler;
    }
}
