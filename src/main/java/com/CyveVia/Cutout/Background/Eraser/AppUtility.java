package com.CyveVia.Cutout.Background.Eraser;

import android.content.Context;

public class AppUtility {
    private final Context context;

    public AppUtility(Context context) {
        this.context = context;
    }
}
