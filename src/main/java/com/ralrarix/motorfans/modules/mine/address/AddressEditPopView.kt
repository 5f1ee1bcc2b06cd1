/*
 * Shows a dropdown list of address suggestions under the address edit form and reports the picked
 * row to one listener. Rows come from the stored OrderAddressEntity list or from a PoiInfo list
 * passed to addAddress. setStateType clears the rows and rebuilds them: type "0" keeps one entity
 * per namePhoneStr() key, and type "1" keeps one per decryptMobile. initData must run first,
 * because the show methods build rows only from dataList and listener. A click hands the entity
 * and a type string to the listener, then hides the whole view.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.baidu.mapapi.search.core.PoiInfo
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppViewAddressLocationItemBinding
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneBinding
import com.ralrarix.motorfans.databinding.AppViewAddressPhoneItemBinding

class AddressEditPopView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Source for both show methods, set by initData; while null, a show call only clears the rows.
     */
    var dataList: List<OrderAddressEntity>? = null
    //0姓名 1电话 2地址
    var type: String = ""
    /**
     * Receives the chosen entity and a type string: the current type field for saved entries, or
     * "2" for POI rows.
     */
    var listener: ((OrderAddressEntity, String) -> Unit)? = null
    var binding: AppViewAddressPhoneBinding

    init {
        // attachToParent is true, so the inflated layout is already a child of this view; rows go
        // into its content container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_view_address_phone, this, true)
    }

    /**
     * Number of rows currently listed; 0 after a rebuild with null or empty data.
     */
    fun getChildViewCount() = binding.content.childCount

    fun setStateType(type: String) {
        // Repeating the current type keeps the existing rows, so a new list from initData only
        // shows once the type changes or a show method is called directly.
        if (this.type == type) return
        this.type = type
        when (type) {
            "0" -> {
                showPhonesByName()
            }
            "1" -> {
                showPhonesByMobile()
            }
            "2" -> {

            }

        }
    }

    /**
     * Lists saved entries with name and phone. set.add returns false for a key already seen, so
     * the first entry per key wins and input order is kept: keys k1, k1, k2 give two rows, the
     * first and the third.
     */
    fun showPhonesByName() {
        binding.content.removeAllViews()
        dataList?.let {
            val set = hashSetOf<String>()
            val list = arrayListOf<OrderAddressEntity>()
            for (entity in it) {
                if (set.add(entity.namePhoneStr())) {
                    list.add(entity)
                }
            }
            for (orderAddressEntity in list) {
                // Inflated without a parent and added to content at the end of each pass.
                val binding = DataBindingUtil.inflate<AppViewAddressPhoneItemBinding>(LayoutInflater.from(context), R.layout.app_view_address_phone_item, null, false)
                binding.nameEt.setText(orderAddressEntity.shippingPerson)
                binding.phoneEt.setText(orderAddressEntity.decryptMobile)
                binding.parent.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        // Reads the type field at click time, which matches the mode these rows
                        // were built for.
                        listener?.invoke(orderAddressEntity, type)
                        this@AddressEditPopView.gone()
                    }
                })
                this.binding.content.addView(binding.root)
            }
        }
    }

    /**
     * Same as showPhonesByName, but the key is the phone alone: entries (X, 138…), (Y, 138…)
     * collapse to the X row.
     */
    fun showPhonesByMobile() {
        binding.content.removeAllViews()
        dataList?.let {
            val set = hashSetOf<String>()
            val list = arrayListOf<OrderAddressEntity>()
            for (entity in it) {
                if (set.add(entity.decryptMobile)) {
                    list.add(entity)
                }
            }
            for (orderAddressEntity in list) {
                val binding = DataBindingUtil.inflate<AppViewAddressPhoneItemBinding>(LayoutInflater.from(context), R.layout.app_view_address_phone_item, null, false)
                binding.nameEt.setText(orderAddressEntity.shippingPerson)
                // The name is set but hidden, so each row shows only the phone.
                binding.nameEt.gone()
                binding.phoneEt.setText(orderAddressEntity.decryptMobile)
                binding.parent.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        listener?.invoke(orderAddressEntity, type)
                        this@AddressEditPopView.gone()
                    }
                })
                this.binding.content.addView(binding.root)
            }
        }
    }


    fun initData(list: List<OrderAddressEntity>?, listener: (OrderAddressEntity, String) -> Unit) {
        // Only stores; no rows appear until setStateType or a show method runs.
        this.dataList = list
        this.listener = listener
    }

    /**
     * Replaces the rows with one per PoiInfo, showing its name and address; only the first row
     * shows the title header.
     */
    fun addAddress(list: List<PoiInfo>) {
        binding.content.removeAllViews()
        list.forEachIndexed { index, poiInfo ->
            val binding = DataBindingUtil.inflate<AppViewAddressLocationItemBinding>(LayoutInflater.from(context), R.layout.app_view_address_location_item, this, false)
            if (index == 0) {
                binding.title.visible()
            } else {
                binding.title.gone()
            }
            binding.address.text = poiInfo.name
            binding.subAddress.text = poiInfo.address
            binding.parent.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    listener?.let {
                        // A fresh entity that carries only the POI; type "2" is reported, and the
                        // type field is left unchanged.
                        val entity = OrderAddressEntity()
                        entity.poiItem = poiInfo
                        it.invoke(entity, "2")
                    }
                    this@AddressEditPopView.gone()
                }
            })
            this.binding.content.addView(binding.root)
        }
    }


}
