/*
 * Provides the base for home-tab fragments inside a ViewPager, and wires two callback targets when
 * the fragment is attached. The hosting Context must implement HomeBaseFragmentHost and the parent
 * fragment must implement ParentFragmentHost. If either is missing, an error is logged and that
 * field stays null. Subclasses supply executeRefresh and may override notifyUnreadFeeds.
 */
package com.ralrarix.motorfans.modules.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenderen.android.log.L;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts;

import osp.leobert.android.tracker.pager.ITrackedPager;

public abstract class HomeBaseFragment extends CommonFragment implements ITrackedPager.FragmentInViewPager {
    /**
     * Stays null if the attached Context is not a HomeBaseFragmentHost, so check for null before
     * use.
     */
    @Nullable
    public HomeBaseFragmentHost host;
    @Nullable
    public ParentFragmentHost parentFragmentHost;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof HomeBaseFragmentHost) {
            host = (HomeBaseFragmentHost) context;
        } else {
            L.e("HomeBaseFragment", "HomeBaseFragment must be host by HomeBaseFragmentHost," + context);
        }

        // getParentFragment returns null when this fragment sits directly in an activity. That
        // fails the instanceof check, so the error is logged.
        Fragment parent = getParentFragment();
        if (parent instanceof ParentFragmentHost) {
            this.parentFragmentHost = (ParentFragmentHost) parent;
        } else {
            L.e("HomeBaseFragment", "HomeBaseFragment must be host by ParentFragmentHost in a parent fragment");
        }

    }
    /**
     * Empty by default, so subclasses that need view setup must override it.
     */
    @Override
    public void initView()
    {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void executeRefresh();


    /**
     * Does nothing by default, so tabs that ignore unread counts need no override.
     */
    public void notifyUnreadFeeds(UnreadFeedsCounts counts) {
    }

    public interface ParentFragmentHost {

        void clearUnRead(int fromType);

        void navigate2Discovery();

        void setDiscoveryFirstShow(boolean firstShow);

        boolean getDiscoveryFirstShow();

    }

}
