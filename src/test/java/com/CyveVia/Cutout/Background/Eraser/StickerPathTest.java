/*
 * Robolectric checks of the sticker path and of offStickActivity's helpers. They cover
 * MybgActivity's category grid with and without a network, and the offStickActivity grid with the
 * Const fields a sticker tap changes. They also cover deleteDir, getResizedBitmap,
 * Utility.calculateNoOfColumns and InternetConnection.checkConnection. There is no shared reset,
 * so each test sets the Const fields it checks before acting.
 */
package com.CyveVia.Cutout.Background.Eraser;

import static android.os.Looper.getMainLooper;
import static com.CyveVia.Cutout.Background.Eraser.BackgroundPathTest.assertStarted;
import static com.CyveVia.Cutout.Background.Eraser.BackgroundPathTest.goOffline;
import static com.CyveVia.Cutout.Background.Eraser.BackgroundPathTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StickerPathTest {

    private static offStickActivity stickers(Intent intent) {
        // setup runs the lifecycle through onResume, so the grid and title exist when this
        // returns.
        return Robolectric.buildActivity(offStickActivity.class, intent).setup().get();
    }

    @Test
    public void stickerCategoryTapOfflineOpensItsBlock() {
        goOffline();
        // -1 is not a category, so reading 2 later proves the tap wrote it.
        Const.stickercatid = -1;
        MybgActivity activity = Robolectric.buildActivity(MybgActivity.class).setup().get();
        // MybgActivity has ten covers, which gives ten categories.
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        row(activity, 2).findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertStarted(offStickActivity.class, next);
        assertEquals(2, next.getIntExtra("stickcatId", -1));
        // Names are "Stickers " plus p + 1, so position 2 is "Stickers 3".
        assertEquals("Stickers 3", next.getStringExtra("stickcatname"));
        assertEquals(2, Const.stickercatid);
    }

    @Test
    public void stickerCategoryTapOnlineRecreatesTheScreen() {
        ActivityController<MybgActivity> controller = Robolectric.buildActivity(MybgActivity.class).setup();
        MybgActivity activity = controller.get();
        // With the default network connected, a tap on the name text starts nothing; the screen is
        // recreated instead.
        row(activity, 2).findViewById(R.id.moviename).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotSame(activity, controller.get());
    }

    @Test
    public void stickerTapOfflineSetsTheStickerAndOpensColorsView() {
        goOffline();
        Const.stickerbmp = null;
        Const.stickval = Const.bglock = 0;
        // These start at values the tap must change: stickval and bglock to 1, nav to 0.
        Const.nav = 5;
        offStickActivity activity = stickers(new Intent().putExtra("stickcatId", 2).putExtra("stickcatname", "Stickers 3"));
        assertEquals("Stickers 3", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
        // Category p begins at sticker 10p + 1, so category 2 starts with stick21, matching
        // MybgActivity's cover for it.
        assertEquals(R.drawable.stick21, row(list, 0).findViewById(R.id.image).getTag());

        row(list, 4).findViewById(R.id.image).performClick();
        assertNotNull(Const.stickerbmp);
        assertEquals(1, Const.stickval);
        assertEquals(1, Const.bglock);
        assertEquals(0, Const.nav);
        assertStarted(ColorsView.class, shadowOf(activity).getNextStartedActivity());

        // The back view set by the title bar finishes the screen.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickerGridOnlineShowsTheChosenBlock() {
        // With no title extra and a connected network, the grid still shows category 2's block.
        RecyclerView list = stickers(new Intent().putExtra("stickcatId", 2)).findViewById(R.id.recycler_view);
        assertEquals(R.drawable.stick21, row(list, 0).findViewById(R.id.image).getTag());
    }

    @Test
    public void deleteDirRemovesNestedFoldersAndRefusesWhatIsNotThere() throws Exception {
        // No extras are given; the activity is only needed as the owner of deleteDir.
        offStickActivity activity = stickers(new Intent());
        File top = new File(RuntimeEnvironment.getApplication().getFilesDir(), "top");
        File inner = new File(top, "inner");
        assertTrue(inner.mkdirs());
        assertTrue(new File(inner, "a.txt").createNewFile());
        // A folder holding a subfolder with a file is removed whole, and the call returns true.
        assertTrue(activity.deleteDir(top));
        assertFalse(top.exists());
        // Both null and a folder that is already gone return false.
        assertFalse(activity.deleteDir(null));
        assertFalse(activity.deleteDir(top));
    }

    @Test
    public void getResizedBitmapScalesTheLongerSideAndKeepsTheRatio() {
        offStickActivity activity = stickers(new Intent());
        // The longer side is scaled to 100 and the ratio is kept: 400x200 becomes 100x50, 200x400
        // becomes 50x100, and 300x300 becomes 100x100.
        Bitmap wide = activity.getResizedBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 100);
        Bitmap tall = activity.getResizedBitmap(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 100);
        Bitmap square = activity.getResizedBitmap(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888), 100);
        assertEquals("100x50", wide.getWidth() + "x" + wide.getHeight());
        assertEquals("50x100", tall.getWidth() + "x" + tall.getHeight());
        assertEquals("100x100", square.getWidth() + "x" + square.getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-xxhdpi")
    public void calculateNoOfColumnsCountsHundredDpColumns() {
        assertEquals(3, offStickActivity.Utility.calculateNoOfColumns(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void checkConnectionCountsOnlyWifiAndMobile() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        // Paired by index with types: Wi-Fi and mobile count as online, while Ethernet does not
        // even when connected.
        boolean[] online = {true, true, false};
        for (int i = 0; i < types.length; i++) {
            // Each round replaces the active network with a connected one of the next type.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(online[i], offStickActivity.InternetConnection.checkConnection(context));
        }
        // With no active network at all, the result is false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(offStickActivity.InternetConnection.checkConnection(context));
    }
}
