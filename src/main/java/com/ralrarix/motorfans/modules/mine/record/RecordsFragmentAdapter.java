/*
 * Pager adapter that turns each ItemInfo into a fragment page. getItem switches on the type
 * string: fixed codes "7" and "100" to "108" pick dedicated fragments, and any other type falls
 * back to RecordsListFragment built from the item's type, uid and title. getCount returns 0 for a
 * null list, while getItem and getPageTitle index the list directly. The page title comes from
 * ItemInfo.title.
 */
package com.ralrarix.motorfans.modules.mine.record;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.complaint.list.RecordComplaintListFragment;
import com.ralrarix.motorfans.modules.mall.order.self.MallEvaluateListFragment;
import com.ralrarix.motorfans.modules.ride.clockin.MyPublishClockInFragment;
import com.ralrarix.motorfans.modules.ride.route.MyPublishRideRouteFragment;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.MineUsedMotorFragment;
import com.ralrarix.motorfans.modules.zone.detail.license.LicenseBusinessFragment;

import java.util.List;

public class RecordsFragmentAdapter extends BaseFragmentPagerAdapter {

    /**
     * type is mutable while title and uid are final; uid is only passed on in the fallback case.
     */
    public static final class ItemInfo {
        public String type;
        public final String title;
        public final int uid;

        public ItemInfo(String type, String title, int uid) {
            this.type = type;
            this.title = title;
            this.uid = uid;
        }
    }

    public final List<ItemInfo> data;

    public RecordsFragmentAdapter(FragmentManager fm, List<ItemInfo> data) {
        super(fm, 1);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ItemInfo item = this.data.get(position);

        // A switch on a String throws NullPointerException when type is null.
        switch (item.type) {
            case "7":
                return MineUsedMotorFragment.Companion.newInstance();

            case "100":
                // Uses the logged-in user's uid from IUserInfoHolder, not item.uid.
                return RecordMotorScoreListFragment.Companion.startForMyPublish("" + IUserInfoHolder.userInfo.getUid());

            case "101":
                return RecordCommentListFragment.Companion.newInstance();

            case "102":
                return RecordTraceListFragment.newInstance();

            case "103":
                return RecordComplaintListFragment.Companion.newInstance();

            case "104":
                return LicenseBusinessFragment.Companion.newInstance();

            case "105":
                return MallEvaluateListFragment.Companion.newInstance();

            case "106":
                return MyPublishRideRouteFragment.Companion.newInstance();

            case "107":
                return MyPublishClockInFragment.Companion.newInstance();

            case "108":
                return MyPublishRefitFragment.Companion.newInstance();

            default:
                // Every type not listed above, including unknown codes, becomes a generic records
                // list.
                return RecordsListFragment.newInstance(item.type, item.uid, item.title);
        }
    }

    @Override
    public int getCount() {
        // A null list means no pages rather than an exception.
        return null == this.data ? 0 : this.data.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns whatever title the ItemInfo holds, which may be null.
        return this.data.get(position).title;
    }

}
