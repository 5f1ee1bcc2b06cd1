/*
 * Click listener base carrying a caller-supplied value that onClick implementations read through
 * getTag.
 */
package com.ralrarix.motorfans.common.ui;

import android.view.View;

public abstract class TaggedOnClickListener<T> implements View.OnClickListener {

    public T tag;

    public TaggedOnClickListener(T tag) {
        this.tag = tag;
    }

    public T getTag() {
        return tag;
    }

}
