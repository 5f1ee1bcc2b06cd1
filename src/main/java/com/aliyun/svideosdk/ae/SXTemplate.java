/*
 * Wraps a native video-template engine behind one Java object whose source is a template folder, a
 * video file probed with MediaExtractor, a live camera or a sized camera template. Folder
 * templates get a native config handle at construction, while every type gets its render context
 * only from commit(), which getRenderContext and getFeatureInfo also trigger. Keyframe, stream,
 * watermark, filter and sticker calls act on the render context and mostly return false, null or
 * nothing until it exists, so commit must come first. Filters share state across mFilterId,
 * mFilter, mFilters and preloadFilters, which setFilter, preloadFilter and transitToFilter keep in
 * step.
 */
package com.aliyun.svideosdk.ae;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SXTemplate {

    /**
     * Each flag is a distinct power of two, so flags can be OR-ed and tested with AND; for example
     * IMAGE | VIDEO_CLIP is 16 | 32 = 48.
     */
    public static final int NORMAL_TEMPLATE = 0x01;
    public static final int DYNAMIC_TEMPLATE = 1 << 1;
    public static final int FILTER_TEMPLATE = 1 << 2;
    public static final int CUSTOM_TEMPLATE = 1 << 3;
    public static final int IMAGE = 1 << 4;
    public static final int VIDEO_CLIP = 1 << 5;
    public static final int SOURCE_CUT = 1 << 6;
    public static final int STICKER_TEMPLATE = 1 << 7;
    public static final int CAMERA_TEMPLATE = 1 << 8;
    public static final int POWER_TEXT = 1 << 9;
    public static final int MODULE = 1 << 10;
    public static final int FACE_BEAUTY = 1 << 11;

    /**
     * Zero means no config; folder constructors set it at once, and for the other types commit
     * reads it back from the new render context.
     */
    private long mTemplateConfig; //模板渲染配置指针
    private String mTemplatePath;
    private TemplateType mType;
    private TemplateUsage mTemplateUsage;
    /**
     * Filled only by setReplaceableFilePaths with needCheckSupport true; it stays null when no
     * check ran or every path passed.
     */
    private String[] unsupportedFiles; //不支持的文件列表

    private SXVideo mSXVideo = SXVideo.shared();
    private SXCatchEditable mCatchEditable; //属性可编辑
    private String mDrawTextCacheDir;

    private SXTextRender mSXTextRender; //绘制替换文字接口
    /**
     * Stays zero until commit succeeds in creating a context; most editing methods test for zero
     * and do nothing.
     */
    private long mRenderContext = 0; //渲染上下文
    private boolean mEnableSourcePrepare; //是否提前打开文件
    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, handed to the native commit for CONFIG templates;
     * setCacheSize replaces it.
     */
    private long mCacheSize = 300 * 1024 * 1024; //300兆缓存

    private String mFilterId; //滤镜ID
    private SXFilter mFilter; //滤镜对象
    /**
     * Holds the SXFilter behind each preloaded native key; the current filter is kept in mFilter
     * and taken out of this map once a transition completes.
     */
    private Map<String, SXFilter> mFilters = new HashMap<>(4);
    /**
     * Maps a transition direction to the native key of the filter preloaded for it; stays null
     * until the first preloadFilter call.
     */
    private Map<SXFilter.SXFilterTransitDirection, String> preloadFilters;

    private boolean mKeepAssetAudio = false; //是否保留原视频音轨
    private SXCamera mCamera; //相机对象

    //camera template
    private SXCameraTemplate mCameraTemplate;
    private SXStickerManager mStickerManager; //贴纸管理器

    /**
     * Builds a CONFIG template from a folder; an empty or missing path, or a path that is not a
     * directory, throws IllegalArgumentException.
     */
    public SXTemplate(String path, TemplateUsage usage) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("template folder is empty!");
        }
        File folder = new File(path);
        if (!folder.exists() || !folder.isDirectory()) {
            throw new IllegalArgumentException("template folder not found!");
        }
        File configPath = new File(folder, "config.json");
        mTemplatePath = path;
        mTemplateUsage = usage;
        mTemplateConfig = mSXVideo.nativeInitVideoTemplate(path);
        // mType must be set before the size check, because mainCompWidth switches on it and a
        // switch on a null enum throws NullPointerException.
        mType = TemplateType.CONFIG;
        // A zero width or height from the native config is taken as a failed load and throws
        // IllegalStateException.
        if (mainCompWidth() == 0 || mainCompHeight() == 0) {
            throw new IllegalStateException("template init failed!");
        }
    }

    public SXTemplate(String path, String config, ConfigType type, TemplateUsage usage) {
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException("template folder is empty!");
        }
        File folder = new File(path);
        if (!folder.exists() || !folder.isDirectory()) {
            throw new IllegalArgumentException("template folder not found!");
        }
        mTemplatePath = path;
        mTemplateUsage = usage;
        // The ConfigType ordinal goes to native, so that enum's order carries meaning.
        mTemplateConfig = mSXVideo.nativeInitVideoTemplateWithJson(path, config, type.ordinal());
        mType = TemplateType.CONFIG;
        if (mainCompWidth() == 0 || mainCompHeight() == 0) {
            throw new IllegalStateException("template init failed!");
        }
    }

    /**
     * Builds a VIDEO template by probing the file's video track for size, frame rate, rotation and
     * frame count; the render context is created later in commit.
     */
    public SXTemplate(String path) throws IOException {
        mType = TemplateType.VIDEO;
        mVideoPath = path;
        // -1 marks rotation as unknown so the MediaMetadataRetriever fallback below runs when the
        // track format has no rotation key.
        mRotation = -1;
        MediaExtractor extractor = new MediaExtractor();
        try {
        extractor.setDataSource(path);
        int trackCount = extractor.getTrackCount();
        // Every track is checked; if a file has several video tracks, the last one's values win.
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith("video/")) {
                if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    // Without a frame-rate key mFrameRate stays 0, which also makes mFrameCount 0.
                    mFrameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                }
                mWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                mHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                if (format.containsKey("rotation-degrees")) {
                    mRotation = format.getInteger("rotation-degrees");
                }
                // Duration is in microseconds: 10,000,000 µs at 30 fps gives 10.0 * 30 = 300
                // frames, truncated by the long cast.
                mFrameCount = (long) (format.getLong(MediaFormat.KEY_DURATION) / 1000000.0f * mFrameRate);
            }
        }
        } finally {
            // Released in finally so the extractor is freed even when setDataSource or a format
            // read throws.
            extractor.release();
        }
        if (mRotation < 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // If the retriever has no rotation value, parseInt gets null and throws
                // NumberFormatException out of the constructor.
                mRotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            } finally {
                retriever.release();
            }
        }
        // Swaps to the displayed orientation, so a 1920x1080 stream with 90 degrees rotation
        // reports 1080x1920.
        if (mRotation == 90 || mRotation == 270) {
            int tmp = mWidth;
            mWidth = mHeight;
            mHeight = tmp;
        }
    }

    /**
     * Camera preview template; its size and frame rate are read from the camera on every query.
     */
    public SXTemplate(SXCamera camera) {
        mCamera = camera;
        mTemplateUsage = TemplateUsage.kForPreview;
        mType = TemplateType.CAMERA;
    }

    /**
     * Reached only through createCameraTemplate; mTemplateUsage is left null for this type.
     */
    private SXTemplate(int width, int height, int frameRate, SXCamera camera) {
        mType = TemplateType.CAMERA_TEMPLATE;
        mWidth = width;
        mHeight = height;
        mFrameRate = frameRate;
        mCamera = camera;
    }

    private int mWidth;
    private int mHeight;
    private int mFrameRate;
    private long mFrameCount;
    private String mVideoPath;
    private int mRotation;

    public static SXTemplate createCameraTemplate(int width, int height, int frameRate, SXCamera camera) {
        return new SXTemplate(width, height, frameRate, camera);
    }

    public static void setFontFolder(String dir) {
        SXVideo.setFontFolder(dir);
    }

    public static void setFontFiles(String[] files) {
        SXVideo.setFontFiles(files);
    }

    public static void setDefaultFont(String familyName) {
        SXVideo.setDefaultFont(familyName);
    }

    /**
     * Creates the directory and any missing parents; returns false, after logging, when creation
     * fails or the path exists as a non-directory.
     */
    private boolean checkDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Timber.e(dir + " create failed");
                return false;
            }
        } else if (!file.isDirectory()) {
            Timber.e(dir + " is not directory");
            return false;
        }
        return true;
    }

    public void setTextRender(SXTextRender render) {
        mSXTextRender = render;
    }

    /**
     * 设置替换文件路径
     */
    public void setReplaceableFilePaths(String[] filePaths, boolean isRemoveFrame) {
        setReplaceableFilePaths(filePaths, isRemoveFrame, false);
    }

    public void setReplaceableFilePaths(String[] filePaths) {
        setReplaceableFilePaths(filePaths, false);
    }

    public boolean setReplaceableJson(String json) {
        return setReplaceableJson(json, false);
    }

    public boolean setReplaceableJson(String json, List<SXCustomSourceProvider> customSourceProvider) {
        return setReplaceableJson(json, customSourceProvider, false);
    }

    /**
     * Paths always reach native first; the support check only records results and never stops the
     * replacement.
     */
    public void setReplaceableFilePaths(String[] filePaths, boolean isRemoveFrame, boolean needCheckSupport) {
        mSXVideo.nativeSetReplaceableFilePaths(mTemplateConfig, filePaths, isRemoveFrame);
        if (!needCheckSupport) {
            return;
        }
        ArrayList<String> unsupports = null;
        for (String file : filePaths) {
            // Null or empty entries count as unsupported along with files SXVideo.checkFileSupport
            // rejects.
            if(!TextUtils.isEmpty(file) && SXVideo.checkFileSupport(file)) {
                continue;
            }
            if (unsupports == null) {
                unsupports = new ArrayList<>();
            }
            unsupports.add(file);
        }
        // Leaves null rather than an empty array when every file passed.
        unsupportedFiles = unsupports != null ? unsupports.toArray(new String[0]) : null;
    }

    public boolean setReplaceableJson(String json, boolean isRemoveFrame) {
        return SXVideo.nSetReplaceJson(mTemplateConfig, json, isRemoveFrame);
    }

    public boolean setReplaceableJson(String json, List<SXCustomSourceProvider> customSourceProvider, boolean isRemoveFrame) {
        return SXVideo.nSetReplaceJson1(mTemplateConfig, json, isRemoveFrame, customSourceProvider);
    }

    public void setKeepAssetAudio(boolean keepAudio) {
        mKeepAssetAudio = keepAudio;
    }

    /**
     * Works on the render context, so this and the other watermark calls need commit to have run.
     */
    public String addWatermark(String body, Point resolution, PointF topLeft,
                                                 float hcropRatio, float vcropRatio) {
        return mSXVideo.nativeAddWatermark(mRenderContext, body, resolution.x, resolution.y,
                topLeft.x, topLeft.y, hcropRatio, vcropRatio);
    }

    public String addWatermark(String[] bodies, Point resolution, PointF topLeft,
                                                 float hcropRatio, float vcropRatio) {
        return mSXVideo.nativeAddWatermark1(mRenderContext, bodies, resolution.x, resolution.y,
                topLeft.x, topLeft.y, hcropRatio, vcropRatio);
    }

    public void removeWatermark(String id) {
        mSXVideo.nativeRemoveWatermark(mRenderContext, id);
    }

    /**
     * True only for CONFIG templates.
     */
    public boolean shouldDeleteConfig() {
        return mType == TemplateType.CONFIG;
    }

    public int configDuration() {
        return mSXVideo.nativeConfigDuration(mTemplateConfig);
    }

    public int backgroundColor() {
        return mSXVideo.nativeGetBackgroundColor(mTemplateConfig);
    }

    /**
     * Splits the ARGB int into channels scaled to 0..1; 0x80FF0000 gives red 1.0, green 0, blue 0
     * and alpha 128/255 ≈ 0.502.
     */
    public void setBackgroundColor(int color) {
        int red = Color.red(color),
                green = Color.green(color),
                blue = Color.blue(color),
                alpha = Color.alpha(color);
        mSXVideo.nativeSetBackgroundColor(mTemplateConfig,
                red / 255f, green / 255f, blue / 255f, alpha / 255f);
    }

    public int realDuration() {
        return mSXVideo.nativeRealDuration(mRenderContext);
    }

    public TemplateType getType() {
        return mType;
    }

    /**
     * CONFIG asks native, VIDEO uses the probed size and CAMERA asks the camera; CAMERA_TEMPLATE
     * and TEXTURE_TEMPLATE fall through to mWidth.
     */
    public int mainCompWidth() {
        switch (mType) {
            case CONFIG:
                return mSXVideo.nativeMainCompWidth(mTemplateConfig);
            case VIDEO:
                return mWidth;
            case CAMERA:
                return mCamera.getWidth();
        }
        return mWidth;
    }

    /**
     * Same dispatch as mainCompWidth, using heights.
     */
    public int mainCompHeight() {
        switch (mType) {
            case CONFIG:
                return mSXVideo.nativeMainCompHeight(mTemplateConfig);
            case VIDEO:
                return mHeight;
            case CAMERA:
                return mCamera.getHeight();
        }
        return mHeight;
    }

    /**
     * Same dispatch as mainCompWidth; a VIDEO template whose file had no frame-rate key reports 0.
     */
    public int frameRate() {
        switch (mType) {
            case CONFIG:
                return mSXVideo.nativeFrameRate(mTemplateConfig);
            case VIDEO:
                return mFrameRate;
            case CAMERA:
                return mCamera.getFrameRate();
        }
        return mFrameRate;
    }

    /**
     * Only the CONFIG branch of commit reads this flag, so it must be set before commit.
     */
    public void enableSourcePrepare() {
        mEnableSourcePrepare = true;
    }

    public void setCacheSize(int cacheSize) {
        // Converts megabytes to bytes with long math, so 4096 gives 4,294,967,296, which would
        // overflow an int; only a call before commit reaches the native commit.
        mCacheSize = cacheSize * 1024L * 1024L;
    }

    /**
     * Cross-fades from the current filter to the one preloaded for this direction, a no-op when
     * nothing is preloaded there.
     */
    public void transitToFilter(float percentComplete, SXFilter.SXFilterTransitDirection direction) {
        if (preloadFilters == null || !preloadFilters.containsKey(direction)) {
            return;
        }
        // Clamps progress, so -0.2 becomes 0 and 1.3 becomes 1.
        float pc = Math.min(Math.max(0, percentComplete), 1);
        String from = preloadFilters.get(direction);
        int ease = direction.mOrientation;
        // The direction maps one progress value to two, one for the incoming preloaded filter and
        // one for the current filter, and both share the direction's ease value.
        float p = direction.getProgress(pc);
        float pc1 = direction.getProgressC(pc);
        SXVideo.transitToFilter(mRenderContext, from, p, ease);
        if(mFilter != null) {
            SXVideo.transitToFilter(mRenderContext, mFilterId, pc1, ease);
        }
        // Only exactly 1 finishes the transition and swaps roles; any value below 1 just renders
        // the blend.
        if (Float.compare(pc, 1) == 0) {
            //update status
            mFilters.put(mFilterId, mFilter);
            preloadFilters.remove(direction);
            // Any filter already preloaded in the replace direction is removed from native and
            // from both maps to make room for the outgoing filter.
            SXFilter.SXFilterTransitDirection willRemove = direction.getReplaceDir();
            if (preloadFilters.containsKey(willRemove)) {
                String wrp = preloadFilters.get(willRemove);
                SXVideo.removeFilter(mRenderContext, wrp);
                preloadFilters.remove(willRemove);
                mFilters.remove(wrp);
            }
            // With no current filter, nothing is preloaded in the replace direction.
            if (mFilterId != null) {
                preloadFilters.put(willRemove, mFilterId);
            }
            // The preloaded filter becomes current and leaves mFilters, which again holds only
            // preloaded filters.
            mFilterId = from;
            mFilter = mFilters.get(mFilterId);
            mFilters.remove(mFilterId);
        }
    }

    /**
     * Preloads a filter for a direction and returns its native key; a filter already preloaded
     * there is removed from native and both maps first.
     */
    public String preloadFilter(SXFilter filter, SXFilter.SXFilterTransitDirection direction) {
        if (preloadFilters == null) {
            preloadFilters = new HashMap<>(4);
        } else if (preloadFilters.containsKey(direction)) {
            String wk = preloadFilters.get(direction);
            SXVideo.removeFilter(mRenderContext, wk);
            preloadFilters.remove(direction);
            mFilters.remove(wk);
        }
        String key = SXVideo.preloadFilter(mRenderContext, filter.mNativeConfig);
        preloadFilters.put(direction, key);
        mFilters.put(key, filter);
        return key;
    }

    /**
     * Replaces the current filter: the old one is removed from native first, and null clears both
     * mFilter and mFilterId and returns null.
     */
    public String setFilter(SXFilter filter) {
        if (mFilter != null) {
            SXVideo.removeFilter(mRenderContext, mFilterId);
        }
        mFilter = filter;
        if (filter == null) {
            mFilterId = null;
            return null;
        }
        mFilterId = mSXVideo.nativeAddFilter(mRenderContext, mFilter.mNativeConfig, mFilterId);
        return mFilterId;
    }

    public SXFilter getCurrentFilter() {
        return mFilter;
    }

    /**
     * Returns 0 when there is no current filter id.
     */
    public float getFilterAlpha() {
        if (!TextUtils.isEmpty(mFilterId))
            return SXVideo.nGetFilterAlpha(mRenderContext, mFilterId);
        return 0;
    }

    public void setFilterAlpha(float alpha) {
        if (!TextUtils.isEmpty(mFilterId)) {
            // Clamped to [0, 1], so 1.5 becomes 1.
            alpha = Math.min(1, Math.max(0, alpha));
            SXVideo.nSetFilterAlpha(mRenderContext, mFilterId, alpha);
        }
    }

    /**
     * Ignored while there is no config handle, as with camera templates before commit.
     */
    public void setResolutionRatio(SXResolutionRatio ratio) {
        if (mTemplateConfig != 0) {
            SXVideo.nSetResolutionRatio(mTemplateConfig, ratio.ratio);
        }
    }

    public void setResolutionRatio(float ratio) {
        if (mTemplateConfig != 0) {
            // Passes the float ratio straight to native, unlike the enum overload, which passes
            // the enum's stored integer.
            nSetResolutionRatioF(mTemplateConfig, ratio);
        }
    }

    /**
     * Commits on demand; it can still return 0 when commit did not create a context.
     */
    public long getRenderContext() {
        if (mRenderContext == 0) {
            commit();
        }
        return mRenderContext;
    }

    /**
     * Throws before commit; native binding happens only for CAMERA_TEMPLATE and TEXTURE_TEMPLATE,
     * where null passes 0, yet a non-null template receives the context for every type.
     */
    public void setCameraTemplate(SXCameraTemplate template) {
        if (mRenderContext == 0) {
            throw new IllegalStateException("setCameraTemplate must be called after commit");
        }
        mCameraTemplate = template;
        if (mType == TemplateType.CAMERA_TEMPLATE || mType == TemplateType.TEXTURE_TEMPLATE) {
            SXVideo.setCameraTemplate(mRenderContext, template != null ? template.config() : 0);
        }
        if (template != null) {
            template.setRenderContext(mRenderContext);
        }
    }

    /**
     * Always returns a list, empty when there is no config handle.
     */
    public List<SXEditable> getEditableProperties() {
        List<SXEditable> editables = new ArrayList<>();
        if (mTemplateConfig != 0) {
            nGetEditableProperties(mTemplateConfig, editables);
        }
        return editables;
    }

    public SXCatchEditable getCatchEditable() {
        return mCatchEditable;
    }

    /**
     * Returns null before commit or for an empty layer name, otherwise a list native may leave
     * empty.
     */
    public List<String> getStreamsOfLayer(String layerName) {
        if (mRenderContext == 0 || TextUtils.isEmpty(layerName)) {
            return null;
        }
        List<String> streams = new ArrayList<>();
        nGetStreamsOfLayer(mRenderContext, layerName, streams);
        return streams;
    }

    public List<SXReplaceableStream> getReplaceStreams() {
        if (mRenderContext == 0) {
            return null;
        }
        List<SXReplaceableStream> streams = new ArrayList<>();
        nGetReplaceStreams(mRenderContext, streams);
        return streams;
    }

    /**
     * 添加一个关键帧
     * beginTime 开始时间
     * value 关键帧数据
     * type 缓动类型
     */
    public boolean addKeyframe(String pathField, long beginTime, Object value, SXInterpolatorType type) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField) && value != null) {
            if (type == null) type = SXInterpolatorType.LINEAR;
            return nAddKeyFrame(mRenderContext, pathField, beginTime, value, type.ordinal());
        }
        return false;
    }

    /**
     * 为一个streamValue添加一个关键帧 SXInterpolatorTypeBezier
     * beginTime 开始时间
     * value 关键帧数据
     * startPoint 开始点
     * endPoint 结束点（控制点）
     */
    public boolean addKeyframe(String pathField, long beginTime, Object value, PointF startPoint, PointF endPoint) {
        // Bezier variant; all four control coordinates are sent as floats and any null point makes
        // it return false.
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField) && value != null && startPoint != null && endPoint != null) {
            return nAddKeyFrame1(mRenderContext, pathField, beginTime, value, startPoint.x, startPoint.y, endPoint.x, endPoint.y);
        }
        return false;
    }

    /**
     * 移除一个关键帧
     * beginTime 开始时间
     */
    public boolean removeKeyframe(String pathField, long beginTime) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField)) {
            return nRemoveKeyframe(mRenderContext, pathField, beginTime);
        }
        return false;
    }

    /**
     * 清除关键帧
     */
    public void clearKeyframes(String pathField) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField)) {
            nClearKeyframes(mRenderContext, pathField);
        }
    }

    /**
     * 为一个字段设置一个默认值(没有动画)
     * value 默认数据
     */
    public boolean setStreamDefaultValue(String pathField, Object value) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField) && value != null) {
            return nSetStreamDefaultValue(mRenderContext, pathField, value);
        }
        return false;
    }

    /**
     * 为一个字段设置一个默认差异值，按绝对值处理的不需要设置
     * value 默认数据
     */
    public boolean setKeyframeDifference(String pathField, Object value) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField) && value != null) {
            return nSetKeyframeDifference(mRenderContext, pathField, value);
        }
        return false;
    }

    public SXStreamData<?> getStreamData(String pathField) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField)) {
            return nGetStreamData(mRenderContext, pathField);
        }
        return null;
    }


    /**
     * Same guards as addKeyframe but with no interpolator argument.
     */
    public boolean setKeyframe(String pathField, long beginTime, Object value) {
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField) && value != null) {
            return nSetKeyframe(mRenderContext, pathField, beginTime, value);
        }
        return false;
    }


    /**
     * Always returns a map, empty before commit, for an empty path or when native adds nothing.
     */
    public Map<String, ?> getKeyframeInterpolateRatio(String pathField, long beginTime) {
        Map<String, Object> temp = new HashMap<>();
        if (mRenderContext != 0 && !TextUtils.isEmpty(pathField)) {
            nGetKeyframeInterpolateRatio(mRenderContext, pathField, beginTime, temp);

        }
        return temp;
    }

    /**
     * commit
     */
    public boolean commit() {
        // Repeat calls only log and return true, leaving the existing context untouched.
        if (mRenderContext != 0) {
            Timber.e("Template already committed");
            return true;
        }
        switch (mType) {
            case CONFIG:
                // CONFIG hands native this object, the prepare flag, cache size and draw-text
                // cache dir, then wraps the native manager pointer in SXCatchEditable.
                mRenderContext = mSXVideo.nativeCommitConfig(mTemplateConfig, mEnableSourcePrepare, mCacheSize, this, mDrawTextCacheDir);
                mCatchEditable = new SXCatchEditable(nGetManagerPtr(mRenderContext));
                break;
            case VIDEO:
                mRenderContext = SXVideo.createVideoRenderContext(mVideoPath, mWidth, mHeight, mFrameRate, mFrameCount, this);
                // Non-CONFIG types read the config back from the new context so config-based
                // getters work after commit.
                mTemplateConfig = SXVideo.getConfig(mRenderContext);
                break;
            case CAMERA:
                mRenderContext = mSXVideo.createCameraRenderContext(mCamera.getWidth(), mCamera.getHeight(), mCamera.getFrameRate(), Integer.MAX_VALUE, mCamera);
                mTemplateConfig = SXVideo.getConfig(mRenderContext);
                break;
            case CAMERA_TEMPLATE:
                mRenderContext = SXVideo.createCameraTemplateRenderContext(mWidth, mHeight, mFrameRate, mCamera);
                mTemplateConfig = SXVideo.getConfig(mRenderContext);
                break;
            case TEXTURE_TEMPLATE:
                mTemplateConfig = SXVideo.getConfig(mRenderContext);
                break;
        }
        // True only when SXVideo.checkRenderContextInvalid returns true for the context and
        // realDuration is non-zero.
        if (SXVideo.checkRenderContextInvalid(mRenderContext) && realDuration() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Falls back to the main composition size while there is no config handle.
     */
    public int getOutputWidth(){
        if (mTemplateConfig != 0){
            return SXVideo.nGetOutputWidth(mTemplateConfig);
        }
        else{
            return mainCompWidth();
        }
    }

    public int getOutputHeight(){
        if (mTemplateConfig != 0){
            return SXVideo.nGetOutputHeight(mTemplateConfig);
        }
        else{
            return mainCompHeight();
        }
    }

    /**
     * Returns null, not an empty string, when no renderer is set or it produced nothing.
     */
    public String drawText(String text) {
        if (mSXTextRender != null) {
            String result = mSXTextRender.drawReplaceTextWithJson(text);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
        }
        return null;
    }

    public String getDrawTextCacheDir() {
        return mDrawTextCacheDir;
    }

    public void setDrawTextCacheDir(String path) {
        //需要检查路径是否合法
        if (!checkDir(path)) {
            return;
        }
        mDrawTextCacheDir = path;
    }

    public void setDynamicSubTexts(String extra, String folder) {
        // The folder is created if missing; if it cannot be, the native call is skipped.
        if (!checkDir(folder)) {
            return;
        }
        SXVideo.setDynamicSubTexts(mRenderContext, extra, folder);
    }

    public void setDynamicSubFiles(String dir) {
        SXVideo.setDynamicSubFiles(mRenderContext, dir);
    }

    /**
     * Cached after the first successful creation; before commit or when native returns 0 it
     * returns null, and the next call retries.
     */
    public SXStickerManager getStickerManager() {
        if (mStickerManager != null) {
            return mStickerManager;
        }
        if (mRenderContext != 0) {
            long managerptr = SXVideo.nGetNativeStickerManager(mRenderContext, this);
            if (managerptr != 0) {
                mStickerManager = new SXStickerManager(managerptr);
                return mStickerManager;
            }
        }
        return null;
    }

    //nativeGetFeatureType
    public int getFeatureType() {
        return SXVideo.nativeGetFeatureType(mTemplateConfig);
    }

    private static native void nGetEditableProperties(long config, List<SXEditable> result);

    private static native void nGetStreamsOfLayer(long renderCtx, String layer, List<String> result);

    private static native void nGetReplaceStreams(long renderCtx, List<SXReplaceableStream> result);

    private static native boolean nAddKeyFrame(long renderCtx, String name, long time, Object value, int type);

    private static native void nClearKeyframes(long renderCtx, String name);

    private static native long nGetManagerPtr(long render);

    private static native boolean nAddKeyFrame1(long renderCtx, String name, long time, Object value,
                                                float x, float y, float x2, float y2);

    private static native boolean nSetKeyframe(long renderCtx, String name, long time, Object value);

    private static native void nSetResolutionRatioF(long config, float ratio);

    private static native boolean nRemoveKeyframe(long renderCtx, String name, long time);

    private static native SXStreamData<?> nGetStreamData(long renderCtx, String name);

    private static native boolean nSetStreamDefaultValue(long renderCtx, String name, Object value);

    private static native boolean nSetKeyframeDifference(long renderCtx, String name, Object value);

    private static native void nGetKeyframeInterpolateRatio(long renderCtx, String name, long time, Map<String, ?> sink);

    //static get_version
    public static String getVECurrentVersion() {
        return SXVideo.getVECurrentVersion();
    }

    //compareCurrentVersion
    public int compareWithCurrentVersion() {
        return SXVideo.compareTemplateVersion(mTemplateConfig);
    }

    //getVersion
    public String getVersion() {
        return SXVideo.getConfigVersion(mTemplateConfig);
    }

    public String[] getUnsupportedFiles() {
        return unsupportedFiles;
    }

    public void release() {
        // Both native handles go back in one call.
        SXVideo.releaseTemplate(mTemplateConfig, mRenderContext);
    }

    public String getDefaultAudio() {
        // Only CONFIG templates have a folder; music.mp3 is preferred over music.aac, and null is
        // returned when neither exists.
        if (mType != TemplateType.CONFIG) {
            return null;
        }
        File music = new File(mTemplatePath, "music.mp3");
        if (!music.exists()) {
            music = new File(mTemplatePath, "music.aac");
        }
        return music.exists() ? music.getPath() : null;
    }

    public long getLayerForUIKey(String uiKey){
        return mSXVideo.nativeGetLayerForUIKey(mRenderContext, uiKey);
    }

    public String getLayerAssetJson(long layerId){
        return mSXVideo.nativeGetLayerAssetJson(layerId);
    }

    public boolean replaceFileForSegment(long segmentPtr, String oldFile, String newFile){
        return mSXVideo.nativeReplaceFileForSegment(segmentPtr, oldFile, newFile);
    }

    public long segmentThatUsesFile(String file){
        return mSXVideo.nativeSegmentThatUsesFile(mRenderContext, file);
    }

    public Point getLayerSize(long segmentPtr){
        // Native returns width at index 0 and height at index 1.
        int[] size = mSXVideo.nativeGetLayerSize(segmentPtr);
        return new Point(size[0], size[1]);
    }

    public boolean isLayerEnabled(long layerId) {
        return mSXVideo.nativeIsLayerEnable(layerId);
    }

    public void setLayerEnabled(long layerId, boolean enabled) {
        mSXVideo.nativeSetLayerEnabled(layerId, enabled);
    }

    public boolean setLayerAVSource(long compId, String source){
        return mSXVideo.nativeSetLayerAVSource(mRenderContext, compId, source);
    }

    public boolean isKeepAssetAudio() {
        return mKeepAssetAudio;
    }

    public void setFileForAsset(String assetId, String file) {
        mSXVideo.nativeSetFileForAsset(mTemplateConfig, assetId, file);
    }

    public SXCamera getCamera() {
        return mCamera;
    }

    public long[] getCompsForUIKey(String uiKey) {
        return mSXVideo.nativeGetCompsForUIKey(mRenderContext, uiKey);
    }

    public String getAssetJsonForUIKey(String uiKey) {
        return mSXVideo.nativeGetAssetJsonForUIKey(mTemplateConfig, uiKey);
    }

    //getFeatureInfo
    public FeatureInfo getFeatureInfo() {
        FeatureInfo featureInfo = new FeatureInfo();
        if (!SXVideoSDK.instance().isValid()) {
            featureInfo.valid = false;
            featureInfo.info = "license无效";
            return featureInfo;
        }
        // Commits if needed, which does nothing when already committed, so native can read the
        // render context.
        commit();
        SXVideo.getFeaturesUsed(mRenderContext, featureInfo);
        return featureInfo;
    }

    /**
     * Result holder for getFeatureInfo; apart from the license-failure case, native fills its
     * fields.
     */
    public static class FeatureInfo {
        public boolean valid;
        public boolean needReqServer;
        public String info;
    }

    /**
     * Each constant carries the integer that setResolutionRatio passes to native, independent of
     * its ordinal.
     */
    public enum SXResolutionRatio {

        Ratio20(20),
        Ratio30(30),
        Ratio40(40),
        Ratio50(50),
        Ratio60(60),
        Ratio70(70),
        Ratio80(80),
        Ratio90(90),
        Ratio100(100),
        Ratio150(150),
        Ratio200(200);

        private int ratio;

        SXResolutionRatio(int value) {
            this.ratio = value;
        }

        public int getRatio() {
            return ratio;
        }
    }

    public enum TemplateUsage {
        kForPreview,
        kForRender
    }

    public enum TemplateType {
        CONFIG,
        CAMERA,
        VIDEO,
        CAMERA_TEMPLATE,
        TEXTURE_TEMPLATE
    }

    /**
     * The ordinal is passed to native in the JSON constructor, so constants must keep their order.
     */
    public enum ConfigType {
        kConfigNone,
        kConfigVE1,
        kConfigVE2,
        kBodymovin,
    }

    /**
     * Callback for drawText; an empty or null return makes drawText return null.
     */
    public interface SXTextRender {
        String drawReplaceTextWithJson(String json);
    }
}
