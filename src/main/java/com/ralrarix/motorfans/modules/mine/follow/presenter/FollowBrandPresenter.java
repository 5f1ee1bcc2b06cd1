/*
 * Loads one page of the brands a user follows and hands it to a list view; of the shared
 * follow-list contract, only the list fetch has a body in this presenter. The request runs through
 * the IO scheduler transformer, and its CommonRetrofitSubscriber forwards either the converted
 * list or an error signal to the view.
 */
package com.ralrarix.motorfans.modules.mine.follow.presenter;

import androidx.annotation.NonNull;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.mine.follow.Api;
import com.ralrarix.motorfans.modules.mine.follow.Contact;
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowBrandDto;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowBrandPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    @Override
    public void fetchFolloList(int page, String userId, String lastPartId) {

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        params.put("autherid", userId);
        // The subscriber is passed to the base presenter through addDisposable, so the request is
        // held with the presenter's other subscriptions rather than dropped.
        addDisposable((Disposable) Api.Factory.getInstance().fetchFollowBrandList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<FollowBrandDto>>() {
                    @Override
                    public void onFailure(RetrofitException throwable) {
                        super.onFailure(throwable);
                        // The view is checked on each callback because the field may be null by
                        // the time the response arrives.
                        if (null != view) {
                            view.displayError();
                        }
                    }

                    @Override
                    public void onSuccess(List<FollowBrandDto> userInfo) {
                        super.onSuccess(userInfo);
                        if (null != view) {
                            view.displayDatas(Utility.transform(userInfo));
                        }
                    }
                }));
    }

    @Override
    public void follow(String userId, FollowStatusView statusView) {

    }

    @Override
    public void unFollow(String userId, FollowStatusView statusView) {

    }

    @Override
    public void deletePost(ApiParam.MultiValue postIds) {

    }

    @Override
    public void deleteCarInfobyid(String infoid) {

    }

    @Override
    public void deleteTopicInfobyid(String topicId, String partId) {

    }

    public FollowBrandPresenter(@NonNull Contact.View view) {
        super(view);

    }
}
