/*
 * Binds a CarAgencyContractVO2: it sets the holder and the row on the binding and flushes the
 * layout bindings. It then sets the address text and the visibility of the WeChat, service count
 * and quick-return views from the Agency.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarAgencyContractBinding

class CarAgencyContractViewHolder(val binding: AppVhCarAgencyContractBinding) :
    DataBindingViewHolder<CarAgencyContractVO2, AppVhCarAgencyContractBinding>(binding) {

    var mData: CarAgencyContractVO2? = null

    override fun setData(vo: CarAgencyContractVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()

        // The ?. calls skip any of these views that the binding holds as null.
        vo?.apply {
            binding.vAddrInfoTV?.text = strAddressInfo()
            // INVISIBLE rather than GONE keeps the WeChat view's space in the layout while it is
            // hidden.
            binding.vWechatTV?.visibility =
                if (agencyInfo.displayWeChatButton()) View.VISIBLE else View.INVISIBLE
            binding.vServiceNumTV?.visibility =
                if (agencyInfo.intServiceUserNum() > 0) View.VISIBLE else View.GONE
            // The text is written even when the count is 0 and the view is gone.
            binding.vServiceNumTV?.text =
                String.format("已服务%s人", agencyInfo.intServiceUserNum())
            binding.vQuickTV?.visibility =
                if (agencyInfo.isQuickReturn) View.VISIBLE else View.GONE
        }
    }
}
