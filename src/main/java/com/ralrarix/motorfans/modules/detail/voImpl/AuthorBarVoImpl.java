/*
 * Author bar view object for an article detail page, filled from JSON through Gson field names and
 * also Java-serializable. A private BaseObservable carries property changes. Its single callback
 * forwards each change to the bound reactive view holder and then to every appended observable.
 * The observer fields are transient and rebuilt in readObject. setRecommendUsers stores the users,
 * wraps them into a cache and opens the recommendation panel with property id 1, and
 * closeRecommend hides it with id 2.
 */
package com.ralrarix.motorfans.modules.detail.voImpl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus;
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2;
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.AuthorBarVO2;
import com.ralrarix.motorfans.util.Transformation;
import com.zennerel.emotofine.R;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;

public class AuthorBarVoImpl implements AuthorBarVO2, Serializable {
    private static final long serialVersionUID = -3761362540019427258L;
    public String activationLevel;
    public String activationRank;// 勋章
    public String articleId;
    public @SerializedName("certifyList") List<AuthorCertifyEntity> certifyList;
    public String cityName;
    public long dateline;
    public int followStatus;
    public int gender;
    public String headIcon;
    public int id;
    /**
     * Transient, so it comes back as false after Java deserialization.
     */
    public transient boolean isFollowed;
    public boolean isComplaint;// 是否为投诉详情
    public boolean isOriginal;
    public @EssayStatus.Status
    @Nullable Integer essayStatus;
    public String name;
    public String propertyType;
    /**
     * Transient, and constructors do not run on deserialization, so after readObject this is false
     * (open) even though new instances start closed.
     */
    private transient boolean recommendClosed;// 推荐已关闭
    public int viewCount;
    private boolean tag2;
    public boolean isPGC;//是否是pgc文章

    public  long updateTime;
    /**
     * Field initializers are skipped on deserialization, which is why readObject recreates this
     * field and appendObservables.
     */
    private transient BaseObservable baseObservable = new BaseObservable();
    private transient List<BaseObservable> appendObservables = new ArrayList<>();

    private List<AuthorEntity> recomUserBeans; // 推荐的用户（关注）
    /**
     * Final; it is cleared and refilled rather than replaced, so the list returned by
     * getRecommendUsers stays the same object.
     */
    private final List<RecomUserVO2.Impl> recommendUserCache = new ArrayList<>();
    private IReactiveViewHolder<AuthorBarVO2> viewHolder = null;


    public AuthorBarVoImpl() {
        // Starts closed, so no recommendation shows until a non-empty list arrives through
        // setRecommendUsers.
        this.recommendClosed = true;
        tag2 = false;
        isComplaint = false;
        isPGC=false;
        observeChanges();
    }

    private void observeChanges() {
        // Forwards every property id unchanged, first to the view holder, if one is bound, and
        // then to each appended observable in the order they were added.
        baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (null != viewHolder) {
                    viewHolder.onPropertyChanged(sender, AuthorBarVoImpl.this, propertyId);
                }
                for (BaseObservable append : appendObservables) {
                    append.notifyPropertyChanged(propertyId);
                }
            }
        });


    }

    /**
     * Without rebuilding the observable and its callback here, baseObservable would be null after
     * deserialization and any notify call would throw.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        baseObservable = new BaseObservable();
        appendObservables = new ArrayList<>();
        observeChanges();
    }

    @Override
    public void closeRecommend() {
        this.recommendClosed = true;
        // Property id 2 tells observers that the recommendation was closed.
        baseObservable.notifyPropertyChanged(2);
    }

    @Override
    public String getPublishDate() {
        long updateTime = this.updateTime;
        long dateline = this.dateline;

        // 对于老版本，显示dateline；对于新版本，显示updateTime，如果updateTime为空或者小于dateLine，会展示dateline
        return TimeFormatChain.getDefaultHandler().format(updateTime > dateline ? updateTime * 1000L : dateline * 1000L);
    }

    /**
     * 获取红名，如果能够获取就显示
     */
    public int getRedName() {
        // Ranks "1" to "3" map to red-name tag drawables; null or any other rank gives -1, meaning
        // no tag.
        if (null == activationRank) return -1;
        switch (activationRank) {
            case "1":
                return R.drawable.zone_red_name_tag_01;
            case "2":
                return R.drawable.zone_red_name_tag_02;
            case "3":
                return R.drawable.zone_red_name_tag_03;
        }
        return -1;
    }

    @Override
    public void setRecommendUsers(@NonNull List<AuthorEntity> recomUserBeans) {
        this.recomUserBeans = recomUserBeans;
        // The cache is rebuilt from scratch each call, so earlier users do not stay behind.
        this.recommendUserCache.clear();
        for (AuthorEntity bean : recomUserBeans) {
            this.recommendUserCache.add(new RecomUserVO2.Impl(bean));
        }

        // An empty list sends no notification and leaves the open/closed state unchanged. A
        // non-empty list opens the panel, resets tag2 and fires property id 1.
        if (!recomUserBeans.isEmpty()) {
            this.recommendClosed = false;
            this.tag2 = false;
            this.baseObservable.notifyPropertyChanged(1);
        }
    }

    @Override
    public void addDataObservable(BaseObservable baseObservable) {
        appendObservables.add(baseObservable);
    }

    @Override
    public void bindReactiveVh(IReactiveViewHolder<AuthorBarVO2> viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void unbindReactiveVh() {
        this.viewHolder = null;
    }


    @Override
    public String getActivationLevel() {
        return activationLevel;
    }

    @Override
    public int getActivationRank() {
        return getRedName();
    }

    @Override
    public String getArticleId() {
        return articleId;
    }

    @Override
    public String getAuthorIcon() {
        return headIcon;
    }

    @Override
    public int getAuthorId() {
        return id;
    }

    @Override
    public String getAuthorName() {
        return name;
    }

    @Override
    public List<AuthorCertifyEntity> getCertifyList() {
        return certifyList;
    }

    @Override
    public int getFollowStatus() {
        return followStatus;
    }

    @Override
    public String getGender() {
        // Returns the numeric gender as a decimal string, for example 1 becomes "1".
        return "" + gender;
    }

    @Override
    public String getIpCity() {
        // Returns "" for both null and empty city names.
        if(TextUtils.isEmpty(cityName)){
            return "";
        }

        return cityName ;
    }

    @Override
    public String getPropertyType() {
        return propertyType;
    }

    @Override
    public List<RecomUserVO2.Impl> getRecommendUsers() {
        return recommendUserCache;
    }

    @Override
    public String getViewCount() {
        // Counts of 0 or 1 show nothing; larger counts are formatted and suffixed with "浏览".
        if(viewCount<=1){
            return "";
        }
        return Transformation.getViewCount(viewCount) + "浏览";
    }

    @Override
    public boolean isComplaint() {
        return isComplaint;
    }

    @Override
    public boolean isEssayExamining() {
        // Status 2 means under review, 3 means refused, and null counts as neither.
        return null != essayStatus && essayStatus == 2;
    }

    @Override
    public boolean isEssayRefused() {
        return null != essayStatus && essayStatus == 3;
    }

    @Override
    public boolean isFollowed() {// 是否已关注当前用户
        return isFollowed;
    }

    @Override
    public boolean isOriginal() {
        return isOriginal;
    }

    @Override
    public boolean isPGC() {
        return isPGC;
    }
    @Override
    public boolean isTag2() {
        return tag2;
    }

    @Override
    public void setTag2(boolean tag2) {
        this.tag2 = tag2;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> iViewHolder) {
        iViewHolder.setData(this);
    }

    @Override
    public boolean shouldShowRecommend() {
        // True only when the panel is open and the stored user list is non-empty.
        return !recommendClosed && this.recomUserBeans != null && !this.recomUserBeans.isEmpty();
    }
}
