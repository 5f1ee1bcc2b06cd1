/*
 * Base for fragments that inflate one layout, optionally put a toolbar above it, and turn resume,
 * pause, hide/show and pager hints into one pair of visibility events. onAttach stores the context
 * and reads intent info. onCreateView builds or reuses the root view. onViewCreated then runs
 * initToolbar, initView, the saved show/hide restore, initData, initListener and
 * onViewCreatedLast, in that order. Visibility changes go through notifyVisible, notifyInvisible
 * or onUserInvisible, which keep mFrontend and choose between onFirstUserVisible and
 * onUserVisible. Tasks given to runWhenVisible wait in a list that onUserVisible drains, and
 * PagerChainTracker is told about first visibility, later visibility and destroy.
 */
package com.zenderen.android.framework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenderen.android.log.L;
import com.zenderen.android.ui.CommonToolbar;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;

@Deprecated
public abstract class BaseFragment extends Fragment implements ITrackedPager {
    /**
     * Self reference, null until onAttach has run.
     */
    public BaseFragment fragment;
    @Nullable
    public Context context;
    /**
     * Never cleared in this class, so a later onCreateView reuses the inflated view instead of
     * inflating again; once a toolbar is added it holds the wrapper, not the layout itself.
     */
    public View rootView;
    /**
     * Set in onViewCreated and never reset here; until then setUserVisibleHint only marks the
     * fragment as hosted in a pager.
     */
    private boolean viewHasCreated = false;
    /**
     * Becomes true on the first onResume and is never cleared in this class.
     */
    private boolean isFragmentDisplay = false;

    /**
     * Null until setPagerToken; getPagerToken reports an empty string meanwhile.
     */
    private String pagerToken;

    public final NotifyManager notifyManager = new NotifyManager();

    /**
     * Creates the presenter. The base class never calls it; subclasses that have a presenter
     * override it and call it themselves, usually from initView.
     */
    public void initPresenter() {
    }

    public abstract void initView();

    public abstract void getIntentInfo();

    public abstract void initData();

    public abstract void initListener();

    /**
     * 当前Fragment是否处于ViewPager中
     */
    public boolean inViewPager = false;

    /**
     * 控制fragment的If条件在短时间内多次进入导致一些初始化操作重复执行的问题，如data的重复加载等
     */
    private boolean hasFirstVisible = false;

    /**
     * 是否前台显示
     */
    private boolean mFrontend = false;

    /**
     * Filled by runWhenVisible and drained in insertion order by onUserVisible; onDestroy clears
     * it without running anything.
     */
    public List<Runnable> onUserVisibleRunnable = new ArrayList<>();

    /**
     * 绑定布局ID （必须）
     */
    @LayoutRes
    public abstract int setContentViewId();

    /**
     * A BaseFragment parent is judged by its own flag only, so its ancestors are not consulted on
     * that path, while a BaseSimpleFragment parent is asked recursively; with no such parent only
     * this fragment's flag counts.
     */
    public boolean isFrontendFragment() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            return mFrontend && ((BaseFragment) parent).mFrontend;
        } else if (parent instanceof BaseSimpleFragment) {
            return mFrontend && ((BaseSimpleFragment) parent).isFrontendFragment();
        } else {
            return mFrontend;
        }
    }

    /**
     * Used only when needShowToolbar returns true; a null result makes onCreateView fall back to a
     * CommonToolbar.
     */
    public View setCustomToolbar() {
        return null;
    }

    public boolean needShowToolbar() {
        return false;
    }

    /**
     * Reused across view creations while it still sits directly inside rootView.
     */
    public View toolbar;

    public <K extends View> K getViewById(int resId) {
        return getViewById(rootView, resId);
    }

    /**
     * Unchecked cast: the caller's chosen type must match the real view or a ClassCastException
     * appears at the assignment; a missing id gives null.
     */
    @SuppressWarnings("unchecked")
    public <K extends View> K getViewById(View rootView, int resId) {
        return (K) rootView.findViewById(resId);
    }

    public void butterKnife2FindViewById() {

    }

    /**
     * Without a toolbar its result becomes rootView; with a toolbar it is called on the content
     * but its result is ignored.
     */
    public View decorRootView(View rootView) {
        return rootView;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragment = this;
        this.context = context;
        // Hands notifyManager and this fragment to NotifyManager, then lets the subclass read its
        // arguments with context already set.
        NotifyManager.Companion.helpFragment(notifyManager, this);
        getIntentInfo();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflates once per instance; a zero layout id is rejected with a RuntimeException.
        if (rootView == null) {
            if (0 != setContentViewId()) {
                rootView = inflater.inflate(setContentViewId(), null);
            } else {
                throw new RuntimeException("must set a layout for this fragment");
            }
        }

        // A reused view can still sit in its old container, and adding a view that has a parent
        // throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Resetting per view creation makes the first visibility after each new view call
        // onFirstUserVisible again.
        hasFirstVisible = false;
        butterKnife2FindViewById();

        if (!needShowToolbar()) {
            rootView = decorRootView(rootView);
        } else if (toolbar == null || toolbar.getParent() != rootView) {
            toolbar = setCustomToolbar();
            if (toolbar == null) {
                toolbar = new CommonToolbar(context);
            }
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT,
                    CommonUtil.dpToPx(getContext(), 44)));
            linearLayout.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT,
                    ViewGroup.LayoutParams
                            .MATCH_PARENT));
            // the wrapped content view is decorated, the toolbar container becomes the root
            decorRootView(rootView);
            rootView = linearLayout;
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initView so that setUserVisibleHint calls from here on act instead of only
        // marking pager hosting.
        viewHasCreated = true;
        initToolbar();
        initView();

        // Reapplies the saved hidden flag; commitAllowingStateLoss avoids the exception a plain
        // commit throws once state has been saved.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATUS_IS_HIDDEN);
            L.d(TAG, "onViewCreated: savedInstanceState not null,getFragmentManager = null?"
                    + (getFragmentManager() == null));
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                transaction.hide(this);
            } else {
                transaction.show(this);
            }
            transaction.commitAllowingStateLoss();
        }

        L.i(TAG, getTag() + "initData: ");
        initData();
        initListener();

        onViewCreatedLast(view, savedInstanceState);
    }

    /*用来做绑定TyEvent等 的位置就在initData之后，do it。*/
    public void onViewCreatedLast(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * 可选，子类实现初始化标题栏和设置标题
     */
    public void initToolbar() {
    }

    /**
     * Pagers call this before the view exists, so such an early call only sets inViewPager. After
     * that, in a pager, a true hint on a shown fragment triggers notifyVisible and anything else
     * notifyInvisible.
     */
    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewHasCreated) {
            inViewPager = true;
            L.i(TAG, getTag() + "onSetUserVisible:" + isVisibleToUser +
                    "  , but has not prepared, never onCreateView, so ignore, and guess in " +
                    "viewpager");
            return;
        }

        if (inViewPager) {
            if (getUserVisibleHint() && !isHidden()) {
                notifyVisible();
            } else {
                notifyInvisible();
            }
        }
        try {
            // Child fragments that already hold a true hint are sent true again when this fragment
            // becomes visible; each child's exception is logged so the remaining children are
            // still handled.
            List<Fragment> fragments = getChildFragmentManager().getFragments();

            for (Fragment child : fragments) {
                try {
                    L.e("lmsg", "check child visible:" + child.getClass().getSimpleName() + "  " +
                            "v:" + child.getUserVisibleHint());
                    if (isVisibleToUser && child.getUserVisibleHint())
                        child.setUserVisibleHint(true);
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Queued tasks are dropped, not run, once the fragment is destroyed.
        onUserVisibleRunnable.clear();
        PagerChainTracker.Companion.helpFragmentDestroy(this);
        L.e(TAG, getTag() + "onDestroy");
        // Set before super.onDestroy, so isFinished reports true from here on.
        isFinished = true;
        super.onDestroy();
    }

    public boolean isFinished() {
        return isFinished;
    }

    private boolean isFinished;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing goes through notifyVisible, so the first/later choice applies; hiding calls
        // onUserInvisible directly, which only clears mFrontend.
        if (!hidden) {
            notifyVisible();
        } else {
            L.d(TAG, "--onHiddenChanged--");
            onUserInvisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        L.i(TAG, getTag() + "onPause");
        if (inViewPager) {
            notifyInvisible();
        } else {
            notifyInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentDisplay = true;
        L.i(TAG, getTag() + "onResume");
        // In a pager only the selected page (hint true) counts as visible on resume; outside a
        // pager only the hidden flag decides.
        if (inViewPager) {
            if (getUserVisibleHint() && !isHidden()) {
                notifyVisible();
            }
        } else {
            if (!isHidden()) {
                notifyVisible();
            }
        }
    }


    /**
     * The first visibility after a view creation calls only onFirstUserVisible; later ones call
     * onUserVisible and so drain the queue. For example, create then resume gives
     * onFirstUserVisible, and pause then resume gives onUserVisible.
     */
    private void notifyVisible() {
        mFrontend = true;
        if (hasFirstVisible) {
            onUserVisible();
        } else {
            onFirstUserVisible();
            hasFirstVisible = true;
        }
    }

    private void notifyInvisible() {
        mFrontend = false;
        onUserInvisible();
    }

    /**
     * 当前Fragment页面是否可见
     */
    @CallSuper
    public void onUserVisible() {
        maintainPagerChainOnVisible();
        mFrontend = true;
        L.i(TAG, getTag() + "onUserVisible,but not the first time");
        // Each task is removed before it runs and its exception is logged, so a failing task
        // neither repeats nor blocks the rest; tasks queued while draining are picked up by the
        // same loop.
        while (!onUserVisibleRunnable.isEmpty()) {
            try {
                Runnable runnable = onUserVisibleRunnable.remove(0);
                runnable.run();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    public void maintainPagerChainOnVisible() {
        PagerChainTracker.Companion.helpFragmentOnResumeInViewPager(this);
    }

    public void notifyChildOnFatherUserVisible() {

    }

    @CallSuper
    public void onFirstUserVisible() {
        PagerChainTracker.Companion.helpFragmentStart(this);
    }

    public void runWhenVisible(Runnable runnable) {
        // Runs now when this fragment and its parents are in front; otherwise the task waits for
        // the next onUserVisible, which does not fire on the first visibility after a view is
        // created.
        if (isFrontendFragment()) {
            try {
                runnable.run();
            }catch (Exception e){
                L.e(e);
            }

        } else {
            onUserVisibleRunnable.add(runnable);
        }
    }

    public void notifyChildOnUserInvisible() {

    }

    /**
     * 当前Fragment页面是否不可见
     */
    @CallSuper
    public void onUserInvisible() {
        mFrontend = false;

    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onViewCreated reads this flag back to restore the show/hide state.
        outState.putBoolean(STATUS_IS_HIDDEN, this.isHidden());
        saveData(outState);
        super.onSaveInstanceState(outState);
    }

    public void saveData(Bundle outState) {

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs on every view creation, even without saved state, and marks the fragment as in
        // front before any resume.
        mFrontend = true;
        if (savedInstanceState != null) {
            restoreData(savedInstanceState);
        }

    }

    public void restoreData(Bundle savedInstanceState) {

    }

    public boolean isFragmentDisplay() {
        return isFragmentDisplay;
    }

    public static final String STATUS_IS_HIDDEN = "STATUS_IS_HIDDEN";
    /**
     * Runtime subclass's simple name, so each subclass logs under its own tag.
     */
    public final String TAG = this.getClass().getSimpleName();

    @NonNull
    @Override
    public String getPagerToken() {
        return pagerToken == null ? "" : pagerToken;
    }

    @Override
    public void setPagerToken(@NonNull String pagerToken) {
        this.pagerToken = pagerToken;
    }
}
