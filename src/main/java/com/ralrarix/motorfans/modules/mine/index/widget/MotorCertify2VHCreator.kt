/*
 * Builds the list view holder for a motor certification item. It inflates the
 * app_vh_motor_certify2 layout and wraps it in a data-binding holder that also reacts to changes
 * in its bound MotorCertify2VO2. The holder itself and the optional itemInteract are handed to the
 * layout as binding variables. Every bind and every change notification rebinds vo and reloads the
 * motor image.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMotorCertify2Binding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorCertify2VHCreator(val itemInteract: MotorCertify2ItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertify2VO2, AppVhMotorCertify2Binding> {
        // The item view is inflated with attachToRoot false, so it is not added to parent here and
        // the list attaches it later.
        val binding: AppVhMotorCertify2Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_motor_certify2, parent,
                false
        )
        val vh = object : DataBindingViewHolder<MotorCertify2VO2, AppVhMotorCertify2Binding>(binding), IReactiveViewHolder<MotorCertify2VO2> {
            var mData: MotorCertify2VO2? = null

            // A change notification runs the full setData with the new data, so both vo and the
            // image refresh.
            override fun onPropertyChanged(observable: Observable?, data: MotorCertify2VO2, cause: Int) {
                setData(data)
            }

            // mData is stored so that getReactiveDataIfExist can return it. With null data, vo
            // becomes null and no image load runs, so imageIcon keeps whatever it showed before.
            override fun setData(data: MotorCertify2VO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                data?.let {
                    // motor_moren comes from another module's R class and is passed as the
                    // loader's default drawable.
                    ImageLoader.loadImgQuick(
                        binding.imageIcon,
                        it.motorImage(),
                        com.zennerel.emotofine.R.drawable.motor_moren
                    )
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The data object itself is returned as the ReactiveData, so the reactive source is
            // the bound MotorCertify2VO2. The result is null until setData has received a non-null
            // value.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorCertify2VO2>? {
                if (mData == null) return null
                return mData!!
            }

        }
        // These are set once per holder. The layout reaches the holder and the possibly null
        // itemInteract through these variables.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
