/*
 * Reuses the parent home fragment's behaviour in a separate layout without the immersion bar. It
 * adds a back button that finishes the host activity and a button that opens the scan screen in
 * identify mode.
 */
package com.ralrarix.motorfans.modules.carbarn.sub;

import android.view.View;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.mine.ScanActivity;
import com.ralrarix.motorfans.modules.carbarn.HomeMotorBarnFragment;

public class SubHomeMotorBarnFragment extends HomeMotorBarnFragment {

    @Override
    public int setContentViewId() {
        return R.layout.fragment_barn_motor_home_sub;
    }

    @Override
    public boolean needMImmersionBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Both ids must exist in the sub layout, because a missing view would make
        // setOnClickListener fail on null.
        this.getRootView().findViewById(R.id.iv_costorm_back).setOnClickListener(this::onBackClicked);
        this.getRootView().findViewById(R.id.ivIdentifyCar).setOnClickListener(this::onIdentifyClicked);
    }

    private void onBackClicked(View v) {
       getActivity().finish();
    }

    private void onIdentifyClicked(View v) {
        ScanActivity.startActivityIdentify(getContext());
    }
}
