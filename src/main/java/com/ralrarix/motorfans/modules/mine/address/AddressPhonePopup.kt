/*
 * Shows a popup that is half the screen width by default and lists receivers from dataList as
 * inflated rows inside the content LinearLayout. A tapped row reports its entry, together with the
 * current type string, through listener. initView must have found the container first, or both
 * show methods return without doing anything. setStateType picks how rows are drawn. For "0" there
 * is one row per distinct shippingPerson with name and phone, and a tap dismisses the popup. For
 * "1" every entry gets a phone-only row, and the popup stays open on tap.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneItemBinding

class AddressPhonePopup constructor(context: Context?, var dataList:List<OrderAddressEntity>, var listener: (OrderAddressEntity,String) -> Unit, view: View? = null, width: Int = ScreenUtil.getScreenWidth(context) / 2, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) : BasePopupWindow(context, view, width, height) {
    var type = ""
    var linearLayout: LinearLayout? = null
    override fun setContentViewId() = R.layout.app_view_address_phone
    override fun initView() {
        animationStyle = R.style.AnimViewTop
        linearLayout = contentView.findViewById(R.id.content)
    }
    override fun initData() {

    }

    override fun initListener() {
    }

    /**
     * 去重展示收货人信息
     * 只展示：收货人、电话
     */
    fun showUniquePhones(){
        val layout = linearLayout ?: return
        // Clears earlier rows so that switching between the two modes rebuilds the list instead of
        // adding to it.
        layout.removeAllViews()
        // HashSet.add returns false for a name it has already seen, so only the first entry per
        // shippingPerson is kept. For example, persons A, B, A give two rows, and A's row shows
        // the phone of the first A.
        val set = HashSet<String>()
        val list = ArrayList<OrderAddressEntity>()
        dataList.forEach {
            val b = set.add(it.shippingPerson)
            if (b){
                list.add(it)
            }
        }
        list.forEach {orderAddressEntity ->
            val binding = DataBindingUtil.inflate<AppViewAddressPhoneItemBinding>(LayoutInflater.from(context), R.layout.app_view_address_phone_item, null, false)
            binding.nameEt.text = orderAddressEntity.shippingPerson
            binding.phoneEt.text = orderAddressEntity.shippingMobile
            binding.parent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Passes the type that is current at tap time, not the type in use when the
                    // row was built.
                    listener(orderAddressEntity,type)
                    dismiss()
                }

            })
            layout.addView(binding.root)
        }
    }

    /**
     * 展示收货人信息
     * 只展示：电话
     */
    fun showPhonesWithoutNames(){
        val layout = linearLayout ?: return
        layout.removeAllViews()
        dataList.forEach {orderAddressEntity ->
            val binding = DataBindingUtil.inflate<AppViewAddressPhoneItemBinding>(LayoutInflater.from(context), R.layout.app_view_address_phone_item, null, false)
            binding.nameEt.text = orderAddressEntity.shippingPerson
            // The name is still set but its view is hidden, so each row shows only the phone.
            binding.nameEt.gone()
            binding.phoneEt.text = orderAddressEntity.shippingMobile
            binding.parent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    listener(orderAddressEntity,type)
                }

            })
            layout.addView(binding.root)
        }
    }

    fun setStateType(type: String){
        // Passing the same type again returns early, so the rows are not rebuilt. Types other than
        // "0" and "1" are stored but draw nothing, and the rows already shown stay in place.
        if (this.type == type){
            return
        }
        this.type = type
        if (type == "0"){
            showUniquePhones()
        }else if (type == "1"){
            showPhonesWithoutNames()
        }
    }
}
