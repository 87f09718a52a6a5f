package com.CyveVia.Cutout.Background.Eraser;

import android.graphics.Bitmap;

/**
 * State shared by the screens: what was chosen and where the user came from, and the background
 * categories that the category lists and the background screens all read.
 */
public class Const {
    public static Bitmap stickerbmp;
    /** The chosen background, shown by ColorsView. */
    public static Bitmap bgbmp;
    public static int nav, bglock, stickval, stickercatid, bgcatid;

    public static final String[] bgcatnames = {"Sky", "Forest", "Sunset", "Night"};
    /** The backgrounds of each category, in the order of bgcatnames. */
    public static final int[][] bgimages = {
            {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4},
            {R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8},
            {R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12},
            {R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16},
    };
    /** Each category's cover is its first background. */
    public static final int[] bgcatcovers = {bgimages[0][0], bgimages[1][0], bgimages[2][0], bgimages[3][0]};
}
