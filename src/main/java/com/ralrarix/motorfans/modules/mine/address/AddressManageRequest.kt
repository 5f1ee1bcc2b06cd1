/*
 * Turns one address entity into the string form map that saveAddress sends. setData copies fields
 * from the entity and replaces null text with "". requestParams reads those fields back in a fixed
 * key order.
 */
package com.ralrarix.motorfans.modules.mine.address

import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class AddressManageRequest {
    var autherid: String = ""
    var province: String = ""
    var city: String = ""
    var country: String = ""
    var address: String = ""
    var person: String = ""
    var mobile: String = ""
    var defaultShipping: String = ""
    var addressId: String = ""
    var provinceCode: String = ""
    var cityCode: String = ""
    var countyCode: String = ""

    val requestParams: Map<String, String>
        get() {
            val map: MutableMap<String, String> = LinkedHashMap()
            // autherid is always the current user's uid; the autherid field is not read here.
            map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
            map["province"] = province
            map["city"] = city
            map["country"] = country
            map["address"] = address
            map["person"] = person
            map["mobile"] = mobile
            map["defaultShipping"] = defaultShipping
            map["addressId"] = addressId
            map["provinceCode"] = provinceCode
            map["cityCode"] = cityCode
            map["countyCode"] = countyCode
            return map
        }

    /**
     * The three code fields are not set here and keep their earlier values, which is "" on a new
     * instance; numeric fields become text, so shippingDefault 1 becomes defaultShipping "1".
     */
    fun setData(vo: OrderAddressEntity): AddressManageRequest {
            this.province = vo.shippingProvince ?:""
            this.city = vo.shippingCity?:""
            this.country = vo.shippingCounty?:""
            this.address = vo.shippingAddress?:""
            this.person = vo.shippingPerson?:""
            this.mobile = vo.decryptMobile?:""
            this.defaultShipping = vo.shippingDefault.toString()
            this.addressId = vo.shippingAddressId.toString()
        return  this
    }
}
