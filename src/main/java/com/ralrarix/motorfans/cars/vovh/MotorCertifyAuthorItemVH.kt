/*
 * Binds one author row: the data object goes to the layout's vo variable, and its authorImg and
 * certifyList are passed together to the author view.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCertifyAuthorItemBinding

class MotorCertifyAuthorItemVH(private val viewBinding: AppVhMotorCertifyAuthorItemBinding) :
    DataBindingViewHolder<MotorCertifyAuthorItemVO2, AppVhMotorCertifyAuthorItemBinding>(
        viewBinding
    ) {
    var mData: MotorCertifyAuthorItemVO2? = null

    override fun setData(data: MotorCertifyAuthorItemVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = data
        // When the data is null, the author view is not updated.
        mData?.let {
            viewBinding.vAuthorView.setData(it.authorImg, it.certifyList)
        }
    }

}
