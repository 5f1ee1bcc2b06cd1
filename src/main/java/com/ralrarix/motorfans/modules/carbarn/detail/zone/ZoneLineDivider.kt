package com.ralrarix.motorfans.modules.carbarn.detail.zone

import com.ralrarix.motorfans.modules.global.Divider

/**
 * Where the model's zone list draws its line dividers: under every row but the last one, as the
 * grouped zone list does.
 */
internal class ZoneLineDivider(private val dataSet: MotorZoneDataSet) : Divider.IgnoreDelegate {
    override fun isIgnore(position: Int): Boolean = dataSet.count <= position + 1
}
