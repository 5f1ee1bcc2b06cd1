/*
 * Loads the regional tab of the all-zone screen: a hot-zone block and the full zone list grouped
 * by province, held in two sub-sets of the inherited dataSet. fetchRecommendList replaces hotSet
 * with one collection item. fetchZoneList replaces regionalSet with section headers and zone rows.
 * It then builds a letter index from the province initials and maps each letter to the list
 * position of its header for the view's side bar. Because that map reads positions from dataSet,
 * it is rebuilt only after the new items are in place.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import ss.ListHelper

class AllZoneRegionalPresenter(view: Contract.View):AllZoneSubPresenter(view) {

    val regionalSet = Pandora.real<DataSet.Data>();
    val hotSet = Pandora.real<DataSet.Data>()
    var alphabet:Array<SideBar.LetterPlus>? = null

    init {
        // Adding hotSet first keeps the hot block above all regional rows, which is why the "热"
        // entry can point at position 0.
        dataSet.addSub(hotSet)
        dataSet.addSub(regionalSet)
    }


    /**
     * 更新索引跟跳转位置的对应关系Map
     */
    private fun updateAlphaSectionMap(alphabet:Array<SideBar.LetterPlus>?) {
        // The map is rebuilt from scratch on every load, so letters from an earlier response never
        // survive.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }
        if (alphabet?.isNotEmpty() == true) {
            // For each letter, every item in the combined dataSet is scanned. A position is
            // recorded only when a section header's alpha equals that letter.
            alphabet.forEach { letter ->
                dataSet.dataSet.forEachIndexed { index, data ->
                    if (data is SubSectionVO && TextUtils.equals(letter, data.alpha)) {
                        alphaSectionMap[letter.toString()] = index
                    }
                }
            }
        }
        if (alphaSectionMap.isNotEmpty()) {
            // "热" is added only when at least one letter matched a header, and it always points at
            // the top of the list.
            alphaSectionMap["热"] = 0
        }
    }

    /**
     * 构造索引
     */
    private fun buildAlphabet(dataList:List<HotZoneEntity>): Array<SideBar.LetterPlus> {
        if (dataList.isEmpty()) return emptyArray()

        // The index always starts with "热". Initials follow the order in which they first appear
        // in dataList, with no sorting. Example: initials g, B, g give "热,G,B,".
        val stringBuilder = StringBuilder("热,")
        dataList.forEach {
            it.provinceInitials?.uppercase()?.let { pi ->
                if (!stringBuilder.toString().contains(pi)) {
                    stringBuilder.append(pi).append(",")
                }
            }
        }
        val apb = stringBuilder.toString()
        val result:List<String> = apb.split(",")
            .let {
                // Splitting "热,G,B," yields ["热","G","B",""]. Cutting after the last non-empty
                // entry drops the trailing blank, leaving ["热","G","B"].
                val lastIndex = it.indexOfLast { s -> s.isNotEmpty() }
                if (lastIndex<0) {
                    emptyList()
                } else it.subList(0,lastIndex+1)
            }
        return result
            .toTypedArray()
            .let { strArray->
                SideBar.LetterPlus.of(*strArray)
            }
    }

    /**
     * 构造地域Items
     */
    private fun buildRegionalItems(dataList: List<HotZoneEntity>): ArrayList<DataSet.Data?> {
        val items = arrayListOf<DataSet.Data?>()

        // The key joins the upper-cased initial and the province with a comma. groupBy keeps keys
        // in first-appearance order, so sections follow the response order. A null initial becomes
        // the text "null".
        dataList.groupBy {
            val pi = it.provinceInitials?.uppercase()
            "$pi,${it.province}"
        }
            .forEach{ (t, u) ->
                run {
                    // splits[0] is the initial and splits[1] is the province. They are passed to
                    // the header as (province, initial).
                    val splits = t.split(",")
                    items.add(
                        RegionalSubSectionVO2.Impl(splits[1], splits[0])
                    )
                    // Each header is followed by its group's zones. Example: G/广东 A, B/北京 C, G/广东
                    // D gives header 广东, A, D, then header 北京, C.
                    u.forEach { zoneEntity ->
                        items.add(
                            ZoneIndexRecommItemVO2.Impl(zoneEntity)
                        )
                    }
                }
            }
        return items
    }

    /**
     * The request sends the user id plus the current business location's coordinates, province and
     * city, each converted to a string.
     */
    override fun fetchRecommendList() {
        addDisposable(
            ZoneApi.Factory.getApi().getRegionalRecommendList(
                IUserInfoHolder.userInfo.uid.toString(),
                BusinessLocationManager.SingleHolder.instance.carportBusiness.latitude.toString(),
                BusinessLocationManager.SingleHolder.instance.carportBusiness.longitude.toString(),
                BusinessLocationManager.SingleHolder.instance.carportBusiness.provinceName.toString(),
                BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName.toString()
            ).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<ZoneEntity>>(){
                    override fun onSuccess(response: List<ZoneEntity>?) {
                        super.onSuccess(response)
                        // A null or empty response leaves the existing hot block unchanged.
                        if (!response.isNullOrEmpty()) {
                            // The whole response becomes a single collection item rather than one
                            // row per zone.
                            val item = ZoneHotCollectionVO2.Impl("热门圈子", response, 0)
                            // The transaction wraps the replacement so the change is published as
                            // one update.
                            dataSet.startTransaction()
                            hotSet.setData(ListHelper.listOf(item))
                            dataSet.endTransaction()
                            // Scrolls to position 0, where the hot block sits.
                            view?.scrollToTop()
                        }
                    }

                })
        )
    }

    /**
     * The whole regional list comes in one request, with no page number.
     */
    override fun fetchZoneList() {
        ZoneApi.Factory.getApi().getRegionalAllZoneList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<List<@JvmSuppressWildcards HotZoneEntity>>(){
                override fun onSuccess(response: List<HotZoneEntity>?) {
                    super.onSuccess(response)
                    view.dismissStateView()
                    if (null == response || response.isEmpty()) {
                        // The previous list is kept as it was; only the empty view is shown.
                        view?.showEmptyView()
                    } else {
                        // Load-more is switched off because this single request returns
                        // everything.
                        view.loadMoreSupport?.setNoMore()
                        dataSet.startTransaction()
                        // Items are added before the alphabet map is built, because that map reads
                        // positions from dataSet. The list replaces the previous one.
                        regionalSet.setData(buildRegionalItems(response))
                        dataSet.endTransaction()
                        alphabet = buildAlphabet(response)
                        updateAlphaSectionMap(alphabet)
                        view.bindSideBarInfo(alphabet)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry action on the error view reruns this same request.
                    view?.showErrorView {
                        fetchZoneList()
                    }
                }
            })?.let { addDisposable(it) }
    }
}
