package com.CyveVia.Cutout.Background.Eraser;

/**
 * The background grid opened from ColorsView: a tap sets the chosen background and goes back to
 * the ColorsView below.
 */
public class inneroffbgActivity extends offbgActivity {

    @Override
    void onBgChosen() {
        finish();
    }
}
