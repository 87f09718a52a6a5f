package com.CyveVia.Cutout.Background.Eraser;

import android.content.Context;

/** Made by offStickActivity; nothing calls more of it than its constructor. */
public class AppUtility {

    public AppUtility(Context context) {
    }
}
