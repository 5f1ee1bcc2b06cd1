/*
 * Screen for choosing riding records to link. It pages data through ChooseRidingPresenter and
 * returns the chosen items to the caller. The presenter owns the data set and the selection, and
 * the RvAdapter is built over presenter.getDataSet(). LoadMoreSupport wraps that adapter in a
 * HeaderFooterAdapter and asks the presenter for each next page. The presenter reports back
 * through the ChooseRidingContract.View callbacks: onListEndMore, onListNoMore and onLoadError.
 * Pressing finish returns the selection under KEY_DATA with RESULT_OK, or acts like back when
 * nothing is selected.
 */
package com.ralrarix.motorfans.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreLayout;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.edit.mvp.ChooseRidingContract;
import com.ralrarix.motorfans.edit.mvp.ChooseRidingPresenter;
import com.ralrarix.motorfans.modules.detail.voImpl.LinkVoImpl;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

/**
 * 关联骑行的选择
 */
@KeepSuperState
public class ChooseRidingActivity extends CommonActivity implements ChooseRidingContract.View {
    /**
     * Result extra key. Its value is an ArrayList of LinkVoImpl Parcelables.
     */
    public static final String KEY_DATA = "d";
    public TextView titleView;
    public TextView publishView;
    public RecyclerView recyclerView;

    public LoadMoreSupport loadMoreSupport;
    public RvAdapter adapter;
    public ChooseRidingPresenter presenter;

    /**
     * Opens the picker for a result. The caller's onActivityResult gets requestCode, and on
     * success the list under KEY_DATA.
     */
    public static void newInstanceForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseRidingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_riding_choose;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleView = findViewById(R.id.tv_toolbar_title);
        publishView = findViewById(R.id.tv_publish);
        recyclerView = findViewById(R.id.recycler);

        publishView.setOnClickListener(this::onPublishClicked);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);

    }

    @Override
    public View decorRootView(View rootView) {
        rootView = super.decorRootView(rootView);
        // Binds the inherited stateView to the R.id.container view inside the root instead of the
        // whole layout.
        stateView = StateView.bind((ViewGroup) rootView.findViewById(R.id.container));
        return rootView;
    }

    @Override
    public void initPresenter() {
        presenter = new ChooseRidingPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        titleView.setText(R.string.mf_title_relate_riding);
        publishView.setText(com.zennerel.emotofine.R.string.mf_button_finish);
        initPresenter();
        adapter = new RvAdapter<>(presenter.getDataSet());
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(new HeaderFooterAdapter(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
    }

    @Override
    public void initListener() {
        // Scrolling to the end asks the presenter for the next page. It answers through
        // onListEndMore, onListNoMore or onLoadError.
        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.fetchNetTrace();
            }
        });
    }

    public final void onCancelClicked(View v) {
        goBack();
    }

    private void onPublishClicked(View v) {
        submitSelection();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the first page. It uses presenter, which is assigned in initView, so initView must
        // already have run inside super.onCreate.
        presenter.fetchNetTrace();
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs before super.onDestroy, while the activity is still whole.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onListEndMore() {
        loadMoreSupport.endLoadMore();
    }

    @Override
    public void onListNoMore() {
        loadMoreSupport.setNoMore();
    }

    @Override
    public void onLoadError(String msg) {
        // On error the footer shows a retry button that repeats fetchNetTrace.
        loadMoreSupport.showError(new LoadMoreLayout.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.fetchNetTrace();
            }
        });
    }

    public void goBack() {
        this.onBackPressed();
    }

    /**
     * A null or empty selection behaves like back and sets no result here. Otherwise the list goes
     * back with RESULT_OK and the activity finishes.
     */
    public void submitSelection() {
        ArrayList<LinkVoImpl> list = presenter.getSelectedList();
        if (Check.isListNullOrEmpty(list)) {
            goBack();
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(KEY_DATA, list);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
