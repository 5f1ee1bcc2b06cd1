/*
 * Holds the query parameters for the other-tab product list, with defaults of channel 0, order
 * type 1 and order sort 2. convertToMap flattens them into string parameters, and the setters
 * switch the channel and sort fields.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName

class RequestMallPlatformOther {

    @SerializedName("page")
    var page:String? = null //当前页

    @SerializedName("limit")
    var limit:String? = null

    //商品渠道
    @SerializedName("channel")
    var channel:String? = "0"

    //导航位Id
    @SerializedName("navigationId")
    var navigationId:String? = null
    //排序类型
    @SerializedName("orderType")
    var orderType:String? = "1"

    //排序方式
    @SerializedName("orderSort")
    var orderSort:String? = "2"

    @SerializedName("secondCategory")
    var secondCategory:String?= null //二级分类

    @SerializedName("firstCategory")
    var firstCategory:String?= null //一级分类

    @SerializedName("shopId")
    var shopId : String ?= null

    var firstCategoryName :String ?= null //一级分类名称

    var secondCategoryName : String ?= null

    /**
     * Null values become empty strings, so all nine keys are always present; the two category name
     * fields are not included.
     */
    fun convertToMap() : ArrayMap<String, String> {
        val params = ArrayMap<String, String>()
        params.put("page",page.orEmpty())
        params.put("limit",limit.orEmpty())
        params.put("channel",channel.orEmpty())
        params.put("navigationId",navigationId.orEmpty())
        params.put("orderType",orderType.orEmpty())
        params.put("orderSort",orderSort.orEmpty())
        params.put("secondCategory",secondCategory.orEmpty())
        params.put("firstCategory",firstCategory.orEmpty())
        params.put("shopId",shopId.orEmpty())
        return params
    }

    /**
     * Only "0" to "3" are accepted; any other value leaves channel unchanged.
     */
    fun setChannelStr(channelStr:String){
        when(channelStr){
            "0"-> channel ="0"
            "1"-> channel ="1"
            "2"-> channel ="2"
            "3"-> channel ="3"
        }
    }

    /**
     * convertToMap sends these empty sort fields as empty strings, and getOrderStr returns an
     * empty string for them.
     */
    fun setCleanDefalutType(){
        orderType = ""
        orderSort = ""
    }

    fun setDefalutType(){
        orderType = "1"
        orderSort ="2"
    }


    //排序类型 1综合 2最新 3售价 4优惠券 5补贴由高到低 6券后价 8销量 9到手价
    fun getOrderStr():String{
        // Null, or any code not listed below such as 7, leaves the empty string.
        var str = ""
        when(orderType){
            "1"->str="综合"
            "2"->str="最新"
            "3"->str="售价"
            "4"->str="优惠券"
            "5"->str="补贴由高到低"
            "9"->str= "到手价"
            "6"-> str= "券后价"
            "8"->str="销量"
        }
        return str
    }

}
