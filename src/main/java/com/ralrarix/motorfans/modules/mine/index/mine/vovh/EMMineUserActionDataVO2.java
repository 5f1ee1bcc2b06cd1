/*
 * Row model for the user's action counters: followers, following, praise, medals and new fans.
 * Impl reads the counters from a held user entity on every call and falls back to "0" when none is
 * set, so each string getter returns a non-null value. Only the new-fan count pushes a change
 * notice to the bound reactive view holder; the user entity is stored without one.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import com.ralrarix.motorfans.modules.account.UserInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

public interface EMMineUserActionDataVO2 extends DataSet.Data, ReactiveData<EMMineUserActionDataVO2> {

    @NotNull
    String getNewFanStr();

    @NotNull
    String getFollowerCount();

    @NotNull
    String getFollowingCount();

    @NotNull
    String getMedalInfo();

    int getMedalRedPoint();

    @NotNull
    String getPraiseCount();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull EMMineUserActionDataVO2 vo,
                @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(vo);
            }
        }
    }

    /**
     * Mutable implementation; userInfo and newFanCount are public fields, so writing them directly
     * bypasses the notice sent by setNewFanCount.
     */
    final class Impl implements EMMineUserActionDataVO2 {
        @Nullable
        public UserInfoEntity userInfo;
        public int newFanCount;
        @Nullable
        public IReactiveViewHolder<EMMineUserActionDataVO2> reactiveViewHolder;

        @Override
        @NotNull
        public String getNewFanStr() {
            // Examples: 0 gives an empty string, 7 gives "+7", and 150 gives "+99"; the cap test
            // runs only after the zero test.
            int count = this.newFanCount;
            // counts above 99 are capped as "+99"
            return count == 0 ? "" : count > 99 ? "+99" : "+" + count;
        }

        public final void setNewFanCount(int newFanCount) {
            this.newFanCount = newFanCount;
            // Notifies with id 0 and a null sender only when a holder is bound; without one the
            // count is just stored, and the next call to getNewFanStr reflects it.
            IReactiveViewHolder<EMMineUserActionDataVO2> holder = this.reactiveViewHolder;
            if (holder != null) {
                holder.onPropertyChanged(null, this, 0);
            }
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<EMMineUserActionDataVO2> reactiveViewHolder) {
            this.reactiveViewHolder = reactiveViewHolder;
        }

        @Override
        @NotNull
        public String getFollowerCount() {
            UserInfoEntity info = this.userInfo;
            if (info != null) {
                return String.valueOf(info.getFollowers());
            }
            return "0";
        }

        @Override
        @NotNull
        public String getFollowingCount() {
            UserInfoEntity info = this.userInfo;
            if (info != null) {
                return String.valueOf(info.getFollowCount());
            }
            return "0";
        }

        @Override
        @NotNull
        public String getMedalInfo() {
            UserInfoEntity info = this.userInfo;
            if (info != null) {
                // Converts whatever getMedals returns with String.valueOf, so the text is that
                // value's string form.
                return String.valueOf(info.getMedals());
            }
            return "0";
        }

        @Override
        public int getMedalRedPoint() {
            UserInfoEntity info = this.userInfo;
            // Returns 0 when no user entity is held, the same fallback the string counters give as
            // "0".
            return info != null ? info.getMedelRedPoint() : 0;
        }

        public final int getNewFanCount() {
            return newFanCount;
        }

        @Override
        @NotNull
        public String getPraiseCount() {
            UserInfoEntity info = this.userInfo;
            if (info != null) {
                return String.valueOf(info.getPraiseTimes());
            }
            return "0";
        }

        @Nullable
        public final UserInfoEntity getUserInfo() {
            return userInfo;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            EMMineUserActionDataVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }

        /**
         * Sends no change notice, unlike setNewFanCount; a bound holder sees the new counts only
         * when it reads the getters again.
         */
        public final void setUserInfo(@Nullable UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public void unbindReactiveVh() {
            reactiveViewHolder = null;
        }
    }
}
