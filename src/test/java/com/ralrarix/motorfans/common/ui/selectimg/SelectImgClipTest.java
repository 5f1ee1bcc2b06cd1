/*
 * Drives the picker in clip mode from start to end. A content provider under the MediaStore
 * authority serves the gallery, the picker loads it, and the test taps the picture item. It then
 * runs the UCropActivity the picker starts and feeds the crop result back into the picker. The
 * picker is expected to finish with RESULT_OK and a one-item list under extra "d" whose img is the
 * crop output URI.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.motorfans.common.patch.MediaContentBean;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SelectImgClipTest {

    /** The gallery of SelectImgScreensTest, whose picture's bytes are a real JPEG file. */
    public static class GalleryWithPictures extends SelectImgScreensTest.FakeGallery {
        /**
         * Writes a 200 by 100 JPEG at quality 90 to the cache dir on every call and returns it
         * read-only, so the cropper gets bytes it can decode. An IOException while writing is
         * rethrown as FileNotFoundException, the only checked exception openFile may declare.
         */
        @Override
        public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
            File jpeg = new File(getContext().getCacheDir(), "ride.jpg");
            try (FileOutputStream out = new FileOutputStream(jpeg)) {
                Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(jpeg, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void pickingAPictureToClipCropsItAndReturnsTheOutput() throws InterruptedException {
        // Registers the provider under MediaStore.AUTHORITY so that the picker's gallery queries
        // and file opens reach it.
        Robolectric.setupContentProvider(GalleryWithPictures.class, MediaStore.AUTHORITY);
        // Granting the three media-read permissions lets the picker go on to load the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only records the start on the host; the picker is then built from that recorded intent.
        SelectMediaActivity.newInstanceForClip(host, 7, new Point(100, 100));
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // Loading completes off the main thread, so each round lets the main looper run 100 ms and
        // sleeps 50 ms, for at most 100 rounds. Unlike openPickerOnGallery, there is no assertion
        // after the loop; a load that never finishes makes the later steps fail instead.
        for (int i = 0; i < 100 && !picker.presenter.loadFinished; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Keeps the index of the last SelectImageVO in the data set; with this gallery's one
        // picture, that is its only position.
        int picture = -1;
        for (int i = 0; i < picker.presenter.dataSet.getCount(); i++) {
            if (picker.presenter.dataSet.getDataByIndex(i) instanceof SelectImageVO) picture = i;
        }
        // Scrolling and then idling lets the RecyclerView lay out a holder at that position, which
        // findViewHolderForAdapterPosition needs to return a view.
        picker.recyclerView.scrollToPosition(picture);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.recyclerView.findViewHolderForAdapterPosition(picture).itemView.performClick();

        ShadowActivity.IntentForResult crop = null;
        // The cropper may be started after the click returns, so the test polls up to 200 times,
        // each time sleeping 50 ms and idling the looper 50 ms.
        for (int i = 0; i < 200 && crop == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            crop = shadowOf(picker).getNextStartedActivityForResult();
        }
        assertNotNull(crop);
        // The test expects RESULT_OK to be set by the time setup() returns, with no user action on
        // the crop screen.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Uri output = UCrop.getOutput(shadowOf(cropper).getResultIntent());
        // A non-empty output file shows the crop actually wrote its result.
        assertTrue(new File(output.getPath()).length() > 0);

        // receiveResult delivers the cropper's result to the picker as an activity result for the
        // original request.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns its pick as a parcelable list under extra "d"; the crop output URI
        // string must be the item's img.
        ArrayList<MediaContentBean> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("d");
        assertEquals(1, picked.size());
        assertEquals(output.toString(), picked.get(0).img);
    }
}
