/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): the bridge to the native
 * engine, which is not rebuilt. Every call answers as an engine with nothing loaded would: handles 0,
 * no strings or layers, false for each check, 0 sizes, and "invalid" for a render context. */
package com.aliyun.svideosdk.ae;

import android.graphics.Matrix;
import android.view.Surface;

import java.util.List;

public final class SXVideo {
    private static final SXVideo SHARED = new SXVideo();

    private SXVideo() {
    }

    public static SXVideo shared() {
        return SHARED;
    }

    public static long nativeInitVideoTemplate(String path) { return 0; }
    public static long nativeInitVideoTemplateWithJson(String path, String config, int type) { return 0; }
    public static void setFontFolder(String dir) { }
    public static void setFontFiles(String[] files) { }
    public static void setDefaultFont(String familyName) { }
    public static void nativeSetReplaceableFilePaths(long config, String[] paths, boolean removeFrame) { }
    public static boolean checkFileSupport(String file) { return false; }
    public static boolean checkAudioSupport(String file) { return false; }
    public static boolean nSetReplaceJson(long config, String json, boolean removeFrame) { return false; }
    public static boolean nSetReplaceJson1(long config, String json, boolean removeFrame, List<SXCustomSourceProvider> providers) { return false; }
    public static String nativeAddWatermark(long ctx, String body, int w, int h, float x, float y, float hCrop, float vCrop) { return null; }
    public static String nativeAddWatermark1(long ctx, String[] bodies, int w, int h, float x, float y, float hCrop, float vCrop) { return null; }
    public static void nativeRemoveWatermark(long ctx, String id) { }
    public static int nativeConfigDuration(long config) { return 0; }
    public static int nativeGetBackgroundColor(long config) { return 0; }
    public static void nativeSetBackgroundColor(long config, float r, float g, float b, float a) { }
    public static int nativeRealDuration(long ctx) { return 0; }
    public static int nativeMainCompWidth(long config) { return 0; }
    public static int nativeMainCompHeight(long config) { return 0; }
    public static int nativeFrameRate(long config) { return 0; }
    public static void transitToFilter(long ctx, String filterId, float progress, int ease) { }
    public static void removeFilter(long ctx, String filterId) { }
    public static String preloadFilter(long ctx, long filterConfig) { return null; }
    public static String nativeAddFilter(long ctx, long filterConfig, String filterId) { return null; }
    public static float nGetFilterAlpha(long ctx, String filterId) { return 0f; }
    public static void nSetFilterAlpha(long ctx, String filterId, float alpha) { }
    public static void nSetResolutionRatio(long config, int ratio) { }
    public static void setCameraTemplate(long ctx, long templateConfig) { }
    public static long nativeCommitConfig(long config, boolean prepareSource, long cacheSize, SXTemplate template, String drawTextCacheDir) { return 0; }
    public static long createVideoRenderContext(String path, int w, int h, int frameRate, long frameCount, SXTemplate template) { return 0; }
    public static long createCameraRenderContext(int w, int h, int frameRate, int frameCount, SXCamera camera) { return 0; }
    public static long createCameraTemplateRenderContext(int w, int h, int frameRate, SXCamera camera) { return 0; }
    public static long getConfig(long ctx) { return 0; }
    public static boolean checkRenderContextInvalid(long ctx) { return true; }
    public static int nGetOutputWidth(long config) { return 0; }
    public static int nGetOutputHeight(long config) { return 0; }
    public static void setDynamicSubTexts(long ctx, String extra, String folder) { }
    public static void setDynamicSubFiles(long ctx, String dir) { }
    public static long nGetNativeStickerManager(long ctx, SXTemplate template) { return 0; }
    public static int nativeGetFeatureType(long config) { return 0; }
    public static String getVECurrentVersion() { return null; }
    public static int compareTemplateVersion(long config) { return 0; }
    public static String getConfigVersion(long config) { return null; }
    public static void releaseTemplate(long config, long ctx) { }
    public static long nativeGetLayerForUIKey(long ctx, String uiKey) { return 0; }
    public static String nativeGetLayerAssetJson(long layer) { return null; }
    public static boolean nativeReplaceFileForSegment(long segment, String oldFile, String newFile) { return false; }
    public static long nativeSegmentThatUsesFile(long ctx, String file) { return 0; }
    public static int[] nativeGetLayerSize(long segment) { return new int[]{0, 0}; }
    public static boolean nativeIsLayerEnable(long layer) { return false; }
    public static void nativeSetLayerEnabled(long layer, boolean enabled) { }
    public static boolean nativeSetLayerAVSource(long ctx, long compId, String source) { return false; }
    public static void nativeSetFileForAsset(long config, String assetId, String file) { }
    public static long[] nativeGetCompsForUIKey(long ctx, String uiKey) { return new long[0]; }
    public static String nativeGetAssetJsonForUIKey(long config, String uiKey) { return null; }
    public static void getFeaturesUsed(long ctx, SXTemplate.FeatureInfo info) { }
    public static void compositorCancel(long formatter) { }
    public static long initFilter(String path) { return 0; }
    public static void releaseConfig(long config) { }
    public static String getFilterName(long config) { return null; }
    public static void nSetAudioTracks(long ctx, long[] tracks) { }
    public static long createCameraTemplate(String template) { return 0; }
    public static long prepareVideoFormatter(Surface surface, SXMediaAudioEncoder audioEncoder, String input, int w, int h,
                                             Matrix transform, float start, float duration, SXVideoRenderUpdater updater,
                                             int frameRate, long demuxer) { return 0; }
    public static void nativeStartVideoFormatter(long formatter) { }
    public static long nativeInitRender(long ctx, Surface surface, SXVideoRenderUpdater updater, SXMediaAudioEncoder audioEncoder,
                                        String audioPath, float audioStart, int w, int h, int frameRate, boolean deleteConfig,
                                        String drawTextCacheDir, boolean musicFitVideo, long muxer, SXTemplate template,
                                        boolean keepAssetAudio) { return 0; }
    public static void nativeStartRender(long render) { }
    public static void nativeCancelRender(long render) { }
}
