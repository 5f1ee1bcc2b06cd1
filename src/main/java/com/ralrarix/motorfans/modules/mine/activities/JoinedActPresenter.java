/*
 * Fetches one page of joined activities for the current user and routes the outcome to the view.
 * Each fetch builds a JoinedActsSubscriber for the target page, runs the request through
 * RxSchedulers.applyFlowableIo, and registers the subscription with the inherited
 * disposableHelper. The subscriber sends first-page results to setActData and later pages to
 * appendActData, and splits errors the same way between the full-screen error view and the
 * load-more footer. The adapter is only read, to decide whether a loading view is needed.
 */
package com.ralrarix.motorfans.modules.mine.activities;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.mine.activities.bean.JoinedAct;

import io.reactivex.disposables.Disposable;

import java.util.List;

import osp.leobert.android.pandora.PandoraBoxAdapter;

/**
 * Desc: Presenter
 *
 */
public class JoinedActPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    private final PandoraBoxAdapter<JoinedAct> adapter;

    public JoinedActPresenter(Contact.View v, PandoraBoxAdapter<JoinedAct> adapter) {
        super(v);
        this.adapter = adapter;
    }

    @Override
    public void fetchJoinedActs(int page, boolean isRefresh, OnRetryClickListener l) {
        // Uid and token are read from IUserInfoHolder at each call; 20 rows per page matches the
        // size the screen passes to loadFinish.
        Disposable disposable = ActivitiesApi.Factory.getInstance()
                .getJoinedActs(getUid(), getToken(), page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new JoinedActsSubscriber(page, l));
        disposableHelper.addDisposable(disposable);
    }

    private final class JoinedActsSubscriber extends PaginationRetrofitSubscriber3<List<JoinedAct>> {

        JoinedActsSubscriber(int targetPage, OnRetryClickListener l) {
            super(targetPage, l);
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener l) {
            // Each callback returns early when view is null.
            if (null == view) return;

            if (isFirstPage()) {
                view.showErrorView(l);
            } else {
                view.onLoadMoreError(l);
            }
        }


        @Override
        public void onAlwaysEmpty() {
            if (null == view) return;

            view.showEmptyView();
        }

        @Override
        public void onStart() {
            super.onStart();
            if (null == view) return;
            // The loading view appears only while nothing is listed, so a refresh or load-more
            // over existing rows does not cover them.
            if (adapter.getDataCount() <= 0) {
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<JoinedAct> data) {
            if (null == view) return;

            if (isFirstPage()) {
                view.setActData(data);
            } else {
                view.appendActData(data);
            }
            // The state view is dismissed after the rows are handed over, for first and later
            // pages alike.
            view.dismissStateView();

            super.onSuccess(data);
        }
    }

    private String getToken() {
        return IUserInfoHolder.userInfo.getToken();
    }

    private int getUid() {
        return IUserInfoHolder.userInfo.getUid();
    }
}
