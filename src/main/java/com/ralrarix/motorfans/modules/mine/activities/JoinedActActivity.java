/*
 * Screen listing the activities the user has joined, with pull-to-refresh and load-more paging of
 * 20 rows per page. It owns the page counter and the PandoraRealRvDataSet; the presenter created
 * in initData gets that set's underlying box and calls back setActData for a first page or
 * appendActData for later pages, both of which advance the counter. initData needs the
 * RecyclerView built in initView, and initListener needs the presenter and loadMoreSupport built
 * in initData because it triggers the first refresh.
 */
package com.ralrarix.motorfans.modules.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.mine.BP_JoinedActPage;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.activities.bean.JoinedAct;
import com.ralrarix.motorfans.util.IntentUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

@BP_JoinedActPage
@KeepSuperState
public class JoinedActActivity extends CommonActivity implements Contact.View {

    /**
     * Holds the next page to request: 1 before any load and bumped only after a successful page,
     * so after page 1 arrives it is 2 and a load-more asks for page 2.
     */
    @IntRange(from = 1)
    private int page = 1;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LoadMoreSupport loadMoreSupport;

    private RvAdapter2<PandoraRealRvDataSet<JoinedAct>> adapter;
    private final PandoraRealRvDataSet<JoinedAct> dataSet = new PandoraRealRvDataSet<>(Pandora.real());
    private Contact.Presenter presenter;
    private OnRetryClickListener retryListener;
    private Contact.ItemInteract itemInteract;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, JoinedActActivity.class));
    }

    @Override
    public void appendActData(List<JoinedAct> data) {
        // Example: with page 2 requested and delivered, the counter moves to 3 and the rows are
        // appended after the existing ones.
        ++page;
        // The 20 passed here is the same page size the presenter requests.
        LoadMoreSupport.loadFinish(loadMoreSupport, data, 20);
        dataSet.addAll(data);
    }

    @Override
    public View decorRootView(View rootView) {
        View view = super.decorRootView(rootView);
        // Binds the inherited stateView field to the stub found inside the decorated layout.
        stateView = StateView.bind((ViewGroup) view.findViewById(R.id.act_stateview_stub));
        return view;
    }

    @Override
    public void initData(Bundle s) {

        itemInteract = new Contact.ItemInteract() {
            @Override
            public void navigate2ActDetail(JoinedAct act) {
                MotorLogManager.track("A_501250339", Pair.create("id", String.valueOf(act.getActivityId())));
                // Activity and link entries are opened by their link URL; every other type is
                // opened by its related id turned into a string.
                if ("activity".equals(act.getType()) || "link".equals(act.getType())) {
                    IntentUtil.toIntent(getContext(), act.getLinkUrl(), act.getType());
                } else {
                    IntentUtil.toIntent(getContext(), String.valueOf(act.getRelatedId()), act.getType());
                }
            }
        };
        // Maps JoinedAct items to ActViewHolder rows, all sharing the one itemInteract built
        // above.
        dataSet.registerDVRelation(JoinedAct.class, new ActViewHolder.Creator(itemInteract));

        adapter = new RvAdapter2<>(dataSet);

        // The list adapter is wrapped in a HeaderFooterAdapter, and the RecyclerView is given
        // loadMoreSupport's adapter rather than the inner one.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(
                        new HeaderFooterAdapter(adapter)
                );

        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        initPresenter();
    }

    @Override
    public void initListener() {
        retryListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Since page only advances on success, retry re-requests the page that failed, and
                // treats it as a refresh only when that page is 1.
                presenter.fetchJoinedActs(page, page == 1, this);
            }

            @Override
            public void setPage(int page) {
                // Lets the retry helper overwrite this screen's page counter.
                JoinedActActivity.this.page = page;
            }
        };
        refreshLayout.setOnRefreshListener(() -> refreshData());
        loadMoreSupport.setOnLoadMoreListener(() -> loadMoreData());
        // The first load happens here, so the presenter and loadMoreSupport must already exist.
        refreshData();
    }

    @Override
    public void initView() {

        toolbar.findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        TextView titleTxt = toolbar.findViewById(R.id.txt_title);
        titleTxt.setText("我的活动");

        refreshLayout = findViewById(R.id.act_ptr_layout);
        recyclerView = findViewById(R.id.act_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                // Every row except the last gets a 15dp bottom gap; with 3 items, positions 0 and
                // 1 get the gap and position 2 keeps default offsets. The count comes from
                // dataSet, not the wrapped adapter.
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                if (isNotLast(position)) {
                    outRect.set(0, 0, 0, DisplayUtils.convertDpToPx(view.getContext(), 15));

                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }

            }

            private boolean isNotLast(int position) {
                return position + 1 < dataSet.getCount();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MotorLogManager.track("P_50125");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setActData(List<JoinedAct> data) {
        // The refresh spinner stops whether or not rows came back; a null or empty first page
        // shows the empty view instead of replacing the list.
        refreshLayout.setRefreshing(false);
        ++page;
        LoadMoreSupport.loadFinish(loadMoreSupport, data, 20);
        if (data != null && !data.isEmpty()) {
            dataSet.setData(data);
        } else {
            showEmptyView();
        }

    }

    private void refreshData() {
        // Resetting to 1 restarts paging from the first page.
        page = 1;
        presenter.fetchJoinedActs(page, true, retryListener);
    }

    private void loadMoreData() {
        presenter.fetchJoinedActs(page, false, retryListener);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initPresenter() {
        // The presenter gets the real data set so it can check how many rows are listed.
        presenter = new JoinedActPresenter(this, dataSet.getRealDataSet());
    }

    @Override
    public boolean needShowToolbar() {
        return true;
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener l) {
        loadMoreSupport.showError(l);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_joined_act;
    }
}
