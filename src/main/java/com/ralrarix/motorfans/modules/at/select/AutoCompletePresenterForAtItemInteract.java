/*
 * Click callback for a mention suggestion row, handed the tapped non-null follow user view object.
 */
package com.ralrarix.motorfans.modules.at.select;

import com.ralrarix.motorfans.modules.mine.follow.vh.FollowUserItemVO2;

import org.jetbrains.annotations.NotNull;

// `@` 用户候选列表  item 点击事件
public interface AutoCompletePresenterForAtItemInteract {
    void onUserListItemClick(@NotNull FollowUserItemVO2 vo);
}
