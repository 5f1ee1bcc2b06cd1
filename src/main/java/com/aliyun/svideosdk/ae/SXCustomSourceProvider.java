/*
 * Owns a native source provider created from a size, scale factors, a key and a Renderer callback
 * object. release frees it once and zeroes the handle, which isValid then reports.
 */
package com.aliyun.svideosdk.ae;

public class SXCustomSourceProvider {
    private long nProvider;
    public String mKey;

    public interface Renderer {
        /**
         * Implementations return an int for the given key and time; flipVertical defaults to false
         * unless overridden.
         */
        int updateTexture(String key, double time);

        default boolean flipVertical() {
            return false;
        }
    }

    public SXCustomSourceProvider(int width, int height, double scaleX, double scaleY, String key, Renderer renderer) {
        mKey = key;
        nProvider = nCreateSourceProvider(width, height, scaleX, scaleY, key, renderer);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public void release() {
        // Makes repeated release calls, including the one from finalize, harmless.
        if (nProvider == 0) return;
        nDeleteSourceProvider(nProvider);
        nProvider = 0;
    }

    public boolean isValid() {
        return nProvider != 0;
    }

    private static native long nCreateSourceProvider(int width, int height, double scaleX, double scaleY, String key, Renderer renderer);

    private static native void nDeleteSourceProvider(long provider);
}
