package com.ralrarix.motorfans.modules.global.dao

import com.ralrarix.motorfans.common.domain.Closure2
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport
import java.lang.ref.WeakReference

/**
 * A banner already shown to the user: where (location), on which day and which banner (b_id).
 */
class BannerNotifyDao @JvmOverloads constructor(
    var location: Int = 0,
    var day: String? = null,
    var b_id: String? = null
) : LitePalSupport() {

    companion object {

        /**
         * Records that the banner was shown at the location on the day (in the background).
         */
        @JvmStatic
        fun logDisplayed(location: Int, day: String, bannerId: String) {
            db(curd = { BannerNotifyDao(location, day, bannerId).save() }, onSuccess = FlowCollector<Boolean> { })
        }

        /**
         * Hands the banners shown at the given locations to the callback (on the main thread),
         * narrowed to the banner [bannerId] and the [day] when they are given.
         */
        @JvmStatic
        fun getDisplayedBanner(
            bannerId: String?,
            day: String?,
            locations: List<Int>,
            callback: WeakReference<Closure2<List<BannerNotifyDao>>>?
        ) {
            db(curd = {
                val conditions = StringBuilder()
                val args = ArrayList<String>()
                if (locations.isNotEmpty()) {
                    conditions.append("location in (").append(locations.joinToString(",") { "?" }).append(")")
                    locations.forEach { args.add(it.toString()) }
                }
                bannerId?.let {
                    if (conditions.isNotEmpty()) conditions.append(" and ")
                    conditions.append("b_id = ?")
                    args.add(it)
                }
                day?.let {
                    if (conditions.isNotEmpty()) conditions.append(" and ")
                    conditions.append("day = ?")
                    args.add(it)
                }
                if (conditions.isEmpty()) {
                    LitePal.findAll(BannerNotifyDao::class.java)
                } else {
                    LitePal.where(conditions.toString(), *args.toTypedArray()).find(BannerNotifyDao::class.java)
                }
            }, onSuccess = FlowCollector<List<BannerNotifyDao>> { list -> callback?.get()?.invoke(list) })
        }
    }
}
