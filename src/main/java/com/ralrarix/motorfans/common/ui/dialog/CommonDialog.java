/*
 * Builds and shows a fixed-width confirmation dialog with an optional title, tips line, hint
 * image, close icon and one or two buttons. Settings are first kept in public fields, set either
 * by the constructors or copied from a Builder. They reach the views only when onCreate inflates
 * the layout and calls initViews, so they must be set before the dialog is first shown. A button
 * click cancels the dialog and then calls the left or right listener. The
 * OnPositiveClickedListener and OnNegativeClickedListener bases also receive the dialog, which the
 * constructors bind into them with setDialog.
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
import com.ralrarix.motorfans.ui.databinding.CommonDialogBinding;

/**
 * Acts as the click listener for both buttons, so a single onClick tells them apart by comparing
 * the clicked view with each button reference.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * Fallback labels that initViews writes into strLeftBtn and strRightBtn when those are null or
     * empty.
     */
    public static final String DEFAULT_POSITIVE = "确定";
    public static final String DEFAULT_NEGATIVE = "取消";

    /**
     * Filled by initViews and null until onCreate has run, so the setters below that touch these
     * views only work after the dialog has been shown.
     */
    public TextView tv_dialog_title, btn_dialog_left, btn_dialog_right, tv_dialog_content;
    public TextView tv_dialog_tips;
    public ImageView imgClose;

    public CharSequence title;
    public CharSequence content = "";
    public boolean isShowTips = false;
    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;
    /**
     * Only 0 has an effect: initViews then sets the right button's layout weight to 0. Any other
     * value keeps the weight from the layout.
     */
    public int strBtnWeight = 1;
    /**
     * Constructor-built dialogs start the content at START, while the Builder's own default is
     * CENTER, which the Builder constructor copies over this value.
     */
    public int contentGravity = Gravity.START;
    public int titleGravity = Gravity.CENTER;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public boolean enableClose = false;
    public View.OnClickListener closeClickListener;
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;

    /**
     * Mode 1 hides the left button and mode 2 hides the right one; 0 or any other value leaves
     * both buttons as inflated.
     */
    public int buttonMode = 0;     //0=2btn  1=1btn(positive)  2=1btn(negative)
    public ImageView imgHint;
    @DrawableRes
    public Integer imgHintRes;
    @DrawableRes
    public Integer bgRightBtn;
    @DrawableRes
    public Integer bgLeftBtn;
    public boolean leftBold;
    public boolean rightBold;
    @ColorRes
    public Integer leftTvColorRes;
    @ColorRes
    public Integer rightTvColorRes;
    /**
     * Passed to setCanceledOnTouchOutside in onCreate; when true, the back key also cancels the
     * dialog.
     */
    public boolean cancelOnTouchOuter;

    public CommonDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public CommonDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes a null title, so the title view is hidden. Only the right button gets a listener; the
     * left button just cancels.
     */
    public CommonDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context, null, content, strLeftBtn, strRightBtn, rightClickListener);
    }

    public CommonDialog(Context context, CharSequence title, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn,
                        View.OnClickListener rightClickListener) {
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Context context, CharSequence title, CharSequence content, boolean isShowTips, CharSequence strLeftBtn,
                        CharSequence strRightBtn, View.OnClickListener rightClickListener) {

        this(context);
        this.title = title;
        this.content = content;
        this.isShowTips = isShowTips;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    /**
     * The listeners are stored as given. If they are OnPositiveClickedListener or
     * OnNegativeClickedListener instances, their dialog field is not bound here, so their
     * callbacks receive null unless setDialog is called.
     */
    public CommonDialog(final Context context, CharSequence title, CharSequence content, CharSequence btnLeftText, CharSequence btnRightText, View.OnClickListener lisLeftBtn,
                        View.OnClickListener lisRightBtn) {
        this(context);
        this.content = content;
        this.title = title;
        this.strLeftBtn = btnLeftText;
        this.strRightBtn = btnRightText;
        this.leftClickListener = lisLeftBtn;
        this.rightClickListener = lisRightBtn;
    }

    public CommonDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn,
                        View.OnClickListener lisLeftBtn, View.OnClickListener lisRightBtn) {
        this(context, null, content, strLeftBtn, strRightBtn, lisLeftBtn, lisRightBtn);
    }

    /**
     * Both listeners must be non-null, because setDialog writes this dialog into each of them
     * before they are stored.
     */
    public CommonDialog(final Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, OnNegativeClickedListener negativeClickedListener,
                        OnPositiveClickedListener positiveClickedListener) {
        this(context);
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        OnNegativeClickedListener.setDialog(negativeClickedListener, this);
        OnPositiveClickedListener.setDialog(positiveClickedListener, this);
        this.leftClickListener = negativeClickedListener;
        this.rightClickListener = positiveClickedListener;
    }


    /**
     * Copies every Builder setting into the fields. Listeners are bound to this dialog first, with
     * null checks because setDialog writes into them. The listener objects are shared with the
     * Builder, so calling build twice leaves them pointing at the second dialog.
     */
    public CommonDialog(final Builder builder) {
        this(Builder.getContext(builder), Builder.getStyle(builder));
        this.content = Builder.getContent(builder);
        this.title = Builder.getTitle(builder);
        this.isShowTips = Builder.isJyTips(builder);
        this.strLeftBtn = Builder.getNegativeText(builder);
        this.strRightBtn = Builder.getPositiveText(builder);
        this.contentGravity = Builder.getContentGravity(builder);
        this.titleGravity = Builder.getTitleGravity(builder);
        this.imgHintRes = Builder.getImgHintRes(builder);
        this.bgRightBtn = Builder.getBgRightBtn(builder);
        this.bgLeftBtn = Builder.getBgLeftBtn(builder);
        this.leftBold = Builder.isTvLeftBold(builder);
        this.rightBold = Builder.isTvRightBold(builder);
        this.leftTvColorRes = Builder.getLeftTvColorRes(builder);
        this.rightTvColorRes = Builder.getRightTvColorRes(builder);
        if (Builder.getPositiveListener(builder) != null) OnPositiveClickedListener.setDialog(Builder.getPositiveListener(builder), this);
        if (Builder.getNegativeListener(builder) != null) OnNegativeClickedListener.setDialog(Builder.getNegativeListener(builder), this);
        this.rightClickListener = Builder.getPositiveListener(builder);
        this.leftClickListener = Builder.getNegativeListener(builder);
        this.buttonMode = Builder.getSingleMode(builder);
        this.strBtnWeight = Builder.getStrBtnWeight(builder);
        this.cancelOnTouchOuter = Builder.getCancelOnTouchOuter(builder);
        this.buttonTextSize = Builder.getButtonTextSize(builder);

        // The close listener is also an OnNegativeClickedListener, so it is bound the same way and
        // receives this dialog in onNegativeClicked.
        if (Builder.getCloseListener(builder) != null) {
            OnNegativeClickedListener.setDialog(Builder.getCloseListener(builder), this);
        }
        this.closeClickListener = Builder.getCloseListener(builder);
        this.enableClose = Builder.isEnableClose(builder);
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        public final Context context;
        public CharSequence content;
        public CharSequence titleText;
        public boolean jyTips;
        /**
         * Copied into CommonDialog.buttonMode; singlePositive and singleNegative set it to D_1 or
         * D_2.
         */
        public int singleMode = D_0;    //0=2btn  1=1btn(positive)  2=1btn(negative)
        public CharSequence positiveText;
        @Nullable
        public OnPositiveClickedListener positiveListener;
        public CharSequence negativeText;
        @Nullable
        public OnNegativeClickedListener negativeListener;
        public int style = R.style.SelectDialog;
        public int strBtnWeight = 1;
        public int contentGravity = Gravity.CENTER;
        public int titleGravity = Gravity.CENTER;
        public boolean tvLeftBold;
        public boolean tvRightBold;
        @DrawableRes
        public Integer imgHintRes;
        @DrawableRes
        public Integer bgRightBtn;
        @DrawableRes
        public Integer bgLeftBtn;
        @ColorRes
        public Integer leftTvColorRes;
        @ColorRes
        public Integer rightTvColorRes;
        public boolean cancelOnTouchOuter = false;
        public boolean enableClose = false;
        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;
        @Nullable
        public OnNegativeClickedListener closeListener = null;

        public Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getStyle(Builder builder) {
            return builder.style;
        }

        public static int getStrBtnWeight(Builder builder) {
            return builder.strBtnWeight;
        }

        public static int getContentGravity(Builder builder) {
            return builder.contentGravity;
        }

        public static int getTitleGravity(Builder builder) {
            return builder.titleGravity;
        }

        public static boolean isJyTips(Builder builder) {
            return builder.jyTips;
        }

        public static CharSequence getContent(Builder builder) {
            return builder.content;
        }

        public static CharSequence getTitle(Builder builder) {
            return builder.titleText;
        }

        public static CharSequence getPositiveText(Builder builder) {
            return builder.positiveText;
        }

        public static OnPositiveClickedListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static CharSequence getNegativeText(Builder builder) {
            return builder.negativeText;
        }

        public static OnNegativeClickedListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static boolean getCancelOnTouchOuter(Builder builder) {
            return builder.cancelOnTouchOuter;
        }

        public static boolean isEnableClose(Builder builder) {
            return builder.enableClose;
        }

        public static int getButtonTextSize(Builder builder) {
            return builder.buttonTextSize;
        }

        public static OnNegativeClickedListener getCloseListener(Builder builder) {
            return builder.closeListener;
        }

        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        /**
         * Adds a positive button.
         *
         * @param text     the text.
         * @param listener the click listener.
         */
        public Builder positive(CharSequence text, OnPositiveClickedListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Adds a positive button whose listener only gets the clicked view.
         */
        public Builder positive(CharSequence text, final OnViewClickListener listener) {
            // Wraps a plain view listener so it can be bound like any other. A null listener stays
            // null, so the constructor skips binding and a click only cancels the dialog.
            return positive(text, listener == null ? null : new OnPositiveClickedListener() {
                @Override
                public void onPositiveClicked(CommonDialog dialog, View target) {
                    listener.onClick(target);
                }
            });
        }

        /**
         * Adds a positive button whose listener gets the dialog and the clicked view.
         */
        public Builder positive(CharSequence text, final PositiveClickCallback listener) {
            // The one-view onClick and the two-argument callback differ in arity, so a lambda
            // picks its overload by parameter count. A bare null resolves to the
            // OnPositiveClickedListener overload, since that class implements both interfaces.
            return positive(text, listener == null ? null : new OnPositiveClickedListener() {
                @Override
                public void onPositiveClicked(CommonDialog dialog, View target) {
                    listener.onPositiveClicked(dialog, target);
                }
            });
        }

        /**
         * Adds a negative button.
         *
         * @param text     the text.
         * @param listener the click listener.
         */
        public Builder negative(CharSequence text, OnNegativeClickedListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Adds a negative button whose listener only gets the clicked view.
         */
        public Builder negative(CharSequence text, final OnViewClickListener listener) {
            // Mirrors the positive overloads; a null listener leaves the left button only
            // cancelling the dialog.
            return negative(text, listener == null ? null : new OnNegativeClickedListener() {
                @Override
                public void onNegativeClicked(CommonDialog dialog, View target) {
                    listener.onClick(target);
                }
            });
        }

        /**
         * Adds a negative button whose listener gets the dialog and the clicked view.
         */
        public Builder negative(CharSequence text, final NegativeClickCallback listener) {
            return negative(text, listener == null ? null : new OnNegativeClickedListener() {
                @Override
                public void onNegativeClicked(CommonDialog dialog, View target) {
                    listener.onNegativeClicked(dialog, target);
                }
            });
        }

        /**
         * initViews installs the close listener directly on the icon. With enableClose true and a
         * null listener, the icon is shown, but tapping it neither calls anything nor dismisses
         * the dialog.
         */
        public Builder setEnableClose(boolean enableClose, @Nullable OnNegativeClickedListener closeListener) {
            this.enableClose = enableClose;
            this.closeListener = closeListener;
            return this;
        }

        /**
         * Builds the dialog.
         *
         * @return the dialog.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public Builder strBtnWeight(int strBtnWeight) {
            this.strBtnWeight = strBtnWeight;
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

        /**双按钮*/
        static final int D_0 = 0;
        /**PositiveBtn*/
        static final int D_1 = 1;
        /**NegativeBtn*/
        static final int D_2 = 2;

        /**
         * Shows only the right button; mode values match CommonDialog.buttonMode.
         */
        public Builder singlePositive() {
            this.singleMode = D_1;
            return this;
        }

        public Builder singleNegative() {
            this.singleMode =D_2 ;
            return this;
        }

        /**
         * The boxed Boolean is unboxed on assignment, so passing null throws NullPointerException.
         */
        public Builder showJyTips(Boolean isJyTips) {
            this.jyTips = isJyTips;
            return this;
        }

        public Builder title(CharSequence title) {
            this.titleText = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder imgHintRes(Integer imgHintRes) {
            this.imgHintRes = imgHintRes;
            return this;
        }

        public static Integer getImgHintRes(Builder builder) {
            return builder.imgHintRes;
        }

        public static Integer getLeftTvColorRes(Builder builder) {
            return builder.leftTvColorRes;
        }

        public static Integer getRightTvColorRes(Builder builder) {
            return builder.rightTvColorRes;
        }

        public Builder leftTvColorRes(@ColorRes Integer colorRes) {
            this.leftTvColorRes = colorRes;
            return this;
        }

        public Builder rightTvColorRes(@ColorRes Integer colorRes) {
            this.rightTvColorRes = colorRes;
            return this;
        }

        public Builder tvLeftBold(boolean leftBold) {
            this.tvLeftBold = leftBold;
            return this;
        }

        public Builder tvRightBold(boolean rightBold) {
            this.tvRightBold = rightBold;
            return this;
        }

        public Builder bgRightBtn(Integer resId) {
            this.bgRightBtn = resId;
            return this;
        }

        public static Integer getBgRightBtn(Builder builder) {
            return builder.bgRightBtn;
        }

        public Builder bgLeftBtn(Integer resId) {
            this.bgLeftBtn = resId;
            return this;
        }

        public static Integer getBgLeftBtn(Builder builder) {
            return builder.bgLeftBtn;
        }

        public static boolean isTvLeftBold(Builder builder) {
            return builder.tvLeftBold;
        }

        public static boolean isTvRightBold(Builder builder) {
            return builder.tvRightBold;
        }

        public static int getSingleMode(Builder builder) {
            return builder.singleMode;
        }

        public Builder cancelOnTouchOuter(boolean cancelOnTouchOuter) {
            this.cancelOnTouchOuter = cancelOnTouchOuter;
            return this;
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int spSize) {
            this.buttonTextSize = spSize;
            return this;
        }

    }

    static public Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Runs from onCreate after setContentView, because each findViewById here returns null before
     * the layout is set. Calling it again re-applies the current field values to the same views.
     */
    public final void initViews() {
        RelativeLayout layout = findViewById(R.id.rl_common_dialog);

        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_tips = findViewById(R.id.tv_dialog_tips);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        btn_dialog_left = findViewById(R.id.btn_dialog_left);
        btn_dialog_right = findViewById(R.id.btn_dialog_right);
        imgHint = findViewById(R.id.img_hint);
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
            // A visible title sets the container's top padding to 12 dp; with no title, the
            // layout's own top padding stays.
            layout.setPadding(layout.getPaddingLeft(), DisplayUtils.convertDpToPx(layout.getContext(), 12), layout.getPaddingRight(),
                    layout.getPaddingBottom());
        }
        if (isShowTips) {
            tv_dialog_tips.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_tips.setVisibility(View.GONE);
        }
        // Null or empty labels are replaced by the defaults and written back to the fields, so a
        // later read of strLeftBtn returns the default text.
        if (TextUtils.isEmpty(strLeftBtn)) {
            strLeftBtn = DEFAULT_NEGATIVE;
        }
        if (TextUtils.isEmpty(strRightBtn)) {
            strRightBtn = DEFAULT_POSITIVE;
        }
        btn_dialog_left.setText(strLeftBtn);
        if (buttonTextSize>0){
            btn_dialog_left.setTextSize(buttonTextSize);
        }
        btn_dialog_right.setText(strRightBtn);
        if (buttonTextSize>0){
            btn_dialog_right.setTextSize(buttonTextSize);
        }
        imgClose = findViewById(R.id.close);

        tv_dialog_content.setText(content);
        // Makes link spans in the content clickable.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());

        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        setContentGravity(contentGravity);
        setTitleGravity(titleGravity);

        if (buttonMode == 1) {
            btn_dialog_left.setVisibility(View.GONE);
            btn_dialog_right.setVisibility(View.VISIBLE);
        } else if (buttonMode == 2) {
            btn_dialog_right.setVisibility(View.GONE);
            btn_dialog_left.setVisibility(View.VISIBLE);
        }

        imgHint.setVisibility(imgHintRes == null ? View.GONE : View.VISIBLE);
        if (imgHintRes != null) {
            imgHint.setImageResource(imgHintRes);
        }
        // Without enableClose, the icon keeps its layout visibility and gets no listener.
        if (enableClose) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(closeClickListener);
        }
        if (strBtnWeight == 0) {
            // The cast requires the right button's parent to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            layoutParams.weight = 0;
            btn_dialog_right.setLayoutParams(layoutParams);
        }

        if (bgRightBtn != null) {
            btn_dialog_right.setBackgroundResource(bgRightBtn);
        }
        if (bgLeftBtn != null) {
            btn_dialog_left.setBackgroundResource(bgLeftBtn);
        }

        if (leftBold) {
            btn_dialog_left.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (rightBold) {
            btn_dialog_right.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (leftTvColorRes != null) {
            btn_dialog_left.setTextColor(getContext().getResources().getColor(leftTvColorRes));
        }

        if (rightTvColorRes != null) {
            btn_dialog_right.setTextColor(getContext().getResources().getColor(rightTvColorRes));
        }
    }

    @Override
    public void onClick(View view) {
        // Cancelling first runs any cancel listener and dismisses the dialog before the button
        // listener is called. A listener that needs the dialog visible must show it again.
        cancel();
        if (btn_dialog_left == view) {
            if (leftClickListener != null) {
                leftClickListener.onClick(view);
            }
        } else if (btn_dialog_right == view) {
            if (rightClickListener != null) {
                rightClickListener.onClick(view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding root becomes the content, and initViews then fills it. Fields are read only
        // at this point, so field changes made after the first show are not applied.
        CommonDialogBinding dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.zennerel.emotofine.R.layout.common_dialog, null, true);
        setContentView(dialogBinding.getRoot());
        initViews();
        try {
            if (getWindow() != null) {
                // A fully transparent window background means only the layout's own background is
                // drawn.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            try {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Fixes the window width at 300 dp converted to pixels; the other attributes are
                // written back as read.
                attributes.width = DisplayUtils.convertDpToPx(getContext(), 300);
                getWindow().setAttributes(attributes);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }
        // The back key cancels the dialog only when outside touches do; otherwise the buttons and
        // the close icon are the ways to close it.
        setCancelable(false);
        // Must follow setCancelable(false): setCanceledOnTouchOutside(true) turns cancelable back
        // on, while the reverse order would switch it off again.
        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    /**
     * Changes only the fields that initViews reads, so it takes effect only if called before the
     * dialog is first shown.
     */
    public void setBtnRadio() {
        bgRightBtn = com.zennerel.emotofine.R.drawable.app_bg_1c2430_radius_6;
        bgLeftBtn = com.zennerel.emotofine.R.drawable.app_bg_f7f7f7_radius_6;
    }

    public void setContentPaddingLeft(int paddingLeft) {
        // Replaces all padding on the title and content, zeroing top, right and bottom. The value
        // is passed through Utility.dip2px.
        tv_dialog_title.setPadding(Utility.dip2px(paddingLeft), 0, 0, 0);
        tv_dialog_content.setPadding(Utility.dip2px(paddingLeft), 0, 0, 0);
    }

    public void setContentColor(@ColorRes Integer colorRes) {
        // Needs the views from initViews, so call it after show. The id is unboxed, so null throws
        // NullPointerException.
        tv_dialog_content.setTextColor(getContext().getResources().getColor(colorRes));
    }

    public void setContentGravity(int gravity) {
        // initViews also calls this with the stored gravity, so calling it after show overrides
        // that value.
        tv_dialog_content.setGravity(gravity);
    }

    public void setTitleGravity(int gravity) {
        tv_dialog_title.setGravity(gravity);
    }

    /**
     * A click listener that gets the clicked view: a dialog button, or the right button.
     */
    public interface OnViewClickListener extends View.OnClickListener {
    }

    /**
     * Callback invoked when a positive button is clicked.
     */
    @SuppressWarnings("WeakerAccess")
    /**
     * The positive button's callback with the dialog, for listeners given as lambdas.
     */
    public interface PositiveClickCallback {
        void onPositiveClicked(CommonDialog dialog, View target);
    }

    /**
     * Lets a button listener receive its dialog: the dialog calls the plain onClick, which
     * forwards to onPositiveClicked.
     */
    public abstract static class OnPositiveClickedListener implements OnViewClickListener, PositiveClickCallback {

        public CommonDialog dialog;

        /**
         * Stores the dialog in the listener object itself, so one instance serves only the dialog
         * bound last. The listener must be non-null.
         */
        public static void setDialog(OnPositiveClickedListener listener, CommonDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Passes on whatever setDialog last stored, which is null if the listener was never
            // bound.
            this.onPositiveClicked(dialog, view);
        }

        public abstract void onPositiveClicked(CommonDialog dialog, View target);
    }

    /**
     * The negative button's callback with the dialog, for listeners given as lambdas.
     */
    public interface NegativeClickCallback {
        void onNegativeClicked(CommonDialog dialog, View target);
    }

    /**
     * Negative counterpart of OnPositiveClickedListener; it is also used for the close icon.
     */
    public abstract static class OnNegativeClickedListener implements OnViewClickListener, NegativeClickCallback {

        public CommonDialog dialog;

        public static void setDialog(OnNegativeClickedListener listener, CommonDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            this.onNegativeClicked(dialog, view);
        }

        public abstract void onNegativeClicked(CommonDialog dialog, View target);
    }

    public void showDialog() {
        try {
            if (getContext() == null) {
                return;
            }
            // The center window animation is set before show. Any exception thrown while doing so
            // or while showing is logged and swallowed, so the caller gets no sign that the dialog
            // did not appear.
            getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            show();
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    public TextView getBtnLeft(){
        // Null until onCreate has run initViews.
        return btn_dialog_left;
    }
}
