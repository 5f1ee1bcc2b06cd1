/*
 * Holds a native filter config created by SXVideo.initFilter and forwards its queries to SXVideo.
 * Finalization releases the config.
 */
package com.aliyun.svideosdk.ae;

public class SXFilter {

    public SXFilter(String path){
        mNativeConfig = SXVideo.initFilter(path);
    }

    public void release() {
        SXVideo.releaseConfig(mNativeConfig);
        mNativeConfig = 0;
    }

    public int compareWithCurrentVersion() {
        return SXVideo.compareTemplateVersion(mNativeConfig);
    }

    public String getName() {
        return SXVideo.getFilterName(mNativeConfig);
    }

    public String getVersion() {
        return SXVideo.getConfigVersion(mNativeConfig);
    }

    public long mNativeConfig;

    /**
     * The orientation groups the directions, 0 for horizontal and 1 for vertical, and the sign
     * sets the direction of progress within each group.
     */
    static public enum SXFilterTransitDirection {
        kRightToLeft(0, -1),
        kLeftToRight(0, 1),
        kTopToBottom(1, 1),
        kBottomToTop(1, -1);

        public final int mOrientation;
        private final int sign;

        SXFilterTransitDirection(int orientation, int sign) {
            mOrientation = orientation;
            this.sign = sign;
        }

        public SXFilterTransitDirection getReplaceDir() {
            // Returns the other direction with the same orientation, so kRightToLeft gives
            // kLeftToRight and kTopToBottom gives kBottomToTop.
            for (SXFilterTransitDirection x : values()) {
                if (x != this && x.mOrientation == mOrientation)
                    return x;
            }

            return null;
        }

        public float getProgress(float progressNormalized) {
            // Maps 0 to 1 onto -sign to 0; at 0.25 kRightToLeft gives -1 * (0.25 - 1) = 0.75.
            return sign * (progressNormalized - 1.0f);
        }

        public float getProgressC(float progressNormalized) {
            // Maps 0 to 1 onto 0 to sign, for example 0.25 becomes -0.25 for kRightToLeft.
            return sign * progressNormalized;
        }
    }

    @Override
    public void finalize() {
        release();
    }
}
