/*
 * Compact like button that switches between two looks by status and shows no count. setStatus
 * stores the status and applies either the outlined not-liked style or the filled liked style.
 * Each style sets the text view's left drawable and text color, and sets the background on this
 * layout rather than on the text view.
 */
package com.ralrarix.motorfans.modules.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.R;

/**
 * 点赞boby小样式
 *
 */
public class PraiseViewSmall extends RelativeLayout {
    public static final int NOPRAISE = 0;
    public static final int PRAISED = 1;

    /**
     * 当前的状态
     */
    public int status = NOPRAISE;
    public TextView praiseTextView;

    public PraiseViewSmall(Context context) {
        this(context, null);
    }

    public PraiseViewSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public PraiseViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public final void initView(Context context){
        // Attaches to this layout, so tv_praise is found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.app_view_detailset_praise_small, this, true);
        praiseTextView = view.findViewById(R.id.tv_praise);
    }

    /**
     * 未点赞的样式
     */
    public final void applyNoPraiseStyle(){
        // Only the start drawable is set; the zeros clear top, right and bottom.
        praiseTextView.setCompoundDrawablesWithIntrinsicBounds(com.zennerel.emotofine.R.drawable.article_zan,0,0,0);
        praiseTextView.setTextColor(ContextCompat.getColor(getContext(),com.zennerel.emotofine.R.color.ce5332c));
        setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_stroke_e5332c_2px_radius_max);
    }

    /**
     * 已点赞的样式
     */
    public final void applyPraisedStyle(){
        praiseTextView.setTextColor(ContextCompat.getColor(getContext(),com.zennerel.emotofine.R.color.cffffff));
        praiseTextView.setCompoundDrawablesWithIntrinsicBounds(com.zennerel.emotofine.R.drawable.article_zan_pre,0,0,0);
        setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_e5332c_radius_max);
    }

    public void setStatus(int status) {
        // Any value other than NOPRAISE is stored and styled as PRAISED.
        switch (status){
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
