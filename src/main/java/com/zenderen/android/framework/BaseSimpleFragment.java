/*
 * Fragment base with the same layout inflation, hook order and visibility events as the other
 * base, but without toolbar wrapping, a notify manager or queued tasks. It drops its root view in
 * onDestroyView, so each new view inflates afresh. notifyVisible calls onUserVisible on every
 * visibility, preceded by onFirstUserVisible the first time. isFrontendFragment asks parents of
 * either base type recursively. The nested DummyTrackerPage adds an empty fragment under a fixed
 * tag to an activity at most once.
 */
package com.zenderen.android.framework;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenderen.android.R;
import com.zenderen.android.log.L;

import osp.leobert.android.tracker.pager.ITrackedPager;
import osp.leobert.android.tracker.pager.PagerChainTracker;

/**
 * 轻量化的Fragment父类
 */
@Deprecated
public abstract class BaseSimpleFragment extends Fragment implements ITrackedPager {
    /**
     * Self reference, null until onAttach has run.
     */
    public BaseSimpleFragment fragment;
    @Nullable
    public Context context;
    /**
     * Cleared in onDestroyView, so onCreateView inflates a fresh layout for each new view.
     */
    public View rootView;
    /**
     * Set in onViewCreated and reset in onDestroyView; while false, setUserVisibleHint only
     * records pager hosting.
     */
    private boolean viewHasCreated = false;

    private String pagerToken;

    /**
     * 当前Fragment是否处于ViewPager中
     */
    private boolean inViewPager = false;

    /**
     * 控制fragment的If条件在短时间内多次进入导致一些初始化操作重复执行的问题，如data的重复加载等
     */
    private boolean hasFirstVisible = false;

    /**
     * 是否前台显示
     */
    private boolean mFrontend = false;


    @LayoutRes
    public abstract int setContentViewId();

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
     * Recurses through parents of both base types, so any such ancestor that is not in front makes
     * this false.
     */
    public final boolean isFrontendFragment() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseFragment) {
            return mFrontend && ((BaseFragment) parent).isFrontendFragment();
        } else if (parent instanceof BaseSimpleFragment) {
            return mFrontend && ((BaseSimpleFragment) parent).isFrontendFragment();
        } else {
            return mFrontend;
        }
    }


    /**
     * 子类实现，对控件findViewById的操作都在此方法实现
     */
    public void butterKnife2FindViewById() {

    }

    public View decorRootView(View rootView) {
        return rootView;
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragment = this;
        this.context = context;
        getIntentInfo();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // A zero layout id is rejected with a RuntimeException.
        if (rootView == null) {
            if (0 != setContentViewId()) {
                rootView = inflater.inflate(setContentViewId(), null);
            } else {
                throw new RuntimeException("must set a layout for this fragment");
            }
        }

        // Detaches a root that still sits in a container, since adding a view that has a parent
        // throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Reset per view creation, so each new view gets its own onFirstUserVisible.
        hasFirstVisible = false;
        butterKnife2FindViewById();

        // Whatever decorRootView returns becomes the view handed to the FragmentManager.
        rootView = decorRootView(rootView);

        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHasCreated = true;
        initView();

        // Reapplies the saved hidden flag; commitAllowingStateLoss avoids the exception a plain
        // commit throws after state is saved.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATUS_IS_HIDDEN);
            L.d(TAG, "onViewCreated: savedInstanceState not null,getFragmentManager = null?" + (getFragmentManager() == null));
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

    }


    @Override
    public void onDestroy() {
        PagerChainTracker.Companion.helpFragmentDestroy(this);
        L.d(TAG, getTag() + "onDestroy");
        isFinished = true;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching and dropping the root lets the next onCreateView inflate anew. Clearing
        // viewHasCreated makes later hints count as arriving before view creation again.
        if (this.rootView != null) {
            ViewParent parent = this.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.rootView);
            }
            this.rootView = null;
        }

        viewHasCreated = false;

        super.onDestroyView();
    }

    public boolean isFinished() {
        return isFinished;
    }

    private boolean isFinished;




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("lmsg", this.getClass().getSimpleName() + " - " + getTag() + ";onHiddenChanged,isHidden:" + hidden);
        // Showing uses notifyVisible; hiding calls onUserInvisible directly, which only clears
        // mFrontend.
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
        L.i(TAG, getTag() + ";onResume");
        // In a pager only the selected, shown page counts as visible on resume; otherwise only the
        // hidden flag decides.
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
     * The first visibility after view creation calls onFirstUserVisible and then onUserVisible;
     * later ones call only onUserVisible. For example, create then resume gives both, and hide
     * then show gives onUserVisible alone.
     */
    private void notifyVisible() {
        mFrontend = true;
        if (!hasFirstVisible) {
            onFirstUserVisible();
        }
        onUserVisible();
        hasFirstVisible = true;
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
        L.i(TAG, getTag() + ";invoke onUserVisible");

    }

    public void maintainPagerChainOnVisible() {
        PagerChainTracker.Companion.helpFragmentOnResumeInViewPager(this);
    }

    /**
     * Carries no CallSuper, so an override that skips super also skips the tracker start.
     */
    public void onFirstUserVisible() {
        PagerChainTracker.Companion.helpFragmentStart(this);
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean(STATUS_IS_HIDDEN, this.isHidden());
        saveData(outState);
        super.onSaveInstanceState(outState);
    }

    public void saveData(Bundle outState) {

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Unlike the other base, this does not set mFrontend; only subclass restore runs, and only
        // with saved state.
        if (savedInstanceState != null) {
            restoreData(savedInstanceState);
        }

    }

    public void restoreData(Bundle savedInstanceState) {

    }

    /**
     * Same early-call rule as the other base, but child fragments are not told here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewHasCreated) {
            inViewPager = true;
            L.i(TAG, getTag() + "onSetUserVisible:" + isVisibleToUser +
                    "  , but has not prepared, never onCreateView, so ignore, and guess in viewpager");
            return;
        }

        if (inViewPager) {
            L.i("lmsg;" + TAG, getTag() + ";invoke setUserVisibleHint:" + isVisibleToUser
                    + ";inVP;" + getUserVisibleHint()
                    + ";isHidden:" + isHidden());
            if (getUserVisibleHint() && !isHidden()) {
                notifyVisible();
            } else {
                notifyInvisible();
            }
        }

    }


    public final String TAG = this.getClass().getSimpleName();

   /**
    * Same key string as BaseFragment's, written in onSaveInstanceState and read in onViewCreated.
    */
   public static final String STATUS_IS_HIDDEN = "STATUS_IS_HIDDEN";

    @NonNull
    @Override
    public String getPagerToken() {
        return pagerToken ==null?"":pagerToken;
    }

    @Override
    public void setPagerToken(@NonNull String pagerToken) {
        this.pagerToken =pagerToken;
    }

    /**
     * Fragment with empty hooks; it inflates a stub layout because onCreateView rejects a zero id.
     */
    public static class DummyTrackerPage extends BaseSimpleFragment{
        private static final String TAG_TRACKER ="DummyTrackerPage";
        @Override
        public int setContentViewId() {
            return R.layout.stub;
        }

        @Override
        public void initView() {

        }

        @Override
        public void getIntentInfo() {

        }

        @Override
        public void initData() {

        }

        @Override
        public void initListener() {

        }

        /**
         * Adds the given fragment only when no fragment holds the tag, then executes pending
         * transactions so an immediate second call finds it and adds no duplicate. commit throws
         * if the activity has already saved its state.
         */
        public static void injectIfNeededIn(AppCompatActivity activity,DummyTrackerPage fragment){
            FragmentManager fm =activity.getSupportFragmentManager();
            if(fm.findFragmentByTag(TAG_TRACKER)== null){
                fm.beginTransaction().add(fragment,TAG_TRACKER).commit();
                fm.executePendingTransactions();
            }
        }
    }
}
