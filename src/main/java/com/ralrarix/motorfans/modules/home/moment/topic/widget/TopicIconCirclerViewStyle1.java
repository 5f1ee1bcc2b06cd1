/*
 * Round topic icon with a letter fallback and no count badge. setData loads the topic image from a
 * URL, or the default drawable when no URL is given. It shows the first character of the topic
 * name when there is no URL and the name is non-empty, and also when the image request fails.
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

/**
 * 话题圆形图标,没有数字角标
 */
public class TopicIconCirclerViewStyle1 extends FrameLayout {

    public CircleImageView iconView;
    public TextView letterText;

    public int defaultSize=40;

    public TopicIconCirclerViewStyle1(@NonNull Context context) {
        this(context, null);
    }

    public TopicIconCirclerViewStyle1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicIconCirclerViewStyle1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_moment_topic_icon_style1, this);
        iconView = view.findViewById(R.id.topic_icon_iv);
        letterText = view.findViewById(R.id.topic_icon_text);
    }

    /**
     * Both arguments may be empty or null; with no URL and no name, only the default drawable is
     * shown.
     */
    public void setData(String topicIconUrl,String topicName) {
        if (TextUtils.isEmpty(topicIconUrl)) {
            if (!TextUtils.isEmpty(topicName)){
                // Takes the first UTF-16 char with a space on each side. For example, "Rally"
                // becomes " R ".
                letterText.setText(" " + topicName.substring(0, 1) + " ");
                letterText.setVisibility(VISIBLE);
            }else {
                letterText.setVisibility(GONE);
            }
            // The default drawable is loaded even when the letter is shown, so the letter sits on
            // top of it.
            ImageLoader.Factory.with(iconView)
                    .custom(iconView)
                    .load(com.zennerel.emotofine.R.drawable.icon_topic_default)
                    .into(iconView);
        } else {

            // The letter is hidden before loading, so an earlier letter does not stay visible
            // while a new image loads.
            letterText.setVisibility(GONE);
            ImageLoader.Factory.with(getContext())
                    .loadImg(iconView, topicIconUrl, com.zennerel.emotofine.R.drawable.icon_topic_default, new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                            // The letter appears after a failed load only when a name was given.
                            if (!TextUtils.isEmpty(topicName)) {
                                letterText.setVisibility(VISIBLE);
                                letterText.setText(" " + topicName.substring(0, 1) + " ");
                            }
                            // Returning false leaves the failure to Glide's normal handling, which
                            // uses the default drawable passed above.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                            return false;
                        }
                    });
        }
    }
}
