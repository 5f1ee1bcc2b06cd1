package com.ralrarix.motorfans.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image tile of the refit home page (the exterior and riding entries). It draws its image like a
 * plain image view; the irregular outline comes from the image itself.
 */
public class IrregularImage1View extends AppCompatImageView {

    public IrregularImage1View(Context context) {
        super(context);
    }

    public IrregularImage1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IrregularImage1View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
