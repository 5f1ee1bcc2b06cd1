/*
 * View contract for the group chat screen: refresh the data, show a popup anchored to a view for a
 * list index, and report that a detail was loaded.
 */
package com.ralrarix.motorfans.message.notify;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface MessageGroupChatContract {
    interface View extends ICommonView {
        void notifyData();
        void displayPopup(@NotNull android.view.View anchor, int index);
        void getDetailSuccess();
    }
}
