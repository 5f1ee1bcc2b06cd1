/*
 * Creator-side balance-detail screen with the same layout, title and tab logic as the other
 * balance screen, exposed on its own router path. Its list type defaults to "2", so the income and
 * withdrawn filters appear unless a different type is passed. CommonActivity hooks bind the views,
 * read the page position and type from the intent, set the back listener, and build the pager
 * tabs. initView uses the fields the others have filled in.
 */
package com.ralrarix.motorfans.modules.mall.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.mall.account.list.MallAccountListFragmentAdapter;
import com.ralrarix.motorfans.modules.mall.account.list.MallAccountListType;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(autoReport = true, pagerPoint = "P_SC0453")
@MallAccountListType
@RouterUri(exported = true, path ="/mall/creator_balance_detail")
public class MallCreatorAccountNewListActivity extends CommonActivity {

    public static final String PAGE_POSITION_KEY = "page_position";
    public static final String TYPE_KEY = "type";

    public ImageView backButton;
    public TextView titleView;
    public MotorSlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public BaseFragmentPagerAdapter pagerAdapter;



    /**
     * First tab to show; it defaults to 0 when no position extra is sent.
     */
    public int pagePosition;
    /**
     * Defaults to "2", giving the 10/11/12 tab filters. Any other non-"2" value switches to the
     * ""/1/2 filters.
     */
    public String listType = "2";


    public static void actionStart(Context context){
        Intent intent = new Intent(context,MallCreatorAccountNewListActivity.class);
        context.startActivity(intent);
    }
    /**
     * Only the list type travels in the intent here, so the screen opens on tab 0.
     */
    public static void actionStart(Context context,String type){
        Intent intent = new Intent(context,MallCreatorAccountNewListActivity.class);
        intent.putExtra(TYPE_KEY, type);
        context.startActivity(intent);
    }

    /**
     * @param context 上下文
     * @param pagePosition 决定哪个界面
     */
    public static void actionStart(Context context,int pagePosition){
        Intent intent = new Intent(context,MallCreatorAccountNewListActivity.class);
        intent.putExtra(PAGE_POSITION_KEY, pagePosition);
        context.startActivity(intent);
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        backButton = findViewById(R.id.mine_collection_bar_back);
        titleView = findViewById(R.id.mine_collection_bar_title);
        tabLayout = findViewById(R.id.mine_collection_pager_tab_layout);
        viewPager = findViewById(R.id.mine_collection_view_pager);
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        pagePosition = getIntent().getIntExtra(PAGE_POSITION_KEY,0);
        // hasExtra keeps the "2" default when no type extra is present.
        if (getIntent().hasExtra(TYPE_KEY)) {
            listType = getIntent().getStringExtra(TYPE_KEY);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        List<MallAccountListFragmentAdapter.ItemInfo> tabItemList;
        // A type extra that is present but null makes listType null, which this check routes to
        // the ""/1/2 filters.
        if(listType != null && listType.equals("2")){
            tabItemList  = Arrays.asList(
                    new MallAccountListFragmentAdapter.ItemInfo("全部","10"),
                    new MallAccountListFragmentAdapter.ItemInfo("收入","11"),
                    new MallAccountListFragmentAdapter.ItemInfo("已提现","12") );
        }else {
             tabItemList  = Arrays.asList(
                    new MallAccountListFragmentAdapter.ItemInfo("全部",""),
                    new MallAccountListFragmentAdapter.ItemInfo("待结算","1"),
                    new MallAccountListFragmentAdapter.ItemInfo("已结算","2") );
        }
        pagerAdapter = new MallAccountListFragmentAdapter(
                getSupportFragmentManager(),
                tabItemList
        );

        viewPager.setAdapter(pagerAdapter);
        // Tied to the adapter's page count, so none of the three tab fragments is torn down while
        // the user swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        tabLayout.setViewPager(viewPager);
        // Marks tab 0 as selected first; the later setCurrentItem then moves both the pager and
        // the strip.
        tabLayout.onPageSelected(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        backButton.setImageResource(com.zennerel.emotofine.R.drawable.ic_back);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText("余额明细");

        // Done last so the linked strip follows the jump. Out-of-range values are clamped by
        // ViewPager, so a position of 5 lands on tab 2.
        viewPager.setCurrentItem(pagePosition);

    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_mall_account_list;
    }

    private void onBackClicked(View vi) {
        finish();
    }


}
