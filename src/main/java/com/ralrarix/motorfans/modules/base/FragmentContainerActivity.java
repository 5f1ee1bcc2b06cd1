/*
 * Hosts one fragment chosen at launch time. The static starters put the fragment class and an
 * optional argument bundle into the Intent, getIntentInfo reads them back, and initView either
 * finishes when no class arrived or places that fragment into fl_container. On recreation, saved
 * fragment state is dropped before the superclass can restore it. Swipe-back is switched off once
 * the container view is found, and the back key finishes the activity when one back-stack entry
 * remains.
 */
package com.ralrarix.motorfans.modules.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.log.L;
import com.zenderen.android.util.FragmentUtil;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.login.interceptor.FragmentContainerActivityInterceptor;
import com.ralrarix.motorfans.message.MessagePageFragment;
import com.ralrarix.motorfans.modules.mall.main.home.MallHomeFragment;
import com.sankuai.waimai.router.annotation.RouterUri;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

/**
 * 通用的 fragment 容器，通过 Intent 传入目标 Fragment 类与参数，
 * 用于「消息」页与「商城」页等。
 */
@Deprecated
@KeepSuperState
@RouterUri(
        path = {"/home-garage"}
        , exported = true
        , interceptors = {FragmentContainerActivityInterceptor.class}

)
public class FragmentContainerActivity extends BaseActivity {

    // Opens the message page with no arguments. Like every starter here, it starts the activity
    // only when resolveActivity finds a handler, and otherwise does nothing.
    public static void startNotify(Context context) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, MessagePageFragment.class);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void startNotify(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, MessagePageFragment.class);
        // Null or empty bundles are left out, so in that case fragmentArgs reads back as null
        // rather than as an empty bundle.
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void startFragmentOverlay(Context context, Class<? extends Fragment> target, Bundle bundle) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        // CLEAR_TOP reuses an existing instance in the task and drops the activities above it.
        // NEW_TASK lets a non-activity Context start this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_FRAGMENT, target);
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    // Same as startFragmentOverlay but without Intent flags, so the launch follows the activity's
    // declared launch mode.
    public static void startFragmentStandard(Context context, Class<? extends Fragment> target, Bundle bundle) {

        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, target);
        if (bundle != null && !bundle.isEmpty()) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
        }

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    // These Intent keys are shared by the starters and getIntentInfo. The fragment is passed as a
    // Class object, which travels as a Serializable extra.
    public static final String EXTRA_FRAGMENT = "ARGS_FRAGMENT";
    public static final String EXTRA_BUNDLE = "ARGS_BUNDLE";

    public Class<? extends Fragment> fragmentClass;
    public Bundle fragmentArgs;
    public Fragment currentFragment;


    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        gestureContainer = findViewById(R.id.fl_container);
        // Swipe-back starts disabled here; callers can turn it back on with enableSwipeBack.
        disableSwipeBack();
    }

    public BaseGestureFrameLayout gestureContainer;

    // The null check covers calls made before butterKnife2FindViewById has looked up the
    // container.
    public void disableSwipeBack() {
        if (null != gestureContainer)
            gestureContainer.setCanSwipeBack(false);
    }

    public void enableSwipeBack() {
        if (null != gestureContainer)
            gestureContainer.setCanSwipeBack(true);
    }


    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        if (getIntent() != null) {
            // A missing extra yields null here, and initView then finishes the activity.
            fragmentClass = (Class<? extends Fragment>) getIntent().getSerializableExtra(EXTRA_FRAGMENT);
            fragmentArgs = getIntent().getBundleExtra(EXTRA_BUNDLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // With no fragment class there is nothing to host, so the activity closes. A failure
        // inside showFragment is only logged, which leaves the activity open without that
        // fragment.
        if (fragmentClass == null) finish();
        else try {
            showFragment(fragmentClass, fragmentArgs);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * 显示Fragment
     *
     * @param cls
     */
    public final void showFragment(Class<? extends Fragment> cls, @Nullable Bundle args) {
        // Replaces whatever sits in fl_container and keeps the new instance in currentFragment.
        currentFragment = FragmentUtil.replaceFragment(getSupportFragmentManager(), R.id.fl_container, cls, args, true);
    }

    @Override
    public void onBackPressed() {
        // With only one entry left, the activity finishes instead of popping that entry, which
        // would leave the container empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) finish();
        else super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 清空已保存的 fragment 状态，避免重建时系统自动恢复 fragment
        if (savedInstanceState != null) {
            // This must run before super.onCreate, because that is where the saved bundle is
            // handed to the fragment manager for restoring.
            savedInstanceState.putParcelable(MTMainActivity.FRAGMENTS_TAG, null);
        }

        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_swipe_back_fragment_container;
    }

    public static void startMallMain(Context context){
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        // The mall home is hosted through its WithBack variant.
        intent.putExtra(EXTRA_FRAGMENT, MallHomeFragment.WithBack.class);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

}
