/*
 * Builds feed-item view holders that inflate a data-bound layout and, on each setData call, set
 * the visibility of the detail button, zone label, status tag, edit button and publish-timing text
 * from a FeedInfoChunkVO2 and the current user's uid. Each holder wraps the creator's parent
 * tracking context in its own BuryPointContextWrapper and passes it to the layout as bp. setData
 * works in a fixed order, so later steps such as the complaint check override what the status
 * switch set. The binding also receives vh and itemInteract once per holder, and vo on every
 * setData.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedInfoChunkBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; then zone-label clicks still navigate but skip tracking, and the edit
 * button stays hidden.
 */
class FeedInfoChunkVHCreator(private val itemInteract: FeedInfoChunkItemInteract?,
                             private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedInfoChunkVO2, AppVhFeedInfoChunkBinding> {
        val binding = DataBindingUtil.inflate<AppVhFeedInfoChunkBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_info_chunk,
                parent,
                false)
        // Each created holder captures itemInteract and parentContext from the creator and gets
        // its own tracking wrapper.
        val vh = object : DataBindingViewHolder<FeedInfoChunkVO2, AppVhFeedInfoChunkBinding>(binding) {

            // Holds the last bound item; the click listeners read it at click time, so a recycled
            // holder's listener acts on the newest item, not the one bound when the listener was
            // set.
            var mData: FeedInfoChunkVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                // Contributes no key-value pairs of its own for any key.
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }

            init {
                // Links to the parent context before the wrapper is handed to the layout as bp.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: FeedInfoChunkVO2?) {
                super.setData(data)
                mData = data

                // Hide the detailBtn, if the data is not null && need hide
                if (data?.showName == false && mData?.bean?.userInfo?.autherid == IUserInfoHolder.userInfo.uid) {
                    // Reached only for the user's own items with showName false; e.g. status 1
                    // with no publishTiming and a type other than "moment_detail" shows the
                    // button, while the same item with publishTiming set hides it.
                    if (mData?.essayStatus == 3) {
                        gone(binding.detailBtn)
                    } else if (mData?.essayStatus == 2) {
                        gone(binding.detailBtn)
                    } else if (mData?.bean?.type == "moment_detail") {
                        gone(binding.detailBtn)
                    } else if (mData?.publishTiming.isNullOrEmpty()) {
                        visible(binding.detailBtn)
                    } else {
                        gone(binding.detailBtn)
                    }
                } else {
                    gone(binding.detailBtn)
                }

                // binding the car info or hoopInfo
                binding.zoneName.text = if (!mData?.publishTiming.isNullOrEmpty()) { // 定时发布 yes
                    ""
                } else if (!mData?.bean?.carInfo?.name.isNullOrEmpty()) {
                    // 该动态为车の，1、自己发布此动态，则不可点车信息跳转至车详情
                    //          2、他人发布此动态，他人或者我均可点车信息跳转至车详情
                    if (data?.showName != true && data?.author?.autherid == IUserInfoHolder.userInfo.uid) {
                        // On Android, setOnClickListener(null) does not reset clickability, so
                        // isClickable is cleared separately; this also drops any listener left on
                        // a recycled view by an earlier item.
                        binding.zoneName.setOnClickListener(null)
                        binding.zoneName.isClickable = false
                    } else {
                        binding.zoneName.setOnClickListener(View.OnClickListener {
                            val carId = mData?.bean?.carInfo?.id
                            // A null or empty car id makes the click do nothing: no navigation and
                            // no tracking.
                            if (carId.isNullOrEmpty()) {
                                return@OnClickListener
                            }
                            MotorDetailActivity2.Starter.start(context, carId)
                            // Tracking runs after navigation with type "goods" and the car name,
                            // or "" when the name is null; a null bean skips tracking only.
                            itemInteract?.goZoneDetailPoint(mData?.bean ?: return@OnClickListener, carId, "goods", mData?.bean?.carInfo?.name ?: "")
                        })
                    }
                    //binding relative zone data
                    binding.zoneName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feed_car_more_icon, 0)
                    // The car name becomes the label text.
                    mData?.bean?.carInfo?.name
                } else if (!mData?.bean?.hoopName.isNullOrEmpty()) {
                    // 该动态为圈子の，1、自己发布此动态，则不可点圈子信息跳至圈子详情
                    //          2、他人发布此动态，他人或者我均可点圈子信息跳至圈子详情
                    if (data?.showName != true && data?.author?.autherid == IUserInfoHolder.userInfo.uid) {
                        binding.zoneName.setOnClickListener(null)
                        binding.zoneName.isClickable = false
                    } else {
                        binding.zoneName.setOnClickListener(View.OnClickListener {
                            val hoopId = mData?.bean?.hoopId
                            if (hoopId.isNullOrEmpty()) {
                                return@OnClickListener
                            }
                            ZoneDetailActivity.launch(context, hoopId)
                            // Tracks with type "hoop_detail" and the hoop name plus the same
                            // suffix used for the label.
                            itemInteract?.goZoneDetailPoint(mData?.bean ?: return@OnClickListener, hoopId, "hoop_detail", mData?.bean?.hoopName + "摩友圈")
                        })
                    }
                    //binding relative zone data
                    binding.zoneName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.feed_car_more_icon, 0)
                    // The label is the hoop name followed by a fixed suffix.
                    mData?.bean?.hoopName + "摩友圈"
                } else ""
                // hide the zoneName textView if needed
                if (binding.zoneName.text.isBlank()) {
                    // Blank text also covers the timed-publish case, which set the label to ""
                    // above.
                    gone(binding.zoneName)
                } else {
                    // When editing is possible, status 3 hides even a non-blank label.
                    if (itemInteract != null && itemInteract.canEdit()) {
                        if (mData?.essayStatus == 3) {
                            gone(binding.zoneName)
                        } else {
                            visible(binding.zoneName)
                        }
                    } else {
                        visible(binding.zoneName)
                    }
                }

                // parse the showCmpLayout
                when (mData?.essayStatus ?: 1) {
                    // Status 2 shows the tag and hides the edit button whatever canEdit returns.
                    2 -> {
                        binding.tvExamining.apply {
                            text = "审核中"
                            setTextColor(Color.parseColor("#FF5924"))
                            setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_fef3ef_radius_2dp)
                            visible(this)
                        }
                        gone(binding.textEdit)
                    }
                    // Status 3 shows a tag with a different text and colours, and leaves the edit
                    // button to canEdit.
                    3 -> {
                        binding.tvExamining.apply {
                            text = "审核不通过"
                            setTextColor(Color.parseColor("#FFFFFF"))
                            setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_ff3c08_radius_2dp)
                            visible(this)
                        }
                        updateEditVisibility()
                    }
                    else -> {
                        // A null status falls back to 1 through the elvis operator and lands here,
                        // hiding the tag.
                        gone(binding.tvExamining)

                        updateEditVisibility()
                    }
                }

                // parse if need hide the showCmpLayout
                if (mData?.isComplaint == true) {
                    // The complaint flag overrides whichever status tag the switch made visible.
                    gone(binding.tvExamining)
                }
                // A non-empty publishTiming swaps the counts text for the timing text.
                if (mData?.publishTiming.isNullOrEmpty()) {
                    gone(binding.tvPublishTiming)
                    visible(binding.tvCountsInfo)
                } else {
                    visible(binding.tvPublishTiming)
                    gone(binding.tvCountsInfo)
                    binding.tvPublishTiming.text = mData?.publishTiming
                }
                // The right padding is 68dp for the user's own published items and 5dp otherwise,
                // converted with getDp.
                binding?.leftLayout?.setPadding(0, 0, if (mData?.isMyPublish == true) getDp(68) else getDp(5), 0)
                // vo is assigned after the manual view changes, and executePendingBindings applies
                // the layout expressions within this call instead of on the next frame.
                binding.vo = data
                binding.executePendingBindings()
            }

            // Called for every status except 2; it shows the edit button only when itemInteract
            // exists and canEdit returns true.
            fun updateEditVisibility(){
                if (itemInteract != null && itemInteract.canEdit()) {
                    visible(binding.textEdit)
                } else {
                    gone(binding.textEdit)
                }
            }

        }
        // Set once per created holder, unlike vo, which changes on every setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
