/*
 * Static helpers over files under the app's storage folders, whose paths come from
 * StoragePathManager. Stream copies share one private copy routine used by the plain copy, the
 * content-address copy and the archive unpacker; copy closes only its output, so the unpacking
 * loop can keep reading the archive after each entry. Picture compression reads the whole source
 * into memory with readAll, then compressBytes decodes it twice, once for bounds and once for
 * pixels, and writes the result through decodeFile. Methods that need a context but take none use
 * the one from MainApplication.getInstance.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.zenderen.android.log.L;
import com.zenderen.android.util.EncryptHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * File helpers: text and object files, copies, zips, hashes, and picture compression for upload.
 * Failures are logged and reported as false or null, never thrown.
 */
public final class FileUtils {

    /**
     * Folder (under the app's data folder) of the used-motor publish draft.
     */
    public static final String USED_MOTOR_PATH = "usedmotor";

    /**
     * Longest side of a picture after {@link #compressLocalPicToNewPath} / {@link #compressUriToNewPath}.
     */
    private static final int MAX_PIC_SIDE = 1920;
    /**
     * JPEG quality, on the 0 to 100 scale, used when compressBytes writes the scaled picture.
     */
    private static final int PIC_QUALITY = 80;

    private FileUtils() {
    }

    /**
     * Context for the content resolver and the file provider where callers pass none.
     */
    private static Context app() {
        return MainApplication.getInstance();
    }

    // ---- text and objects ----

    @Nullable
    public static String readStringDirectly(@Nullable File file) {
        // Reads the whole file into memory and decodes it as UTF-8; a folder or a missing file
        // gives null.
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            L.e(e);
            return null;
        }
    }

    public static boolean writeStringDirectly(@Nullable File file, @Nullable String content, boolean append) {
        if (file == null || content == null) return false;
        File parent = file.getParentFile();
        // Missing parent folders are made first; if they cannot be, nothing is written and the
        // result is false.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        // append true adds to the end of an existing file; false replaces its content.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            L.e(e);
            return false;
        }
    }

    /**
     * The object serialized in the file, or null when it is missing or unreadable.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T readObjectFromFile(@Nullable String path) {
        if (path == null || !new File(path).isFile()) return null;
        // readObject can throw ClassNotFoundException as well as IOException, hence the wider
        // catch; the cast to T is unchecked, so a wrong type only fails later where the caller
        // uses the result.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return (T) in.readObject();
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    // ---- places ----

    /**
     * The file at relativePath under the app's data folder (its folder is made).
     */
    @Nullable
    public static File getDir(String relativePath) {
        return StoragePathManager.getInstance().getDataFile(relativePath);
    }

    @Nullable
    public static File getRequestFile(String dirName, String fileName) {
        // dirName and fileName are joined with the platform separator before the lookup.
        return StoragePathManager.getInstance().getDataFile(dirName + File.separator + fileName);
    }

    public static File getADConfigFilePath() {
        return StoragePathManager.getInstance().getDataFile("ad_config.json");
    }

    public static String getAliVideoCachePath(Context context) {
        File dir = new File(StoragePathManager.getInstance().getCacheRootPath(), "ali_video");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Where a cropped picture is written.
     */
    public static String getClipTempFilePath() {
        // The current time in milliseconds gives each crop its own name unless two are made in the
        // same millisecond.
        return StoragePathManager.getInstance().getCacheFilePath("clip_temp_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A new empty camera file in the cache and the content address the camera app writes to.
     */
    @Nullable
    public static Pair<File, Uri> createTmpImageFile() {
        File file = StoragePathManager.getInstance().getCacheFile("image_" + System.currentTimeMillis() + ".jpg");
        // No file from the storage manager means no camera target, so no pair is returned.
        if (file == null) return null;
        return Pair.create(file, getFileUri(file));
    }

    /**
     * The file shared through the app's file provider (authority: package name + ".fileprovider").
     */
    public static Uri getFileUri(File file) {
        Context context = app();
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths the provider declares, so the file must sit under one of them.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    // ---- copies and deletes ----

    public static boolean copyFile(@Nullable String from, @Nullable String to) {
        if (from == null || to == null) return false;
        try (InputStream in = new FileInputStream(from)) {
            return copy(in, new File(to));
        } catch (IOException e) {
            L.e(e);
            return false;
        }
    }

    public static boolean copyFileWithUri(@Nullable Uri from, @Nullable String to) {
        if (from == null || to == null) return false;
        // The resolver can throw for a missing or forbidden address, or return null instead of a
        // stream; both end in false.
        try (InputStream in = app().getContentResolver().openInputStream(from)) {
            return in != null && copy(in, new File(to));
        } catch (Exception e) {
            L.e(e);
            return false;
        }
    }

    private static boolean copy(InputStream in, File to) throws IOException {
        File parent = to.getParentFile();
        // The input stream is not closed here; whoever opened it closes it.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1, which for a zip stream marks the end of
            // the current entry.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFile(@Nullable File file) {
        if (file == null || !file.exists()) return false;
        // listFiles gives null for a plain file or an unreadable folder, and then only the file
        // itself is deleted. Children go first because File.delete fails on a folder that is not
        // empty; only the top-level result is returned.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * Copies the app's databases to its external files folder ("databases"), for inspection.
     */
    public static boolean copyDb2Sdcard(Context context) {
        // Any name resolves to a path inside the databases folder, so its parent is that folder.
        File dbDir = context.getDatabasePath("x").getParentFile();
        File target = context.getExternalFilesDir("databases");
        if (dbDir == null || target == null) return false;
        File[] dbs = dbDir.listFiles();
        if (dbs == null) return false;
        boolean ok = true;
        for (File db : dbs) {
            // &= keeps copying after a failed file and makes the result false if any copy failed.
            ok &= copyFile(db.getAbsolutePath(), new File(target, db.getName()).getAbsolutePath());
        }
        return ok;
    }

    // ---- zip ----

    public static boolean compressFileByZIP(@Nullable File file, @Nullable File zipFile) {
        if (file == null || zipFile == null || !file.isFile()) return false;
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
             InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            // The archive holds one entry named after the file alone, without its folders.
            zip.putNextEntry(new ZipEntry(file.getName()));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                zip.write(buffer, 0, n);
            }
            // try-with-resources closes in reverse order, the file input first and then the zip
            // stream, whose close finishes the archive.
            zip.closeEntry();
            return true;
        } catch (IOException e) {
            L.e(e);
            return false;
        }
    }

    /**
     * Unpacks a ride archive next to it; first: whether it worked, second: the folder it went to.
     * Entries that would land outside that folder are refused.
     */
    @Nullable
    public static kotlin.Pair<Boolean, String> decompressionRideZip2(@Nullable File zip) {
        if (zip == null || !zip.isFile()) return null;
        File dir = zip.getParentFile();
        if (dir == null) return new kotlin.Pair<>(false, null);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The trailing separator stops a sibling folder sharing the prefix from passing: with
            // dir /data/rides, an entry resolving to /data/rides2/x does not start with
            // /data/rides/.
            String root = dir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // An entry such as ../x resolves above the folder and ends the unpack with false.
                if (!out.getCanonicalPath().startsWith(root)) {
                    return new kotlin.Pair<>(false, dir.getAbsolutePath());
                }
                if (entry.isDirectory()) {
                    //noinspection ResultOfMethodCallIgnored
                    out.mkdirs();
                } else if (!copy(in, out)) {
                    return new kotlin.Pair<>(false, dir.getAbsolutePath());
                }
            }
            return new kotlin.Pair<>(true, dir.getAbsolutePath());
        } catch (IOException e) {
            L.e(e);
            return new kotlin.Pair<>(false, dir.getAbsolutePath());
        }
    }

    // ---- hashes ----

    public static String getFileMD5(File file) {
        return EncryptHelper.Md5.md5(file);
    }

    /**
     * Same as {@link #getFileMD5(File)}; the file is streamed, so size does not matter.
     */
    public static String getFileMD5Big(File file) {
        return getFileMD5(file);
    }

    public static String getFileNameMd5(String name) {
        return EncryptHelper.Md5.md5(name);
    }

    /**
     * CRC-64/ECMA-182 as object stores report it (reflected, all-ones start and end), as a
     * signed long; 0 when the file can't be read.
     */
    public static long getFileCRC64(File file) {
        // The 256-entry lookup table is built anew on each call, then used to fold in one byte per
        // step.
        long[] table = new long[256];
        for (int i = 0; i < 256; i++) {
            long crc = i;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
            }
            table[i] = crc;
        }
        long crc = ~0L;
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                for (int i = 0; i < n; i++) {
                    // buffer[i] is a signed byte that is sign-extended to long, but & 0xff keeps
                    // only the low 8 bits of the XOR, so bytes above 127 index the table
                    // correctly.
                    crc = table[(int) ((crc ^ buffer[i]) & 0xff)] ^ (crc >>> 8);
                }
            }
        } catch (IOException e) {
            L.e(e);
            return 0L;
        }
        return ~crc;
    }

    // ---- pictures ----

    /**
     * Width and height of the picture at a file path or content address, or null.
     */
    @Nullable
    public static int[] getWidthAndHeight(@Nullable String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A content address is read through the resolver and anything else is treated as a file
        // path; with inJustDecodeBounds only the header is read and no pixels are allocated.
        if (path.startsWith("content://")) {
            try (InputStream in = app().getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                L.e(e);
                return null;
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }
        // A failed decode leaves no positive size, which is reported as null.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Writes the bitmap as a JPEG of the given quality (0-100).
     */
    public static boolean decodeFile(@Nullable Bitmap bitmap, @Nullable File file, int quality) {
        if (bitmap == null || file == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails; an open or write error is logged and
            // also gives false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            L.e(e);
            return false;
        }
    }

    public static boolean savePhotoBitmap(@Nullable Bitmap bitmap, @Nullable File file) {
        // Full quality, 100, with no resizing.
        return decodeFile(bitmap, file, 100);
    }

    /**
     * Writes the picture as a JPEG no larger than {@value #MAX_PIC_SIDE} px on its longest side;
     * the new width and height, or null.
     */
    @Nullable
    public static int[] compressLocalPicToNewPath(@Nullable File from, @Nullable File to) {
        if (from == null || to == null || !from.isFile()) return null;
        try {
            byte[] bytes;
            try (InputStream in = new FileInputStream(from)) {
                bytes = readAll(in);
            }
            return compressBytes(bytes, to);
        } catch (IOException e) {
            L.e(e);
            return null;
        }
    }

    @Nullable
    public static int[] compressUriToNewPath(@Nullable Uri from, @Nullable File to) {
        if (from == null || to == null) return null;
        try (InputStream in = app().getContentResolver().openInputStream(from)) {
            return in == null ? null : compressBytes(readAll(in), to);
        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    @Nullable
    private static int[] compressBytes(byte[] bytes, File to) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;
        int sample = 1;
        // inSampleSize stays a power of two and doubles while halving again still leaves the
        // longest side at least MAX_PIC_SIDE. Example: 8000 by 6000 gives 4000 ≥ 1920 so 2, then
        // 2000 ≥ 1920 so 4, then 1000 stops; sample 4 decodes about 2000 by 1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_PIC_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) return null;
        try {
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // Sampling alone can leave the picture above the limit, as in that example: 2000 by
            // 1500 scales by 1920 / 2000 = 0.96 to 1920 by 1440.
            if (longest > MAX_PIC_SIDE) {
                float scale = MAX_PIC_SIDE / (float) longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                // createScaledBitmap can hand back the same bitmap; the source is recycled only
                // when a new one came back, so the finally block recycles the surviving bitmap
                // once.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            if (!decodeFile(bitmap, to, PIC_QUALITY)) return null;
            // Width and height are read before the finally block recycles the bitmap.
            return new int[]{bitmap.getWidth(), bitmap.getHeight()};
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Grows an in-memory buffer to the stream's full length, so memory use matches the source
     * size.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
