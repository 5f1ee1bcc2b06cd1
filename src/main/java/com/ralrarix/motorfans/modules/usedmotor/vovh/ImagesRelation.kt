/*
 * Maps an image row's data to one of twelve picture-grid holder creators, chosen by how many
 * pictures the row has. subTypeToken turns the count into a text token and getVhCreator turns that
 * token back into a creator, so the two must use the same "moment_img_N" spelling. Every creator
 * gets the same interact, so taps from any grid size reach one handler.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2.Impl
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage10VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage11VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage12VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage1VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage2VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage3VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage4VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage5VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage6VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage7VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage8VHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.img.UsedMotorImage9VHCreator
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.ViewHolderCreator
import kotlin.math.min

/**
 * Picks the picture grid for an image row by its picture count (1 to 12, more show as 12), as the
 * listing description does; every grid reports to the same interact.
 */
internal class ImagesRelation(private val interact: UsedMotorDetailImagesWidgetItemInteract) :
    DataVhMappingPool.DVRelation<Impl> {

    /**
     * Only rows whose data is of class Impl go through this relation.
     */
    override fun getDataClz(): Class<Impl> = Impl::class.java

    /**
     * Twelve subtypes, matching the twelve tokens subTypeToken can produce for a count of 1 or
     * more.
     */
    override fun one2N(): Int = 12

    /**
     * Counts above 12 are capped, so 15 pictures give "moment_img_12". A count of 0 gives
     * "moment_img_0", which no branch below matches.
     */
    override fun subTypeToken(data: Impl): String = "moment_img_${min(data.countImg(), 12)}"

    override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
        // Any token other than the twelve listed, such as "moment_img_0", falls back to
        // InvisibleVH2's creator.
        return when (subTypeToken) {
            "moment_img_1" -> UsedMotorImage1VHCreator(interact)
            "moment_img_2" -> UsedMotorImage2VHCreator(interact)
            "moment_img_3" -> UsedMotorImage3VHCreator(interact)
            "moment_img_4" -> UsedMotorImage4VHCreator(interact)
            "moment_img_5" -> UsedMotorImage5VHCreator(interact)
            "moment_img_6" -> UsedMotorImage6VHCreator(interact)
            "moment_img_7" -> UsedMotorImage7VHCreator(interact)
            "moment_img_8" -> UsedMotorImage8VHCreator(interact)
            "moment_img_9" -> UsedMotorImage9VHCreator(interact)
            "moment_img_10" -> UsedMotorImage10VHCreator(interact)
            "moment_img_11" -> UsedMotorImage11VHCreator(interact)
            "moment_img_12" -> UsedMotorImage12VHCreator(interact)
            else -> InvisibleVH2.Creator()
        }
    }
}
