/*
 * Shows a horizontally looping ViewPager of item views built by a BannerFactory, with a row of dot
 * indicators, and advances it on a timer. setData copies the list, builds one view per item (a
 * two-item list becomes four views) and hands them to setViews. setViews rebuilds the pager and
 * indicators and starts near the middle of an effectively endless page range, so the user can
 * scroll either way. The adapter maps each page to a view modulo the view count. The listener maps
 * each page to an item modulo itemCount. A Handler message moves one page per autoPlayDuration and
 * reposts itself; touch, window visibility and setData start or stop that chain, so
 * setBannerFactory must be called before setData.
 */
package com.ralrarix.motorfans.ui.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.ui.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Auto play banner
 */

public class AutoLooperBanner<T extends View, M> extends RelativeLayout {

    /**
     * Replaced by a new instance on every setViews call and null until the first setData; the
     * auto-play handler checks it for null.
     */
    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;
    /**
     * Receives the item index (page modulo itemCount), not the raw pager position.
     */
    public OnPageChangeListener pageChangeListener;
    public int spareCount;
    public int spareIndex;


    /**
     * The Message.what of auto-play ticks; startAutoPlay posts and stopAutoPlay removes only
     * messages with this value.
     */
    public int autoPlayMessage = 1000;
    public boolean autoPlayEnabled = true;
    public int selectedIndicatorColor = Color.RED;
    public int unselectedIndicatorColor = 0x88888888;
    public Shape indicatorShape = Shape.oval;
    public int selectedIndicatorHeight = 6;
    public int selectedIndicatorWidth = 6;
    public int unSelectedIndicatorHeight = 6;
    public int unSelectedIndicatorWidth = 6;
    /**
     * initAttributes falls back to centerBottom when the attribute is absent, so after
     * construction this initial rightBottom is always replaced.
     */
    public AutoLooperBanner.Position indicatorPosition = Position.rightBottom;
    /**
     * Delay in milliseconds between auto-play page advances.
     */
    public int autoPlayDuration = 4000;
    /**
     * Page-change animation time in milliseconds, applied through FixedSpeedScroller to every
     * scroll, swiped or automatic.
     */
    public int scrollDuration = 900;
    public int indicatorSpace = 3;
    public int indicatorMarginStart = 10;
    public int indicatorMarginEnd = 10;
    public int indicatorMarginTop = 10;
    public int indicatorMarginBottom = 10;
    public int indicatorCorner = 3;

    /**
     * Private copy of the last list passed to setData; used to skip rebuilding for an equal list
     * and by isAutoPlayEnabled.
     */
    public List<M> items;
    /**
     * Number of real items, which differs from the view count for two items (2 items, 4 views);
     * indicators and index modulo use this value.
     */
    public int itemCount;
    public BannerFactory<T, M> bannerFactory;


    public AutoLooperBanner(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public AutoLooperBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public AutoLooperBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    public void setBannerFactory(BannerFactory<T, M> bannerFactory) {
        this.bannerFactory = bannerFactory;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    private void setViews(List<View> contents) {
        removeView(viewPager);

        // Measures every child with an unspecified height and forces the pager to the tallest one,
        // so the banner wraps its content; children of 180 and 200 px give an exact 200 px pager.
        viewPager = new ViewPager(getContext()) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

                View child;
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    child = getChildAt(i);
                    child.measure(widthMeasureSpec,
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height)
                        height = h;
                }

                super.onMeasure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        addView(viewPager);

        // Must run after the new pager exists, because the scroller is built from viewPager's
        // context and set on that instance.
        setSliderTransformDuration(scrollDuration);

        indicatorLayout = new LinearLayout(getContext());
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lllp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switch (indicatorPosition) {
            case centerBottom:
                lllp.addRule(CENTER_HORIZONTAL);
                lllp.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case centerTop:
                lllp.addRule(CENTER_HORIZONTAL);
                lllp.addRule(ALIGN_PARENT_TOP);
                break;
            case leftBottom:
                lllp.addRule(ALIGN_PARENT_LEFT);
                lllp.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case leftTop:
                lllp.addRule(ALIGN_PARENT_LEFT);
                lllp.addRule(ALIGN_PARENT_TOP);
                break;
            case rightBottom:
                lllp.addRule(ALIGN_PARENT_RIGHT);
                lllp.addRule(ALIGN_PARENT_BOTTOM);
                break;
            case rightTop:
                lllp.addRule(ALIGN_PARENT_RIGHT);
                lllp.addRule(ALIGN_PARENT_TOP);
                break;
        }
        lllp.setMargins(indicatorMarginStart, indicatorMarginTop, indicatorMarginEnd, indicatorMarginBottom);
        addView(indicatorLayout, lllp);

        // A single item gets no indicator dots; two items get two dots even though four views
        // exist.
        if (itemCount > 1) {
            for (int i = 0; i < itemCount; i++) {
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
                imageView.setPadding(indicatorSpace, indicatorSpace, indicatorSpace, indicatorSpace);
                imageView.setImageDrawable(unselectedDrawable);
                indicatorLayout.addView(imageView);
            }
        }

        LoopPagerAdapter adapter = new LoopPagerAdapter(contents);
        viewPager.setAdapter(adapter);

        if (itemCount > 1) {
            // This is Integer.MAX_VALUE / 2 (the adapter's count halved). Subtracting the
            // remainder makes centerPosition a multiple of itemCount, so the pager opens on item 0
            // with about a billion pages on each side; for 5 items 1073741823 % 5 = 3, giving
            // 1073741820. For 2 items, 1073741822 % 4 = 2 selects the second copy of item 0.
            int i = 1073741823;
            int centerPosition = i - i % itemCount;
            viewPager.setCurrentItem(centerPosition);
            updateIndicator(centerPosition % itemCount);
        } else {
            viewPager.setCurrentItem(0);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reduces the page to an item index; for two items the four views at positions
                // 0..3 map to 0, 1, 0, 1.
                updateIndicator(position % itemCount);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageChange(position % itemCount);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final float x = ev.getRawX();
        final float y = ev.getRawY();
        // DOWN and MOVE ask the parent not to intercept, so a vertically scrolling parent doesn't
        // take over a horizontal swipe. UP and CANCEL both restart auto-play.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removes any pending tick so the page does not move under the finger; the tick is
                // posted again on UP or CANCEL.
                stopAutoPlay();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Throws IllegalStateException when no factory is set, which makes setData fail for a banner
     * built without setBannerFactory.
     */
    @NonNull
    public final T createItemView(M m, int position) {
        if (bannerFactory != null) {
            return bannerFactory.buildBannerView(position, m);
        }
        throw new IllegalStateException("must set a nonnull BannerFactory");
    }

    /**
     * Reads styled attributes, using the field initializers as defaults, then builds the selected
     * and unselected indicator drawables from the final colour, shape and size values.
     */
    public final void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AutoLooperBanner, defStyle, 0);

        selectedIndicatorColor = a.getColor(R.styleable.AutoLooperBanner_selectedIndicatorColor, selectedIndicatorColor);
        unselectedIndicatorColor = a.getColor(R.styleable.AutoLooperBanner_unSelectedIndicatorColor, unselectedIndicatorColor);

        // Maps the stored integer to a Shape by ordinal; a value matching no ordinal leaves the
        // current shape, oval.
        int n = a.getInt(R.styleable.AutoLooperBanner_indicatorShape,
                Shape.oval.ordinal());
        for (Shape shape : Shape.values()) {
            if (shape.ordinal() == n) {
                indicatorShape = shape;
                break;
            }
        }
        selectedIndicatorHeight = (int) a.getDimension(R.styleable.AutoLooperBanner_selectedIndicatorHeight, selectedIndicatorHeight);
        selectedIndicatorWidth = (int) a.getDimension(R.styleable.AutoLooperBanner_selectedIndicatorWidth, selectedIndicatorWidth);
        unSelectedIndicatorHeight = (int) a.getDimension(R.styleable.AutoLooperBanner_unSelectedIndicatorHeight, unSelectedIndicatorHeight);
        unSelectedIndicatorWidth = (int) a.getDimension(R.styleable.AutoLooperBanner_unSelectedIndicatorWidth, unSelectedIndicatorWidth);

        // The corner radius is applied only to the rect shape.
        indicatorCorner = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorConner, indicatorCorner);
        int p = a.getInt(R.styleable.AutoLooperBanner_indicatorPosition, Position.centerBottom.ordinal());
        // Ordinals are unique, so at most one entry matches even without a break; an unmatched
        // value leaves indicatorPosition as it was.
        for (Position po : Position.values()) {
            if (p == po.ordinal()) {
                indicatorPosition = po;
            }
        }
        indicatorSpace = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorSpace, indicatorSpace);
        // The four margins fall back to a literal 10 instead of the current field values.
        indicatorMarginStart = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorMarginStart, 10);
        indicatorMarginTop = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorMarginTop, 10);
        indicatorMarginEnd = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorMarginEnd, 10);
        indicatorMarginBottom = (int) a.getDimension(R.styleable.AutoLooperBanner_indicatorMarginBottom, 10);
        autoPlayDuration = a.getInt(R.styleable.AutoLooperBanner_autoPlayDuration, autoPlayDuration);
        scrollDuration = a.getInt(R.styleable.AutoLooperBanner_scrollDuration, scrollDuration);
        autoPlayEnabled = a.getBoolean(R.styleable.AutoLooperBanner_isAutoPlay, autoPlayEnabled);
        a.recycle();

        // setSize gives each drawable an intrinsic size, which the wrap_content ImageView adopts.
        // With padding indicatorSpace on every side, a 6 px dot with space 3 becomes a 12 x 12
        // view, and adjacent dots sit 6 px apart.
        GradientDrawable unse = new GradientDrawable();
        GradientDrawable se = new GradientDrawable();
        switch (indicatorShape) {
            case rect:
                unse.setShape(GradientDrawable.RECTANGLE);
                se.setShape(GradientDrawable.RECTANGLE);
                unse.setCornerRadius(indicatorCorner);
                se.setCornerRadius(indicatorCorner);
                break;
            case oval:
                unse.setShape(GradientDrawable.OVAL);
                se.setShape(GradientDrawable.OVAL);
                break;
        }
        unse.setColor(unselectedIndicatorColor);
        unse.setSize(unSelectedIndicatorWidth, unSelectedIndicatorHeight);
        LayerDrawable unsd = new LayerDrawable(new GradientDrawable[]{unse});
        unselectedDrawable = unsd;

        se.setColor(selectedIndicatorColor);
        se.setSize(selectedIndicatorWidth, selectedIndicatorHeight);
        LayerDrawable sed = new LayerDrawable(new GradientDrawable[]{se});
        selectedDrawable = sed;
    }

    public enum Position {
        centerBottom, rightBottom, leftBottom, centerTop, rightTop, leftTop
    }

    public enum Shape {
        rect, oval
    }

    /**
     * A single item never auto-scrolls, whatever the flag says.
     */
    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled && items != null && items.size() > 1;
    }

    /**
     * Expects an item index in 0..itemCount-1; any other value shows every dot as unselected.
     * indicatorLayout must already exist, so this only works after setViews, and every child is
     * cast to ImageView.
     */
    public final void updateIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView imageView = ((ImageView) indicatorLayout.getChildAt(i));
            imageView.setImageDrawable(i == position ? selectedDrawable : unselectedDrawable);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Pauses the timer while the window is hidden and restarts it when the window is visible
        // again.
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    public void setData(@Size(min = 1) List<M> items) {
        // List.equals compares elements, so passing a list with the same items again does not
        // rebuild views or reset the position.
        if (this.items == null || !this.items.equals(items)) {
            this.items = new ArrayList<>(items);
            if (indicatorLayout != null)
                indicatorLayout.removeAllViews();

            List<View> views = new ArrayList<>();
            itemCount = items.size();
            // The empty list has already been stored in this.items when this throws.
            if (itemCount < 1) {
                throw new IllegalStateException("item count not equal zero");
            }
            //Support for less than two
            else if (itemCount < 2) {
                views.add(createItemView(items.get(0), 0));
            }
            //Support for less than three
            else if (itemCount < 3) {
                // Two views would not be enough: the pages on either side of the current one would
                // map to the same View, and instantiateItem would pull it out of one slot to add
                // it to the other. Four views keep positions p-1, p and p+1 distinct. The copies
                // are built with indices 0 and 1 again, so clicks still report the real item.
                views.add(createItemView(items.get(0), 0));
                views.add(createItemView(items.get(1), 1));

                views.add(createItemView(items.get(0), 0));
                views.add(createItemView(items.get(1), 1));
            } else {
                for (int i = 0; i < items.size(); i++) {
                    views.add(createItemView(items.get(i), i));
                }
            }
            setViews(views);
            // When the window is not visible, onWindowVisibilityChanged starts auto-play later
            // instead.
            if (getWindowVisibility() == VISIBLE) {
                startAutoPlay();
            }
        }
    }

    /**
     * Ignores the duration ViewPager asks for and always uses scrollDuration, so every animated
     * page change takes the same time.
     */
    public class FixedSpeedScroller extends Scroller {
        public int scrollDuration = 1000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, int scrollDuration) {
            this(context, interpolator);
            this.scrollDuration = scrollDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    /**
     * Before the first setData, indicatorLayout is null and the resulting exception is caught and
     * logged. The stored margin is still applied when setViews builds the layout.
     */
    public void setIndicatorMarginTop(@Dimension(unit = Dimension.PX) int top) {
        indicatorMarginTop = top;
        try {
            LayoutParams lllp = (LayoutParams) indicatorLayout.getLayoutParams();
            if (lllp != null) {
                lllp.setMargins(indicatorMarginStart, indicatorMarginTop, indicatorMarginEnd, indicatorMarginBottom);
                indicatorLayout.setLayoutParams(lllp);
                requestLayout();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Same behaviour as setIndicatorMarginTop: the fields are always updated, and live layout
     * params only once the indicator row exists.
     */
    public void setIndicatorMargins(@Dimension(unit = Dimension.PX) int start, @Dimension(unit = Dimension.PX) int top,
                                    @Dimension(unit = Dimension.PX) int end, @Dimension(unit = Dimension.PX) int bottom) {
        indicatorMarginStart = start;
        indicatorMarginTop = top;
        indicatorMarginEnd = end;
        indicatorMarginBottom = bottom;
        try {
            LayoutParams lllp = (LayoutParams) indicatorLayout.getLayoutParams();
            if (lllp != null) {
                lllp.setMargins(indicatorMarginStart, indicatorMarginTop, indicatorMarginEnd, indicatorMarginBottom);
                indicatorLayout.setLayoutParams(lllp);
                requestLayout();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }


    /**
     * Swaps ViewPager's private mScroller field by reflection for a FixedSpeedScroller. Any
     * failure is logged and the pager keeps its default scroller. setViews calls this for every
     * new pager.
     */
    public void setSliderTransformDuration(int duration) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), null, duration);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }


    public class LoopPagerAdapter extends PagerAdapter {
        public List<View> views;

        public LoopPagerAdapter(@Size(min = 1) List<View> list) {
            views = list;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // A single view gets exactly one page, so it cannot be scrolled; any other size
            // reports Integer.MAX_VALUE pages.
            if (views.size() == 1) {
                return 1;
            } else {
                return Integer.MAX_VALUE;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (views.size() <= 0) {
                throw new IllegalStateException();
            } else {
                // Many pages share each View by taking the position modulo the view count.
                View v = views.get(position % views.size());
                // A View that is still attached is detached first, because addView throws for a
                // child that already has a parent. The container therefore never holds more than
                // views.size() children.
                if (container.equals(v.getParent())) {
                    container.removeView(v);
                }
                container.addView(v);
                return v;
            }
        }

        /**
         * Views are left attached because the same fixed instances are reused by instantiateItem.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Created on the constructing thread's Looper. Each tick moves one page forward with animation
     * and posts the next tick, so the chain continues until stopAutoPlay removes it.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == autoPlayMessage && viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.sendEmptyMessageDelayed(autoPlayMessage, autoPlayDuration);
            }
            return false;
        }
    });

    public void startAutoPlay() {
        // Clearing first ensures repeated calls never run two tick chains at once.
        stopAutoPlay();
        if (isAutoPlayEnabled()) {
            handler.sendEmptyMessageDelayed(autoPlayMessage, autoPlayDuration);
        }
    }

    public void stopAutoPlay() {
        // Pending ticks are removed regardless of autoPlayEnabled.
        handler.removeMessages(autoPlayMessage);
    }
}
