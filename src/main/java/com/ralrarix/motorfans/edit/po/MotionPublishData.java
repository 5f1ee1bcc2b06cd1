/*
 * Builds moment_detail PublishParams for the uid held in IUserInfoHolder.userInfo. Each
 * constructor sets one field and leaves the other null, so a new object starts with either media
 * or a fixed topic, though both public fields can be set afterwards.
 */
package com.ralrarix.motorfans.edit.po;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a moment (动态) publish: either with picked media, or inside a topic.
 */
public class MotionPublishData {
    @Nullable
    public List<ContentBean> contentList;
    @Nullable
    public GroupEntity topic;

    /**
     * A bare null argument matches both constructors and will not compile, so callers must cast it
     * to List or GroupEntity.
     */
    public MotionPublishData(@Nullable List<ContentBean> contentList) {
        this.contentList = contentList;
    }

    public MotionPublishData(@Nullable GroupEntity topic) {
        this.topic = topic;
    }

    public PublishParams convertToPublishParams() {
        PublishParams publishParams = new PublishParams();
        // userInfo is dereferenced directly, so it must be non-null when this runs.
        publishParams.authorId = "" + IUserInfoHolder.userInfo.getUid();
        publishParams.type = "moment_detail";
        // A null list adds nothing and leaves content as PublishParams created it.
        if (contentList != null) {
            publishParams.content.addAll(contentList);
        }
        if (topic != null) {
            publishParams.fixedTopicBean = topic;
        }
        return publishParams;
    }
}
