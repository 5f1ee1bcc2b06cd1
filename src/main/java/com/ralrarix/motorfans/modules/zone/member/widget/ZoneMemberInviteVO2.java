/*
 * Defines list data with no fields that a Pandora view holder can display. Impl's setToViewHolder
 * hands the item itself to the holder's setData and does nothing when the holder is null. Unlike
 * reactive data, it has no way to push later changes to the holder.
 */
package com.ralrarix.motorfans.modules.zone.member.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ZoneMemberInviteVO2 extends DataSet.Data{
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZoneMemberInviteVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements ZoneMemberInviteVO2{
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneMemberInviteVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
