/*
 * Defines the row data that MotorMomentSectionVH2 reads: topic id, name, type, hint text and an
 * optional logo. ZoneWrapper adapts a ZoneInfo to this contract, and setToViewHolder passes the
 * wrapper itself to the holder's setData.
 */
package com.ralrarix.motorfans.cars.vovh;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;
import com.ralrarix.motorfans.util.Transformation;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface MotorMomentSectionVo extends DataSet.Data {

    String getTopicId();

    String getHintInfo();

    String getTopicName();

    String getTopicType();

    /**
     * Null or empty makes the holder show its bundled drawable instead.
     */
    @Nullable
    String logo();

    class ZoneWrapper implements MotorMomentSectionVo {
        public final ZoneInfo zoneInfo;

        public ZoneWrapper(ZoneInfo zoneInfo) {
            this.zoneInfo = zoneInfo;
        }

        @Override
        public String getTopicId() {
            // Uses the hoop id when there is one and falls back to the zone id. For example, a
            // null hoop id and a zone id of 42 give "42".
            if (zoneInfo.getHoopId() == null) {
                return "" + zoneInfo.getId();
            } else {
                return "" + zoneInfo.getHoopId();
            }
        }

        @Override
        public String getHintInfo() {
            // Joins the formatted member count and the formatted content count, using the fixed
            // Chinese labels for members joined and content count.
            return Transformation.getWanCount(zoneInfo.getMemberCnt())
                    + "圈友加入·"
                    + Transformation.getWanCount(zoneInfo.getMomentNum()) + "内容数";
        }

        @Override
        public String getTopicName() {
            return zoneInfo.getName();
        }

        @Override
        public String getTopicType() {
            // Always null, so clicks on zone rows send a null topic type.
            return null;
        }

        @Override
        public @Nullable
        String logo() {
            return zoneInfo.getLogo();
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // Double dispatch: the holder receives this wrapper as its typed item.
            viewHolder.setData(this);
        }
    }
}
