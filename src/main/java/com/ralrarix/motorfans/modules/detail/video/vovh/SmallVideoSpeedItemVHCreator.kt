/*
 * Builds the list row for one playback-speed option: createViewHolder inflates the item layout
 * through data binding and wraps it in a local holder class that both renders a
 * SmallVideoSpeedItemVO and reacts to changes in it. setData writes the option's desc text, sends
 * row clicks to itemInteract and applies the selected or unselected style, while onPropertyChanged
 * reapplies only the style. The holder keeps the last VO in mData and returns it from
 * getReactiveDataIfExist as its reactive data.
 */
package com.ralrarix.motorfans.modules.detail.video.vovh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutSmallVideoSpeedItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SmallVideoSpeedItemVHCreator(
    val itemInteract: SmallVideoSpeedItemInteract
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SmallVideoSpeedItemVO, LayoutSmallVideoSpeedItemBinding> {
        // Inflated with attachToRoot false, so the row is not added to parent here; the inner
        // holder uses this same binding captured from the enclosing scope rather than its
        // constructor argument.
        val convertView: LayoutSmallVideoSpeedItemBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_small_video_speed_item,
                parent,
                false
            )

        class InnerVH(view: LayoutSmallVideoSpeedItemBinding) :
            DataBindingViewHolder<SmallVideoSpeedItemVO, LayoutSmallVideoSpeedItemBinding>(view),
            IReactiveViewHolder<SmallVideoSpeedItemVO> {

            // Last VO passed to setData, null until the first bind, and the value handed out as
            // this holder's reactive data.
            var mData: SmallVideoSpeedItemVO? = null

            private fun updateStyle(vo: SmallVideoSpeedItemVO?) {
                // The check compares against true, so a null vo and an unselected one both take
                // the grey branch; for example, setData(null) renders c111111 text on the eeeeee
                // background.
                if (vo?.selected == true) {
                    convertView.tvContent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.cff5924
                        )
                    )
                    convertView.llParent.setBackgroundResource(R.drawable.bg_fff3f0_3)
                } else {
                    convertView.tvContent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zennerel.emotofine.R.color.c111111
                        )
                    )
                    convertView.llParent.setBackgroundResource(R.drawable.bg_eeeeee_radius_3)
                }
            }

            // Only the style depends on selected, so the text and click listener set by setData
            // stay as they are.
            override fun onPropertyChanged(
                sender: Observable?,
                data: SmallVideoSpeedItemVO?,
                propertyId: Int
            ) {
                updateStyle(data)
            }

            override fun setData(data: SmallVideoSpeedItemVO?) {
                super.setData(data)
                mData = data
                data?.let { vo ->
                    convertView.tvContent.text = vo.bean.desc
                    // The listener closes over this vo, and each bind replaces it, so a click
                    // reports the item bound most recently.
                    convertView.llParent.setOnClickListener { itemInteract.itemClick(vo) }
                }
                updateStyle(mData)
                // Flushes pending binding work now, so the row is up to date within this bind pass
                // rather than on the next frame.
                convertView.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Double dispatch: the visitor receives this holder through its own visit
                // overload.
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SmallVideoSpeedItemVO>? {
                return mData
            }

        }
        return InnerVH(convertView)
    }

}
