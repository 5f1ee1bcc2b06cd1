/*
 * Shows a topic's icon as an image, with a text view over it that can show one character of the
 * topic keyword when there is no picture. The constructor chain ends in initView, so both view
 * fields are set before setData runs. setData picks a path from type: "hoop_detail" loads the URL
 * or a hoop placeholder and keeps the text hidden. Other types show the default topic drawable
 * plus the keyword's leading character when the URL is empty, and show that same character from
 * the Glide failure callback when a URL fails to load.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;

/**
 * Desc : 话题图标，用于话题模块
 */
public class TopicIconView extends FrameLayout {

    public TextView topicText;
    public ImageView iconView;
    /**
     * Drawable resource used for the "hoop_detail" path, both as the direct image and as
     * placeholder, fallback and error; it is public and non-final, so a caller can swap it before
     * calling setData.
     */
    public int hoopPlaceHolder = com.zennerel.emotofine.R.drawable.zone_logo_err;

    public TopicIconView(@NonNull Context context) {
        this(context, null);
    }

    public TopicIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children to this FrameLayout and
        // returns this, so the id lookups below search inside it.
        View view = inflater.inflate(com.ralrarix.motorfans.R.layout.app_moment_topic_icon,this);
        iconView = view.findViewById(com.ralrarix.motorfans.R.id.topic_icon_iv);
        topicText = view.findViewById(com.ralrarix.motorfans.R.id.topic_icon_text);
    }

    /**
     * type must be non-null because equals is called on it. keyword is read only on the non-hoop
     * paths, and a null keyword there either hides the text or ends in the listener's catch block.
     */
    public void setData(final String imageUrl,final String keyword,final String type) {
        if (type.equals("hoop_detail")){
            if (TextUtils.isEmpty(imageUrl)){
                topicText.setVisibility(View.GONE);
                // No URL: load the placeholder resource itself, centre-cropped with 3dp rounded
                // corners.
                ImageLoader.Factory.with(iconView).custom(iconView)
                        .load(hoopPlaceHolder)
                        .transforms(new CenterCrop(),new RoundedCorners(Utility.dip2px(3)))
                        .into(iconView);
            }else {
                topicText.setVisibility(View.GONE);
                // The URL is passed through GlideUrlFactory.webp before loading, and
                // hoopPlaceHolder covers loading, a null model and errors alike. Unlike the other
                // loads, no crop or rounded-corner transform is applied on this path.
                ImageLoader.Factory.with(iconView)
                        .custom(iconView)
                        .load(GlideUrlFactory.webp(imageUrl))
                        .placeholder(hoopPlaceHolder)
                        .fallback(hoopPlaceHolder)
                        .error(hoopPlaceHolder)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves the event unhandled, so Glide still puts
                                // the error drawable into the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(iconView);
            }
            // Return early so the keyword logic below never runs for "hoop_detail".
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            if (!TextUtils.isEmpty(keyword)) {
                // Strips <em> highlight tags so the markup never becomes the shown character.
                // Example: "<em>#Ride</em>" becomes "#Ride", which contains '#', so substring(1,
                // 2) gives "R" and the text is " R ".
                String currentContent = keyword.replaceAll("<em>", "").replaceAll("</em>", "");
                if (currentContent.contains("#")) {
                    topicText.setText(" " + currentContent.substring(1, 2) + " ");
                } else {
                    topicText.setText(" " + currentContent.substring(0, 1) + " ");
                }
                topicText.setVisibility(VISIBLE);
            } else {
                topicText.setVisibility(GONE);
            }
            // The default drawable loads whether or not the letter is shown, so any letter sits on
            // top of it.
            ImageLoader.Factory.with(iconView)
                    .custom(iconView)
                    .load(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .transforms(new CenterCrop(),new RoundedCorners(Utility.dip2px(3)))
                    .into(iconView);
        } else {
            // Text stays hidden unless the URL load fails.
            topicText.setVisibility(GONE);
            ImageLoader.Factory.with(iconView)
                    .custom(iconView)
                    .load(GlideUrlFactory.webp(imageUrl))
                    .placeholder(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .fallback(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .error(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the text becomes visible over the default error drawable
                            // and shows the same keyword character as the empty-URL path.
                            topicText.setVisibility(VISIBLE);
                            try {
                                String currentContent = keyword.replaceAll("<em>", "").replaceAll("</em>", "");
                                if (currentContent.contains("#")) {
                                    topicText.setText(" " + currentContent.substring(1, 2) + " ");
                                } else {
                                    topicText.setText(" " + currentContent.substring(0, 1) + " ");
                                }
                            } catch (Exception ex) {
                                L.e(e);
                                ex.printStackTrace();
                                // Any exception while deriving the character, including from a
                                // null keyword, leaves three spaces in the view instead.
                                topicText.setText("   ");
                            }
                            // false lets Glide still apply the error drawable to the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .transforms(new CenterCrop(),new RoundedCorners(Utility.dip2px(3)))
                    .into(iconView);
        }
    }
}
