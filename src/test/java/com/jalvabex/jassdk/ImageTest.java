/*
 * Tests EXIF-aware image loading with a size limit, and the pick-intent flow of ItemPicker and
 * ImagePicker. A real JPEG is written with native graphics and then tagged as rotated by 90
 * degrees. The loader therefore has to swap its dimensions before scaling. The picker tests
 * register a resolver through the package manager shadow, then feed results back through
 * onActivityResult.
 */
package com.jalvabex.jassdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** ImageLoader, ItemPicker and ImagePicker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets its own started
     * activity.
     */
    private final Activity m_Activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A 40x20 JPEG whose EXIF orientation says it is rotated by 90 degrees. */
    private File writeRotatedJpeg() throws Exception {
        // Native graphics mode makes compress and decode produce real pixel data.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(m_Activity.getCacheDir(), "rotated.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Only the EXIF tag changes here: the stored pixels stay 40 wide and 20 high.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file;
    }

    @Test
    public void imageLoaderRotatesByExifAndDownscalesToTheLimit() throws Exception {
        String path = writeRotatedJpeg().getAbsolutePath();
        ImageLoader loader = new ImageLoader();

        // Applying the 90-degree rotation turns the 40x20 image into 20x40.
        Bitmap full = loader.loadImage(path);
        assertEquals(20, full.getWidth());
        assertEquals(40, full.getHeight());

        // The limit applies to the rotated size: 20x40 needs half size to fit 10 wide.
        loader.setResultImageMaxDimension(10, 100);
        Bitmap scaled = loader.loadImage(path);
        assertEquals(10, scaled.getWidth());
        assertEquals(20, scaled.getHeight());

        // A missing file and a null path both give null rather than an exception.
        assertNull(loader.loadImage(new File(m_Activity.getCacheDir(), "missing.jpg").getAbsolutePath()));
        assertNull(loader.loadImage(null));
    }

    @Test
    public void itemPickerStartsThePickIntentOnlyWhenSomethingResolvesIt() {
        final List<String> results = new ArrayList<>();
        ItemPicker picker = new ItemPicker(7, new ItemPicker.Delegate() {
            @Override public void onResult(Uri data) { results.add(data.toString()); }
            @Override public void onCancel() { results.add("cancel"); }
        });
        assertFalse(picker.pickItem(m_Activity, "image/*"));

        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "PickActivity";
        // A resolver is registered for the exact pick intent, which lets pickItem start an
        // activity.
        shadowOf(m_Activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        assertTrue(picker.pickItem(m_Activity, "image/*"));
        ShadowActivity.IntentForResult started = shadowOf(m_Activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // The started intent carries the pick intent in EXTRA_INTENT, and the action and type are
        // checked there.
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // Request code 8 is not the picker's, so this result is ignored. The RESULT_OK with null
        // data afterwards is reported as a cancel.
        picker.onActivityResult(8, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://other")));
        picker.onActivityResult(7, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked")));
        picker.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(List.of("content://picked", "cancel"), results);
    }

    @Test
    public void imagePickerLoadsThePickedFileOrReportsTheCancel() throws Exception {
        final List<Object> results = new ArrayList<>();
        // Request code 3, with a width limit of 10 and a height limit of 100.
        ImagePicker picker = new ImagePicker(m_Activity, 3, 10, 100, new ImagePicker.Delegate() {
            @Override public void onResult(Bitmap resultBitmap) { results.add(resultBitmap); }
            @Override public void onCancel() { results.add("cancel"); }
        });
        // A cancelled result is reported at once, before any loading.
        picker.onActivityResult(3, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("cancel"), results);

        picker.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(writeRotatedJpeg())));
        // The picked file is loaded off the main thread and its result is posted to the paused
        // looper. The loop idles it every 20 ms, up to two seconds, until a second result arrives.
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = (Bitmap) results.get(1);
        assertEquals(10, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    @Test(expected = IllegalArgumentException.class)
    public void imagePickerRefusesOneSidedLimits() {
        // A zero height limit paired with a nonzero width limit is refused.
        new ImagePicker(m_Activity, 3, 10, 0, null);
    }
}
