/*
 * Builds a centered dialog with an optional title, tip line, hint image and close icon, a content
 * text and a left and a right button. Settings come from the constructors or from Builder, whose
 * values the Builder constructor copies into the public fields. The Builder constructor, and the
 * constructor taking typed listeners, also hand the dialog to OnPositiveClickedListener and
 * OnNegativeClickedListener objects, so their callbacks receive it. The fields are read only when
 * onCreate inflates the layout and calls setupViews. Each button press goes to onClick, which
 * cancels the dialog before forwarding.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.ui.databinding.CommonDialogNewBinding;

/**
 * 新的通用dialog
 */

public class NewCommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Views are looked up in setupViews and stay null until onCreate has run, so callers must not
     * touch them before the dialog is created.
     */
    public TextView
            tv_dialog_title,
            tv_dialog_tips,
            tv_dialog_content,
            btn_dialog_left,
            btn_dialog_right;

    /**
     * Made visible and given closeListener only when enableClose is true; otherwise the layout's
     * own visibility stands.
     */
    public ImageView imgClose;

    public ImageView imgHint;

    /**
     * content starts as an empty string, but the Builder path may set it to null; TextView.setText
     * shows null as empty, so both render the same.
     */
    public CharSequence
            title,
            content = "",
            strLeftBtn,
            strRightBtn;

    /**
     * true shows the tip line under the title, false hides it; the tip text itself comes from the
     * layout.
     */
    public boolean isShowTips = false;

    /**
     * Only the value 0 is acted on: setupViews then sets the right button's LinearLayout weight to
     * 0. Any other value leaves the layout's weight unchanged.
     */
    public int strBtnWeight = 1;

    public View.OnClickListener
            leftListener,
            rightListener;

    /**
     * Direct constructors keep START here, while dialogs built through Builder take its CENTER
     * default.
     */
    public int contentGravity = Gravity.START;
    public int titleGravity = Gravity.CENTER;

    /**
     * When false the close icon is not touched, so closeListener is never attached.
     */
    public boolean enableClose = false;

    /**
     * Applied to both buttons only when greater than 0; TextView.setTextSize(float) reads it as
     * sp, so 16 gives 16sp, while 0 or a negative value keeps the layout's size.
     */
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;

    /**
     * null hides the hint image; any other value is shown as the image resource.
     */
    public @DrawableRes Integer imgHintRes;

    /**
     * null keeps the layout's button background.
     */
    public @DrawableRes Integer bgRightBtn;
    public @DrawableRes Integer bgLeftBtn;

    /**
     * true switches that button to Typeface.DEFAULT_BOLD; false leaves the layout's typeface.
     */
    public boolean boldLeft, boldRight;

    /**
     * null keeps the layout's text color; otherwise the resource is resolved through
     * Resources.getColor in setupViews.
     */
    public @ColorRes Integer leftTvColorRes;
    public @ColorRes Integer rightTvColorRes;

    /**
     * Labels used in setupViews when the left or right button text is null or empty.
     */
    public static final String
            DEFAULT_NEGATIVE = "取消",
            DEFAULT_POSITIVE = "确定";

    /**
     * Builder模式
     */
    public static Builder newBuilder(Context context) {
        // The dialog takes its theme from the builder, which is SelectDialog unless style()
        // changes it.
        return new Builder(context);
    }

    /**
     * Returns null until setupViews has run.
     */
    public TextView getBtnLeft() {
        return btn_dialog_left;
    }

    /**
     * 0: both buttons, 1: positive only, 2: negative only
     */
    public int buttonMode = 0;

    /**
     * Attached straight to the close icon, so tapping it skips onClick and does not cancel the
     * dialog; the listener must close it itself.
     */
    public View.OnClickListener closeListener;

    /**
     * Passed to setCanceledOnTouchOutside in onCreate; changing it after creation has no effect on
     * the window.
     */
    public boolean cancelOnTouchOuter = false;

    /**
     * Works only after onCreate, since tv_dialog_content is assigned in setupViews.
     */
    public void setContentColor(@ColorRes Integer colorRes) {
        tv_dialog_content.setTextColor(getContext().getResources().getColor(colorRes));
    }

    public void setContentGravity(int gravity) {
        tv_dialog_content.setGravity(gravity);
    }

    public void setTitleGravity(int gravity) {
        tv_dialog_title.setGravity(gravity);
    }

    /**
     * Collects settings; build creates a new dialog each time and does not show it. Listener
     * objects are shared, not copied, so building twice with the same listener rebinds its dialog
     * field to the dialog built last.
     */
    public static final class Builder {
        public final Context context;
        public int style;
        public CharSequence titleText;
        public CharSequence contentText;
        public CharSequence positiveText;
        public CharSequence negativeText;
        /**
         * Stays null when no positive listener or a null callback is given; the right button then
         * only cancels.
         */
        @Nullable
        public OnPositiveClickedListener positiveListener;
        @Nullable
        public OnNegativeClickedListener negativeListener;
        public boolean showTips;
        public int buttonMode = 0;
        public int strBtnWeight = 1;
        public boolean cancelOnTouchOuter = false;

        @DrawableRes
        public Integer imgHintRes;
        @DrawableRes
        public Integer bgRightBtn;
        @DrawableRes
        public Integer bgLeftBtn;

        public boolean tvLeftBold, tvRightBold;

        @ColorRes
        public Integer leftTvColorRes, rightTvColorRes;


        public boolean enableClose;

        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;

        public int contentGravity = Gravity.CENTER;
        public int titleGravity = Gravity.CENTER;

        /**
         * Bound to the dialog by the Builder constructor, just like the button listeners.
         */
        @Nullable
        public OnNegativeClickedListener closeListener = null;

        public Builder(Context context) {
            // Same default theme the one-argument dialog constructor uses.
            this.style = R.style.SelectDialog;
            this.context = context;
        }

        /**
         * The static accessors that follow each return one builder field unchanged, for the
         * dialog's Builder constructor to copy.
         */
        public static Integer getBgLeftBtn(Builder builder) {
            return builder.bgLeftBtn;
        }

        public static Integer getBgRightBtn(Builder builder) {
            return builder.bgRightBtn;
        }

        public static int getButtonTextSize(Builder builder) {
            return builder.buttonTextSize;
        }

        public static boolean getCancelOnTouchOuter(Builder builder) {
            return builder.cancelOnTouchOuter;
        }

        public static OnNegativeClickedListener getCloseListener(Builder builder) {
            return builder.closeListener;
        }

        public static CharSequence getContentText(Builder builder) {
            return builder.contentText;
        }

        public static int getContentGravity(Builder builder) {
            return builder.contentGravity;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getEnableClose(Builder builder) {
            return builder.enableClose;
        }

        public static Integer getImgHintRes(Builder builder) {
            return builder.imgHintRes;
        }

        public static boolean getShowTips(Builder builder) {
            return builder.showTips;
        }

        public static OnNegativeClickedListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static Integer getLeftTvColorRes(Builder builder) {
            return builder.leftTvColorRes;
        }

        public static OnPositiveClickedListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static Integer getRightTvColorRes(Builder builder) {
            return builder.rightTvColorRes;
        }

        public static int getStrBtnWeight(Builder builder) {
            return builder.strBtnWeight;
        }

        public static CharSequence getNegativeText(Builder builder) {
            return builder.negativeText;
        }

        public static CharSequence getPositiveText(Builder builder) {
            return builder.positiveText;
        }

        public static int getStyle(Builder builder) {
            return builder.style;
        }

        public static CharSequence getTitleText(Builder builder) {
            return builder.titleText;
        }

        public static int getTitleGravity(Builder builder) {
            return builder.titleGravity;
        }

        public static boolean isTvLeftBold(Builder builder) {
            return builder.tvLeftBold;
        }

        public static boolean isTvRightBold(Builder builder) {
            return builder.tvRightBold;
        }

        public static int getButtonMode(Builder builder) {
            return builder.buttonMode;
        }

        /**
         * 是否显示提示
         */
        public Builder showJyTips(Boolean showTips) {
            this.showTips = showTips;
            return this;
        }

        public Builder title(CharSequence titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder imgHintRes(Integer imgHintRes) {
            this.imgHintRes = imgHintRes;
            return this;
        }

        public Builder bgRightBtn(Integer bgResId) {
            this.bgRightBtn = bgResId;
            return this;
        }

        public Builder bgLeftBtn(Integer bgResId) {
            this.bgLeftBtn = bgResId;
            return this;
        }

        public Builder contentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder titleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder content(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        /**
         * A bare null listener is ambiguous between the two negative overloads and needs a cast; a
         * lambda can only match the NegativeClickCallback overload, because
         * OnNegativeClickedListener is an abstract class.
         */
        public Builder negative(CharSequence text, OnNegativeClickedListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder negative(CharSequence text, final NegativeClickCallback listener) {
            // Wraps the callback in an OnNegativeClickedListener so the Builder constructor can
            // attach the dialog; a null callback stays null.
            return negative(text, listener == null ? null : new OnNegativeClickedListener() {
                @Override
                public void onNegativeClicked(NewCommonDialog dialog, View v) {
                    listener.onNegativeClicked(dialog, v);
                }
            });
        }

        public Builder positive(CharSequence text, OnPositiveClickedListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder positive(CharSequence text, final PositiveClickCallback listener) {
            // Wraps the callback just as negative does, so that it receives the bound dialog.
            return positive(text, listener == null ? null : new OnPositiveClickedListener() {
                @Override
                public void onPositiveClicked(NewCommonDialog dialog, View v) {
                    listener.onPositiveClicked(dialog, v);
                }
            });
        }

        @SuppressWarnings("SpellCheckingInspection")
        public Builder singlePositive() {
            // Mode 1 hides the left button and shows the right one. If singleNegative is also
            // called, the later call wins.
            this.buttonMode = 1;
            return this;
        }

        @SuppressWarnings("SpellCheckingInspection")
        public Builder singleNegative() {
            // Mode 2 hides the right button and shows the left one; mode 0 leaves both at the
            // layout's visibility.
            this.buttonMode = 2;
            return this;
        }

        public Builder strBtnWeight(int weight) {
            this.strBtnWeight = weight;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean enable) {
            this.cancelOnTouchOuter = enable;
            return this;
        }

        /**
         * The listener is stored even when enableClose is false, but setupViews attaches it only
         * when enableClose is true.
         */
        public Builder setEnableClose(boolean enableClose, OnNegativeClickedListener listener) {
            this.enableClose = enableClose;
            this.closeListener = listener;
            return this;
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder tvLeftBold(boolean bold) {
            this.tvLeftBold = bold;
            return this;
        }

        public Builder tvRightBold(boolean bold) {
            this.tvRightBold = bold;
            return this;
        }

        public Builder leftTvColorRes(@ColorRes Integer resId) {
            this.leftTvColorRes = resId;
            return this;
        }

        public Builder rightTvColorRes(@ColorRes Integer resId) {
            this.rightTvColorRes = resId;
            return this;
        }

        public NewCommonDialog build() {
            return new NewCommonDialog(this);
        }
    }

    /**
     * The positive button's callback, for listeners given as lambdas.
     */
    public interface PositiveClickCallback {
        void onPositiveClicked(NewCommonDialog dialog, View v);
    }

    /**
     * The dialog field is null until setDialog runs, so a listener used without binding passes
     * null to onPositiveClicked.
     */
    public abstract static class OnPositiveClickedListener implements View.OnClickListener, PositiveClickCallback {
        public NewCommonDialog dialog;

        public static void setDialog(OnPositiveClickedListener listener, NewCommonDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Runs from the dialog's onClick after cancel(), so the dialog passed in is already
            // being closed.
            onPositiveClicked(dialog, v);
        }

        /**
         * 确认按钮点击事件处理
         */
        public abstract void onPositiveClicked(NewCommonDialog dialog, View v);
    }

    /**
     * The negative button's callback, for listeners given as lambdas.
     */
    public interface NegativeClickCallback {
        void onNegativeClicked(NewCommonDialog dialog, View v);
    }

    /**
     * Serves both the left button and the close icon; the icon calls onClick directly, without the
     * dialog cancelling first.
     */
    public abstract static class OnNegativeClickedListener implements View.OnClickListener, NegativeClickCallback {
        public NewCommonDialog dialog;

        public static void setDialog(OnNegativeClickedListener listener, NewCommonDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            onNegativeClicked(dialog, v);
        }

        /**
         * 取消按钮点击事件处理
         */
        public abstract void onNegativeClicked(NewCommonDialog dialog, View v);
    }

    public NewCommonDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public NewCommonDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unused")
    public NewCommonDialog(Context context, CharSequence content,
                           CharSequence left, CharSequence right, View.OnClickListener listener) {
        // Passes a null title, which setupViews hides.
        this(context, null, content, left, right, listener);
    }

    @SuppressWarnings("unused")
    public NewCommonDialog(Context context, CharSequence title, CharSequence content,
                           CharSequence left, CharSequence right, View.OnClickListener listener) {
        // Only the right button gets a listener here; the left button just cancels.
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = left;
        this.strRightBtn = right;
        this.rightListener = listener;
    }

    @SuppressWarnings("unused")
    public NewCommonDialog(Context context, CharSequence title, CharSequence content, boolean isShowJyTips,
                           CharSequence left, CharSequence right, View.OnClickListener listener) {
        this(context);
        this.title = title;
        this.content = content;
        this.isShowTips = isShowJyTips;
        this.strLeftBtn = left;
        this.strRightBtn = right;
        this.rightListener = listener;
    }

    @SuppressWarnings("unused")
    public NewCommonDialog(Context context, CharSequence title, CharSequence content,
                           CharSequence left, CharSequence right, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Plain View.OnClickListener objects are stored without any dialog binding.
        this(context);
        this.content = content;
        this.title = title;
        this.strLeftBtn = left;
        this.strRightBtn = right;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    @SuppressWarnings("unused")
    public NewCommonDialog(Context context, CharSequence content,
                           CharSequence left, CharSequence right,
                           OnNegativeClickedListener leftListener, OnPositiveClickedListener rightListener) {
        this(context);
        this.content = content;
        this.strLeftBtn = left;
        this.strRightBtn = right;
        // Binds the listeners before storing them; setDialog writes to the listener, so both must
        // be non-null here.
        OnNegativeClickedListener.setDialog(leftListener, this);
        OnPositiveClickedListener.setDialog(rightListener, this);
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /**
     * Builder 构造
     */
    @SuppressWarnings("all")
    public NewCommonDialog(Builder builder) {
        // The theme is chosen by the builder instead of the fixed SelectDialog of the Context
        // constructor.
        this(Builder.getContext(builder), Builder.getStyle(builder));
        this.content = Builder.getContentText(builder);
        this.title = Builder.getTitleText(builder);
        this.isShowTips = Builder.getShowTips(builder);
        this.strLeftBtn = Builder.getNegativeText(builder);
        this.strRightBtn = Builder.getPositiveText(builder);

        this.contentGravity = Builder.getContentGravity(builder);
        this.titleGravity = Builder.getTitleGravity(builder);

        this.imgHintRes = Builder.getImgHintRes(builder);

        this.bgRightBtn = Builder.getBgRightBtn(builder);
        this.bgLeftBtn = Builder.getBgLeftBtn(builder);

        this.boldLeft = Builder.isTvLeftBold(builder);
        this.boldRight = Builder.isTvRightBold(builder);

        this.leftTvColorRes = Builder.getLeftTvColorRes(builder);
        this.rightTvColorRes = Builder.getRightTvColorRes(builder);

        // setDialog dereferences its listener, so binding happens only for a non-null listener;
        // null listeners are still stored and leave that button with cancel-only behavior.
        if (Builder.getPositiveListener(builder) != null) {
            OnPositiveClickedListener.setDialog(Builder.getPositiveListener(builder), this);
        }
        if (Builder.getNegativeListener(builder) != null) {
            OnNegativeClickedListener.setDialog(Builder.getNegativeListener(builder), this);
        }
        this.rightListener = Builder.getPositiveListener(builder);
        this.leftListener = Builder.getNegativeListener(builder);
        this.buttonMode = Builder.getButtonMode(builder);
        this.strBtnWeight = Builder.getStrBtnWeight(builder);
        this.cancelOnTouchOuter = Builder.getCancelOnTouchOuter(builder);

        this.buttonTextSize = Builder.getButtonTextSize(builder);
        // Binds the close listener the same way, so onNegativeClicked receives this dialog.
        if (Builder.getCloseListener(builder) != null) {
            OnNegativeClickedListener.setDialog(Builder.getCloseListener(builder), this);
        }
        this.closeListener = Builder.getCloseListener(builder);
        this.enableClose = Builder.getEnableClose(builder);

    }

    /**
     * Must run after setContentView, since every view comes from findViewById; onCreate keeps that
     * order.
     */
    public final void setupViews() {
        RelativeLayout mRelativeLayout = findViewById(R.id.rl_common_dialog);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_tips = (TextView) findViewById(R.id.tv_dialog_tips);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        btn_dialog_left = (TextView) findViewById(R.id.btn_dialog_left);
        btn_dialog_right = (TextView) findViewById(R.id.btn_dialog_right);
        imgHint = findViewById(R.id.img_hint);

        // With a title the container's top padding is set to 12dp converted to pixels; without one
        // the layout's padding is kept and the title is hidden.
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
            // 增加上边内边距
            mRelativeLayout.setPadding(mRelativeLayout.getPaddingLeft(), DisplayUtils.convertDpToPx(mRelativeLayout.getContext(), 12)
                    , mRelativeLayout.getPaddingRight(), mRelativeLayout.getPaddingBottom());
        }

        if (isShowTips) {
            tv_dialog_tips.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_tips.setVisibility(View.GONE);
        }

        // The defaults are written back into the fields, so after setupViews strLeftBtn and
        // strRightBtn are never empty.
        if (TextUtils.isEmpty(strLeftBtn)) {
            strLeftBtn = DEFAULT_NEGATIVE;
        }
        if (TextUtils.isEmpty(strRightBtn)) strRightBtn = DEFAULT_POSITIVE;

        btn_dialog_left.setText(strLeftBtn);
        if (buttonTextSize > 0) {
            btn_dialog_left.setTextSize(buttonTextSize);
        }

        btn_dialog_right.setText(strRightBtn);
        if (buttonTextSize > 0) {
            btn_dialog_right.setTextSize(buttonTextSize);
        }

        imgClose = (ImageView) findViewById(R.id.close);
        tv_dialog_content.setText(content);
        // Lets ClickableSpan links inside a Spanned content respond to taps.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Both buttons route through this dialog's onClick rather than the user listeners, which
        // is what makes every press cancel first.
        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        setContentGravity(contentGravity);
        setTitleGravity(titleGravity);

        // For example, singlePositive sets mode 1, which hides the left button and shows the
        // right; mode 0 matches neither branch and leaves both buttons as the layout has them.
        if (buttonMode == 1) {
            btn_dialog_left.setVisibility(View.GONE);
            btn_dialog_right.setVisibility(View.VISIBLE);
        } else if (buttonMode == 2) {
            btn_dialog_right.setVisibility(View.GONE);
            btn_dialog_left.setVisibility(View.VISIBLE);
        }

        // Visibility and image are set together, so a stale image is never shown while visible.
        imgHint.setVisibility(imgHintRes != null ? View.VISIBLE : View.GONE);
        if (imgHintRes != null) imgHint.setImageResource(imgHintRes);

        if (enableClose) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(closeListener);
        }

        // The cast requires the right button's parent to be a LinearLayout, and only applies when
        // strBtnWeight is 0.
        if (strBtnWeight == 0) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            param.weight = 0;
            btn_dialog_right.setLayoutParams(param);
        }

        if (bgRightBtn != null) btn_dialog_right.setBackgroundResource(bgRightBtn);
        if (bgLeftBtn != null) btn_dialog_left.setBackgroundResource(bgLeftBtn);

        if (boldLeft) btn_dialog_left.setTypeface(Typeface.DEFAULT_BOLD);
        if (boldRight) btn_dialog_right.setTypeface(Typeface.DEFAULT_BOLD);

        if (leftTvColorRes != null)
            btn_dialog_left.setTextColor(getContext().getResources().getColor(leftTvColorRes));
        if (rightTvColorRes != null)
            btn_dialog_right.setTextColor(getContext().getResources().getColor(rightTvColorRes));
    }


    /**
     * cancel() runs before the listener, so any OnCancelListener fires first; buttons are matched
     * by identity against the two stored views.
     */
    @Override
    public void onClick(View v) {
        NewCommonDialog.this.cancel();
        if (btn_dialog_left == v) {
            if (leftListener != null) {
                leftListener.onClick(v);
            }
        } else if (btn_dialog_right == v) {
            if (rightListener != null) {
                rightListener.onClick(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding and only its root view is used as the
        // content.
        View contentView = ((CommonDialogNewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.zennerel.emotofine.R.layout.common_dialog_new, null, true)).getRoot();
        setContentView(contentView);
        setupViews();

        try {
            // A ColorDrawable of 0 is fully transparent, replacing the theme's window background
            // so only the inflated layout draws.
            if (getWindow() != null)
                getWindow().setBackgroundDrawable(new ColorDrawable(0));

            try {
                // Fixes the window width at 300dp converted to pixels; the height keeps the
                // theme's value. Failures are logged and creation continues.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = DisplayUtils.convertDpToPx(getContext(), 300);
                getWindow().setAttributes(lp);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }

        // Back presses dismiss the dialog only when outside touches do. Otherwise it closes through
        // the buttons, the close icon's listener, or code calling dismiss or cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    /**
     * 单独设置内容居左左边距,可用于多行文字,设置左边距对齐
     *
     * @param l paddingLeft
     */
    public void setContentPaddingLeft(int l) {
        // Replaces all padding of the title and content with a left inset from Utility.dip2px(l)
        // and zero on the other sides, and needs the views from setupViews.
        this.tv_dialog_title.setPadding(Utility.dip2px(l), 0, 0, 0);
        this.tv_dialog_content.setPadding(Utility.dip2px(l), 0, 0, 0);
    }

    public void showDialog() {

        try {
            // Returning early skips show() entirely.
            if (null == getContext()) return;

            // The animation is set on every call. Any exception from it or from show() is logged
            // and swallowed, so the caller gets no sign that the dialog did not appear.
            getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            show();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }
}
