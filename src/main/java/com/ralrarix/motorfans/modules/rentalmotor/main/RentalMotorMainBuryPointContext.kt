package com.ralrarix.motorfans.modules.rentalmotor.main

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The tracking context of the rental home page; it adds nothing of its own to the points.
 */
class RentalMotorMainBuryPointContext : BuryPointContextWrapper()
