package com.ralrarix.motorfans.draft;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * Contract of the local drafts list: the presenter fills the list from the user's draft files and
 * deletes, edits or publishes a draft; the view confirms a delete on long press.
 */
public interface Contact {

    interface View extends ICommonView {
        void displayDeleteDialog(DraftEntity entity);
    }

    interface Presenter extends IBasePresenter<View> {
        void init(RecyclerView rv);

        void getLocalDrafts();

        void deleteDraftEntity(DraftEntity entity);

        void sendDraftEntity(DraftEntity entity);
    }
}
