/*
 * Robolectric tests of the launcher screen, each started through launch(). They check its
 * horizontal category list, each row's picture, the screen each row opens and how names are
 * routed. They also check that leaving waits for the interstitial. Rows builds the list's rows
 * through the screen's own adapter, and the main looper is idled wherever ad callbacks are posted
 * to it.
 */
package com.norrivik.kidsenglish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norrivik.kidsenglish.Models.DataDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the activity that the manifest's launcher intent resolves to, as a launcher does. */
    @SuppressWarnings("unchecked")
    static DashBoardActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null if the manifest declares no launcher activity in this
        // package, and the next line then throws.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // Class.forName yields Class<?>, hence the unchecked cast; the later cast fails if the
        // launcher activity is not DashBoardActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        return (DashBoardActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void homeListsTheCategoriesWithTheirPicturesAndRequestsTheBanner() throws Exception {
        DashBoardActivity home = launch();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(Arrays.asList("Alphabet", "Number", "Fruits"), Rows.names(home));
        int[] pictures = {R.drawable.alphabet, R.drawable.numbered, R.drawable.groceries};
        for (int i = 0; i < pictures.length; i++) {
            ImageView icon = Rows.row(home, i).findViewById(R.id.imgIcon);
            // Row pictures are set as backgrounds, so the shadow of the background drawable tells
            // which resource it came from.
            assertEquals(pictures[i], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
        // AdView.loadAd only stores its request, so a non-null field shows that a banner load was
        // asked for.
        assertNotNull(ReflectionHelpers.getField(home.findViewById(R.id.adView1), "request"));
    }

    @Test
    public void tappingARowOpensItsScreen() throws Exception {
        DashBoardActivity home = launch();
        Class<?>[] screens = {AlphabetsActivity.class, GinatiActivity.class, FruitsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertTrue(Rows.row(home, i).findViewById(R.id.constraint_layout).performClick());
            // Each click starts one activity, and getNextStartedActivity consumes it, so the loop
            // checks the three rows in turn.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void routingMatchesNamesIgnoringCaseAndSkipsUnknownOnes() throws Exception {
        DashBoardActivity home = launch();
        // Renaming rows in the activity's own list is expected to change where a tap goes, with no
        // rebinding.
        ArrayList<DataDetailsModel> rows = ReflectionHelpers.getField(home, "allDataDetails");
        rows.get(0).setTxtName("aLPHABET");
        rows.get(1).setTxtName("Animal");
        rows.get(2).setTxtName("Colours");
        home.onPostionClick(0);
        assertEquals(AlphabetsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onPostionClick(1);
        // An unrecognised name such as Animal is expected to open MainActivity, while Colours at
        // the third row starts nothing.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onPostionClick(2);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backFinishesHomeAfterShowingTheInterstitial() throws Exception {
        DashBoardActivity home = launch();
        home.onBackPressed();
        // Back must not finish straight away; finishing is expected only after the main looper
        // runs the posted ad callbacks.
        assertFalse(home.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertNotNull(ReflectionHelpers.getField(home.mInterstitialAd, "request"));
        // Idling ran the posted load that sets the loaded flag, and only show() clears it, so
        // false means the ad was shown.
        assertFalse(home.mInterstitialAd.isLoaded());
    }

    @Test
    public void closingTheInterstitialFinishesHome() throws Exception {
        DashBoardActivity home = launch();
        // Calling showAds directly, with no back press, must still lead to home finishing once the
        // posted ad callbacks run.
        home.showAds();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
