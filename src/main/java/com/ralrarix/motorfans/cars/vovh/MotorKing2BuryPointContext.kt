package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The tracking context of one new motor king item (app_vh_motor_king_new): it adds nothing of its own and hands the points on to the
 * creator's context that it is wrapped by.
 */
class MotorKing2BuryPointContext : BuryPointContextWrapper()
