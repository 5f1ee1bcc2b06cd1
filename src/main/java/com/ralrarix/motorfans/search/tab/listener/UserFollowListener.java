package com.ralrarix.motorfans.search.tab.listener;

import com.ralrarix.motorfans.view.FollowStatusView;

/**
 * Follow taps on a user found by the search: reported before the action, then as follow or
 * unfollow with the view that shows the state.
 */
public interface UserFollowListener {
    void onBeforeFollowActionEvent(String userId);

    void onFollowClicked(String userId, FollowStatusView followStatusView);

    void onUnFollowClicked(String userId, FollowStatusView followStatusView);
}
