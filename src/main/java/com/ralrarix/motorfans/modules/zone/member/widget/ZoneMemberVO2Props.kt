package com.ralrarix.motorfans.modules.zone.member.widget

/** Property ids a member row notifies: its mute state changed. */
const val PROP_ZoneMemberVO2_MUTE = 1

/** Property ids a member row notifies: its user type changed. */
const val PROP_ZoneMemberVO2_TYPE = 2
