/*
 * Hosts the user profile page, reached through its route paths or the static startActivity
 * helpers. It reads the author id and the optional tab id back out of the intent and logs a page
 * view. It then places a UserBio2Fragment built from those values into its container.
 * setCanSwipeBack lets callers switch swipe-back on the gesture layout.
 */
package com.ralrarix.motorfans.modules.mine.bio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.mine.BP_BioPage;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.annotation.RouterUri;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

/**
 * Besides the two fixed paths, any path under /user/home-page/ matches the regex and passes
 * through UserBio2DetailRouterInterceptor.
 */
@RouterUri(path = {"/myhomepage", "/user/home-page"}, exported = true)
@RouterRegex(interceptors = UserBio2DetailRouterInterceptor.class,
        regex = "/user/home-page/.*")
@BP_BioPage
@KeepSuperState
public class UserBio2Activity extends CommonActivity {
    // The author id travels as a string and getIntentInfo converts it back to an int.
    public static final String KEY_AUTHOR_ID = "id";
    public static final String KEY_TAB_ID = "seri_tab_id";

    public int authorId;
    @Nullable
    public Integer seriTabId;

    public static void startActivity(Context context, int authorId) {
        startActivity(context, authorId, null);
    }

    // Shared by every launch through startActivity; the starting value of -1 lets the first call
    // pass the interval check.
    public static long startTime = -1;

    public static void startActivity(Context context, int authorId, Integer seriTabId) {
        // Ids below 1 are ignored, so 0 and negative ids never open a page.
        if (authorId < 1) {
            return;
        }
        long current = System.currentTimeMillis();
        // 500ms 内重复启动不予响应
        if (current - startTime < 500) {
            L.e("UserBio2Activity", "时间间隔太短，不予响应");
            return;
        }
        // Updated only for accepted launches, so the window counts from the last launch that went
        // through. For example, a launch at 1000 ms blocks one at 1300 ms (300 < 500), and a later
        // one at 1600 ms passes (600).
        startTime = current;
        Intent intent = new Intent(context, UserBio2Activity.class);
        intent.putExtra(KEY_AUTHOR_ID, String.valueOf(authorId));
        // seriTabId may be null. It is stored as a Serializable Integer and read back with
        // getSerializableExtra.
        intent.putExtra(KEY_TAB_ID, seriTabId);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_user_bio2_container;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        // The string extra is converted with CommonUtil.toInt, passing 0 as the fallback.
        authorId = CommonUtil.toInt(getIntent().getStringExtra(KEY_AUTHOR_ID), 0);
        seriTabId = (Integer) getIntent().getSerializableExtra(KEY_TAB_ID);
        MotorLogManager.track("P_50126",
                Pair.create("userid", "" + authorId));
    }

    @Override
    public void initView() {
        gestureLayout = findViewById(R.id.vGestureFL);

        // The fragment receives the author and tab ids read in getIntentInfo, with its boolean
        // flag fixed to false for this host.
        UserBio2Fragment fragment = UserBio2Fragment.newInstance(authorId, seriTabId, false);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.flFragmentContainer, fragment)
                .commit();
    }

    public BaseGestureFrameLayout gestureLayout;

    public void setCanSwipeBack(boolean canSwipeBack) {
        // gestureLayout is assigned in initView, so calls made before that change nothing.
        if (null != gestureLayout) {
            gestureLayout.setCanSwipeBack(canSwipeBack);
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }
}
