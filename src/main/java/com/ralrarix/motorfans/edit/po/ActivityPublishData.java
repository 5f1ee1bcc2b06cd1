package com.ralrarix.motorfans.edit.po;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a moment publish that joins an activity: the activity goes along as the post's link.
 */
public class ActivityPublishData {
    @NonNull
    public final ContentBean link;
    @Nullable
    public GroupEntity topic;

    /**
     * @param data the activity as JSON (id, title, img), as a web page hands it over
     */
    public ActivityPublishData(@NonNull String data) throws JSONException {
        JSONObject json = new JSONObject(data);
        link = new ContentBean();
        link.id = json.optString("id");
        link.content = json.optString("title");
        link.img = json.optString("img");
        link.relationType = "activity";
    }

    public ActivityPublishData(@NonNull ContentBean link, @Nullable GroupEntity topic) {
        this.link = link;
        this.topic = topic;
    }

    public PublishParams convertToPublishParams() {
        PublishParams publishParams = new PublishParams();
        publishParams.authorId = "" + IUserInfoHolder.userInfo.getUid();
        publishParams.type = "activity";
        publishParams.relatedId = link.id;
        publishParams.relationType = "activity";
        publishParams.link.add(link);
        if (topic != null) {
            publishParams.fixedTopicBean = topic;
        }
        return publishParams;
    }
}
