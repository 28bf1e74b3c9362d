/*
 * Robolectric tests that drive both screens as a user would, by clicking views, pressing dialog
 * buttons and dispatching synthetic touch gestures, then check started intents, toasts, logs, the
 * shadow wallpaper and the saved file. Every helper idles the main looper after acting, so posted
 * work such as pager scrolls and dialog dismissals has run before the assertions. home reaches the
 * wallpaper screen through the start button's own intent.
 */
package comm.skins.wallpapers.fornite.toys;

import static android.Manifest.permission.SET_WALLPAPER;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=";
    /**
     * Expected top-left pixels of the first and second wallpaper, compared against the set or
     * saved bitmap.
     */
    private static final int RED = 0xFFC82828, GREEN = 0xFF28A03C;

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static FirstActivity first() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    private static HomeActivity home() {
        FirstActivity first = first();
        click(first, R.id.start);
        // Passing the recorded intent builds HomeActivity just as the start button launched it.
        return Robolectric.buildActivity(HomeActivity.class, next(first)).setup().get();
    }

    private static Bitmap wallpaper(Context context) {
        return shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static File saved() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper1.png");
    }

    /** Each step holds the x of every finger down; the last step lifts. */
    private static void gesture(View view, float[]... steps) {
        for (int i = 0; i < steps.length; i++) {
            // Pointer index 1 is shifted into the action because only a second finger is ever
            // added or lifted, so gestures support at most two fingers.
            int before = i == 0 ? 0 : steps[i - 1].length, pointer = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            // A lifting step reuses the previous coordinates, since a pointer-up event must still
            // report the finger that leaves.
            float[] xs = steps[i].length < before ? steps[i - 1] : steps[i];
            // Example: steps of one, two, two, one and one finger give DOWN, POINTER_DOWN, MOVE,
            // POINTER_UP and UP; the last step is always UP whatever its count.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps.length - 1 ? MotionEvent.ACTION_UP
                    : steps[i].length > before ? MotionEvent.ACTION_POINTER_DOWN | pointer
                    : steps[i].length < before ? MotionEvent.ACTION_POINTER_UP | pointer : MotionEvent.ACTION_MOVE;
            MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
            for (int p = 0; p < xs.length; p++) {
                coords[p] = new MotionEvent.PointerCoords();
                coords[p].x = xs[p];
                coords[p].y = view.getHeight() / 2.0F;
            }
            // Events are 20 ms apart and pointer ids are 0 and 1; with one finger only id 0 is
            // read.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, xs.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensTheWallpaperScreenAndCloses() {
        FirstActivity first = first();
        click(first, R.id.start);
        // The intent is only recorded, not launched, so the test inspects the component it names.
        assertEquals(HomeActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void linkButtonsOpenTheirListings() {
        FirstActivity first = first();
        // Parallel arrays: the five drift buttons are all expected to open the same listing.
        int[] ids = {R.id.rate, R.id.more, R.id.drift1, R.id.drift2, R.id.drift3, R.id.drift4, R.id.drift5, R.id.saojrk};
        String drift = DETAILS + "com.example.drift";
        String[] urls = {AppUtils.dialogUrl, AppUtils.defaultUrl, drift, drift, drift, drift, drift, DETAILS + "com.example.saojrk"};
        for (int i = 0; i < ids.length; i++) {
            // Each click records one started intent, which next consumes before the following
            // click.
            click(first, ids[i]);
            Intent intent = next(first);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }

    @Test
    public void exitAsksForARatingThenLeaves() {
        FirstActivity first = first();
        click(first, R.id.exit);
        clickDialog(BUTTON_POSITIVE);
        assertEquals(AppUtils.dialogUrl, next(first).getDataString());
        // Rating must leave the start screen open; only Exit finishes it.
        assertFalse(first.isFinishing());
        click(first, R.id.exit);
        clickDialog(BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
    }

    @Test
    public void swipeNextAndPreviousBrowseTheWallpapers() {
        HomeActivity home = home();
        assertEquals("1 of 3", home.pageCounterText.getText().toString());
        float width = home.viewPager.getWidth();
        // A finger drawn from 90% to 10% of the width, lifting at the same point, flings to page
        // two.
        gesture(home.viewPager, new float[] {width * 0.9F}, new float[] {width * 0.5F}, new float[] {width * 0.1F}, new float[] {width * 0.1F});
        assertEquals("2 of 3", home.pageCounterText.getText().toString());
        click(home, R.id.next);
        assertEquals("3 of 3", home.pageCounterText.getText().toString());
        click(home, R.id.previous);
        assertEquals("2 of 3", home.pageCounterText.getText().toString());
    }

    @Test
    public void pinchZoomsWithinOneToThreeAndDragPansWithinBounds() {
        ZoomableImageView page = (ZoomableImageView) home().viewPager.getChildAt(0);
        float c = page.getWidth() / 2.0F;
        float[] values = new float[9];
        // The span grows from 200 to 260 to 1000, a fivefold zoom, which must stop at maxScale 3;
        // lifting both fingers must return mode to 0.
        gesture(page, new float[] {c - 100}, new float[] {c - 100, c + 100}, new float[] {c - 130, c + 130},
                new float[] {c - 500, c + 500}, new float[] {c - 500}, new float[] {c - 500});
        assertEquals(3.0F, page.scale, 0.001F);
        assertEquals(0, page.mode);
        // A 5000 pixel drag left overshoots any bound, so the offset must stop at -rightBound; the
        // drag to the right must stop at 0.
        gesture(page, new float[] {c}, new float[] {c - 5000}, new float[] {c - 5000});
        page.getImageMatrix().getValues(values);
        assertEquals(-page.rightBound, values[Matrix.MTRANS_X], 0.01F);
        gesture(page, new float[] {c}, new float[] {c + 5000}, new float[] {c + 5000});
        page.getImageMatrix().getValues(values);
        assertEquals(0.0F, values[Matrix.MTRANS_X], 0.01F);
        // The span shrinks from 1000 to 200, a factor of 0.2, which must stop at minScale 1.
        gesture(page, new float[] {c - 500}, new float[] {c - 500, c + 500}, new float[] {c - 470, c + 470},
                new float[] {c - 100, c + 100}, new float[] {c - 100}, new float[] {c - 100});
        assertEquals(1.0F, page.scale, 0.001F);
    }

    @Test
    public void setAsWallpaperUsesTheCurrentImage() {
        HomeActivity home = home();
        shadowOf(home.getApplication()).grantPermissions(SET_WALLPAPER);
        // Next moves to the second page, so the wallpaper must be the green image, not the first.
        click(home, R.id.next);
        click(home, R.id.wallpaper);
        assertEquals(GREEN, wallpaper(home).getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePngToPicturesAndScansIt() {
        HomeActivity home = home();
        shadowOf(home.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Still on page one, so the file must be wallpaper1.png holding the red image.
        click(home, R.id.save);
        assertEquals(RED, BitmapFactory.decodeFile(saved().getPath()).getPixel(0, 0));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved().getPath()));
        assertEquals("Saved to Pictures", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingPermissionIsAskedForAndARefusalDoesNothing() {
        HomeActivity home = home();
        // The permission is not granted here, so the click only shows the explanation dialog.
        click(home, R.id.wallpaper);
        clickDialog(BUTTON_POSITIVE);
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {SET_WALLPAPER}, asked);
        // The system's reply is imitated by calling the callback directly; a denial must leave no
        // wallpaper, and a grant must set the first image.
        home.onRequestPermissionsResult(3, asked, new int[] {PERMISSION_DENIED});
        assertNull(wallpaper(home));
        home.onRequestPermissionsResult(3, asked, new int[] {PERMISSION_GRANTED});
        assertEquals(RED, wallpaper(home).getPixel(0, 0));

        click(home, R.id.save);
        clickDialog(BUTTON_POSITIVE);
        asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, asked);
        // Same request code for storage; the listed permission is what routes the grant to saving.
        home.onRequestPermissionsResult(3, asked, new int[] {PERMISSION_DENIED});
        assertFalse(saved().exists());
        home.onRequestPermissionsResult(3, asked, new int[] {PERMISSION_GRANTED});
        assertTrue(saved().exists());
    }

    @Test
    public void withoutANetworkNeitherActionRuns() {
        HomeActivity home = home();
        shadowOf(home.getApplication()).grantPermissions(SET_WALLPAPER, WRITE_EXTERNAL_STORAGE);
        // A null active network makes isNetworkAvailable false; both clicks are expected to toast
        // and do nothing else, even with permissions granted.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(home, R.id.wallpaper);
        click(home, R.id.save);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper(home));
        assertFalse(saved().exists());
    }

    @Test
    public void homeGoesBackToTheStartScreen() {
        HomeActivity home = home();
        click(home, R.id.home);
        assertEquals(FirstActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theInterstitialIsLoadedAndShown() {
        HomeActivity home = home();
        assertTrue(ShadowLog.getLogsForTag(HomeActivity.TAG).stream().anyMatch(log -> log.msg.endsWith("interstitial loaded")));
        // The ad stub loads synchronously during onCreate, and showing it clears the loaded flag,
        // so false here means show was called.
        assertFalse(home.interstitialAd.isLoaded());
    }
}
