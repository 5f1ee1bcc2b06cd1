/*
 * Wraps two one-shot Baidu searches: input suggestions restricted to a city, and POIs near a
 * point. Each call creates its own search instance, registers a listener, sends one request, and
 * passes the result list, which may be null, to a Kotlin callback. The instance is destroyed
 * inside the listener after the callback runs, so it is not usable once a result has arrived.
 */
package com.fenrovio.amap

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption

object BDPoiSearch {

    /**
     * Delivers the suggestion list, or null when the result itself is null, then releases the
     * search that produced it.
     */
    private fun notifySuggestions(listener: (List<SuggestionResult.SuggestionInfo>?) -> Unit, search: SuggestionSearch, result: SuggestionResult?) {
        listener.invoke(result?.allSuggestions)
        search.destroy()
    }

    /** 输入提示  */
    @JvmStatic
    fun doInputSearch(keyword: String, city: String, listener: (List<SuggestionResult.SuggestionInfo>?) -> Unit) {
        val search = SuggestionSearch.newInstance()
        search.setOnGetSuggestionResultListener {
            notifySuggestions(listener, search, it)
        }
        search.requestSuggestion(
            SuggestionSearchOption()
                .city(city) // 限定在某个城市内检索
                .keyword(keyword)// 用来拉取在线建议候选词条的关键字
                .citylimit(true)
        )// 设置城市内检索的结果，true表示严格过滤城市内检索
    }

    /**
     * 查询某经纬度周边poi列表
     */
    @JvmStatic
    fun doSearchQuery(centerPoint: LatLng, param: BDPoiParamFactory, callback: (List<PoiInfo>?) -> Unit){
        val search = PoiSearch.newInstance()
        search.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            // Only this callback destroys the search instance; the detail and indoor callbacks
            // below do nothing.
            override fun onGetPoiResult(result: PoiResult?) {
                //获取POI检索结果
                callback.invoke(result?.allPoi)
                search.destroy()
            }

            @Deprecated("father Deprecated")
            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            }

        })
        // Asks for the first page (pageNum 0) of at most 20 POIs within radius 1500 of
        // centerPoint; keywords are joined with "$" and tags with ",", so ["美食","购物"] gives
        // "美食$购物".
        val option = PoiNearbySearchOption()
            //设置中心点
            .location(centerPoint)
            //设置周边检索半径
            .radius(1500)
            //设置检索关键词
            .keyword(param.keywordList.joinToString("$"))
            //设置Poi检索标签
            .tag(param.tagList.joinToString(","))
            //设置Poi检索的页数
            .pageNum(0)
            //设置每页容量
            .pageCapacity(20)
        //发起检索请求
        search.searchNearby(option)
    }

}
