/*
 * Round topic icon with an optional letter overlay and an unread count badge. setData loads the
 * topic image from a URL, or the default drawable when no URL is given. When there is no image, or
 * the image fails to load, it shows the first character of the topic name. It also sets the badge
 * text, background and visibility from the count. dismissNumTV hides the badge on its own.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.common.utils.ImageLoader;

public class TopicIconCirclerView extends FrameLayout {

    public CircleImageView iconView;
    public TextView textView;
    public TextView numView;

    public TopicIconCirclerView(@NonNull Context context) {
        this(context, null);
    }

    public TopicIconCirclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicIconCirclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_moment_topic_icon2, this);
        iconView = view.findViewById(R.id.topic_icon_iv);
        textView = view.findViewById(R.id.topic_icon_text);
        numView = view.findViewById(R.id.tv_num);
    }


    /**
     * Hides the badge only if it is currently VISIBLE; it does nothing when numView is null or
     * already hidden.
     */
    public void dismissNumTV() {
        if (numView != null) {
            if (numView.getVisibility() == VISIBLE) numView.setVisibility(GONE);
        }

    }

    /**
     * topicName may be null or empty; in that case the letter overlay stays hidden.
     */
    public void setData(String topicIconUrl, String topicName,int newNum) {
        if (TextUtils.isEmpty(topicIconUrl)) {
            if (!TextUtils.isEmpty(topicName)) {
                // Uses the first UTF-16 char of the name, padded with a space on each side. For
                // example, "Rider" shows " R ".
                textView.setText(" " + topicName.substring(0, 1) + " ");
                textView.setVisibility(VISIBLE);
            } else {
                textView.setVisibility(GONE);
            }
            ImageLoader.Factory.with(iconView)
                    .custom(iconView)
                    .load(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .into(iconView);
        } else {
            // The letter is hidden up front and comes back only through the failure callback
            // below.
            textView.setVisibility(GONE);
            ImageLoader.Factory.with(getContext())
                    .loadImg(iconView, topicIconUrl, com.zennerel.emotofine.R.drawable.icon_topic_default, new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                            // When the image fails, the first letter of the name is shown over the
                            // default drawable.
                            if (!TextUtils.isEmpty(topicName)) {
                                textView.setVisibility(VISIBLE);
                                textView.setText(" " + topicName.substring(0, 1) + " ");
                            }
                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                            return false;
                        }
                    });

        }
        // A count of zero or less hides the badge.
        if (newNum>0) {
            // Counts of 100 or more are capped at the text "99+".
            if (newNum >= 100) {
                numView.setText("99+");
            } else {
                numView.setText(String.valueOf(newNum));
            }
            numView.setVisibility(VISIBLE);

            // Two-character counts and "99+" get the wider style_2 background, and single digits
            // get style_1. For example, 7 uses style_1, 42 uses style_2, and 150 shows "99+" with
            // style_2.
            if (newNum>=10){
                numView.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_point_style_2);
            }else {
                numView.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_point_style_1);
            }

        } else {
            numView.setVisibility(GONE);
        }

    }
}
