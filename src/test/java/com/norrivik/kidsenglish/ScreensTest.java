/*
 * Robolectric tests of the letters, numbers, fruits and toys screens. openFromHome taps a Home
 * row, starts the screen from the intent that tap fired, and routes AsyncTask work to a paused
 * executor, so a test decides when background loading runs. finishBackgroundWork then runs that
 * work and delivers its results on the main looper. speakTapped reads the screen's speech engine
 * after a tap, and pictureLoadedBy polls for Picasso's image.
 */
package com.norrivik.kidsenglish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.norrivik.kidsenglish.Adapter.AlphabetsDataAdapter;
import com.norrivik.kidsenglish.Adapter.DashBoardAdapter;
import com.norrivik.kidsenglish.Adapter.DataAdapter;
import com.norrivik.kidsenglish.Adapter.FruitsDataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Queued AsyncTask work waits here until runAll, so a test can look at a screen before and
     * after its data loads.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    /**
     * Kept so a test can drive the opened screen through later lifecycle steps, such as destroy.
     */
    private ActivityController<? extends Activity> screen;

    /** Taps Home's row at a position and starts the screen it asks for, its GetAllDetails held. */
    private <T extends Activity> T openFromHome(int row, Class<T> screen) throws Exception {
        DashBoardActivity home = HomeTest.launch();
        Rows.row(home, row).findViewById(R.id.constraint_layout).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Set before setup(), so tasks started while the screen is created go to the paused
        // executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        this.screen = controller;
        return controller.get();
    }

    private void finishBackgroundWork() {
        // runAll does the background part, and idling the looper then runs the result callback
        // posted back to the main thread. The letters test shows that runAll alone leaves the list
        // empty.
        background.runAll();
        shadowOf(getMainLooper()).idle();
    }

    private static int columns(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        return ((GridLayoutManager) list.getLayoutManager()).getSpanCount();
    }

    /** Taps the row at a position and returns what the screen's own speech engine said. */
    private static String speakTapped(Activity activity, int position) {
        Rows.row(activity, position).findViewById(R.id.constraint_layout).performClick();
        TextToSpeech tts = ReflectionHelpers.getField(activity, "tts");
        // QUEUE_FLUSH means each tap cuts off speech still playing rather than queueing behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(tts).getQueueMode());
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void lettersScreenSpeaksTheTappedLetter() throws Exception {
        AlphabetsActivity letters = openFromHome(0, AlphabetsActivity.class);
        TextToSpeech tts = ReflectionHelpers.getField(letters, "tts");
        // The screen's engine is the newest TextToSpeech created, so none was made after it.
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
        background.runAll();
        // After runAll alone the list is still empty, because the loaded rows reach the adapter
        // only through the main looper.
        assertEquals(0, Rows.names(letters).size());
        finishBackgroundWork();
        List<String> expected = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            expected.add(String.valueOf(c));
        }
        assertEquals(3, columns(letters));
        assertEquals(expected, Rows.names(letters));
        // Position 16 is the seventeenth letter: 'A' + 16 = 'Q'.
        assertEquals("Q", speakTapped(letters, 16));
        screen.pause().stop().destroy();
        // Destroying the screen must shut its speech engine down.
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void tapBeforeTheLettersHaveLoadedSaysNothing() throws Exception {
        AlphabetsActivity letters = openFromHome(0, AlphabetsActivity.class);
        TextToSpeech tts = ReflectionHelpers.getField(letters, "tts");
        List<String> before = shadowOf(tts).getSpokenTextList();
        // With the task still paused the list has no row 0, so the tap must be ignored and speak
        // nothing.
        letters.onPostionClick(0);
        assertEquals(before, shadowOf(tts).getSpokenTextList());
    }

    @Test
    public void numbersScreenSpeaksTheTappedNumberUnderItsBanner() throws Exception {
        GinatiActivity numbers = openFromHome(1, GinatiActivity.class);
        // Numbers are checked without finishBackgroundWork, so the screen is expected to fill its
        // 100 rows during setup.
        List<String> names = Rows.names(numbers);
        assertEquals(3, columns(numbers));
        assertEquals(100, names.size());
        for (int i = 0; i < 100; i++) {
            assertEquals(String.valueOf(i + 1), names.get(i));
        }
        assertNotNull(ReflectionHelpers.getField(numbers.findViewById(R.id.adView1), "request"));
        // Row 41 holds i + 1 = 42.
        assertEquals("42", speakTapped(numbers, 41));
    }

    @Test
    public void fruitsScreenHasNoTitleAndShowsEachFruitsOwnPicture() throws Exception {
        FruitsActivity fruits = openFromHome(2, FruitsActivity.class);
        finishBackgroundWork();
        // A null action bar means the screen runs without a title bar.
        assertNull(fruits.getSupportActionBar());
        assertEquals(2, columns(fruits));
        assertEquals(Arrays.asList("Green Apple", "Red Apple", "Chinese Goosebeery", "Hami Melon", "Lemon",
                "Orange", "Pimiento", "Pumpkin", "Tomato", "Banana", "Cherry", "Mango", "Peach", "Pear",
                "Strawberry", "Grape", "Lime", "Avocado"), Rows.names(fruits));
        int[] pictures = {R.drawable.apple_green, R.drawable.apple_red, R.drawable.chinese_goosebeery,
                R.drawable.hami_melon, R.drawable.lemon, R.drawable.orange, R.drawable.pimiento,
                R.drawable.pumpkin, R.drawable.tomato, R.drawable.bananas, R.drawable.cherry, R.drawable.mango,
                R.drawable.peach, R.drawable.pear, R.drawable.strawberry, R.drawable.grape, R.drawable.lime,
                R.drawable.avocado};
        // All icon rows are bound before any waiting, so Picasso decodes them side by side instead
        // of one per polling loop.
        ImageView[] icons = new ImageView[pictures.length];
        for (int i = 0; i < pictures.length; i++) {
            icons[i] = Rows.row(fruits, i).findViewById(R.id.imgIcon);
        }
        for (int i = 0; i < pictures.length; i++) {
            assertEquals(pictures[i], pictureLoadedBy(icons[i]));
        }
        assertEquals("Hami Melon", speakTapped(fruits, 3));
    }

    /** Waits for Picasso to put a picture in the view and returns the resource it was decoded from. */
    private static int pictureLoadedBy(ImageView icon) throws InterruptedException {
        // Polls at most 100 times. Each pass advances the main looper 250 ms and sleeps 20 ms of
        // real time, so Picasso's background decode can finish and post its drawable.
        for (int i = 0; i < 100 && !icon.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        // Picasso's drawable is a BitmapDrawable, and Robolectric's shadow bitmap records the
        // resource it was decoded from.
        return shadowOf(((BitmapDrawable) icon.getDrawable()).getBitmap())
                .getCreatedFromResId();
    }

    @Test
    public void toysScreenShowsNamedPicturesThatTakeNoTaps() {
        AppCompatActivity toys = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        assertEquals(2, columns(toys));
        assertEquals(Arrays.asList("Pip", "Tully", "Tully", "Tully", "Tully"), Rows.names(toys));
        int[] pictures = {R.drawable.toy01, R.drawable.toy02, R.drawable.toy03, R.drawable.toy04, R.drawable.toy05};
        for (int i = 0; i < pictures.length; i++) {
            ImageView icon = Rows.row(toys, i).findViewById(R.id.imgIcon);
            assertEquals(pictures[i], shadowOf(icon.getBackground()).getCreatedFromResId());
            // performClick returns false when the view has no click listener, which shows that toy
            // rows ignore taps.
            assertFalse(Rows.row(toys, i).performClick());
        }
        // No tap above started any activity.
        assertNull(shadowOf(toys).getNextStartedActivity());
    }

    @Test
    public void adaptersOverNoListShowNoRows() {
        // Each adapter must report 0 rows over a null list, as the shown ones do by catching the
        // exception from size().
        assertEquals(0, new DashBoardAdapter(null, null, null).getItemCount());
        assertEquals(0, new FruitsDataAdapter(null, null, null).getItemCount());
        assertEquals(0, new AlphabetsDataAdapter(null, null, null).getItemCount());
        assertEquals(0, new DataAdapter(null, null, null).getItemCount());
    }
}
