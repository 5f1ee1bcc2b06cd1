/*
 * Adapts a cached viewed-content entity to HistoryItemVO2 so one history row can show its title,
 * images, video duration and date parts. The date strings are computed from the entity's timestamp
 * on first use and then kept in transient fields. Select mode is read live from a shared
 * BooleanProvider, so every wrapper built with the same provider switches mode together, while
 * each wrapper keeps its own selected flag.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.TimeUtil;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryItemVO2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public class ViewHistoryWrapper implements HistoryItemVO2 {
    @NonNull
    public final BooleanProvider selectModeProvider;

    @NonNull
    public final ViewedCacheEntityV150 entity;

    /**
     * Lazily computed display strings; transient so they are not serialized and are rebuilt from
     * timeMillis when needed.
     */
    public transient String month;
    public transient String day;
    public transient String yearText;

    public boolean selected;

    public ViewHistoryWrapper(@NonNull BooleanProvider selectModeProvider, @NonNull ViewedCacheEntityV150 entity) {
        this.selectModeProvider = selectModeProvider;
        this.entity = entity;
    }

    /**
     * Returns null for a null input; otherwise builds a new list with one wrapper per entity in
     * the same order, all sharing the given provider.
     */
    public static List<ViewHistoryWrapper> wrapper(BooleanProvider selectModeProvider, List<ViewedCacheEntityV150> rawList) {
        if (rawList == null) {
            return null;
        }
        List<ViewHistoryWrapper> list = new ArrayList<>();
        for (ViewedCacheEntityV150 viewedCacheEntityV150 : rawList) {
            list.add(new ViewHistoryWrapper(selectModeProvider, viewedCacheEntityV150));
        }
        return list;
    }

    @Override
    public String getDay() {
        if (day == null) {
            // Zero-pads to two digits, so day 5 becomes "05"; the month, by contrast, is not
            // padded.
            day = String.format(Locale.CHINA, "%02d", TimeUtil.getDay(getOpTime()));
        }
        return day;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public String getDuration() {
        long t = entity.fVideoDuration;
        // A zero duration shows as "00:00" rather than going through the parser.
        return t == 0 ? "00:00" : CommonUtil.parseDuration(t);
    }

    @Override
    public String getMonth() {
        if (month == null) {
            month = String.valueOf(TimeUtil.getMonth(getOpTime()));
        }
        return month;
    }

    @Override
    public long getOpTime() {
        return entity.timeMillis;
    }

    @Override
    public String getTypeDetail() {
        return type();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getYear() {
        return "";
    }

    @Override
    public String getChildCnt() {
        return "";
    }

    @Override
    public boolean isOnSelectMode() {
        // Asked on each call, so a change to the shared provider affects every row without
        // rebuilding wrappers.
        return selectModeProvider.getValue();
    }

    @Override
    public int imageCount() {
        return entity.imgCount;
    }

    @Override
    public String firstVideoCoverUrl() {
        return entity.fVideoCoverUrl;
    }

    @Override
    public String firstImageUrl() {
        return entity.fImageUrl;
    }

    @Override
    public boolean hasSelected() {
        return selected;
    }

    @Override
    public String cacheId() {
        return entity.cacheId;
    }

    @Override
    public String title() {
        return entity.title;
    }

    @Override
    public Object getWrapper() {
        return entity;
    }

    @Override
    public String type() {
        return entity.type;
    }

    @Override
    public int getDisplayType() {
        return entity.displayType;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
        viewHolder.setData(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ViewHistoryWrapper that = (ViewHistoryWrapper) o;
        // Equality takes in the selection flag and the provider's current value as well as the
        // entity, so the same entity with a different tick state counts as a different item.
        return selected == that.selected &&
                Objects.equals(selectModeProvider.getValue(), that.selectModeProvider.getValue()) &&
                Objects.equals(entity, that.entity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selectModeProvider, selected, entity);
    }
}
