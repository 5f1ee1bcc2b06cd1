package com.ralrarix.mtvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The {@link TextureView} that {@link AliyunRenderView} draws the video on when its surface type
 * is {@link AliyunRenderView.SurfaceType#TEXTURE_VIEW}. Being a plain view, it can be sized,
 * scaled and moved like any other (the video managers do so for the full-screen and list modes).
 */
public class TextureRenderView extends TextureView {

    public TextureRenderView(Context context) {
        this(context, null);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
