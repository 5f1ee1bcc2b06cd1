/*
 * Shows one user's medals in a three-column grid under a ranking header. The user is the one whose
 * id is passed in the intent, or the signed-in user when the intent carries none. onCreate builds
 * a MedalListPresenter for that id and calls init. Results come back through setData, setRank and
 * onMedalGet. Tapping a real medal logs the tap and opens the detail screen; header and footer
 * rows ignore taps.
 */
package com.ralrarix.motorfans.medal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.MedalLogManager;
import com.ralrarix.motorfans.medal.adapter.MedalListAdapter;
import com.ralrarix.motorfans.medal.mvp.MedalListContract;
import com.ralrarix.motorfans.medal.mvp.MedalListPresenter;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.RankEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

@KeepSuperState
@RouterUri(path = "/medal",exported = true)
public class MedalListActivity extends CommonActivity implements MedalListContract.View{
    /**
     * Intent extra key for the int user id; getIntentInfo reads it with -1 as the missing marker.
     */
    public static final String EXTRA_USER_ID = "u";
    public TextView percentText;
    public TextView completeText;
    public TextView totalText;
    public RecyclerView medalRecycler;
    /**
     * Set in getIntentInfo. The adapter and presenter are both created from whatever value it
     * holds when initView and initPresenter run.
     */
    public int userId;
    public MedalListAdapter adapter;
    public MedalListPresenter presenter;

    public static void newInstance(Context context, int uid) {
        // Ids below 1 show a toast and start nothing, so a launch through this method never hands
        // getIntentInfo a non-positive id.
        if (uid < 1) {
            CenterToast.showToast("无效的用户！");
            return;
        }

        Intent intent = new Intent(context, MedalListActivity.class);
        intent.putExtra(EXTRA_USER_ID, uid);
        context.startActivity(intent);
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        percentText = findViewById(R.id.tv_percent);
        completeText = findViewById(R.id.tv_complete);
        totalText = findViewById(R.id.tv_total);
        medalRecycler = findViewById(R.id.recycler_medal);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void getIntentInfo() {
        // With no extra, for example a router launch without the parameter, getIntExtra returns -1
        // and the signed-in user's uid is used instead.
        userId = getIntent().getIntExtra(EXTRA_USER_ID, -1);
        if(userId == -1){
            userId = IUserInfoHolder.userInfo.getUid();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // The grid has 3 columns. Negative-id rows return 3 and so take a whole line; every medal
        // returns 1, giving three medals per line.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Looks up the adapter item at the same position on every layout pass, so the
                // adapter must already hold data for i.
                int achvId = adapter.getItem(i).achvId;
                // title (-1) and bottom (-2) rows span the whole row
                if (achvId == -1 || achvId == -2) {
                    return 3;
                }

                return 1;
            }
        });

        medalRecycler.setLayoutManager(layoutManager);
        adapter = new MedalListAdapter(userId);
        medalRecycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this::onMedalClick);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_medal_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MedalLogManager.getInstance().enterMedalList();
        initPresenter();
        presenter.init();
    }

    @Override
    public void initPresenter() {
        // Created after super.onCreate, so the presenter receives whatever userId holds at that
        // point.
        presenter = new MedalListPresenter(this, userId);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the activity's own teardown, so its pending requests
        // stop while the view still exists.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setData(List<MedalEntity> list) {
        // Replaces the whole adapter list rather than appending, so each call must pass the
        // complete data set, header and footer rows included.
        adapter.replaceAll(list);
    }

    private void onBackClick(android.view.View v) {
        goBack();
    }

    public void goBack() {
        onBackPressed();
    }

    private void onMedalClick(android.view.View v, MedalEntity medal, int postion) {
        // The check achvId > -1 skips the -1 title and -2 bottom rows. Status 2 is the same value
        // onMedalGet sets for an obtained medal, and it picks the first log label; any other
        // status gets the second.
        if (medal != null && medal.achvId > -1) {
            MedalLogManager.getInstance().clickMedal(userId + "", medal.name, medal.status == 2 ? "已领取" : "未领取");
            MedalDetailNewActivity.Companion.newInstance(context, userId + "", medal);
        }
    }

    @Override
    public void onMedalGet(int medalId) {
        // Linear scan that marks only the first item whose achvId matches, sets its status to 2
        // and redraws the whole list. An unknown id changes nothing.
        for (MedalEntity item : adapter.getData()) {
            if (item.achvId == medalId) {
                item.status = 2;
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setRank(RankEntity rank) {
        // For example received 12 and total 40 show "12" and "/40"; percent is inserted as-is
        // through %s.
        completeText.setText(String.valueOf(rank.received));
        totalText.setText("/" + rank.total);
        percentText.setText(String.format("已超过%s的圈友", rank.percent));
    }
}
