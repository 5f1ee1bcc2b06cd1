/*
 * Shows a paged list of new motorcycles. getIntentInfo reads the search settings and tag from the
 * arguments, and initView builds a Pandora data set that pairs motor items and timeline items with
 * their view holders behind NeoMotorTimeLineManager. The first page is requested when the fragment
 * first becomes visible. The presenter reports each page through appendData, which advances
 * searchDto's page, removes year prefixes from release times in non-future lists, and completes
 * the load-more footer. initView reads searchDto.isFuture(), so getIntentInfo must run first.
 * initListener uses loadMoreSupport, so initView must run before it.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreLayout;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.carbarn.BP_NeoMotorListPage;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.cars.view.NeoMotorItemVH2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorInfo;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.ClipboardManagerUtils;
import com.ralrarix.motorfans.util.PageName;

import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

@PageName("车库-新车Fragment")
@BP_NeoMotorListPage
public class NeoMotorListFragment extends CommonFragment implements Contract.View {
    /**
     * Bundle keys written by newInstance and read by getIntentInfo. Both sides must use the same
     * constants.
     */
    public static final String SEARCH_CONFIG_KEY = "extra_seri_search_config";
    public static final String NEO_TAG_KEY = "extra_neo_tag";
    public RecyclerView recyclerView;

    public LoadMoreSupport loadMoreSupport;
    public NeoMotorTimeLineManager adapter;
    public Contract.Presenter presenter;

    public NeoMotorsSearchDto searchDto;
    public NeoTagBean neoTag;
    public OnRetryClickListener retryClickListener;
    /**
     * Replaced only by a non-null page-1 result; later pages do not change it. ShareHandler reads
     * its first items to build the share text.
     */
    public List<NeoMotorInfo> motorList;
    /**
     * The current year followed by a hyphen, computed once per fragment instance. appendData
     * strips it from release times, so a value like "<year>-05" becomes "05".
     */
    public final String yearPrefix = TimeUtil.getYear(System.currentTimeMillis()) + "-";
    /**
     * Left-to-right evaluation makes the year minus 1 an integer subtraction before the hyphen is
     * concatenated, which gives the previous year's prefix.
     */
    public final String lastYearPrefix = TimeUtil.getYear(System.currentTimeMillis()) - 1 + "-";

    /**
     * Uses whatever page searchDto currently holds; appendData has already advanced it to the next
     * page.
     */
    private void requestMotorList() {
        presenter.getNewMotorList(searchDto, neoTag, retryClickListener);
    }

    public static CommonFragment newInstance(NeoMotorsSearchDto param, NeoTagBean filter) {
        Bundle args = new Bundle();
        args.putSerializable(SEARCH_CONFIG_KEY, param);
        args.putSerializable(NEO_TAG_KEY,filter);
        NeoMotorListFragment fragment = new NeoMotorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void appendData(int page, List<NeoMotorInfo> list) {
        // A null page-1 result leaves the previous motorList in place.
        if (page == 1 && list != null) {
            this.motorList = list;
        }

        // The page advances even when the list is empty or null. The next load-more therefore asks
        // for page + 1 whatever the result was.
        searchDto.setPage(page + 1);
        // Converts a null list to an empty one, so the loop and addMotorInfos can run without a
        // null check.
        List<NeoMotorInfo> infoList = CommonUtil.nonnullList(list);

        try {
            // Future lists keep their full release time. Only the other lists drop the year
            // prefix.
            if (!searchDto.isFuture()) {
                // strip the current and last year prefixes from the release time
                for (BaseMotorInfoEntity info : infoList) {
                    if (null == info) continue;

                    String month = info.getGoodTime();
                    if (!TextUtils.isEmpty(month)) {
                        // replaceAll treats the prefix as a regex, which is literal here because
                        // it holds only digits and a hyphen. It removes every match, not only a
                        // leading one.
                        month = month.replaceAll(yearPrefix, "")
                                .replaceAll(lastYearPrefix, "");
                    }

                    info.setGoodTime(month);
                }
            }
        } catch (Exception e) {
            // A failure while rewriting times is only logged. The items are still added below with
            // whatever times they have at that point.
            L.e(e);
        }

        adapter.addMotorInfos(infoList);
        // Receives the raw list, which may be null, together with the page size, not the null-safe
        // copy.
        LoadMoreSupport.loadFinish(loadMoreSupport, list, searchDto.getPageSize());
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public void getIntentInfo() {
        try {
            Bundle bundle = getArguments();
            // Missing arguments or a wrong type are caught below and logged, which leaves the
            // field null.
            searchDto = (NeoMotorsSearchDto) bundle.getSerializable(SEARCH_CONFIG_KEY);
            neoTag = (NeoTagBean) bundle.getSerializable(NEO_TAG_KEY);
            // Each time the arguments are read, paging starts over at the first page.
            searchDto.setPage(1);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Creates the presenter here so it exists before the retry and load-more listeners can
        // call it.
        initPresenter();
        retryClickListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if (presenter != null) {
                    // Retries with searchDto's current page. setPage lets the caller rewind that
                    // page before the retry.
                    presenter.getNewMotorList(searchDto, neoTag, this);
                }
            }

            @Override
            public void setPage(int page) {
                if (searchDto != null) {
                    searchDto.setPage(page);
                }
            }
        };
        // Each load-more request fetches the page that the last appendData set.
        loadMoreSupport.setOnLoadMoreListener(() -> {
            requestMotorList();
        });
    }

    @Override
    public void initPresenter() {
        presenter = new NewMotorListPresenter(this);
    }

    @Override
    public void initView() {
        PandoraWrapperRvDataSet dataSet = new PandoraWrapperRvDataSet<>(Pandora.wrapper());
        adapter = new NeoMotorTimeLineManager(dataSet);

        // The isFuture flag is read from searchDto while the holder creator is being built, so it
        // must already be set.
        dataSet.registerDVRelation(NeoMotorInfo.class, new NeoMotorItemVH2.Creator(
                new NeoMotorItemVH2.ItemInteract() {
                    @Override
                    public void navigate2Detail(int position, NeoMotorStyleInfoVO entity) {
                        // The tracking event is sent before the detail page opens. The good id is
                        // passed to the starter as a string.
                        MotorLogManager.track("A_40155000649",
                                Pair.create("id", String.valueOf(entity.getGoodId())),
                                Pair.create("type", "goods_detail"));
                        MotorDetailActivity2.Starter.start(getContext(), entity.getGoodId() + "");

                    }

                    @Override
                    public void onClick2Live(int position, NeoMotorStyleInfoVO entity) {
                        MotorLogManager.track("A_40155004712", Pair.create("goods_id",
                                String.valueOf(entity.getGoodId())));

                        // Opening the jump URL and copying the link are independent. An item with
                        // both a URL and link text opens the browser and also shows the
                        // copied-link dialog.
                        String url = entity.getPressConferenceJumpUrl();
                        if (!TextUtils.isEmpty(url) && null != getContext()) {
                            WebActivityStarter.browseOpen(getContext(), url);
                        }

                        String text = entity.getPressConferenceLink();
                        if (!TextUtils.isEmpty(text)) {
                            CommonDialog.newBuilder(getContext())
                                    .title("发布会地址已复制，可以使用\n浏览器打开观看")
                                    .content(text)
                                    .singlePositive()
                                    .contentGravity(Gravity.LEFT)
                                    .strBtnWeight(0)
                                    .setEnableClose(true, new CommonDialog.OnNegativeClickedListener() {
                                        @Override
                                        public void onNegativeClicked(CommonDialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .positive("知道了", new CommonDialog.OnPositiveClickedListener() {
                                        @Override
                                        public void onPositiveClicked(CommonDialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }).build()
                                    .showDialog();

                            if (null != getContext()) {
                                // Copying happens after the dialog is shown, and only while the
                                // fragment still has a context.
                                ClipboardManagerUtils.Companion.copyText(getContext(), text, null);
                            }
                        }
                    }
                }, searchDto.isFuture()
        ));
        // Timeline rows get no interaction callback, so they only display data.
        dataSet.registerDVRelation(NeoMotorTimeLineVO2.Impl.class, new NeoMotorTimeLineVH2.Creator(null));
        RvAdapter2 rvAdapter = new RvAdapter2<>(dataSet);
        // Binding the data set to the adapter lets changes made through NeoMotorTimeLineManager
        // refresh the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), rvAdapter);
        // The RecyclerView gets the load-more wrapper's adapter rather than rvAdapter, so the
        // footer rows are included.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(rvAdapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(loadMoreSupport.getAdapter());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Releases the presenter before the view is torn down, so callbacks do not reach a
            // destroyed view.
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Resets to page 1 before the first load, so the response goes through the page-1 branch
        // of appendData and fills motorList.
        searchDto.setPage(1);
        presenter.getNewMotorList(searchDto, neoTag, retryClickListener);
    }

    @Override
    public void onLoadMoreError(LoadMoreLayout.OnRetryClickListener loadMoreRetryClickListener) {
        if (loadMoreSupport != null) {
            loadMoreSupport.showError(loadMoreRetryClickListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ShareHandler is set on every resume, but only when the host is
        // NewMotorListActivity.
        if (getActivity() instanceof NewMotorListActivity) {
            ((NewMotorListActivity) getActivity()).setShareBtn(new ShareHandler(this));
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fg_carport_neo_motors;
    }
}
