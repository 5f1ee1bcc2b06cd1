/*
 * Runs the motor comparison pool screen: candidate motors are shown as swipeable rows placed
 * directly inside a LinearLayout, and below them sits a tab bar over a ViewPager of
 * CompareSelectFragment pages. CompareSelectPresenter pushes candidate lists into resetCandidates,
 * which grows or shrinks the row holders and then rebinds them. Swipe-delete, add, compare and
 * activity results all go back through the presenter. Pages reach this activity through
 * CompareSelectFragment.Bridge, and selection changes are sent to every entry of children through
 * notifyChildChanged. onStart dereferences presenter, so it relies on initData having created it.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.FakeRecyclerViewOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.adaper.CompareSelectPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CompareSelectContract;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CompareSelectPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.vh.CompareSelectVH;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.rvswipeitem.swipe.Closeable;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenu;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuAdapterHelper;
import osp.leobert.android.rvswipeitem.swipe.SwipeMenuItem;

/**
 * Description: 车型对比主页面
 */
@KeepSuperState
@RouterUri(
        path = {"/garagegoods-compare", "/compare_goods"},
        exported = true
)
public class CompareSelectActivity extends CommonActivity implements
        CompareSelectContract.View,
        CompareSelectVH.ItemInteract, CompareSelectFragment.Bridge {


    public static final String KEY_DATA = "d";

    // Opens this page through the router, using the first path declared in RouterUri.
    public static void newInstance(Context context) {
        Router.startUri(context, "/garagegoods-compare");
    }

    // Shared by every row holder that resetCandidates creates. It only holds the zero-item
    // emptyAdapter, and each holder's position is set separately in setData.
    public FakeRecyclerViewOwner owner;

    public CompareSelectPresenter presenter;

    public ViewPager viewPager;
    public MotorSlidingTabLayout tabLayout;
    public CompareSelectNestedView scrollView;
    public LinearLayout container;
    public FrameLayout emptyView;
    public TextView compareButton;
    public TextView editView;
    public FrameLayout contentFrame;

    public SwipeMenuAdapterHelper swipeHelper;
    // Row holders in the same order as their row views in container. Index i is bound to candidate
    // i by setData, and shrinking removes holders from the front.
    public List<CompareSelectVH> holders;


    public RecyclerView.Adapter<RecyclerView.ViewHolder> emptyAdapter;

    public ButtonTabAdapter tabAdapter;

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.activity_compare_select;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        emptyView = findViewById(com.ralrarix.motorfans.R.id.view_empty);
        tabLayout = findViewById(com.ralrarix.motorfans.R.id.tab_layout);
        viewPager = findViewById(com.ralrarix.motorfans.R.id.view_pager);
        scrollView = findViewById(com.ralrarix.motorfans.R.id.view_scroll);
        container = findViewById(com.ralrarix.motorfans.R.id.view_container);
        compareButton = findViewById(com.ralrarix.motorfans.R.id.car_compare_btn_compare);
        editView = findViewById(com.ralrarix.motorfans.R.id.tv_edit);
        contentFrame = findViewById(com.ralrarix.motorfans.R.id.vContentFL);

        // The compare button is looked up again here only to attach its click handler; the other
        // two handlers are for the add and back controls.
        findViewById(com.ralrarix.motorfans.R.id.view_add).setOnClickListener(this::onAddClicked);
        findViewById(com.ralrarix.motorfans.R.id.ic_back).setOnClickListener(this::onBackClicked);
        findViewById(com.ralrarix.motorfans.R.id.car_compare_btn_compare).setOnClickListener(this::onCompareClicked);
    }

    @Override
    public void initListener() {

        // The edit control logs an event and then opens CompareDeleteActivity through its Starter.
        editView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_401490572", Pair.create("tab","编辑"));
                CompareDeleteActivity.Starter.start(CompareSelectActivity.this);
            }
        });
        OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps the tab position to the tab name that gets logged; any position past the
                // third keeps the default first name.
                String  name = "精选";
                switch (position){
                    case 0:
                        name = "精选";
                        break;
                    case 1:
                        name = "浏览历史";
                        break;
                    case 2:
                        name = "我的关注";
                        break;
                }
                MotorLogManager.getInstance().updateLog("A_40149000845",
                        Pair.create("tab",name));
                // Marks the chosen tab by enabling only its text view and disabling every other
                // tab's text view.
                ViewGroup tabsLayout = tabLayout.getTabsContainer();
                int childCount = tabsLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    // Each tab has its own try block, so one failing lookup still lets the
                    // remaining tabs be updated.
                    try {
                        View child = tabsLayout.getChildAt(i);
                        TextView view = tabAdapter.findTabTextView(child);
                        if (null != view) {
                            view.setEnabled(i == position);
                        }
                    } catch (Exception e) {
                        L.e(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        };
        tabLayout.setOnTabSelectListener(tabSelectListener);
        // Called once by hand so that the first tab's log entry and enabled state are applied at
        // start, before the user taps anything.
        tabSelectListener.onTabSelect(0);

        scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int[] loc = new int[2];
        tabLayout.getLocationOnScreen(loc);
        if (loc[1] < Utility.dip2px(145.0F)) {
            scrollView.setNeedScroll(false);
        } else {
            scrollView.setNeedScroll(true);
        }

    }

    @Override
    public void initView() {
        stateView = StateView.bind(contentFrame);

        // Reports zero items and never builds a holder. It exists only so that owner has an
        // adapter to hold.
        emptyAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        owner = new FakeRecyclerViewOwner(this);
        owner.setAdapter(emptyAdapter);

        holders = new ArrayList<>();

        tabAdapter = new ButtonTabAdapter();

        // Builds the right-side delete menu for every swipe row and routes taps on that menu to
        // onSwipeMenuItemClick.
        swipeHelper = new SwipeMenuAdapterHelper();
        swipeHelper.setSwipeMenuCreator(this::createSwipeMenu);
        swipeHelper.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);

        // The same children list is later walked by notifyChildChanged, so the pages and the
        // change fan-out share one list.
        CompareSelectPagerAdapter pagerAdapter = new CompareSelectPagerAdapter(getSupportFragmentManager(), children);
        viewPager.setAdapter(pagerAdapter);
        // A limit of count minus one keeps every page alive; with three pages, all three stay
        // created. A value below 1 is raised by ViewPager to its default of 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

        MotorSlidingTabLayout bigHPSlidingTabLayout = tabLayout;
        bigHPSlidingTabLayout.listenViewPagerSelect = true;
        bigHPSlidingTabLayout.setTabViewAdapter(tabAdapter);
        bigHPSlidingTabLayout.setViewPager(viewPager);
        // Selecting page 0 by hand syncs the tab strip with the first page at start.
        bigHPSlidingTabLayout.onPageSelected(0);
    }

    // Each row gets a single right-side item that is 77dp wide and 97dp tall. The left menu and
    // viewType are not used.
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int itemWidth = DisplayUtils.convertDpToPx(getContext(), 77.0F);
        int height = DisplayUtils.convertDpToPx(getContext(), 97.0F);

        rightMenu.setOrientation(LinearLayout.HORIZONTAL);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setBackgroundDrawable(R.color.colorPrimary)
                .setImage(R.drawable.icon_cehua_delete_anzhuo)
                .setWidth(itemWidth)
                .setHeight(height);

        rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
    }

    /**
     * 删除加入车型池的车型
     *
     * @param closeable       不用理, 框架需要的。
     * @param adapterPosition 待删除的条目在Adapter中的position。
     * @param menuPosition    不用理, 框架需要的。
     * @param direction       不用理, 框架需要的。
     */
    private void onSwipeMenuItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        // The menu is closed first, so the row slides back even when the lookup below finds
        // nothing or throws.
        closeable.smoothCloseMenu();
        try {
            // 获取列表中的数据模型。
            CompareCandidateVo candidateVo = presenter.getItem(adapterPosition);
            // A position with no candidate ends the handler here, with nothing logged or removed.
            if (null == candidateVo) return;
            MotorLogManager.track("A_401490571", Pair.create("id",
                    String.valueOf(candidateVo.cardId)),
                    Pair.create("type","car_detail"));
            presenter.removeCandidate(candidateVo);
            L.d("test", "adapterPosition = " + adapterPosition + " menuPosition = " + menuPosition + " direction = " + direction);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    private void onAddClicked(View v) {
        startBrandChoose();
    }

    private void onBackClicked(View v) {
        onBack();
    }

    private void onCompareClicked(View v) {
        callCompare();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the brand-choose flow, an OK result goes to the presenter. A cancel closes this
        // page only when the result carries the finish-on-cancel flag set to true.
        if (BrandChooseActivity.Starter.isRespFrom(requestCode, data)) {
            if (Activity.RESULT_OK == resultCode) {
                presenter.onResponse(data);
            } else {
                if (null != data && data.getBooleanExtra("extra_finish_on_cancel", false))
                    finish();
            }
        }else if(requestCode == REQUEST_CHOOSE_PATTERN){
            if (Activity.RESULT_OK == resultCode) {
                presenter.onResponse(data);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the support library's saved fragment state before super.onCreate, so old pages
        // are not restored and the pager builds fresh ones.
        if (null != savedInstanceState) {
            // 丢弃已保存的 Fragment 状态
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        // tabLayout is used right after super.onCreate, so the view lookup must have run inside
        // it. Posting waits for layout so the heights below are measured.
        tabLayout.post(this::updateViewPagerHeight);
        MotorLogManager.getInstance().updateLog("P_40149");
    }

    private void updateViewPagerHeight() {
        if (viewPager == null || scrollView == null || tabLayout == null) return;

        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Sizes the pager so that the tabs plus the pager fill the scroll view's height, plus one
        // extra pixel. For example, with an 1800 px scroll view and a 120 px tab bar, the pager
        // gets 1681 px.
        layoutParams.height = scrollView.getHeight() - tabLayout.getHeight() + 1;
        L.d("test", "mViewPager height" + layoutParams.height);
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle bundle) {
        initPresenter();
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, from initData, and every view callback below goes through
        // it.
        presenter = new CompareSelectPresenter(this, null);
    }

    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }


    public void onBack() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    // container holds five fixed children besides the rows, so childCount minus five is the number
    // of rows present. With 2 rows the container has 7 children; a list of 4 then adds 2 holders,
    // and a list of 1 removes 1 holder from the front. In every non-empty case setData then
    // rebinds from index 0.
    @Override
    public void resetCandidates(List<CompareCandidateVo> candidateVos) {
        int createCount = container.getChildCount() - 5;

        if (Check.isListNullOrEmpty(candidateVos)) {
            emptyView.setVisibility(View.VISIBLE);
            if (createCount > 0) {
                // Rows sit after the first fixed child, so removal starts at index 1.
                container.removeViews(1, createCount);
                holders.clear();
            }
        } else {
            emptyView.setVisibility(View.GONE);
            if (createCount < candidateVos.size()) {
                int impact = candidateVos.size() - createCount;
                CompareSelectVH vh;
                for (int i = 0; i < impact; i++) {
                    vh = new CompareSelectVH.CreatorSwipe(swipeHelper, this)
                            .createViewHolder(container);
                    holders.add(vh);
                    vh.setFakeRecyclerViewOwner(owner);
                    // Inserting before the last four fixed children places each new row below the
                    // existing rows.
                    container.addView(vh.itemView, container.getChildCount() - 4);
                }
                setData(candidateVos);
            } else if (createCount == candidateVos.size()) {
                setData(candidateVos);
            } else {
                int impact = createCount - candidateVos.size();
                for (int i = 0; i < impact; i++) {
                    container.removeView(holders.remove(0).itemView);
                }
                setData(candidateVos);
            }
        }
    }

    // Expects at least as many holders as candidates, which resetCandidates provides. Each holder
    // receives its candidate and the index i as its fake adapter position, matching that
    // candidate's index in the list.
    public final void setData(List<CompareCandidateVo> candidateVos) {
        CompareSelectVH vh;
        for (int i = 0; i < candidateVos.size(); i++) {
            CompareCandidateVo vo = candidateVos.get(i);
            vh = holders.get(i);
            vh.setData(vo);
            vh.setFakeRecyclerAdapterPosition(i);
        }
    }

    public void startBrandChoose() {
        MotorLogManager.getInstance().updateLog("A_401490574");
        // Enables the brand, model and pattern steps with no replace index (-1) and
        // finish-on-cancel off. The result comes back to onActivityResult under the
        // brand-then-motor request code.
        MotorChooseConfig config = new MotorChooseConfig(
                MotorChooseConfig.BrandChooseConfig.newBuilder()
                        .withAction(null)
                        .withReplaceIndex(-1)
                        .withUnlimited(false)
                        .withEnableManual(false)
                        .withFinishOnCancel(false)
                        .withFrom("车辆对比")
                        .withEnable(true)
                        .build(),
                MotorChooseConfig.ModelChooseConfig.newBuilder()
                        .withEnable(true)
                        .withModelSearch(true)
                        .withSupportStopSale(true)
                        .withModelSearchStr("搜索车型")
                        .build(),
                MotorChooseConfig.PatternChooseConfig.newBuilder()
                        .withEnable(true)
                        .build()
        );
        BrandChooseActivity.Starter.start(CompareSelectActivity.this, "action.add", BrandChooseActivity.Starter.CODE_REQ_CHOOSE_BRAND_THEN_MOTOR, config);
    }

    @Override
    public void scrollToTop() {
        scrollView.scrollTo(0, 0);
    }

    @Override
    public boolean isSelectedMaxForItem() {
        return presenter.isSelectedMax();
    }

    @Override
    public void onSelectedChanged(CompareCandidateVo motor) {
        presenter.refreshCompareState();
    }

    @Override
    public void setEditEnable(boolean enable) {
        editView.setEnabled(enable);
    }

    @Override
    public void setCompareButtonEnable(boolean enable) {
        // A disabled compare button is also dimmed to 30% opacity.
        compareButton.setEnabled(enable);

        if (enable) {
            compareButton.setAlpha(1f);
        } else {
            compareButton.setAlpha(0.3f);
        }
    }

    public void callCompare() {
        presenter.callCompare();
    }

    @Nullable
    @Override
    public CompareSelectPagerAdapter getPagerAdapter() {
        // Returns null until initView has set the adapter.
        return (CompareSelectPagerAdapter) viewPager.getAdapter();
    }

    @Nullable
    @Override
    public ArrayList<CompareCandidateVo> getSelectedMotors() {
        return presenter.getSelectedList();
    }

    @Override
    public void onSubItemClick(String cardId, String cardName) {
        // The chosen pattern returns through onActivityResult under REQUEST_CHOOSE_PATTERN and is
        // then passed to presenter.onResponse.
        ChoosePatternActivity.newInstanceForResult(this,REQUEST_CHOOSE_PATTERN,cardId,cardName);
    }


    // Checked in onActivityResult only after the brand-choose check fails.
    public final int REQUEST_CHOOSE_PATTERN = 101;

    public final ArrayList<Contact.Child> children = new ArrayList<>();

    @Override
    public void notifyChildChanged(@Nullable ArrayList<CompareCandidateVo> selectedMotors) {
        // Every child receives the same list. In the shown fragment, only recommend pages act on
        // it.
        for (Contact.Child child : children) {
            child.dataChanged(selectedMotors);
        }
    }
}
