/*
 * Shows a zone badge row made of an owner icon, a level icon chosen from the zone_level drawables
 * and, through initDataSex, a gender icon. initData also hides or shows the whole layout.
 * initData2 only sets the two icons and leaves the layout's own visibility alone. initDataSex runs
 * initData and can then force the layout visible.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LinearlayoutZoneRankBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R

class ZoneRankLinearLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot true, so the views become children of this layout and every init
     * method writes into the same views.
     */
    val binding: LinearlayoutZoneRankBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.ralrarix.motorfans.R.layout.linearlayout_zone_rank, this, true)

    fun initData(levelInt: Int? = 0, userId: String?) {
        // Only the exact string "2" gives true; null or any other id gives false, and the call
        // goes to the Boolean overload below.
        val flag = userId == "2"
        initData(levelInt, flag)
    }

    fun initData2(levelInt: Int? = 0, isOwner: Boolean) {
        if (isOwner) {
            binding.ownerIcon.visible()
        } else {
            binding.ownerIcon.gone()
        }

        // Stays null when no case matches. Levels 0 to 9 each get a drawable here, including 0,
        // while a null level or one such as 12 hides the icon.
        var levelDrawable: Int? = null
        when (levelInt) {
            0 -> {
                levelDrawable = R.drawable.zone_level_0
            }
            1 -> {
                levelDrawable = R.drawable.zone_level_1
            }
            2 -> {
                levelDrawable = R.drawable.zone_level_2
            }
            3 -> {
                levelDrawable = R.drawable.zone_level_3
            }
            4 -> {
                levelDrawable = R.drawable.zone_level_4
            }
            5 -> {
                levelDrawable = R.drawable.zone_level_5
            }
            6 -> {
                levelDrawable = R.drawable.zone_level_6
            }
            7 -> {
                levelDrawable = R.drawable.zone_level_7
            }
            8 -> {
                levelDrawable = R.drawable.zone_level_8
            }
            9 -> {
                levelDrawable = R.drawable.zone_level_9
            }
        }
        levelDrawable?.let {
            binding.levelIcon.visible()
            binding.levelIcon.setBackgroundResource(levelDrawable!!)
        } ?: let {
            binding.levelIcon.gone()
        }
    }

    fun initDataSex(levelInt: Int? = 0, isOwner: Boolean, isSex: Boolean) {
        // A level below 1 without the owner flag hides this layout here, and a true isSex below
        // shows it again.
        initData(levelInt, isOwner)
        this.binding.homeFeedAuthorGender.setVisible(isSex)
        this.binding.homeFeedAuthorGender.setImageResource(R.drawable.icon_dfeed_nv)
        if (isSex)
            this.visible()
    }

    fun initData(levelInt: Int? = 0, isOwner: Boolean) {
        if (isOwner) {
            binding.ownerIcon.visible()
        } else {
            binding.ownerIcon.gone()
        }

        // -1 means no case matched; unlike initData2 there is no case for 0, so a level of 0 or
        // null hides the level icon.
        var levelIconRes = -1
        when (levelInt) {
            //普通人不显示图标 其余显示图标
            1 -> {
                levelIconRes = R.drawable.zone_level_1
            }
            2 -> {
                levelIconRes = R.drawable.zone_level_2
            }
            3 -> {
                levelIconRes = R.drawable.zone_level_3
            }
            4 -> {
                levelIconRes = R.drawable.zone_level_4
            }
            5 -> {
                levelIconRes = R.drawable.zone_level_5
            }
            6 -> {
                levelIconRes = R.drawable.zone_level_6
            }
            7 -> {
                levelIconRes = R.drawable.zone_level_7
            }
            8 -> {
                levelIconRes = R.drawable.zone_level_8
            }
            9 -> {
                levelIconRes = R.drawable.zone_level_9
            }
        }

        if (levelIconRes > 0) {
            binding.levelIcon.visible()
            binding.levelIcon.setBackgroundResource(levelIconRes)
        } else {
            binding.levelIcon.gone()
        }
        // A null level counts as 0, so level 0 with isOwner false hides the row, while level 0
        // with isOwner true keeps it visible with only the owner icon.
        if (levelInt?:0 < 1 && !isOwner)
            this.gone()
        else
            this.visible()
    }
}
