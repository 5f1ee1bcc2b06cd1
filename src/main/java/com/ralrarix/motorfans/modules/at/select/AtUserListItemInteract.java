/*
 * Click callback for a followed-user row, handed the non-null follow user view object.
 */
package com.ralrarix.motorfans.modules.at.select;

import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2;

import org.jetbrains.annotations.NotNull;

// 关注列表  item 点击事件
public interface AtUserListItemInteract {
    void onUserListItemClick(@NotNull FollowUserItemVO2 vo);
}
