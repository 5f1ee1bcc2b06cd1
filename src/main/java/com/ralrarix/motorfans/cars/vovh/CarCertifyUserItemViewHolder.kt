/*
 * Binds a certified-user row. setCertifyImage resets the certification views, shows the brief when
 * it is not empty, then shows a certification name and icon instead when a matching certification
 * exists. setData stores the row, runs setCertifyImage and sets vo on the binding.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhCarCertifyUserItemBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity

class CarCertifyUserItemViewHolder(val binding: AppVhCarCertifyUserItemBinding) :
    DataBindingViewHolder<CarCertifyUserItemVO2, AppVhCarCertifyUserItemBinding>(binding) {

    var mData: CarCertifyUserItemVO2? = null

    fun setCertifyImage(vo: CarCertifyUserItemVO2?) {
        // Hides all three views first, because a recycled holder may still show the previous row's
        // certification.
        gone(binding.cuAuthorMotorContainer)
        gone(binding.imgCertify)
        gone(binding.cuBrief)
        val brief = vo?.brief ?: ""
        binding.cuBrief.text = brief
        binding.cuBrief.visibility = if (brief.isEmpty()) View.GONE else View.VISIBLE
        // The first certification of type 3 with status 1 replaces the brief
        vo?.certifyList?.forEach {
            // If the second entry has type 3 and status 1, the brief is hidden and that entry's
            // certifyName is shown. The return stops the loop, so later entries are not checked.
            if (3 == it.type && 1 == it.status) {
                visible(binding.cuAuthorMotorContainer)
                visible(binding.imgCertify)
                gone(binding.cuBrief)
                binding.cuAuthorMotor.text = it.certifyName
                // The icon is looked up from the whole certifyList, not only from the matched
                // entry.
                val resourceId = AuthorCertifyEntity.getCertifyDrawableRes(vo.certifyList)
                ImageLoader.adapterStaticDrawableRes(binding.imgCertify, resourceId)
                return
            }
        }
    }

    override fun setData(vo: CarCertifyUserItemVO2?) {
        super.setData(vo)
        this.mData = vo
        setCertifyImage(vo)
        binding.vo = vo
    }
}
