/*
 * Fetches message pages and clears messages through Api, running requests with RxSchedulers' IO
 * transformer and reporting results to the Contact.View. Official activities are requested by page
 * number alone. System notices also send lastId, the id of the last item of the previous non-empty
 * page, and asking for page 1 resets it. Each subscription is handed to addDisposable.
 */
package com.ralrarix.motorfans.message.system;

import android.text.TextUtils;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.message.entity.MessageSystemResultEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemPresenter extends BasePresenter<Contact.View>
    implements Contact.Presenter {

    /**
     * Cursor for system-notice paging, set from the last item of each non-empty result. An empty
     * string means no cursor is sent.
     */
    public String lastId = "";

    public SystemPresenter(Contact.View view) {
        super(view);
    }

    /**
     * A failure is ignored and the view is left as it was. On success the view reloads through
     * clearAllSuccess.
     */
    public void clearMessageList(String type) {
        this.addDisposable(Api.Factory.getInstance()
            .clearMessageList(type)
            .compose(RxSchedulers.<Object>applyFlowableIo())
            .subscribeWith(new CommonRetrofitSubscriber<Object>() {

                @Override
                public void onFailure(RetrofitException e) {
                }

                @Override
                public void onSuccess(Object object) {
                    SystemPresenter.this.view.clearAllSuccess();
                }
            }));
    }

    public final Flowable<Result<List<MessageSystemResultEntity>>> requestSystemList(
            int page,
            int type,
            int readFlag) {

        // Only type 1 uses the activity endpoint; every other type, including -1, builds the
        // system-notice query.
        if (type == 1) {
            return Api.Factory.getInstance().fetchActivityList(page);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("page", String.valueOf(page));
            map.put("pageSize", "20");
            map.put("clientAppType", "1");
            map.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
            // Left out while empty, so a first page carries no cursor.
            if (!TextUtils.isEmpty(lastId)) {
                map.put("lastId", lastId);
            }
            // Sent only when positive. The two-argument fetchSystemList passes 0, so it is left
            // out there.
            if (readFlag > 0) {
                map.put("readFlag",readFlag+"");
            }

            return Api.Factory.getInstance().fetchSystemList(map);
        }

    }

    @Override
    public void fetchSystemList(int page, int type) {
        fetchSystemList(page,type,0);
    }

    public void fetchSystemList(int page, int type, int readFlag) {
        // Clears the cursor so a fresh first page does not continue after an item from an earlier
        // listing.
        if (page == 1) {
            this.lastId = "";
        }

        this.addDisposable(requestSystemList(page, type, readFlag)
                .compose(RxSchedulers.<List<MessageSystemResultEntity>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MessageSystemResultEntity>>() {

                    @Override
                    public void onSuccess(List<MessageSystemResultEntity> o) {
                        // The view is updated before the cursor moves. A null or empty result
                        // keeps the previous lastId.
                        view.showSystemList(o);
                        if (!Check.isListNullOrEmpty(o)) {
                            lastId = o.get(o.size() - 1).id;
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        view.showSystemError();
                    }
                })
        );
    }
}
