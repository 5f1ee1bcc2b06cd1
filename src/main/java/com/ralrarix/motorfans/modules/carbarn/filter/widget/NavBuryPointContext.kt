package com.ralrarix.motorfans.modules.carbarn.filter.widget

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The tracking context of one filter navigation item: it adds nothing of its own and hands the
 * points on to the creator's context that it is wrapped by.
 */
class NavBuryPointContext : BuryPointContextWrapper()
