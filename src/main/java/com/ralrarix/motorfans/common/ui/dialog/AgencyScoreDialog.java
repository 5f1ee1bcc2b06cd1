/*
 * Shows a rating dialog with a title, a ScoreBarView and two buttons, inflated from
 * agency_score_dialog in onCreate and filled in by initViews. Settings come from the constructors
 * or from Builder, whose values the Builder constructor copies into the dialog's public fields.
 * The text, gravity, mode, size and weight fields are read while the dialog is created, so they
 * take effect only if set before the first show. The score bar's latest choice is kept in
 * chooseStar, and a click on either button cancels the dialog before calling that button's
 * listener. OnPositiveClickedListener and OnNegativeClickedListener carry a dialog reference so
 * their callbacks receive the dialog, for example to read chooseStar.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.ralrarix.motorfans.databinding.AgencyScoreDialogBinding;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

import org.jetbrains.annotations.NotNull;

public class AgencyScoreDialog extends Dialog implements View.OnClickListener {

    /**
     * Fallback button labels, written into strLeftBtn and strRightBtn by initViews when those are
     * null or empty.
     */
    public static final String DEFAULT_NEGATIVE = "取消";
    public static final String DEFAULT_POSITIVE = "确定";
    public CharSequence strLeftBtn;
    public CharSequence strRightBtn;
    /**
     * Only 0 changes anything: initViews then sets the right button's layout weight to 0. Any
     * other value leaves the inflated weight as it is.
     */
    public int strBtnWeight = 1;
    public View.OnClickListener rightClickListener;
    public View.OnClickListener leftClickListener;

    @DrawableRes
    public Integer imgHintRes;

    /**
     * Applied once, at the end of onCreate, so changing it after the dialog has been created has
     * no effect.
     */
    public boolean cancelOnTouchOuter;

    public CharSequence title;
    public int contentGravity = Gravity.START;
    public int titleGravity = Gravity.CENTER;

    /**
     * These view references stay null until initViews runs inside onCreate. setTitleGravity,
     * setContentPaddingLeft and getBtnLeft depend on them, so those work only after the dialog has
     * been created.
     */
    public TextView tv_dialog_title;
    public ScoreBarView score_bar;
    public TextView btn_dialog_left;
    public TextView btn_dialog_right;

    public AgencyScoreDialog(Context context) {
        super(context, R.style.SelectDialog);
    }

    public AgencyScoreDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public AgencyScoreDialog(Context context, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        // A null title makes initViews hide the title view.
        this(context, null, strLeftBtn, strRightBtn, rightClickListener);
    }

    public AgencyScoreDialog(Context context, CharSequence title, CharSequence strLeftBtn, CharSequence strRightBtn, View.OnClickListener rightClickListener) {
        this(context);
        this.title = title;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.rightClickListener = rightClickListener;
    }

    public AgencyScoreDialog(Context context, CharSequence title,
                             CharSequence strLeftBtn,
                             CharSequence strRightBtn,
                             View.OnClickListener leftClickListener,
                             View.OnClickListener rightClickListener) {
        this(context);
        this.title = title;
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }


    public boolean enableClose = false;

    /**
     * 0 shows both buttons, 1 hides the left button and 2 hides the right one. The value is set
     * only from Builder.singleButtonMode.
     */
    private int singleButtonMode = 0;

    public AgencyScoreDialog(Context context,
                             CharSequence strLeftBtn,
                             CharSequence strRightBtn,
                             OnNegativeClickedListener leftClickListener,
                             OnPositiveClickedListener rightClickListener) {
        this(context);
        this.strLeftBtn = strLeftBtn;
        this.strRightBtn = strRightBtn;

        // Binds this dialog into both listeners so their callbacks receive it. setDialog
        // dereferences the listener, so both arguments must be non-null with this constructor.
        OnNegativeClickedListener.setDialog(leftClickListener, this);
        OnPositiveClickedListener.setDialog(rightClickListener, this);

        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
    }

    public final void initViews() {
        RelativeLayout rl_common_dialog = findViewById(R.id.rl_common_dialog);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        score_bar = findViewById(R.id.score_bar);
        btn_dialog_left = findViewById(R.id.btn_dialog_left);
        btn_dialog_right = findViewById(R.id.btn_dialog_right);


        // TextUtils.isEmpty covers both null and empty, so a missing title removes the title row.
        // A shown title sets the container's top padding to 12dp and keeps the other three sides.
        if (TextUtils.isEmpty(title)) {
            tv_dialog_title.setVisibility(View.GONE);
        } else {
            tv_dialog_title.setVisibility(View.VISIBLE);
            tv_dialog_title.setText(title);
            rl_common_dialog.setPadding(rl_common_dialog.getPaddingLeft(),
                    DisplayUtils.convertDpToPx(rl_common_dialog.getContext(), 12f),
                    rl_common_dialog.getPaddingRight(),
                    rl_common_dialog.getPaddingBottom());
        }

        // The defaults are written back into the fields, so later reads of strLeftBtn or
        // strRightBtn see the fallback text.
        if (TextUtils.isEmpty(strLeftBtn))
            strLeftBtn = DEFAULT_NEGATIVE;
        if (TextUtils.isEmpty(strRightBtn))
            strRightBtn = DEFAULT_POSITIVE;

        btn_dialog_left.setText(strLeftBtn);
        // Sizes of 0 or below keep the text size from the layout. TextView.setTextSize(float)
        // reads the value as sp, which matches the default of 16.
        if (buttonTextSize > 0) {
            btn_dialog_left.setTextSize(buttonTextSize);
        }
        btn_dialog_right.setText(strRightBtn);
        if (buttonTextSize > 0) {
            btn_dialog_right.setTextSize(buttonTextSize);
        }

        btn_dialog_left.setOnClickListener(this);
        btn_dialog_right.setOnClickListener(this);

        // Example: Builder.singlePositive() stores 1, which hides the left button so that only the
        // right (positive) one remains.
        if (singleButtonMode == 1) {
            btn_dialog_left.setVisibility(View.GONE);
        } else if (singleButtonMode == 2) {
            btn_dialog_right.setVisibility(View.GONE);
        }

        setTitleGravity(titleGravity);

        if (strBtnWeight == 0) {
            LinearLayout.LayoutParams child = (LinearLayout.LayoutParams) btn_dialog_right.getLayoutParams();
            child.weight = 0;
            btn_dialog_right.setLayoutParams(child);
        }

        // Keeps the last star count reported by the score bar. chooseStar stays 0 if the user
        // never picks a score, so a button callback then sees 0.
        score_bar.setOnScoreChangedListener(new ScoreBarView.OnScoreChangedListener() {
            @Override
            public void onScoreChanged(@NotNull ScoreBarView view, int chooseStar) {
                AgencyScoreDialog.this.chooseStar = chooseStar;
            }
        });
    }

    public int chooseStar = 0;

    @Override
    public void onClick(View v) {

        // The dialog is cancelled before the listener runs, so the listener finds it already
        // closing but can still read fields such as chooseStar.
        cancel();//点任何按钮都会隐藏
        if (btn_dialog_left == v) {
            if (null != leftClickListener) {
                leftClickListener.onClick(v);
            }

        } else if (btn_dialog_right == v) {
            if (null != rightClickListener) {
                rightClickListener.onClick(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the attach flag has no effect. The root is then set as the content
        // view, and views can be looked up only after that, which is why initViews follows.
        AgencyScoreDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.agency_score_dialog, null, true);
        setContentView(binding.getRoot());
        initViews();

        try {
            // Color 0 is fully transparent, so only the layout's own background is drawn, and the
            // window is then fixed at 260dp wide. A failure in either step is logged, and creation
            // continues.
            if (null != getWindow())
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
            try {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = DisplayUtils.convertDpToPx(getContext(), 260f);
                getWindow().setAttributes(params);

            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            L.e(e);
        }

        setCanceledOnTouchOutside(cancelOnTouchOuter);
    }

    /**
     * The window animation is set right before show(). Any exception thrown while showing is
     * logged and swallowed, so the caller gets no error.
     */
    public void showDialog() {
        try {
            if (null == getContext()) return;
            getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
            show();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Copies every Builder value into the fields that onCreate and initViews read later. Listeners
     * are bound to this dialog only when they are non-null, so a Builder without positive or
     * negative calls is accepted here, unlike the constructor that takes the two listener types
     * directly.
     */
    public AgencyScoreDialog(Builder builder) {
        this(Builder.getContext(builder), Builder.getStyleRes(builder));
        this.title = Builder.getTitle(builder);
        this.strLeftBtn = Builder.getNegativeText(builder);
        this.strRightBtn = Builder.getPositiveText(builder);
        this.contentGravity = Builder.getContentGravity(builder);
        this.titleGravity = Builder.getTitleGravity(builder);
        this.imgHintRes = Builder.getImgHintRes(builder);
        if (null != Builder.getPositiveListener(builder))
            OnPositiveClickedListener.setDialog(Builder.getPositiveListener(builder), this);
        if (null != Builder.getNegativeListener(builder))
            OnNegativeClickedListener.setDialog(Builder.getNegativeListener(builder), this);
        this.rightClickListener = Builder.getPositiveListener(builder);
        this.leftClickListener = Builder.getNegativeListener(builder);
        this.strBtnWeight = Builder.getStrBtnWeight(builder);
        this.cancelOnTouchOuter = Builder.isCancelOnTouchOuter(builder);
        this.buttonTextSize = Builder.getButtonTextSize(builder);
        this.singleButtonMode = builder.singleButtonMode;

        if (null != Builder.getEnableCloseListener(builder)) {
            OnNegativeClickedListener.setDialog(Builder.getEnableCloseListener(builder), this);
        }
        this.enableClose = Builder.isEnableClose(builder);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Returns null until onCreate has run.
     */
    public TextView getBtnLeft() {
        return this.btn_dialog_left;
    }


    /**
     * Pads the title view on the left by paddingLeft converted with Utility.dip2px, and sets its
     * other three paddings to 0.
     */
    public void setContentPaddingLeft(int paddingLeft) {
        this.tv_dialog_title.setPadding(Utility.dip2px(paddingLeft), 0, 0, 0);
    }

    /**
     * Needs tv_dialog_title, so it works only after initViews, which itself calls it with
     * titleGravity.
     */
    public void setTitleGravity(int titleGravity) {
        tv_dialog_title.setGravity(titleGravity);
    }

    @Dimension(unit = Dimension.SP)
    public int buttonTextSize = 16;

    /**
     * Click adapter that hands the bound dialog to onPositiveClicked. The dialog field is filled
     * only by setDialog, so an instance passed to a constructor taking a plain
     * View.OnClickListener is never bound and receives null.
     */
    public static abstract class OnPositiveClickedListener implements View.OnClickListener {
        public AgencyScoreDialog dialog;

        /**
         * Overwrites any earlier binding, so a listener shared by two dialogs reports the one
         * bound last.
         */
        public static void setDialog(OnPositiveClickedListener listener, AgencyScoreDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            onPositiveClicked(this.dialog, v);
        }

        public abstract void onPositiveClicked(AgencyScoreDialog dialog, View view);
    }

    /**
     * Uses the same binding scheme as OnPositiveClickedListener, for the left (negative) button.
     */
    public static abstract class OnNegativeClickedListener implements View.OnClickListener {
        public AgencyScoreDialog dialog;

        public static void setDialog(OnNegativeClickedListener listener, AgencyScoreDialog dialog) {
            listener.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            onNegativeClicked(this.dialog, v);
        }

        public abstract void onNegativeClicked(AgencyScoreDialog dialog, View view);
    }

    /**
     * Collects the settings for a dialog, and build() copies them into the new dialog, so later
     * Builder changes do not reach dialogs already built. Defaults are style SelectDialog, button
     * text of 16sp, weight 1, and both buttons shown.
     */
    public static final class Builder {
        public CharSequence title;
        public CharSequence negativeText;
        public CharSequence positiveText;
        @Nullable
        public OnPositiveClickedListener positiveListener;
        @Nullable
        public OnNegativeClickedListener negativeListener;
        public final Context context;
        public int singleButtonMode = 0;
        public int strBtnWeight = 1;
        public boolean cancelOnTouchOuter = false;
        @DrawableRes
        public Integer imgHintRes;//插图
        @Dimension(unit = Dimension.SP)
        public int buttonTextSize = 16;
        @Nullable
        public OnNegativeClickedListener enableCloseListener = null;
        public boolean enableClose;

        public int contentGravity = Gravity.CENTER;
        public int titleGravity = Gravity.CENTER;

        public int styleRes = R.style.SelectDialog;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The text and listener drive the left button. A null or empty text falls back to
         * DEFAULT_NEGATIVE when the views are set up.
         */
        public Builder negative(CharSequence negativeName, OnNegativeClickedListener listener) {
            this.negativeText = negativeName;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Stores mode 2, which hides the right button so only the negative one remains. A later
         * singlePositive call replaces it with 1, so the last call wins.
         */
        public Builder singleNegative() {
            this.singleButtonMode = 2;
            return this;
        }

        public Builder positive(CharSequence positiveText, OnPositiveClickedListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public Builder singlePositive() {
            this.singleButtonMode = 1;
            return this;
        }

        public Builder style(@StyleRes int resId) {
            this.styleRes = resId;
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
         * Only 0 has an effect: the right button's layout weight then becomes 0.
         */
        public Builder strBtnWeight(int weight) {
            this.strBtnWeight = weight;
            return this;
        }

        public Builder cancelOnTouchOuter(boolean cancelOnTouchOuter) {
            this.cancelOnTouchOuter = cancelOnTouchOuter;
            return this;
        }

        public Builder imgHintRes(Integer resId) {
            this.imgHintRes = resId;
            return this;
        }

        /**
         * Values of 0 or below keep the size from the layout.
         */
        public Builder buttonTextSize(@Dimension(unit = Dimension.SP) int textSize) {
            this.buttonTextSize = textSize;
            return this;
        }

        /**
         * The dialog binds itself into this listener at construction when the listener is
         * non-null.
         */
        public Builder setEnableClose(boolean enable, OnNegativeClickedListener listener) {
            this.enableClose = enable;
            this.enableCloseListener = listener;
            return this;
        }

        /**
         * Each call creates a new dialog and rebinds the listeners, so reusing a Builder moves the
         * listener callbacks to the newest dialog.
         */
        public AgencyScoreDialog build() {
            return new AgencyScoreDialog(this);
        }

        /**
         * Static accessors read by the dialog constructor that takes a Builder. Each one returns
         * the matching field unchanged.
         */
        public static int getButtonTextSize(AgencyScoreDialog.Builder builder) {
            return builder.buttonTextSize;
        }

        public static boolean isCancelOnTouchOuter(AgencyScoreDialog.Builder builder) {
            return builder.cancelOnTouchOuter;
        }

        public static OnNegativeClickedListener getEnableCloseListener(AgencyScoreDialog.Builder builder) {
            return builder.enableCloseListener;
        }

        public static int getContentGravity(AgencyScoreDialog.Builder builder) {
            return builder.contentGravity;
        }

        public static Context getContext(AgencyScoreDialog.Builder builder) {
            return builder.context;
        }

        public static boolean isEnableClose(AgencyScoreDialog.Builder builder) {
            return builder.enableClose;
        }

        public static Integer getImgHintRes(AgencyScoreDialog.Builder builder) {
            return builder.imgHintRes;
        }

        public static OnNegativeClickedListener getNegativeListener(AgencyScoreDialog.Builder builder) {
            return builder.negativeListener;
        }

        public static OnPositiveClickedListener getPositiveListener(AgencyScoreDialog.Builder builder) {
            return builder.positiveListener;
        }

        public static int getStrBtnWeight(AgencyScoreDialog.Builder builder) {
            return builder.strBtnWeight;
        }

        public static CharSequence getNegativeText(AgencyScoreDialog.Builder builder) {
            return builder.negativeText;
        }

        public static CharSequence getPositiveText(AgencyScoreDialog.Builder builder) {
            return builder.positiveText;
        }

        public static int getStyleRes(AgencyScoreDialog.Builder builder) {
            return builder.styleRes;
        }

        public static CharSequence getTitle(AgencyScoreDialog.Builder builder) {
            return builder.title;
        }

        public static int getTitleGravity(AgencyScoreDialog.Builder builder) {
            return builder.titleGravity;
        }
    }
}
