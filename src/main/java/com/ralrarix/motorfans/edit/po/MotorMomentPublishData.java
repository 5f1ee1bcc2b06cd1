/*
 * Builds car_detail PublishParams for one motor model, with the model as the single link of the
 * post. All three constructor values are non-null, so the link always carries an id, a title and
 * an image.
 */
package com.ralrarix.motorfans.edit.po;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/**
 * Starts a moment publish about one motor model, which goes along as the post's link.
 */
public class MotorMomentPublishData {
    @NonNull
    public final String title;
    @NonNull
    public final String carId;
    @NonNull
    public final String img;

    public MotorMomentPublishData(@NonNull String title, @NonNull String carId, @NonNull String img) {
        this.title = title;
        this.carId = carId;
        this.img = img;
    }

    public PublishParams convertToPublishParams() {
        PublishParams publishParams = new PublishParams();
        publishParams.authorId = "" + IUserInfoHolder.userInfo.getUid();
        // carId is written three times, as carId, as relatedId and as the link's id, and both type
        // and relationType are car_detail. For example, carId "88" and title "X" give relatedId
        // "88" and a link with id "88" and content "X".
        publishParams.type = "car_detail";
        publishParams.carId = carId;
        publishParams.carName = title;
        publishParams.relatedId = carId;
        publishParams.relationType = "car_detail";
        ContentBean link = new ContentBean();
        link.id = carId;
        link.content = title;
        link.img = img;
        link.relationType = "car_detail";
        publishParams.link.add(link);
        return publishParams;
    }
}
