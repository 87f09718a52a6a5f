/*
 * Robolectric checks of the background path: the launcher grid, category taps with and without a
 * network, both background grids, and ColorsView with its category dialog. All of these share the
 * statics in Const, so reset clears the fields they check before each test. The static helpers
 * goOffline, row and assertStarted are also used by StickerPathTest. Tests that skip goOffline run
 * with Robolectric's default network, which the online branches treat as connected.
 */
package com.CyveVia.Cutout.Background.Eraser;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.CyveVia.Cutout.Background.Eraser.adapter.onlineNamesBgcatAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPathTest {

    @Before
    public void reset() {
        Const.bgbmp = null;
        Const.stickval = 0;
        // -1 is not a category index, so reading 2 or 3 afterwards proves that a tap set it.
        Const.bgcatid = -1;
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, checkConnection returns false, which sends the screens down
        // their offline branches.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The row view at position in a list. */
    static View row(RecyclerView list, int position) {
        // The looper is idled so pending layout runs; until then findViewHolderForAdapterPosition
        // returns null and the line below would throw.
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recycler_view), position);
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        // Compares class names because the intent holds only a component name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static Intent category(int id) {
        // These are the extras offbgActivity reads; the name comes from Const.bgcatnames, so
        // category(1) is titled "Forest".
        return new Intent().putExtra("bgcatId", id).putExtra("bgcatname", Const.bgcatnames[id]);
    }

    @Test
    public void launcherFromTheManifestListsTheBackgroundCategories() throws Exception {
        // Starting through the manifest's launcher intent proves that grid1 is the entry screen.
        Activity start = StartApp.launch();
        assertTrue(start instanceof grid1);
        RecyclerView list = start.findViewById(R.id.recycler_view);
        assertEquals(Const.bgcatnames.length, list.getAdapter().getItemCount());
        assertEquals("Forest", ((TextView) row(list, 1).findViewById(R.id.moviename)).getText().toString());
    }

    @Test
    public void categoryTapOfflineOpensItsBackgrounds() {
        goOffline();
        grid1 activity = Robolectric.buildActivity(grid1.class).setup().get();
        // Row 2 is "Sunset", which the assertions below check as both index and name.
        row(activity, 2).findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertStarted(offbgActivity.class, next);
        assertEquals(2, next.getIntExtra("bgcatId", -1));
        assertEquals("Sunset", next.getStringExtra("bgcatname"));
        assertEquals(2, Const.bgcatid);
    }

    @Test
    public void categoryTapOnlineRecreatesTheScreen() {
        ActivityController<grid1> controller = Robolectric.buildActivity(grid1.class).setup();
        grid1 activity = controller.get();
        // With the default network connected, this tap starts nothing; instead the activity is
        // destroyed and the controller holds a new instance.
        row(activity, 2).findViewById(R.id.image).performClick();
        // The recreation is posted to the main looper, so it must run before the checks.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isDestroyed());
        assertNotSame(activity, controller.get());
    }

    @Test
    public void backgroundTapChoosesItAndOpensColorsView() {
        offbgActivity activity = Robolectric.buildActivity(offbgActivity.class, category(1)).setup().get();
        assertEquals("Forest", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        View image = row(list, 3).findViewById(R.id.image);
        // Category 1, row 3 is bgimages[1][3], which is R.drawable.bg8.
        assertEquals(R.drawable.bg8, image.getTag());
        image.performClick();
        // reset left bgbmp null, so a non-null value shows the tap decoded a bitmap.
        assertNotNull(Const.bgbmp);
        assertStarted(ColorsView.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void innerBackgroundTapChoosesItAndGoesBack() {
        inneroffbgActivity activity = Robolectric.buildActivity(inneroffbgActivity.class, category(0)).setup().get();
        row(activity, 0).findViewById(R.id.image).performClick();
        assertNotNull(Const.bgbmp);
        assertTrue(activity.isFinishing());
        // The inner grid only finishes; it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void colorsViewShowsTheChosenBackgroundAndStickerAndOpensStickers() {
        // assertSame then checks that the view holds these exact objects, not just equal pixels.
        Const.bgbmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Const.stickerbmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ActivityController<ColorsView> controller = Robolectric.buildActivity(ColorsView.class).setup();
        ColorsView activity = controller.get();
        ImageView sticker = activity.findViewById(R.id.imgSticker);
        assertSame(Const.bgbmp, shown((ImageView) activity.findViewById(R.id.imgBg)));
        // stickval is 0 from reset, so no sticker is shown even though stickerbmp is set.
        assertNull(shown(sticker));

        Const.stickval = 1;
        // Pausing and resuming runs onResume again, which rereads Const after stickval becomes 1.
        controller.pause().resume();
        assertSame(Const.stickerbmp, shown(sticker));

        activity.findViewById(R.id.btnSticker).performClick();
        assertStarted(MybgActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    private static RecyclerView openBackgroundDialog(ColorsView activity) {
        activity.findViewById(R.id.btnBackground).performClick();
        assertTrue(ColorsView.mBgName_online.isShowing());
        // setContentView(recycler) makes the RecyclerView the first child of the dialog's
        // android.R.id.content.
        return (RecyclerView) ((ViewGroup) ColorsView.mBgName_online.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void backgroundDialogOfflineOpensTheTappedCategory() {
        goOffline();
        ColorsView activity = Robolectric.buildActivity(ColorsView.class).setup().get();
        RecyclerView list = openBackgroundDialog(activity);
        // Row 3 is category 3, "Night".
        row(list, 3).findViewById(R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertStarted(inneroffbgActivity.class, next);
        assertEquals(3, next.getIntExtra("bgcatId", -1));
        // oflinebgcat's tap has to close the static dialog.
        assertFalse(ColorsView.mBgName_online.isShowing());
    }

    @Test
    public void backgroundDialogOnlineListsNamesAndOpensTheTappedCategory() {
        ColorsView activity = Robolectric.buildActivity(ColorsView.class).setup().get();
        RecyclerView list = openBackgroundDialog(activity);
        View night = row(list, 3);
        // Online rows show the name in item_sticker, and the whole row view takes the click.
        assertEquals("Night", ((TextView) night.findViewById(R.id.item_sticker)).getText().toString());
        night.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertStarted(inneroffbgActivity.class, next);
        assertEquals(3, next.getIntExtra("bgcatId", -1));
        assertEquals("Night", next.getStringExtra("bgcatname"));
        assertEquals(3, Const.bgcatid);
        assertFalse(ColorsView.mBgName_online.isShowing());
    }

    @Test
    public void onlineNamesTakeTwoCategoriesAndPassTheTappedOne() {
        // Two covers and two names; binding position 1 and clicking must give "1", the string that
        // openBgCategory parses back to an index.
        onlineNamesBgcatAdapter adapter = new onlineNamesBgcatAdapter(new int[]{R.drawable.bg1, R.drawable.bg5}, new String[]{"Sky", "Forest"});
        // A one-element array lets the lambda record a value while capturing only an effectively
        // final local.
        final String[] chosen = new String[1];
        adapter.setOnItemClickListener((view, id) -> chosen[0] = id);
        onlineNamesBgcatAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals("1", chosen[0]);
    }
}
