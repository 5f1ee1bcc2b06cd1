/*
 * Holds the keyword and tag lists that BDPoiSearch.doSearchQuery sends as one nearby POI request;
 * createNormal supplies a fixed default set of categories.
 */
package com.fenrovio.amap

class BDPoiParamFactory(val keywordList: List<String>, val tagList: List<String>){

    companion object{

        @JvmStatic
        fun createNormal(): BDPoiParamFactory{
            return BDPoiParamFactory(
                listOf(
                    "公司企业",
                    "房地产",
                    "酒店",
                    "汽车服务",
                    "美食",
                    "购物",
                    "生活服务",
                    "休闲娱乐",
                    "运动健身",
                    "教育培训"
                ),
                listOf(
                    "汽车服务","汽车销售","汽车维修",
                    "摩托车服务","美食","购物",
                    "生活服务","休闲娱乐","运动健身",
                    "医疗","酒店","旅游景点",
                    "房地产","政府机构","教育培训",
                    "交通设施","金融","公司企业",
                    "生活服务"
                )
            )
        }

    }

}
