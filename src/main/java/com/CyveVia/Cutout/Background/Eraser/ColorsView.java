/*
 * Shows the chosen background with the chosen sticker over it, and lets the user change either.
 * onResume reads Const.bgbmp and Const.stickerbmp, so any change made on another screen shows once
 * the user is back here. The background button opens a dialog holding a two-column grid of
 * categories. When offStickActivity.InternetConnection.checkConnection reports a connection, the
 * grid uses onlineNamesBgcatAdapter, whose tap runs openBgCategory; otherwise it uses oflinebgcat.
 * The sticker button opens MybgActivity.
 */
package com.CyveVia.Cutout.Background.Eraser;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.CyveVia.Cutout.Background.Eraser.adapter.oflinebgcat;
import com.CyveVia.Cutout.Background.Eraser.adapter.onlineNamesBgcatAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The editing screen: the chosen background with the chosen sticker over it, and buttons to pick
 * another background or add a sticker.
 */
public class ColorsView extends AppCompatActivity {

    /** The background categories dialog; oflinebgcat dismisses it after a tap. */
    public static Dialog mBgName_online;
    /**
     * Both are set in onCreate, which Android runs before onResume reads them.
     */
    private ImageView imgBg, imgSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colors_view);
        imgBg = findViewById(R.id.imgBg);
        imgSticker = findViewById(R.id.imgSticker);
        findViewById(R.id.btnBackground).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBgCategories();
            }
        });
        findViewById(R.id.btnSticker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ColorsView.this, MybgActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, as the background and sticker screens change them.
        imgBg.setImageBitmap(Const.bgbmp);
        // Any stickval other than 1 clears the sticker view, even when stickerbmp holds a bitmap.
        imgSticker.setImageBitmap(Const.stickval == 1 ? Const.stickerbmp : null);
    }

    private void showBgCategories() {
        // A new RecyclerView is built on each tap and becomes the whole content of the new dialog.
        final RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Connectivity is checked on every tap, so the adapter follows the network state at that
        // moment.
        if (offStickActivity.InternetConnection.checkConnection(this)) {
            onlineNamesBgcatAdapter adapter = new onlineNamesBgcatAdapter(Const.bgcatcovers, Const.bgcatnames);
            adapter.setOnItemClickListener(new onlineNamesBgcatAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, String id) {
                    // The listener gets the position as a string; for example, the second row
                    // gives "1", which is parsed back to index 1 of Const.bgcatnames. A
                    // non-numeric id would throw NumberFormatException.
                    openBgCategory(Integer.parseInt(id));
                }
            });
            recycler.setAdapter(adapter);
        } else {
            // The names are copied into an ArrayList for the offline adapter, which takes a list
            // rather than an array.
            recycler.setAdapter(new oflinebgcat(this, new ArrayList<String>(Arrays.asList(Const.bgcatnames)), Const.bgcatcovers));
        }
        // The static field is replaced on each open, so openBgCategory and oflinebgcat always
        // reach the latest dialog.
        mBgName_online = new Dialog(this);
        mBgName_online.setContentView(recycler);
        mBgName_online.show();
    }

    /** Opens category p's backgrounds with the extras oflinebgcat sends. */
    private void openBgCategory(int p) {
        Const.bgcatid = p;
        Intent intent = new Intent(this, inneroffbgActivity.class);
        intent.putExtra("bgid", 100);
        intent.putExtra("bgcatId", p);
        // p must be 0 to 3, or this index throws; the name becomes the title on the next screen.
        intent.putExtra("bgcatname", Const.bgcatnames[p]);
        startActivity(intent);
        // The dialog is dismissed after the start, so that on return ColorsView shows without it.
        mBgName_online.dismiss();
    }
}
