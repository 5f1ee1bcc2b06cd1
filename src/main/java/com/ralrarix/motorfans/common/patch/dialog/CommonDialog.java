/*
 * Shows a message dialog with an optional title, tips line, hint icon and close icon, plus one or
 * two buttons. It is configured through constructors or through Builder, whose values the
 * CommonDialog(Builder) constructor copies into public fields. No view is touched until onCreate
 * inflates the layout and setupViews applies those fields. The view fields are null before that,
 * and the setters that use them need onCreate to have run. A click on either button cancels the
 * dialog first and then forwards to the left or right listener. The two abstract listener classes
 * receive this dialog through setDialog.
 */
package com.ralrarix.motorfans.common.patch.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.ralrarix.motorfans.common.MediaSelectorConfig;
import com.ralrarix.motorfans.common.patch.Utility;
import com.ralrarix.motorfans.common.patch.UtilityKT;
import com.ralrarix.motorfans.mediaselector.R;
import com.ralrarix.motorfans.mediaselector.databinding.CommonDialogMsmBinding;

/**
 * 公用的dialog
 */

public class CommonDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "CommonDialog";
    /**
     * View fields stay null until setupViews runs from onCreate.
     */
    public TextView btn_dialog_left;
    public TextView btn_dialog_right;
    //标题
    public CharSequence title;
    //内容
    public CharSequence content = "";
    //文字描述
    public boolean isShowTips = false;
    //左按钮文字
    public CharSequence strLeftBtn;
    //右按钮文字
    public CharSequence strRightBtn;
    /**
     * leftClickListener runs for btn_dialog_left and rightClickListener for btn_dialog_right, both
     * after the dialog has been cancelled. Either may be null, in which case the click only
     * cancels.
     */
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    public TextView tv_dialog_content;
    //文字描述
    public TextView tv_dialog_tips;
    public TextView tv_dialog_title;
    /**
     * Only 0 has an effect: setupViews then sets the right button's layout weight to 0. Any other
     * value leaves the weight from the layout.
     */
    public int strBtnWeight = 1;
    /**
     * START applies to the non-Builder constructors. The Builder path copies
     * Builder.contentGravity instead, which defaults to CENTER.
     */
    public int contentGravity = Gravity.START;
    public int titleGravity = Gravity.CENTER;
    /**
     * Attached to the close icon only when enableClose is true.
     */
    public View.OnClickListener closeClickListener;
    public boolean enableClose = false;
    /**
     * Null hides the hint icon; a resource id shows it with that image.
     */
    @DrawableRes
    public Integer imgHintRes;
    /**
     * Applied in setupViews, but replaced whenever MediaSelectorConfig supplies a non-zero theme
     * background.
     */
    @DrawableRes
    public Integer bgRightBtn;
    @DrawableRes
    public Integer bgLeftBtn;
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;
    @ColorRes
    public Integer leftTvColorRes;
    @ColorRes
    public Integer rightTvColorRes;
    public boolean leftTvBold;
    public boolean rightTvBold;
    //按钮布局模式
    public int buttonMode = 0;
    public ImageView imgHint;
    /**
     * Passed to setCanceledOnTouchOutside in onCreate, after setCancelable(false).
     */
    public boolean cancelOnTouchOuter;
    public ImageView imgClose;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public TextView getBtnLeft() {
        return btn_dialog_left;
    }

    /**
     * Uses tv_dialog_content, so it must be called after onCreate has run setupViews. The Integer
     * is unboxed, so it must not be null.
     */
    public void setContentColor(@ColorRes Integer colorRes) {
        tv_dialog_content.setTextColor(getContext().getResources().getColor(colorRes));
    }

    /**
     * Acts on the view directly, so it needs onCreate to have run. Before that, set the
     * contentGravity field or the Builder option, which setupViews applies through this method.
     */
    public void setContentGravity(int contentGravity) {
        tv_dialog_content.setGravity(contentGravity);
    }

    public void setTitleGravity(int titleGravity) {
        tv_dialog_title.setGravity(titleGravity);
    }


    /**
     * Collects settings in public fields with chainable setters that return the same Builder.
     * build() passes the Builder to CommonDialog(Builder), which reads every value through the
     * static getters below. Calling a setter again overwrites the earlier value.
     */
    public static final class Builder {
        public final Context context;
        public @Nullable
        OnPositiveClickedListener positiveListener;

        public @Nullable
        OnNegativeClickedListener negativeListener;

        /**
         * Set only through setEnableClose and used as the close icon's click listener.
         */
        public @Nullable
        OnNegativeClickedListener closeListener = null;

        public CharSequence content;
        public CharSequence positiveText;
        public CharSequence negativeText;
        /**
         * Copied into the dialog's isShowTips.
         */
        public boolean showJyTips;
        /**
         * CENTER here, unlike the START default used by the dialog's other constructors.
         */
        public int contentGravity = Gravity.CENTER;
        public int titleGravity = Gravity.CENTER;

        public boolean enableClose;

        @DrawableRes
        public Integer imgHintRes;

        @DrawableRes
        public Integer bgRightBtn;

        @DrawableRes
        public Integer bgLeftBtn;
        public boolean leftTvBold;
        public boolean rightTvBold;
        @ColorRes
        public Integer leftTvColorRes;
        @ColorRes
        public Integer rightTvColorRes;

        public CharSequence title;
        //按钮的布局模式
        public int buttonMode = 0;
        //左右两个按钮的权重
        public int strBtnWeight = 1;
        //dialog 的风格，默认为SelectDialog,
        // 如果有不同需求可自己实现一个style,然后在builder中设置之
        public int style = R.style.SelectDialog;
        public boolean cancelOnTouchOuter = false;
        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors read by CommonDialog(Builder); each returns its field unchanged.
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

        public static CharSequence getContent(Builder builder) {
            return builder.content;
        }

        public static int getContentGravity(Builder builder) {
            return builder.contentGravity;
        }

        public static Context getContext2(Builder builder) {
            return builder.context;
        }

        public static boolean getEnableClose(Builder builder) {
            return builder.enableClose;
        }

        public static Integer getImgHintRes(Builder builder) {
            return builder.imgHintRes;
        }

        public static boolean getShowJyTips(Builder builder) {
            return builder.showJyTips;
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

        public static CharSequence getTitle(Builder builder) {
            return builder.title;
        }

        public static int getTitleGravity(Builder builder) {
            return builder.titleGravity;
        }

        public static boolean getLeftTvBold(Builder builder) {
            return builder.leftTvBold;
        }

        public static boolean getRightTvBold(Builder builder) {
            return builder.rightTvBold;
        }

        public static int getButtonMode(Builder builder) {
            return builder.buttonMode;
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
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

        /**
         * The listener is attached to the close icon only when enableClose is true. With false it
         * is still stored and given the dialog reference, but never attached.
         */
        public Builder setEnableClose(boolean enableClose, OnNegativeClickedListener closeListener) {
            this.enableClose = enableClose;
            this.closeListener = closeListener;
            return this;
        }

        /**
         * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
         */
        public Builder showJyTips(Boolean showJyTips) {
            this.showJyTips = showJyTips;
            return this;
        }

        /**
         * Only 0 changes the layout; see the dialog's strBtnWeight.
         */
        public Builder strBtnWeight(int strBtnWeight) {
            this.strBtnWeight = strBtnWeight;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The theme is passed to Dialog's constructor and defaults to R.style.SelectDialog.
         */
        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean cancelOnTouchOuter) {
            this.cancelOnTouchOuter = cancelOnTouchOuter;
            return this;
        }

        /**
         * Configures the right button through strRightBtn and rightClickListener. A null or empty
         * text later falls back to DEFAULT_POSITIVE.
         */
        public Builder positive(CharSequence positiveText, @Nullable OnPositiveClickedListener onClickListener) {
            this.positiveText = positiveText;
            this.positiveListener = onClickListener;
            return this;
        }

        /**
         * 设置左按钮
         *
         * @param negativeText     文字内容
         * @param onClickListener  点击事件
         */
        public Builder negative(CharSequence negativeText, @Nullable OnNegativeClickedListener onClickListener) {
            // Maps to strLeftBtn and leftClickListener. A null or empty text later falls back to
            // DEFAULT_NEGATIVE.
            this.negativeText = negativeText;
            this.negativeListener = onClickListener;
            return this;
        }

        /**
         * 单按钮模式
         */
        public Builder singlePositive() {
            // Hides the left button. singleNegative sets 2 on the same field, so whichever is
            // called last wins.
            buttonMode = 1;
            return this;
        }

        /**
         * 单按钮模式
         */
        public Builder singleNegative() {
            buttonMode = 2;
            return this;
        }

        /**
         * Each call creates a new dialog and points every non-null listener's dialog field at it.
         * A listener shared between two builds therefore refers only to the latest dialog.
         */
        public CommonDialog build() {
            return new CommonDialog(this);
        }

        public Builder imgHintRes(Integer imgHintRes) {
            this.imgHintRes = imgHintRes;
            return this;
        }

        public Builder bgRightBtn(Integer bgRightBtn) {
            this.bgRightBtn = bgRightBtn;
            return this;
        }

        public Builder bgLeftBtn(Integer bgLeftBtn) {
            this.bgLeftBtn = bgLeftBtn;
            return this;
        }

        public Builder tvLeftBold(boolean leftTvBold) {
            this.leftTvBold = leftTvBold;
            return this;
        }

        public Builder tvRightBold(boolean rightTvBold) {
            this.rightTvBold = rightTvBold;
            return this;
        }

        public Builder leftTvColorRes(@ColorRes Integer leftTvColorRes) {
            this.leftTvColorRes = leftTvColorRes;
            return this;
        }

        public Builder rightTvColorRes(@ColorRes Integer rightTvColorRes) {
            this.rightTvColorRes = rightTvColorRes;
            return this;
        }
    }

    /**
     * Uses SelectDialog, the same default style as Builder.style.
     */
    public CommonDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public CommonDialog(Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public CommonDialog(Context mContext, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener listener) {
        // Passes a null title, so setupViews hides the title view.
        this(mContext, null, content, strLeftBtn, strRightBtn, listener);
    }

    public CommonDialog(Context mContext, CharSequence title, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        // Chains to the one-argument constructor, so the SelectDialog style is used and unset
        // fields keep their defaults.
        this(mContext);
        this.title = title;
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Context mContext, CharSequence title, CharSequence content, boolean isShowTips, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(mContext);
        this.title = title;
        this.content = content;
        this.isShowTips = isShowTips;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Context mContext, CharSequence title, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        this(mContext);
        this.content = content;
        this.title = title;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Context mContext, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, OnNegativeClickedListener leftClickListener, OnPositiveClickedListener rightClickListener) {
        this(mContext);
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        // setDialog writes into the listener, so both listeners must be non-null for this
        // constructor. Their callbacks then receive this dialog.
        OnNegativeClickedListener.setDialog(leftClickListener, this);
        OnPositiveClickedListener.setDialog(rightClickListener, this);
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    public CommonDialog(Builder builder) {
        // The Builder's context and style go to Dialog's constructor; the remaining values are
        // copied into the fields that setupViews reads.
        this(Builder.getContext2(builder), Builder.getStyle(builder));
        this.content = Builder.getContent(builder);
        this.title = Builder.getTitle(builder);
        this.isShowTips = Builder.getShowJyTips(builder);
        this.strLeftBtn = Builder.getNegativeText(builder);
        this.strRightBtn = Builder.getPositiveText(builder);
        this.contentGravity = Builder.getContentGravity(builder);
        this.titleGravity = Builder.getTitleGravity(builder);
        this.imgHintRes = Builder.getImgHintRes(builder);
        this.bgRightBtn = Builder.getBgRightBtn(builder);
        this.bgLeftBtn = Builder.getBgLeftBtn(builder);

        this.leftTvBold = Builder.getLeftTvBold(builder);
        this.rightTvBold = Builder.getRightTvBold(builder);
        this.leftTvColorRes = Builder.getLeftTvColorRes(builder);
        this.rightTvColorRes = Builder.getRightTvColorRes(builder);

        // Each non-null listener gets this dialog as its back reference before being stored, so
        // its callback receives a non-null dialog. The null checks allow a button with no
        // listener.
        if (Builder.getPositiveListener(builder) != null) {
            OnPositiveClickedListener.setDialog(Builder.getPositiveListener(builder), this);
        }
        if (Builder.getNegativeListener(builder) != null) {
            OnNegativeClickedListener.setDialog(Builder.getNegativeListener(builder), this);
        }
        this.rightClickListener = Builder.getPositiveListener(builder);
        this.leftClickListener = Builder.getNegativeListener(builder);

        this.buttonMode = Builder.getButtonMode(builder);
        this.strBtnWeight = Builder.getStrBtnWeight(builder);
        this.cancelOnTouchOuter = Builder.getCancelOnTouchOuter(builder);
        this.buttonTextSize = Builder.getButtonTextSize(builder);
        // The close listener gets the same back reference before it is stored as
        // closeClickListener.
        if (Builder.getCloseListener(builder) != null) {
            OnNegativeClickedListener.setDialog(Builder.getCloseListener(builder), this);
        }

        this.closeClickListener = Builder.getCloseListener(builder);
        this.enableClose = Builder.getEnableClose(builder);
    }

    /**
     * 初始化ui
     */
    public final void setupViews() {
        // findViewById searches the content view, so this must run after setContentView, which
        // onCreate guarantees.
        RelativeLayout relativeBack = findViewById(R.id.rl_common_dialog);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        tv_dialog_tips = findViewById(R.id.tv_dialog_tips);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        btn_dialog_left = findViewById(R.id.btn_dialog_left);
        btn_dialog_right = findViewById(R.id.btn_dialog_right);
        imgHint = findViewById(R.id.img_hint);

        //设置标题
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
            relativeBack.setPadding(relativeBack.getPaddingLeft(), Utility.convertDpToPx(relativeBack.getContext(),12),
                    relativeBack.getPaddingRight(), relativeBack.getPaddingBottom());
        }

        if (isShowTips) {
            tv_dialog_tips.setVisibility(View.VISIBLE);
        } else {
            tv_dialog_tips.setVisibility(View.GONE);
        }

        // Empty or null button texts fall back to the default strings. The field itself is
        // overwritten, so it holds the default afterwards.
        if (TextUtils.isEmpty(strLeftBtn)) {
            strLeftBtn = DEFAULT_NEGATIVE;
        }
        if (TextUtils.isEmpty(strRightBtn)) {
            strRightBtn = DEFAULT_POSITIVE;
        }
        btn_dialog_left.setText(strLeftBtn);
        if(buttonTextSize>0) btn_dialog_left.setTextSize(buttonTextSize);
        btn_dialog_right.setText(strRightBtn);
        if(buttonTextSize>0) btn_dialog_right.setTextSize(buttonTextSize);

        // The close icon keeps the visibility set in the layout unless enableClose is true.
        imgClose = findViewById(R.id.close);

        tv_dialog_content.setText(content);
        // LinkMovementMethod makes clickable spans inside content respond to taps.
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        setContentGravity(contentGravity);
        setTitleGravity(titleGravity);

        // Mode 0, or any value other than 1 or 2, leaves both buttons as the layout sets them.
        if (buttonMode == 1) {
            btn_dialog_left.setVisibility(View.GONE);
            btn_dialog_right.setVisibility(View.VISIBLE);
        } else if (buttonMode == 2) {
            btn_dialog_right.setVisibility(View.GONE);
            btn_dialog_left.setVisibility(View.VISIBLE);
        }

        //顶部icon
        imgHint.setVisibility(imgHintRes!=null?View.VISIBLE:View.GONE);
        if (imgHintRes != null) {
            imgHint.setImageResource(imgHintRes);
        }

        //右上角关闭icon
        if(enableClose) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(closeClickListener);
        }

        /*权重为0时，右按钮不再按权重分配宽度*/
        if (strBtnWeight == 0) {
            // The cast requires the right button's parent to be a LinearLayout. With weight 0 the
            // button keeps its own width instead of sharing leftover space.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            layoutParams.weight = 0;
            btn_dialog_right.setLayoutParams(layoutParams);
        }

        if(bgRightBtn!=null){
            btn_dialog_right.setBackgroundResource(bgRightBtn);
        }

        if(bgLeftBtn!=null){
            btn_dialog_left.setBackgroundResource(bgLeftBtn);
        }

        //tv bold
        if(leftTvBold){
            btn_dialog_left.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if(rightTvBold){
            btn_dialog_right.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if(leftTvColorRes!=null){
            btn_dialog_left.setTextColor(getContext().getResources().getColor(leftTvColorRes));
        }

        if(rightTvColorRes!=null){
            btn_dialog_right.setTextColor(getContext().getResources().getColor(rightTvColorRes));
        }

        // This runs after bgRightBtn, so a non-zero theme background from MediaSelectorConfig
        // replaces the Builder's right-button background. 0 means no theme background.
        int themeRes = MediaSelectorConfig.Companion.getThemeBGRes();
        if(themeRes!=0){
            btn_dialog_right.setBackgroundResource(themeRes);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the listener runs, so any cancel listener fires first.
        // The listener still gets the clicked view, and the abstract listener classes also pass
        // this dialog.
        this.cancel();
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
        // Inflates common_dialog_msm with no parent; its root becomes the content view before
        // setupViews looks up the views.
        CommonDialogMsmBinding dialogViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.common_dialog_msm,null,true);
        setContentView(dialogViewDataBinding.getRoot());
        setupViews();
        try {
            if (getWindow() != null) {
                // A transparent window background lets the layout's own background show instead of
                // the theme's window background.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            try {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Fixes the window width at 300 dp converted to pixels. A failure here is logged
                // and printed without stopping the rest of onCreate.
                params.width = Utility.convertDpToPx(getContext(), 300);
                getWindow().setAttributes(params);
            } catch (Exception e) {
                UtilityKT.INSTANCE.logE(TAG, e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            UtilityKT.INSTANCE.logE(TAG, e);
        }
        // The back key cancels the dialog only when outside touches do.
        setCancelable(false);
        // setCanceledOnTouchOutside(true) makes the dialog cancelable again, so it must follow
        // setCancelable(false) to take effect.
        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    /**
     * 内边距的左边距
     *
     * @param paddingLeft 左边距，单位dp
     */
    public void setContentPaddingLeft(int paddingLeft) {
        // paddingLeft is in dp and is converted to pixels. Top, right and bottom padding are reset
        // to 0, and both views exist only after onCreate.
        tv_dialog_title.setPadding(Utility.dip2px(getContext(), paddingLeft), 0, 0, 0);
        tv_dialog_content.setPadding(Utility.dip2px(getContext(), paddingLeft), 0, 0, 0);
    }

    public void showDialog() {
        try {
            if(getContext()==null){
                return;
            }

            Window window = getWindow();
            // The animation style is set before show() so that showing uses
            // centerDialogWindowAnim. Any exception from these calls is logged and printed instead
            // of propagating.
            window.setWindowAnimations(R.style.centerDialogWindowAnim);
            show();
        } catch (Exception e) {
            UtilityKT.INSTANCE.logE(TAG, e);
            e.printStackTrace();
        }
    }

    /**
     * callback class when click right button
     */
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {

        /**
         * Null until setDialog is called. The constructors that take a plain View.OnClickListener
         * never call it, so a listener passed that way receives a null dialog.
         */
        public CommonDialog dialog;

        public abstract void onPositiveClicked(CommonDialog dialog, View view);

        public static void setDialog(OnPositiveClickedListener l, CommonDialog dialog) {
            l.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Turns the view click into onPositiveClicked with the stored dialog.
            this.onPositiveClicked(dialog, view);
        }
    }

    /**
     * callback class when click left button
     */
    public static abstract class OnNegativeClickedListener implements View.OnClickListener {

        /**
         * Set by setDialog; null otherwise, as with the positive listener.
         */
        public CommonDialog dialog;

        public abstract void onNegativeClicked(CommonDialog dialog, View view);

        public static void setDialog(OnNegativeClickedListener l, CommonDialog dialog) {
            l.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Turns the view click into onNegativeClicked with the stored dialog.
            this.onNegativeClicked(dialog, view);
        }
    }

    /**
     * Fallback button texts that setupViews applies when strRightBtn or strLeftBtn is empty.
     */
    public static final String DEFAULT_POSITIVE = "确定";
    public static final String DEFAULT_NEGATIVE = "取消";
}
