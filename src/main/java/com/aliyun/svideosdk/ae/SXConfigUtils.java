/*
 * Wraps a native handle parsed from a template JSON string, with an optional kit string and vector
 * flag or a file count. Each constructor validates its input and throws when the native creation
 * returns 0, so a constructed object always starts with a live handle. The scalar getters forward
 * straight to native calls. The list getters fill a list once through native code and cache it for
 * the object's lifetime. release frees the handle at most once, and finalize calls it as a
 * fallback.
 */
package com.aliyun.svideosdk.ae;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SXConfigUtils {
    /**
     * Native handle; it is set to 0 once released.
     */
    private long  nativeHandle;
    private List<SXTemplateAssetTimeRange> mTimeRanges;
    private ArrayList<SXTemplateAsset> assets;
    /**
     * Cache of related assets keyed by document index, filled lazily by getRelatedAssetForFile.
     */
    private Map<Integer,List<SXTemplateAsset>> mAssetMap = new HashMap<>();

    static {
        System.loadLibrary("AETemplateEngine");
    }

    public SXConfigUtils(String models){
        // Same as the two-argument constructor with a file count of 0.
        this(models, 0);
    }

    public SXConfigUtils(String models,int filesCount){
        // An empty JSON string or a negative count throws, with both values in the message.
        if (TextUtils.isEmpty(models) || filesCount < 0) {
            throw new IllegalArgumentException("json: '" + models + "', fileCount: " + filesCount);
        } else {
            this.nativeHandle = nCreateHandle(models, filesCount);
            if (nativeHandle == 0L) {
                throw new IllegalStateException("Create ConfigUtils failed!");
            }
        }
    }

    public SXConfigUtils(String models,String aeKit){
        if (TextUtils.isEmpty(models)) {
            throw new IllegalArgumentException("json is empty");
        } else {
            // A null kit string is passed to native code as an empty string.
            if (aeKit == null) {
                aeKit = "";
            }

            // Identical to the three-argument constructor called with fixVector false.
            this.nativeHandle = nCreateHandle1(models, aeKit, false);
            if (this.nativeHandle == 0L) {
                throw new IllegalStateException("Create ConfigUtils failed!");
            }
        }
    }

    public SXConfigUtils(String models,String aeKit, boolean fixVector){
        if (TextUtils.isEmpty(models)) {
            throw new IllegalArgumentException("json is empty");
        } else {
            if (aeKit == null) {
                aeKit = "";
            }
            this.nativeHandle = nCreateHandle1(models, aeKit, fixVector);
            if (this.nativeHandle == 0L) {
                throw new IllegalStateException("Create ConfigUtils failed!");
            }
        }
    }

    /**
     * The type values are distinct single bits (1, 2, 4, 128, 256, 512), so a combined int can be
     * tested against each one with a bitwise AND.
     */
    private static final int SX_TEMPLATE_TYPE_NORMAL         = (1 << 0); //普通视频模板
    private static final int SX_TEMPLATE_TYPE_DYNAMIC        = (1 << 1); //动态封面模板
    private static final int SX_TEMPLATE_TYPE_FILTER         = (1 << 2); //滤镜效果
    private static final int SX_TEMPLATE_TYPE_STICKER        = (1 << 7); //贴纸特效
    private static final int SX_TEMPLATE_TYPE_CAMERA         = (1 << 8); //相机特效
    private static final int SX_TEMPLATE_TYPE_POWER_TEXT     = (1 << 9); //强力字特效

    private static native long nCreateHandle(String models, int filesCount);

    private static native long nCreateHandle1(String models, String aekit, boolean fixVector);

    private static native void nDeleteHandle(long handle);

    private static native String nGetVersion(long handle);

    private static native String nGetUIVersion(long handle);

    private static native String nGetDescription(long handle);

    private static native String nGetUUID(long handle);

    private static native int nGetTemplateType(long handle);

    private static native boolean nIsValid(long handle);

    private static native SXTemplateAsset nGetAssetByUiKey(long handle, String key);

    private static native float nGetFps(long handle);

    private static native float nGetDuration(long handle);

    private static native int nGetWidth(long handle);

    private static native int nGetHeight(long handle);

    private static native void nGetReplaceableAssetTimeRange(long handle, List<SXTemplateAssetTimeRange> timeRanges);

    private static native void nGetReplaceableAsset(long handle, ArrayList<SXTemplateAsset> assets);

    private static native void nGetRelatedAssetForFile( long configHandle,int docIndex,List<SXTemplateAsset> assets);

    public SXTemplateAsset getAssetByUIKey(String key) {
        // A null or empty key returns null without calling native code.
        if (!TextUtils.isEmpty(key)) {
            return nGetAssetByUiKey(this.nativeHandle, key);
        } else {
            return null;
        }
    }

    public List<SXTemplateAsset> getRelatedAssetForFile(int docIndex) {
        // Results are cached per index with no invalidation. An index that native code leaves
        // empty still caches an empty list, and callers receive the cached instance itself.
        List<SXTemplateAsset> assets = mAssetMap.get(docIndex);
        if(assets == null){
            assets = new ArrayList<SXTemplateAsset>();
            nGetRelatedAssetForFile(this.nativeHandle,docIndex,assets);
            mAssetMap.put(docIndex,assets);
        }
        return assets;
    }

    public List<SXTemplateAssetTimeRange> getReplaceableAssetTimeRange() {
        // Filled by native code on the first call only; later calls return the same list, even if
        // a caller has modified it.
        if (mTimeRanges == null) {
            mTimeRanges = new ArrayList<>();
            nGetReplaceableAssetTimeRange(this.nativeHandle, mTimeRanges);
        }
        return mTimeRanges;
    }

    public List<SXTemplateAsset> getReplaceableAssets() {
        // Same one-time fill and caching as the time ranges, stored in the assets field.
        if (assets == null) {
            assets = new ArrayList<>();
            nGetReplaceableAsset(this.nativeHandle, assets);
        }
        return assets;
    }

    public String getVersion() {
        return nGetVersion(this.nativeHandle);
    }

    public String getUIVersion() {
        return nGetUIVersion(this.nativeHandle);
    }

    public String getDescription() {
        return nGetDescription(this.nativeHandle);
    }

    public String getUUID() {
        return nGetUUID(this.nativeHandle);
    }

    public int getTemplateType() {
        return nGetTemplateType(this.nativeHandle);
    }

    public boolean isValid() {
        return nIsValid(this.nativeHandle);
    }

    public float getFps() {
        return nGetFps(this.nativeHandle);
    }

    public float getDuration() {
        return nGetDuration(this.nativeHandle);
    }

    public int getWidth() {
        return nGetWidth(this.nativeHandle);
    }

    public int getHeight() {
        return nGetHeight(this.nativeHandle);
    }


    @Override
    public void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public void release() {
        // The outer check avoids locking once released; the inner check under the lock ensures two
        // racing callers delete the handle only once.
        if (this.nativeHandle != 0L) {
            synchronized(this) {
                if (this.nativeHandle != 0L) {
                    nDeleteHandle(this.nativeHandle);
                    this.nativeHandle = 0L;
                }

            }
        }
    }

}
