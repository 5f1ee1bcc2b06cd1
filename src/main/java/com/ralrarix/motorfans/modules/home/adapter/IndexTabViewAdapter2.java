/*
 * Manages the decorations on each tab of a MotorSlidingTabLayout. The static helpers find a tab's
 * child view by index in the layout's tab container and toggle its unread badge (a MsgView) and
 * its new-function icon. The ITabAdapter overrides inflate each tab from a layout resource and
 * place its title. The index helpers clamp an index past the end to the last tab, and all but the
 * two new-function indicator helpers catch and log any exception. The badge helpers share the
 * layout's init-set map. The instance methods walk the tabs but change only the tab at the live or
 * activity position that FeedChannelHelper reports.
 */
package com.ralrarix.motorfans.modules.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenderen.android.log.L;
import com.zenderen.android.util.BitmapUtil;
import com.flyco.tablayout.ITabAdapter;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.ab.FeedChannelHelper;
import com.ralrarix.motorfans.common.utils.UiUtil;

public class IndexTabViewAdapter2 implements ITabAdapter {

    /**
     * 刷新小圆点
     */
    public static void showDot(MotorSlidingTabLayout tabLayout, int position) {
        // Clamps, then delegates with a count of 0. showMsg repeats the same clamp, which leaves
        // an already clamped index unchanged. It also catches its own exceptions, so this catch
        // only sees failures from getTabCount itself, such as a null tabLayout.
        try {
            int count = tabLayout.getTabCount();
            position = position >= count ? count - 1 : position;
            showMsg(tabLayout, position, 0);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 刷新具体的数字
     *
     * @param position 第几个tab
     * @param num      刷新的数字
     */
    public static void showMsg(MotorSlidingTabLayout tabLayout, int position, int num) {
        try {
            int count = tabLayout.getTabCount();
            ViewGroup mTabsContainer = tabLayout.getTabsContainer();
            SparseArray<Boolean> mInitSetMap = tabLayout.getInitSetMap();
            // Only an index past the end is clamped: with 5 tabs, position 7 becomes 4, and
            // negative indexes pass through. With no tabs the index becomes -1, getChildAt returns
            // null, and the NullPointerException from findViewById lands in the catch below.
            position = position >= count ? count - 1 : position;
            View tabView = mTabsContainer.getChildAt(position);
            MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
            if (tipView != null) {
                UnreadMsgUtils.show(tipView, num);
                // The first badge shown at a position finds no map entry, so it stores true and
                // falls through to hide the new-function icon. Every later call returns here and
                // leaves that icon as it is. The null check comes first so the Boolean is never
                // unboxed from null.
                if (mInitSetMap.get(position) != null && mInitSetMap.get(position)) {
                    return;
                }
                mInitSetMap.put(position, true);
            }
//新功能提醒图标
            View newFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (newFunc != null) {
                newFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 刷新具体的数字，并且控制外边距
     *
     * @param position 第几个tab
     * @param num      刷新的数字
     */
    public static void showMsgWithSamePadding(MotorSlidingTabLayout tabLayout, int position, int num) {
        try {
            int count = tabLayout.getTabCount();
            ViewGroup mTabsContainer = tabLayout.getTabsContainer();
            SparseArray<Boolean> mInitSetMap = tabLayout.getInitSetMap();
            position = position >= count ? count - 1 : position;
            View tabView = mTabsContainer.getChildAt(position);
            MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
            RelativeLayout rlContent = tabView.findViewById(R.id.rlContent);
            if (tipView != null && rlContent != null) {
                // setPadding takes pixels, so both sides get 2px whatever the screen density. It
                // is applied on every call, whatever the count.
                rlContent.setPadding(2, 0, 2, 0);
                // A zero or negative count takes the else branch.
                if (num > 0) {
                    tipView.setVisibility(View.VISIBLE);
                    UnreadMsgUtils.show(tipView, num);
                    if (mInitSetMap.get(position) != null && mInitSetMap.get(position)) {
                        return;
                    }
                    mInitSetMap.put(position, true);
                } else {
                    // The badge is first rendered for a count of 1 and then made INVISIBLE rather
                    // than GONE. It therefore keeps occupying layout space sized for a one-digit
                    // badge.
                    UnreadMsgUtils.show(tipView, 1);
                    tipView.setVisibility(View.INVISIBLE);
                }
            }
//新功能提醒图标
            View newFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (newFunc != null) {
                newFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 隐藏MsgView
     *
     * @param position    要设置消息的下标从0开始
     */
    public static void hideMsg(MotorSlidingTabLayout tabLayout, int position) {
        try {
            int count = tabLayout.getTabCount();
            ViewGroup mTabsContainer = tabLayout.getTabsContainer();
            position = position >= count ? count - 1 : position;
            View tabView = mTabsContainer.getChildAt(position);
            MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
            if (tipView != null) {
                // GONE takes the badge out of layout. inVisibleMsg uses INVISIBLE instead, which
                // keeps the badge's space. Both also hide the new-function icon, without
                // consulting the init-set map.
                tipView.setVisibility(View.GONE);
            }
//新功能提醒图标
            View newFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (newFunc != null) {
                newFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 隐藏MsgView
     *
     * @param position    要设置消息的下标从0开始
     */
    public static void inVisibleMsg(MotorSlidingTabLayout tabLayout, int position) {
        try {
            int count =tabLayout.getTabCount();
            ViewGroup mTabsContainer = tabLayout.getTabsContainer();
            position = position >= count ? count - 1 : position;
            View tabView = mTabsContainer.getChildAt(position);
            MsgView tipView = tabView.findViewById(R.id.rtv_msg_tip);
            if (tipView != null) {
                tipView.setVisibility(View.INVISIBLE);
            }
//新功能提醒图标
            View newFunc = tabView.findViewById(R.id.tab_img_new_func);
            if (newFunc != null) {
                newFunc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 新增加功能时，显示标志
     */
    public static void showNewFuncIndicator(MotorSlidingTabLayout tabLayout,int index){
        // Unlike the badge helpers there is no try block. On an empty layout the index clamps to
        // -1, getChildAt returns null, and the NullPointerException reaches the caller. The first
        // showMsg or showMsgWithSamePadding at this index hides the icon again, so show the badge
        // before calling this.
        int count =tabLayout.getTabCount();
        ViewGroup mTabsContainer = tabLayout.getTabsContainer();
        View tabView = mTabsContainer.getChildAt(index >= count ? count - 1 : index);
        //新功能提醒图标
        View newFunc = tabView.findViewById(R.id.tab_img_new_func);
        if (newFunc != null) {
            newFunc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏"new功能"标志
     */
    public static void hideNewFuncIndicator(MotorSlidingTabLayout tabLayout,int index){
        // Same lookup as showNewFuncIndicator, with the same uncaught failure on an empty layout.
        int count =tabLayout.getTabCount();
        ViewGroup mTabsContainer = tabLayout.getTabsContainer();
        View tabView = mTabsContainer.getChildAt(index >= count ? count - 1 : index);
        //新功能提醒图标
        View newFunc = tabView.findViewById(R.id.tab_img_new_func);
        if (newFunc != null) {
            newFunc.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public View createTabView(@NonNull MotorSlidingTabLayout slidingTabLayout, @Nullable String pageTitle, @NonNull Context context) {

        // Inflated with a null parent, so the root's XML layout attributes are not turned into
        // layout params here. The layout supplies the ids that the other methods look up:
        // tv_tab_title, rtv_msg_tip, tab_img_new_func, rlContent, vLiveIV and ivTabTitle.
        return View.inflate(context, R.layout.app_feed_layout_tabs2, null);
    }

    @Nullable
    @Override
    public TextView findTabTextView(@NonNull View tabView) {
        try {
            // Returns null when the view has no tv_tab_title. The catch also turns any exception
            // into null.
            return tabView.findViewById(R.id.tv_tab_title);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean indicatorCoverTab() {
        return false;
    }

    @Override
    public void onAddTabView(@NonNull MotorSlidingTabLayout motorSlidingTabLayout, @NonNull View tabView, @Nullable String pageTitle, int position) {
        try {
            TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
            if (tv_tab_title != null) {
                int gravity = motorSlidingTabLayout.getTabGravity();
                // A null title leaves whatever text the inflated layout already holds.
                if (null != pageTitle) {
                    tv_tab_title.setText(pageTitle);
                }
                tv_tab_title.setGravity(gravity);

                //rule hack
                final ViewGroup.LayoutParams params = tv_tab_title.getLayoutParams();
                // Only an exact Gravity.BOTTOM triggers the rule swap. Gravity.BOTTOM |
                // Gravity.CENTER_HORIZONTAL is a different int and keeps CENTER_IN_PARENT. The
                // swap drops vertical centering and pins the title to the bottom edge of its
                // RelativeLayout parent, centred horizontally.
                if (params instanceof RelativeLayout.LayoutParams && gravity == Gravity.BOTTOM) {
                    ((RelativeLayout.LayoutParams) params).removeRule(RelativeLayout.CENTER_IN_PARENT);
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 在线，离线两种状态的直播icon
     */
    public void changeLiveIcon(MotorSlidingTabLayout tabLayout, boolean online, boolean selectPage,boolean isDarkBg) {
        ViewGroup tabViews = tabLayout.getTabsContainer();
        // Only the tab at the live position is touched, so only that tab needs a vLiveIV. The
        // other tabs keep their current icon visibility, unlike in showLiveIcon.
        for (int i = 0; i < tabViews.getChildCount(); i++) {
            View tabLayoutID = tabViews.getChildAt(i);
            ImageView vLiveIV = tabLayoutID.findViewById(R.id.vLiveIV);
            if (i == FeedChannelHelper.Companion.indexLivePosition()) {
                vLiveIV.setVisibility(View.VISIBLE);

                int imageResId = 0;
                // The white variant is chosen only when the page is selected and the background is
                // dark. For example, online=false, selectPage=true, isDarkBg=false gives
                // icon_live_not_gif. The initial 0 is always overwritten.
                if (online) {
                    imageResId = R.drawable.live_default;
                    if(selectPage && isDarkBg){
                        imageResId = R.drawable.live_default_white;
                    }
                    vLiveIV.setImageResource(imageResId);
                } else {
                    imageResId = R.drawable.icon_live_not_gif;
                    if(selectPage && isDarkBg){
                        imageResId = R.drawable.icon_live_not_gif_white;
                    }
                    vLiveIV.setImageResource(imageResId);
                }
            }
        }
    }

    public void showLiveIcon(MotorSlidingTabLayout tabLayout) {
        ViewGroup tabViews = tabLayout.getTabsContainer();
        // Every tab view must contain vLiveIV, since each one is dereferenced, either to show it
        // or to hide it.
        for (int i = 0; i < tabViews.getChildCount(); i++) {
            View tabLayoutID = tabViews.getChildAt(i);
            ImageView vLiveIV = tabLayoutID.findViewById(R.id.vLiveIV);
            if (i == FeedChannelHelper.Companion.indexLivePosition()) {
                vLiveIV.setVisibility(View.VISIBLE);
            } else { //其他可以不显示
                vLiveIV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置系统配置图片
     *
     * @param type       0显示图片
     * @param isSmall    是否是小图片
     */
    public void showImage(MotorSlidingTabLayout tabLayout, String title, String defaultUrl, String type, boolean isSmall) {
        ViewGroup tabViews = tabLayout.getTabsContainer();
        for (int i = 0; i < tabViews.getChildCount(); i++) {
            View tabLayoutID = tabViews.getChildAt(i);
            ImageView tabImage = tabLayoutID.findViewById(R.id.ivTabTitle);
            TextView tabTitle = tabLayoutID.findViewById(R.id.tv_tab_title);
            // Only the activity-position tab changes, and it must contain both ivTabTitle and
            // tv_tab_title.
            if (i == FeedChannelHelper.Companion.indexActivityPosition()) {
                // Any other type, including null, takes the text branch.
                if ("0".equals(type)) {
                    tabImage.setVisibility(View.VISIBLE);
                    // The text is cleared so the tab shows only the loaded image.
                    tabTitle.setText("");
                    Glide.with(tabImage.getContext())
                            .asBitmap()
                            .load(isSmall ? title : defaultUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    tabImage.setBackground(BitmapUtil.bitmapToDrawable(resource));
                                    // The cast requires ivTabTitle's parent to be a
                                    // RelativeLayout.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabImage.getLayoutParams();
                                    // Height is 26dp for small images and 20dp otherwise, and the
                                    // width keeps the bitmap's aspect ratio. For example, a 120x40
                                    // bitmap at a 60px height gives 120*60/40 = 180px. The product
                                    // is computed in int before the float division, and the cast
                                    // truncates the result.
                                    int height = UiUtil.dip2px(isSmall ? 26.0f : 20.0f);
                                    layoutParams.width = (int)(resource.getWidth() * height / Float.parseFloat((resource.getHeight() + "")));
                                    layoutParams.height = height;
                                    tabImage.setLayoutParams(layoutParams);
                                }
                            });
                } else {
                    // The image is hidden and title is shown as plain text instead.
                    tabImage.setVisibility(View.GONE);
                    tabTitle.setText(title);
                }

            }
        }
    }



}
