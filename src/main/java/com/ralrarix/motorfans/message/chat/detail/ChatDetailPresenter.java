/*
 * Drives a private chat screen: it loads and pages message history, polls for newer messages while
 * the screen is resumed, sends text, image and extension messages, and handles blacklist, follow,
 * used-motor order and store lookups. Each server call is a Flowable registered with
 * addDisposable, and its results go back through the Contact.View. Shared fields such as
 * oppositeId, blackStatus, etag, extraParams and scrollOffset tie the calls together, so
 * injectOppositeId has to run before sends or refreshes. Images come either from the camera, after
 * a permission check and an activity result, or from a picked Uri copied to cache. When
 * cropMaxSize is set, both routes pass through a square UCrop.
 */
package com.ralrarix.motorfans.message.chat.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.google.gson.JsonElement;
import com.fenrovio.libfilesystem.FileOperator;
import com.fenrovio.libfilesystem.WriteListener;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.api.uic.ExtendMsgModel;
import com.ralrarix.motorfans.api.uic.MotorMessageApi;
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi;
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.ui.selectimg.ISelectMediaVO;
import com.ralrarix.motorfans.common.ui.selectimg.SelectImageVO;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.message.ChatDataIsReadEntity;
import com.ralrarix.motorfans.entity.message.ChatInfoVoImpl;
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl;
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity;
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi;
import com.ralrarix.motorfans.modules.usedmotor.ConstsKt;
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorNotSupport;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.PictureHandlerETAGListener;
import com.ralrarix.motorfans.util.PictureUploadHandler;
import com.ralrarix.motorfans.util.storage.StoragePathManager;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract presenter that reaches the screen through the inherited view field, which most
 * asynchronous callbacks null-check before use.
 */
public abstract class ChatDetailPresenter extends BasePresenter<Contact.View>
    implements Contact.Presenter {
    /**
     * Id of the chat partner; uploadChatInfo and fetchNewChatsAfter send it as toid, so it must be
     * injected before either runs.
     */
    public int oppositeId;

    /**
     * The settings page opened from the permanent-denial dialog returns under this code.
     */
    public final int permissionSettingRequestCode = 206;//权限设置回调code
    /**
     * Business code from checkValidOrder that getOrderDetail handles itself by opening the view's
     * dialog.
     */
    public final int orderExistCode = 41;
    /**
     * Target file of the last camera capture; it is set before the capture activity starts and
     * read back in onActivityResult, which ignores the result while it is null.
     */
    public File cameraImageFile;
    /**
     * fetchUserBio sets this first, and the blacklist calls flip it only after success;
     * actionBlack treats 1 as blacklisted and any other value as not.
     */
    @UserBriefEntity.STATUE_BLACK
    public int blackStatus = 0;//黑名单状态, 默认不拉黑


    public final int cameraRequestCode = 201;
    /**
     * Shared by both UCrop launches, from the camera and from a picked image.
     */
    public final int cropRequestCode = 207;
    /**
     * This is the only request code that onActivityResult claims.
     */
    public final int imageCaptureRequestCode = 103;


    public String etag = ""; // 图片上传成功之后的 etag
    /**
     * Negative because it is compared with scrollOffset, which falls as the user scrolls back
     * toward older messages.
     */
    public final int scrollThreshold = -Utility.dip2px(600.0F);
    /**
     * Running sum of vertical scroll deltas since attachRecyclerView; new messages auto-scroll
     * only while it stays above scrollThreshold.
     */
    public int scrollOffset;

    /**
     * Current image upload; it is destroyed before each new upload and again in onDestroy.
     */
    public PictureUploadHandler pictureUploadHandler;
    /**
     * Null turns cropping off: camera photos are sent as they are and picked images are ignored.
     */
    public Point cropMaxSize;//截图尺寸，如果有则需要把图片进行截图

    /**
     * Camera photos are appended here when no crop is needed; sendSelectedImages turns the whole
     * list into the activity result.
     */
    public final List<ISelectMediaVO> selectedMediaList = new ArrayList<>();

    /**
     * Set only for used-motor models by injectExtendMsgModel and merged into every text or image
     * send.
     */
    @Nullable
    public Map<String, String> extraParams; //额外需要添加的请求参数
    /**
     * Null makes sendExtendMsg do nothing.
     */
    @Nullable
    public ExtendMsgModel extendMsgModel; // 扩展消息实体
    /**
     * Handle of the polling timer; stopPolling disposes it and startPolling replaces it.
     */
    @Nullable
    public Disposable pollDisposable;

    public ChatDetailPresenter(@NonNull Contact.View view) {
        super(view);
    }

    /**
     * 检测订单是否可以创建，或是否已存在自己的订单
     */
    @Override
    public void checkOrderCanCreateOrExistMineOrder(String stockId) {
        // A loading dialog covers the request, and every end path (success, complete, failure,
        // failure code) dismisses it; on success the returned string is shown as existing-order
        // tips.
        String choseUid = "" + IUserInfoHolder.userInfo.getUid();//自己的uid
        addDisposable(UsedMotorApi.Factory.getApi()
                .checkValidOrder(stockId, choseUid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        view.dismissLoadingDialog();
                        view.showHasOrderTips(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        view.dismissLoadingDialog();
                    }

                    // Codes 1000 and the online-trade-not-supported code are marked as intercepted
                    // by this subscriber; the latter gets its own prompt below.
                    @Override
                    public boolean needInterceptFailureMsg(int bizCode) {
                        return bizCode == 1000 ||
                                bizCode == ConstsKt.getERROR_UM_ONLINE_TRADE_NOT_SUPPORT();
                    }

                    @Override
                    public void onFailureCode(int bizCode, Result<String> source) {
                        super.onFailureCode(bizCode, source);
                        view.dismissLoadingDialog();
                        // Any exception from resolving the activity or showing the not-supported
                        // prompt is logged and swallowed, so the callback cannot crash.
                        try {
                            if (bizCode == ConstsKt.getERROR_UM_ONLINE_TRADE_NOT_SUPPORT()) {
                                UsedMotorNotSupport.INSTANCE.notSupportOnlineTrade(ApplicationContext
                                    .getActivityContext(
                                        view.getAttachedContext()));
                            }
                        }catch (Exception e){
                            L.e(e);
                        }
                    }
                }));
    }

    /**
     * dateline 0 asks for the newest page and sends no dateline param. A positive dateline pages
     * older history, and its result goes to displayDropChatList; otherwise the result goes to
     * displayChatList. A negative dateline is still sent but shown as a first load. Either way
     * processChatInfo reverses the page and marks time headers.
     */
    @Override
    public void fetchChatList(int plid, long dateline) {
        Map<String, String> params = new HashMap<>();
        params.put("toid", String.valueOf(plid));//聊天对象的id值
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid())); //自己的uid值
        if (dateline != 0) {
            params.put("dateline", String.valueOf(dateline));
        }
        addDisposable(
            MotorMessageApi.Factory.getInstance().fetchChatList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ChatInfoVoImpl>() {
                    @Override
                    public void onSuccess(ChatInfoVoImpl data) {
                        if (view != null) {
                            if (dateline > 0) {  //下拉加载更多
                                view.displayDropChatList(processChatInfo(data, true));
                            } else { //首次加载
                                view.displayChatList(processChatInfo(data, true));
                            }
                        }
                    }
                }));
    }

    /**
     * Non-numeric ids become 0 through CommonUtil.toInt, and a null sourceType is passed as null
     * rather than as a string. Every failure code is marked as intercepted, and only onSuccess
     * updates the view.
     */
    @Override
    public void fetchStoreInfo(String userId, String sourceId, @Nullable Integer sourceType) {
        addDisposable(
            UsedMotorApi.Factory.getApi().getChatStoreInfo(CommonUtil.toInt(userId, 0), CommonUtil.toInt(sourceId, 0), sourceType == null ? null : String.valueOf(sourceType))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ChatStoreEntity>() {
                    @Override
                    public boolean needInterceptFailureMsg(int bizCode) {
                        return true;
                    }

                    @Override
                    public void onSuccess(ChatStoreEntity data) {
                        super.onSuccess(data);
                        if (view != null) {
                            view.displayStoreInfo(data);
                        }
                    }
                })
        );
    }

    /**
     * blackStatus is updated before the view is touched, so it changes even when the view is gone;
     * the user's fraud flag is passed to setExtendInfo.
     */
    @Override
    public void fetchUserBio(final int plid, Integer source) {
        addDisposable(
            AccountApi.Manager.getApi().fetchUserBio(plid, source)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<UserBioEntity>() {
                    @Override
                    public void onSuccess(UserBioEntity data) {
                        super.onSuccess(data);
                        blackStatus = data.getUser().getBlackStatus(); //第一时间赋值黑名单状态
                        if (view != null) {
                            view.displayUserBio(data);

                            view.setExtendInfo(data.getUser().getFraud());
                        }
                    }
                })
        );
    }

    /**
     * The follow event carries the Integer returned by the server and is posted before the base
     * onSuccess runs.
     */
    @Override
    public void followUser(final int plid) {
        addDisposable(
            AccountApi.Manager.getApi()
                .followSomeone(String.valueOf(plid), String.valueOf(IUserInfoHolder.userInfo.getUid()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        //关注之后通知
                        EventBus.getDefault().post(new FollowPeopleEvent(plid, data));
                        super.onSuccess(data);
                    }
                })
        );
    }

    /**
     * Uses the same checkValidOrder request as checkOrderCanCreateOrExistMineOrder but decides the
     * next step. A non-empty result means an order already exists, so tips are shown; an empty or
     * null result starts a new order for stockId.
     */
    @Override
    public void getOrderDetail(final String stockId) {
        addDisposable(
                UsedMotorApi.Factory.getApi()
                        .checkValidOrder(stockId, String.valueOf(IUserInfoHolder.userInfo.getUid()))//自己的uid
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<String>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                view.showLoadingDialog();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                view.dismissLoadingDialog();
                            }

                            // Token expiry also dismisses the loading dialog, as every other end
                            // path does.
                            @Override
                            public void onTokenInvalid() {
                                super.onTokenInvalid();
                                view.dismissLoadingDialog();

                            }

                            @Override
                            public boolean needInterceptFailureMsg(int bizCode) {
                                return bizCode == 1000 ||
                                        bizCode == orderExistCode;
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                super.onFailure(e);
                                view.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailureCode(int bizCode, Result<String> source) {
                                super.onFailureCode(bizCode, source);
                                view.dismissLoadingDialog();

                                // Code 41 opens the view's dialog only when an Activity can be
                                // resolved from the view's context.
                                if (bizCode == orderExistCode) {
                                    Activity activity = ApplicationContext.getActivityContext(view.getAttachedContext());
                                    if (activity != null) {
                                        view.showDialog();
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                view.dismissLoadingDialog();
                                if (!TextUtils.isEmpty(data)) {
                                    view.showHasOrderTips(data);
                                } else {
                                    view.startOrder(stockId);
                                }
                            }
                        })
        );
    }

    /**
     * Any successful response shows the card, whatever the Integer value; every failure code is
     * intercepted, and no failure override here touches the view.
     */
    @Override
    public void hasSendUsedMotorInfoIn48h(String toId) {
        addDisposable(
                MotorMessageApi.Factory.getInstance().hasSendUsedMotorInfoIn48h(CommonUtil.toInt(toId, 0))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public boolean needInterceptFailureMsg(int bizCode) {
                        return true;
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        super.onSuccess(data);
                        view.showUmCard();

                    }
                })
        );
    }

    /**
     * Always stores the model. Only a used-motor model replaces extraParams with source and
     * itemId; otherwise extraParams keeps whatever it held before.
     */
    @Override
    public void injectExtendMsgModel(@Nullable ExtendMsgModel model) {
        extendMsgModel = model;
        if (model != null && model.isFromUsedMotor()) {
            extraParams = new HashMap<>();
            extraParams.put("source", "transaction_detail");
            extraParams.put("itemId", model.getSourceId());
        }
    }

    /**
     * Returns false for other request codes so the caller can route them elsewhere, and true for
     * the capture code even when the user cancelled. A successful capture is added to the media
     * store, then cropped if cropMaxSize is set, or else appended to selectedMediaList and
     * returned as the activity result.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != imageCaptureRequestCode) return false;
        if (resultCode == Activity.RESULT_OK && cameraImageFile != null) {
            CommonUtil.mediaScan(this.view.getAttachedContext(), cameraImageFile);//刷新媒体库
            if (hasCropSize()) {
                cropCameraImage(cameraImageFile);
            } else {
                selectedMediaList.add(new SelectImageVO(cameraImageFile.getAbsolutePath()));
                sendSelectedImages();
            }
        }
        return true;
    }

    /**
     * Releases the upload handler before handing over to the base presenter's teardown.
     */
    @Override
    public void onDestroy() {
        if (pictureUploadHandler != null)
            pictureUploadHandler.onDestroy();
        super.onDestroy();
    }

    /**
     * Polling stops whenever the screen pauses and can restart from onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopPolling();
    }

    /**
     * Reads the young-mode flag asynchronously with false as the default; handleYoungModeResult
     * starts polling only when the flag is false.
     */
    @Override
    public void onResume() {
        super.onResume();
        HaloDataStoreKt.dataStoreGet(
                view.getAttachedActivity(),
                HaloDataStoreKt.getKEY_YOUNG_MAN(),
                false,
                this::handleYoungModeResult);
    }

    /**
     * Asks for the camera permission group. Granting launches the capture, while denial shows a
     * settings prompt only when the permission is permanently denied.
     */
    @Override
    public void onStartCamera() {
        if (view == null)
            return;
        AndPermission.with(view.getAttachedActivity())
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(this::onCameraPermissionGranted)
                .onDenied(this::onCameraPermissionDenied)
                .start();
    }

    @Override
    public void setBlackStatus(@UserBriefEntity.STATUE_BLACK int blackStatus) {
        this.blackStatus = blackStatus;
    }

    @Override
    @UserBriefEntity.STATUE_BLACK
    public int getBlackStatus() {
        return blackStatus;
    }

    @Override
    public void injectOppositeId(int oppositeId) {
        this.oppositeId = oppositeId;
    }

    /**
     * Status 1 unblocks and any other value blocks; blackStatus itself changes only after the
     * server call succeeds.
     */
    @Override
    public void actionBlack(int toId) {
        if (blackStatus == 1) {
            updateUnBlackUser(toId);
        } else {
            updateBlackUser(toId);
        }
    }

    /**
     * No callback is passed, so after success only newer chats are fetched;
     * processUsedMotorExtendMsgSendSuccessAction does not run.
     */
    @Override
    public void sendBargainMsg() {
        sendUsedMotorMsg(null);
    }

    @Override
    public void sendUsedMotorMsg(Function0<Object> function) {
        sendExtendMsg(function);
    }

    /**
     * On success marks the user as blacklisted, then broadcasts the blacklist change and a
     * follow-state event with value 2 for the same id.
     */
    @Override
    public void updateBlackUser(final int toId) {
        addDisposable(
            MineIndexApi.Factory.getInstance()
                .updateBlackUser(String.valueOf(IUserInfoHolder.userInfo.getUid()), String.valueOf(toId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        super.onSuccess(data);
                        blackStatus = 1;
                        CenterToast.showToast("加入黑名单成功");
                        //通知黑名单改变，1为加入黑名单，0为移除
                        EventBus.getDefault().post(new BlackUserChangedEvent(1, String.valueOf(toId)));
                        //通知关注状态改变
                        EventBus.getDefault().post(new FollowPeopleEvent(toId, 2));

                    }
                })
        );
    }

    /**
     * Mirror of updateBlackUser, except that unblocking posts no follow-state event.
     */
    @Override
    public void updateUnBlackUser(final int toId) {
        addDisposable(
            MineIndexApi.Factory.getInstance()
                .updateUnBlackUser(String.valueOf(IUserInfoHolder.userInfo.getUid()), String.valueOf(toId))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        super.onSuccess(data);
                        blackStatus = 0;
                        CenterToast.showToast("移出黑名单成功");
                        //通知黑名单改变，1为加入黑名单，0为移除
                        EventBus.getDefault().post(new BlackUserChangedEvent(0, String.valueOf(toId)));
                    }
                })
        );
    }

    /**
     * Image messages are wrapped in img tags and rely on the loading dialog that uploadImage
     * already showed; text messages show the dialog here. Example: an uploaded path a.jpg goes out
     * as content [img]a.jpg[/img] together with the etag that uploadImage stored.
     */
    @Override
    public void uploadChatInfo(boolean isImg, String msg) {
        String msgContent = msg;
        if (isImg) {
            msgContent = "[img]" + msgContent + "[/img]";
        } else {
            if (view != null) {
                view.showLoadingDialog("发送中...", false);
            }

        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        params.put("toid", String.valueOf(oppositeId));
        params.put("content", msgContent);
        params.put("realTypeIn", "1");
        // etag exists only after an image upload and is cleared in every outcome below, so it
        // never rides along with a later text message.
        if (!TextUtils.isEmpty(etag)) {
            params.put("etag", etag);
        }

        // Merged last, so on a shared key these values override the ones above.
        if (extraParams != null) {
            params.putAll(extraParams);
        }

        addDisposable(
            MotorMessageApi.Factory.getInstance().updateChatInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public boolean needInterceptFailureMsg(int bizCode) {
                        // Code 175 is intercepted and answered with the follow dialog in
                        // onFailureCode.
                        return bizCode == 175;
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                    }

                    // After the send is confirmed, messages newer than the view's last dateline
                    // are fetched so the sent one appears; a true extra flag also opens the
                    // identify dialog.
                    @Override
                    public void onSuccess(String data, JsonElement extra) {
                        super.onSuccess(data, extra);
                        MotorLogManager.track("S_00000000000060");
                        if (view != null) {
                            view.dismissLoadingDialog();
                            view.notifyUploadChatInfoSuccess(null);
                            //拉一笔新数据
                            fetchNewChatsAfter(view.getLastAfterDateLine());
                        }
                        if (view != null && extra != null && extra.getAsBoolean()) {
                            view.showIdentifyDialog();
                        }
                        etag = "";
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.dismissLoadingDialog();
                        }
                        etag = "";
                    }

                    @Override
                    public void onFailureCode(int bizCode, Result<String> source) {
                        super.onFailureCode(bizCode, source);
                        //展示聊天前弹框提示用户
                        if (bizCode == 175) {
                            if (view != null) {
                                view.displayFollowDialog();
                            }
                        }
                        etag = "";
                    }

                })
        );
    }

    /**
     * Destroys any earlier upload before creating a single-path handler. On failure the dialog is
     * dismissed and a toast is shown; on success the path is sent as an image message through
     * uploadChatInfo.
     */
    @Override
    public void uploadImage(String path) {
        if (view != null) {
            view.showLoadingDialog("发送中...", false);
        }
        if (pictureUploadHandler != null)
            pictureUploadHandler.onDestroy();

        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        pictureUploadHandler = new PictureUploadHandler(paths, new PictureHandlerETAGListener() {
            @Override
            public void uploadProgress(int i) {

            }

            @Override
            public void uploadFailed(@NotNull ArrayList<String> arrayList, @NotNull String s) {
                if (view != null) {
                    view.dismissLoadingDialog();
                }
                CenterToast.showToast("图片发布失败");
            }

            @Override
            public void uploadSuccess(@NotNull ArrayList<String> arrayList) {

            }

            @Override
            public void uploadSuccess(@NonNull ArrayList<String> arrayList,
                                      @NonNull HashMap<String, String> hashMap) {
                // The map is keyed by uploaded path, so this lookup gives that image's etag; a
                // missing key leaves etag null, which uploadChatInfo skips because
                // TextUtils.isEmpty is true.
                String key = arrayList.get(0);
                etag = hashMap.get(key);
                uploadChatInfo(true, arrayList.get(0));
            }
        }, PicUploadType.PRIVATE_LETTER);
        pictureUploadHandler.startUpload();
    }

    /**
     * Feeds scrollOffset, which nothing in this class resets. Example: scrolling up 700dp and back
     * down 50dp leaves a net of -650dp, below the -600dp threshold, so new messages stop
     * auto-scrolling.
     */
    @Override
    public void attachRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
            }
        });
    }

    /**
     * Sends the injected extension model's own request; with no model nothing happens. The loading
     * dialog opens on start and closes on success or failure, and a failure with code 175 also
     * shows the follow dialog. On success the optional callback runs first, then the view's
     * used-motor success action, then newer chats are fetched.
     */
    public final void sendExtendMsg(@Nullable Function0<Object> function0) {
        if (extendMsgModel == null)
            return;
        addDisposable(
            extendMsgModel.asRequest()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.dismissLoadingDialog();
                        }
                        if (e.code == 175) { //175 时弹出关注提示
                            if (view != null) {
                                view.displayFollowDialog();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        if (view != null) {
                            view.dismissLoadingDialog();
                            if (function0 != null) {
                                function0.invoke();
                                view.processUsedMotorExtendMsgSendSuccessAction();
                            }
                            //拉一笔新数据
                            fetchNewChatsAfter(view.getLastAfterDateLine());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoadingDialog("", false);
                        }
                    }
                })
        );
    }

    /**
     * A null pair from createTmpImageFile aborts without feedback. The file is stored before
     * launch because onActivityResult needs it, and the Uri goes in EXTRA_OUTPUT so the camera app
     * writes the full image there.
     */
    private void onCameraPermissionGranted(List<String> grantedList) {
        Pair<File, Uri> cameraFileUri = FileUtils.createTmpImageFile();
        if (cameraFileUri == null)
            return;
        this.cameraImageFile = cameraFileUri.first;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri.second);
        view.getAttachedActivity().startActivityForResult(intent, imageCaptureRequestCode);
    }

    /**
     * Only a permanent denial shows a prompt; its negative button does nothing and its positive
     * button opens the app's permission settings.
     */
    private void onCameraPermissionDenied(List<String> deniedList) {
        if (AndPermission.hasAlwaysDeniedPermission(view.getAttachedContext(), deniedList)) {
            // 权限被永久拒绝时，提示用户前往设置开启权限
            new CommonDialog(this.view.getAttachedContext(), null,
                "拍摄照片需要相机与存储权限，前去设置？",
                "不了", "设置",
                v -> { }, this::openAppSettings)
                .showDialog();
        }
    }

    /**
     * The settings page reports back under permissionSettingRequestCode, which onActivityResult
     * does not claim.
     */
    private void openAppSettings(View v) {
        AndPermission.with(view.getAttachedActivity())
                .runtime()
                .setting()
                .start(permissionSettingRequestCode);
    }

    /**
     * Skips without feedback when cropping is off or the photo file is missing. The crop is fixed
     * at a 1:1 ratio, capped at cropMaxSize, written to the clip temp path and returned to the
     * activity under cropRequestCode.
     */
    public final void cropCameraImage(File cameraFile) {
        if (!hasCropSize() || cameraFile == null || !cameraFile.exists()) return;

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 0, 0);
        options.setHideBottomControls(true);
        UCrop.of(Uri.fromFile(cameraFile), Uri.fromFile(new File(FileUtils.getClipTempFilePath())))
                .withAspectRatio(1, 1)
                .withMaxResultSize(cropMaxSize.x, cropMaxSize.y)
                .withOptions(options)
                .start(view.getAttachedActivity(), cropRequestCode);
    }

    /**
     * Converts every path in selectedMediaList, not just the latest, into an image bean before
     * setting the result.
     */
    public final void sendSelectedImages() {
        ArrayList<ContentBean> medias = new ArrayList<>();
        for (ISelectMediaVO vo : selectedMediaList) {
            medias.add(ContentBean.createImageBean(vo.getPath()));
        }
        setResultMedia(medias);
    }

    /**
     * Only sets the result under key d; finishing the activity is left to the caller.
     */
    public final void setResultMedia(ArrayList<ContentBean> medias) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("d", ContentBean.toMediaList(medias));
        view.getAttachedActivity().setResult(Activity.RESULT_OK, data);
    }

    /**
     * Stops any existing timer first, so repeated resumes never leave two pollers running. The
     * first tick fires ten seconds after start. Each tick, on the main thread, fetches chats newer
     * than the view's last dateline and, if any loaded message is unread, reports all of them as
     * read.
     */
    public final void startPolling() {
        stopPolling();
        pollDisposable = Observable.interval(
            10, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (view != null) {
                        fetchNewChatsAfter(view.getLastAfterDateLine());
                        if (hasUnreadChat()) {
                            markMessagesRead();
                        }
                    }
                }
            );
    }

    /**
     * Stops at the first unread message; an empty list gives false.
     */
    public final boolean hasUnreadChat() {
        boolean res = false;
        List<ChatItemInfoVoImpl> allChatList = view.getAllChatList(); //从头获取所有的聊天记录
        for (ChatItemInfoVoImpl vo : allChatList) {
            if (!vo.isRead()) {
                res = true;
                break;
            }
        }
        return res;
    }

    public final void stopPolling() {
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }

    /**
     * Builds one request with the first message's plid and every loaded pmid. Example: pmids 11,
     * 12 and 15 build 11,12,15, followed by a comma, and the trailing comma is then cut.
     */
    public final void markMessagesRead() {
        List<ChatItemInfoVoImpl> allChatList = view.getAllChatList(); //从头获取所有的聊天记录
        StringBuilder plids = new StringBuilder();
        StringBuilder pmids = new StringBuilder();

        if (allChatList != null && allChatList.size() > 0) {
            plids.append(allChatList.get(0).plid); //默认传递第一条的plid
        }

        for (ChatItemInfoVoImpl vo : allChatList
        ) {
            pmids.append(vo.pmid).append(",");
        }

        // An empty list yields no ids, so nothing is sent.
        if (TextUtils.isEmpty(pmids.toString())) return;
        pmids = new StringBuilder(pmids.substring(0, pmids.length() - 1));
        Map<String, String> params = new HashMap<>();
        params.put("plid", plids.toString());
        params.put("pmid", pmids.toString());

        addDisposable(
            MotorMessageApi.Factory.getInstance().getMessageIsRead(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<ChatDataIsReadEntity>>() {
                    @Override
                    public void onSuccess(List<ChatDataIsReadEntity> data) {
                        super.onSuccess(data);
                        // Read states returned by the server are applied through refreshChatList.
                        view.refreshChatList(data);
                    }
                })
        );

    }

    private Flowable<Result<ChatInfoVoImpl>> fetchChatListDelayed(Map<String, String> params,
                                                          Long aLong) throws Exception {
        return MotorMessageApi.Factory.getInstance().fetchChatList(params);
    }

    /**
     * Waits 300 ms, then asks for messages after dateline; a non-positive dateline leaves out
     * afterDateline and fetches the latest page.
     */
    public final void fetchNewChatsAfter(long dateline) {   //只做刷新拉取数据
        Map<String, String> params = new HashMap<>();
        params.put("toid", String.valueOf(oppositeId));//聊天对象的id值
        params.put("uid", String.valueOf(IUserInfoHolder.userInfo.getUid())); //自己的uid值
        if (dateline > 0) {
            params.put("afterDateline", String.valueOf(dateline));
        }

        addDisposable(
            Flowable.timer(300, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> fetchChatListDelayed(params, aLong))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ChatInfoVoImpl>() {
                    @Override
                    public void onSuccess(ChatInfoVoImpl data) {
                        //不是在聊天消息的界面不更新聊天消息
                        //dateline 值不一致也不更新
                        if (view != null
                                && view.getLastAfterDateLine() == dateline
                                && data != null && !Check.isListNullOrEmpty(data.ucpmMessageList)) {
                            // New items are added without time-header marking, because
                            // markTimeShow is false here.
                            view.addNewChatList(processChatInfo(data, false));
                            // Auto-scroll happens only when the user has not scrolled back past
                            // scrollThreshold, so reading older messages is not interrupted.
                            if (scrollOffset > scrollThreshold) {
                                view.recyclerScrollToLast();
                            }
                        }
                    }
                }));
    }

    /**
     * 倒序消息列表，并为每条消息填充头像、性别、认证信息；需要时标记是否显示时间
     */
    public final ChatInfoVoImpl processChatInfo(ChatInfoVoImpl chatInfo, boolean markTimeShow) {
        // Reverses the list in place, so the object passed in is changed and then returned. A
        // message whose authorid matches the current uid gets the user's own avatar, gender and
        // chatInfo.certifyList; every other message gets the opposite side's fields.
        Collections.reverse(chatInfo.ucpmMessageList);
        List<ChatItemInfoVoImpl> messageList = chatInfo.ucpmMessageList;
        for (int index = 0; index < messageList.size(); index++) {
            ChatItemInfoVoImpl item = messageList.get(index);
            UserInfoEntity userInfo = IUserInfoHolder.userInfo;
            if (item.authorid == userInfo.getUid()) { //自己发的消息
                item.setAutherimg(userInfo.getAvatar());
                item.setGender(userInfo.getGender());
                item.setCertifyList(chatInfo.certifyList);
            } else {
                item.setAutherimg(chatInfo.oppositeAvatar);
                item.setGender(chatInfo.oppositeGender);
                item.setCertifyList(chatInfo.oppositeCertifyList);
            }
            // Example with datelines 1000, 1200 and 1600: the first shows its time, the second
            // does not (gap 200) and the third does (gap 400). When markTimeShow is false the flag
            // is left untouched.
            if (markTimeShow) {
                if (index == 0) {
                    item.isTimeShow = true;
                } else {
                    //与上一条间隔超过 300 秒才显示时间
                    ChatItemInfoVoImpl previous = messageList.get(index - 1);
                    item.isTimeShow = item.dateline - previous.dateline > 300L;
                }
            }
        }
        return chatInfo;
    }

    /**
     * Reached on the main thread through scheduleCrop. It closes the processing dialog opened by
     * processPickedImage, then starts the same square crop as cropCameraImage on the cached copy.
     */
    private void openCropper(File sourceFile) throws Exception {
        if (view != null) view.dismissLoadingDialog();
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 0, 0);
        options.setHideBottomControls(true);
        UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(new File(FileUtils.getClipTempFilePath())))
                .withAspectRatio(1, 1)
                .withMaxResultSize(cropMaxSize.x, cropMaxSize.y)
                .withOptions(options)
                .start(view.getAttachedActivity(), cropRequestCode);
    }

    /**
     * Returns null as the Unit value the Kotlin callback expects; polling starts only when young
     * mode is off.
     */
    private Unit handleYoungModeResult(Boolean isYoungMan) {
        if (!isYoungMan) {
            startPolling();
        }
        return null;
    }

    public final boolean hasCropSize() {
        return cropMaxSize != null;
    }

    /**
     * Carries the outcome of the write started in writeImageFromUri back to the presenter. Success
     * hands the file to scheduleCrop; failure switches to the main thread to close the dialog and
     * show a toast. Write progress is ignored.
     */
    private static class ImageWriteListener implements WriteListener<File> {
        private final ChatDetailPresenter presenter;

        public ImageWriteListener(ChatDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onWriting(long length) {
        }

        @Override
        public void onSuccess(File file) {
            presenter.scheduleCrop(file);
        }

        @Override
        public void onFailed(int statusCode, @NotNull String msg) {
            RxSchedulers.scheduleMainThread(this::showWriteFailure);
        }

        private void showWriteFailure() throws Exception {
            if (presenter.view != null) presenter.view.dismissLoadingDialog();
            CenterToast.showToast("数据处理失败！");
        }
    }

    /**
     * Works only when cropping is enabled. The picked Uri is copied to a timestamp-named cache
     * file so UCrop receives a real file, and a null cache path stops with a toast before any
     * dialog appears. The copy runs on an IO worker and continues through ImageWriteListener.
     */
    public final void processPickedImage(Uri uri) {
        if (!hasCropSize()) return;
        final String fileName = System.currentTimeMillis() + "motor_clip_source_tmp.jpg";
        final String fullPath = StoragePathManager.getInstance().getCacheFilePath(fileName);
        if (fullPath == null) {
            CenterToast.showToast("无法处理数据！");
            return;
        }

        if (view != null) {
            view.showLoadingDialog("正在处理数据...");
        }

        RxSchedulers.scheduleWorkerIo(() -> writeImageFromUri(uri, fullPath));
    }

    /**
     * Reads the view's context on the worker thread; the outcome of the write arrives through
     * ImageWriteListener.
     */
    private void writeImageFromUri(Uri source, String destination) throws Exception {
        FileOperator.INSTANCE.writePrivateFileFromUri(
                view.getAttachedContext(),
                source,
                destination,
                new ImageWriteListener(this));
    }

    /**
     * Posts openCropper to the main thread, where it touches the view and starts the crop
     * activity.
     */
    public final void scheduleCrop(File file) {
        RxSchedulers.scheduleMainThread(()-> openCropper(file));
    }
}
