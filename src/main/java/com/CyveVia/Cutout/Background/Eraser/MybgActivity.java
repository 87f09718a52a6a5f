package com.CyveVia.Cutout.Background.Eraser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.CyveVia.Cutout.Background.Eraser.adapter.oflinStickerMaincat;

import java.util.ArrayList;

/**
 * The sticker categories. Category p is the block of ten stickers that offStickActivity shows for
 * "stickcatId" p, and its cover is that block's first sticker.
 */
public class MybgActivity extends AppCompatActivity {

    int[] covers = {R.drawable.stick1, R.drawable.stick11, R.drawable.stick21, R.drawable.stick31, R.drawable.stick41,
            R.drawable.stick51, R.drawable.stick61, R.drawable.stick71, R.drawable.stick81, R.drawable.stick91};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> names = new ArrayList<String>();
        for (int p = 0; p < covers.length; p++) {
            names.add("Stickers " + (p + 1));
        }
        grid1.showList(this, "Stickers").setAdapter(new oflinStickerMaincat(this, names, covers));
    }
}
