/*
 * Builds the list view holder for a paged item grid of one business type. On each bind it reads
 * the type from the bound value, splits that type's items into chunks of ten and creates one
 * fragment per chunk, up to three pages, then installs them in a ViewPager through a new adapter.
 * A page change listener records exposure on the selected fragment and redraws a three-dot
 * indicator, and it forwards scroll state to the optional interaction callback. The holder keeps
 * the last bound value and returns it as its reactive data.
 */
package com.ralrarix.motorfans.modules.home.top

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingViewPagerBinding
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingFragment
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class HomeTopKingViewPagerVHCreator(
    val itemInteract: HomeTopKingViewPagerItemInteract?,
    val fragmentManager: FragmentManager
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeTopKingViewPagerVO2, AppVhHomeTopKingViewPagerBinding> {
        val binding: AppVhHomeTopKingViewPagerBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_home_top_king_view_pager,
            parent,
            false
        )
        // The holder's view state comes entirely from loadPages, which runs again on every setData
        // call.
        val vh = object : DataBindingViewHolder<HomeTopKingViewPagerVO2, AppVhHomeTopKingViewPagerBinding>(binding),
            IReactiveViewHolder<HomeTopKingViewPagerVO2> {
            var mData: HomeTopKingViewPagerVO2? = null

            val buryPointContext = object : BuryPointContextWrapper(){
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }


            // Property changes on the bound value are ignored, so the pages change only when
            // setData is called again.
            override fun onPropertyChanged(
                sender: Observable?,
                data: HomeTopKingViewPagerVO2,
                propertyId: Int
            ) {
            }

            override fun setData(data: HomeTopKingViewPagerVO2?) {
                super.setData(data)
                this.mData = data
                // A null value still rebuilds the pager, using an empty type key.
                val type = data?.type ?: ""
                // Pages are rebuilt before vh and vo are set, and executePendingBindings then
                // applies those bindings at once instead of on the next frame.
                loadPages(type)
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            fun loadPages(type: String) {
                // Items are shown ten per page, at most three pages
                val subList = HomeTopKingData.getBusinessData(type).chunked(10).map { ArrayList(it) }
                var pageCount = 0
                if (subList.isNotEmpty()) {
                    pageCount = subList.size
                    if (pageCount > 3) pageCount = 3
                }
                var getHomeTopKingFragment: HomeTopKingFragment?
                val array = ArrayList<HomeTopKingFragment>()
                // Each fragment receives only its page index as a string plus the type, not its
                // chunk, so subList here serves only to count pages.
                for (index in 0 until pageCount) {
                    getHomeTopKingFragment = when (index) {
                        0 -> HomeTopKingFragment.newInstance("0", type)
                        1 -> HomeTopKingFragment.newInstance("1", type)
                        2 -> HomeTopKingFragment.newInstance("2", type)
                        else -> null
                    }
                    if (getHomeTopKingFragment != null) array.add(getHomeTopKingFragment)
                }
                val adapter = HomeTopKingPageAdapter(fragmentManager, array)
                // Setting the limit to the page count keeps every page's fragment alive while the
                // user swipes.
                binding.viewpager.offscreenPageLimit = array.size
                binding.viewpager.adapter = adapter
                // The holder is reused across binds, so old listeners must be removed; otherwise
                // they would pile up and index into the fragment lists of earlier binds.
                binding.viewpager.clearOnPageChangeListeners()
                binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        // The position indexes the fragment list built in this same call.
                        array[position].collectItemExp()
                        updateIndicator(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        itemInteract?.onPageScrollStateChanged(state)
                    }
                })
                // With no pages, the bottom view, pager height and dots keep whatever state the
                // previous bind left.
                if (array.isNotEmpty()) {
                    val bottomView = binding.bottomView
                    // The bottom view is shown only when there are more than ten items, that is,
                    // when a second page exists.
                    if (HomeTopKingData.getBusinessData(type).size > 10) {
                        bottomView.visible()
                    } else {
                        bottomView.gone()
                    }

                    val layoutParams = binding.viewpager.layoutParams
                    // The height is set in place on the existing params: 6 items give 140 dp and 5
                    // items give 70 dp.
                    if (HomeTopKingData.getBusinessData(type).size > 5) {
                        layoutParams.height = UiUtil.dip2px(140f)
                    } else {
                        layoutParams.height = UiUtil.dip2px(70f)
                    }

                    // The first dot is never hidden here. Three pages show both extra dots, two
                    // pages show only the second, and one page hides both.
                    if (array.size > 2) {
                        binding.ivSecond.visible()
                        binding.ivThird.visible()
                    } else if (array.size > 1) {
                        binding.ivSecond.visible()
                        binding.ivThird.gone()
                    } else {
                        binding.ivSecond.gone()
                        binding.ivThird.gone()
                    }
                    // The new adapter starts on page zero, so the indicator is reset to match it.
                    updateIndicator(0)
                }
            }

            // Any position other than 1 or 2, including 0, highlights the first dot.
            fun updateIndicator(position: Int) {
                when (position) {
                    1 -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_select_em)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_un_select)
                        return
                    }
                    2 -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_select_em)
                        return
                    }
                    else -> {
                        binding.ivFirst.setImageResource(R.drawable.shape_home_king_button_select_em)
                        binding.ivSecond.setImageResource(R.drawable.shape_home_king_button_un_select)
                        binding.ivThird.setImageResource(R.drawable.shape_home_king_button_un_select)
                        return
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<HomeTopKingViewPagerVO2?>? {
                return mData
            }
        }
        // vh is also set again in setData, so the layout holds this holder even before the first
        // bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
