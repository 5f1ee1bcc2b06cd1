/*
 * Displays a clickable card for linked content. The constructor inflates one layout into this view
 * and caches its child views. setLinkData then stores a ContentBean and picks one of three binders
 * by its relationType. Every binder loads the cover image and title, then shows either the price
 * view (car style) or the normal layout with a type label. The car and shop styles also decide
 * whether to show a score with an enlarged integer part. A tap on the inner root goes through
 * onLinkClick, which navigates with the stored bean and then calls an optional extra listener,
 * unless clicks are switched off.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.zennerel.emotofine.R;

/**
 * 关联内容布局（车型库，购车商城，文章）
 */
public class MotorLinkView extends RelativeLayout {
    /**
     * Null until setLinkData runs. The bind and image methods read it without a null check, so
     * they must only be called after it is set, while onLinkClick skips navigation while it is
     * null.
     */
    public ContentBean linkData;
    /**图片*/
    public ImageView linkImage;
    /**关联类型*/
    public TextView linkTypeView;
    /**标题*/
    public TextView linkContentView;
    /**分数布局*/
    public FrameLayout scoreLayout;
    /**分数值*/
    public TextView scoreText;
    /**底部原创标签*/
    public TextView originalText;

    /**普通布局*/
    public View normalLayout;
    /**车型布局*/
    public MotorActPriceView priceView;
    /**关联内容的根布局*/
    public View vLinkRL;

    public MotorLinkView(Context context) {
        this(context, null);
    }

    public MotorLinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so the layout is inflated once whichever constructor
     * creates the view.
     */
    public MotorLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Passing this as root attaches the inflated children to this view and returns this, so
        // the lookups below search this view's own tree.
        View view = View.inflate(getContext(), com.ralrarix.motorfans.R.layout.app_include_link_view_style1, this);

        linkImage = view.findViewById(com.ralrarix.motorfans.R.id.iv_link);
        linkTypeView = view.findViewById(com.ralrarix.motorfans.R.id.tv_link_type);
        linkContentView = view.findViewById(com.ralrarix.motorfans.R.id.tv_link_content);

        this.vLinkRL = view.findViewById(com.ralrarix.motorfans.R.id.rl_link_view);
        scoreLayout = view.findViewById(com.ralrarix.motorfans.R.id.rl_link_view_score);
        scoreText = view.findViewById(com.ralrarix.motorfans.R.id.rl_link_text_score);

        originalText = view.findViewById(com.ralrarix.motorfans.R.id.home_feed_bottom_original);

        normalLayout = view.findViewById(com.ralrarix.motorfans.R.id.vNormalLL);
        priceView = view.findViewById(com.ralrarix.motorfans.R.id.vMotorPriceView);

        // The listener sits on the same child stored in vLinkRL, so both margins and clicks act on
        // that inner root rather than on this view.
        view.findViewById(com.ralrarix.motorfans.R.id.rl_link_view).setOnClickListener(this::onLinkClick);
    }

    /**
     * "car_detail" goes to bindCarDetail and "shop_detail" to bindShopDetail. Any other value,
     * null included, goes to bindDefaultLayout, since equals is called on the literal.
     */
    public void setLinkData(@NonNull ContentBean linkData) {
        this.linkData = linkData;

        if ("car_detail".equals(linkData.relationType)) {
            bindCarDetail();
        } else if ("shop_detail".equals(linkData.relationType)) {
            bindShopDetail();
        } else {
            bindDefaultLayout();
        }

        // The original tag shows only when original is exactly "1"; null or any other value hides
        // it.
        if (TextUtils.equals(linkData.original, "1")) {
            originalText.setVisibility(View.VISIBLE);
        } else {
            originalText.setVisibility(View.GONE);
        }
    }

    public ContentBean getLinkData() {
        return linkData;
    }

    public final void bindContent() {
        linkContentView.setText(linkData.content);
    }

    /**
     * The first ImageInfo URL wins, and img is used when the list is null or empty or that URL is
     * empty. For example, an empty list with img "a.jpg" loads a.jpg; if both are empty the image
     * is hidden instead of loaded.
     */
    public final void loadImage() {
        String picUrl;
        if (Check.isListNullOrEmpty(linkData.imageInfo)) {
            picUrl = linkData.img;
        } else {
            ImageInfo imageInfo = linkData.imageInfo.get(0);
            if (TextUtils.isEmpty(imageInfo.getImgUrl())) {
                picUrl = linkData.img;
            } else {
                picUrl = imageInfo.getImgUrl();
            }
        }
        if (TextUtils.isEmpty(picUrl)) {
            linkImage.setVisibility(GONE);
        } else {
            linkImage.setVisibility(VISIBLE);
            // Placeholder, fallback and error all use the same DayNightDao drawable, so loading, a
            // null source and a failed load look alike.
            ImageLoader.Factory.with(linkImage)
                    .custom(linkImage)
                    .load(GlideUrlFactory.webp(picUrl))
                    .apply(ImageLoader.newDefaultCenterCropRoundConner())
                    .placeholder(DayNightDao.getLinkPlaceHolderDrawableId())
                    .fallback(DayNightDao.getLinkPlaceHolderDrawableId())
                    .error(DayNightDao.getLinkPlaceHolderDrawableId())
                    .into(linkImage);
        }
    }

    /**
     * 车型样式
     */
    public final void bindCarDetail() {
        // Car style swaps the normal layout out for the price view; linkTypeView is not touched
        // here.
        priceView.setVisibility(VISIBLE);
        normalLayout.setVisibility(GONE);

        loadImage();

        bindContent();

        // Activity prices take precedence. If either the minimum or the maximum is above zero,
        // both are shown as an activity price; otherwise the regular range with the discount is
        // shown.
        if (linkData.intMinActPrice() > 0
                || linkData.intMaxActPrice() > 0) {
            priceView.displayAsActPrice(linkData.intMinActPrice(), linkData.intMaxActPrice());
        } else {
            priceView.displayAsNormalPrice(linkData.intMinPrice(), linkData.intMaxPrice(), linkData.intDiscount());
        }

        // The score is hidden when the string is empty, or when it parses to 8.0 while the grade
        // count is zero.
        if (TextUtils.isEmpty(linkData.score)
                || (linkData.intScore() == 8.0f && linkData.intGradeCount() == 0)) {
            scoreLayout.setVisibility(GONE);
        } else {
            scoreLayout.setVisibility(VISIBLE);

            // 整数部分放大显示
            if (linkData.score.contains(".")) {
                // The span runs from 0 up to the last dot. So "12.5" gives lastDotIndex 2, which
                // enlarges "12" to 1.4 times while ".5" keeps the normal size. A score without a
                // dot is set as plain text.
                int lastDotIndex = linkData.score.lastIndexOf(".");
                SpannableString spannableString = new SpannableString(linkData.score);
                RelativeSizeSpan rss_integer = new RelativeSizeSpan(1.4f);

                spannableString.setSpan(rss_integer, 0, lastDotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                scoreText.setText(spannableString);
            } else {
                scoreText.setText(linkData.score);
            }
        }
    }

    /**
     * 店铺的样式
     */
    public final void bindShopDetail() {
        // Shop style sets up the same normal layout and type label as bindDefaultLayout, then adds
        // the score display of the car style.
        loadImage();
        bindContent();

        priceView.setVisibility(GONE);
        normalLayout.setVisibility(VISIBLE);

        linkTypeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        linkTypeView.setTextSize(8);
        // Hidden first, so the score check below decides the final visibility.
        scoreLayout.setVisibility(GONE);
        linkTypeView.setBackgroundResource(R.drawable.bg_3e3e3e_radius_3);
        linkTypeView.setTextColor(getContext().getResources().getColor(R.color.colorTurnOver));
        centerTypeLayout();
        if ("short_topic".equals(linkData.relationType)) {
            linkTypeView.setVisibility(GONE);
        } else {
            linkTypeView.setText(linkData.getLinkTypeName(linkData.relationType));
            linkTypeView.setVisibility(VISIBLE);
        }
        // Besides the car-style conditions, a score that parses to 0 is also hidden here.
        if (TextUtils.isEmpty(linkData.score) //
                || (linkData.intScore() == 8.0f && linkData.intGradeCount() == 0) //
                || linkData.intScore() == 0) {
            scoreLayout.setVisibility(GONE);
        } else {
            scoreLayout.setVisibility(VISIBLE);

            if (linkData.score.contains(".")) {
                int lastDotIndex = linkData.score.lastIndexOf(".");
                SpannableString spannableString = new SpannableString(linkData.score);
                RelativeSizeSpan rss_integer = new RelativeSizeSpan(1.4f);

                spannableString.setSpan(rss_integer, 0, lastDotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                scoreText.setText(spannableString);
            } else {
                scoreText.setText(linkData.score);
            }
        }
    }

    /**
     * 车型、店铺以外的样式
     */
    public final void bindDefaultLayout() {
        // 普通的样式
        loadImage();
        bindContent();

        priceView.setVisibility(GONE);
        normalLayout.setVisibility(VISIBLE);

        linkTypeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        linkTypeView.setTextSize(8);
        scoreLayout.setVisibility(GONE);
        linkTypeView.setBackgroundResource(R.drawable.bg_3e3e3e_radius_3);
        linkTypeView.setTextColor(getContext().getResources().getColor(R.color.colorTurnOver));
        // Restores the wrap-width, 10dp-high centred label, undoing any earlier alignTypeLeft call
        // on this view.
        centerTypeLayout();
        // "short_topic" links hide the label; any other type shows the name returned by
        // getLinkTypeName.
        if ("short_topic".equals(linkData.relationType)) {
            linkTypeView.setVisibility(GONE);
        } else {
            linkTypeView.setText(linkData.getLinkTypeName(linkData.relationType));
            linkTypeView.setVisibility(VISIBLE);
        }
    }

    /**
     * unClickable blocks both navigation and the extra listener. Otherwise navigation runs first
     * when data is set, then the extra listener when one is set.
     */
    private void onLinkClick(View view) {
        if (unClickable) {
            return;
        }

        if (linkData != null) {
            IntentUtil.toIntent(getContext(), linkData);
        }

        if (null != specialClickListener) {
            specialClickListener.onClick(view);
        }
    }

    /**
     * The cast requires linkTypeView's parent to be a LinearLayout. The label is widened to the
     * parent's width with left-aligned text.
     */
    public final void alignTypeLeft() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linkTypeView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;
        linkTypeView.setGravity(Gravity.LEFT);
        linkTypeView.setLayoutParams(params);
    }

    public final void centerTypeLayout() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linkTypeView.getLayoutParams();
        params.width = LayoutParams.WRAP_CONTENT;
        // Height is a fixed 10dp, converted to pixels.
        params.height = Utility.dip2px(10);
        linkTypeView.setGravity(Gravity.CENTER);
        linkTypeView.setLayoutParams(params);
    }

    /**
     * 修改当前View margin 的值dp
     */
    public void reViewMargin(int left, int top, int right, int bottom) {
        // LayoutParams here is RelativeLayout's nested class, so vLinkRL's params must be of that
        // type or the cast fails. Arguments are in dp: reViewMargin(12, 0, 12, 8) converts all
        // four before applying them.
        LayoutParams params = (LayoutParams) vLinkRL.getLayoutParams();
        params.setMargins(Utility.dip2px(left), Utility.dip2px(top), Utility.dip2px(right), Utility.dip2px(bottom));
        vLinkRL.setLayoutParams(params);
    }

    /**
     * 清除Margin
     *
     */
    public void clearMargin() {
        LayoutParams params = (LayoutParams) vLinkRL.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        vLinkRL.setLayoutParams(params);
    }

    public void clearBottomMargin() {
        LayoutParams params = (LayoutParams) vLinkRL.getLayoutParams();
        // Only the bottom margin is zeroed; the other three keep their current values.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
        vLinkRL.setLayoutParams(params);
    }

    /**
     * When true, taps on the link are ignored entirely.
     */
    public boolean unClickable;// 不可点击

    /**
     * Extra callback run after the default navigation on each tap.
     */
    public View.OnClickListener specialClickListener;

    public void setOnClickListenerSpecial(OnClickListener specialClickListener) {
        this.specialClickListener = specialClickListener;
    }

    public void setUnClickable(boolean unClickable) {
        this.unClickable = unClickable;
    }
}
