package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The tracking context of one motor king item (app_vh_motor_king): it adds nothing of its own and hands the points on to the
 * creator's context that it is wrapped by.
 */
class MotorKingBuryPointContext : BuryPointContextWrapper()
