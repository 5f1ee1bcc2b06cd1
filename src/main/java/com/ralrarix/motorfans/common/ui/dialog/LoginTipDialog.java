/*
 * Shows a fixed-width alert dialog with several optional parts: a title, content text that can
 * hold clickable spans, a hint image, a close icon, and a left and a right button. All settings
 * live in public fields. They are filled directly, through the constructors, or by copying a
 * Builder in the Builder constructor. setupViews reads those fields once, when onCreate runs.
 * Field changes made after that have no effect until setupViews runs again. Each button click goes
 * through onClick, which cancels the dialog and then calls the matching listener. The abstract
 * listener classes hold a dialog reference that the constructors bind, so each callback gets the
 * dialog that owns it.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.ui.databinding.LoginTipDialogBinding;

public class LoginTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Fallback labels, written into strLeftBtn and strRightBtn by setupViews when those are null
     * or empty.
     */
    public static final String DEFAULT_POSITIVE = "确定";
    public static final String DEFAULT_NEGATIVE = "取消";

    // [begin, 创建这个dialog时,传过来的参数]
    public CharSequence content = "";
    public CharSequence title;
    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;
    /**
     * Only the value 0 has an effect: setupViews then sets the right button's LinearLayout weight
     * to 0. Any other value keeps the weight from the inflated layout.
     */
    public int strBtnWeight = 1;
    /**
     * The dialog defaults to START, but the Builder defaults to CENTER, so dialogs made by the
     * Builder center their content unless contentGravity is called.
     */
    public int contentGravity = Gravity.START;
    public int titleGravity = Gravity.CENTER;
    public boolean enableClose = false;
    /**
     * Applied to both buttons through TextView.setTextSize(float), which reads the value as SP. A
     * value of zero or less keeps the size from the layout.
     */
    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;
    public int buttonMode = 0;   // 单按钮模式：1 只显示右边的按钮，2 只显示左边的按钮

    /**
     * 自定义的图片资源.
     */
    @DrawableRes
    public Integer imgHintRes;

    /**
     * 设置屏幕外点击时，是否会dismiss。
     */
    public boolean cancelOnTouchOuter;
    /**
     * Attached to the close icon only when enableClose is true.
     */
    public View.OnClickListener closeListener;

    // [end, 创建这个dialog时,传过来的参数]

    public TextView tv_dialog_content;
    public TextView tv_dialog_title;

    public TextView btn_dialog_left;
    public TextView btn_dialog_right;
    public ImageView imgHint;
    public ImageView imgClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root must be set as the content view before setupViews, because every
        // findViewById call there searches this view tree.
        LoginTipDialogBinding dialogBinding =
                DataBindingUtil
                        .inflate(
                                LayoutInflater.from(getContext()),
                                com.zennerel.emotofine.R.layout.login_tip_dialog,
                                null,
                                true);

        setContentView(dialogBinding.getRoot());

        setupViews();
        try {

            // A transparent window background lets the layout's own shape show instead of the
            // theme's frame. The width is fixed at 260dp, converted to pixels for the current
            // density. Any failure is logged, not thrown.
            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = DisplayUtils.convertDpToPx(getContext(), 260.0F);
                getWindow().setAttributes(lp);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }

        // Order matters here. On the platform Dialog, passing true to setCanceledOnTouchOutside
        // also makes the dialog cancelable again. That is how outside taps still work when
        // cancelOnTouchOuter is true, and in that case the back key cancels as well.
        setCancelable(false); //  禁止back键撤销, 除非点击外部可撤销
        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    /**
     * Copies the configuration fields onto the views and wires the button clicks. It requires the
     * content view to be set already, since every lookup goes through findViewById.
     */
    public final void setupViews() {
        RelativeLayout alertDialog = (RelativeLayout) this.findViewById(R.id.rl_common_dialog);
        tv_dialog_title = (TextView) this.findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) this.findViewById(R.id.tv_dialog_content);
        btn_dialog_left = (TextView) this.findViewById(R.id.btn_dialog_left);
        btn_dialog_right = (TextView) this.findViewById(R.id.btn_dialog_right);
        this.imgHint = (ImageView) this.findViewById(R.id.img_hint);

        // TextUtils.isEmpty is true for both null and zero length, so a null title and a "" title
        // both hide the title view.
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title .setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
        }

        // The defaults are written back into the fields, not only onto the buttons, so after setup
        // the fields hold the labels actually shown.
        if (TextUtils.isEmpty(strLeftBtn)) {
            strLeftBtn = DEFAULT_NEGATIVE;
        }
        if (TextUtils.isEmpty(strRightBtn)) {
            strRightBtn = DEFAULT_POSITIVE;
        }
        btn_dialog_left.setText(strLeftBtn);
        if (buttonTextSize > 0) {
            btn_dialog_left.setTextSize(buttonTextSize);
        }
        btn_dialog_right.setText(strRightBtn);
        if (buttonTextSize > 0) {
            btn_dialog_right.setTextSize(buttonTextSize);
        }
        this.imgClose = (ImageView) this.findViewById(R.id.close);

        tv_dialog_content.setText(content);
        /* 使内容中的ClickableSpan可以响应点击 */
        tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        // Uses the public setters, so the gravity fields and later setter calls take the same
        // path.
        setContentGravity(contentGravity);
        setTitleGravity(titleGravity);
        switch (buttonMode) {
            case 1:
                btn_dialog_left.setVisibility(View.GONE);
                btn_dialog_right.setVisibility(View.VISIBLE);
                break;
            case 2:
                btn_dialog_right.setVisibility(View.GONE);
                btn_dialog_left.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // With imgHintRes null the image is GONE and no resource is loaded. Any non-null id shows
        // the view with that drawable.
        this.imgHint.setVisibility(imgHintRes != null ? View.VISIBLE : View.GONE);
        if (imgHintRes != null) {
            this.imgHint.setImageResource(imgHintRes);
        }

        // When enableClose is false, the icon keeps its visibility from the layout and gets no
        // listener.
        if (this.enableClose) {
            this.imgClose.setVisibility(View.VISIBLE);
            this.imgClose.setOnClickListener(closeListener);
        }

        if (strBtnWeight == 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            lp.weight = 0;
            btn_dialog_right.setLayoutParams(lp);
        }

    }

    /**
     * The dialog is cancelled before the listener runs. A listener therefore sees a dialog that is
     * already dismissing, and any cancel listener fires first. Clicks from views other than the
     * two buttons are ignored.
     */
    @Override
    public void onClick(View v) {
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

    /**
     * Uses the SelectDialog theme. All the field-setting constructors chain through this one.
     */
    public LoginTipDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public LoginTipDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Passes a null title, so setupViews hides the title view.
     */
    public LoginTipDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context, null, content, strLeftBtn, strRightBtn, rightClickListener);
    }


    /**
     * No left listener is set, so the left button only cancels the dialog.
     */
    public LoginTipDialog(Context context, CharSequence title, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context);
        this.title = title;
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public LoginTipDialog(Context context, CharSequence title, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        this(context);
        this.content = content;
        this.title = title;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    /**
     * Both listeners must be non-null, because bindDialog writes the dialog into each of them
     * before they are stored.
     */
    public LoginTipDialog(Context context, CharSequence content, CharSequence strLeftBtn, CharSequence strRightBtn, OnNegativeClickedListener leftClickListener, OnPositiveClickedListener rightClickListener) {
        this(context);
        this.content = content;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        OnNegativeClickedListener.bindDialog(leftClickListener, this);
        OnPositiveClickedListener.bindDialog(rightClickListener, this);
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    /**
     * Takes every setting from the Builder, including the theme. Listeners are bound to this
     * dialog only when non-null, so absent ones stay null and onClick skips them. The close
     * listener uses the negative listener type and is bound the same way.
     */
    public LoginTipDialog(Builder builder) {
        this(Builder.getContext(builder), Builder.getStyle(builder));
        // [begin, 将构造参数,赋值给成员变量]
        this.content = Builder.getContent(builder);
        this.title = Builder.getTitle(builder);
        this.strLeftBtn = Builder.getStrLeftBtn(builder);
        this.strRightBtn = Builder.getStrRightBtn(builder);

        this.contentGravity = Builder.getContentGravity(builder);
        this.titleGravity = Builder.getTitleGravity(builder);
        this.imgHintRes = Builder.getImgHintRes(builder);

        // 将dialog绑定到按钮的监听上
        if (Builder.getPositiveListener(builder) != null) {
            OnPositiveClickedListener.bindDialog(Builder.getPositiveListener(builder), this);
        }
        if (Builder.getNegativeListener(builder) != null) {
            OnNegativeClickedListener.bindDialog(Builder.getNegativeListener(builder), this);
        }
        this.rightClickListener = Builder.getPositiveListener(builder);
        this.leftClickListener = Builder.getNegativeListener(builder);
        this.buttonMode = Builder.getSingleButtonMode(builder);
        this.strBtnWeight = Builder.getStrBtnWeight(builder);

        this.cancelOnTouchOuter = Builder.isCancelOnTouchOuter(builder);
        this.buttonTextSize = Builder.getButtonTextSize(builder);
        if (Builder.getCloseListener(builder) != null) {
            OnNegativeClickedListener.bindDialog(Builder.getCloseListener(builder), this);
        }
        this.closeListener = Builder.getCloseListener(builder);
        this.enableClose = Builder.isEnableClose(builder);
        // [end]
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Sets the same left padding on title and content and sets their other three padding sides to
     * 0. It needs onCreate to have run first.
     */
    public void setContentPaddingLeft(int dip2px) {
        tv_dialog_title.setPadding(Utility.dip2px((float) dip2px), 0, 0, 0);
        tv_dialog_content.setPadding(Utility.dip2px((float) dip2px), 0, 0, 0);
    }

    public TextView getBtnLeft() {
        return btn_dialog_left;
    }


    public void setContentGravity(int contentGravity) {
        tv_dialog_content.setGravity(contentGravity);
    }

    public void setTitleGravity(int contentGravity) {
        tv_dialog_title.setGravity(contentGravity);
    }

    /**
     * Skips showing when there is no context. Otherwise it sets the centered window animation
     * before show. Any exception is logged and swallowed, so the caller gets no sign that the
     * dialog did not appear.
     */
    public void showDialog() {
        try {
            if (getContext() == null) {
                return;
            }
            this.getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            this.show();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    // region builder
    public static abstract class OnContentClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        @Override
        public void onClick(View v) {
            onContentClicked(dialog, v);
        }

        public abstract void onContentClicked(LoginTipDialog dialog, View view);
    }

    /**
     * The dialog passed to onNegativeClicked is whatever bindDialog last stored; an unbound
     * listener passes null.
     */
    public static abstract class OnNegativeClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        @Override
        public void onClick(View v) {
            onNegativeClicked(dialog, v);
        }

        // [begin 将dialog绑定到当前的Listener]
        public static void bindDialog(OnNegativeClickedListener listener, LoginTipDialog dialog) {
            // Overwrites any earlier binding. A listener reused across two dialogs points at
            // whichever was built last.
            listener.dialog = dialog;
        }
        // [end]

        public abstract void onNegativeClicked(LoginTipDialog dialog, View view);
    }

    /**
     * Works like the negative listener: the dialog passed to onPositiveClicked is the one bound
     * last, or null if never bound.
     */
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {
        public LoginTipDialog dialog;

        @Override
        public void onClick(View v) {
            onPositiveClicked(dialog, v);
        }

        // [begin 将dialog, 绑定到当前的Listener --- 委托]
        public static void bindDialog(OnPositiveClickedListener listener, LoginTipDialog dialog) {
            listener.dialog = dialog;
        }
        // [end]

        public abstract void onPositiveClicked(LoginTipDialog dialog, View view);
    }


    /**
     * Collects settings through chainable setters; the dialog constructor reads them back through
     * the static getters.
     */
    public static final class Builder {
        public final Context context;
        public CharSequence content;
        public CharSequence title;
        public CharSequence strLeftBtn;
        public CharSequence strRightBtn;
        public int strBtnWeight;
        public int contentGravity;
        public int titleGravity;
        public int style;
        public boolean cancelOnTouchOuter;
        @DrawableRes
        public Integer imgHintRes;
        /**
         * Dialog显示关闭按钮
         */
        public boolean enableClose;

        @Nullable
        public OnNegativeClickedListener closeListener;
        @Nullable
        public OnPositiveClickedListener positiveListener;
        @Nullable
        public OnNegativeClickedListener negativeListener;
        @Nullable
        public OnContentClickedListener contentClickListener;

        @Dimension(unit = Dimension.SP)
        public int buttonTextSize;
        /**
         * 单按钮模式
         *
         * @see #singleNegative()
         * @see #singlePositive()
         */
        public int singleButtonMode;

        /**
         * Defaults: both buttons shown (mode 0), right button weight 1, centered title and
         * content, SelectDialog theme, 16sp button text, not cancelable on outside touch.
         */
        public Builder(Context context) {
            this.singleButtonMode = 0;
            this.strBtnWeight = 1;
            this.contentGravity = Gravity.CENTER;
            this.titleGravity = Gravity.CENTER;
            this.style = R.style.SelectDialog;
            this.cancelOnTouchOuter = false;
            this.buttonTextSize = 16;
            this.closeListener = null;
            this.context = context;
        }

        /**
         * Each call creates a new dialog and rebinds the listeners to it. After building twice,
         * both dialogs' buttons call the same listeners, which then hold the second dialog.
         */
        public LoginTipDialog build() {
            return new LoginTipDialog(this);
        }

        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int size) {
            this.buttonTextSize = size;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean cancel) {
            this.cancelOnTouchOuter = cancel;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Sets the same two fields as negative, so whichever of the two is called last wins.
         */
        public Builder contentClick(CharSequence desc, OnNegativeClickedListener listener) {
            this.strLeftBtn = desc;
            this.negativeListener = listener;
            return this;
        }

        public Builder contentGravity(int gravity) {

            this.contentGravity = gravity;
            return this;
        }
        public Builder imgHintRes(Integer resId) {
            this.imgHintRes = resId;
            return this;
        }

        public Builder negative(CharSequence desc, OnNegativeClickedListener listener) {
            this.strLeftBtn = desc;
            this.negativeListener = listener;
            return this;
        }

        public Builder positive(CharSequence desc, OnPositiveClickedListener listener) {
            this.strRightBtn = desc;
            this.positiveListener = listener;
            return this;
        }

        /**
         * The listener is stored even when the flag is false, but the dialog attaches it to the
         * close icon only when the flag is true.
         */
        public Builder setEnableClose(boolean boo, OnNegativeClickedListener listener) {
            this.enableClose = boo;
            this.closeListener = listener;
            return this;
        }


        /**
         * Mode 2 hides the right button. Calling singlePositive afterwards replaces this, because
         * both write the same field.
         */
        public Builder singleNegative() {
            singleButtonMode = 2;
            return this;
        }

        public Builder singlePositive() {
            singleButtonMode = 1;
            return this;
        }

        public Builder strBtnWeight(int btnWeight) {
            this.strBtnWeight = btnWeight;
            return this;
        }

        public Builder style(@StyleRes int style) {
            this.style = style;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleGravity(int gravity) {
            this.titleGravity = gravity;
            return this;
        }

        /**
         * The static getters below just read the fields; they are the interface used by the
         * dialog's Builder constructor.
         */
        public static int getButtonTextSize(Builder builder) {
            return builder.buttonTextSize;
        }

        public static boolean isCancelOnTouchOuter(Builder builder) {
            return builder.cancelOnTouchOuter;
        }

        @Nullable
        public static OnNegativeClickedListener getCloseListener(Builder builder) {
            return builder.closeListener;
        }

        public static CharSequence getContent(Builder builder) {
            return builder.content;
        }

        public static int getContentGravity(Builder builder) {
            return builder.contentGravity;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isEnableClose(Builder builder) {
            return builder.enableClose;
        }

        public static Integer getImgHintRes(Builder builder) {
            return builder.imgHintRes;
        }

        @Nullable
        public static OnNegativeClickedListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        @Nullable
        public static OnPositiveClickedListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static int getStrBtnWeight(Builder builder) {
            return builder.strBtnWeight;
        }

        public static CharSequence getStrLeftBtn(Builder builder) {
            return builder.strLeftBtn;
        }

        public static CharSequence getStrRightBtn(Builder builder) {
            return builder.strRightBtn;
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

        public static int getSingleButtonMode(Builder builder) {
            return builder.singleButtonMode;
        }
    }
    // endregion
}
