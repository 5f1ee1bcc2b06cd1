/*
 * Implements the main page navigation contract on top of one Activity, which every launch uses as
 * its starting context. Most routes build a CheckableJobs chain holding a HasLoginCheckJob and
 * pass the matching private start method to onAllCheckLegal, so the screen opens only after the
 * login check succeeds; start() then begins the chain. Settings, login, identify, account security
 * and the all-certifications web page open directly, with no such check. Tracking is logged either
 * before the check or inside the start method, which decides whether a blocked tap is still
 * recorded.
 */
package com.ralrarix.motorfans.modules.mine.index;

import android.app.Activity;
import android.content.Context;

import com.ralrarix.motorfans.common.checkable.CheckableJobs;
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.BindMobileSuccessEvent;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.medal.MedalListActivity;
import com.ralrarix.motorfans.mine.MyFollowActivity;
import com.ralrarix.motorfans.mine.MyQrCodeActivity;
import com.ralrarix.motorfans.mine.ScanActivity;
import com.ralrarix.motorfans.mine.SettingActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.activities.JoinedActActivity;
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity;
import com.ralrarix.motorfans.modules.mine.follow.FollowsPageActivity;
import com.ralrarix.motorfans.modules.mine.history.MyViewHistoryActivity;
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity;
import com.ralrarix.motorfans.modules.mine.security.AccountSecurityActivity;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity;

public final class IndexNavigationDelegate implements Contact.NavigationDelegate {
    /**
     * This field is public and non-final, so the host Activity can be replaced. getActivity,
     * getContext, startMyBag and startMyOrder read it at launch time, not at construction.
     */
    public Activity activity;

    public IndexNavigationDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigate2AccountSecurity() {
        // A new SecurityConfig is built on each call, with a BindMobileSuccessEvent set as its
        // mobile config's onSuccessEvent before the account security screen is opened with it.
        SecurityConfig securityConfig = new SecurityConfig();
        securityConfig.mobileConfig.onSuccessEvent = new BindMobileSuccessEvent();
        AccountSecurityActivity.startActivity(getActivity(), securityConfig);
    }

    @Override
    public void navigate2Activities() {
        // The chain is assembled first: next adds the login check and onAllCheckLegal registers
        // the callback. Only start() begins the checking.
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startActivities)
                .start();
    }

    @Override
    public void navigate2Identify() {
        MotorLogManager.track("A_50734004264");
        ScanActivity.startActivityIdentify(getActivity());
    }

    @Override
    public void navigate2Login() {
        MotorLogManager.track("A_501100308");
        Utility.startLogin(getActivity());
    }

    @Override
    public void navigate2MedalCenter() {
        // Tracking happens before the login check, so this event is logged even if the check then
        // blocks the launch.
        MotorLogManager.track("A_501100304");
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMedalCenter)
                .start();
    }

    @Override
    public void navigate2MotorCertify() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMotorCertify)
                .start();
    }

    @Override
    public void navigate2MyBag() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyBag)
                .start();
    }

    @Override
    public void navigate2MyCollections() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startCollections)
                .start();
    }

    @Override
    public void navigate2MyFans() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyFans)
                .start();
    }

    @Override
    public void navigate2MyFlavor() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyFlavor)
                .start();
    }

    @Override
    public void navigate2MyOrder() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyOrder)
                .start();
    }

    @Override
    public void navigate2MyPublish() {
        // As with the medal center, tracking happens ahead of the check, so every tap is counted,
        // not only the ones that reach the screen.
        MotorLogManager.track("A_50110000947");
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyPublish)
                .start();
    }

    @Override
    public void navigate2MyQrCode() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyQrCode)
                .start();
    }

    @Override
    public void navigate2MyShops() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startMyShops)
                .start();
    }

    @Override
    public void navigate2QrCodeScanActivity() {
        // Unlike the other gated routes, this chain gets no HasLoginCheckJob, so the scan screen
        // does not require login.
        CheckableJobs.getInstance()
                .onAllCheckLegal(this::startQrCodeScan)
                .start();
    }

    @Override
    public void navigate2RideNotes() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startRideNotes)
                .start();
    }

    @Override
    public void navigate2Setting() {
        MotorLogManager.track("A_501100296");
        SettingActivity.startActivity(getActivity());
    }

    @Override
    public void navigate2ViewHistory() {
        CheckableJobs.getInstance().next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::startViewHistory)
                .start();
    }

    /**
     * This method runs only as the onAllCheckLegal callback of navigate2ViewHistory, so its
     * tracking event is logged only after the login check passes.
     */
    private void startViewHistory() {
        MotorLogManager.track("A_50110001010");
        MyViewHistoryActivity.startActivity(getContext());
    }

    /**
     * 进入二维码扫描页面
     */
    private void startQrCodeScan(){
        MotorLogManager.track("A_501100299");
        ScanActivity.startActivity(getActivity());
    }

    /**
     * 进入我的采集页面
     */
    private void startCollections(){
        MotorLogManager.track("A_50110001009");
        CollectionsPageActivity.startActivity(getActivity());
    }

    /**
     * 进入我的粉丝列表页
     */
    private void startMyFans() {
        MotorLogManager.track("A_501100302");
        // The uid comes from getUserId, which reads the current user's info. That read relies on
        // this method being reached only after the login check has passed.
        MyFollowActivity.startActivity(getContext(), getUserId(), 1);
    }

    /**
     * 进入我的口味页面
     */
    private void startMyFlavor(){
        MotorLogManager.track("A_501100301");
        FollowsPageActivity.actionStart(getActivity());
    }

    /**
     * 进入我的二维码页面
     */
    private void startMyQrCode(){
        MotorLogManager.track("A_501100298");
        MyQrCodeActivity.startActivity(getActivity());
    }

    private void startMyShops() {
        WebActivityStarter.startMyShops(getContext());
    }

    private void startRideNotes() {
        TracesNewActivity.Companion.newInstance(getActivity(), "1");
    }

    private void startActivities() {
        JoinedActActivity.startActivity(getContext());
    }


    private void startMedalCenter() {
        // The uid is read directly from IUserInfoHolder.userInfo, the same source getUserId uses.
        // This runs only after the login check in navigate2MedalCenter.
        MedalListActivity.newInstance(getContext(), IUserInfoHolder.userInfo.getUid());
    }

    private void startMotorCertify() {
        WebActivityStarter.startMotorAuthentication(getContext(), null);
    }

    private void startMyBag() {
        // This uses the activity field directly instead of getActivity, but both refer to the same
        // object.
        WebActivityStarter.startMyBag(activity);
    }

    private void startMyPublish() {
        PublishRecordsActivity.startActivity(getActivity(), IUserInfoHolder.userInfo.getUid());
    }

    @Override
    public void navigate2H5Certifies() {
        // The web certification page opens with no login check, unlike navigate2MotorCertify,
        // which is gated.
        WebActivityStarter.startAllAuthentication(getContext());
    }

    @Override
    public void navigate2MyCoupon() {
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * An Activity is a Context, so this returns the same object as getActivity, typed for launch
     * helpers that need only a Context.
     */
    public final Context getContext() {
        return activity;
    }

    private void startMyOrder() {
        WebActivityStarter.startMyOrder(activity);
    }

    public final int getUserId() {
        // Each call dereferences IUserInfoHolder.userInfo. Within this class it is called only
        // from startMyFans, which runs after the login check.
        return IUserInfoHolder.userInfo.getUid();
    }
}
