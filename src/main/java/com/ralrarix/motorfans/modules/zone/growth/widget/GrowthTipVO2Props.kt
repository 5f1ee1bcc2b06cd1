package com.ralrarix.motorfans.modules.zone.growth.widget

/** Property id a growth tip notifies when its read state is set. */
const val PROP_GrowthTipVO2_READ = 1
