/*
 * Asks the message service whether the logged-in user has new messages, and passes the answer to
 * the view. fetchMsgStatue returns at once when no user is logged in. Otherwise it requests the
 * status by the user's uid as a string, runs the call through the IO scheduler transformer and
 * registers the subscription through addDisposable.
 */
package com.ralrarix.motorfans;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity;

public class MTMainPresenter extends BasePresenter<MtMainContact.View> implements MtMainContact.Presenter {

    public MTMainPresenter(MtMainContact.View view) {
        super(view);
    }

    @Override
    public void fetchMsgStatue() {

        if (!Utility.checkHasLogin())
            return;

        addDisposable(MotorMessageApi.Factory.getInstance()
                .fetchMsgNewStatue(String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<MessageNewEntity>(){

                    @Override
                    public void onSuccess(MessageNewEntity entity) {
                        // The reply arrives later, so by then the view may be gone or the user may
                        // have logged out. In either case the result is dropped instead of being
                        // shown.
                        if (null == MTMainPresenter.this.view || !IUserInfoHolder.userInfo.hasLogin())
                            return;

                        MTMainPresenter.this.view.displayMsgStatue(entity);
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int code) {
                        // Returns true for every failure code, whatever its value.
                        return true;
                    }
                }));
    }
}
