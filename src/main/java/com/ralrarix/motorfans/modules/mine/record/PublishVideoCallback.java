/*
 * Handles the result of the video publish check started from the publish-record screen: a chosen
 * draft reopens the video editor with that draft, while a new video logs the current tab's title
 * and opens the sheet's moment-video dialog under REQUEST_MOMENT_VIDEO.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.util.Pair;

import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.PublishDecideCallback;
import com.ralrarix.motorfans.edit.PublishVideoActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import org.jetbrains.annotations.NotNull;

public class PublishVideoCallback implements PublishDecideCallback {

    private final PublishRecordsActivity activity;

    private final PublishSelectSheetNew sheet;

    public PublishVideoCallback(PublishRecordsActivity activity, PublishSelectSheetNew sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onUseDraft(@NotNull DraftEntity entity) {
        PublishVideoActivity.Companion.newPublish(activity, entity);
    }

    @Override
    public void onUseNew() {
        // Reads itemInfos and tabLayout from the activity, so loadTabs must already have run.
        MotorLogManager.track("A_50110003389", Pair.create("tag", activity.itemInfos.get(activity.tabLayout.getCurrentTab()).title));
        sheet.publishMomentVideoDialog(activity, PublishRecordsActivity.REQUEST_MOMENT_VIDEO);
    }
}
