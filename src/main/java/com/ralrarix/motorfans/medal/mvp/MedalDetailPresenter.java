/*
 * Runs the medal detail network requests for a MedalDetailContract view. Each method builds a
 * Flowable from MedalApiManager, applies the shared IO scheduling and registers the subscription
 * with addDisposable on the base presenter. Results go back through the view callbacks. Acquire
 * and progress requests also show the loading dialog while they run.
 */
package com.ralrarix.motorfans.medal.mvp;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.medal.api.MedalApiManager;
import com.ralrarix.motorfans.medal.vo.AcquireMedalStatus;
import com.ralrarix.motorfans.medal.vo.MedalEntity;
import com.ralrarix.motorfans.medal.vo.MedalHolder;

import java.util.List;

import org.reactivestreams.Subscription;

public class MedalDetailPresenter extends BasePresenter<MedalDetailContract.View> implements MedalDetailContract.Present {
    public MedalDetailPresenter(MedalDetailContract.View view){
        super(view);
    }

    /**
     * The Subscription parameter exists only to fit doOnSubscribe's consumer signature; the null
     * check covers a view that has already been detached.
     */
    private void showLoading(Subscription s)throws Exception{
        if(view!=null){
            view.showLoadingDialog();
        }
    }

    private void hideLoading()throws Exception{
        if(view!=null){
            view.dismissLoadingDialog();
        }
    }

    /**
     * Does the same as showLoading on the same dialog, so progress and acquire requests running at
     * once share one dialog, and whichever ends first hides it.
     */
    private void showProgressLoading(Subscription s)throws Exception{
        if(view!=null){
            view.showLoadingDialog();
        }
    }

    private void hideProgressLoading()throws Exception{
        if(view!=null){
            view.dismissLoadingDialog();
        }
    }

    @Override
    public void acquireMedal(long userId, int badgeId) {
        // doOnTerminate runs on success or error, but not when the disposable is cancelled, so a
        // request disposed mid-flight leaves the dialog as it was.
        addDisposable(MedalApiManager.getApi().acquireMedal(userId,badgeId).compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribeWith(new CommonRetrofitSubscriber<AcquireMedalStatus>(){

                    @Override
                    public void onFailure(RetrofitException e) {
                        // The base subscriber handles the failure first; the view is told only if
                        // still attached.
                        super.onFailure(e);
                        if(view == null) return;
                        view.onAcquireMedalFailure(e);
                    }

                    @Override
                    public void onSuccess(AcquireMedalStatus acquireMedalStatus) {
                        super.onSuccess(acquireMedalStatus);
                        if(view == null) return;
                        view.onAcquireMedalSuccess(acquireMedalStatus);
                    }
                }));
    }

    @Override
    public void checkApply() {
        // No loading dialog here. The String body is ignored: any success reports true and any
        // failure reports false.
        addDisposable(MedalApiManager.getApi().checkApply().compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>(){

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                        view.checkApplyResult(false);
                    }

                    @Override
                    public void onSuccess(String s) {
                        view.checkApplyResult(true);
                    }
                }));
    }

    @Override
    public void getMedalHolderList(long userId, int badgeId) {
        // On failure only the base handling runs, so the view gets no holder-list callback at all.
        addDisposable(MedalApiManager.getApi().getMedalHolderList(userId,badgeId).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MedalHolder>>(){

                    @Override
                    public void onSuccess(List<MedalHolder> medalHolders) {
                        if(view == null) return;
                        view.onGetMedalHolderList(medalHolders);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                    }
                }));
    }

    @Override
    public void getMedalProgress(long userId, int achvId) {
        // Failures are likewise left to the base handling, and onGetProgressSuccess is not called.
        addDisposable(MedalApiManager.getApi().getMedalProgress(userId,achvId).compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe(this::showProgressLoading)
                .doOnTerminate(this::hideProgressLoading)
                .subscribeWith(new CommonRetrofitSubscriber<MedalEntity>(){

                    @Override
                    public void onSuccess(MedalEntity medalEntity) {
                        if(view == null) return;
                        view.onGetProgressSuccess(medalEntity);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base presenter handles cleanup, which includes the subscriptions registered through
        // addDisposable.
        super.onDestroy();

    }
}
