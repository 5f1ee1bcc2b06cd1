package com.ralrarix.motorfans.modules.home.center.bean;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 用户的骑行统计：总里程(km)、次数、总时长、均速/最高速(km/h)、最远单次里程与本周数据、本周排名。
 * It is also the head row of the ride record list, bound to an {@link AbsVH}.
 */
@Keep
public class RidingDetailEntity implements DataSet.Data<RidingDetailEntity, RidingDetailEntity.AbsVH> {
    public String sumDistance;
    public String counts;
    public String sumTime;
    public String avrSpeed;
    public String maxDistance;
    public String maxSpeed;
    public String weekDistance;
    public String weekCounts;
    public String weekTime;
    public String weekRankInfo;

    /** Rides recorded on this device that failed to upload; counted locally, never sent. */
    public transient int localErrorSum;

    /** The row shown before the statistics arrive, or when there are none: every value zero. */
    public static RidingDetailEntity getNullRidingDetail() {
        RidingDetailEntity entity = new RidingDetailEntity();
        entity.sumDistance = "0.00";
        entity.counts = "0";
        entity.sumTime = "00:00:00";
        entity.avrSpeed = "0";
        entity.maxDistance = "0.00";
        entity.maxSpeed = "0";
        return entity;
    }

    /** The total distance with two decimals, "0.00" when there is none; other text is shown as is. */
    public static String getDisplayTotalDistance(@Nullable RidingDetailEntity data) {
        if (data == null || TextUtils.isEmpty(data.sumDistance)) return "0.00";
        try {
            return new BigDecimal(data.sumDistance.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return data.sumDistance;
        }
    }

    @Override
    public void setToViewHolder(AbsVH viewHolder) {
        viewHolder.setData(this);
    }

    public abstract static class AbsVH extends AbsViewHolder<RidingDetailEntity> {
        public AbsVH(View itemView) {
            super(itemView);
        }
    }
}
