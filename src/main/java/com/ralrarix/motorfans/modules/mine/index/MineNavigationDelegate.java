/*
 * Handles the personal page's navigation requests, each by starting a screen from the held
 * Activity. Most requests run a CheckableJobs chain with a HasLoginCheckJob, so the matching open
 * method runs only through onAllCheckLegal. Account security, certification, identification, login
 * and settings start directly. The QR scanner chain has no job added. Several paths log a tracking
 * event with MotorLogManager, some before the check and some inside the open method, and the
 * coupon request does nothing.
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

public final class MineNavigationDelegate implements Contact.NavigationDelegate {
    /**
     * The Activity every start call uses as its context; it is held for as long as this delegate
     * lives.
     */
    public Activity activity;

    public MineNavigationDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigate2AccountSecurity() {
        // A fresh config is built on each call, and its mobile part gets a new
        // BindMobileSuccessEvent as onSuccessEvent before the security screen starts.
        SecurityConfig config = new SecurityConfig();

        config.mobileConfig.onSuccessEvent = new BindMobileSuccessEvent();

        AccountSecurityActivity.startActivity(getActivity(),config);
    }

    @Override
    public void navigate2Activities() {
        // The chain runs HasLoginCheckJob and hands openJoinedActivities to onAllCheckLegal; the
        // other login-gated requests below use the same pattern with their own open method.
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openJoinedActivities)
                .start();
    }

    @Override
    public void navigate2H5Certifies() {
        WebActivityStarter.startAllAuthentication(getContext());
    }

    @Override
    public void navigate2Identify() {
        // Logged unconditionally before the scan screen starts, with no login check.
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
        // Logged before the chain starts, so the event is recorded whatever the login check
        // decides.
        MotorLogManager.track("A_501100304");

        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMedalList)
                .start();
    }

    @Override
    public void navigate2MotorCertify() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMotorCertify)
                .start();
    }

    @Override
    public void navigate2MyBag() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMyBag)
                .start();
    }

    @Override
    public void navigate2MyCollections() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openCollections)
                .start();
    }

    /**
     * Empty body: a coupon request has no effect.
     */
    @Override
    public void navigate2MyCoupon() {
    }

    @Override
    public void navigate2MyFans() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMyFans)
                .start();
    }

    @Override
    public void navigate2MyFlavor() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openFollows)
                .start();
    }

    @Override
    public void navigate2MyOrder() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMyOrder)
                .start();
    }

    @Override
    public void navigate2MyPublish() {
        // Logged before the check, whatever its outcome.
        MotorLogManager.track("A_50110000947");
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openPublishRecords)
                .start();
    }

    @Override
    public void navigate2MyQrCode() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openQrCode)
                .start();
    }

    @Override
    public void navigate2MyShops() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openMyShops)
                .start();
    }

    @Override
    public void navigate2QrCodeScanActivity() {
        // Unlike the other chained requests, no HasLoginCheckJob is added, so opening the scanner
        // is not gated on login.
        CheckableJobs.getInstance()
                .onAllCheckLegal(this::openScanner)
                .start();
    }

    @Override
    public void navigate2RideNotes() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openRideNotes)
                .start();
    }

    @Override
    public void navigate2Setting() {
        // Settings start directly, without a login check.
        MotorLogManager.track("A_501100296");
        SettingActivity.startActivity(getActivity());
    }

    @Override
    public void navigate2ViewHistory() {
        CheckableJobs.getInstance()
                .next(new HasLoginCheckJob(getActivity()))
                .onAllCheckLegal(this::openViewHistory)
                .start();
    }

    /**
     * Returns the same object as getContext; the two typed getters let each starter receive the
     * type it asks for.
     */
    public Activity getActivity() {
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    /**
     * Reads the uid from the shared IUserInfoHolder.userInfo at call time, so it reflects the user
     * held when an open method runs, not when the delegate was built.
     */
    public final int getUid() {
        return IUserInfoHolder.userInfo.getUid();
    }

    public final void openMyShops() {
        WebActivityStarter.startMyShops(getContext());
    }

    public final void openJoinedActivities() {
        JoinedActActivity.startActivity(getContext());
    }

    public final void openMedalList() {
        // Passes the uid read at call time, after the login check has passed on the
        // navigate2MedalCenter path.
        MedalListActivity.newInstance(getContext(), IUserInfoHolder.userInfo.getUid());
    }

    public final void openCollections() {
        // Logged inside the open method, so on the navigate2MyCollections path it fires only after
        // the login check passes.
        MotorLogManager.track("A_50110001009");
        CollectionsPageActivity.startActivity(getActivity());
    }

    public final void openMotorCertify() {
        // Starts motor certification with a null second argument.
        WebActivityStarter.startMotorAuthentication(getContext(),null);
    }

    public final void openMyBag() {
        WebActivityStarter.startMyBag(getActivity());
    }

    public final void openMyFans() {
        MotorLogManager.track("A_501100302");
        // Passes the current uid and the fixed value 1 to MyFollowActivity.
        MyFollowActivity.startActivity(getContext(), getUid(), 1);
    }

    public final void openFollows() {
        MotorLogManager.track("A_501100301");
        FollowsPageActivity.actionStart(getActivity());
    }

    public final void openMyOrder() {
        WebActivityStarter.startMyOrder(getActivity());
    }

    public final void openPublishRecords() {
        // Passes the uid read at call time so the records screen opens for the user held then.
        PublishRecordsActivity.startActivity(getActivity(), IUserInfoHolder.userInfo.getUid());
    }

    public final void openQrCode() {
        MotorLogManager.track("A_501100298");
        MyQrCodeActivity.startActivity(getActivity());
    }

    public final void openScanner() {
        MotorLogManager.track("A_501100299");
        ScanActivity.startActivity(getActivity());
    }

    public final void openViewHistory() {
        MotorLogManager.track("A_50110001010");
        MyViewHistoryActivity.startActivity(getContext());
    }

    public final void openRideNotes() {
        // Started through the Kotlin companion object with the fixed string "1".
        TracesNewActivity.Companion.newInstance(getActivity(), "1");
    }
}
