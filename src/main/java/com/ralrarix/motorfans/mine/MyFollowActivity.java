/*
 * Shows one author's fans list. startActivity packs the author id and a page index into the
 * intent, and getIntentInfo reads the id back (0 when absent). initView then sets the title and
 * attaches a FollowsListFragment in fans mode for that id. initView relies on the views found in
 * butterKnife2FindViewById and on authorId already being read, so those hooks must run before it.
 */
package com.ralrarix.motorfans.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.follow.FollowsListFragment;
import com.ralrarix.motorfans.util.PageName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Description:我的关注
 */
@TrackedPager(pagerPoint = "P_50226")
@PageName(value = "个人资料-粉丝列表")
public class MyFollowActivity extends CommonActivity {
    /**
     * Stays 0 when the launching intent has no AUTHOR_ID; initView then passes the string "0" to
     * the fragment.
     */
    private int authorId=0;
    private ImageView backButton;
    private TextView titleView;
    private Fragment followsFragment;

    /**
     * Intent extra keys written by startActivity and read back by getIntentInfo, so both sides
     * must use these same strings.
     */
    public static String INTENT_TYPE = "intent_type";
    public static String AUTHOR_ID = "AUTHOR_ID";

    /**
     * 打开：关注与粉丝页面
     */
    public static void startActivity(Context context, int authorId, @PageIndex int page) {
        Intent intent = new Intent(context, MyFollowActivity.class);
        intent.putExtra(AUTHOR_ID, authorId);
        intent.putExtra(INTENT_TYPE, page);
        context.startActivity(intent);
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        backButton = findViewById(R.id.id_back);
        titleView = findViewById(R.id.id_title);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_follow;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        authorId = getIntent().getIntExtra(AUTHOR_ID, 0);
    }

    @Override
    public void initView() {
        titleView.setText("粉丝");
        // The id goes to the fragment factory as text; for example, authorId 1024 becomes "1024".
        followsFragment = FollowsListFragment.newInstance("type_fans", String.valueOf(authorId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each run of initView adds a new fragment instance into the content container, and commit
        // schedules the transaction rather than running it at once.
        transaction.add(R.id.content, followsFragment);
        transaction.commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the back-click event before the activity closes.
                MotorLogManager.track("A_50226001089");
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * CLASS retention keeps the annotation for lint checks on startActivity's page argument but
     * not at runtime, so callers should pass one of the three constants below.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({PAGE_FOLLOW, PAGE_FOLLOWER,PAGE_DEFAULT})
    public @interface PageIndex {
    }

    // 关注
    public static final int PAGE_FOLLOW = 0;
    // 粉丝
    public static final int PAGE_FOLLOWER = 1;
    // 默认
    public static final int PAGE_DEFAULT = -1;
}
