/*
 * Contract between the quick-publish (moment) screen and its presenter. View lets the presenter
 * read and set the text, title, mentions, topics, comment switch, location, picture list, vote and
 * zones. Presenter receives clicks, drag checks, activity results and draft saves. Unlike
 * ChooseRidingContract, Presenter here does not extend IBasePresenter, so this contract declares
 * no attach step.
 */
package com.ralrarix.motorfans.edit.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter;
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean;
import com.ralrarix.motorfans.edit.po.AISourceData;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO;
import com.ralrarix.motorfans.util.SwitchState;

import java.util.List;

/**
 * Quick publish (moment) screen and its presenter.
 */
public interface QuickPublishContract {

    /**
     * getAttachActivity gives the presenter an Activity for launching other screens and reading
     * results.
     */
    interface View extends ICommonView {
        Activity getAttachActivity();

        void initViewData(String content, CharSequence materialContent);

        void setTitle(String title);

        void setContent(CharSequence content);

        void setContentHint(String hint);

        void setToolBarTip(String tip);

        String getContentText();

        List<TopicPositionVO> getInsertTopics();

        List<HighlightPositionVO> getMentionedUsers();

        void onMentionedUserSelected(User user);

        void onMentionedUserCancel();

        void addTopic(GroupEntity entity);

        SwitchState getCommentStatus();

        void setCommentStatus(String commentStatus);

        void updateStatementUI(String showStr);

        void setLocation(String location, boolean fromGps);

        void setPicAdapter(QuickPubPicAdapter adapter);

        void hideImageRecyclerView();

        /**
         * Takes a View visibility constant such as View.VISIBLE or View.GONE.
         */
        void setImageSpaceVisibility(int visibility);

        void startDrag(RecyclerView.ViewHolder holder);

        void showKeyBoard();

        void voteConfirm(String title);

        void deleteVote();

        void displayShopZone(List<RelationZoneBean> options);

        /**
         * Unlike displayShopZone, this takes a list that must not be null.
         */
        void setZoneData(@NonNull List<RelationZoneBean> options);
    }

    interface Presenter {
        void onItemClicked(int position);

        void deleteViewHolder(int position);

        /**
         * Asked during a drag with the dragged holder and the target holder, and it decides
         * whether the move may happen.
         */
        boolean canDragMove(RecyclerView.ViewHolder from, RecyclerView.ViewHolder tpPos);

        void onPublishClick(int len);

        void onBackPressed();

        void onTitleClick(String content);

        void saveDraft();

        void updatePublishPublishParams();

        void onConventionClick();

        void selectLocation();

        boolean onActivityResult(int requestCode, int resultCode, Intent data);

        void selectAISource(AISourceData data);

        void selectTopic();

        /**
         * The view passes in a launcher it has already registered, since an ActivityResultLauncher
         * must be registered before the activity starts. The presenter only launches it with the
         * AISourceData.
         */
        void onAIClick(ActivityResultLauncher<AISourceData> launcher);

        void initReprintRecyclerView(RecyclerView mRecyclerView);
    }
}
