/*
 * Activity routed at /mall/category that hosts one MallColumnsFragment in its container. It reads
 * the "index" extra from the launching intent and passes it on as the selected index.
 * getIntentInfo must run before initView, or the fragment is built with the default of 0.
 */
package com.ralrarix.motorfans.modules.mall.column;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.sankuai.waimai.router.annotation.RouterUri;

import org.jetbrains.annotations.Nullable;

@RouterUri(path = "/mall/category")
public final class MallColumnsActivity extends CommonActivity {
    public int selectedIndex;

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        // When the extra is missing, selectedIndex falls back to 0.
        this.selectedIndex = getIntent().getIntExtra("index",0);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_fragment_container;
    }



    @Override
    public void initView() {
        // After recreation or a restore, the fragment manager has already restored the fragment
        // into fl_container. Returning early here stops a second copy from being added on top of
        // it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(
                R.id.fl_container,
                MallColumnsFragment.Companion.newInstance(selectedIndex)
        );
        ft.commit();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setThemeModeByActivity(false);
    }
}
