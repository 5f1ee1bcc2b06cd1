/*
 * Adds paged loading to a RecyclerView: a scroll listener reports reaching the bottom,
 * triggerLoadMore calls the OnLoadMoreListener, and a LoadMoreLayout is shown as a footer of a
 * HeaderFooterAdapter. Two flags gate each trigger: loadingData blocks new triggers until a
 * finishing call such as endLoadMore, a setNoMore variant or reset clears it, and noMoreToLoad
 * blocks them until reset. withAdapter must be called before any method that touches the footer,
 * because those use headerFooterAdapter without a null check. attachedTo keeps one instance per
 * RecyclerView in a view tag, and destroy removes it. With isShow, a global layout listener keeps
 * asking for pages while the content does not fill the list.
 */
package com.zenderen.base;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class LoadMoreSupport {
    public static final String TAG = "LoadMoreSupport";
    public RecyclerView recyclerView;
    public HeaderFooterAdapter headerFooterAdapter;
    public boolean mEnable = true;
    public boolean loadingData;
    public boolean noMoreToLoad;
    public OnLoadMoreListener loadMoreListener;
    public LoadMoreLayout loadMoreLayout;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * This listener is registered with addOnScrollListener, so it is a scroll listener; its bottom
     * callback is ignored while paging is disabled.
     */
    public OnReachBottomListener reachBottomListener = new OnReachBottomListener() {
        @Override
        public void onReachBottom(RecyclerView view) {
            if (!mEnable) return;
            LoadMoreSupport.this.triggerLoadMore();
        }
    };

    public LoadMoreSupport(@NonNull RecyclerView recyclerView) {
        this(recyclerView, false);
    }

    public LoadMoreSupport(@NonNull RecyclerView recyclerView, boolean isShow) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(reachBottomListener);
        if (isShow) {
            // After each layout pass, a last visible position within the last three adapter items
            // counts as the screen not yet being filled, so another page is requested. Once the
            // position falls further back, the listener removes itself. Example with 20 items:
            // last visible 19 gives 19 < 17, false, so another page loads; last visible 10 gives
            // 10 < 17, so the listener is removed. An empty adapter gives -1 < -3, false, so it
            // keeps requesting, and the loading flags stop duplicate triggers.
            this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int lastPosition = lastVisiblePositionOf(getRecyclerView(LoadMoreSupport.this));
                    // With no adapter yet, this pass is skipped and the listener stays registered.
                    if (getRecyclerView(LoadMoreSupport.this).getAdapter() == null) {
                        return;
                    }
                    boolean isLastShow = lastPosition < getRecyclerView(LoadMoreSupport.this).getAdapter().getItemCount() - 3;
                    if (isLastShow) {
                        getRecyclerView(LoadMoreSupport.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //此时数据没有满一屏，手动通知加载下页数据
                        notifyReachBottomManual();
                    }
                }

            });
        }
        // The footer layout exists from construction on, but it is added to the adapter only when
        // a state needs it.
        initLoadMoreLayout();
    }

    public static LoadMoreSupport attachedTo(RecyclerView recyclerView) {
        return attachedTo(recyclerView, false);
    }

    /**
     * Returns the LoadMoreSupport stored in the RecyclerView's tag, or a new one.
     */
    public static LoadMoreSupport attachedTo(RecyclerView recyclerView, boolean isShow) {
        // isShow only matters when a new instance is created; an instance already in the tag is
        // returned unchanged.
        LoadMoreSupport recyclerSupport = (LoadMoreSupport) recyclerView.getTag(R.id.recyclerview_load_more_support);
        if (recyclerSupport == null) {
            recyclerSupport = new LoadMoreSupport(recyclerView, isShow);
            recyclerView.setTag(R.id.recyclerview_load_more_support, recyclerSupport);
        }
        return recyclerSupport;
    }

    /**
     * Removing both listeners and clearing the tag lets a later attachedTo build a fresh instance.
     * Exceptions from the adapter's destroy are swallowed, and the field is cleared only if that
     * call returns normally.
     */
    public void destroy() {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(null);
            recyclerView.removeOnScrollListener(this.reachBottomListener);
            if (globalLayoutListener != null) {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
            recyclerView.setTag(R.id.recyclerview_load_more_support, null);
        }
        try {
            if (headerFooterAdapter != null) {
                headerFooterAdapter.destroy();
                headerFooterAdapter = null;
            }
        } catch (Exception ignored) {
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Needs at least one element, since index 0 seeds the maximum. A staggered grid reports one
     * last position per span; for example, {7, 9, 8} gives 9.
     */
    public static int maxValueOf(int[] itemPositions) {
        int maxSize = itemPositions[0];
        for (int itemPosition : itemPositions) {
            if (itemPosition > maxSize) {
                maxSize = itemPosition;
            }

        }
        return maxSize;
    }

    /**
     * 声明RecyclerView中最后一个可见item的位置
     *
     * @param recyclerView the recyclerview which need to find last visible item position
     * @return the position of last visible item
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        // Stays -1 when there is no layout manager or it is neither kind; GridLayoutManager is
        // covered because it extends LinearLayoutManager.
        int lastVisibleItemPosition = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisibleItemPosition = maxValueOf(lastPositions);
        }
        return lastVisibleItemPosition;
    }

    public LoadMoreSupport withAdapter(@NonNull RecyclerView.Adapter adapter) {
        // Only stores the wrapper; every footer method below relies on it being set.
        this.headerFooterAdapter = new HeaderFooterAdapter(adapter);
        return this;
    }

    public LoadMoreSupport withAdapter(@NonNull HeaderFooterAdapter headerRecyclerAdapter) {
        this.headerFooterAdapter = headerRecyclerAdapter;
        return this;
    }

    public LoadMoreSupport withAdapter(@NonNull BaseRecyclerViewAdapter adapter) {
        this.headerFooterAdapter = new HeaderFooterAdapter(adapter);
        return this;
    }

    public HeaderFooterAdapter getAdapter() {
        return this.headerFooterAdapter;
    }

    /**
     * Changes the flag only; setEnable below also sends an idle scroll-state event to
     * reachBottomListener when enabling.
     */
    public void enable(boolean enable) {
        this.mEnable = enable;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
        if (enable) {
            reachBottomListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    public boolean isEnable() {
        return mEnable;
    }

    /**
     * @return true while a page is being loaded
     */
    public boolean isLoadingData() {
        return loadingData;
    }

    public boolean isNoMore2Load() {
        return noMoreToLoad;
    }

    public final void initLoadMoreLayout() {
        loadMoreLayout = new LoadMoreLayout(this.recyclerView.getContext());
    }

    /**
     * Goes through the same path as scrolling: it is ignored while disabled, and triggerLoadMore
     * then ignores it while loading or after no-more.
     */
    public void notifyReachBottomManual() {
        if (this.reachBottomListener != null) {
            this.reachBottomListener.onReachBottom(this.recyclerView);
        }
    }

    public static RecyclerView getRecyclerView(LoadMoreSupport recyclerSupport) {
        return recyclerSupport.recyclerView;
    }

    public static int lastVisiblePositionOf(RecyclerView recycler) {
        return findLastVisiblePosition(recycler);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // A null listener is ignored, so this call cannot clear an existing listener.
        if (listener != null) this.loadMoreListener = listener;
    }

    /**
     * Switches to no-more with its panel hidden (isShowAll false). The layout is added only when
     * the adapter has no footers at all, so any existing footer prevents adding it.
     */
    public void setNoMore() {
        loadingData = false;
        noMoreToLoad = true;
        if (loadMoreLayout != null) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_NO_MORE, false);
            if (headerFooterAdapter.getFooterViewsCount() == 0) {
                headerFooterAdapter.addFooterView(loadMoreLayout);
            }
        }
    }

    /**
     * Unlike the no-argument form, returns the layout (null if absent), and isShow chooses between
     * full and hidden visibility.
     */
    public LoadMoreLayout setNoMore(boolean isShow) {
        new StringBuilder().append("bomo adsad = ").append(isShow);
        loadingData = false;
        noMoreToLoad = true;
        if (loadMoreLayout == null) {
            return null;
        }
        if (isShow) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_NO_MORE);
        } else {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_NO_MORE, false);
        }
        if (headerFooterAdapter.getFooterViewsCount() == 0) {
            headerFooterAdapter.addFooterView(loadMoreLayout);
        }
        return loadMoreLayout;
    }


    /**
     * The layout handles STATE_HIDE in its default branch: loading and error become GONE, and an
     * inflated no-more panel becomes INVISIBLE.
     */
    public LoadMoreLayout setNoMoreHide() {
        loadingData = false;
        noMoreToLoad = true;
        if (loadMoreLayout == null) {
            return null;
        }
        loadMoreLayout.switchState(LoadMoreLayout.STATE_HIDE);
        if (headerFooterAdapter.getFooterViewsCount() == 0) {
            headerFooterAdapter.addFooterView(loadMoreLayout);
        }
        return loadMoreLayout;
    }


    /**
     * Text, colour and arrow are stored first, so the switch to no-more inside setNoMore(true)
     * applies them.
     */
    public void setNoMoreStr(String noMoreText, boolean showNoMoreArrow, @ColorInt int noMoreTextColor) {
        loadMoreLayout.setNoMoreWithTextInfo(noMoreText, noMoreTextColor, showNoMoreArrow);
        setNoMore(true);
    }


    public void setNoMore(String noMoreText, boolean showNoMoreArrow, LoadMoreLayout.OnNoMoreClickListener noMoreClickListener) {
        loadMoreLayout.setNoMoreWithTextInfo(noMoreText, showNoMoreArrow);
        loadMoreLayout.setOnNoMoreClickListener(noMoreClickListener);
        setNoMore(true);
    }

    public void setNoMoreCustom(View view, LoadMoreLayout.OnNoMoreClickListener noMoreClickListener) {
        // The custom view must be installed before setNoMore, so that the layout's no-more branch
        // uses it instead of the stub.
        loadMoreLayout.setCustomNoMoreView(view);
        loadMoreLayout.setOnNoMoreClickListener(noMoreClickListener);
        setNoMore(true);
    }

    /**
     * Ends a page without ending paging: clearing loadingData lets the next bottom reach trigger
     * again, and the footer stays in the fully visible loading state.
     */
    public void endLoadMore() {
        loadingData = false;
        if (loadMoreLayout != null) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_LOADING);
        }
    }

    public LoadMoreLayout endLoadMore(boolean isShow) {
        loadingData = false;
        if (loadMoreLayout != null) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_LOADING, isShow);
        }
        return loadMoreLayout;
    }

    /**
     * 数据加载完成
     */
    public static void loadFinish(LoadMoreSupport loadMoreSupport, int currentCount, boolean isShowLoading) {
        if (loadMoreSupport == null) return;
        if (currentCount <= 0) {
            loadMoreSupport.setNoMore(isShowLoading);
        } else {
            loadMoreSupport.endLoadMore();
        }
    }

    @Deprecated
    public static void loadFinish(LoadMoreSupport loadMoreSupport, int currentCount, int pageSize, boolean isShowLoading) {
        // The page size is raised to at least 20, so for example pageSize 10 and currentCount 15
        // give 15 < 20, and paging ends.
        pageSize = pageSize < 20 ? 20 : pageSize;
        if (loadMoreSupport == null) return;
        if (currentCount < pageSize) {
            loadMoreSupport.setNoMore(isShowLoading);
        } else {
            loadMoreSupport.endLoadMore();
        }
    }

    @Deprecated
    public static void loadFinish(LoadMoreSupport loadMoreSupport, @Nullable List data, int pageSize) {
        loadFinish(loadMoreSupport, data, pageSize, false);
    }

    @Deprecated
    public static void loadFinish(LoadMoreSupport loadMoreSupport, @Nullable List data, int pageSize, boolean isShowLoading) {
        pageSize = pageSize < 20 ? 20 : pageSize;
        if (loadMoreSupport == null) return;
        // A null, empty or short list (compared against the raised page size) ends paging; only a
        // full page keeps it going.
        if (data == null || data.isEmpty()) {
            loadMoreSupport.setNoMore(isShowLoading);
        } else if (data.size() < pageSize) {
            loadMoreSupport.setNoMore(isShowLoading);
        } else {
            loadMoreSupport.endLoadMore();
        }
    }



    public final void triggerLoadMore() {
        // Allows one request at a time and none after no-more. loadingData is set before the
        // listener runs, so a finishing call made synchronously inside onLoadMore still clears it.
        if (this.loadingData || this.noMoreToLoad) return;

        this.loadingData = true;
        if (loadMoreLayout != null) {
            // If there is no footer list, or the layout is already a footer, only the state
            // changes; otherwise showLoading also adds the layout as a footer.
            if (headerFooterAdapter.getFooterViews() == null || headerFooterAdapter.getFooterViews().contains(loadMoreLayout)) {
                loadMoreLayout.switchState(LoadMoreLayout.STATE_LOADING);
            } else {
                showLoading();
            }
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    public void manualLoadMore() {
        if (!mEnable) {
            return;
        }
        this.triggerLoadMore();
    }

    public void showError() {
        showError(null);
    }

    @Nullable
    public View showError(LoadMoreLayout.OnRetryClickListener retryClickListener) {
        if (loadMoreLayout != null) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_ERROR);
            if (retryClickListener != null) {
                // The layout has already switched to loading before this runs, so after the
                // caller's handler, showLoading only refreshes visibility and adds the footer.
                loadMoreLayout.setOnRetryClickListener(new LoadMoreLayout.OnRetryClickListener() {
                    @Override
                    public void onRetryClick() {
                        retryClickListener.onRetryClick();
                        showLoading();
                    }
                });
            }
            // Adds the layout only when the adapter reports a footer list that lacks it; a null
            // list adds nothing.
            if (headerFooterAdapter.getFooterViews() != null && !headerFooterAdapter.getFooterViews().contains(loadMoreLayout)) {
                headerFooterAdapter.addFooterView(loadMoreLayout);
            }
            return loadMoreLayout;
        }
        return null;
    }

    public void showLoading() {
        // triggerLoadMore calls this only after finding the layout missing from the footer list.
        loadMoreLayout.switchState(LoadMoreLayout.STATE_LOADING);
        headerFooterAdapter.addFooterView(loadMoreLayout);
    }

    /**
     * Clears both flags so paging can start over; STATE_RESET hides every panel before the footer
     * is removed.
     */
    public void reset() {
        loadingData = false;
        noMoreToLoad = false;
        if (loadMoreLayout != null) {
            loadMoreLayout.switchState(LoadMoreLayout.STATE_RESET);
            headerFooterAdapter.removeFooterView(loadMoreLayout);
        }
    }

    /**
     * After this, later switches hide the loading and no-more panels, while the error panel still
     * follows the caller's choice.
     */
    public void setUIHide() {
        if (loadMoreLayout != null) {
            loadMoreLayout.config.setUiHideMode(true);
        }
    }
}
