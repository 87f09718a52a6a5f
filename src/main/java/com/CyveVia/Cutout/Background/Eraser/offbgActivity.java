/*
 * Shows the row of Const.bgimages picked by the "bgcatId" extra (0 when absent) in
 * grid1.showList's grid, titled with "bgcatname". A tap decodes the drawable into Const.bgbmp and
 * then calls onBgChosen. That opens ColorsView here, while inneroffbgActivity overrides it to
 * finish instead.
 */
package com.CyveVia.Cutout.Background.Eraser;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter;

/**
 * The backgrounds of the category in the "bgcatId" extra. A tap makes the tapped one the chosen
 * background and opens ColorsView.
 */
public class offbgActivity extends AppCompatActivity {

    /**
     * One label for each of a row's four backgrounds.
     */
    String[] names = {"1", "2", "3", "4"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bgcatId outside 0 to 3 throws here.
        offMainBgadapter adapter = new offMainBgadapter(this, Const.bgimages[getIntent().getIntExtra("bgcatId", 0)], names);
        adapter.setOnItemClickListener(new offMainBgadapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int id) {
                // The bitmap is decoded before onBgChosen, so the next onResume of ColorsView
                // shows it.
                Const.bgbmp = BitmapFactory.decodeResource(getResources(), id);
                onBgChosen();
            }
        });
        grid1.showList(this, getIntent().getStringExtra("bgcatname")).setAdapter(adapter);
    }

    void onBgChosen() {
        startActivity(new Intent(this, ColorsView.class));
    }
}
