/*
 * Builds and drives the list rows used to edit one route point each: an address line, a text
 * field, a media picker and up, down, delete and clear buttons. createViewHolder inflates the row
 * and gives the binding the holder and the optional itemInteract. The holder passes taps on to
 * itemInteract, and it writes edits back into the bean of the bound RoutePointPublishItemVO2
 * before asking for a save. The VO calls back into the holder through onPropertyChanged. Id 1
 * refreshes only the arrows and the connector line, and any other id rebinds the whole row through
 * setData.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRoutePointPublishItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.media.MediaSelectManagerBridge
import com.ralrarix.motorfans.util.upload.PicUploadType
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RoutePointPublishItemVHCreator(val itemInteract:RoutePointPublishItemItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RoutePointPublishItemVO2, AppVhRoutePointPublishItemBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhRoutePointPublishItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_route_point_publish_item,
            parent,
            false
        )
        val vh = RoutePointPublishItemVH(itemBinding)
        // The layout's expressions reach the holder and itemInteract through these variables, and
        // setData sets vh again on each bind.
        itemBinding.vh = vh
        itemBinding.itemInteract = itemInteract
        return vh
    }


    inner class RoutePointPublishItemVH(itemBinding: AppVhRoutePointPublishItemBinding) :
        DataBindingViewHolder<RoutePointPublishItemVO2, AppVhRoutePointPublishItemBinding>(
            itemBinding
        ),
        IReactiveViewHolder<RoutePointPublishItemVO2> {

        /**
         * This is the last item passed to setData, and each click handler reads it at tap time.
         * Until the first bind, taps on the address, the arrows or delete do nothing.
         */
        var mData: RoutePointPublishItemVO2? = null
        var mediaSelectManager: MediaSelectManager? = null
        private var contentWatcher: TextWatcher? = null

        init {
            // Each holder creates one picker, once. setData refills it whenever the bean has a
            // child list.
            mediaSelectManager = MediaSelectManager(
                MediaSelectConfig(PicUploadType.LINE, 3, 0, 9, R.drawable.img_video_add_default).apply {
                    selectType = "4"
                    maxVideoCnt = 1
                }, object : MediaSelectManagerBridge {
                override fun getContext(): Context? {
                    return this@RoutePointPublishItemVH.context
                }
            })
            // Any media change copies the picker's list into the bean and requests a save, both
            // through saveClick.
            mediaSelectManager?.setDataChangeListener {
                saveClick()
            }
            binding?.imgRv?.let {
                mediaSelectManager?.init(it, true)
            }
            binding?.addressStr?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    mData?.let {
                        // bindingAdapterPosition is read at tap time, so the index passed is the
                        // row's current place in the adapter.
                        itemInteract?.addressSelect(it, bindingAdapterPosition)
                    }
                }
            })

            binding?.upBtn?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    mData?.let {
                        itemInteract?.upItemMove(it, bindingAdapterPosition)
                    }
                }
            })
            binding?.downBtn?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    mData?.let {
                        itemInteract?.downItemMove(it, bindingAdapterPosition)
                    }
                }
            })
            binding?.deleteBtn?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    mData?.let {
                        // Deletion passes only the item and no index.
                        itemInteract?.moveItem(it)
                    }
                }
            })

            binding?.clearBtn?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Assigning null goes through the VO setter, which blanks the bean's
                    // coordinates and names and fires property 0. That rebinds this row if the VO
                    // has it bound, and the explicit setData refreshes it either way before the
                    // save.
                    mData?.address = null
                    mData?.bean?.clearAddress()
                    setData(mData)
                    itemInteract?.saveClick()
                }
            })
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: RoutePointPublishItemVO2,
            propertyId: Int
        ) {
            // property 1 is the position change
            if (propertyId == 1) {
                // The position comes from the VO's pos here, not from the adapter.
                setIcon(data.pos)
                setLineHeight(data.pos)
            } else {
                setData(data)
            }
        }


        /**
         * The picker's list is copied into the bean first, so the save that itemInteract then runs
         * sees the current media.
         */
        fun saveClick() {
            mediaSelectManager?.getChildRoutePointList()?.let {
                mData?.bean?.childContentVOS = it
            }
            itemInteract?.saveClick()
        }

        /**
         * Position 0 disables the up arrow, and the last position (position + 1 == dataCnt)
         * disables the down arrow. With dataCnt 3, position 2 leaves up enabled and disables down.
         * With a null itemInteract, down always stays enabled.
         */
        fun setIcon(position: Int) {
            if (position == 0) {
                binding.upBtn.setImageResource(com.zennerel.emotofine.R.drawable.publish_item_up_enable_icon)
                binding.upBtn.isEnabled = false
            } else {
                binding.upBtn.setImageResource(com.zennerel.emotofine.R.drawable.publish_item_up_icon)
                binding.upBtn.isEnabled = true
            }
            if (itemInteract != null && position + 1 == itemInteract.dataCnt) {
                binding.downBtn.setImageResource(com.zennerel.emotofine.R.drawable.publish_item_enable_down_icon)
                binding.downBtn.isEnabled = false
            } else {
                binding.downBtn.setImageResource(com.zennerel.emotofine.R.drawable.publish_item_down_icon)
                binding.downBtn.isEnabled = true
            }
        }

        /**
         * The connector line has no top margin on the last row and 15dp on every other row. For
         * example, dataCnt 4 with position 3 gives 0.
         */
        fun setLineHeight(position: Int) {
            binding.line?.let { line ->
                val param = line.layoutParams as? ConstraintLayout.LayoutParams
                param?.topMargin =
                    if (itemInteract != null && itemInteract.dataCnt == position + 1) 0 else getDp(15)
                line.layoutParams = param
            }
        }

        override fun setData(data: RoutePointPublishItemVO2?) {
            super.setData(data)
            mData = data
            data?.let {
                binding.addressStr?.text = it.address?.getName() ?: ""
                // This uses the same margin rule as setLineHeight, but it is keyed on
                // bindingAdapterPosition instead of the VO's pos.
                binding.line?.let { line ->
                    val param = line.layoutParams as? ConstraintLayout.LayoutParams
                    param?.topMargin =
                        if (itemInteract != null && itemInteract.dataCnt == bindingAdapterPosition + 1) 0 else getDp(
                            15
                        )
                    line.layoutParams = param
                }
                setIcon(bindingAdapterPosition)
                // The clear button is visible only while an address is set.
                binding.clearBtn?.setVisible(it.address != null)
                // The previous bind's watcher is removed and the text is set before this call's
                // watcher is added, so filling the field triggers no save and one watcher remains.
                contentWatcher?.let { w -> binding.content.removeTextChangedListener(w) }
                binding.content?.setText(it.bean.content)
                binding.content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit is copied into the bean, including deleting to empty. A save
                        // is requested only while the field still has text.
                        mData?.bean?.content = binding.content.text.toString()
                        if (binding.content.length() > 0) {
                            itemInteract?.saveClick()
                        }
                    }

                }.also { w -> contentWatcher = w })
                // The picker is refilled only when the bean's child list is non-null.
                it.bean.childContentVOS?.let {
                    mediaSelectManager?.setChildRoutePointList(it)
                }
            }
            // vh and vo are pushed even when data is null. executePendingBindings applies them now
            // instead of on the next frame.
            binding.vh = this
            binding.vo = data
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)


        /**
         * Returns the bound VO, which is its own ReactiveData, or null before the first bind.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out RoutePointPublishItemVO2>? = mData

    }

}
