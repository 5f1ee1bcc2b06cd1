/*
 * Holds the views of a detail page and the state of its comment input. bindView must run first,
 * because initCommentFunction and showInputCommentBar read commentEditText and do nothing while it
 * is null. The "@" callback set up in initCommentFunction stores where the "@" was typed in
 * atInsertPosition and opens the picker with REQUEST_AT_USER. The host must pass its activity
 * results to onActivityResult, which uses that position to insert the picked user. The tracking
 * ids are plain fields and are filled only by setTrackInfo.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin;
import com.ralrarix.motorfans.modules.at.core.User;
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor;
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity;
import com.ralrarix.motorfans.modules.detail.VideoGestureFrameLayout;
import com.ralrarix.motorfans.modules.detail.view.DetailToolbar;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;
import com.ralrarix.motorfans.view.FollowStatusView;

/**
 * The views of a detail page (essay, PGC or moment layout), found once by bindView; a view the
 * bound layout lacks stays null. Also holds the comment input: the @-user plugin on its text, the
 * picked image url and the tracking ids of the comment being written.
 */
public class TmpVH {
    /** Request code of the @-user picker opened from the comment input. */
    public static final int REQUEST_AT_USER = 219;

    /**
     * Every view field is null until bindView runs, and stays null when the bound layout has no
     * view with that id, so each use needs a null check.
     */
    public DetailToolbar toolbar;
    public RecyclerView recyclerView;
    public RecyclerView emojiRecyclerView;
    public AppBarLayout appBarLayout;
    public View collapsingLayout;
    public VideoGestureFrameLayout gestureLayout;
    public View emptyLayout;
    public View contentLayout;

    public HaloAuthorView authorAvatar;
    public TextView authorNameText;
    public TextView authorInfoText;
    public ZoneRankLinearLayout authorLevelView;
    public View activationRankView;
    public View certifyView;
    public View authorExtraView;
    public FollowStatusView followView;
    public View originalTag;
    public ImageView backButton;
    public View toolbarMoreView;

    public View bottomBar;
    public View layoutBottomBar;
    public View dividerLine;
    public View inputBackground;
    public View inputEdit;
    public TextView tvInputHint;
    public View commentEntryView;
    public TextView commentCountView;
    public TextView commentText;
    public View shareView;
    public TextView shareText;
    public TextView collectView;
    public TextView collectText;
    public View praiseLayout;
    public ImageView praiseIcon;
    public ImageView praiseImage;
    public TextView praiseCountView;
    public TextView praiseText;
    public View editButton;
    public View carButton;
    public ImageView carImage;
    public ImageView motorImage;
    public TextView motorText;

    /**
     * commentInput, inputEditText and etReply are not looked up on their own. bindView points all
     * three at commentEditText.
     */
    public View inputCommentBar;
    public EditText commentEditText;
    public EditText commentInput;
    public EditText inputEditText;
    public EditText etReply;
    public ImageView emojiBtn;
    public View sendButton;
    public View commentTopLayout;
    public View commentTopCheckbox;
    public View commentImageLayout;

    public View layoutAuditFailed;
    public TextView tvAuditTip;
    public View reviewFailLayout;
    public TextView reviewFailText;

    /**
     * Stays null when initCommentFunction was never called or the layout has no commentEditText.
     */
    @Nullable
    public AtUserEditorPlugin atUserEditorPlugin;
    /** Url of the image picked for the comment; "" when none. */
    public String commentImageUrl = "";

    /**
     * Null until setTrackInfo is called.
     */
    public String trackDetailId;
    public String trackPageType;
    public String trackReplyId;

    /**
     * Index in the comment text where the picked user goes; -1 means unknown. It is written by the
     * "@" callback and cleared by onActivityResult when no user comes back.
     */
    private int atInsertPosition = -1;

    /**
     * Each call looks up every view again under the new root, so views from a previous root are
     * dropped.
     */
    public void bindView(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recyclerView);
        emojiRecyclerView = root.findViewById(R.id.emojiRecyclerView);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        collapsingLayout = root.findViewById(R.id.collapsingLayout);
        gestureLayout = root.findViewById(R.id.gestureLayout);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        contentLayout = root.findViewById(R.id.contentLayout);

        authorAvatar = root.findViewById(R.id.authorAvatar);
        authorNameText = root.findViewById(R.id.authorNameText);
        authorInfoText = root.findViewById(R.id.authorInfoText);
        authorLevelView = root.findViewById(R.id.authorLevelView);
        activationRankView = root.findViewById(R.id.activationRankView);
        certifyView = root.findViewById(R.id.certifyView);
        authorExtraView = root.findViewById(R.id.authorExtraView);
        followView = root.findViewById(R.id.followView);
        originalTag = root.findViewById(R.id.originalTag);
        backButton = root.findViewById(R.id.backButton);
        toolbarMoreView = root.findViewById(R.id.toolbarMoreView);

        bottomBar = root.findViewById(R.id.bottomBar);
        layoutBottomBar = root.findViewById(R.id.layoutBottomBar);
        dividerLine = root.findViewById(R.id.dividerLine);
        inputBackground = root.findViewById(R.id.inputBackground);
        inputEdit = root.findViewById(R.id.inputEdit);
        tvInputHint = root.findViewById(R.id.tvInputHint);
        commentEntryView = root.findViewById(R.id.commentEntryView);
        commentCountView = root.findViewById(R.id.commentCountView);
        commentText = root.findViewById(R.id.commentText);
        shareView = root.findViewById(R.id.shareView);
        shareText = root.findViewById(R.id.shareText);
        collectView = root.findViewById(R.id.collectView);
        collectText = root.findViewById(R.id.collectText);
        praiseLayout = root.findViewById(R.id.praiseLayout);
        praiseIcon = root.findViewById(R.id.praiseIcon);
        praiseImage = root.findViewById(R.id.praiseImage);
        praiseCountView = root.findViewById(R.id.praiseCountView);
        praiseText = root.findViewById(R.id.praiseText);
        editButton = root.findViewById(R.id.editButton);
        carButton = root.findViewById(R.id.carButton);
        carImage = root.findViewById(R.id.carImage);
        motorImage = root.findViewById(R.id.motorImage);
        motorText = root.findViewById(R.id.motorText);

        inputCommentBar = root.findViewById(R.id.inputCommentBar);
        commentEditText = root.findViewById(R.id.commentEditText);
        // All the comment input aliases share this one EditText, so text set through any of them
        // shows in the same field.
        commentInput = commentEditText;
        inputEditText = commentEditText;
        etReply = commentEditText;
        emojiBtn = root.findViewById(R.id.emojiBtn);
        sendButton = root.findViewById(R.id.sendButton);
        commentTopLayout = root.findViewById(R.id.commentTopLayout);
        commentTopCheckbox = root.findViewById(R.id.commentTopCheckbox);
        commentImageLayout = root.findViewById(R.id.commentImageLayout);

        layoutAuditFailed = root.findViewById(R.id.layoutAuditFailed);
        tvAuditTip = root.findViewById(R.id.tvAuditTip);
        reviewFailLayout = root.findViewById(R.id.reviewFailLayout);
        reviewFailText = root.findViewById(R.id.reviewFailText);
    }

    /**
     * Puts the @-user plugin on the comment text: typing "@" opens the user picker (login first),
     * and the picked user is inserted where the "@" was typed (onActivityResult).
     */
    public void initCommentFunction() {
        // Without an edit text no plugin is made, so every later use must allow for a null
        // atUserEditorPlugin.
        if (commentEditText == null) return;
        atUserEditorPlugin = AtUserEditorPlugin.Companion.use(WeiboEditor.INSTANCE, commentEditText);
        // The callback gets the plugin and the index where "@" was typed; that index may be null.
        atUserEditorPlugin.setOnSoftKeyAtInputDetected((plugin, idx) -> {
            Context context = plugin.getEditText().getContext();
            // A signed-out user is sent to login instead of the picker, and atInsertPosition keeps
            // its old value.
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context);
                return null;
            }
            // A null index is stored as -1, so the user is later inserted at the plugin's default
            // place.
            atInsertPosition = (null != idx) ? idx : -1;
            // The picker is opened only when an Activity can be found from the context; otherwise
            // nothing opens and no result will come back.
            Activity activity = ApplicationContext.getActivityContext(context);
            if (null != activity) {
                // The signed-in uid is passed as a string. REQUEST_AT_USER tags the result so that
                // onActivityResult can pick it out.
                AtUsersListActivity.Companion.startAtUserListActivity(activity,
                        IUserInfoHolder.userInfo.getUid() + "", REQUEST_AT_USER);
            }
            return null;
        });
    }

    /** Shows the comment bar and gives its text the focus and the keyboard. */
    public void showInputCommentBar(Context context) {
        if (inputCommentBar != null) inputCommentBar.setVisibility(View.VISIBLE);
        // The keyboard is shown only after the field takes the focus, so it types into this field.
        if (commentEditText != null) {
            commentEditText.requestFocus();
            CommonUtil.showInputMethod(context, commentEditText);
        }
    }

    /** The @-user picker's result: the picked user goes in where "@" was typed. */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes are ignored, so the host can forward every result here.
        if (requestCode != REQUEST_AT_USER) return;
        if (resultCode == Activity.RESULT_OK && data != null && atUserEditorPlugin != null) {
            // The picked user is read from the "result" extra.
            User user = (User) data.getSerializableExtra("result");
            if (user != null) {
                // For example, an "@" typed at index 5 gave atInsertPosition 5, and the user is
                // inserted at 5.
                atUserEditorPlugin.addAtedUser(user, atInsertPosition);
                return;
            }
        }
        // Reached on cancel, on a missing intent, plugin or user. Clearing the position keeps a
        // later result from using a stale index.
        atInsertPosition = -1;
    }

    /** The detail, page type and reply target the comment being written belongs to. */
    public void setTrackInfo(String detailId, String pageType, String replyId) {
        // All three values are replaced on each call, and a null overwrites the old value.
        this.trackDetailId = detailId;
        this.trackPageType = pageType;
        this.trackReplyId = replyId;
    }
}
