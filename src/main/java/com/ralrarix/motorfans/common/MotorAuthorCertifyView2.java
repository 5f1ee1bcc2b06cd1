/*
 * An author header view that builds on MotorAuthorCertifyView3. Its setData overloads and the
 * data-binding adapter take the user id, name, avatar, gender string and certification list as
 * separate values, pack them into a new AuthorEntity, and pass it to the parent's setData. It also
 * exposes the avatar view and lets one click listener serve both the avatar and the name.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.entity.GenderTag;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;

import java.util.List;

public class MotorAuthorCertifyView2 extends MotorAuthorCertifyView3 {
    public MotorAuthorCertifyView2(@NonNull Context context) {
        super(context);
    }

    public MotorAuthorCertifyView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MotorAuthorCertifyView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MotorAuthorCertifyView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is not passed on; construction goes through the three-argument constructor,
        // so this view's setup matches the other constructors.
        this(context, attrs, defStyleAttr);
    }

    public void setData(String userId, @NonNull String userName,
                        @NonNull String userAvatar, List<AuthorCertifyEntity> certifyEntityList) {
        // For callers without a gender, supplies the fixed gender string "4".
        setData(userId, userName, userAvatar, "4", certifyEntityList);
    }

    public void setData(String userId, @NonNull String userName,
                        @NonNull String userAvatar,@GenderTag.GenderStr String gender
            , List<AuthorCertifyEntity> certifyEntityList) {
        // A new AuthorEntity is built on each call, so fields not set here keep the entity's
        // default values. The id and gender strings are converted to int with CommonUtil.toInt.
        AuthorEntity authorEntity = new AuthorEntity();
        authorEntity.autherid = CommonUtil.toInt(userId);
        authorEntity.auther = userName;
        authorEntity.autherimg = userAvatar;
        authorEntity.gender = CommonUtil.toInt(gender);
        super.setData(authorEntity, certifyEntityList);
    }

    /**
     * Differs from setData in two ways. A null or empty gender becomes "0" before parsing, so ""
     * gives gender 0. needFormat is also set to true on the entity.
     */
    public void setDataForSearch(String userId, @NonNull String userName,
                        @NonNull String userAvatar,@GenderTag.GenderStr String gender
            , List<AuthorCertifyEntity> certifyEntityList) {
        gender = TextUtils.isEmpty(gender)?"0":gender;
        AuthorEntity authorEntity = new AuthorEntity();
        authorEntity.autherid = CommonUtil.toInt(userId);
        authorEntity.auther = userName;
        authorEntity.autherimg = userAvatar;
        authorEntity.gender = CommonUtil.toInt(gender);
        authorEntity.needFormat = true;
        super.setData(authorEntity, certifyEntityList);
    }



    /**
     * The same listener object is set on both the avatar and the name, so tapping either one runs
     * it.
     */
    public void setUserBioClickListener(OnSingleClickListener singleClickListener) {
        getBinding().homeFeedAuthorAvatar.setOnClickListener(singleClickListener);
        getBinding().homeFeedAuthorName.setOnClickListener(singleClickListener);
    }

    /**
     * Data Binding calls this only when a layout sets all five attributes, because requireAll
     * defaults to true. It forwards them to the five-argument setData.
     */
    @BindingAdapter({"certifyViewUserId", "certifyViewUserName", "certifyViewUserAvatar",
            "certifyViewGender", "certifyViewCertifyList"})
    public static void certifyViewData(MotorAuthorCertifyView2 motorAuthorCertifyView2,
                                       String certifyViewUserId,
                                       @NonNull String certifyViewUserName,
                                       @NonNull String certifyViewUserAvatar,
                                       @GenderTag.GenderStr String certifyViewGender,
                                       List<AuthorCertifyEntity> certifyViewCertifyList) {
        motorAuthorCertifyView2.setData(certifyViewUserId, certifyViewUserName, certifyViewUserAvatar, certifyViewGender, certifyViewCertifyList);
    }

    /**
     * 提供给外部使用获取 ImageView Avatar
     *
     * @return ImageView Avatar
     */
    public View getImageAvatarView() {
        return getBinding().homeFeedAuthorAvatar;
    }
}
