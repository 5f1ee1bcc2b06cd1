/*
 * Supplies the pages of a collections pager from a list of ItemInfo. Each page takes its title
 * straight from its entry, and its fragment is chosen by the entry's key. Nine known keys map to
 * dedicated fragments, and two of those are built with the current user's uid from
 * IUserInfoHolder.userInfo. Any other key yields a CollectionsListFragment built with that key,
 * and a null list gives zero pages.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.carbarn.activity.AgencyActivityFragment;
import com.ralrarix.motorfans.modules.mine.clockin.MineClockInListFragment;
import com.ralrarix.motorfans.modules.mine.follow.FollowsListFragment;
import com.ralrarix.motorfans.modules.mine.history.um.UserUMHistoryListFragment;
import com.ralrarix.motorfans.modules.mine.praise.MinePraiseListFragment;
import com.ralrarix.motorfans.modules.mine.route.MineRideRouteListFragment;
import com.ralrarix.motorfans.modules.zone.list.MineJoinedZonesFragment;

import java.util.List;

public class CollectionsFragmentAdapter extends BaseFragmentPagerAdapter {

    public final List<ItemInfo> items;

    /**
     * Keeps the caller's list itself, so later changes to that list change the pages reported.
     */
    public CollectionsFragmentAdapter(FragmentManager fm, List<ItemInfo> items) {
        super(fm);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A null key throws NullPointerException here, because switching on a String calls its
        // hashCode.
        String type = items.get(position).key;
        switch (type) {
            case "type_activity":
                // The uid is converted to a string; this case and goods_detail read userInfo at
                // the moment the page's fragment is created.
                return AgencyActivityFragment.newInstanceForCollection(String.valueOf(
                        IUserInfoHolder.userInfo.getUid()));
            case "zone":
                return MineJoinedZonesFragment.Companion.newCollectInstance();
            case "mall":
                return CollectMallFragment.Companion.newInstance();
            case "praise":
                return MinePraiseListFragment.Companion.newInstance();
            case "clock_in":
                return MineClockInListFragment.Companion.newInstance();
            case "used_motor_history":
                return new UserUMHistoryListFragment();
            case "sec_hand":
                return CollectSecondHandFragment.Companion.newInstance();
            case "goods_detail":
                // goods_detail reuses the follows list in its collect form, with "type_car" as the
                // type.
                return FollowsListFragment.AsCollect.newInstance("type_car",
                        String.valueOf(IUserInfoHolder.userInfo.getUid()));
            case "ride_route":
                return MineRideRouteListFragment.Companion.newInstance();
            default:
                // Example: a key "post" becomes CollectionsListFragment.newInstance("post").
                return CollectionsListFragment.newInstance(items.get(position).key);
        }
    }

    @Override
    public int getCount() {
        // Only this method tolerates a null list; getItem and getPageTitle index the list
        // directly.
        return items == null ? 0 : items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    public static final class ItemInfo {
        public final String title;
        /**
         * key is not final and may be reassigned after construction; getItem reads it anew on each
         * call.
         */
        public String key;

        public ItemInfo(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }
}
