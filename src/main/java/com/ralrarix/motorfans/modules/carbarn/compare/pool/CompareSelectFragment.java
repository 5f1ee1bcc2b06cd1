/*
 * Shows one page of the comparison pool's pager, and the type argument picks its presenter:
 * recommend, history, or follow for any other value. The presenter fills a Pandora data set shown
 * through RvAdapter2, which is wrapped in a HeaderFooterAdapter with load-more support. The page
 * talks to its host only through Bridge: it reads the host's selected motors before the first load
 * and forwards row taps. Selection changes from the host arrive in dataChanged.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.bean.CompareCandidateVo;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.BaseCompareSelectSubPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CSFollowPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CSHistoryPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CSRecommendPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.mvp.CompareSelectSubContract;
import com.ralrarix.motorfans.util.Check;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class CompareSelectFragment extends CommonFragment implements CompareSelectSubContract.View, Contact.Child {

    public static final int TYPE_REC = 0;
    public static final int TYPE_HIS = 1;
    public static final int TYPE_FOLL = 2;

    @IntDef({TYPE_REC, TYPE_HIS, TYPE_FOLL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static CompareSelectFragment newInstance(@Type int type) {
        Bundle args = new Bundle();
        // The type is read back under ARG_TYPE in initPresenter.
        args.putInt(ARG_TYPE, type);
        CompareSelectFragment fragment = new CompareSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public RecyclerView recyclerView;
    public LoadMoreSupport loadMoreSupport;

    public LinearLayoutManager layoutManager;


    /**
     * Picked in initPresenter from the type argument; data, paging and lifecycle calls all go
     * through it.
     */
    public BaseCompareSelectSubPresenter presenter;

    public static final String ARG_TYPE = "t";

    @Override
    public void getIntentInfo() {

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        recyclerView = rootView.findViewById(R.id.recycler);
    }

    @Override
    public PandoraRealRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    @Override
    public LoadMoreSupport getLoadMore() {
        return loadMoreSupport;
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_compare_select;
    }

    @Override
    public void initListener() {
        // loadMoreSupport is created in initView, so this relies on initView having run first.
        loadMoreSupport.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        RvAdapter2 adapter2 = new RvAdapter2(dataSet);

        //绑定代办事。
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter2);
        // 实例化加载更多支持。
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter2));

        // 设置布局管理器。
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // 设置适配器。
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        // The presenter is created last, after the view and data set exist, and initData and the
        // lifecycle callbacks rely on it.
        initPresenter();
    }

    @Override
    public void initData() {
        // Without a host, the load starts with no pre-selected motors.
        if (null != bridge) {
            presenter.firstSet(bridge.getSelectedMotors());
        }

        presenter.resetData();
    }

    @Override
    public void initPresenter() {
        if (null != getArguments()) {
            // A missing type defaults to follow, and any unrecognized value also falls through to
            // follow.
            @Type int type = getArguments().getInt(ARG_TYPE, TYPE_FOLL);
            switch (type) {
                case TYPE_REC:
                    presenter = new CSRecommendPresenter(this);
                    break;
                case TYPE_HIS:
                    presenter = new CSHistoryPresenter(this);
                    break;
                default:
                    presenter = new CSFollowPresenter(this);
                    break;
            }
        }
    }

    private void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void onDestroy() {
        if (null != bridge) {
            bridge = null;
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDataAppend(@Nullable List<DataSet.Data> datas) {
        dataSet.addAll(datas);
    }

    @Override
    public void onDataChanged(@Nullable List<DataSet.Data> datas) {
        // Changes are applied silently inside the transaction, and then one notifyChanged
        // refreshes the list. A null or empty list clears the rows and shows the empty view;
        // otherwise the state view is dismissed and the data is replaced.
        dataSet.startTransaction();
        if (Check.isListNullOrEmpty(datas)) {
            dataSet.clearAllData();
            showEmptyView();
        } else {
            dismissStateView();
            dataSet.setData(datas);
        }
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    @Override
    public void onDataEmpty() {
        showEmptyView();
    }

    @Override
    public void onDataError() {
        // Clears the rows, then shows an error view whose retry runs resetData again.
        dataSet.clearAllData();
        dataSet.notifyChanged();
        showErrorView(this::reloadData);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        if (null != stateView && null != stateView.getEmptyView()) {
            // The empty view is made non-clickable, so it does not take taps.
            stateView.getEmptyView().setClickable(false);
        }
    }

    private void reloadData() {
        presenter.resetData();
    }

    @Override
    public void dataChanged(ArrayList<CompareCandidateVo> selectedMotors) {
        // Only recommend pages update on selection changes; history and follow pages ignore them.
        if (presenter instanceof CSRecommendPresenter) {
            ((CSRecommendPresenter) presenter).selectedChanged(selectedMotors);
        }
    }

    public interface Bridge {
        /**
         * 子item点击了；<br/>
         */
        void onSubItemClick(String cardId, String cardName);

        /**
         * 获取车型池中已选择的车型
         */
        @Nullable
        ArrayList<CompareCandidateVo> getSelectedMotors();
    }

    @Nullable
    public Bridge bridge;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // bridge is set only when the host implements Bridge, as CompareSelectActivity does.
        if (context instanceof Bridge) {
            bridge = (Bridge) context;
        }
    }


    /**
     * Hands the tap to the host, which picks the motor's style next; nothing happens without a host.
     */
    @Override
    public void onItemClick(String name, String goodId) {
        if (null != bridge) {
            bridge.onSubItemClick(name, goodId);
        }
    }

    public void onSelectedBack() {
        // Jumps the list back to its first row.
        layoutManager.scrollToPosition(0);
    }
}
