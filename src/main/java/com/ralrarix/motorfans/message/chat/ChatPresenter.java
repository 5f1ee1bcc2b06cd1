/*
 * Presenter for the private-message chat list: each method sends one MotorMessageApi request for
 * the logged-in user, runs it through RxSchedulers.applyFlowableIo and registers the subscription
 * with addDisposable. The uid is read from IUserInfoHolder.userInfo at call time, not stored.
 * Results come back to the Contact.View as paired success or error callbacks, so the view decides
 * how to refresh or recover.
 */
package com.ralrarix.motorfans.message.chat;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.util.Check;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    public ChatPresenter(Contact.View view) {
        super(view);
    }

    @Override
    public void httpDelete(String ids) {
        addDisposable(getMotorMessageApi().httpDeletePms(String.valueOf(IUserInfoHolder.userInfo.getUid()), ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.notifyDelete();
                    }

                    @Override
                    public void onFailureCode(int code, Result result) {
                        // The base failure handling runs first, then the view is told the delete
                        // failed.
                        super.onFailureCode(code, result);
                        view.notifyDeleteError();
                    }

                    @Override
                    public void onTokenInvalid() {
                        // An expired login shows a toast and then ends like any other delete
                        // failure.
                        super.onTokenInvalid();
                        CenterToast.showToast("登录失效");
                        view.notifyDeleteError();
                    }
                }));
    }

    @Override
    public void httpAllRead(String type) {
        // uid and type are sent as a form map; type is passed through unchanged from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        map.put("type", type);
        addDisposable(getMotorMessageApi().httpAllMsgRead(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The base success handling runs before the view is told, and the view is
                        // skipped if it is null.
                        super.onSuccess(result);
                        if (view != null) {
                            view.showAllRead();
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.showAllReadError();
                        }
                    }
                }));
    }

    @Override
    public void httpGetChatList(final int page) {
        addDisposable(getMotorMessageApi().getNewsPMSList(page, String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MessageChatEntityItem>>() {
                    @Override
                    public void onSuccess(List<MessageChatEntityItem> result) {
                        // An empty first page means there are no conversations at all and shows
                        // the empty view; an empty later page, for example page 3 returning an
                        // empty list, still goes to showNewsList, so the view receives the empty
                        // batch.
                        if ((page == 1) && (Check.isListNullOrEmpty(result))) {
                            view.showEmptyView();
                        } else {
                            view.showNewsList(result);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // Any request failure, network or server, ends in the view's message error
                        // state.
                        view.showMessageError();
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        view.showMessageError();
                    }
                }));
    }

    /**
     * Fetched from the factory on every request instead of being kept in a field.
     */
    public final MotorMessageApi getMotorMessageApi() {
        return MotorMessageApi.Factory.getInstance();
    }

}
