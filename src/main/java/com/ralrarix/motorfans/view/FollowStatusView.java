/*
 * Renders a three-state follow label the same way as the detail variant: a status setter sets the
 * text, FullConfig.apply styles it by status, and the optional customUIDecor hook runs last. Here
 * apply writes the unfollowed label itself, from the config's textUnFollow or a fixed fallback,
 * and always sets a background. For that reason setStatusUnFollow sets no text of its own.
 * setConfig stores a new style and re-runs the setter for the stored status. Taps read the status
 * to choose follow or unfollow, and users who are not logged in are sent to login instead.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.utils.Utility;
import com.zennerel.emotofine.R;

import kotlin.jvm.functions.Function2;

/**
 * Three-state follow view like FollowStatusDetailView, but here the config also sets the
 * unfollowed label.
 */
public class FollowStatusView extends FrameLayout {
    // constants => 常量，显示状态
    public static final int STATUS_HAS_FOLLOWED = 0;    //已关注
    public static final int STATUS_EACH_FOLLOWED = 1;   //相互关注
    public static final int STATUS_UNFOLLOWED = 2;      //未关注
    /**
     * Found in initView. Each setter checks it for null before writing.
     */
    public TextView statusText;

    public OnViewClickListener clickListener;

    /**
     * Starts unfollowed, but nothing is styled until a setter or setConfig runs.
     */
    public int status = STATUS_UNFOLLOWED;

    /**
     * Runs last in each setter, after apply, so its changes override the config. It gets null when
     * statusText is null.
     */
    @Nullable
    public Function2<TextView, Integer, Object> customUIDecor;

    public static class FullConfig {
        @Dimension(unit = Dimension.SP)
        public int textSize = 12;

        /**
         * Label for the unfollowed state only. When it is null or empty, apply falls back to the
         * fixed label written in its else branch.
         */
        @Nullable
        public String textUnFollow;

        @ColorRes public int unFollowedTextColor;
        @ColorRes public int followedTextColor;
        @ColorRes public int eachFollowedTextColor;

        /**
         * Unlike the detail variant, apply passes these ids to setBackgroundResource even when
         * they are 0.
         */
        @DrawableRes public int unFollowedBackground;
        @DrawableRes public int followedBackground;
        @DrawableRes public int eachFollowedBackground;

        public FullConfig() {
        }

        /**
         * Leaves textUnFollow null, so configs built this way, ColorConfig included, show the
         * fallback label when unfollowed.
         */
        public FullConfig(@ColorRes int unFollowedTextColor, @ColorRes int followedTextColor, @ColorRes int eachFollowedTextColor, @DrawableRes int unFollowedBackground, @DrawableRes int followedBackground, @DrawableRes int eachFollowedBackground) {
            this.unFollowedTextColor = unFollowedTextColor;
            this.followedTextColor = followedTextColor;
            this.eachFollowedTextColor = eachFollowedTextColor;
            this.unFollowedBackground = unFollowedBackground;
            this.followedBackground = followedBackground;
            this.eachFollowedBackground = eachFollowedBackground;
        }

        /**
         * Copies textUnFollow along with the ids and the size.
         */
        public FullConfig(Builder builder) {
            unFollowedTextColor = builder.unFollowedTextColor;
            followedTextColor = builder.followedTextColor;
            eachFollowedTextColor = builder.eachFollowedTextColor;
            unFollowedBackground = builder.unFollowedBackground;
            followedBackground = builder.followedBackground;
            eachFollowedBackground = builder.eachFollowedBackground;
            textSize = builder.textSize;
            textUnFollow = builder.textUnFollow;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public void apply(int status, TextView textView) {
            if (textView == null) {
                return;
            }

            // Only this branch sets text. For the followed states the caller must set the label
            // before calling apply.
            if (status == STATUS_UNFOLLOWED) {
                // TextUtils.isEmpty treats null and "" alike. ShortTopicDetailType shows "+关注",
                // while DEFAULT_CONFIG, whose textUnFollow is null, shows "关注".
                if (!TextUtils.isEmpty(textUnFollow)) {
                    textView.setText(textUnFollow);
                } else {
                    textView.setText("关注");
                }
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), unFollowedTextColor));
                // An id of 0 clears the label's background instead of keeping the old one.
                textView.setBackgroundResource(unFollowedBackground);
            } else if (status == STATUS_HAS_FOLLOWED) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), followedTextColor));
                textView.setBackgroundResource(followedBackground);
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), eachFollowedTextColor));
                textView.setBackgroundResource(eachFollowedBackground);
            }

            // setTextSize with one argument treats the number as sp.
            textView.setTextSize(textSize);
        }

        /**
         * Same chaining builder as the detail variant, with textUnFollow added. Each build copies
         * the current values into a new FullConfig.
         */
        public static final class Builder {
            @ColorRes public int unFollowedTextColor;
            @ColorRes public int followedTextColor;
            @ColorRes public int eachFollowedTextColor;
            @DrawableRes public int unFollowedBackground;
            @DrawableRes public int followedBackground;
            @DrawableRes public int eachFollowedBackground;
            @Dimension(unit = Dimension.SP)
            public int textSize = 12;
            public String textUnFollow;

            public Builder() {
            }

            public Builder textUnFollow(String textUnFollow) {
                this.textUnFollow = textUnFollow;
                return this;
            }

            public Builder unFollowedTextColor(@ColorRes int val) {
                unFollowedTextColor = val;
                return this;
            }

            public Builder followedTextColor(@ColorRes int val) {
                followedTextColor = val;
                return this;
            }

            public Builder eachFollowedTextColor(@ColorRes int val) {
                eachFollowedTextColor = val;
                return this;
            }

            public Builder unFollowedBackground(@DrawableRes int val) {
                unFollowedBackground = val;
                return this;
            }

            public Builder followedBackground(@DrawableRes int val) {
                followedBackground = val;
                return this;
            }

            public Builder eachFollowedBackground(@DrawableRes int val) {
                eachFollowedBackground = val;
                return this;
            }

            public Builder textSize(@Dimension(unit = Dimension.SP) int textSize) {
                this.textSize = textSize;
                return this;
            }

            public FullConfig build() {
                return new FullConfig(this);
            }
        }
    }

    /**
     * Fixes the mutual text color and all three backgrounds. The caller chooses only the
     * unfollowed and followed text colors, and textUnFollow stays null.
     */
    public static final class ColorConfig extends FullConfig {
        /**
         * Shared by every view as its initial config.
         */
        public static final ColorConfig DEFAULT_CONFIG = new ColorConfig(com.ralrarix.mtvideo.R.color.white, R.color.colorTextHint);

        public ColorConfig(int unFollowedTextColor, int followedTextColor) {
            super(unFollowedTextColor, followedTextColor, R.color.c1c2430,
                    R.drawable.shape_1c2430_radius_3,
                    R.drawable.bg_unfollowed_view_em,
                    R.drawable.bg_followed_view_em2);
        }
    }

    @NonNull
    public FullConfig config = ColorConfig.DEFAULT_CONFIG;

    /**
     * Static and not final, so every view given this instance shares it. Editing a field affects
     * all of them at their next status change.
     */
    public static FullConfig ShortTopicDetailType //话题详情
            = FullConfig.newBuilder()
            .unFollowedTextColor(R.color.ccccccc)
            .unFollowedBackground(com.ralrarix.motorfans.R.drawable.shape_111_radius_max)
            .textUnFollow("+关注")

            .followedTextColor(R.color.ceaeaea)
            .followedBackground(R.drawable.shape_change_next_bg)

            .eachFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .eachFollowedBackground(R.drawable.shape_26ffffff_radius_max)
            .textSize(12)
            .build();

    public static FullConfig YellowType
            = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .unFollowedBackground(R.drawable.shape_attention_all)

            .followedTextColor(R.color.ccccccc)
            .followedBackground(R.drawable.shape_change_next_bg)

            .eachFollowedTextColor(R.color.ccccccc)
            .eachFollowedBackground(R.drawable.shape_change_next_bg)

            .textSize(12)
            .build();

    /**
     * Gives each of the three states its own color and background pair.
     */
    public static FullConfig typeEMShortTopic
            = FullConfig.newBuilder()
            .unFollowedTextColor(R.color.c26CC92)
            .unFollowedBackground(R.drawable.shape_stroke_26cc92_2px_radius_max)
            .followedTextColor(R.color.colorTextHint)
            .followedBackground(R.drawable.bg_unfollowed_view)

            .eachFollowedTextColor(R.color.c1c2430)
            .eachFollowedBackground(R.drawable.bg_followed_view_em)
            .textSize(12)
            .build();

    public FollowStatusView(Context context) {
        this(context, null);
    }

    public FollowStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * With attachToRoot true, inflate returns this frame, so the lookup searches the inflated
     * children.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_follow_status, this, true);
        statusText = view.findViewById(com.ralrarix.motorfans.R.id.text);

        setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // A status outside the three constants matches no branch, so such a tap does
                // nothing.
                if (status == STATUS_HAS_FOLLOWED
                        || status == STATUS_EACH_FOLLOWED) {
                    if (Utility.checkHasLogin()) {
                        if (null != clickListener) {
                            clickListener.onUnFollowClicked(FollowStatusView.this);
                        }
                    } else {
                        Utility.startLogin(getContext());
                    }
                } else if (status == STATUS_UNFOLLOWED) {
                    // Fired before the login check, even on taps that end at the login screen.
                    if (null != clickListener) {
                        clickListener.onBeforeFollowActionEvent();
                    }
                    if (Utility.checkHasLogin()) {
                        if (null != clickListener) {
                            clickListener.onFollowClicked(FollowStatusView.this);
                        }
                    } else {
                        Utility.startLogin(getContext());
                    }
                }
            }
        });
    }

    public int getStatus() {
        return status;
    }

    /**
     * Restyles at once. For example, a view in STATUS_UNFOLLOWED re-runs setStatusUnFollow, so the
     * new config's textUnFollow replaces the label.
     */
    public void setConfig(@NonNull FullConfig config) {
        this.config = config;
        setStatus(getStatus());
    }

    /**
     * Only stored. It is first used at the next setter call.
     */
    public void setCustomUIDecor(@Nullable Function2<TextView, Integer, Object> crossinline) {
        this.customUIDecor = crossinline;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * 设置状态：
     * 0 已关注
     * 1 相互关注
     * 2 关注
     *
     * @param status 关注状态 0 已关注  1 相互关注  2 关注
     */
    public void setStatus(int status) {
        // Values outside the three constants hit no case and are ignored, leaving status and label
        // untouched.
        switch (status) {
            case STATUS_HAS_FOLLOWED:
                this.status = STATUS_HAS_FOLLOWED;
                setStatusFollow();
                break;

            case STATUS_EACH_FOLLOWED:
                this.status = STATUS_EACH_FOLLOWED;
                setStatusFollowEach();
                break;

            case STATUS_UNFOLLOWED:
                this.status = STATUS_UNFOLLOWED;
                setStatusUnFollow();
                break;
        }

    }

    /**
     * 设置状态：
     * 0 已关注
     * 1 相互关注
     * 2 关注
     *
     * @param status 关注状态
     */
    public void setStatusAdd(int status) {
        // Like setStatus, except that STATUS_UNFOLLOWED goes to setStatusUnFollowAdd.
        switch (status) {
            case STATUS_HAS_FOLLOWED:
                this.status = STATUS_HAS_FOLLOWED;
                setStatusFollow();
                break;

            case STATUS_EACH_FOLLOWED:
                this.status = STATUS_EACH_FOLLOWED;
                setStatusFollowEach();
                break;

            case STATUS_UNFOLLOWED:
                this.status = STATUS_UNFOLLOWED;
                setStatusUnFollowAdd();

                break;
        }
    }

    /**
     * 设置状态为：已关注
     */
    public void setStatusFollow() {
        status = STATUS_HAS_FOLLOWED;
        if (null != statusText) {
            statusText.setText("已关注");
            config.apply(status, statusText);
        }
        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }


    /**
     * 关注状态为：相互关注
     */
    public void setStatusFollowEach() {
        status = STATUS_EACH_FOLLOWED;
        if (null != statusText) {
            statusText.setText("相互关注");
            config.apply(status, statusText);
        }
        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }


    /**
     * 设置未关注状态
     */
    public void setStatusUnFollow() {
        status = STATUS_UNFOLLOWED;
        if (null != statusText) {
            // No setText here, because apply writes the unfollowed label from the config.
            config.apply(STATUS_UNFOLLOWED, statusText);
        }
        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    /**
     * 设置未关注状态
     */
    public void setStatusUnFollowAdd() {
        status = STATUS_UNFOLLOWED;
        if (null != statusText) {
            statusText.setText("+关注");
            config.apply(status, statusText);
        }
        if (null != customUIDecor) {
            customUIDecor.invoke(statusText, status);
        }
    }

    /**
     * 设置相关属性：未关注，已关注，相互关注状态时的颜色
     *
     * @param config 样式
     */
    public void setTextColor(@NonNull ColorConfig config) {
        // Stores the config without re-running a setter, so the current label is restyled only at
        // the next status change.
        this.config = config;
    }

    /**
     * The before-follow callback fires on every unfollowed tap, while follow and unfollow fire
     * only for logged-in users.
     */
    public interface OnViewClickListener {
        void onBeforeFollowActionEvent();

        void onFollowClicked(FollowStatusView view);

        void onUnFollowClicked(FollowStatusView view);
    }
}
