/*
 * Handles the result of the quick-post check started from the publish-record screen: a chosen
 * draft opens the quick publish editor with that draft, and a new post logs the current tab's
 * title, then opens the editor empty.
 */
package com.ralrarix.motorfans.modules.mine.record;

import android.util.Pair;

import com.ralrarix.motorfans.draft.DraftEntity;
import com.ralrarix.motorfans.edit.PublishDecideCallback;
import com.ralrarix.motorfans.edit.QuickPublishActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import org.jetbrains.annotations.NotNull;

public class QuickPublishCallback implements PublishDecideCallback {

    private final PublishRecordsActivity activity;

    public QuickPublishCallback(PublishRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUseDraft(@NotNull DraftEntity entity) {
        QuickPublishActivity.newPublish(activity, entity);
    }

    @Override
    public void onUseNew() {
        // Reads itemInfos and tabLayout from the activity, so loadTabs must already have run.
        MotorLogManager.track("A_50110003390", Pair.create("tag", activity.itemInfos.get(activity.tabLayout.getCurrentTab()).title));

        QuickPublishActivity.newPublishEmpty(activity);
    }
}
