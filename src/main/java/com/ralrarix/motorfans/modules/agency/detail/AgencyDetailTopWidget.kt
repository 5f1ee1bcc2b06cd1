/*
 * Builds the top header of an agency detail page from one Agency. The constructor inflates the
 * layout and binds the name, address, distance, badges, tags and follower count, then wires the
 * location and follow taps. The follow icon only invokes onFavClickListener, so the host must
 * report the result back through updateFollowStatus, which keeps a local follower count in step.
 * setTvBannerData fills a scrolling activity banner. onResume and onStop start and stop its
 * animation and are meant to be called from the host's matching lifecycle callbacks.
 */
package com.ralrarix.motorfans.modules.agency.detail

import android.content.Context
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.CarportActivityItem
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAgencyDetailTopSectionBinding
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.detail.map.AgencyMapActivity
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTopSectionVO2
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencyDetailTopWidget constructor(
    val context: Context,
    val currentAgency: Agency
) : StatefulWidget<AppVhAgencyDetailTopSectionBinding>(
        DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context)
                , R.layout.app_vh_agency_detail_top_section, null, false)
) {

    /**
     * The view object is bound to the layout as vo; every field below is read back through
     * getAgency().
     */
    val itemInfo = AgencyDetailTopSectionVO2.Impl(currentAgency)
    /**
     * The widget never changes the follow state itself; the listener's owner must call
     * updateFollowStatus with the outcome.
     */
    var onFavClickListener: (() -> Unit)? = null

    /**
     * Local follower count, seeded from favpv in init, so follow toggles can update the text
     * without refetching the agency.
     */
    private var favCount: Int = 0


    init {
        binding.vLocationLL.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The map screen opens only when the widget was built with an AppCompatActivity
                // context; any other context makes the tap do nothing.
                if (context is AppCompatActivity) {
                    AgencyMapActivity.actionStart(context, currentAgency)
                }
            }
        })

        binding.vo = itemInfo

        // The same getWanCount-plus-suffix format is rebuilt in updateFollowStatus, so the two
        // places must stay consistent.
        binding.vFavCntTV.text = Transformation.getWanCount(itemInfo.getAgency().favpv) + "人关注"

        favCount = itemInfo.getAgency().favpv


        binding.vAgencyNameTV.text = itemInfo.getAgency().shopName
        binding.vAgencyAddressTV.text = itemInfo.getAgency().completeAddress ?: ""
        // The distance is printed as-is with a km suffix; whether it is shown at all is decided
        // later by AgencyHelper.
        binding.vAgencyDistanceTV.text = String.format("%skm", itemInfo.getAgency().distance)

        binding.vHaloAuthorIV.visibility = if (itemInfo.getAgency().hasAppointType(10)) View.VISIBLE else View.GONE

        // Tags are joined with " / ". Tags A and B give "A / B / ", and trimming two characters
        // leaves "A / B " with a trailing space. An empty tag list leaves "".
        var tagInfo = ""

        itemInfo.getAgency().listTagInfo().forEach {
            tagInfo = "$tagInfo$it / "
        }

        if (tagInfo.length > 2) {
            tagInfo = tagInfo.substring(0, tagInfo.length - 2)
        }

        binding.tvAgencyTag.text = tagInfo

        binding.vNotPayHintTV.visibility = if (itemInfo.getAgency().isNotNewSecRentalAgency()) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the tag row's space while the not-paid hint is shown.
        binding.tvAgencyTag.visibility = if (itemInfo.getAgency().isNotNewSecRentalAgency()) View.INVISIBLE else View.VISIBLE
        binding.vSecondHandIV.visibility = if (itemInfo.getAgency().isSecondHandMember()) View.VISIBLE else View.GONE
        // The age badge needs both second-hand membership and intShopAge above 2. An age of 3
        // shows "3年老店", while 2 stays hidden even though the text is still set.
        binding.vShopAgeTV.visibility = if (itemInfo.getAgency().isSecondHandMember()
                && itemInfo.getAgency().intShopAge() > 2) View.VISIBLE else View.GONE

        binding.vShopAgeTV.text = "${itemInfo.getAgency().shopAge}年老店"

        binding.vQuickTv.visibility = if (itemInfo.getAgency().isQuickReturn()) View.VISIBLE else View.GONE

        // The follow area is hidden entirely for unpaid second-hand agencies, so follow taps
        // cannot happen there.
        binding.vFollowLL.visibility = if (itemInfo.getAgency().isNotPayedAndSecondHandAgency()) View.GONE else View.VISIBLE
        binding.vFollowIV.setOnClickListener {
            onFavClickListener?.invoke()
        }

        binding.llCenter.setOnClickListener {

        }

        val displayAgencyDistance = AgencyHelper.isDisplayAgencyDistance(context)
        binding.vAgencyDistanceTV.setVisible(displayAgencyDistance)

    }

    /**
     * Collects each item's activityName in list order, so banner position i matches items[i]. A
     * null or empty list hides the whole activity row and sets no listeners.
     */
    fun setTvBannerData(items: List<CarportActivityItem>?, agencyId: String) {
        val resultItems = ArrayList<String>()
        items?.forEach { item ->
            resultItems.add(item.activityName)
        }
        if (resultItems.isEmpty()) {
            binding.rlActivity.gone()
            return
        } else {
            binding.rlActivity.visible()
            binding.tvBanner.setDatas(resultItems)
            // Opens the sub-list page with 3 and tracks the tapped item's id, using the banner
            // index i into the original items.
            binding.tvBanner.setItemOnClickListener { itemName, i ->
                AgencySubListActivity.actionStart(context, currentAgency, 3)
                MotorLogManager.track(
                    "A_40071001103",
                    Pair("shop_id", agencyId),
                    android.util.Pair<String, String?>("activity_id", items!![i].id),
                )
            }
            // The icon and the join button both track the activity currently shown by the banner,
            // via currentItem, before opening the same sub-list page.
            binding.ivIconActivity.setOnClickListener {
                MotorLogManager.track(
                    "A_40071002387",
                    android.util.Pair.create("shop_id", agencyId),
                    Pair("activity_id", items?.get(binding.tvBanner.currentItem)?.id)
                )
                AgencySubListActivity.actionStart(context, currentAgency, 3)
            }
            binding.tvJoinActivity.setOnClickListener {
                MotorLogManager.track(
                    "A_40071002387",
                    Pair.create("shop_id", agencyId),
                    Pair("activity_id", items?.get(binding.tvBanner.currentItem)?.id)
                )
                AgencySubListActivity.actionStart(context, currentAgency, 3)
            }
        }
    }


    /**
     * Swaps the icon and adjusts the count by one only when needModifyCount is true, then clamps
     * at zero. A count of 0 followed by an unfollow gives -1, which becomes 0.
     */
    fun updateFollowStatus(isFollow: Boolean, needModifyCount: Boolean) {
        binding.vFollowIV.setImageResource(if (isFollow) R.drawable.icon_agency_followed else R.drawable.icon_agency_follow_un)

        if (needModifyCount) {
            if (isFollow) favCount++
            else favCount--
        }

        if (favCount < 0) {
            favCount = 0
        }

        binding.vFavCntTV.text = Transformation.getWanCount(favCount) + "人关注"
    }

    fun onResume() {
        binding.tvBanner.startViewAnimator()
    }

    fun onStop() {
        binding.tvBanner.stopViewAnimator()
    }

}
