/*
 * Builds the list view holder for a non-motor certification item. It inflates
 * app_vh_non_motor_certify2 and binds the same MotorCertify2VO2 type as the motor variant. Unlike
 * that variant, it loads no image. Its binding.vo is updated only through setData, because change
 * notifications leave the binding as it is.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNonMotorCertify2Binding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class NonMotorCertify2VHCreator(val itemInteract: NonMotorCertify2ItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCertify2VO2, AppVhNonMotorCertify2Binding> {
        // The view is inflated without attaching it to parent, leaving attachment to the list.
        val binding: AppVhNonMotorCertify2Binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_non_motor_certify2, parent,
                false
        )
        val vh = object : DataBindingViewHolder<MotorCertify2VO2, AppVhNonMotorCertify2Binding>(binding),
                IReactiveViewHolder<MotorCertify2VO2> {
            var mData: MotorCertify2VO2? = null
            override fun onPropertyChanged(observable: Observable?, data: MotorCertify2VO2, cause: Int) {

            }

            // mData is stored so that getReactiveDataIfExist can expose it; passing null clears vo
            // in the layout.
            override fun setData(data: MotorCertify2VO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The bound MotorCertify2VO2 serves as the reactive data. The result is null until a
            // non-null value has been bound.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorCertify2VO2>? {
                if (mData == null) return null
                return mData!!
            }

        }
        // The holder and the nullable itemInteract are given to the layout once, when the holder
        // is created, not on each bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
