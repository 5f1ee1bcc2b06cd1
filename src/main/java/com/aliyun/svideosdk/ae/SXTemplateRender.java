/*
 * Renders an SXTemplate into an MP4 file on a background thread by feeding a native render handle
 * with a video encoder's input surface and a muxer. start() spawns a thread running run(), which
 * checks the time range and feature info, may fetch an order number from a remote server, checks
 * the audio file, builds the muxer and encoder, starts the native render and blocks until encoding
 * ends. While it renders, the native side calls back through mUpdater to drain the encoder and
 * report progress. Setters are read once inside run(), so they must be called before start();
 * cancel() may arrive from another thread and stops the native render only while mRending is true.
 */
package com.aliyun.svideosdk.ae;

import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.Surface;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable so that start() can hand this object to a new thread; the render listener inherited
 * from SXRender receives start, progress, cancel and the final result.
 */
public final class SXTemplateRender extends SXRender implements Runnable {

    private static final String TAG = "SXTemplateRender";
    /**
     * Values stored in mErrorCode and returned by getErrorCode(); run() and cancel() set them, and
     * NO_ERROR stays in place after a successful render.
     */
    public static final int NO_ERROR = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int CANCELLED = 2;
    public static final int LICENSE_ERROR = 3;
    public static final int CODEC_ERROR = 4;
    public static final int NETWORK_ERROR = 5;
    /**
     * 不支持的音频文件
     */
    public static final int AUDIO_NOT_SUPPORT = 6;
    /**
     * 输出时间区间异常
     */
    public static final int TIME_RANGE_ERROR = 7;
    private final SXTemplate mTemplate;
    private String mAudioPath;
    private String mOutputFile;
    /**
     * Set by cancel() or by the native renderCancel callback; run() reads it after the render to
     * decide between reporting a result and deleting the output file.
     */
    private boolean canceled;

    /**
     * Native handle returned by nativeInitRender; cancel() and nSetTimeRange use it, and cancel()
     * touches it only while mRending is true.
     */
    private long mRender;
    private int mBitrate;
    /**
     * Passed to the video encoder in run() together with mBitrate, mInterval and mProfile.
     */
    private float mBitsPerPixel = 0.25f;
    private SXMediaMuxer mMuxer;
    private SXMediaVideoEncoder mVideoEncoder;
    private SXMediaAudioEncoder mAudioEncoder;
    /**
     * i帧间隔
     */
    private int mInterval = 8;
    private boolean mAddDefaultMusic = true;
    /**
     * 设置视频编码profile
     */
    private SXMediaVideoEncoder.Profile mProfile = null;

    private boolean mEnableHighQuality = false;

    /**
     * 音乐时长是否适配视频时长
     */
    private boolean mMusicFitVideo = true;

    private boolean mRending;
    private SXTimeRange mRenderTimeRange;

    private int mErrorCode = NO_ERROR;

    /**
     * 计费订单号，用于上报渲染结果到服务端
     */
    private String orderSn;

    /**
     * Callbacks that the native render invokes; finish and cancel both signal end of input and
     * drain so that the encoder emits its last buffered frames before run() releases it.
     */
    private SXVideoRenderUpdater mUpdater = new SXVideoRenderUpdater() {

        @Override
        public void newFrameWillBeAvailable() {
            // Drains already encoded output before the next frame is drawn into the encoder
            // surface; guarded because this callback checks for a missing encoder while the others
            // do not.
            if (mVideoEncoder != null) mVideoEncoder.drain();
        }

        @Override
        public void renderStart() {
            notifyUiStart();
        }

        @Override
        public void renderUpdate(float progress) {
            notifyUiProgress(progress);
        }

        @Override
        public void renderFinish(boolean success) {
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }

        @Override
        public void renderCancel() {
            // Marks the render as cancelled even when the cancel came from the native side, so
            // run() deletes the partial file and reports a failed status to the server.
            canceled = true;
            mVideoEncoder.signalEndOfInputStream();
            mVideoEncoder.drain();
        }
    };

    /**
     * A HashSet, so adding the same track twice keeps one entry; run() copies the tracks' native
     * handles into an array for the native render.
     */
    private Set<AudioTrack> mAudioTracks = new HashSet<>();

    public SXTemplateRender(SXTemplate template, String audioPath, String outputFile) {
        this.mTemplate = template;
        this.mAudioPath = audioPath;

        checkOutputFileName(outputFile);
    }

    /**
     * The check ignores case, so "clip.MP4" is accepted, while null or "clip.mov" makes the
     * constructor throw IllegalArgumentException.
     */
    private void checkOutputFileName(String outputFile) {
        if (outputFile == null || !outputFile.toLowerCase().endsWith(".mp4")) {
            throw new IllegalArgumentException("output file must end with .mp4");
        }

        mOutputFile = outputFile;
    }

    /**
     * 设置输出视频的时间区间
     * @param range
     */
    public void setRenderTimerRange(SXTimeRange range) {
        this.mRenderTimeRange = range;
    }

    /**
     * Returns true when no range is set, meaning the whole template is rendered; on rejection it
     * sets TIME_RANGE_ERROR and calls mRenderListener.onFinish directly.
     */
    private boolean checkRenderTimeRange() {
        if (mRenderTimeRange == null) {
            return true;
        }

        // With a realDuration of 10, a range of 2..5 passes, 5..5 fails because end is not after
        // start, and 10..12 fails because start is not below the duration; an end past the
        // duration is not rejected here.
        if(mRenderTimeRange.getEnd() <= 0
                || mRenderTimeRange.getEnd() <= mRenderTimeRange.getStart()
                || mRenderTimeRange.getStart() >= mTemplate.realDuration()) {
            mErrorCode = TIME_RANGE_ERROR;
            if (mRenderListener != null) {
                mRenderListener.onFinish(false, "time range error: " + mRenderTimeRange);
            }
            return false;
        }

        return true;
    }

    public void enableHighQuality() {
        mEnableHighQuality = true;
    }

    /**
     * 设置bitrateFactor， 默认是0.25
     */
    public void setBitrateFactor(float bitrateFactor) {
        mBitsPerPixel = bitrateFactor;
    }

    /**
     * 设置视频输出码率
     */
    public void setBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    /**
     * 设置i帧间隔
     */
    public void setIFrameInterval(int interval) {
        mInterval = interval;
    }

    /**
     * 设置是否使用默认音乐<br/>
     * <i><b>注：只有在外部未手动设置音乐时有效</b></i>
     * @param addDefaultMusic
     */
    public void setAddDefaultMusic(boolean addDefaultMusic) {
        this.mAddDefaultMusic = addDefaultMusic;
    }

    /**
     * 设置profile
     */
    public void setProfile(SXMediaVideoEncoder.Profile profile) {
        this.mProfile = profile;
    }

    public void setMusicFitVideoDuration(boolean stretch) {
        this.mMusicFitVideo = stretch;
    }

    public void setAudioPath(String path) {
        this.mAudioPath = path;
    }

    public void addAudioTrack(AudioTrack track) {
        mAudioTracks.add(track);
    }

    public void removeAudioTrack(AudioTrack track) {
        mAudioTracks.remove(track);
    }


    /**
     * Renders on a new background thread (see {@link #run()}); the render listener reports the
     * progress and the end.
     */
    public void start() {
        new Thread(this, TAG).start();
    }

    /**
     * Notifies the UI of the cancel at once; if the render has not started yet, run() only sees
     * the flag at its later checks.
     */
    public void cancel() {
        mErrorCode = CANCELLED;
        notifyUiCancel();
        canceled = true;
        // Only a running render has a valid mRender handle to cancel.
        if (mRending) {
            SXVideo.shared().nativeCancelRender(mRender);
        }
    }

    public boolean checkAudioSupport() throws IOException {
        return isAudioSupport(mAudioPath);
    }

    /**
     * 查询是否支持用户传入的音频文件
     * @param inputAudioPath 音频文件的路径
     */
    public boolean isAudioSupport(String inputAudioPath) throws IOException {
        // An empty path is unsupported; the file must also report a positive duration before the
        // native codec check runs.
        if (TextUtils.isEmpty(inputAudioPath)) return false;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0;
        try {
            retriever.setDataSource(inputAudioPath);
            // A file that cannot be opened or that lacks a duration field throws here (parseLong
            // of null gives NumberFormatException), leaving duration 0 so the method returns
            // false.
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        if (duration <= 0) return false;
        return SXVideo.checkAudioSupport(inputAudioPath);
    }

    @Override
    public void run() {
        // The checks run in a fixed order (time range, feature info, server order, audio file),
        // and each failure returns before any encoder or muxer is created.
        if (!checkRenderTimeRange()) {
            return;
        }

        SXTemplate.FeatureInfo info = mTemplate.getFeatureInfo();
        if (!info.valid) {
            mErrorCode = LICENSE_ERROR;
            notifyUiResult(false, info.info);
            return;
        }

        // The server must answer with JSON whose errno is 0 and whose data holds order_sn; an
        // empty response, a nonzero errno or a parse failure all end with NETWORK_ERROR.
        if (info.needReqServer) {
            String response = request("render/charge/cpt/request", info.info);
            if (TextUtils.isEmpty(response)) {
                mErrorCode = NETWORK_ERROR;
                notifyUiResult(false, "License服务器请求失败");
                return;
            }
            try {
                JSONObject object = new JSONObject(response);
                if (object.getInt("errno") != 0) {
                    mErrorCode = NETWORK_ERROR;
                    notifyUiResult(false, "License服务器异常: " + response);
                    return;
                }
                JSONObject data = object.getJSONObject("data");
                orderSn = data.getString("order_sn");
                // If a cancel arrived during the request, the order just obtained is confirmed as
                // failed and no render starts.
                if (canceled) {
                    sendResultToServer(false);
                    return;
                }
            } catch (JSONException e) {
                mErrorCode = NETWORK_ERROR;
                notifyUiResult(false, "json解析失败: " + e);
                e.printStackTrace();
                return;
            }
        }

        Exception exception = null;
        try {
            // Only a path set by the caller is checked; the template's default audio assigned
            // further down is not passed through isAudioSupport.
            if (!TextUtils.isEmpty(mAudioPath)) {
                boolean support;
                support = isAudioSupport(mAudioPath);
                if (!support) {
                    mErrorCode = AUDIO_NOT_SUPPORT;
                    notifyUiResult(false, "Audio File not support");
                    return;
                }
            }

            long start = System.currentTimeMillis();
            mMuxer = new SXMediaMuxer(mOutputFile);
            // 视频宽高取偶数
            int width = mTemplate.getOutputWidth();
            int height = mTemplate.getOutputHeight();
            // Odd sizes are rounded up to the next even number, so 721x1281 becomes 722x1282; only
            // the encoder gets the rounded size, while nativeInitRender below receives the
            // template's original width and height.
            if ((width & 1) != 0) width++;
            if ((height & 1) != 0) height++;

            mVideoEncoder = new SXMediaVideoEncoder(mMuxer, null, width, height,
                    mTemplate.frameRate());
            mVideoEncoder.setBitsPerPixel(mBitsPerPixel);
            mVideoEncoder.setBitrate(mBitrate);
            mVideoEncoder.setIFrameInterval(mInterval);
            mVideoEncoder.setProfile(mProfile);

            // Default music is used only when the caller gave no audio path and did not turn it
            // off with setAddDefaultMusic(false).
            if (TextUtils.isEmpty(mAudioPath) && mAddDefaultMusic) {
                mAudioPath = mTemplate.getDefaultAudio();
            }

            // The array is filled in the set's iteration order, which does not follow the order in
            // which tracks were added.
            long[] longs = new long[mAudioTracks.size()];
            int index = 0;
            Iterator<AudioTrack> iterator = mAudioTracks.iterator();
            while (iterator.hasNext()) {
                AudioTrack track = iterator.next();
                longs[index] = track.mNativeAudioTrack;
                index++;
            }

            // The muxer is prepared before the native render is initialised with it.
            mMuxer.prepare();
            // The encoder surface becomes the render target, and mUpdater links native progress
            // and completion back to the encoder and the UI.
            mRender = SXVideo.shared().nativeInitRender(mTemplate.getRenderContext(),
                    mVideoEncoder.getSurface(), mUpdater,
                    mAudioEncoder, mAudioPath, 0 / 1000_000F,
                    mTemplate.getOutputWidth(), mTemplate.getOutputHeight(),
                    mTemplate.frameRate(), mTemplate.shouldDeleteConfig(),
                    mTemplate.getDrawTextCacheDir(),
                    mMusicFitVideo,
                    mMuxer.getFFMxuer(),
                    mTemplate,
                                                                                                    mTemplate.isKeepAssetAudio());

            Timber.d("audio path: " + mAudioPath);
            SXVideo.nSetAudioTracks(mTemplate.getRenderContext(), longs);

            // The time range is applied to the handle after initialisation and before the render
            // starts.
            if (mRenderTimeRange != null) {
                nSetTimeRange(mRender, mRenderTimeRange.getStart(), mRenderTimeRange.getEnd());
            }

            // mRending goes true before the render starts so that a concurrent cancel() can reach
            // the native handle; awaitEncode then blocks this thread until encoding ends.
            mRending = true;
            SXVideo.shared().nativeStartRender(mRender);
            mMuxer.awaitEncode();
            long end = System.currentTimeMillis();

            Timber.d("render duration：" + (end - start) + "ms");

        } catch (Exception e) {
            exception = e;
            e.printStackTrace();
            Timber.e(e);
        } finally {
            // The encoders are released whether the render succeeded, failed or was cancelled, and
            // mRending is cleared so a later cancel() no longer calls into native code.
            mRending = false;
            if (mVideoEncoder != null) {
                mVideoEncoder.release();
            }
            if (mAudioEncoder != null) {
                mAudioEncoder.release();
            }
        }

        // Without a cancel, success means no exception was caught; a MediaCodec.CodecException
        // maps to CODEC_ERROR, any other exception to UNKNOWN_ERROR, and the failure message is
        // the full stack trace.
        if (!canceled) {
            if (exception instanceof MediaCodec.CodecException) {
                mErrorCode = CODEC_ERROR;
            } else if (exception != null) {
                mErrorCode = UNKNOWN_ERROR;
            }
            notifyUiResult(exception == null, exception == null ? "" : getExceptionStackTrace(exception));
        } else {
            // A cancelled render leaves a partial file, which is removed; the UI was already told
            // of the cancel by cancel().
            File file = new File(mOutputFile);
            if (file.exists()) {
                file.delete();
            }
        }

        // Only an order number from the charge request triggers a confirmation, sent with success
        // only when the render was neither cancelled nor failed.
        if (!TextUtils.isEmpty(orderSn)) {
            sendResultToServer(!(canceled || exception != null));
        }

    }

    /**
     * Prints the stack trace into a string so it can be passed as the listener's failure message.
     */
    private String getExceptionStackTrace(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);

        String content = writer.toString();
        printWriter.close();

        return content;
    }

    /**
     * Tries three hosts in turn with the same path and body and returns the first non-null
     * response, or null when all three fail.
     */
    public static String request(String url, String param) {
        String response = doRequest("https://api.render.example/" + url, param);
        if (response != null) return response;
        response = doRequest("https://api0.render.example/" + url, param);
        if(response == null){
            response = doRequest("https://api1.render.example/" + url, param);
            if(response == null){
               return null;
            }
        }
        return response;
    }

    /**
     * Sends param as a JSON POST with 10 second connect and read timeouts; it returns the body
     * only for HTTP 200, and any other status or an IOException yields null.
     */
    private static String doRequest(String url, String param) {
        HttpsURLConnection connection = null;
        OutputStream os = null;
        InputStream is = null;
        String result = null;
        try {
            URL nUrl = new URL(url);
            connection = (HttpsURLConnection) nUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoInput(true);
            //请求体
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The Authorization token is derived from the request body, so the header is tied to
            // the exact param sent.
            connection.setRequestProperty("Authorization", License.instance()._getToken(param));
            connection.setRequestProperty("User-Bundle", License.instance()._getUserBundle());
            os = connection.getOutputStream();
            //获取输出流并写入数据

            DataOutputStream dos = new DataOutputStream(os);
            dos.write(param.getBytes());
            dos.flush();
            dos.close();

            // A non-200 status leaves result null, which makes request() fall through to the next
            // host.
            if(connection.getResponseCode() == 200) {
                //获取输入流并读取结果
                StringBuilder sb = new StringBuilder();
                is = connection.getInputStream();
                InputStreamReader isReader = new InputStreamReader(is);
                BufferedReader bReader = new BufferedReader(isReader);
                String line;
                // Lines are rejoined with "\n", so the returned body always ends in a newline when
                // it is not empty.
                while ((line = bReader.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
                bReader.close();
                result = sb.toString();
            }

        } catch (IOException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            result = null;

        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Reports the order outcome with status 1 for success and 2 for failure; the server response
     * is ignored.
     */
    private void sendResultToServer(boolean success) {
        try {
            request("render/charge/cpt/confirm", new JSONObject()
                    .put("order_sn", orderSn)
                    .put("status", success ? 1 : 2).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取错误码
     */
    public int getErrorCode() {
        // Read this after the listener reports the end to learn why a render failed or stopped.
        return mErrorCode;
    }

    /**
     * 设置输出视频的时间范围
     * @param start
     * @param end
     */
    private static native void nSetTimeRange(long render, double start, double end);
}
