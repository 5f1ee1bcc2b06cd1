/*
 * Wraps a native manager handle and forwards layer, stream and keyframe queries and edits to
 * static native methods, each taking that handle as its first argument. Paths are checked with
 * TextUtils.isEmpty before any native call. An empty or null path yields null, false, an empty
 * collection or no action, depending on the method's return type. Some methods build a fresh
 * ArrayList or HashMap and let native code fill it, so they return an empty collection rather than
 * null; others return whatever the native method produces. The handle is taken at construction and
 * is never changed or released here.
 */
package com.aliyun.svideosdk.ae;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.SizeF;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SXCatchEditable {
    public static final int SOURCE_TYPE_AV_FILE = 1;
    public static final int SOURCE_TYPE_CUSTOM_VIDEO_PROVIDER = 5;
    public static final int SOURCE_TYPE_GL_TEXTURE = 2;
    public static final int SOURCE_TYPE_RENDER_COMP = 3;
    public static final int SOURCE_TYPE_SHAPE = 7;
    public static final int SOURCE_TYPE_SOLID_COLOR = 4;
    public static final int SOURCE_TYPE_TEXT = 6;
    public static final int SOURCE_TYPE_UNKNOWN = 0;
    /**
     * Native manager handle passed to every native call; it is stored as given, with no check for
     * 0.
     */
    private long nManager;

    /**
     * Per-layer matrix paired with the composition size it belongs to; getLayerMatrices returns
     * these in a list.
     */
    public static class SXCatchLayerMatrix {
        public SizeF compSize;
        public float[] matrix;
    }

    /**
     * Data holder returned by the layer-property queries; its public fields carry whatever the
     * native query returns.
     */
    public static class SXCatchLayerProperty {
        public float alpha;
        public List<Float> alphas;
        public String assetJson;
        public String assetPath;
        @ColorInt
        public int color;
        public boolean enabled;
        public String key;
        public List<String> layerPath;
        public List<List<PointF>> multiVertexes;
        public SizeF size;
        public Matrix transform;
        public int type;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SXLayerSourceType {
    }

    public SXCatchEditable(long manager) {
        this.nManager = manager;
    }

    /**
     * x and y are forwarded as-is; no coordinate conversion happens on the Java side.
     */
    public List<SXCatchLayerProperty> getAVLayersPropertyAtPoint(float x, float y) {
        return nGetAVLayerAtPoint(this.nManager, x, y);
    }

    public List<SXCatchLayerProperty> getCurrentAVLayersProperty() {
        return nGetCurrentLayerProperty(this.nManager);
    }

    public Map<String, List<String>> getStreamPathAtPoint(float x, float y) {
        return nSearchStreamPath(this.nManager, x, y);
    }

    public List<SXEditable> getEditableProperties() {
        // A new raw ArrayList is filled in place by native code, so each call returns a fresh
        // list, which is empty if nothing is added.
        ArrayList arrayList = new ArrayList();
        nGetEditableProperties(this.nManager, arrayList);
        return arrayList;
    }

    public List<SXReplaceableStream> getReplaceStreams() {
        ArrayList arrayList = new ArrayList();
        nGetReplaceStreams(this.nManager, arrayList);
        return arrayList;
    }

    public SXStreamData<?> getStreamData(String path) {
        // An empty or null path returns null without a native call, so callers must handle null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return nGetStreamData(this.nManager, path);
    }

    public boolean setStreamDefaultValue(String path, Object value) {
        // Both path and value must be present; a null value is refused here rather than passed to
        // native code.
        if (TextUtils.isEmpty(path) || value == null) {
            return false;
        }
        return nSetStreamDefaultValue(this.nManager, path, value);
    }

    public List<String> getStreamsOfLayer(String path) {
        ArrayList arrayList = new ArrayList();
        // The list is created before the path check, so an empty path still returns an empty list,
        // not null.
        if (TextUtils.isEmpty(path)) {
            return arrayList;
        }
        nGetStreamsOfLayer(this.nManager, path, arrayList);
        return arrayList;
    }

    public List<String> getLayerEditableStream(String path) {
        if (TextUtils.isEmpty(path)) {
            return new ArrayList();
        }
        return nGetLayerEditableStream(this.nManager, path);
    }

    public List<SXCatchLayerMatrix> getLayerMatrices(String path, String relativePath, RectF rect) {
        if (TextUtils.isEmpty(path)) {
            return new ArrayList();
        }
        // A null relativePath is replaced with an empty string so native code receives a String;
        // rect is passed along even if null.
        if (relativePath == null) {
            relativePath = "";
        }
        return nGetLayerMatrices(this.nManager, path, relativePath, rect);
    }

    public SXCatchLayerProperty getLayerProperty(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return nGetLayerProperty(this.nManager, path);
    }

    public void setLayerEnabled(String path, boolean enabled) {
        // The method returns void, so an empty path is ignored without any signal.
        if (!TextUtils.isEmpty(path)) {
            nSetLayerEnabled(this.nManager, path, enabled);
        }
    }

    public boolean setKeyframeDifference(String path, Object value) {
        if (TextUtils.isEmpty(path) || value == null) {
            return false;
        }
        return nSetKeyframeDifference(this.nManager, path, value);
    }

    public boolean addKeyframe(String path, long time, Object value, SXInterpolatorType interpolatorType) {
        if (TextUtils.isEmpty(path) || value == null) {
            return false;
        }
        // A null interpolator defaults to LINEAR. The enum's ordinal is sent as an int, so
        // reordering the SXInterpolatorType constants changes the value native code receives.
        if (interpolatorType == null) {
            interpolatorType = SXInterpolatorType.LINEAR;
        }
        return nAddKeyFrame(this.nManager, path, time, value, interpolatorType.ordinal());
    }

    public boolean addKeyframe(String path, long time, Object value, PointF inPoint, PointF outPoint) {
        // This overload takes explicit in and out control points instead of an interpolator type,
        // and any null argument returns false.
        if (TextUtils.isEmpty(path) || value == null || inPoint == null || outPoint == null) {
            return false;
        }
        // Each PointF is split into separate x and y floats for nAddKeyFrame1.
        return nAddKeyFrame1(this.nManager, path, time, value, inPoint.x, inPoint.y, outPoint.x, outPoint.y);
    }

    public boolean setKeyframe(String path, long time, Object value) {
        if (TextUtils.isEmpty(path) || value == null) {
            return false;
        }
        return nSetKeyframe(this.nManager, path, time, value);
    }

    public boolean removeKeyframe(String path, long time) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return nRemoveKeyframe(this.nManager, path, time);
    }

    public void clearKeyframes(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        nClearKeyframes(this.nManager, path);
    }

    public Map<String, ?> getKeyframeInterpolateRatio(String path, long time) {
        // The map is filled in place by native code; its value type is not fixed here, hence
        // Map<String, ?>.
        HashMap hashMap = new HashMap();
        if (TextUtils.isEmpty(path)) {
            return hashMap;
        }
        nGetKeyframeInterpolateRatio(this.nManager, path, time, hashMap);
        return hashMap;
    }

    private static native List<SXCatchLayerProperty> nGetAVLayerAtPoint(long manager, float x, float y);

    private static native List<SXCatchLayerProperty> nGetCurrentLayerProperty(long manager);

    private static native Map<String, List<String>> nSearchStreamPath(long manager, float x, float y);

    private static native void nGetEditableProperties(long manager, List<SXEditable> list);

    private static native void nGetReplaceStreams(long manager, List<SXReplaceableStream> list);

    private static native SXStreamData<?> nGetStreamData(long manager, String path);

    private static native void nGetStreamsOfLayer(long manager, String path, List<String> list);

    private static native List<String> nGetLayerEditableStream(long manager, String path);

    private static native List<SXCatchLayerMatrix> nGetLayerMatrices(long manager, String path, String relativePath, RectF rect);

    private static native SXCatchLayerProperty nGetLayerProperty(long manager, String path);

    private static native void nSetLayerEnabled(long manager, String path, boolean enabled);

    private static native boolean nSetKeyframeDifference(long manager, String path, Object value);

    private static native boolean nAddKeyFrame(long manager, String path, long time, Object value, int interpolatorType);

    private static native boolean nAddKeyFrame1(long manager, String path, long time, Object value, float inX, float inY, float outX, float outY);

    private static native boolean nSetKeyframe(long manager, String path, long time, Object value);

    private static native boolean nRemoveKeyframe(long manager, String path, long time);

    private static native void nClearKeyframes(long manager, String path);

    private static native void nGetKeyframeInterpolateRatio(long manager, String path, long time, Map<String, ?> map);

    private static native boolean nSetStreamDefaultValue(long manager, String path, Object value);
}
