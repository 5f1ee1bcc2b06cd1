/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. One supplier's loaded ad. */
package com.pribefen.android.core;

public class BaseChanelAdapter {
    private boolean startShow;

    public boolean isSupportCache() {
        return false;
    }

    public boolean isStartShow() {
        return startShow;
    }
}
