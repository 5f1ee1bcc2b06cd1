/*
 * Shows a centered confirmation dialog with an optional title, tip line, hint image and content
 * text, plus one or two buttons. Settings come from the constructors or the Builder and are held
 * in public fields until onCreate. onCreate inflates the layout and calls initViews to copy those
 * fields into the views. It then makes the window background transparent and sets the window width
 * to 260dp. Both buttons go through onClick, which cancels the dialog before calling the left or
 * right listener. The typed listener classes hold a dialog reference that bindDialog fills in, so
 * their callbacks receive this dialog.
 */
package com.ralrarix.motorfans.modules.usedmotor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.databinding.CommonForbiddenDialogBinding;

public class ForBiddenNotForeverDialog extends Dialog implements View.OnClickListener {

    /**
     * Fallback button labels: initViews writes them into strLeftBtn and strRightBtn whenever those
     * are null or empty.
     */
    public static final String DEFAULT_NEGATIVE = "取消";
    public static final String DEFAULT_POSITIVE = "确定";

    public CharSequence title;
    public CharSequence content = "";
    /**
     * Controls only whether the tip line is visible; its text is changed only by setTipsRed.
     */
    public boolean isShowTips;
    public int contentGravity = Gravity.CENTER;
    /**
     * Null keeps the layout's own title gravity. The direct constructors leave it null, while the
     * Builder path always supplies a value, CENTER by default.
     */
    private Integer titleGravity;

    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;

    public View.OnClickListener rightClickListener;
    public View.OnClickListener leftClickListener;

    /**
     * These view fields are filled by initViews during onCreate and stay null until the dialog is
     * first created, so the setters below throw if called before that.
     */
    public TextView btn_dialog_left;
    public TextView btn_dialog_right;
    public TextView tv_dialog_title;
    public TextView tv_dialog_tips;
    public TextView tv_dialog_content;
    public ImageView imgHint;
    /**
     * Read only in onCreate, so changing it after the dialog has been created has no effect.
     */
    public boolean cancelOnTouchOuter;

    /**
     * Only the value 0 has an effect: initViews then sets the right button's layout weight to 0.
     * Any other value keeps the weight from the layout.
     */
    public int strBtnWeight = 1;

    public View.OnClickListener closeListener;
    public boolean enableClose = false;
    /**
     * Applied to both buttons in SP units; 0 or a negative value keeps the layout's text size.
     */
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;

    public int buttonMode = 0; // 0双按钮 1单按钮positive 2单按钮negative


    /**
     * 图片提醒
     */
    @DrawableRes
    public Integer imgHintRes;

    /**
     * Starts the Builder path; Builder.build() hands the collected values to the Builder
     * constructor below.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // 双按钮文字
    public ForBiddenNotForeverDialog(Context context, CharSequence content, CharSequence positiveString, CharSequence negativeString, View.OnClickListener negativeListener) {
        // Delegates with a null title, so initViews hides the title view.
        this(context, null, content, positiveString, negativeString, negativeListener);
    }

    // 普通版本的弹窗
    public ForBiddenNotForeverDialog(Context context, CharSequence title, CharSequence content, CharSequence negativeString, CharSequence positiveString, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        // Uses the default SelectDialog style. The listeners here are plain View.OnClickListener
        // instances, so nothing gets bound to the dialog.
        this(context);
        this.content = content;
        this.title = title;
        this.strLeftBtn = negativeString;
        this.strRightBtn = positiveString;

        this.leftClickListener = negativeListener;
        this.rightClickListener = positiveListener;
    }

    public ForBiddenNotForeverDialog(Context context, CharSequence content, CharSequence negativeString, CharSequence positiveString, OnNegativeClickedListener negativeListener, OnPositiveClickedListener positiveListener) {
        this(context);
        this.content = content;
        this.strLeftBtn = negativeString;
        this.strRightBtn = positiveString;
        // Binding passes this dialog as the first argument of the typed callbacks.
        OnNegativeClickedListener.bindDialog(negativeListener, this);
        OnPositiveClickedListener.bindDialog(positiveListener, this);

        this.leftClickListener = negativeListener;
        this.rightClickListener = positiveListener;
    }

    public ForBiddenNotForeverDialog(Context context, CharSequence title, CharSequence content, CharSequence negativeString, CharSequence positiveString, View.OnClickListener positiveListener) {
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = negativeString;
        this.strRightBtn = positiveString;
        // No left listener is set, so the left button only cancels the dialog.
        this.rightClickListener = positiveListener;
    }

    public ForBiddenNotForeverDialog(Context context, CharSequence title, CharSequence content, boolean showJyTips, CharSequence negativeString, CharSequence positiveString, View.OnClickListener positiveListener) {
        this(context);
        this.title = title;
        this.content = content;
        // Same as the previous constructor, except that showJyTips decides whether the tip line is
        // shown.
        this.isShowTips = showJyTips;
        this.strLeftBtn = negativeString;
        this.strRightBtn = positiveString;
        this.rightClickListener = positiveListener;
    }

    /**
     * Every other constructor ends up here or in the style constructor. SelectDialog is also the
     * Builder's style unless style() changes it.
     */
    public ForBiddenNotForeverDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public ForBiddenNotForeverDialog(Context context, @StyleRes int style) {
        super(context, style);
    }

    /**
     * Copies every Builder field. Only non-null listeners are bound, so a
     * missing listener just leaves its button with no action beyond closing.
     */
    public ForBiddenNotForeverDialog(Builder builder) {
        this(builder.context, builder.style);
        this.content = builder.content;
        this.title = builder.title;
        this.isShowTips = builder.showJyTips;

        this.strLeftBtn = builder.strLeftBtn;
        this.strRightBtn = builder.strRightBtn;
        this.imgHintRes = builder.imgHintRes;
        this.contentGravity = builder.contentGravity;
        this.titleGravity = builder.titleGravity;

        if (builder.positiveListener != null) {
            OnPositiveClickedListener.bindDialog(builder.positiveListener, this);
        }
        if (builder.negativeListener != null) {
            OnNegativeClickedListener.bindDialog(builder.negativeListener, this);
        }

        this.rightClickListener = builder.positiveListener;
        this.leftClickListener = builder.negativeListener;

        this.buttonMode = builder.buttonMode;
        this.strBtnWeight = builder.strBtnWeight;

        this.cancelOnTouchOuter = builder.cancelOnTouchOuter;
        this.buttonTextSize = builder.buttonTextSize;

        if (builder.closeListener != null) {
            OnNegativeClickedListener.bindDialog(builder.closeListener, this);
        }
        this.closeListener = builder.closeListener;
        this.enableClose = builder.enableClose;
    }

    /**
     * Copies the field values into the views. It must run after setContentView because every view
     * is looked up in the inflated layout; onCreate calls it once per creation.
     */
    public final void initViews() {
        RelativeLayout rl_common_dialog = findViewById(R.id.rl_common_dialog);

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

            // With a title, the container's top padding is replaced by 12dp and the other sides
            // keep theirs. Without a title, the layout's original top padding stays.
            rl_common_dialog.setPadding(
                    rl_common_dialog.getPaddingLeft(),
                    DisplayUtils.convertDpToPx(rl_common_dialog.getContext(),12),
                    rl_common_dialog.getPaddingRight(),
                    rl_common_dialog.getPaddingBottom());
        }

        if (isShowTips) {
            tv_dialog_tips.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_tips.setVisibility(View.GONE);
        }

        // Null or empty labels fall back to the defaults. The fields themselves are overwritten,
        // so later reads see the default text.
        if (TextUtils.isEmpty(strLeftBtn)) {
            strLeftBtn = DEFAULT_NEGATIVE;
        }
        if (TextUtils.isEmpty(strRightBtn)) {
            strRightBtn = DEFAULT_POSITIVE;
        }

        btn_dialog_left.setText(strLeftBtn);
        // setTextSize(float) takes SP, matching the field's unit; for example, 16 gives 16sp.
        if (this.buttonTextSize > 0) {
            this.btn_dialog_left.setTextSize(this.buttonTextSize);
        }
        btn_dialog_right.setText(strRightBtn);
        if (this.buttonTextSize > 0) {
            this.btn_dialog_right.setTextSize(this.buttonTextSize);
        }
        tv_dialog_content.setText(content);
        // LinkMovementMethod lets clickable spans in the content respond to taps.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Both buttons share this dialog as their listener; onClick tells them apart by comparing
        // the view references.
        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);


        // Mode 0 changes neither button, so both keep the visibility set in the layout.
        if (buttonMode == 1) { // 单按钮
            this.btn_dialog_left.setVisibility(View.GONE);
            this.btn_dialog_right.setVisibility(View.VISIBLE);
        }
        if (buttonMode == 2) { //另一单按钮
            this.btn_dialog_right.setVisibility(View.GONE);
            this.btn_dialog_left.setVisibility(View.VISIBLE);
        }

        // A null resource hides the image; a resource id shows it and loads that drawable.
        imgHint.setVisibility(imgHintRes != null ? View.VISIBLE : View.GONE);
        if (imgHintRes != null) {
            imgHint.setImageResource(imgHintRes);
        }

        if (strBtnWeight == 0) {
            // The cast assumes the right button's parent is a LinearLayout. Only that button's
            // weight changes.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            layoutParams.weight = 0;
            btn_dialog_right.setLayoutParams(layoutParams);
        }
        // contentGravity defaults to CENTER, so content is centered unless a caller changes it.
        setContentGravity(contentGravity);
        if (titleGravity != null) {
            setTitleGravity(titleGravity);
        }
    }


    @Override
    public void onClick(View v) {
        // cancel() runs first, so the dialog's cancel and dismiss handling happens before the
        // button's listener, which still receives the clicked view.
        cancel();
        if (btn_dialog_left == v) {
            if (leftClickListener != null) {
                leftClickListener.onClick(v);
            }
        } else if (btn_dialog_right == v) {
            if (rightClickListener != null) {
                rightClickListener.onClick(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent view; its root becomes the dialog's content.
        CommonForbiddenDialogBinding bindingUtils =
                DataBindingUtil.inflate(LayoutInflater.from(getContext())
                        , R.layout.common_forbidden_dialog, null, true);
        setContentView(bindingUtils.getRoot());
        // initViews needs the content in place, so it must follow setContentView.
        initViews();
        try {
            if (getWindow() != null) {
                // A transparent window background leaves only the layout's own background visible.
                getWindow().setBackgroundDrawable(new ColorDrawable(0));        //设置背景透明
            }
            try {
                // The width is fixed at 260dp converted to pixels, and the height keeps the
                // window's value. Failures here are logged, and the dialog is still set up.
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = DisplayUtils.convertDpToPx(getContext(),260);
                getWindow().setAttributes(layoutParams);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }
        // The back key cancels this dialog only when outside touches do, otherwise the buttons are the way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    @SuppressWarnings("WeakerAccess")
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {
        public ForBiddenNotForeverDialog dialog;

        /**
         * Overwrites any earlier binding, so a listener reused across dialogs points at the last
         * dialog bound to it.
         */
        public static void bindDialog(OnPositiveClickedListener listener, ForBiddenNotForeverDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            onPositiveClicked(dialog, view);
        }

        public abstract void onPositiveClicked(ForBiddenNotForeverDialog dialog, View view);
    }

    @SuppressWarnings("WeakerAccess")
    public static abstract class OnNegativeClickedListener implements View.OnClickListener {
        public ForBiddenNotForeverDialog dialog;

        public static void bindDialog(OnNegativeClickedListener listener, ForBiddenNotForeverDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            onNegativeClicked(dialog, view);
        }

        public abstract void onNegativeClicked(ForBiddenNotForeverDialog dialog, View view);
    }


    /**
     * Sets the centerDialogWindowAnim window animation before calling show(). Any exception raised
     * while showing is logged, not thrown.
     */
    public void showDialog() {
        try {
            if (getContext() == null) {
                return;
            }
            Window window = getWindow();
            window.setWindowAnimations(R.style.centerDialogWindowAnim);
            show();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Replaces the tip text and applies a fixed color. Whether the tip line is visible is still
     * decided by isShowTips in initViews.
     */
    public void setTipsRed(String text) {
        tv_dialog_tips.setText(text);
        tv_dialog_tips.setTextColor(Color.parseColor("#FF5924"));
    }


    public TextView getBtnLeft() {
        return this.btn_dialog_left;
    }


    /**
     * Sets the left padding of the title and the content, converted with Utility.dip2px, and
     * resets their top, right and bottom padding to 0.
     */
    public void setContentPaddingLeft(int paddingLeft){
        tv_dialog_title.setPadding(Utility.dip2px(paddingLeft),0,0,0);
        tv_dialog_content.setPadding(Utility.dip2px(paddingLeft),0,0,0);
    }

    public void setContentGravity(int gravity){
        tv_dialog_content.setGravity(gravity);
    }

    public void setTitleGravity(int gravity){
        tv_dialog_title.setGravity(gravity);
    }

    /**
     * Collects settings through chained calls. build() copies the values into a new dialog, so
     * later calls on the Builder do not change a dialog that was already built.
     */
    public static final class Builder {

        public final Context context;

        public CharSequence title;
        public CharSequence content;
        public boolean showJyTips;

        public CharSequence strLeftBtn;
        public CharSequence strRightBtn;

        /* 0：双按钮，1：只有右侧按钮，2：只有左侧按钮 */
        public int buttonMode = 0;
        public int strBtnWeight = 1;
        public int contentGravity = Gravity.CENTER;
        /**
         * Unlike the dialog's nullable field, this is always set, so every dialog from build()
         * gets a title gravity, CENTER unless changed.
         */
        public int titleGravity = Gravity.CENTER;

        public int style = R.style.SelectDialog;
        public boolean cancelOnTouchOuter = false;

        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;

        @Nullable
        public OnPositiveClickedListener positiveListener;
        @Nullable
        public OnNegativeClickedListener negativeListener;

        @Nullable
        public OnNegativeClickedListener closeListener = null;

        public boolean enableClose;

        /**
         * 图片提醒
         */
        @DrawableRes
        public Integer imgHintRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder showJyTips(Boolean showJyTips) {
            this.showJyTips = showJyTips;
            return this;
        }

        /**
         * The label and the listener are set together; a null label later becomes the default
         * negative text.
         */
        public Builder negative(CharSequence strLeftBtn, OnNegativeClickedListener negativeListener) {
            this.strLeftBtn = strLeftBtn;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder imgHintRes(Integer imgHint) {
            this.imgHintRes = imgHint;
            return this;
        }

        public Builder positive(CharSequence strRightBtn, OnPositiveClickedListener positiveListener) {
            this.strRightBtn = strRightBtn;
            this.positiveListener = positiveListener;
            return this;
        }

        /**
         * Shows only the right button. A later singleNegative call overrides this, since both
         * methods write buttonMode.
         */
        public Builder singlePositive() {
            this.buttonMode = 1;
            return this;
        }

        public Builder singleNegative() {
            this.buttonMode = 2;
            return this;
        }

        public Builder strBtnWeight(int weight) {
            this.strBtnWeight = weight;
            return this;
        }

        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean cancelOnTouchOuter) {
            this.cancelOnTouchOuter = cancelOnTouchOuter;
            return this;
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder contentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }


        public Builder titleGravity(int gravity){
            this.titleGravity = gravity;
            return this;
        }

        public Builder setEnableClose(boolean enable, OnNegativeClickedListener closeListener) {
            this.enableClose = enable;
            this.closeListener = closeListener;
            return this;
        }


        /**
         * Each call creates a new dialog from the current values, and the listeners are rebound to
         * the newest dialog.
         */
        public ForBiddenNotForeverDialog build() {
            return new ForBiddenNotForeverDialog(this);
        }
    }
}
