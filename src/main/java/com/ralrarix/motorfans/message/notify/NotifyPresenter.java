/*
 * Sends the message-center network requests for the signed-in user and reports their results to a
 * Contact.View. Each request reads the uid from IUserInfoHolder.userInfo, so that holder must be
 * set before any method is called. Each request also runs through RxSchedulers.applyFlowableIo and
 * subscribes with a CommonRetrofitSubscriber whose overrides forward results to the view. All but
 * httpAllRead2 register the subscription with addDisposable. The pageSize field is shared state
 * set by httpGetMessageList. A successful list load triggers markAllRead for the same type, so the
 * list is fetched before the type is marked read.
 */
package com.ralrarix.motorfans.message.notify;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.config.MotorTypeManager;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.message.chat.group.GroupChatApi;
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem;
import com.ralrarix.motorfans.message.entity.MessageNotifyEntity;
import com.ralrarix.motorfans.message.entity.NewsUnReadCountEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotifyPresenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    /**
     * Page size sent by httpGetMessageList. It starts at 20 and only that method changes it.
     */
    public int pageSize = 20;

    public NotifyPresenter(Contact.View view) {
        super(view);
    }

    @Override
    public void httpGetMessageList(int page, String type,int pageSize) {
        // Page 1 is a fresh load, so the view's load-more state is reset before the request goes
        // out.
        if (page == 1) {
            view.resetLoadMore();
        }
        // The field, not the argument, is what gets sent. An argument of 0 selects 20, and
        // anything above 50 is capped: for example, 80 becomes 50.
        if(pageSize==0){
            this.pageSize=20;
        } else if(pageSize>50){
            this.pageSize=50;
        }
        addDisposable(getMessageApi().getNewsNotifyList(page,this.pageSize, String.valueOf(IUserInfoHolder.userInfo.getUid()),type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MessageNotifyEntity>>() {
                    // After the base class handles the expired token, the list still switches to
                    // its error state.
                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        view.showMessageError();
                    }

                    @Override
                    public void onSuccess(List<MessageNotifyEntity> t) {
                        view.showMessageList(t);
                        // This reads the method argument, not the field. A caller passing 0 gets
                        // the list without the type being marked read, while any other value calls
                        // markAllRead for the same type once the list is shown.
                        if(pageSize!=0){
                            markAllRead(type);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        view.showMessageError();
                    }
                }));
    }

    /**
     * 标记为已读
     * @param type
     */
    public final void markAllRead(String type) {
        // The success callback is empty and no failure override exists here, so this method never
        // calls the view for either outcome.
        addDisposable(getMessageApi().setAllRead(String.valueOf(IUserInfoHolder.userInfo.getUid()),type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String t) {

                    }
                }));
    }

    /**
     * 清楚角标
     */
    public void clearCue() {
        // The server-side clear comes first. The local GroupChatMsgManager state is cleared only
        // after it succeeds, so a failed request leaves local counts as they were while the view
        // shows an error.
        addDisposable(GroupChatApi.Factory.getApi().clearCue()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        if (null != view){
                            view.showAllReadError();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        // The local clear is skipped when the view has already been released.
                        if (null != view){
                            GroupChatMsgManager.Companion.getInstance().clearAll();
                        }
                    }
                }));
    }

    @Override
    public void httpGetChatList(int page) {
        addDisposable(getMessageApi().getNewsPMSList(page, String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<MessageChatEntityItem>>() {
                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        view.showMessageError();
                    }

                    @Override
                    public void onSuccess(List<MessageChatEntityItem> t, JsonElement meta) {
                        super.onSuccess(t,meta);
                        view.showNewsList(t);
                        view.hasUnReadCount(PagingResultData.Companion.hasMessageTotalUnReadCount(meta));
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        view.showMessageError();
                    }
                }));
    }

    @Override
    public void httpGetInformCueV2() {
        addDisposable(getMessageApi().httpInformCueV2(IUserInfoHolder.userInfo.getUid())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<NewsUnReadCountEntity>() {
                    @Override
                    public void onSuccess(NewsUnReadCountEntity newsUnReadCountEntity) {
                        super.onSuccess(newsUnReadCountEntity);
                        view.showInformCueV2(newsUnReadCountEntity);
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        // On failure the view gets an empty NewsUnReadCountEntity instead of
                        // nothing, so it still has a value to render.
                        view.showInformCueV2(new NewsUnReadCountEntity());
                    }
                }));
    }

    @Override
    public void getRedPackage(final String sourceId,String type) {
        // Asks for only the first page, with up to 20 comments, for the given source and type,
        // with the current user as author. Only the first comment returned is shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceid",sourceId);
        map.put("limit","20");
        map.put("page","1");
        map.put("type",type);
        map.put("autherid",""+IUserInfoHolder.userInfo.getUid());
        map.put("lastPartId","0");
        addDisposable(DetailApiManager.getApi().queryCommentHistoryList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<CommentVoImpl>>() {
                    @Override
                    public void onSuccess(List<CommentVoImpl> commentVos) {
                        super.onSuccess(commentVos);
                        // An empty result shows nothing, which also avoids get(0) on an empty
                        // list. Failures make no view call.
                        if(!commentVos.isEmpty()){
                            view.showRedPackage(commentVos.get(0));
                        }
                    }
                }));
    }

    @Override
    public void getRedPackageZan(final String essayId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("essayId",essayId);
        addDisposable(DetailApiManager.getApi().getRedPackageZan(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<RedPackageZanDetailBean>() {
                    @Override
                    public void onSuccess(RedPackageZanDetailBean redPackageZanDetailBean) {
                        super.onSuccess(redPackageZanDetailBean);
                        // essayId is handed back together with the result, since the response is
                        // passed on unchanged.
                        view.showRedPackageZan(redPackageZanDetailBean,essayId);
                    }
                }));
    }

    @Override
    public void messageSetRead(final int positon,String id) {
        // The server call uses only the id. The position is captured and echoed back on success so
        // the view can update that row.
        addDisposable(getMessageApi().messageSetRead(String.valueOf(IUserInfoHolder.userInfo.getUid()),id,"1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        view.notifyItemHasRead(positon);
                    }
                }));
    }

    @Override
    public void httpPublishHasRead(final int position,String id) {
        // Same flow as messageSetRead, but through the publish read endpoint and without the extra
        // argument.
        addDisposable(getMessageApi().httpPublisHasRead(String.valueOf(IUserInfoHolder.userInfo.getUid()),id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        view.notifyItemHasRead(position);
                    }
                }));
    }

    @Override
    public void httpAllRead(String type) {
        // Marks all messages of the type read. Both outcomes are reported only while the view is
        // still attached.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid",String.valueOf(IUserInfoHolder.userInfo.getUid()));
        map.put("type",type);
        addDisposable(getMessageApi().httpAllMsgRead(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        if (null != view) {
                            view.showAllReadError();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        if (null != view) {
                            view.showAllRead();
                        }
                    }
                }));
    }

    @Override
    public void httpAllRead2(String type, String modelType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid",String.valueOf(IUserInfoHolder.userInfo.getUid()));
        map.put("type",type);
        map.put("modelType",modelType);


        // Sends the same request as httpAllRead with an extra modelType. The subscription is not
        // registered through addDisposable, and no view callback is made for either outcome.
        getMessageApi()
                .httpAllMsgRead(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {});
    }

    @Override
    public void httpDelete(String ids) {
        // ids is sent as one string, exactly as given. Success refreshes through notifyDelete. A
        // failure reports notifyDeleteError, and so does an expired login, which shows a toast
        // first.
        addDisposable(getMessageApi().httpDeletePms(String.valueOf(IUserInfoHolder.userInfo.getUid()),ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        view.notifyDeleteError();
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        CenterToast.showToast("登录失效");
                        view.notifyDeleteError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        view.notifyDelete();
                    }
                }));
    }

    public void interactionDeleteMessage(String id) {
        // Follows httpDelete for a single interaction message id through a different endpoint,
        // with the same view callbacks and toast.
        addDisposable(getMessageApi().interactionMessageDelete(String.valueOf(IUserInfoHolder.userInfo.getUid()),id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        view.notifyDeleteError();
                    }

                    @Override
                    public void onTokenInvalid() {
                        super.onTokenInvalid();
                        CenterToast.showToast("登录失效");
                        view.notifyDeleteError();
                    }

                    @Override
                    public void onSuccess(String s) {
                        view.notifyDelete();
                    }
                }));
    }

    /**
     * The callback runs only on success. On failure neither the callback nor the view is called,
     * so the caller hears nothing.
     */
    public void delMsg(String ids,final DelMsg callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ids",ids);
        map.put("userId",""+IUserInfoHolder.userInfo.getUid());
        addDisposable(MotorMessageApi.Factory.getInstance().delMsg(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        callback.onSuccess();
                    }
                }));
    }

    /**
     * Success-only callback used by delMsg.
     */
    public interface DelMsg{
        void onSuccess();
    }

    /**
     * 点赞、取消点赞
     */
    public void praiseClick(String partakeId, String fatherId, int isPraise, String type) {
        // isPraise goes under the id key and partakeId under code. idtype is mapped from type by
        // MotorTypeManager. The response is ignored, so the view is not updated here.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("id", String.valueOf(isPraise));
        requestBody.put("code", partakeId);
        requestBody.put("idtype", MotorTypeManager.Companion.getIdType(type));
        requestBody.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        // String.valueOf on a String turns a null fatherId into the text "null" rather than
        // leaving it out.
        requestBody.put("realityid", String.valueOf(fatherId));
        addDisposable(ForumApi.Factory.getApi().postPraise(requestBody)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                    }
                }));
    }

    /**
     * Looked up through the factory on each call instead of being kept in a field.
     */
    public final MotorMessageApi getMessageApi() {
        return MotorMessageApi.Factory.getInstance();
    }
}
