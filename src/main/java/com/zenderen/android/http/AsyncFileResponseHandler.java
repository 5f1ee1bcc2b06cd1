package com.zenderen.android.http;

import android.content.Context;
import android.util.Log;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Writes a successful response body to a file on an IO worker and reports progress and completion
 * on the main thread.
 */
public abstract class AsyncFileResponseHandler extends ApiResponseHandler<ResponseBody> {
    private static final String LOG_TAG = AsyncFileResponseHandler.class.getSimpleName();

    public final File file;
    public final boolean renameIfExists;

    public File frontendFile;

    /**
     * Constructs a new AsyncFileResponseHandler with the given <tt>target</tt> file
     *
     * @param file Target file in which the binary response is written to
     */
    public AsyncFileResponseHandler(File file) {
        this(file, false);
    }

    /**
     * @param file         Target file, if represents directory, uses URI provided appended to directory
     *                     else uses provided File instance
     * @param renameTarget Boolean whether rename file when target filename exists
     *                     filename will change by pattern filename = filename + " (id)"
     */
    public AsyncFileResponseHandler(File file, boolean renameTarget) {
        CommonUtil.asserts(file != null, "File passed into FileAsyncHttpResponseHandler constructor must not be null");
        if (!file.isDirectory() && !file.getParentFile().isDirectory()) {
            CommonUtil.asserts(file.getParentFile().mkdirs(),
                    "Cannot create parent directories for requested File location");
        }
        if (file.isDirectory()) {
            file.mkdirs();
        }
        // Without renaming, an existing target file is deleted up front so the download starts
        // from an empty file.
        if (file.isFile() && file.exists() && !renameTarget) {
            file.delete();
            file.getParentFile().mkdirs();
        }
        this.file = file;
        this.renameIfExists = renameTarget;
    }

    /**
     * Used when there is no <tt>file</tt> to retrieve data from, stored in a temporary file
     * created in {@link Context#getCacheDir()}
     *
     * @param context Context, must not be null
     */
    public AsyncFileResponseHandler(Context context) {
        // May be null when the temporary file cannot be created.
        file = getTemporaryFile(context);
        renameIfExists = false;
    }

    public abstract void onFailure(int statusCode, Call<ResponseBody> call);

    public abstract void onProgress(Call<ResponseBody> call, long bytesWritten, long totalLength);

    private final OnProgressChangedListener onProgressChangedListener = new OnProgressChangedListener() {
        @Override
        public void onProgressChanged(long bytesWritten, long totalLength) {
            // Below the total, or with an unknown length of -1, it is progress; completion is
            // posted once the whole body has been written.
            if (totalLength < 0 || bytesWritten < totalLength) {
                onProgress(call, bytesWritten, totalLength);
            }
        }
    };

    private void sendProgressMessage(int current, long contentLength) {
        RxSchedulers.scheduleMainThread(() -> onProgressChangedListener.onProgressChanged(current, contentLength));
    }

    public abstract void onResponse(Call<ResponseBody> call, File file);

    public Call<ResponseBody> call;

    /**
     * Attempts to delete file with Uri resource of request
     *
     * @return true if succeeded
     */
    public boolean deleteTargetFile() {
        if (call == null) {
            return false;
        }
        String requestURI = call.request().url().url().toString();
        // Resolving the target also caches it in frontendFile.
        return getTargetFile(requestURI) != null && getTargetFile(requestURI).delete();
    }

    /**
     * Retrieves original target file, based on file passed into
     * FileAsyncHttpResponseHandler constructor
     *
     * @return Original file, passed into constructor
     */
    public File getOriginalFile() {
        CommonUtil.asserts(file != null, "Target file is null, fatal!");
        return this.file;
    }

    /**
     * Returns the target file. If the original file is a directory, the file name
     * is parsed from the request URI, else the original file is used.
     * The result is kept for later calls.
     *
     * @param requestURI RequestURI for requested file
     * @return Target file
     */
    public File getTargetFile(String requestURI) {
        // The first call fixes the target; later calls ignore requestURI.
        if (frontendFile == null) {
            frontendFile = getOriginalFile().isDirectory() ? getTargetFileByParsingURL(requestURI) : getOriginalFile();
        }
        return frontendFile;
    }

    /**
     * Returns a file in the original directory, named by the last path segment of the request URI.
     * If that file exists and renaming is enabled, a free name with " (n)" appended is chosen.
     *
     * @param requestURI RequestURI for requested file
     * @return Target file
     */
    public File getTargetFileByParsingURL(String requestURI) {
        CommonUtil.asserts(getOriginalFile().isDirectory(), "Target file is not a directory, cannot proceed");
        CommonUtil.asserts(requestURI != null, "RequestURI is null, cannot proceed");
        // The last path segment is the name: ".../files/report.pdf" gives "report.pdf", and a URL
        // ending in '/' gives an empty name.
        String path = requestURI.replaceFirst("[?#].*$", "");
        String filename = path.substring(path.lastIndexOf('/') + 1, path.length());
        File file = new File(getOriginalFile(), filename);
        if (file.exists() && renameIfExists) {
            String tempFilename;
            String escaped = filename.replace("%", "%%");
            if (filename.contains(".")) {
                // "report.pdf" becomes the pattern "report (%d).pdf", tried from "report (0).pdf"
                // upward until a free name is found.
                tempFilename = escaped.substring(0, escaped.lastIndexOf('.')) + " (%d)" + escaped.substring(escaped
                        .lastIndexOf('.'), escaped.length());
            } else {
                tempFilename = escaped + " (%d)";
            }
            int i = 0;
            while ((file = new File(getOriginalFile(), String.format(tempFilename, i))).exists()) {
                ++i;
            }
        }
        return file;
    }

    /**
     * Creates temporary file in application's cache directory.
     *
     * @param context Context, must not be null
     * @return Created temporary file, or null if creation failed
     */
    public File getTemporaryFile(final Context context) {
        CommonUtil.asserts(context != null, "Tried creating temporary file without having Context");
        try {
            // Named "temp_", a random part and "_handled", in the cache directory.
            return File.createTempFile("temp_", "_handled", context.getCacheDir());
        } catch (IOException e) {
            L.e(e);
            Log.e(LOG_TAG, "Cannot create temporary file", e);
        }
        return null;
    }

    @Override
    public void onFailure(int statusCode, Call<ResponseBody> call,
                          Headers headers, ResponseBody responseBody) {
        // Kept so the progress listener and target lookup can reach the call.
        this.call = call;
        onFailure(statusCode, call);
    }

    @Override
    public void onSuccess(int statusCode, Call<ResponseBody> call, Headers headers, ResponseBody responseBody) {
        this.call = call;
        write(responseBody);
    }

    @Override
    public void onFinish(Call<ResponseBody> call) {
    }

    private String getUrl(Call<ResponseBody> call) {
        return call.request().url().url().toString();
    }

    private void write(ResponseBody body) {
        RxSchedulers.scheduleWorkerIo(() -> {

            File target = getTargetFile(getUrl(call));
            // Opened without append, so any earlier content is overwritten.
            try (InputStream is = body.byteStream();
                 FileOutputStream os = new FileOutputStream(target, false);
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                long contentLength = body.contentLength();

                // Each read takes at most 50 KB, so a 120 KB body gives at least three progress
                // posts.
                byte[] buffer = new byte[1024 * 50];//50KB
                int offset = 0;
                int currentLength = 0;
                while ((offset = bis.read(buffer)) != -1) {
                    os.write(buffer, 0, offset);
                    os.flush();
                    currentLength += offset;
                    sendProgressMessage(currentLength, contentLength);
                }
                os.close();
                bis.close();
                is.close();
                RxSchedulers.scheduleMainThread(() -> onResponse(call, target));
            } catch (IOException e) {
                L.e(e);
                // Read or write errors go to the overload that takes the exception.
                onFailure(call, e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCancel(Call<ResponseBody> call) {
        this.call = call;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(long currentByte, long contentLength);
    }
}
