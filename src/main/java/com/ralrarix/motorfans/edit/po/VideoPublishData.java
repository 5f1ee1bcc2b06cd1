/*
 * Holds either a video or a prepared content list for a video post, and converts it into publish
 * parameters for the signed-in user, with the content list taking precedence over the video.
 */
package com.ralrarix.motorfans.edit.po;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;

import java.util.ArrayList;

public class VideoPublishData {
    public VideoBean videoBean;
    public ArrayList<ContentBean> contentList;

    public VideoPublishData(VideoBean videoBean) {
        this.videoBean = videoBean;
    }

    public VideoPublishData(ArrayList<ContentBean> contentList) {
        this.contentList = contentList;
    }

    public VideoPublishData() {
    }

    public PublishParams convertToPublishParams() {
        PublishParams publishParams = new PublishParams();
        // Concatenating with the empty string turns the uid into text.
        publishParams.authorId = "" + IUserInfoHolder.userInfo.getUid();// 设置作者
        publishParams.type = "video_detail";
        publishParams.category = 1;
        // Any non-null list wins, even an empty one, which then adds nothing and the video is
        // ignored. When both fields are null, no content is added.
        if (contentList != null) {
            publishParams.content.addAll(contentList);
        } else if (videoBean != null) {
            publishParams.content.add(ContentBean.createVideoBean(
                    videoBean));
        }
        return publishParams;
    }
}
