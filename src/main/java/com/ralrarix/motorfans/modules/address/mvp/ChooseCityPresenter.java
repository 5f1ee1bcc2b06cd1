/*
 * Drives a single-level address list screen. initRecyclerView builds the Pandora data set and
 * binds it to a RecyclerView. initData can put an "all" entry first, then starts loadAddressList,
 * which fetches the children of parentId and appends them. A tapped row reaches
 * finishWithSelection through ChooseAddressVH2's callback; that method returns the item to the
 * caller as a Parcelable extra and closes the activity, and ResultAnalysis reads the extra back in
 * the caller. The needAllCity flag is shared by initData and both divider predicates, so position
 * 0 is treated as the "all" row only when it is true.
 */
package com.ralrarix.motorfans.modules.address.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager;
import com.ralrarix.motorfans.modules.address.vovh.AddressBean;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVH2;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class ChooseCityPresenter extends BasePresenter<ICommonView> {
    public String allName = "全部";
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    /**
     * Extra key written by finishWithSelection and read by ResultAnalysis.analysis, so both sides
     * must use this constant.
     */
    public static final String KEY_SELECTED_DATA = "d";
    public boolean needAllCity;
    public String parentId;

    public ChooseCityPresenter(@NonNull ICommonView iView) {
        super(iView);
    }

    /**
     * Does nothing when the attached context does not resolve to an Activity. Bad data, as judged
     * by isBadData, shows a toast and finishes without calling setResult, so the caller gets no
     * selection. A valid item is returned with RESULT_OK.
     */
    private void finishWithSelection(ChooseAddressVO2Impl data){
        Activity activity = ApplicationContext.getActivityContext(view.getAttachedContext());
        if(null == activity){
            return;
        }

        if (data.isBadData()) {
            CenterToast.showToast("服务器返回错误数据！");
        } else {
            Intent intent = new Intent();
            intent.putExtra(KEY_SELECTED_DATA, data);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.finish();
    }

    /**
     * Registers ChooseAddressVH2 as the holder for ChooseAddressVO2Impl items and sends every row
     * click to finishWithSelection. dataSet stays null until this runs, and initRecyclerView calls
     * it.
     */
    public final void initDataSet() {
        this.dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        this.dataSet.registerDVRelation(ChooseAddressVO2Impl.class,
                new ChooseAddressVH2.Creator(this::finishWithSelection));
    }

    /**
     * initRecyclerView must run first, because this adds to dataSet. With needAllCity the "all"
     * entry is added before the request is sent, so it stays at position 0 above the fetched
     * items. createAllCity also rewrites the shared static label in ChooseAddressVO2Impl.
     */
    public void initData(boolean needAllCity, String parentId, String allName) {
        this.needAllCity = needAllCity;
        this.parentId = parentId;
        this.allName = allName;
        if (needAllCity) {
            dataSet.add(new ChooseAddressVO2Impl.Builder().createAllCity(allName));
        }

        view.showLoadingView();
        loadAddressList();
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        initDataSet();
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter2 = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter2);
        recyclerView.setAdapter(adapter2);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The two decorations split rows by position. With needAllCity true, row 0 gets only the
        // left-margin divider and rows from 1 on get the plain one. With it false, every row gets
        // the plain divider and the second predicate never matches.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(this.view.getAttachedContext(), 1,
                R.drawable.listview_divider_w, this::shouldDrawDivider));
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(this.view.getAttachedContext(), 1,
                R.drawable.divider_horizontal_marginleft_16dp, this::shouldDrawTopDivider));
    }

    public final void loadAddressList() {
        // Sends an empty first argument with parentId. Each success appends to dataSet without
        // clearing it, so a second call after a success adds the same items again.
        addDisposable(ChooseAddressApiManager.getApi()
                .getAddressList("", this.parentId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean data) {
                        // A null body or an empty list shows the empty view, even when the "all"
                        // entry has already been added.
                        if (data == null || Check.isListNullOrEmpty(data.getList())) {
                            ChooseCityPresenter.this.view.showEmptyView();
                        } else {
                            ChooseCityPresenter.this.view.dismissStateView();
                            dataSet.addAll(new ArrayList<>(data.getList()));
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int serverCode) {
                        return true;
                    }

                    @Override
                    public void onFailure(RetrofitException exception) {
                        // Shows the server message with a retry action that sends the whole
                        // request again.
                        ChooseCityPresenter.this.view.showErrorView(exception.msg, this::retry);
                    }

                    private void retry() {
                        loadAddressList();
                    }
                }));
    }

    /**
     * False only for row 0 when needAllCity is set. For example, with needAllCity true, position 0
     * gives false and position 1 gives true.
     */
    private boolean shouldDrawDivider(int position) {
        return !needAllCity || position != 0;
    }

    private boolean shouldDrawTopDivider(int position) {
        return needAllCity && position == 0;
    }

    public static class ResultAnalysis {
        /**
         * 解析包含结果
         *
         * @param data 通过 {@link Activity#onActivityResult(int, int, Intent)} 返回参数
         * @return 解析得到的结果，如果传入Intent不是预期内Intent 返回null
         */
        @Nullable
        public static ChooseAddressVO2Impl analysis(Intent data) {
            if (data == null) {
                return null;
            }
            return data.getParcelableExtra(KEY_SELECTED_DATA);
        }
    }

}
