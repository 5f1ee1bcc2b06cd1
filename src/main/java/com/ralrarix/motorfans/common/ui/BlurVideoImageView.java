/*
 * Video cover view that shows a thumbnail in a card whose width comes from the screen width, with
 * a 16:9 frame. setData stores the video type string and sets the duration label. If Parser
 * reports the type as landscape, the cover fills the frame. Otherwise a blurred copy spans the
 * frame and a narrower sharp image is sized from the video's own aspect ratio. Views are inflated
 * once in the constructor, and the load methods rely on the fields set there.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation;
import com.ralrarix.motorfans.modules.home.moment.Parser;
import com.zennerel.emotofine.R;

public class BlurVideoImageView extends FrameLayout {

    /**
     * Starts empty and is overwritten by setData before each load, so an empty value makes the
     * portrait path use the default ratio.
     */
    public String vodType = "";

    public ImageView blurImageView;
    public ImageView picImageView;
    public FrameLayout picContainer;
    public TextView durationText;

    public BlurVideoImageView(@NonNull Context context) {
        this(context, null);
    }

    public BlurVideoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurVideoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void loadPortraitCover(String url) {
        blurImageView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) blurImageView.getLayoutParams();
        // Card width is the screen width less Utility.dip2px(28), and the height is 9/16 of that,
        // using integer division. On a 1080px screen where that margin is 84px: 1080 - 84 = 996,
        // and 996 * 9 / 16 = 560.
        int cw = ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(28);
        int ch = cw * 9 / 16;
        lp.width = cw;
        lp.height = ch;
        blurImageView.setLayoutParams(lp);

        // mul is the sharp image's width-to-height factor and defaults to 9/16.
        float mul = 9.f / 16.f;
        if (!TextUtils.isEmpty(vodType)) {
            String[] heightAndWidth = Parser.parseVodType(vodType);
            if (heightAndWidth != null && 2 == heightAndWidth.length) {
                // The parsed type must have exactly two parts, and element 1 divided by element 0
                // gives the factor; parts 720 and 1280 give mul = 0.5625. Float.valueOf throws on
                // a non-numeric part, and nothing here catches it.
                mul = Float.valueOf(heightAndWidth[1]) / Float.valueOf(heightAndWidth[0]);
            }
        }

        lp = (FrameLayout.LayoutParams) picImageView.getLayoutParams();
        lp.height = ch;
        // The sharp image keeps the card height and takes width ch * mul, truncated. With ch = 560
        // and mul = 0.5625 it is 315px wide.
        lp.width = (int) (ch * mul);
        picImageView.setLayoutParams(lp);
        ImageLoader.Factory.with(picImageView)
                .custom(picImageView)
                .load(GlideUrlFactory.webp(url))
                .placeholder(R.drawable.colorCommentBg)     // 占位图
                .fallback(R.drawable.colorCommentBg)    // url为空
                .error(R.drawable.colorCommentBg)
                .transforms(new CenterCrop())
                .into(picImageView);
        // The same URL is loaded a second time with a blur transformation, so the blurred copy
        // fills the full card size set above.
        ImageLoader.Factory.with(blurImageView)
                .custom(blurImageView)
                .load(GlideUrlFactory.webp(url))
                .placeholder(R.drawable.colorCommentBg)     // 占位图
                .fallback(R.drawable.colorCommentBg)    // url为空
                .error(R.drawable.colorCommentBg)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(1, 20)))
                .into(blurImageView);
    }

    public final void loadLandscapeCover(String url) {
        // Landscape covers fill the whole card themselves, so the blur layer is hidden instead of
        // being resized.
        blurImageView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) picImageView.getLayoutParams();
        int cw = ScreenUtil.getScreenWidth(getContext()) - Utility.dip2px(28);
        int ch = cw * 9 / 16;
        lp.width = cw;
        lp.height = ch;
        picImageView.setLayoutParams(lp);
        ImageLoader.Factory.with(picImageView)
                .custom(picImageView)
                .load(GlideUrlFactory.webp(url))
                .placeholder(R.drawable.colorCommentBg)     // 占位图
                .fallback(R.drawable.colorCommentBg)    // url为空
                .error(R.drawable.colorCommentBg)
                .transforms(new CenterCrop())
                .into(picImageView);
    }

    public final void initView() {
        // Inflating with this view as parent attaches the layout directly to this FrameLayout,
        // which is why the returned view can be searched for the child IDs.
        View view = LayoutInflater.from(getContext()).inflate(com.ralrarix.motorfans.R.layout.app_blur_video_view, this);
        blurImageView = view.findViewById(com.ralrarix.motorfans.R.id.iv_blur);
        picImageView = view.findViewById(com.ralrarix.motorfans.R.id.vh_video_main_item_pic);

        durationText = view.findViewById(com.ralrarix.motorfans.R.id.vh_video_main_item_duration);
        picContainer = view.findViewById(com.ralrarix.motorfans.R.id.vh_video_pic);
    }

    public void setData(String picUrl, String duration, String vodType) {
        // vodType must be stored before loading, because loadPortraitCover reads the field to
        // compute the aspect ratio.
        this.vodType = vodType;
        durationText.setText(duration);
        if (Parser.isLandScape(vodType)) {
            loadLandscapeCover(picUrl);
        } else {
            loadPortraitCover(picUrl);
        }
    }
}
