/*
 * Read-only view of one chat message for display. It exposes the ids, timestamp, author image,
 * gender and certifications, read and delete state, and left and right text segments, each with a
 * URL, URL type, URL id and mobile variant.
 */
package com.ralrarix.motorfans.message.vh;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatDetailVO {

    @Nullable
    String getLeftWord();

    @Nullable
    String getMessage();

    int getPmid();

    long getDateline();

    /**
     * @return 是否已读
     */
    @Nullable
    Integer readStatus();

    /**
     * @return 头像信息
     */
    @Nullable
    String getAutherimg();

    /**
     * @return 是否已读
     */
    @Nullable
    Boolean isRead();

    int getAuthorid();

    int getPlid();

    @Nullable
    String getLeftWordUrl();

    @Nullable
    String getRightWord();

    @Nullable
    String getRightWordUrl();

    @Nullable
    String getGender();

    /**
     * A primitive boolean, so it always has a value, unlike the nullable getters.
     */
    boolean isTimeShow();

    int getLeftWordUrlType();

    int getRightWordUrlType();

    int getDelstatus();

    @NotNull
    List<AuthorCertifyEntity> getCertifyList();

    @Nullable
    String getLeftMobileWord();

    @Nullable
    String getRightMobileWord();

    @Nullable
    String getIsReadShowString();

    @Nullable
    String getLeftWordUrlId();

    @Nullable
    String getRightWordUrlId();
}
