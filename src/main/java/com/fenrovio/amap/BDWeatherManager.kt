/*
 * Turns a city name into real-time weather and maps weather phenomenon strings to drawable icons.
 * getCityWeather first uses findAdCode, a one-result POI search in the city, to get a district
 * code. It then passes that code to requestWeather and reports through BDWeatherResultCallback
 * with onSuccess or onFailed. Icon lookup scans the weathers list built in init, in insertion
 * order. Each Baidu search instance is created per call and destroyed in its own listener after
 * the callback fires.
 */
package com.fenrovio.amap

import android.content.Context
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.weather.WeatherDataType
import com.baidu.mapapi.search.weather.WeatherSearch
import com.baidu.mapapi.search.weather.WeatherSearchOption

/**
 * 天气数据信息
 */
class BDWeatherManager {

    /**
     * Ordered table searched front to back by getWeatherResId; the first entry whose name list
     * contains the input wins.
     */
    private val weathers = ArrayList<BDWeather>()

    init {
        this.weathers.add(
            BDWeather("多云", R.drawable.weather_duoyun, listOf(
                "多云"
            ))
        )
        this.weathers.add(
            BDWeather("龙卷风", R.drawable.weather_longjuanfeng, listOf(
                "龙卷风"
            ))
        )
        this.weathers.add(
            BDWeather(
                "雨", R.drawable.weather_rain, listOf<String>(
                    "阵雨",
                    "雷阵雨",
                    "雷阵雨伴有冰雹",
                    "雨夹雪",
                    "小雨",
                    "中雨",
                    "大雨",
                    "暴雨",
                    "大暴雨",
                    "特大暴雨",
                    "冻雨",
                    "小到中雨",
                    "中到大雨",
                    "大到暴雨",
                    "暴雨到大暴雨",
                    "大暴雨到特大暴雨",
                    "雨",
                )
            )
        )
        this.weathers.add(BDWeather("沙尘暴", R.drawable.weather_shachengbao, listOf(
            "沙尘暴", "浮尘", "扬沙", "强沙尘暴",
        )))
        this.weathers.add(BDWeather("晴", R.drawable.weather_sun, listOf(
            "晴"
        )))
        this.weathers.add(BDWeather("风", R.drawable.weather_wing, listOf(
            "飑"
        )))
        this.weathers.add(BDWeather("雾", R.drawable.weather_wu, listOf(
            "雾", "浓雾", "轻雾", "强浓雾", "大雾", "特强浓雾"
        )))
        this.weathers.add(BDWeather("雾霾", R.drawable.weather_wumai, listOf(
            "中度霾", "霾", "重度霾", "严重霾"
        )))
        this.weathers.add(BDWeather("雪", R.drawable.weather_xue, listOf(
            "阵雪",
            "小雪",
            "中雪",
            "大雪",
            "暴雪",
            "小到中雪",
            "中到大雪",
            "大到暴雪",
            "弱高吹雪",
            "雪"
        )))
        this.weathers.add(BDWeather("阴", R.drawable.weather_yin, listOf(
            "阴"
        )))
        // Catch-all entry: its null list makes containsType return true for any name, so it must
        // stay last or it would shadow every entry after it.
        this.weathers.add(BDWeather("未知", R.drawable.weather_weizhi, null))
    }

    /**
     * Matches exact strings only: "小雨" returns the rain drawable, while a name in no list, such as
     * "冰雹", reaches the catch-all entry and gets weather_weizhi. Because that entry matches
     * everything, the elvis fallback is reached only if the list has no catch-all entry.
     */
    fun getWeatherResId(weatherName: String): Int {
        return weathers.firstOrNull { it.containsType(weatherName) }?.resId ?: unknownWeatherResId
    }

    val unknownWeatherResId: Int
            get() = R.drawable.weather_weizhi

    fun getCityWeather(
        context: Context, cityName: String, callback: BDWeatherResultCallback
    ) {
        // A null or blank district code ends the flow with onFailed, and no weather request is
        // sent.
        findAdCode(cityName) { adCode->
            if (!adCode.isNullOrBlank()){
                requestWeather(adCode, cityName, callback)
            }else{
                callback.onFailed(cityName)
            }
        }
    }

    /**
     * Searches POIs in the city, using the city name as the keyword. It passes the first result's
     * adCode to callback as a string, or null when the result, its list, the first item or its
     * code is null or empty. The list and detail result listeners apply the same checks, and each
     * then destroys the search.
     */
    fun findAdCode(city: String, callback: (String?) -> Unit){
        val search = PoiSearch.newInstance()
        search.setOnGetPoiSearchResultListener(object: OnGetPoiSearchResultListener {
            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
                if (result != null) {
                    val list = result.poiDetailInfoList
                    if (!list.isNullOrEmpty()) {
                        val adCode = list[0]?.adCode?.toString()
                        if (adCode == null || adCode.isEmpty()) {
                            callback(null)
                        } else {
                            callback(list[0].adCode?.toString())
                        }
                    } else {
                        callback.invoke(null)
                    }
                } else {
                    callback.invoke(null)
                }
                search.destroy()
            }

            override fun onGetPoiResult(result: PoiResult?) {
                //获取POI检索结果
                if (result != null) {
                    val list = result.allPoi
                    if (!list.isNullOrEmpty()) {
                        val adCode = list[0]?.adCode?.toString()
                        if (adCode == null || adCode.isEmpty()) {
                            callback(null)
                        } else {
                            callback(list[0]?.adCode?.toString())
                        }
                    } else {
                        callback.invoke(null)
                    }
                } else {
                    callback.invoke(null)
                }
                search.destroy()
            }

            @Deprecated("father Deprecated")
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            }

        })

        // pageCapacity(1) limits the reply to one POI, so only the top match's adCode is used.
        val option = PoiCitySearchOption()
            .city(city)  //必填
            .keyword(city)//必填
            .pageCapacity(1)
        search.searchInCity(option)
    }

    fun requestWeather(adCode: String, cityName: String, callback: BDWeatherResultCallback){
        // Requests real-time data for the district code; the listener reads only realTimeWeather,
        // which matches this data type.
        val option = WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_REAL_TIME).districtID(adCode)
        // 初始化
        val search = WeatherSearch.newInstance()
        // 设置回调函数
        search.setWeatherSearchResultListener {
            // On success, phenomenon becomes desc and sensoryTemp is turned into a string for
            // temp; on any error only cityName is reported. The search is destroyed after either
            // branch.
            if(it.error == SearchResult.ERRORNO.NO_ERROR){
                val realtimeWeather = it.realTimeWeather
                val desc = realtimeWeather.phenomenon
                val temp = realtimeWeather.sensoryTemp.toString()
                callback.onSuccess(cityName, TransformWeather(desc, temp))
            }else{
                callback.onFailed(cityName)
            }
            search.destroy()
        }
        // 发起请求
        search.request(option)
    }

    /**
     * 简化天气描述
     */
    fun getSimpleName(name: String?): String {
        // Returns "未知" for null or blank input and shortens two compound names, for example
        // "大暴雨到特大暴雨" to "大暴雨". Any other name is returned unchanged.
        var simpleName = name
        if (simpleName.isNullOrBlank()) {
            simpleName = "未知"
        } else if (simpleName == "雷阵雨伴有冰雹") {
            simpleName = "雷阵雨"
        } else if (simpleName == "大暴雨到特大暴雨") {
            simpleName = "大暴雨"
        }
        return simpleName
    }

}
