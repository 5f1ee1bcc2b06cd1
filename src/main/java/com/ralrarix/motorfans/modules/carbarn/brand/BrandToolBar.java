/*
 * Brand navigation bar that inflates its layout into itself in every constructor and finds its
 * child views in onFinishInflate. Callers then switch it between visual states with asCollapsed
 * and asNormal, and fill the logo and name with refreshData. The child fields stay null until
 * onFinishInflate has run, so the other methods need it first.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.mtvideo.R;

/**
 * 车库-品牌导航栏
 */
public class BrandToolBar extends FrameLayout {
    public View rootView;
    public ImageView backImage;
    public ImageView avatarImage;
    public TextView nameText;
    public TextView followButton;

    public View divider;

    public BrandToolBar(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public BrandToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public BrandToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        // Attaches the layout to this view, so rootView is the toolbar itself holding the inflated
        // children.
        rootView = FrameLayout.inflate(getContext(), com.ralrarix.motorfans.R.layout.app_view_brand_bar, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child lookups happen here rather than in the constructors, so they depend on the
        // framework calling onFinishInflate after inflating from XML.
        backImage = (ImageView) rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_back);
        avatarImage = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_img_avatar);
        nameText = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_nav_tv_name);
        followButton = rootView.findViewById(com.ralrarix.motorfans.R.id.brand_nav_btn_follow);
        divider = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_divider);
    }

    /**
     * 展示返回按钮
     * @param backImageResId 返回按钮的图片
     * @param listener 回调函数
     */
    public void displayBack(int backImageResId, OnClickListener listener){
        // Makes the back button visible and replaces both its icon and its click listener.
        backImage.setVisibility(VISIBLE);
        backImage.setImageResource(backImageResId);
        backImage.setOnClickListener(listener);
    }

    /**
     * UI隐藏/显示逻辑
     */
    public void asCollapsed() {
        // Unlike asNormal, this leaves the follow button's visibility as it was.
        backImage.setImageResource(R.drawable.ic_back_white);
        avatarImage.setVisibility(VISIBLE);
        nameText.setVisibility(VISIBLE);
        divider.setVisibility(GONE);
    }

    /**
     * UI隐藏/显示逻辑
     */
    public void asNormal() {
        // Same as asCollapsed except that the follow button is also made visible.
        backImage.setImageResource(R.drawable.ic_back_white);
        avatarImage.setVisibility(VISIBLE);
        nameText.setVisibility(VISIBLE);
        followButton.setVisibility(VISIBLE);
        divider.setVisibility(GONE);
    }

    public void refreshData(BrandInfo data) {
        // With no data, the avatar gets the load-failed drawable as placeholder and error with a
        // center crop, and the name text keeps its previous value.
        if (null == data) {
            ImageLoader.Factory.with(getContext())
                    .custom(avatarImage)
                    .load("")
                    .placeholder(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .transforms(new CenterCrop(), new RoundedCorners(6))
                    .into(avatarImage);
            return;
        }
        // The logo is requested through GlideUrlFactory.webp and fitted with a center-inside
        // scale, then rounded with a 6 pixel corner radius.
        ImageLoader.Factory.with(getContext())
                .custom(avatarImage)
                .load(GlideUrlFactory.webp(data.getBrandLogo()))
                .placeholder(DayNightDao.getLoadFailedImageId())
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(new CenterInside(), new RoundedCorners(6))
                .into(avatarImage);
        nameText.setText(data.getBrandName());
    }

    /**
     * Exposes the follow button so callers can update its follow state themselves.
     */
    public TextView getFollowStatusView() {
        return followButton;
    }
}
