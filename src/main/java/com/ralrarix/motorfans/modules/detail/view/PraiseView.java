/*
 * Shows a like button whose label depends on a two-value status and a non-negative count.
 * setStatus records the status and rebuilds the label through one of two style methods.
 * setPraiseCount stores the count, then reapplies the current status so the label shows it. Each
 * style builds a span string whose first character is covered by a tinted icon, followed by the
 * label and, for a nonzero count, a space and the count at a smaller size. Every constructor path
 * inflates the layout and looks up the text view before any style can run.
 */
package com.ralrarix.motorfans.modules.detail.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenderen.android.ui.span.ImageSpanPlus;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PraiseView extends RelativeLayout {

    public static final int NOPRAISE = 0;
    public static final int PRAISED = 1;

    /**
     * Lint uses this to limit annotated status values to the two constants; with SOURCE retention,
     * nothing is kept at runtime.
     */
    @IntDef(value = {NOPRAISE, PRAISED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PraiseStatus {

    }

    /**
     * 当前的状态
     */
    @PraiseStatus
    public int status = NOPRAISE;
    public TextView praiseTextView;
    /**
     * Kept at zero or above by setPraiseCount; zero leaves the number out of the label.
     */
    public int praiseCount = 0;

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Empty for zero, otherwise a leading space and the number, so 12 gives " 12".
     */
    private String getPraiseCountStr() {
        if (praiseCount == 0) return "";
        return " " + praiseCount;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }


    public final void initView(Context context) {
        // With attachToRoot true, the layout is added to this view and the returned view is this
        // view, so tv_praise is found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.app_view_detailset_praise, this, true);
        praiseTextView = view.findViewById(R.id.tv_praise);
    }

    /**
     * 未点赞的样式
     */
    public final void applyNoPraiseStyle() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("* 赞");
        // append returns the same builder, so length() is read after the suffix is added. "* 赞" is
        // 3 characters, so the 0.89 size span covers only the count suffix; for count 0 the range
        // is 3 to 3 and shrinks nothing.
        spannableStringBuilder.append(getPraiseCountStr())
                .setSpan(new RelativeSizeSpan(0.89f), 3, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_essay_praised);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DrawableCompat.setTint(drawable, getResources().getColor(com.zennerel.emotofine.R.color.ce5332c));
        // The icon covers the * placeholder at index 0, and the space after it keeps a gap before
        // the label.
        spannableStringBuilder.setSpan(new ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        praiseTextView.setText(spannableStringBuilder);
        praiseTextView.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.ce5332c));
        praiseTextView.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_stroke_e5332c_2px_radius_max);
        DisplayUtils.normalText(praiseTextView);
    }

    /**
     * 已点赞的样式
     */
    public final void applyPraisedStyle() {
        praiseTextView.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.th8));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("* 已赞");
        // "* 已赞" is 4 characters, so the smaller span starts at 4.
        spannableStringBuilder.append(getPraiseCountStr())
                .setSpan(new RelativeSizeSpan(0.89f), 4, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_essay_praised);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // White tint keeps the icon visible on the filled background set below.
        DrawableCompat.setTint(drawable, getResources().getColor(com.ralrarix.mtvideo.R.color.white));
        spannableStringBuilder.setSpan(new ImageSpanPlus(drawable, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        praiseTextView.setText(spannableStringBuilder);

        praiseTextView.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_e5332c_radius_max);
        DisplayUtils.bold(praiseTextView);
    }

    public void setPraiseCount(int count) {
        // Negative counts become 0; calling setStatus with the stored status rebuilds the label so
        // the new count appears.
        praiseCount = Math.max(count, 0);
        setStatus(status);
    }

    public void setStatus(@PraiseStatus int status) {
        // Any value other than NOPRAISE falls through to default and is stored and styled as
        // PRAISED.
        switch (status) {

            case NOPRAISE:
                this.status = NOPRAISE;
                applyNoPraiseStyle();
                break;

            case PRAISED:
            default:
                this.status = PRAISED;
                applyPraisedStyle();
        }

    }

}
