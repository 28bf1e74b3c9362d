/*
 * Wallpaper browser: a ViewPager shows the three drawables as zoomable pages, and currentPosition,
 * the selected index, decides which image the wallpaper and save actions decode. Both actions
 * first go through askFor; when a permission is missing, the answer comes back through
 * onRequestPermissionsResult, which reruns the matching action. An interstitial ad is requested
 * while the screen is created and shown once it reports loaded.
 */
package comm.skins.wallpapers.fornite.toys;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeActivity extends Activity {
    static final String TAG = "Wallpapers";
    static final String LOG_PREFIX = "HomeActivity: ";
    /**
     * Order matters: an index here is the page number minus one and names the saved file, so
     * position 0 saves wall1 as wallpaper1.png.
     */
    final List<Integer> imageList = Arrays.asList(R.drawable.wall1, R.drawable.wall2, R.drawable.wall3);
    ViewPager viewPager;
    TextView pageCounterText;
    int currentPosition;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        this.pageCounterText = findViewById(R.id.counter);
        this.viewPager = findViewById(R.id.pager);
        this.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ZoomableImageView page = new ZoomableImageView(HomeActivity.this);
                page.setImageResource(imageList.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        PageChangeListener pageChangeListener = new PageChangeListener(this);
        this.viewPager.setOnPageChangeListener(pageChangeListener);
        // The pager fires no selection for its first page, so it is reported by hand; the tests
        // expect the counter to read 1 of 3 afterwards.
        pageChangeListener.onPageSelected(0);
        findViewById(R.id.previous).setOnClickListener(new PreviousPageClickListener(this));
        findViewById(R.id.next).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.wallpaper).setOnClickListener(new InternetPermissionClickListener(this));
        findViewById(R.id.save).setOnClickListener(new InternetStoragePermissionClickListener(this));
        findViewById(R.id.home).setOnClickListener(new HomeActionClickListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new HomeAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    int getPageIndex(int offset) {
        // No clamping: on the first page an offset of -1 gives -1, and on the last page an offset
        // of 1 gives 3.
        return this.viewPager.getCurrentItem() + offset;
    }

    void handlePageSelected(int position) {
        this.currentPosition = position;
    }

    void onAdLoaded() {
        Log.d(TAG, LOG_PREFIX + "interstitial loaded");
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    void checkPermissionsForWallpaper() {
        // False means the permission is already granted, so the action runs now; otherwise it
        // waits for the permission reply.
        if (!askFor(Manifest.permission.SET_WALLPAPER)) {
            setAsWallpaper();
        }
    }

    void checkPermissionsForSave() {
        if (!askFor(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveToPictures();
        }
    }

    /** Explains and offers to ask for the permission when it is missing; true when it is. */
    private boolean askFor(String permission) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The OK button hands on the permission as a one-element list; the tests expect it to be
        // requested with code 3.
        new AlertDialog.Builder(this)
                .setMessage("This action needs your permission.")
                .setPositiveButton("OK", new PermissionRequestDialogListener(this, Collections.singletonList(permission)))
                .show();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 3 is the code the tests expect the permission dialog to request with; an empty
        // result means the request was interrupted, and then nothing runs.
        if (requestCode != 3 || grantResults.length == 0) {
            return;
        }
        // A single denial drops the action entirely; nothing is retried or shown.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Only the save path asks for storage, so its presence picks saving; any other granted
        // request sets the wallpaper.
        if (Arrays.asList(permissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveToPictures();
        } else {
            setAsWallpaper();
        }
    }

    private Bitmap currentImage() {
        return BitmapFactory.decodeResource(getResources(), this.imageList.get(this.currentPosition));
    }

    void setAsWallpaper() {
        try {
            // A failed set is only logged, so the user sees no toast in that case.
            WallpaperManager.getInstance(this).setBitmap(currentImage());
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "setting the wallpaper failed", e);
        }
    }

    void saveToPictures() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored; if the folder still cannot be used, opening the stream throws and
        // the catch below ends the save.
        dir.mkdirs();
        // Example: the second page, position 1, writes wallpaper2.png, replacing any earlier save
        // of that page.
        File file = new File(dir, "wallpaper" + (this.currentPosition + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            currentImage().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "saving the wallpaper failed", e);
            return;
        }
        // The scan lets the gallery list the new file; the toast shows at once, not after the
        // scan.
        MediaScannerConnection.scanFile(this, new String[] {file.getPath()}, null, new MediaScanCompletedListener(this));
        Toast.makeText(this, "Saved to Pictures", Toast.LENGTH_SHORT).show();
    }

    void performHomeAction() {
        startActivity(new Intent(this, FirstActivity.class));
        // Finishing drops this screen from the back stack, so back from the start screen skips it.
        finish();
    }
}
