/*
 * Starts the media picker through its static starters and checks what it shows and launches.
 * Started bare it shows the permission section; a tapped picture opens the big viewer and a tapped
 * video opens the compression screen. FakeGallery answers MediaStore queries, and
 * openPickerOnGallery registers it, grants media permissions and waits for loading. itemOf then
 * finds the row view for a type of item. A separate test writes a file to the cache dir and reads
 * it back through the content URI that FileUtils.getFileUri returns.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.TestMainApplication;
import com.ralrarix.mtvideo.reduce.CompressActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import android.provider.OpenableColumns;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestMainApplication.class, instrumentedPackages = "com.fenrovio.base.deviceid")
public class SelectImgScreensTest {

    /**
     * This test registers no gallery provider and grants no permissions; it checks only that the
     * picker starts, stays open and has llPermissionSector in its layout.
     */
    @Test
    public void mediaPickerOpensForAResult() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectMediaActivity.newInstanceForImage(host, 7, 9);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        // The request code given to newInstanceForImage comes back unchanged on the recorded
        // start.
        assertEquals(7, started.requestCode);
        Intent intent = started.intent;
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, intent).setup().get();

        assertFalse(picker.isFinishing());
        assertNotNull(picker.findViewById(R.id.llPermissionSector));
    }

    @Test
    public void tappingAPictureOfTheGalleryOpensTheBigViewerOnIt() throws InterruptedException {
        SelectMediaActivity picker = openPickerOnGallery();
        itemOf(picker, SelectImageVO.class).performClick();

        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertNotNull(started);
        // The big viewer is started for a result under the presenter's REQUEST_CODE_BIG_VIEWER, so
        // the picker can tell its result apart.
        assertEquals(picker.presenter.REQUEST_CODE_BIG_VIEWER, started.requestCode);
        LMBigMediaBrowseActivity viewer = Robolectric.buildActivity(LMBigMediaBrowseActivity.class, started.intent).setup().get();

        assertFalse(viewer.isFinishing());
        // The pager holds one page, matching the one picture FakeGallery serves. The right side of
        // "0/9" matches the 9 given to newInstanceForResult in openPickerOnGallery; nothing has
        // been picked yet.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.imgs_viewpager)).getAdapter().getCount());
        assertEquals("0/9", viewer.countText.getText().toString());
    }

    @Test
    public void tappingAVideoOfTheGalleryOpensItsCompression() throws InterruptedException {
        SelectMediaActivity picker = openPickerOnGallery();
        itemOf(picker, SelectVideoVO.class).performClick();

        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        assertNotNull(started);
        // Comparing the component class name proves the video tap leads to CompressActivity and
        // not to the big viewer.
        assertEquals(CompressActivity.class.getName(), started.intent.getComponent().getClassName());
        CompressActivity compress = Robolectric.buildActivity(CompressActivity.class, started.intent).setup().get();

        assertFalse(compress.isFinishing());
        // The target is the video content URI plus "/2", the _ID that FakeGallery returns for the
        // video row.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/2", compress.getDataConfig().getTarget());
        assertEquals(View.VISIBLE, compress.findViewById(com.ralrarix.mtvideo.R.id.textCompress).getVisibility());
    }

    /** The device's gallery: one picture and one video in the camera folder. */
    public static class FakeGallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean video = uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = video ? 2 : 1; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = video ? "ride.mp4" : "ride.jpg"; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = "Camera"; break;
                    case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = video ? 100L : 200L; break;
                    case MediaStore.MediaColumns.DURATION: row[i] = 5000L; break;
                    case MediaStore.MediaColumns.DATA: row[i] = "/sdcard/DCIM/Camera/ride.jpg"; break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = video ? "video/mp4" : "image/jpeg"; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The provider takes no writes: getType and insert return null, and delete and update
         * report zero rows.
         */
        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Override
        public Uri insert(@NonNull Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The picker for pictures and videos, as publishing opens it, once it shows the gallery. */
    private static SelectMediaActivity openPickerOnGallery() throws InterruptedException {
        // The same setup as the clip test: the provider under the MediaStore authority plus the
        // three media-read permissions, both needed before the picker is built.
        Robolectric.setupContentProvider(FakeGallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starts the picker with the arguments the class comment ties to publishing; the 9 here is
        // the count the big viewer later shows.
        SelectMediaActivity.newInstanceForResult(host, 7, SelectMediaPresenter.TYPE_MEDIA, 9, SelectMediaPresenter.TYPE_IMAGE, 60);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, started.intent).setup().get();
        // Each round idles the main looper 100 ms and sleeps 50 ms, for at most 50 rounds. The
        // assertion after the loop makes a load that never finishes fail here with a clear cause.
        for (int i = 0; i < 50 && !picker.presenter.loadFinished; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(picker.presenter.loadFinished);
        return picker;
    }

    /**
     * Uses the first item in the data set that is an instance of type. It scrolls to it and idles
     * the looper so a holder is laid out, then returns that holder's item view. It throws
     * AssertionError when no item matches.
     */
    private static View itemOf(SelectMediaActivity picker, Class<?> type) {
        for (int i = 0; i < picker.presenter.dataSet.getCount(); i++) {
            if (type.isInstance(picker.presenter.dataSet.getDataByIndex(i))) {
                picker.recyclerView.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return picker.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the picker");
    }

    @Test
    public void sharedFileIsServedThroughTheAppsFileProvider() throws IOException {
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "share.txt");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("骑行记录".getBytes(StandardCharsets.UTF_8));
        }

        // The checks below expect a content URI whose authority is the package name plus
        // ".fileprovider", not a file URI.
        Uri uri = FileUtils.getFileUri(shared);

        assertEquals("content", uri.getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", uri.getAuthority());
        // Querying with a null projection must still give the OpenableColumns name and size of the
        // shared file.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("share.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(shared.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        byte[] read = new byte[(int) shared.length()];
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // InputStream.read may return fewer bytes than asked for, so the loop keeps reading
            // until the array built from the file length is full.
            int n = 0;
            while (n < read.length) n += in.read(read, n, read.length - n);
        }
        assertEquals("骑行记录", new String(read, StandardCharsets.UTF_8));
    }
}
