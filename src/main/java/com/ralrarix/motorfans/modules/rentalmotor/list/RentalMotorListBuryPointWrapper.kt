/*
 * Tracking context wrapper for the rental list; it adds no context data and maps each point key
 * through transferByKey.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.Pair

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class RentalMotorListBuryPointWrapper : BuryPointContextWrapper() {

	public override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
		return null
	}

	override fun transferKeyInternal(original: String?): Set<BuryPoint> {
		return transferByKey(original)
	}
}
