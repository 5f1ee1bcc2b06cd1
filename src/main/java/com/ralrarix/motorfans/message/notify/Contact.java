package com.ralrarix.motorfans.message.notify;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean;
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem;
import com.ralrarix.motorfans.message.entity.MessageNotifyEntity;
import com.ralrarix.motorfans.message.entity.NewsUnReadCountEntity;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

import java.util.List;

/**
 * Contract between a notice list of the message center and NotifyPresenter.
 */
public interface Contact {

    interface View extends ICommonView {
        void resetLoadMore();

        void showMessageList(List<MessageNotifyEntity> messageList);

        void showNewsList(List<MessageChatEntityItem> newsList);

        void showMessageError();

        void hasUnReadCount(boolean hasUnRead);

        void showNewsCount(NewsUnReadCountEntity entity);

        void showInformCueV2(NewsUnReadCountEntity entity);

        void showAllRead();

        void showAllReadError();

        void notifyDelete();

        void notifyDeleteError();

        void notifyItemHasRead(int position);

        /** The red-packet comment a notice points to. */
        void showRedPackage(CommentVoImpl content);

        void showRedPackageZan(RedPackageZanDetailBean bean, String key);

        /** Whether the list is in manage (multi-select delete) mode; a list without one never is. */
        default Boolean isMangerType() {
            return false;
        }

        /** Puts the pinned row at the top of the list; a list without one does nothing. */
        default void initTopItem() {
        }

        /** Takes the pinned row away again. */
        default void removeTopItem() {
        }

        /** The group chats were all read; a list without group chats does nothing. */
        default void showGroupChatRead() {
        }
    }

    interface Presenter extends IBasePresenter<View> {
        void httpGetMessageList(int page, String type, int pageSize);

        void httpGetChatList(int page);

        void httpGetInformCueV2();

        void getRedPackage(String sourceId, String type);

        void getRedPackageZan(String essayId);

        void messageSetRead(int position, String id);

        void httpPublishHasRead(int position, String id);

        void httpAllRead(String type);

        void httpAllRead2(String type, String modelType);

        void httpDelete(String ids);
    }
}
