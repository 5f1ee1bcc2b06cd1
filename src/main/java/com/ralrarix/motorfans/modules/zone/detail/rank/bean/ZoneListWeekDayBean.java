/*
 * Carries ranking periods and leftHours as Gson maps them from JSON. Each WeekDayListEntity holds
 * a period's start and end as numeric strings. getDateName turns them into a "start - end" label
 * through DateUtils.getDateStr.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.common.utils.DateUtils;

import kotlin.text.StringsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//周期
public final class ZoneListWeekDayBean {

   @SerializedName("weekDayList")
   private @Nullable List<WeekDayListEntity> weekDayList;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("leftHours")
    private @Nullable String  leftHours;

   public final @Nullable List<WeekDayListEntity> getWeekDayList() {
        return this.weekDayList;
    }

    public final @Nullable String getLeftHours() {
        return this.leftHours;
    }

    public final void setLeftHours(@Nullable String leftHours) {
        this.leftHours = leftHours;
    }

    public final void setWeekDayList(@Nullable List<WeekDayListEntity> weekDayList) {
        this.weekDayList = weekDayList;
    }

    /**
     * Declared static so Gson can create it without an enclosing ZoneListWeekDayBean instance.
     */
    public static final class WeekDayListEntity {
       @SerializedName("endTime")
       private @Nullable String endTime;

       @SerializedName("startTime")
       private @Nullable String startTime;

        public final @Nullable String getEndTime() {
            return this.endTime;
        }

        public final @Nullable String getStartTime() {
            return this.startTime;
        }

        public final void setEndTime(@Nullable String endTime) {
            this.endTime = endTime;
        }

        public final void setStartTime(@Nullable String startTime) {
            this.startTime = startTime;
        }

        /**
         * A time that is null or can't be parsed as a long falls back to 0L before formatting, so
         * a missing bound still produces a label instead of throwing. How 0L is rendered is up to
         * DateUtils.getDateStr.
         */
        public final @NotNull String getDateName() {
            Long start = startTime == null ? null : StringsKt.toLongOrNull(this.startTime);
            Long end = endTime == null ? null : StringsKt.toLongOrNull(this.endTime);
            return DateUtils.getDateStr(start == null ? 0L : start) + " - " + DateUtils.getDateStr(end == null ? 0L : end);
        }
    }
}
