package com.ralrarix.motorfans.modules.zone.member.widget;

/**
 * Item callbacks of a member group header; the header has no click of its own.
 */
public interface ZoneMemberGroupItemInteract {
}
