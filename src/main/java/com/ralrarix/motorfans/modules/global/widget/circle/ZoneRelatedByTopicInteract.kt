package com.ralrarix.motorfans.modules.global.widget.circle

import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

/**
 * Click on one zone in the "related zones" row of a topic: opens that zone's detail page.
 * The row's binding supplies the context; an item without a zone id does nothing.
 */
open class ZoneRelatedByTopicInteract(private val binding: ViewDataBinding) : ZoneRelatedByTopicItemInteract {
    override fun navigate2Zone(vo: ZoneRelatedByTopicVO2) {
        val zoneId = vo.getZoneId()
        if (TextUtils.isEmpty(zoneId)) return
        ZoneDetailActivity.launch(binding.root.context, zoneId)
    }
}

/**
 * Same navigation as [ZoneRelatedByTopicInteract]; the name used by RelatedZonesOfTopicVH.
 */
class RelatedZonesOfTopicCallback(binding: ViewDataBinding) : ZoneRelatedByTopicInteract(binding)
