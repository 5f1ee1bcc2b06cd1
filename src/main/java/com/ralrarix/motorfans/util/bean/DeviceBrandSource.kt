/*
 * Describes one phone brand by icon drawable, display name and help page URL, and builds a fixed
 * catalogue of six brands. Each factory returns a new instance, and getAll assembles them into a
 * fresh list.
 */
package com.ralrarix.motorfans.util.bean

import com.ralrarix.motorfans.R

class DeviceBrandSource(
        val iconResId:Int,
        val name:String,
        val ridingUrl:String){

    companion object{

        fun createHuaWei():DeviceBrandSource{
            // The six URLs share one path and differ only in the type query parameter.
            return DeviceBrandSource(R.drawable.hm_ride_hua_wei,"华为","https://wap.ride-help.example/desc/start-help-detail?type=huawei")
        }
        fun createXiaoMi():DeviceBrandSource{
            return DeviceBrandSource(R.drawable.hm_ride_xiao_mi,"小米","https://wap.ride-help.example/desc/start-help-detail?type=mi")
        }
        fun createMeiZu():DeviceBrandSource{
            return DeviceBrandSource(R.drawable.hm_ride_mei_zu,"魅族","https://wap.ride-help.example/desc/start-help-detail?type=meizu")
        }
        fun createOPPO():DeviceBrandSource{
            return DeviceBrandSource(R.drawable.hm_ride_oppo,"OPPO","https://wap.ride-help.example/desc/start-help-detail?type=oppo")
        }
        fun createVIVO():DeviceBrandSource{
            return DeviceBrandSource(R.drawable.hm_ride_vivo,"VIVO","https://wap.ride-help.example/desc/start-help-detail?type=vivo")
        }
        fun createSamSung():DeviceBrandSource{
            return DeviceBrandSource(R.drawable.hm_ride_samsung,"三星","https://wap.ride-help.example/desc/start-help-detail?type=samsung")
        }

        /**
         * Builds a new mutable list on each call, in a fixed order with Huawei first and Samsung
         * last, so callers may reorder or trim it without affecting later calls.
         */
        fun getAll():MutableList<DeviceBrandSource>{
            val list= mutableListOf<DeviceBrandSource>()
            list.add(createHuaWei())
            list.add(createXiaoMi())
            list.add(createMeiZu())
            list.add(createOPPO())
            list.add(createVIVO())
            list.add(createSamSung())
            return list
        }
    }
}
