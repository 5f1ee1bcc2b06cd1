/*
 * Builds the list-item view holder for a route-publish demo card. It inflates a data-binding
 * layout, and on each setData it fills the title, rebuilds the content area with one TextView per
 * line up to a cap, and shows or hides the "more" view. The holder keeps the last bound item so
 * the reactive list can ask for it. The item interaction handler is set on the binding once, at
 * creation.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRideRoutePublishDemoBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R as ColorR
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RideRoutePublishDemoVHCreator(val itemInteract: RideRoutePublishDemoItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<RideRoutePublishDemoVO2, AppVhRideRoutePublishDemoBinding> {

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<AppVhRideRoutePublishDemoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_ride_route_publish_demo,
            parent,
            false
        )
        val holder = object : DataBindingViewHolder<RideRoutePublishDemoVO2, AppVhRideRoutePublishDemoBinding>(
            binding
        ), IReactiveViewHolder<RideRoutePublishDemoVO2> {
            // Holds the last item passed to setData; it stays null until the first bind.
            var mData: RideRoutePublishDemoVO2? = null

            override fun setData(vo: RideRoutePublishDemoVO2?) {
                super.setData(vo)
                mData = vo

                binding.title.text = vo?.data?.title

                // Holders are reused, so the lines of the previous item must be cleared first, or
                // they would pile up under the new ones.
                binding.content.removeAllViews()

                // only the first maxShowCount lines are shown
                vo?.data?.content?.forEachIndexed { index, s ->
                    if (index < vo.data.maxShowCount) {
                        binding.content.let {
                            val tv = TextView(getContext())
                            tv.text = s
                            tv.setTextSize(13f)
                            textColor(tv, ColorR.color.c111111_1E1F24)
                            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                            // The left margin of 12 and top margin of 8 are dp values, converted
                            // to pixels by getDp.
                            lp.setMargins(12.getDp(), 8.getDp(), 0, 0)
                            tv.layoutParams = lp
                            it.addView(tv)
                        }
                    }
                }


                // A null item, data or content counts as 0. So 5 lines with a cap of 3 shows
                // moreTv, while 3 lines with a cap of 3 hide it.
                if ((vo?.data?.content?.size ?: 0) > (vo?.data?.maxShowCount ?: 0)) {
                    binding.moreTv.visible()
                } else {
                    binding.moreTv.invisible()
                }

                binding.vh = this
                binding.vo = vo
                // Applies the binding at once, so a reused view shows the new item's values before
                // it is laid out.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RideRoutePublishDemoVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                data: RideRoutePublishDemoVO2,
                propertyId: Int
            ) {
            }
        }
        // itemInteract may be null, and it is bound once for the holder's whole life.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
