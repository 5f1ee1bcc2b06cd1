/*
 * Sends a car-name keyword, tagged with the current user's id, to a tip-update endpoint on a
 * background scheduler. It also relays tip events to one registered listener. Each request
 * subscription is collected so that onDestroy can clear the listener and dispose them all
 * together.
 */
package com.ralrarix.motorfans.search.helper;

import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.util.RxDisposableHelper;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.search.car.Api;
import com.ralrarix.motorfans.search.entity.TipEntity;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ControlSearchCarTipHelper {
    /**
     * Holds each request subscription so that onDestroy can cancel in-flight calls in one step.
     */
    public RxDisposableHelper disposables =  new RxDisposableHelper();

    @Nullable
    public OnRelateTipResultListener relateTipListener;


    public void onDestroy(){
        relateTipListener = null;
        disposables.dispose();
    }

    public void updateRelateTip(String carName) {
        // The listener is notified before any request is sent, so it also fires when the uid check
        // below stops the call.
        if (relateTipListener!=null) {
            relateTipListener.updateTipResult();
        }

        UserInfoEntity tempEntity = IUserInfoHolder.userInfo;
        // A uid of 0 counts as no signed-in user, so no request is made.
        if (tempEntity.getUid() == 0) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("keywords", carName);
        // The uid is sent as its decimal string, so 123 becomes "123".
        params.put("autherid", tempEntity.getUid() + "");
        Api controlService = Api.Factory.newInstance();
        Flowable<Result<Object>> tipApiService = controlService.updateTip(params);
        Disposable disposable = tipApiService.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {

                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                    }

                });
        disposables.addDisposable(disposable);
    }

    public void addOnRelateTipResultListener(OnRelateTipResultListener listener){
        this.relateTipListener = listener;
    }

    // TODO: 获取搜索提示
    public void fetchRelateTip(String mContentSearch) {
        // Hands the listener a null entity without sending any request.
        relateTipListener.relateTipResult(null);
    }

    public interface OnRelateTipResultListener{
        void relateTipResult(TipEntity entity);
        void relateTipResultError();
        void updateTipResult();
    }

}
