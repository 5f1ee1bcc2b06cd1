/*
 * MVP contract for a one-to-one chat screen. View is what the screen offers its presenter, and
 * Presenter is what the screen calls. The presenter can read the chat partner, an optional
 * used-motor id and the newest shown message time from the view. It pushes messages, profile,
 * store and history data back through the display, add and refresh methods. The contract also
 * covers sending text and images, blacklist status, reporting, orders and price bargaining for a
 * used motor, and the partner's related shops.
 */
package com.ralrarix.motorfans.message.chat.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.uic.ExtendMsgModel;
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity;
import com.ralrarix.motorfans.entity.message.ChatDataIsReadEntity;
import com.ralrarix.motorfans.entity.message.ChatInfoVoImpl;
import com.ralrarix.motorfans.entity.message.ChatItemInfoVoImpl;
import com.ralrarix.motorfans.message.chat.ChatUsedMotor;
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity;
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2;
import com.ralrarix.motorfans.modules.mine.bio.BlackUserChangedEvent;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity;
import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract between the private chat screen and its presenter (ChatDetailPresenter and
 * KtChatDetailPresenter).
 */
public interface Contact {

    interface View extends ICommonView {
        AppCompatActivity getAttachedActivity();

        /** The user chatted with. */
        String getTargetUserId();

        /**
         * Nullable, so any caller using it for orders, phone lookups or cards must handle a chat
         * that has no such id.
         */
        @Nullable
        String getUsedMotorId();

        /** The newest message time shown, to fetch only later ones. */
        long getLastAfterDateLine();

        List<ChatItemInfoVoImpl> getAllChatList();

        void displayChatList(ChatInfoVoImpl chatInfoVo);

        void displayDropChatList(ChatInfoVoImpl chatInfoVo);

        void addNewChatList(ChatInfoVoImpl chatInfoVo);

        /**
         * The list may be null, so implementations must accept that and not only an empty list.
         */
        void refreshChatList(@Nullable List<ChatDataIsReadEntity> list);

        void recyclerScrollToLast();

        void notifyUploadChatInfoSuccess(@Nullable ChatItemInfoVoImpl impl);

        void displayUserBio(UserBioEntity userBioEntity);

        void displayUserTitleInfo();

        void showChatTitle(@Nullable String chatDetailTagModel);

        void displayStoreInfo(ChatStoreEntity data);

        void displayFollowDialog();

        void showDialog();

        void showIdentifyDialog();

        void showInputComenBar();

        void hideInputCommentBar();

        /**
         * phone may be null while usedMotorId is not marked so; implementations showing the phone
         * need a null branch.
         */
        void changeShowState(boolean show, @Nullable String phone, String usedMotorId);

        void setExtendInfo(@Nullable String tag);

        void showUmCard();

        void sendBoolExtMsg();

        void processUsedMotorExtendMsgSendSuccessAction();

        void onExtRemoved(ChatUsedMotor chatUsedMotor);

        void startOrder(@Nullable String useMotorId);

        void showHasOrderTips(String order);

        void reportUser();

        void showHistoryList(@Nullable List<ChatHistoryEntity> history);

        void bindUserRelatedShopList(List<UserRelatedShopBean> shopList);

        void showUserRelatedShopListDialog();

        void onBlackUserChangedEvent(BlackUserChangedEvent event);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * These inject methods hand the presenter values it keeps for later calls, so they are
         * meant to run before the fetch and send methods use those values.
         */
        void injectOppositeId(int oppositeId);

        void injectExtendMsgModel(@Nullable ExtendMsgModel model);

        void injectKeyboard(@Nullable Activity activity);

        void attachRecyclerView(@NonNull RecyclerView recyclerView);

        /**
         * dateline is a long time value, the same type as View.getLastAfterDateLine returns for
         * the newest message shown.
         */
        void fetchChatList(int plid, long dateline);

        void fetchUserBio(int plid, Integer source);

        void fetchStoreInfo(String userId, String sourceId, @Nullable Integer sourceType);

        void followUser(int plid);

        void getChatTitle();

        void uploadChatInfo(boolean isImg, String msg);

        void uploadImage(String path);

        void onStartCamera();

        /**
         * The boolean result lets the screen tell whether this presenter handled the activity
         * result or it should handle it itself.
         */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * The blacklist status is an int held by the presenter, readable and settable from
         * outside.
         */
        int getBlackStatus();

        void setBlackStatus(int blackStatus);

        void actionBlack(int toId);

        void updateBlackUser(int toId);

        void updateUnBlackUser(int toId);

        void showReportDialog();

        void checkOrderCanCreateOrExistMineOrder(String stockId);

        void getOrderDetail(String stockId);

        void hasSendUsedMotorInfoIn48h(String toId);

        void sendBargainMsg();

        /**
         * Declared with Kotlin's Function0 so Kotlin callers can pass a lambda returning any
         * value, while Java callers implement invoke.
         */
        void sendUsedMotorMsg(Function0<Object> function);

        /**
         * leftPrice may be null while price is a plain int; the callback is a no-argument Kotlin
         * function returning Unit.
         */
        void changePrice(ChatUmBargainLeftVO2 bean, int price, @Nullable Integer leftPrice, Function0<Unit> function);

        void getFicPhone(String usedMotorId);

        void wantUsedCarRecord(String sourceId, int chated);

        void onGetHistoryData(int id);

        void processShopClickAction();

        void queryUserRelatedShopList(int targetUserId);

        void onEnterClicked(@Nullable ChatStoreEntity entity);
    }
}
