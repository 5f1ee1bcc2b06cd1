/*
 * Declares the MVP contract for the rich-text publishing screen. View lists what presenters may
 * ask of the screen: counters, cursor and scroll control, vote handling, zone display, the toolbar
 * title and tip, and the activity launchers for the advanced settings and AI source pages.
 * Presenter adds nothing beyond IBasePresenter bound to this View.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.edit.po.AdvanceConfig;

import java.util.List;

/**
 * 富文本发布模块mvp接口定义
 *
 */

public class RichPublishContract {
    public interface View extends ICommonView {
        boolean isFromDraft();

        void setContentCount(int count);

        void setToolBarTip(String tip);

        void showTopic();

        void setCursor(int index, boolean deselect);

        void hideBottom();

        void setRefitCount(String count);

        void startDrag(RecyclerView.ViewHolder viewHolder);

        /**
         * Presenters use this activity as the context for dialogs such as the draft prompt.
         */
        Activity getAttachActivity();

        void scrollToPosition(int pos, boolean smooth);

        void voteConfirm(String voteId);

        void deleteVote();

        void displayShopZone(List<RelationZoneBean> beans);

        /**
         * Launchers are supplied by the screen, so presenters can start these pages and receive
         * their results.
         */
        ActivityResultLauncher<AdvanceConfig> getAdvanceLauncher();
        ActivityResultLauncher<AISourceData> getAISourceLauncher();
        void setToolbarTitle(String title);
    }

    public interface Presenter extends IBasePresenter<RichPublishContract.View> {

    }
}
