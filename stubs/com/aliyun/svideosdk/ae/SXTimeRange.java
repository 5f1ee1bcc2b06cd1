/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): a time range (start, end). */
package com.aliyun.svideosdk.ae;

public class SXTimeRange {
    private final float start;
    private final float end;

    public SXTimeRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float getStart() { return start; }
    public float getEnd() { return end; }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
