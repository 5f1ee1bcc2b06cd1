/* Stand-in for YcShareElement (com.hw.ycshareelement): one shared view, with optional data for the other side. */
package com.hw.ycshareelement.transition;

import android.view.View;

public class ShareElementInfo<T> {
    private final View view;
    private final T data;

    public ShareElementInfo(View view) {
        this(view, null);
    }

    public ShareElementInfo(View view, T data) {
        this.view = view;
        this.data = data;
    }

    public View getView() {
        return view;
    }

    public T getData() {
        return data;
    }
}
