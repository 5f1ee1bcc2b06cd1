/*
 * Adapts a PostRecordItemBean into the HistoryItemVO2 shape that history rows read, for praised or
 * commented posts. wrapper creates one adapter per post. All of them share the same
 * BooleanProvider, so every row reads select mode from one source while each keeps its own
 * selected flag. Most getters forward to the post. The numeric getters parse strings and fall back
 * to "" or 0 on bad input, and year, month and day are derived lazily from the operation time and
 * cached.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVO2;
import com.ralrarix.motorfans.modules.mine.record.bean.PostRecordItemBean;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class PraiseOrCommentHistoryWrapper implements HistoryItemVO2 {
    /**
     * Selection flag for this row, changed through setSelected and included in equals.
     */
    public boolean selected;
    @NonNull
    public final PostRecordItemBean post;
    @NonNull
    public final BooleanProvider provider;
    /**
     * Lazily filled caches for getYear, getMonth and getDay; transient keeps them out of Java
     * serialization.
     */
    public transient String year;
    public transient String month;
    public transient String day;

    public PraiseOrCommentHistoryWrapper(@NonNull BooleanProvider provider, @NonNull PostRecordItemBean post) {
        this.provider = provider;
        this.post = post;
    }

    public static List<PraiseOrCommentHistoryWrapper> wrapper(BooleanProvider provider, List<PostRecordItemBean> posts) {
        // A null list gives null rather than an empty list, so callers must accept a null result.
        if (posts == null) {
            return null;
        } else {
            List<PraiseOrCommentHistoryWrapper> wrappers = new ArrayList<>();
            for (PostRecordItemBean post : posts) {
                wrappers.add(new PraiseOrCommentHistoryWrapper(provider, post));
            }
            return wrappers;
        }
    }

    @Override
    public String cacheId() {
        return String.valueOf(post.id);
    }

    @Override
    public String firstImageUrl() {
        return post.getFirstImageUrl();
    }

    @Override
    public String firstVideoCoverUrl() {
        // The video cover also uses the post's first image URL.
        return post.getFirstImageUrl();
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getChildCnt() {
        return "";
    }

    @Override
    public int getDisplayType() {
        // 2: video, 1: has images, 0: text only
        if (1 == post.videoFlag) {
            return 2;
        } else {
            return Check.isListNullOrEmpty(post.getImg()) ? 0 : 1;
        }
    }

    @Override
    public String getDuration() {

        String result = "";

        try {
            // The duration is a numeric string. For example, "95" is parsed to 95L and formatted
            // by CommonUtil.parseDuration. An empty or non-numeric value leaves "".
            if (!TextUtils.isEmpty(post.duration)) {
                result = CommonUtil.parseDuration(Long.parseLong(post.duration));
            }
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    @Override
    public long getOpTime() {
        // dateline is in seconds. The long literal forces long arithmetic, so 1700000000 seconds
        // becomes 1700000000000 milliseconds without int overflow.
        return post.getDateline() * 1000L;
    }

    @Override
    public Object getWrapper() {
        return post;
    }

    @Override
    public boolean hasSelected() {
        return selected;
    }

    @Override
    public int imageCount() {
        try {
            // imageCount is stored as a string; a null or non-numeric value counts as 0.
            return Integer.parseInt(post.imageCount);
        } catch (Exception e) {
            L.e(e);
            return 0;
        }
    }

    @Override
    public boolean isOnSelectMode() {
        return provider.getValue();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    @Override
    public String title() {
        try {
            String title;
            // The subject is preferred, and the content is used when the subject is empty. If both
            // are empty, "..." is shown.
            if (TextUtils.isEmpty(post.getSubject())) title = post.getContent();
            else title = post.getSubject();
            return !TextUtils.isEmpty(title) ? title : "...";
        } catch (Exception e) {
            L.e(e);
            return "...";
        }

    }

    @Override
    public String type() {
        return post.type;
    }

    @Override
    public String getTypeDetail() {
        return type();
    }

    @Override
    public String getYear() {
        if (null == year) {
            // Computed once per wrapper from getOpTime; later calls return the cached string.
            year = String.valueOf(TimeUtil.getYear(getOpTime()));
        }
        return year;
    }

    @Override
    public String getMonth() {
        if (null == month) {
            month = String.valueOf(TimeUtil.getMonth(getOpTime()));
        }
        return month;
    }

    @Override
    public String getDay() {
        if (null == day) {
            // The day is zero-padded to two digits, so 5 becomes "05"; year and month are not
            // padded.
            day = String.format(Locale.CHINA, "%02d", TimeUtil.getDay(getOpTime()));
        }
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PraiseOrCommentHistoryWrapper wrapper = (PraiseOrCommentHistoryWrapper) o;
        // Equality compares the provider's current value rather than the provider itself, along
        // with selected and post. Toggling selected therefore makes two wrappers of the same post
        // unequal.
        return
                selected == wrapper.selected &&
                        Objects.equals(
                                provider.getValue()
                                , wrapper.provider.getValue()) &&
                        Objects.equals(post, wrapper.post);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, selected, post);
    }
}
