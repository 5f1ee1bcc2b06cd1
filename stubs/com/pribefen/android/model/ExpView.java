/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. A rendered feed ad: its view once rendered, or render() to draw it into a container. */
package com.pribefen.android.model;

import android.view.View;
import android.view.ViewGroup;

public class ExpView {
    private View view;

    public View getView() {
        return view;
    }

    /** Nothing is served, so nothing is drawn and the view stays null. */
    public void render(ViewGroup container) {
    }
}
