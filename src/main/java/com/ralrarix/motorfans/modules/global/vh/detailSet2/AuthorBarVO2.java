/*
 * Declares what a post detail's author bar reads and changes: the author and certifications,
 * follow state, the post's review and origin flags, view count, IP city, and an optional row of
 * recommended users. It extends ReactiveData parameterized with its own type.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import androidx.databinding.BaseObservable;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2;
import java.util.List;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * A block of the post detail / publish pages as its view holder shows it (see AuthorBarVoImpl).
 */
public interface AuthorBarVO2 extends DataSet.Data, ReactiveData<AuthorBarVO2> {

    void closeRecommend();

    String getPublishDate();

    /**
     * Takes AuthorEntity items, while getRecommendUsers returns RecomUserVO2.Impl items. An
     * implementation therefore has to produce the second list from the first; the list read back
     * is never the one passed in.
     */
    void setRecommendUsers(List<AuthorEntity> recomUserBeans);

    void addDataObservable(BaseObservable baseObservable);

    String getActivationLevel();

    int getActivationRank();

    String getArticleId();

    String getAuthorIcon();

    int getAuthorId();

    String getAuthorName();

    List<AuthorCertifyEntity> getCertifyList();

    int getFollowStatus();

    String getGender();

    String getIpCity();

    String getPropertyType();

    List<RecomUserVO2.Impl> getRecommendUsers();

    String getViewCount();

    boolean isComplaint();

    boolean isEssayExamining();

    boolean isEssayRefused();

    boolean isFollowed();

    boolean isOriginal();

    boolean isPGC();

    boolean isTag2();

    void setTag2(boolean tag2);

    boolean shouldShowRecommend();
}
