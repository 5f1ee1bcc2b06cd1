package com.ralrarix.motorfans.modules.at.select;

/**
 * Click callback of the followed-user section header; the header takes no action.
 */
public interface FollowedUserSectionItemInteract {
}
