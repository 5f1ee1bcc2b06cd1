/*
 * Builds riding_detail PublishParams for a finished ride, related by rodeId. The post body starts
 * as two blocks: the riding time as text, then the screenshot as an image.
 */
package com.ralrarix.motorfans.edit.po;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/**
 * Starts a moment publish about a finished ride: the ride's text and its track screenshot.
 */
public class RidePublishData {
    @NonNull
    public final String rodeId;
    /**
     * Nullable, and convertToPublishParams does not read it.
     */
    @Nullable
    public final String trackImg;
    @NonNull
    public final String ridingTime;
    @NonNull
    public final String screenshotPath;

    public RidePublishData(@NonNull String rodeId, @Nullable String trackImg, @NonNull String ridingTime,
                           @NonNull String screenshotPath) {
        // rodeId becomes relatedId, so the post is tied to that ride.
        this.rodeId = rodeId;
        this.trackImg = trackImg;
        this.ridingTime = ridingTime;
        this.screenshotPath = screenshotPath;
    }

    public PublishParams convertToPublishParams() {
        PublishParams publishParams = new PublishParams();
        publishParams.authorId = "" + IUserInfoHolder.userInfo.getUid();
        publishParams.type = "riding_detail";
        publishParams.relatedId = rodeId;
        publishParams.relationType = "riding_detail";
        // The order of these two adds sets the block order. A ridingTime of "1h20m" becomes
        // content[0] as text, and screenshotPath becomes content[1] as an image.
        publishParams.content.add(ContentBean.createTextBean(ridingTime));
        publishParams.content.add(ContentBean.createImageBean(screenshotPath));
        return publishParams;
    }
}
