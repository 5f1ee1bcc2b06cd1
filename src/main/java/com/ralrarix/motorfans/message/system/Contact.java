package com.ralrarix.motorfans.message.system;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.message.entity.MessageSystemResultEntity;

import java.util.List;

/**
 * Contract for the system message list: the presenter fetches a page of one message type or
 * clears them all; the view shows the page, the error, or the cleared list.
 */
public interface Contact {

    interface View extends ICommonView {
        void clearAllSuccess();

        void showSystemList(List<MessageSystemResultEntity> list);

        void showSystemError();
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchSystemList(int page, int type);
    }
}
