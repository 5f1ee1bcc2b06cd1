/*
 * Builds the list view holder for a small car image selector item. It inflates a data-bound
 * layout, binds the item, and hooks up a shared interaction handler. It shows the selection state
 * by hiding a shadow overlay and switching the card background color. The same select logic runs
 * when an item is bound and again when the item reports a change to its select property, so a
 * toggle updates the views directly.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarImageSmallSelectorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; each holder this creator builds gets the same instance, so all rows
 * share one handler.
 */
class CarImageSmallSelectorVHCreator(private val itemInteract: CarImageSmallSelectorItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarImageSmallSelectorVO2, AppVhCarImageSmallSelectorBinding> =
            DataBindingUtil.inflate<AppVhCarImageSmallSelectorBinding>(
                    LayoutInflaterWrapper.from(parent.context),
                    R.layout.app_vh_car_image_small_selector,
                    parent,
                    false).let { binding ->
                object : DataBindingViewHolder<CarImageSmallSelectorVO2, AppVhCarImageSmallSelectorBinding>(binding),
                        IReactiveViewHolder<CarImageSmallSelectorVO2> {

                    // Holds the last item passed to setData and is null until the first bind; the
                    // select handler and getReactiveDataIfExist both read it.
                    var mData: CarImageSmallSelectorVO2? = null

                    override fun setData(data: CarImageSmallSelectorVO2?) {
                        super.setData(data)
                        this.mData = data

                        binding.vh = this
                        binding.vo = data

                        // Only hasInside == true picks CENTER_INSIDE; false or null falls back to
                        // CENTER_CROP. The ?. skips this when the binding field is null.
                        if (mData?.hasInside == true) {
                            binding.vhColorConditionImg?.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        } else {
                            binding.vhColorConditionImg?.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        // Runs the pending binding expressions for vh and vo now instead of on the
                        // next frame, before the select-dependent views are adjusted below.
                        binding.executePendingBindings()

                        // With null data nothing below runs, so the shadow and card color stay as
                        // the recycled holder last left them. Example: select true hides the
                        // shadow and paints the card with cffffff; select false shows the shadow
                        // over a transparent card.
                        if (null != mData) {
                            binding.vShadowView.visibility = if (mData!!.select) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            val colorId = if (mData!!.select) {
                                com.zennerel.emotofine.R.color.cffffff
                            } else {
                                com.ralrarix.mtvideo.R.color.transparent
                            }
                            binding.container.setCardBackgroundColor(context.resources.getColor(colorId))
                        }
                    }

                    // Double dispatch: hands this holder to the visitor so it can act on the
                    // concrete holder type.
                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    // Returns the bound item as reactive data, which compiles because the VO type
                    // is a ReactiveData; it is null before the first bind.
                    override fun getReactiveDataIfExist(): ReactiveData<out CarImageSmallSelectorVO2>? = mData

                    override fun onPropertyChanged(observable: Observable?, data: CarImageSmallSelectorVO2, propId: Int) {
                        when (propId) {
                            // Only the select property is handled; any other propId is ignored.
                            // This repeats the setData select logic and reads mData rather than
                            // the data argument.
                            CarImageSmallSelectorVO2.Impl.PROP_CAR_SMALL_IMG_SELECT -> {
                                if (null != mData) {
                                    binding.vShadowView.visibility = if (mData!!.select) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                    val colorId = if (mData!!.select) {
                                        com.zennerel.emotofine.R.color.cffffff
                                    } else {
                                        com.ralrarix.mtvideo.R.color.transparent
                                    }
                                    binding.container.setCardBackgroundColor(context.resources.getColor(colorId))
                                }
                            }
                        }

                    }
                }.also {
                    // Set once at creation, so layout expressions can reach the holder and the
                    // handler even before setData runs.
                    binding.vh = it
                    binding.itemInteract = itemInteract
                }
            }
}
