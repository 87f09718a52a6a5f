/*
 * Shows one of ten bundled blocks of ten sticker drawables in a two-column grid, and hands the
 * tapped sticker to ColorsView. onCreate reads the intent extras and sets up the window and an
 * interstitial ad load. It then binds the title and back button and calls offlinebg_views. That
 * method picks the block's adapter from mainStickerCatId and then calls initEvent, which routes
 * each tap to addBgItem. addBgItem clears the cache, decodes the picked drawable into the static
 * Const fields and starts ColorsView. Two nested helpers work out a column count from the screen
 * width and check connectivity.
 */
package com.CyveVia.Cutout.Background.Eraser;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class offStickActivity extends AppCompatActivity {
    private TextView txtTitle;
    private LinearLayout imgBack;
    AppUtility appUtility;
    int mNoOfColumns;
    String AD_UNIT_ID, APP_ID;
    private InterstitialAd mInterstitialAd;
    RewardedVideoAd mRewardedVideoAd;

    private String mainStickerCatName, TAG;
    com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter bgadapter;

    private List<Movie> movies;

    private InterstitialAd interstitialAd;
    private Bitmap mGrabDag_fr;
    private int mainBgId, mainBgCatId, mainStickerCatId, mainCategoryId;
    private RecyclerView m_Recycler1;
    String mainbgOFfCatId;
    /**
     * The activity itself, kept as a Context for the adapter, the cache wipe and the launch
     * animation.
     */
    final Context context = this;
    private String interstiaid;

    private AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same constant is passed as both value and mask to setFlags, so only the fullscreen
        // bit is switched on and other window flags stay as they are.
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // full screen without title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(flag, flag);

        setContentView(R.layout.my_bgphoto);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Absent int extras fall back to 0, so a caller that omits "stickcatId" gets the first
        // block, stick1 to stick10.
        mainCategoryId = getIntent().getIntExtra("categoryId", 0);
        mainBgCatId = getIntent().getIntExtra("bgcatId", 0);
        mainStickerCatName = getIntent().getStringExtra("stickcatname");
        mainStickerCatId = getIntent().getIntExtra("stickcatId", 0);
        mainBgId = getIntent().getIntExtra("bgId", 0);
        m_Recycler1 = findViewById(R.id.recycler_view);
        interstiaid = getString(R.string.interstial);

        MobileAds.initialize(offStickActivity.this, APP_ID);
        // The interstitial starts loading here; loadAd returns at once and the ad arrives in the
        // background.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstiaid);
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // initComponent assigns txtTitle, so it must run before the title is set on the next line
        // or that call would hit a null field.
        initComponent();
        txtTitle.setText(mainStickerCatName);
        mNoOfColumns = Utility.calculateNoOfColumns(getApplicationContext());

        GridLayoutManager lLayout = new GridLayoutManager(offStickActivity.this, 2);
        m_Recycler1.setLayoutManager(lLayout);

        movies = new ArrayList<Movie>();
        // Online as offline, the grid shows the bundled stickers of the chosen block.
        offlinebg_views();

    }

    /**
     * Creates the AppUtility helper and binds the title and back views. Tapping back just finishes
     * this activity, which returns to the screen that started it.
     */
    void initComponent() {
        appUtility = new AppUtility(this);
        txtTitle = findViewById(R.id.txtTitle);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offStickActivity.this.finish();
            }
        });
    }

    public void offlinebg_views() {
        System.out.println("mainStickerCatId" + mainStickerCatId);
        // mainStickerCatId, from the "stickcatId" extra, must be 0 to 9. Each value picks a block of
        // ten drawables, so 2 gives stick21 to stick30. Any other value leaves bgadapter unset,
        // and initEvent needs it set. Every block shares the same ten labels "1" to "10".
        if (mainStickerCatId == 0) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings1, FileNameStringsnm1);

        } else if (mainStickerCatId == 1) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings2, FileNameStringsnm1);

        } else if (mainStickerCatId == 2) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings3, FileNameStringsnm1);

        } else if (mainStickerCatId == 3) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings4, FileNameStringsnm1);

        } else if (mainStickerCatId == 4) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings5, FileNameStringsnm1);

        } else if (mainStickerCatId == 5) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings6, FileNameStringsnm1);

        } else if (mainStickerCatId == 6) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings7, FileNameStringsnm1);

        } else if (mainStickerCatId == 7) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings8, FileNameStringsnm1);

        } else if (mainStickerCatId == 8) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings9, FileNameStringsnm1);

        } else if (mainStickerCatId == 9) {
            bgadapter = new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter(context, FileNameStrings10, FileNameStringsnm1);
        }
        // This two-column manager replaces the one installed in onCreate, so the grid always shows
        // two columns per row.
        GridLayoutManager lLayout = new GridLayoutManager(offStickActivity.this, 2);

        m_Recycler1.setLayoutManager(lLayout);
        m_Recycler1.setAdapter(bgadapter);

        // View.setBackground exists only from API 16 (Jelly Bean) onward, hence the version check;
        // on older devices the layout's background is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            m_Recycler1.setBackground(null);
        }

        // The listener is attached only after the adapter has been chosen and installed, because
        // initEvent dereferences bgadapter.
        initEvent();


    }


    /**
     * The adapter reports the drawable resource id of the tapped cell, not its position, and that
     * id goes straight to addBgItem.
     */
    private void initEvent() {
        bgadapter.setOnItemClickListener(new com.CyveVia.Cutout.Background.Eraser.adapter.offMainBgadapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int drawableId) {
                addBgItem(drawableId);

            }
        });
    }

    private void addBgItem(final int drawableId) {

        // The cache is wiped before each decode; deleteCache swallows any exception, so a failed
        // delete never stops the sticker from opening.
        deleteCache(context);
        // The full-size bitmap is kept in a static field so the next activity can reach it without
        // passing it through the Intent; each pick replaces the previous one.
        Const.stickerbmp = BitmapFactory.decodeResource(getResources(), drawableId);

        // These static flags are set before startActivity, so they are already in place when
        // ColorsView starts.
        Const.nav = 0;
        Const.bglock = 1;
        Const.stickval = 1;


        Intent i = new Intent(getApplication(), ColorsView.class);
        // From API 16 the launch uses a zoom animation and this activity stays on the back stack;
        // on older versions it starts plainly and finishes this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(i, ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out).toBundle());
        } else {
            startActivity(i);

            finish();
        }


    }


    /**
     * Scales the longer side to newWidth and keeps the aspect ratio. For example, 400x200 gives
     * ratio 2.0, so width becomes 100 and height 50. A square (ratio 1.0) takes the else branch
     * and comes out at newWidth by newWidth.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float ratio = (float) width / (float) height;

        if (ratio > 1) {
            width = newWidth;
            height = (int) (width / ratio);
        } else {
            height = newWidth;
            width = (int) (height * ratio);
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);

    }


    /**
     * Deletes the app's cache directory and everything inside it, the directory itself included.
     * Any exception from deleteDir is caught and ignored.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Works depth-first, because File.delete fails on a non-empty directory. It stops at the first
     * child that cannot be deleted and returns false, so later children stay. A path that does not
     * exist returns false. If list returns null, the loop throws a NullPointerException, which
     * deleteCache catches.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Each block holds ten resource ids in display order. Index i of a block pairs with label i in
     * FileNameStringsnm1, so the block arrays must stay at ten entries.
     */
    int[] FileNameStrings1={R.drawable.stick1,R.drawable.stick2,R.drawable.stick3,R.drawable.stick4,R.drawable.stick5,R.drawable.stick6,R.drawable.stick7,R.drawable.stick8,R.drawable.stick9,R.drawable.stick10,
    };
    String[] FileNameStringsnm1={"1","2","3","4","5","6","7","8","9","10",
    };

    int[] FileNameStrings2={R.drawable.stick11,R.drawable.stick12,R.drawable.stick13,R.drawable.stick14,R.drawable.stick15,R.drawable.stick16,R.drawable.stick17,R.drawable.stick18,R.drawable.stick19,R.drawable.stick20,

    };
    int[] FileNameStrings3={R.drawable.stick21,R.drawable.stick22,R.drawable.stick23,R.drawable.stick24,R.drawable.stick25,R.drawable.stick26,R.drawable.stick27,R.drawable.stick28,R.drawable.stick29,R.drawable.stick30,
    };
    int[] FileNameStrings4={R.drawable.stick31,R.drawable.stick32,R.drawable.stick33,R.drawable.stick34,R.drawable.stick35,R.drawable.stick36,R.drawable.stick37,R.drawable.stick38,R.drawable.stick39,R.drawable.stick40
            ,
    };

    int[] FileNameStrings5={R.drawable.stick41,R.drawable.stick42,R.drawable.stick43,R.drawable.stick44,R.drawable.stick45,R.drawable.stick46,R.drawable.stick47,R.drawable.stick48,R.drawable.stick49,R.drawable.stick50,
    };
    int[] FileNameStrings6={R.drawable.stick51,R.drawable.stick52,R.drawable.stick53,R.drawable.stick54,R.drawable.stick55,R.drawable.stick56,R.drawable.stick57,R.drawable.stick58,R.drawable.stick59,R.drawable.stick60
    };
    int[] FileNameStrings7={R.drawable.stick61,R.drawable.stick62,R.drawable.stick63,R.drawable.stick64,R.drawable.stick65,R.drawable.stick66,R.drawable.stick67,R.drawable.stick68,R.drawable.stick69,R.drawable.stick70,
    };
    int[] FileNameStrings8={R.drawable.stick71,R.drawable.stick72,R.drawable.stick73,R.drawable.stick74,R.drawable.stick75,R.drawable.stick76,R.drawable.stick77,R.drawable.stick78,R.drawable.stick79,R.drawable.stick80,
    };
    int[] FileNameStrings9={R.drawable.stick81,R.drawable.stick82,R.drawable.stick83,R.drawable.stick84,R.drawable.stick85,R.drawable.stick86,R.drawable.stick87,R.drawable.stick88,R.drawable.stick89,R.drawable.stick90,
    };
    int[] FileNameStrings10={R.drawable.stick91,R.drawable.stick92,R.drawable.stick93,R.drawable.stick94,R.drawable.stick95,R.drawable.stick96,R.drawable.stick97,R.drawable.stick98,R.drawable.stick99,R.drawable.stick100,
    };



    public static class Utility {
        /**
         * For example, a screen 1080 px wide at density 3.0 is 360 dp, and 360 / 100 truncates to
         * 3 columns. Widths under 100 dp give 0.
         */
        public static int calculateNoOfColumns(Context context) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
            int scalingFactor = 100; // You can vary the value held by the scalingFactor
            // variable. The smaller it is the more no. of columns you can display.
            return (int) (dpWidth / scalingFactor);
        }
    }


    String url = "https://service.example/webservice/get_appimages.php";

    //internet is connted//
    public static class InternetConnection {
        /**
         * CHECK WHETHER INTERNET CONNECTION IS AVAILABLE OR NOT
         */
        public static boolean checkConnection(Context context) {
            // Returns true only when there is an active network of type Wi-Fi or mobile.
            // getActiveNetworkInfo gives null when there is no default network, which returns
            // false. Other types, such as Ethernet, also return false.
            final ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();

            if (activeNetworkInfo != null) { // connected to the internet
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    // connected to wifi
                    return true;
                } else
                    return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            }
            return false;
        }
    }

}
