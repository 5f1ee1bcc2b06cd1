/* Stand-in for HDiffPatch's patcher (com.github.sisong): the HDiffPatch patch format is not rebuilt
 * here, so patch() copies nothing and answers a failure code (the callers then report a failed merge). */
package com.github.sisong;

public final class HPatch {
    /** The result for a patch this stand-in can't apply. */
    public static final int UNSUPPORTED = -1;

    private HPatch() {
    }

    public static int patch(String oldFile, String diffFile, String outNewFile) {
        return UNSUPPORTED;
    }
}
