/*
 * An auto-scrolling image carousel that inflates its own layout, takes its height from the
 * measured width times a ratio, and shows a practically endless ViewPager whose pages are bound by
 * a caller-supplied Callback. Construction inflates the layout, sets up the pager, then wires the
 * adapter and indicator, in that order, since each step uses views found by the one before.
 * setData copies the items and jumps to a high page so the user can swipe both ways, and the
 * adapter maps any page index to an item by modulo. While attached and holding more than one item,
 * a Timer advances one page every five seconds on the UI thread, and the indicator's scroll-state
 * listener stops it during drags and restarts it when idle.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeBannerViewPager<T> extends RelativeLayout {
    public static final int SWITCH_INTERVAL_MS = 5000;

    /**
     * A value of zero or below skips the ratio and passes the parent's height spec through
     * unchanged. For example, a 1080 px wide banner measures (int) (1080 * 0.5625) = 607 px tall.
     */
    public double heightRatio = 0.5625;    // 轮播高宽比，初始为 9：16

    public MCirclePageIndicator indicator;
    protected ViewPager mViewPager;
    public BannerPagerAdapter adapter;
    protected List<T> mDataList = new ArrayList<>();
    protected Callback mCallback = null;
    /**
     * switchTimer and switchTask are created and cleared together; startSwitchPager builds a new
     * pair only when either one is null.
     */
    public Timer switchTimer = null;
    public BannerScrollTask switchTask = null;
    /**
     * Set on the first timer tick so the 1000 ms scroller is installed once per view; nothing
     * resets it.
     */
    public boolean scrollerReady = false;

    public HomeBannerViewPager(Context context) {
        super(context);
        initAll();
    }

    public HomeBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAll();
    }

    public HomeBannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAll();
    }

    private String getLogTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Must run after inflateView, because both findViewById calls need the inflated layout.
     */
    public final void initViewPager() {
        mViewPager = findViewById(R.id.banner_viewpager_pager);
        if (needShowIndicator()) {
            indicator = findViewById(R.id.banner_pager_indicator);
        }

        // The pager is the screen width minus 60 dp converted to pixels, so it is narrower than
        // the screen.
        int width = getResources().getDisplayMetrics().widthPixels - Utility.dip2px(getContext(), 60f);
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = width;
        }

        mViewPager.setLayoutParams(lp);
        mViewPager.setPageMargin(Utility.dip2px(getContext(), 0f));
        mViewPager.setPageTransformer(true, new MyGallyPageTransformer());

        // 相邻几个item保持创建
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * Runs from every constructor. The final updateIndicator hides the indicator, because the data
     * list is still empty at that point.
     */
    public final void initAll() {
        inflateView();
        initViewPager();
        initViews();
        updateIndicator();
    }

    public List<T> getData() {
        return mDataList;
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    public void inflateView() {
        View.inflate(getContext(), R.layout.banner_viewpage_lmr, this);
    }

    public void initViews() {
        adapter = new BannerPagerAdapter();
        mViewPager.setAdapter(adapter);

        if (needShowIndicator()) {
            indicator.setSnap(true);
            indicator.setViewPager(mViewPager);
            indicator.setOnPageChangeListener(pageChangeListener);
        }
    }

    public boolean needShowIndicator() {
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitchPager();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelSwitchTimers();
    }

    /**
     * The height spec handed to super is EXACTLY the derived height, so the RelativeLayout pass
     * re-measures its children to fit inside it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);       // 确定宽度
            height = (int) (width * heightRatio);        // 高度 = 宽度 * 比例
            setMeasuredDimension(width, height);
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);      // 传递到 ViewPager
        }

        super.onMeasure(widthMeasureSpec, height);
    }

    public void setCallback(Callback<?> callback) {
        this.mCallback = callback;
    }

    /**
     * Null or empty input keeps the previous items, but the adapter is still notified and the
     * indicator is still refreshed.
     */
    public void setData(List<T> dataList) {
        if (null != dataList && !dataList.isEmpty()) {
            mDataList.clear();
            mDataList.addAll(dataList);
        }

        adapter.notifyDataSetChanged();
        if (mDataList.size() > 1) {
            // Starting far from zero allows backward swipes. With 3 items, 1000 % 3 = 1, so the
            // second item shows first. A single item stays on page 0.
            mViewPager.setCurrentItem(1000);
        }

        if (needShowIndicator()) {
            // The indicator gets the real item count, not the adapter's endless count.
            indicator.setTotalCount(mDataList.size());
        }
        updateIndicator();
    }

    /**
     * Only a changed ratio triggers requestLayout, which then re-runs onMeasure.
     */
    public void setHeightRatio(double newRatio) {
        if (newRatio != heightRatio) {
            heightRatio = newRatio;
            requestLayout();
        }
    }

    /**
     * Called on attach and whenever scrolling goes idle; setData itself does not start the timer.
     */
    public void startSwitchPager() {
        if (mViewPager.getAdapter() != null && mDataList.size() > 1 && (switchTask == null || switchTimer == null)) {
            switchTask = new BannerScrollTask();
            switchTimer = new Timer();
            switchTimer.schedule(switchTask, SWITCH_INTERVAL_MS, SWITCH_INTERVAL_MS);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so both references are nulled to let
     * startSwitchPager create a fresh pair.
     */
    public final void cancelSwitchTimers() {
        if (switchTask != null) {
            switchTask.cancel();
        }

        if (switchTimer != null) {
            switchTimer.cancel();
            switchTimer.purge();
        }

        switchTimer = null;
        switchTask = null;
    }

    /**
     * With zero or one item, the indicator is hidden.
     */
    public final void updateIndicator() {
        if (needShowIndicator()) {
            if (mDataList.size() > 1) {
                indicator.setVisibility(VISIBLE);
            } else {
                indicator.setVisibility(GONE);
            }

            indicator.notifyDataSetChanged();
        }
    }

    public interface Callback<T> {
        void onBindView(DynamicHeightImageView imageView, int position, T data);

        void onBannerClicked(Context context, int pagePosition, T data);
    }

    public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            // An effectively unbounded count lets swiping and timer advances continue without
            // wrapping.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner, container, false);
            DynamicHeightImageView imageView = view.findViewById(R.id.image);
            imageView.setOnClickListener(this);
            // With an empty list, the page is still inflated and added, but it gets no tag and no
            // binding.
            if (mDataList.size() > 0) {
                imageView.setTag(R.id.position, position % mDataList.size());
                if (mCallback != null) {
                    // onBindView receives the raw pager position alongside the wrapped item. At
                    // page 1000 with 3 items, it gets 1000 and item 1.
                    mCallback.onBindView(imageView, position, mDataList.get(position % mDataList.size()));
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public void onClick(View v) {
            // The tag holds the wrapped index, so onBannerClicked gets a list index from 0 to
            // size-1, unlike onBindView.
            int position = (int) v.getTag(R.id.position);
            if (mCallback != null) {
                mCallback.onBannerClicked(v.getContext(), position, mDataList.get(position));
            }
        }
    }

    public class MyGallyPageTransformer implements ViewPager.PageTransformer {
        public static final float MIN_SCALE = 0.9f;

        @Override
        public void transformPage(View view, float position) {
            // The scale is 1 at the centre and shrinks with the offset until it clamps at 0.9. An
            // offset of 0.05 gives 0.95, and any offset of 0.1 or more gives 0.9. All four
            // branches apply the same scale.
            float scale = Math.max(0.9f, 1 - Math.abs(position));
            if (position < -1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else if (position < 0) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else if (position >= 0 && position < 1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            } else if (position >= 1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }

    /**
     * TimerTask.run executes on the Timer's background thread, so the page change is posted to the
     * view's UI thread, where ViewPager must be touched.
     */
    public class BannerScrollTask extends TimerTask {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mViewPager.getAdapter() != null) {
                        if (!scrollerReady) {          // 设置Viewpager滑动的平滑时间
                            scrollerReady = true;
                            L.i(getLogTag(), "设置页面滑动时间");
                            ViewPagerScroller scroller = new ViewPagerScroller(getContext());
                            scroller.setScrollDuration(1000);
                            scroller.initViewPagerScroll(mViewPager);
                        }
                        // Moves one page forward. The count is practically endless, so no wrap
                        // back to zero is needed.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                }
            });
        }
    }

    /**
     * Handed to the indicator in initViews, so it is only registered when needShowIndicator
     * returns true. Dragging or settling cancels the timer, and idle restarts it, so auto-advance
     * never competes with a user swipe.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:  // 当前页面正在被拖拽
                case ViewPager.SCROLL_STATE_SETTLING:  // 当前页面正在滑向目标位置
                    cancelSwitchTimers();
                    break;

                case ViewPager.SCROLL_STATE_IDLE:  // 正常，处于闲置、或者静止
                    startSwitchPager();
                    break;
            }
        }
    };
}
