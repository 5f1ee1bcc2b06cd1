/*
 * Draws a bottom tab bar of up to five tabs, each keyed by a tab type number, and tracks the
 * selected one in lastSelectType. Construction fills imageItems with default names and icons,
 * binds one HomeBottomHolder per entry of AppManager.getTabIndexList() in list order, draws every
 * bound tab unselected and then selects the first listed type. Every redraw goes through
 * showSelectedTab or showUnselectedTab, which read the holder and the ImageItem stored under the
 * same key, so a type is drawn only when both maps hold it. ridingVisible (tab 5) and a holder's
 * sticky flag (tab 0) switch a tab to its full-size image slot, whose fade-out animators are
 * tracked so setDestroy can cancel them.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.AppManager;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.MainTabType;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.util.ViewGrayModelUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomViewV2 extends FrameLayout {
    public                  View                                           shadowView;                      //阴影view
    /**
     * -1 means nothing is selected yet; showTabView compares against it to skip reselecting the
     * same tab.
     */
    @MainTabType public     int                                            lastSelectType = -1;             //上一次选中的类型值
    public final            ArrayMap<Integer, ImageItem>                   imageItems           = new ArrayMap<>();      //存储对象
    public final            ArrayMap<Integer, HomeBottomHolder>            holders              = new ArrayMap<>();      //存储tab view
    /**
     * Each fade-out removes itself from this list when it ends, and setDestroy cancels whatever is
     * left.
     */
    public final            ArrayList<ViewPropertyAnimator>                runningAnimators     = new ArrayList<>();                 //动画
    public OnTabClickedListener                                            tabClickedListener;                  //点击事件
    public boolean                                                         ridingVisible        = false;         // 是否显示骑行tab

    public HomeBottomViewV2(Context context) {
        this(context, null);
    }

    public HomeBottomViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageItems();
        initViews();
        // Needs getTabIndexList() to be non-empty, since get(0) throws otherwise; lastSelectType
        // is still -1 here, so this draws the first listed tab as selected.
        showTabView(AppManager.getTabIndexList().get(0));
    }

    /**
     * 点击回调
     */
    public interface OnTabClickedListener {
        /**
         * @param tabViewId        哪个
         * @param isFromUserClick  是用户点的还是代码主动跳转
         */
        void onTabClicked(@MainTabType int tabViewId, boolean isFromUserClick);
    }

    /**
     * 设置点击事件
     */
    public void setIOnClickListener(OnTabClickedListener listener) {
        this.tabClickedListener = listener;
    }

    /**
     * 显示还是隐藏阴影
     * @param isVisible (true显示，false隐藏)
     */
    public void visibleShadow(boolean isVisible) {
        shadowView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    public final void initImageItems() {
        // Keys are tab type values matched against AppManager.getTabIndexList(); a listed type
        // with no entry here, such as 3, still gets a holder but is never drawn, because both show
        // methods return early.
        imageItems.put(0, new ImageItem("首页", null, null, R.drawable.home_img_feed_2_new, R.drawable.home_img_feed_1_new, 0));
        imageItems.put(2, new ImageItem("摩友圈", null, null, R.drawable.home_img_zone_2_new, R.drawable.home_img_zone_1_new, 0));
        imageItems.put(1, new ImageItem("选车", null, null, R.drawable.home_img_car_2_new, R.drawable.home_img_car_1_new, 0));
        imageItems.put(4, new ImageItem("商城", null, null, R.drawable.home_img_mall_2_new, R.drawable.home_img_mall_1_new, 0));
        imageItems.put(5, new ImageItem("我的", null, null, R.drawable.home_img_mine_2_new, R.drawable.home_img_mine_1_new, R.drawable.home_riding));
    }

    public final void initViews() {
        View    view   = LayoutInflater.from(getContext()).inflate(R.layout.view_home_bottom_v2, this);
        shadowView = UiUtil.bindView(view,R.id.vShadowView);
        // Five slots in fixed layout order; slot i shows the i-th listed tab type.
        List<View>       tabs       = UiUtil.bindViews(view,R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5);
        List<Integer>    tabIndexes = AppManager.getTabIndexList();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(tab.findViewById(R.id.tabImage));
            ViewGrayModelUtils.INSTANCE.viewGrayModel(tab.findViewById(R.id.tabText));
            // With three listed types the last two slots are hidden; listed types beyond the fifth
            // get no slot.
            if (i < tabIndexes.size()) {
                bindTab(tabIndexes.get(i), tab);
            } else {
                tab.setVisibility(View.GONE);
            }
        }
        // Every bound tab starts in its unselected look before the constructor selects one.
        for (Integer tabIndex : holders.keySet()) {
            showUnselectedTab(tabIndex);
        }
    }

    /**
     * 显示选车tag
     */
    public void showCarPortTag() {
        // Nothing happens when type 1 is not bound; the mall tag (key 4) and red dot (key 5) below
        // follow the same rule.
        HomeBottomHolder holder = holders.get(1);
        if (holder != null) {
            holder.getCarPortTag().setVisibility(View.VISIBLE);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getCarPortTag());
        }
    }

    /**
     * 隐藏选车tag
     */
    public void hideCarPortTag() {
        HomeBottomHolder holder = holders.get(1);
        if (holder != null) {
            holder.getCarPortTag().setVisibility( View.GONE);
        }
    }

    /**
     * 显示商城tag
     */
    public void showMallTag() {
        HomeBottomHolder holder = holders.get(4);
        if (holder != null) {
            holder.getMallTag().setVisibility(View.VISIBLE);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getMallTag());
        }
    }

    /**
     * 隐藏商城tag
     */
    public void hideMallTag() {
        HomeBottomHolder holder = holders.get(4);
        if (holder != null) {
            holder.getMallTag().setVisibility( View.GONE);
        }
    }

    /**
     * 显示我的小红点
     */
    public void showMineRedDot() {
        HomeBottomHolder holder = holders.get(5);
        if (holder != null) {
            holder.getRedDot().setVisibility(View.VISIBLE);
            ViewGrayModelUtils.INSTANCE.viewGrayModel(holder.getRedDot());
        }
    }

    /**
     * 隐藏我的小红点
     */
    public void hideMineRedDot() {
        HomeBottomHolder holder = holders.get(5);
        if (holder != null) {
            holder.getRedDot().setVisibility( View.GONE);
        }
    }

    /**
     * 设置是否显示骑行tab，设置完后立即刷新所有tab
     * @param visible 是否显示
     * @param current 当前tab（暂未使用）
     */
    public void visibleRidingView(boolean visible, @MainTabType int current) {
        // Only the flag is stored; updateAll then redraws every tab so tab 5 switches between its
        // riding image and its normal icon at once.
        ridingVisible = visible;
        updateAll();
    }

    /**
     * 当选中的是首页且robot显示时，隐藏状态切换
     */
    public void tryShowHomeSticky() {
        // Applies only while tab 0 is selected; the selected redraw then hides icon and text and
        // plays the rocket image.
        if (lastSelectType != 0) return;
        HomeBottomHolder holder = holders.get(lastSelectType);
        if (holder != null) {
            holder.setSticky(true);
            showSelectedTab(lastSelectType);
        }
    }

    /**
     * 设置Tab状态
     * @see MainTabType
     */
    public void showTabView(@MainTabType int selectType) {
        if (lastSelectType == selectType) return;//已是选中状态
        // The old tab is unselected before lastSelectType changes; for the initial -1 there is
        // normally no holder, so this step returns early.
        showUnselectedTab(lastSelectType);
        lastSelectType = selectType;
        showSelectedTab(lastSelectType);
    }

    /**
     * 隐藏Robot时，尝试恢复图标
     */
    public void tryShowHomeNormal() {
        // Clears sticky on tab 0's holder, then redraws tab 0 selected or unselected to
        // match the current selection.
        HomeBottomHolder holder = holders.get(0);
        if (holder != null) {
            // Cleared first so the following redraw takes the normal branch, which restores icon
            // and text and fades the rocket image out.
            holder.setSticky(false);
            if (lastSelectType == 0) showSelectedTab(lastSelectType);
            else showUnselectedTab(0);
        }
    }

    /**
     * 增量更新底部tab图标
     * @param tabType 需要更新的tab
     * @param item    更新数据
     */
    public void updateImageItem(@MainTabType int tabType, ImageItem item) {
        // Types missing from the tab list return without storing anything; the stored key equals
        // tabType, since indexOf matched it.
        int    index = AppManager.getTabIndexList().indexOf(tabType);
        if (index < 0) return;

        int value=AppManager.getTabIndexList().get(index);
        ImageItem old = imageItems.get(value);
        // The caller's item is changed: its two drawables are overwritten with the existing ones,
        // so only name, URLs and colours change. An item for type 4 carrying just selectedUrl
        // keeps both mall drawables as its fallback.
        if (old != null) {
            item.selectedRes = old.selectedRes;
            item.unSelectedRes = old.unSelectedRes;
        }
        // No redraw here; the new item shows on that tab's next showSelectedTab or
        // showUnselectedTab, such as via updateAll.
        imageItems.put(value, item);
    }

    private void onTabClick(int tabIndex, View view) {
        // The listener hears the click before the selection changes, even when the tab is already
        // selected and showTabView then returns without redrawing.
        if (null != tabClickedListener) {
            tabClickedListener.onTabClicked(tabIndex, true);
        }
        showTabView(tabIndex);
    }

    /**
     * 将所有Tab全部更新
     */
    public void updateAll() {
        for (Integer tabIndex : holders.keySet()) {
            // Integer.equals with the int autoboxed, so this compares by value.
            if (tabIndex.equals(lastSelectType)) showSelectedTab(tabIndex);
            else showUnselectedTab(tabIndex);
        }
    }

    /**
     * 显示选中
     * @param tabIndex tab序号
     */
    public final void showSelectedTab(@MainTabType int tabIndex) {
        final HomeBottomHolder holder    = holders.get(tabIndex);
        ImageItem              imageItem = imageItems.get(tabIndex);
        if (holder == null || imageItem == null) return;
        //骑行状态机
        if (ridingVisible && 5 == tabIndex) {
            // Hidden at once rather than faded, so fadeOutImageTabAll below finds it gone and
            // skips its animation.
            holder.getImageTabAll().setVisibility(GONE);
        }
        // In this class only tryShowHomeSticky sets sticky, and only on tab 0.
        if (holder.isSticky()) {
            //首页火箭状态
            holder.getImageTab().setVisibility(GONE);
            holder.getTextTab().setVisibility(GONE);
            showRocketGif(holder);
        } else {
            //其它平常状态
            holder.getImageTab().setVisibility(VISIBLE);
            holder.getTextTab().setVisibility(VISIBLE);
            holder.getTextTabSticky().setVisibility(GONE);
            holder.getImageTabSticky().setVisibility(GONE);
            fadeOutImageTabAll(holder);
            // An empty name keeps whatever text the view already shows.
            if (!TextUtils.isEmpty(imageItem.tabName))  holder.getTextTab().setText(imageItem.tabName);
            // Without a URL the local drawable is shown; with one, the loader is also given
            // selectedRes.
            if (TextUtils.isEmpty(imageItem.selectedUrl)) holder.getImageTab().setImageResource(imageItem.selectedRes);
            else ImageLoader.Factory.with(holder.getImageTab()).loadImg(holder.getImageTab(), imageItem.selectedUrl, imageItem.selectedRes);
            // Default #111111; a set colour must be a string Color.parseColor accepts, or it
            // throws IllegalArgumentException.
            if (TextUtils.isEmpty(imageItem.selectedTitleColor)) holder.getTextTab().setTextColor(Color.parseColor("#111111"));
            else holder.getTextTab().setTextColor(Color.parseColor(imageItem.selectedTitleColor));
        }
    }

    /**
     * 播放首页火箭动画
     */
    public final void showRocketGif(HomeBottomHolder holder) {
        // Starts only when the slot is not visible, so repeated sticky redraws do not restart the
        // rocket; the drawable is cleared first so a previous image, such as the riding icon, does
        // not show before the GIF loads.
        if (holder.getImageTabAll().getVisibility() != VISIBLE) {
            holder.getImageTabAll().setImageDrawable(null);
            holder.getImageTabAll().setVisibility(View.VISIBLE);
            // doNothing serves as the completion callback.
            ImageLoader.loadGifOnce(holder.getImageTabAll(), R.drawable.mf_home_bottom_rocket, HomeBottomViewV2::doNothing);
        }
    }

    /**
     * 显示未选中
     * @param tabIndex tab序号
     */
    public final void showUnselectedTab(@MainTabType int tabIndex) {
        final HomeBottomHolder holder    = holders.get(tabIndex);
        ImageItem              imageItem = imageItems.get(tabIndex);
        if (holder == null || imageItem == null) return;

        // Sticky views are hidden regardless of the holder's sticky flag, so a sticky tab 0 that
        // loses selection shows its normal icon.
        holder.getTextTabSticky().setVisibility(GONE); //ROBOT
        holder.getImageTabSticky().setVisibility(GONE);//ROBOT
        //骑行状态机
        if (ridingVisible && 5 == tabIndex) {
            holder.getImageTab().setVisibility(GONE);
            holder.getTextTab().setVisibility(GONE);
            // Riding tab 5 shows only this full-size image, with no text.
            holder.getImageTabAll().setVisibility(VISIBLE);
            ImageLoader
                    .Factory
                    .with(getContext())
                    .loadLocalIdPic(holder.getImageTabAll(), R.drawable.home_riding);
        } else {
            //其它平常状态
            holder.getImageTab().setVisibility(VISIBLE);
            holder.getTextTab().setVisibility(VISIBLE);
            fadeOutImageTabAll(holder);
            if (!TextUtils.isEmpty(imageItem.tabName)) holder.getTextTab().setText(imageItem.tabName);
            if (TextUtils.isEmpty(imageItem.unSelectedUrl)) holder.getImageTab().setImageResource(imageItem.unSelectedRes);
            else ImageLoader.Factory.with(holder.getImageTab()).loadImg(holder.getImageTab(), imageItem.unSelectedUrl, imageItem.unSelectedRes);
            // Default #333333, with the same parse rule as the selected colour.
            if (TextUtils.isEmpty(imageItem.titleColor)) holder.getTextTab().setTextColor(Color.parseColor("#333333"));
            else holder.getTextTab().setTextColor(Color.parseColor(imageItem.titleColor));
        }
    }

    /**
     * 隐藏火箭动画
     */
    public final void fadeOutImageTabAll(HomeBottomHolder holder) {
        final ImageView imageTabAll = holder.getImageTabAll();
        if (imageTabAll.getVisibility() == View.VISIBLE) {
            ViewPropertyAnimator    animator = imageTabAll.animate().alpha(0).setDuration(150);
            final ViewPropertyAnimator animator1 = animator;
            animator.withEndAction(new AnimatorEndAction(animator) {
                @Override
                public void run() {
                    // Drops the animator from the shared list, hides the slot and restores alpha
                    // to 1 so the slot is opaque when shown again.
                    getRunningAnimators(HomeBottomViewV2.this).remove(animator1);
                    imageTabAll.setVisibility(GONE);
                    imageTabAll.setAlpha(1f);
                }
            });
            // Tracked so setDestroy can cancel it.
            runningAnimators.add(animator);
            animator.start();
        }
    }

    /**
     * 绑定Tab
     * @param tabIndex tab序号
     * @param tabView  tab视图
     */
    @SuppressWarnings("ConstantConditions")
    public final void bindTab(@MainTabType int tabIndex, View tabView) {
        HomeBottomHolder holder = new HomeBottomHolder(tabView,
                ((TextView) tabView.findViewById(R.id.tabText)),
                ((ImageView) tabView.findViewById(R.id.tabImage)),
                (TextView) tabView.findViewById(R.id.tabTextSticky),
                (ImageView) tabView.findViewById(R.id.tabImageSticky),
                tabView.findViewById(R.id.viewRedDot),
                tabView.findViewById(R.id.mall_tag),
                ((ImageView) tabView.findViewById(R.id.tabImageAll)),
                tabView.findViewById(R.id.carport_tag),
                false);
        tabView.setOnClickListener(v -> onTabClick(tabIndex, v));
        holder.getImageTabSticky().setImageDrawable(getContext().getDrawable(R.drawable.home_img_bottom_bar_sticky));
        // A duplicate tabIndex replaces the earlier holder here, while the earlier view keeps its
        // click listener.
        holders.put(tabIndex, holder);
    }

    /**
     * tab类
     */
    public static class ImageItem {
        public String   tabName;         // 非版本文字
        public String   selectedTitleColor;
        public String   selectedUrl;     //选中网络图片(网络图全路径)
        public String   unSelectedUrl;   //未选中网络图片(网络图全路径)
        public String   titleColor;      //tab 颜色 hex颜色
        /**
         * Default drawables are the feed icons; the six-argument constructor replaces them, the
         * empty one keeps them.
         */
        @DrawableRes @NonNull public Integer selectedRes   = R.drawable.home_img_feed_2_new; // 被选中的图片
        @DrawableRes @NonNull public Integer unSelectedRes = R.drawable.home_img_feed_1_new; // 未被选中的图片
        @DrawableRes public Integer bigImage = 0;//暂无用

        public ImageItem() {
        }

        /**
         * Leaves both colour fields null, so the default colours apply.
         */
        public ImageItem(String tabName, String selectedUrl, String unSelectedUrl, @NonNull Integer selectedRes, @NonNull Integer unSelectedRes, Integer bigImage) {
            this.tabName = tabName;
            this.selectedUrl = selectedUrl;
            this.unSelectedUrl = unSelectedUrl;
            this.selectedRes = selectedRes;
            this.unSelectedRes = unSelectedRes;
            this.bigImage = bigImage;
        }
    }

    /**
     * 动画结束类
     */
    public static class AnimatorEndAction implements Runnable {
        public final ViewPropertyAnimator animator;
        public AnimatorEndAction(ViewPropertyAnimator animator) {
            this.animator = animator;
        }
        /**
         * Empty here; fadeOutImageTabAll subclasses this to supply the real end action.
         */
        @Override
        public void run(){}
    }

    /**
     * 销毁释放资源
     */
    public void setDestroy(){
        // A cancelled ViewPropertyAnimator skips its end action, so these animators never remove
        // themselves and the list is cleared below.
        for (ViewPropertyAnimator animation : runningAnimators) {
            animation.cancel();
        }
        runningAnimators.clear();
    }

    /**
     * Lets the anonymous end action reach this view's animator list.
     */
    public static ArrayList getRunningAnimators(HomeBottomViewV2 view) {
        return view.runningAnimators;
    }

    /**
     * Empty callback passed to ImageLoader.loadGifOnce.
     */
    public static void doNothing(){}
}
