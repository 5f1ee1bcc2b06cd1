/*
 * Hosts the mall home screen as a routed activity that places a back-enabled MallHomeFragment into
 * its single container; the presenter, data, status bar and listener hooks are left empty.
 */
package com.ralrarix.motorfans.modules.mall.main;

import android.os.Bundle;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.main.home.MallHomeFragment;
import com.sankuai.waimai.router.annotation.RouterUri;

import org.jetbrains.annotations.Nullable;

/**
 * 门店首页
 * */
@RouterUri(path = {"/useMoto/shopHome"},exported = true)
public final class MallHomeActivity extends CommonActivity {
    @Override
    public int setContentViewId() {
        return R.layout.app_activity_fragment_with_title_container;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The null check stops a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the existing one into fl_container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new MallHomeFragment.WithBack()).commit();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setStatusBarColor() {

    }

    @Override
    public void initListener() {

    }
}
