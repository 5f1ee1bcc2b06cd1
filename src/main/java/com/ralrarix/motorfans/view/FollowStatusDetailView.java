/*
 * Renders a follow button as one label with three states (followed, mutual, not followed) and
 * sends taps to a listener. A status setter writes the label text, then hands the label to the
 * current FullConfig, whose apply picks text color, size and background by status, and finally
 * runs the optional customUIDecor hook. setConfig swaps the style and re-runs the setter for the
 * stored status. The view keeps its state in the status, config and hook fields. Taps read the
 * stored status to choose between follow and unfollow, and users who are not logged in are sent to
 * login instead.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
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
 * No styling is applied at construction. The label keeps the layout's text and look until a status
 * setter, setStatus or setConfig runs, even though status already starts as STATUS_UNFOLLOWED.
 */
public class FollowStatusDetailView extends FrameLayout {
    // constants => 常量，显示状态
    public static final int STATUS_HAS_FOLLOWED = 0;    //已关注
    public static final int STATUS_EACH_FOLLOWED = 1;   //相互关注
    public static final int STATUS_UNFOLLOWED = 2;      //未关注
    /**
     * Looked up in initView. Every setter checks it for null before writing, for example when the
     * inflated layout has no view with that id.
     */
    public TextView statusText;

    /**
     * May stay null. The click handler then still sends logged-out users to login but notifies
     * nobody.
     */
    public OnViewClickListener clickListener;

    /**
     * Read by the click handler and by setConfig. It is public, so writing it directly changes
     * which callback a tap fires without restyling the label.
     */
    public int status = STATUS_UNFOLLOWED;

    @Nullable
    public Function2<TextView, Integer, Object> customUIDecor;

    /**
     * Holds one text color and one background per status, plus a shared text size in sp. Any
     * resource id left unset stays 0.
     */
    public static class FullConfig {
        @Dimension(unit = Dimension.SP)
        public int textSize = 12;

        @ColorRes public int unFollowedTextColor;
        @ColorRes public int followedTextColor;
        @ColorRes public int eachFollowedTextColor;

        @DrawableRes public int unFollowedBackground;
        @DrawableRes public int followedBackground;
        @DrawableRes public int eachFollowedBackground;

        /**
         * Leaves every resource id at 0 and textSize at 12. The public fields must be filled
         * before apply resolves the color for a status.
         */
        public FullConfig() {
        }

        /**
         * Takes the six ids in status order: unfollowed, followed, mutual. textSize keeps its
         * default of 12.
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
         * Copies every builder field, textSize included.
         */
        public FullConfig(Builder builder) {
            unFollowedTextColor = builder.unFollowedTextColor;
            followedTextColor = builder.followedTextColor;
            eachFollowedTextColor = builder.eachFollowedTextColor;
            unFollowedBackground = builder.unFollowedBackground;
            followedBackground = builder.followedBackground;
            eachFollowedBackground = builder.eachFollowedBackground;
            textSize = builder.textSize;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Sets text color, text size and, when its id is not 0, the background. Any status
         * other than 0 or 2 gets the each-followed style.
         */
        public void apply(int status, TextView textView) {
            if (textView == null) {
                return;
            }

            // Holds the chosen status's drawable id, so the single zero check below covers all
            // three branches.
            int background;
            if (status == STATUS_UNFOLLOWED) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), unFollowedTextColor));
                background = unFollowedBackground;
            } else if (status == STATUS_HAS_FOLLOWED) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), followedTextColor));
                background = followedBackground;
            } else {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), eachFollowedTextColor));
                background = eachFollowedBackground;
            }
            // With 0 the label keeps whatever background it already has, for example from the
            // layout or an earlier config.
            if (background != 0) {
                textView.setBackgroundResource(background);
            }

            // TextView.setTextSize with one argument reads the value as sp, matching the field's
            // annotation, so 12 gives 12sp.
            textView.setTextSize(textSize);
        }

        /**
         * Each setter stores one value and returns the same builder so calls can chain. build can
         * be called more than once, and each call makes a new FullConfig from the current values.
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

            public Builder() {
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
     * Lets callers pick only the unfollowed and followed text colors. The mutual text color and
     * all three backgrounds are fixed by this constructor.
     */
    public static final class ColorConfig extends FullConfig {
        /**
         * One shared instance that every view starts with as its config.
         */
        public static final ColorConfig DEFAULT_CONFIG = new ColorConfig(R.color.cff5924, R.color.colorTextHint);

        public ColorConfig(int unFollowedTextColor, int followedTextColor) {
            super(unFollowedTextColor, followedTextColor, R.color.colorTextHint,
                    R.drawable.shape_stroke_e5332c_2px_radius_max,
                    R.drawable.bg_unfollowed_view,
                    R.drawable.bg_unfollowed_view);
        }
    }

    /**
     * Replaced by setConfig or setTextColor. It is declared non-null, and the setters call apply
     * on it without a check.
     */
    @NonNull
    public FullConfig config = ColorConfig.DEFAULT_CONFIG;

    /**
     * 用户个人中心专用样式
     */
    public static FullConfig UserBioType
            = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.black)
            .unFollowedBackground(R.drawable.bg_short_topic_detail_followed_view)

            .followedTextColor(R.color.white_transparent_80p)
            .followedBackground(R.drawable.bg_short_topic_detail_unfollowed_view)

            .eachFollowedTextColor(R.color.white_transparent_80p)
            .eachFollowedBackground(R.drawable.bg_short_topic_detail_unfollowed_view)
            .textSize(12)
            .build();

    /**
     * Public static and not final, so all views given this instance share it. Changing its fields
     * restyles each of them at their next status change.
     */
    public static FullConfig ShortTopicDetailType
            = FullConfig.newBuilder()
            .unFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .unFollowedBackground(R.drawable.shape_26ffffff_radius_max)

            .followedTextColor(com.ralrarix.mtvideo.R.color.white)
            .followedBackground(R.drawable.shape_26ffffff_radius_max)

            .eachFollowedTextColor(com.ralrarix.mtvideo.R.color.white)
            .eachFollowedBackground(R.drawable.shape_26ffffff_radius_max)
            .textSize(12)
            .build();

    /**
     * Unfollowed gets its own color and background, while followed and mutual share one pair, so
     * those two states differ only in label text.
     */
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
    public FollowStatusDetailView(Context context) {
        this(context, null);
    }

    public FollowStatusDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowStatusDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true returns this frame itself, so findViewById searches the
     * freshly inflated children. Called from the constructor.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.view_follow_detail_status, this, true);
        statusText = view.findViewById(com.ralrarix.motorfans.R.id.text);

        setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Both followed states lead to unfollow. A status outside the three constants
                // matches neither branch, and the tap then does nothing.
                if (status == STATUS_HAS_FOLLOWED
                        || status == STATUS_EACH_FOLLOWED) {
                    if (Utility.checkHasLogin()) {
                        if (null != clickListener) {
                            clickListener.onUnFollowClicked(FollowStatusDetailView.this);
                        }
                    } else {
                        Utility.startLogin(getContext());
                    }
                } else if (status == STATUS_UNFOLLOWED) {
                    // Fired before the login check, so the listener hears about every tap on an
                    // unfollowed button, including one that ends at the login screen.
                    if (null != clickListener) {
                        clickListener.onBeforeFollowActionEvent();
                    }
                    if (Utility.checkHasLogin()) {
                        if (null != clickListener) {
                            clickListener.onFollowClicked(FollowStatusDetailView.this);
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
     * Restyles at once by running setStatus with the current status. For example, a view at
     * STATUS_EACH_FOLLOWED re-runs setStatusFollowEach, which sets the mutual text and applies the
     * new config and hook.
     */
    public void setConfig(@NonNull FullConfig config) {
        this.config = config;
        setStatus(getStatus());
    }

    /**
     * Only stores the hook. It first runs at the next status setter, not on the current label.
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
     * 2 未关注
     *
     * @param status 关注状态 0 已关注  1 相互关注  2 未关注
     */
    public void setStatus(int status) {
        // There is no default branch, so setStatus(5) leaves status, text and style unchanged.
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
        // Same mapping as setStatus, except that STATUS_UNFOLLOWED runs setStatusUnFollowAdd,
        // which in this view takes the same steps as setStatusUnFollow.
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
            // The text is set before apply, which styles color, size and background.
            statusText.setText("已关注");
            config.apply(status, statusText);
        }
        // Runs even when statusText is null, so the hook must accept a null label.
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
            statusText.setText("关注");
            config.apply(status, statusText);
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
            statusText.setText("关注");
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
        // Only swaps the config. Unlike setConfig it does not re-run the setter, so the current
        // label keeps its old style until the next status change.
        this.config = config;
    }

    /**
     * Callbacks fired from the click handler. The before-follow callback fires on each unfollowed
     * tap; the other two fire only for logged-in users.
     */
    public interface OnViewClickListener {
        void onBeforeFollowActionEvent();

        void onFollowClicked(FollowStatusDetailView view);

        void onUnFollowClicked(FollowStatusDetailView view);
    }
}
