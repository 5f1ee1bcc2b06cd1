package com.ralrarix.motorfans.view.medialist;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.entity.base.TopicEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * What the floating info panel over a picture or video shows and acts on: the author, the text
 * with its mentioned users, the circles (short topics), location, and the follow / praise /
 * collect / comment state of the content (detailId). Built with {@link #newBuilder}.
 */
public class InteractiveFloatBean {

    public final int autherId;
    public final List<TopicEntity> circleList;
    @Nullable
    public String avatar;
    @Nullable
    public String gender;
    public int detailId;
    @Nullable
    public String type;
    @Nullable
    public String description;
    @Nullable
    public List<HighlightPositionVO> mentionedUsers;
    @Nullable
    public String location;
    /** Whether a tap on the text opens the content's detail page. */
    public boolean canJumpDetail;
    public int followState;
    public int praiseState;
    public int praiseNumbers;
    public int commentNumbers;
    /** 1 = collected; null when unknown. */
    @Nullable
    public Integer collectState;
    @Nullable
    public More.ShareConfig shareConfig;
    /** Content kind sent with bury points, e.g. "图片". */
    @Nullable
    public String buryPointType;
    /** Where the content was opened from (the moment type of the page). */
    @Nullable
    public String fromWhere;

    private InteractiveFloatBean(int autherId, @Nullable List<TopicEntity> circleList) {
        this.autherId = autherId;
        this.circleList = circleList == null ? new ArrayList<>() : circleList;
    }

    public void setFromWhere(@Nullable String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public static Builder newBuilder(int autherId, @Nullable List<TopicEntity> circleList) {
        return new Builder(new InteractiveFloatBean(autherId, circleList));
    }

    public static final class Builder {
        private final InteractiveFloatBean bean;

        private Builder(InteractiveFloatBean bean) {
            this.bean = bean;
        }

        public Builder avatar(@Nullable String avatar) {
            bean.avatar = avatar;
            return this;
        }

        public Builder commentNumbers(int commentNumbers) {
            bean.commentNumbers = commentNumbers;
            return this;
        }

        public Builder detailId(int detailId) {
            bean.detailId = detailId;
            return this;
        }

        public Builder gender(@Nullable String gender) {
            bean.gender = gender;
            return this;
        }

        public Builder canJumpDetail(boolean canJumpDetail) {
            bean.canJumpDetail = canJumpDetail;
            return this;
        }

        public Builder type(@Nullable String type) {
            bean.type = type;
            return this;
        }

        public Builder description(@Nullable String description) {
            bean.description = description;
            return this;
        }

        public Builder followState(int followState) {
            bean.followState = followState;
            return this;
        }

        public Builder location(@Nullable String location) {
            bean.location = location;
            return this;
        }

        public Builder praiseState(int praiseState) {
            bean.praiseState = praiseState;
            return this;
        }

        public Builder praiseNumbers(int praiseNumbers) {
            bean.praiseNumbers = praiseNumbers;
            return this;
        }

        public Builder shareConfig(@Nullable More.ShareConfig shareConfig) {
            bean.shareConfig = shareConfig;
            return this;
        }

        public Builder collectState(@Nullable Integer collectState) {
            bean.collectState = collectState;
            return this;
        }

        public Builder buryPointType(@Nullable String buryPointType) {
            bean.buryPointType = buryPointType;
            return this;
        }

        public Builder mentionedUsers(@Nullable List<HighlightPositionVO> mentionedUsers) {
            bean.mentionedUsers = mentionedUsers;
            return this;
        }

        public InteractiveFloatBean build() {
            return bean;
        }
    }
}
