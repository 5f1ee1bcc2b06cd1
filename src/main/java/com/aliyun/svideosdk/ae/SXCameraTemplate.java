/*
 * Wraps a native camera-template handle and a separate render-context handle, and exposes beauty,
 * face-reshape and chroma-key controls over that context. The constructor gets the template handle
 * from SXVideo.createCameraTemplate. The render context stays 0 until setRenderContext is called,
 * and until then every control method returns false or 0, or does nothing, without reaching native
 * code. Each control method passes the render context to a matching native method and returns its
 * result unchanged. release hands the template handle to SXVideo.releaseConfig and zeroes it, and
 * finalize calls release; the render context is never released here.
 */
package com.aliyun.svideosdk.ae;

public class SXCameraTemplate {
    /**
     * Template handle from SXVideo.createCameraTemplate; it becomes 0 after release, and isValid
     * then reports false.
     */
    private long mNativeConfig;
    /**
     * Render-context handle supplied through setRenderContext; 0 means none, and each effect
     * method checks it before any native call.
     */
    private long mRenderContext;

    public SXCameraTemplate(String template) {
        // The returned handle is stored as-is; a 0 result leaves the object invalid according to
        // isValid rather than throwing.
        this.mNativeConfig = SXVideo.createCameraTemplate(template);
    }

    /**
     * Returns the raw template handle, which is 0 once release has run.
     */
    public long config() {
        return this.mNativeConfig;
    }

    @Override
    public void finalize() {
        // Hands the template handle to SXVideo.releaseConfig when the object is collected, for
        // callers that never call release themselves.
        release();
    }

    public boolean isValid() {
        // Only the template handle is checked; a valid template can still lack a render context,
        // in which case the effect methods do nothing.
        return this.mNativeConfig != 0;
    }

    public boolean enableBeauty() {
        boolean result = false;
        // Without a render context, native code is never reached and false is returned, so false
        // means either no context or a native refusal.
        if (this.mRenderContext == 0) {
            return false;
        }
        // The local result flag just mirrors the native return value; the other boolean setters
        // repeat this pattern.
        if (nEnableBeauty(this.mRenderContext)) {
            result = true;
        }
        return result;
    }

    public boolean disableBeauty() {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nDisableBeauty(this.mRenderContext)) {
            result = true;
        }
        return result;
    }

    public boolean beautyEnabled() {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nBeautyEnabled(this.mRenderContext)) {
            result = true;
        }
        return result;
    }

    /**
     * The float is passed through unchecked; this class sets no range for it.
     */
    public boolean setWhiten(float value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetWhiten(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setBlurAmount(float value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetBlurAmount(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setRedden(float value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetRedden(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setSkinColorRange(float value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetSkinColorRange(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setPinking(float value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetPinking(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public float getWhiten() {
        // A 0.0 result is ambiguous: it comes back both when no render context is set and when the
        // native value is 0.0.
        if (this.mRenderContext == 0) {
            return 0.0f;
        }
        return nGetWhiten(this.mRenderContext);
    }

    public float getRedden() {
        if (this.mRenderContext == 0) {
            return 0.0f;
        }
        return nGetRedden(this.mRenderContext);
    }

    public float getPinking() {
        if (this.mRenderContext == 0) {
            return 0.0f;
        }
        return nGetPinking(this.mRenderContext);
    }

    public float getSkinColorRange() {
        if (this.mRenderContext == 0) {
            return 0.0f;
        }
        return nGetSkinColorRange(this.mRenderContext);
    }

    public float getBlurAmount() {
        if (this.mRenderContext == 0) {
            return 0.0f;
        }
        return nGetBlurAmount(this.mRenderContext);
    }

    /**
     * Face-reshape values are ints and go to static native methods, unlike the float skin
     * controls, which use instance native methods.
     */
    public boolean setBigEye(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetBigEye(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setSmallFace(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetSmallFace(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setSmallMouth(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetSmallMouth(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setChinStrength(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetChinStrength(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setForeHeadStrength(int value) {
        if (this.mRenderContext == 0) {
            return false;
        }
        // Returns the native result directly, which behaves the same as the setters that copy it
        // through a result flag.
        return nSetForeHeadStrength(this.mRenderContext, value);
    }

    public boolean setNoseWidth(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetNoseWidth(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setNoseStrength(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetNoseStrength(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    public boolean setSmallChin(int value) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetSmallChin(this.mRenderContext, value)) {
            result = true;
        }
        return result;
    }

    /**
     * Toggles face reshaping as a whole; nothing in this class makes the individual shape setters
     * depend on this flag, and each is forwarded on its own.
     */
    public boolean setFaceReshapeEnable(boolean enable) {
        boolean result = false;
        if (this.mRenderContext == 0) {
            return false;
        }
        if (nSetFaceReshapeEnable(this.mRenderContext, enable)) {
            result = true;
        }
        return result;
    }

    /**
     * Returns 0 when there is no render context, which cannot be told apart from a native value of
     * 0.
     */
    public int getBigEye() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetBigEye(this.mRenderContext);
    }

    public int getSmallFace() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetSmallFace(this.mRenderContext);
    }

    public int getSmallMouth() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetSmallMouth(this.mRenderContext);
    }

    public int getChinStrength() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetChinStrength(this.mRenderContext);
    }

    public int getForeHeadStrength() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetForeHeadStrength(this.mRenderContext);
    }

    public int getNoseWidth() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetNoseWidth(this.mRenderContext);
    }

    public int getNoseStrength() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetNoseStrength(this.mRenderContext);
    }

    public int getSmallChin() {
        if (this.mRenderContext == 0) {
            return 0;
        }
        return nGetSmallChin(this.mRenderContext);
    }

    public boolean isFaceReshapeEnabled() {
        if (this.mRenderContext == 0) {
            return false;
        }
        return nIsFaceReshapeEnabled(this.mRenderContext);
    }

    /**
     * The chroma-key methods return nothing, so a call made before setRenderContext is dropped
     * with no signal to the caller.
     */
    public void enableChromaKey() {
        if (this.mRenderContext != 0) {
            nEnableChromaKey(this.mRenderContext);
        }
    }

    public void disableChromaKey() {
        if (this.mRenderContext != 0) {
            nDisableChromaKey(this.mRenderContext);
        }
    }

    /**
     * The int color is forwarded unchanged; getChromaKeyColor returns 0 when no context is set.
     */
    public void setChromaKeyColor(int color) {
        if (this.mRenderContext != 0) {
            nSetChromaKeyColor(this.mRenderContext, color);
        }
    }

    public void setChromaKeySimilarity(float value) {
        if (this.mRenderContext != 0) {
            nSetChromaKeySimilarity(this.mRenderContext, value);
        }
    }

    public void setChromaKeySmoothness(float value) {
        if (this.mRenderContext != 0) {
            nSetChromaKeySmoothness(this.mRenderContext, value);
        }
    }

    public void setChromaKeySpillReduce(float value) {
        if (this.mRenderContext != 0) {
            nSetChromaKeySpillReduce(this.mRenderContext, value);
        }
    }

    /**
     * Tests the context the opposite way from the beauty getters but gives the same result: the
     * native value when a context is set, 0.0 otherwise.
     */
    public float getChromaKeySimilarity() {
        if (this.mRenderContext != 0) {
            return nGetChromaKeySimilarity(this.mRenderContext);
        }
        return 0.0f;
    }

    public float getChromaKeySmoothness() {
        if (this.mRenderContext != 0) {
            return nGetChromaKeySmoothness(this.mRenderContext);
        }
        return 0.0f;
    }

    public float getChromaKeySpillReduce() {
        if (this.mRenderContext != 0) {
            return nGetChromaKeySpillReduce(this.mRenderContext);
        }
        return 0.0f;
    }

    public int getChromaKeyColor() {
        if (this.mRenderContext != 0) {
            return nGetChromaKeyColor(this.mRenderContext);
        }
        return 0;
    }

    public void release() {
        // Clearing the field after the call makes isValid return false and config return 0.
        SXVideo.releaseConfig(this.mNativeConfig);
        this.mNativeConfig = 0;
    }

    public void setRenderContext(long renderContext) {
        // Only stores the handle; this class neither creates nor releases it, and a later call
        // replaces it. Passing 0 turns every effect method back into a no-op.
        this.mRenderContext = renderContext;
    }

    /**
     * The face-reshape natives are static and take only the context handle; the beauty and
     * chroma-key natives below are instance methods.
     */
    public static native int nGetBigEye(long renderContext);

    public static native int nGetChinStrength(long renderContext);

    public static native int nGetForeHeadStrength(long renderContext);

    public static native int nGetNoseStrength(long renderContext);

    public static native int nGetNoseWidth(long renderContext);

    public static native int nGetSmallChin(long renderContext);

    public static native int nGetSmallFace(long renderContext);

    public static native int nGetSmallMouth(long renderContext);

    public static native boolean nIsFaceReshapeEnabled(long renderContext);

    public static native boolean nSetBigEye(long renderContext, int value);

    public static native boolean nSetChinStrength(long renderContext, int value);

    public static native boolean nSetFaceReshapeEnable(long renderContext, boolean enable);

    public static native boolean nSetForeHeadStrength(long renderContext, int value);

    public static native boolean nSetNoseStrength(long renderContext, int value);

    public static native boolean nSetNoseWidth(long renderContext, int value);

    public static native boolean nSetSmallChin(long renderContext, int value);

    public static native boolean nSetSmallFace(long renderContext, int value);

    public static native boolean nSetSmallMouth(long renderContext, int value);

    /**
     * Instance natives for beauty and chroma key; they still receive the render context as an
     * explicit argument.
     */
    public native boolean nBeautyEnabled(long renderContext);

    public native boolean nDisableBeauty(long renderContext);

    public native void nDisableChromaKey(long renderContext);

    public native boolean nEnableBeauty(long renderContext);

    public native void nEnableChromaKey(long renderContext);

    public native float nGetBlurAmount(long renderContext);

    public native int nGetChromaKeyColor(long renderContext);

    public native float nGetChromaKeySimilarity(long renderContext);

    public native float nGetChromaKeySmoothness(long renderContext);

    public native float nGetChromaKeySpillReduce(long renderContext);

    public native float nGetPinking(long renderContext);

    public native float nGetRedden(long renderContext);

    public native float nGetSkinColorRange(long renderContext);

    public native float nGetWhiten(long renderContext);

    public native boolean nSetBlurAmount(long renderContext, float value);

    public native void nSetChromaKeyColor(long renderContext, int color);

    public native void nSetChromaKeySimilarity(long renderContext, float value);

    public native void nSetChromaKeySmoothness(long renderContext, float value);

    public native void nSetChromaKeySpillReduce(long renderContext, float value);

    public native boolean nSetPinking(long renderContext, float value);

    public native boolean nSetRedden(long renderContext, float value);

    public native boolean nSetSkinColorRange(long renderContext, float value);

    public native boolean nSetWhiten(long renderContext, float value);
}
