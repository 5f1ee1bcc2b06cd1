/*
 * Defines a follower row as getters, and Impl reads each one straight from a FollowUserDTO field,
 * so any field left null by the server stays null in the row. Impl is bound by handing itself to
 * the view holder.
 */
package com.ralrarix.motorfans.group.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A row of a short topic's follower list: the user's avatar, gender, name and line.
 */
public interface ShortTopicFollowVO2 extends DataSet.Data {

    @Nullable
    String getAuthorId();

    String getName();

    String getIcon();

    String getGender();

    @Nullable
    String getDesc();

    final class Impl implements ShortTopicFollowVO2 {
        @NonNull
        private final FollowUserDTO dto;

        public Impl(@NonNull FollowUserDTO dto) {
            this.dto = dto;
        }

        @Nullable
        @Override
        public String getAuthorId() {
            return dto.autherid;
        }

        @Override
        public String getName() {
            return dto.auther;
        }

        @Override
        public String getIcon() {
            return dto.autherimg;
        }

        @Override
        public String getGender() {
            return dto.gender;
        }

        @Nullable
        @Override
        public String getDesc() {
            return dto.signature;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // The view holder gets this row object itself and reads the getters from it.
            viewHolder.setData(this);
        }
    }
}
