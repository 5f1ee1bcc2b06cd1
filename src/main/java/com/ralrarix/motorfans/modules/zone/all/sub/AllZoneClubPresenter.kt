/*
 * Builds the club tab of the all-zones screen by stacking three sub data sets under the shared
 * `dataSet`: a fixed join entry, a hot-zone collection and a province-grouped zone list.
 * `fetchRecommendList` fills the first two and `fetchZoneList` fills the third. After the zone
 * list lands, it derives a side-bar alphabet from the province initials and maps each letter to
 * the list index of its section header, so the view can jump to a letter.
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
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class AllZoneClubPresenter(view: Contract.View) :AllZoneSubPresenter(view){
    private val zoneDataSet: RealDataSet<DataSet.Data> =Pandora.real()
    private val hotDataSet: RealDataSet<DataSet.Data> =Pandora.real()
    private val topJoinDataSet: RealDataSet<DataSet.Data> =Pandora.real()
    /**
     * Sub sets are added in display order, so the join entry comes first, then hot zones, then the
     * grouped zones.
     */
    init {
        dataSet.addSub(topJoinDataSet)
        dataSet.addSub(hotDataSet)
        dataSet.addSub(zoneDataSet)
    }
    var alphabet: Array<SideBar.LetterPlus>?=null

    /**
     * Maps each letter to the flat `dataSet` index of a matching `SubSectionVO`. It reads the
     * combined list, so it must run after `zoneDataSet` has been set and its transaction has
     * ended.
     */
    private fun updateAlphaSectionMap(alphabet: Array<SideBar.LetterPlus>?) {
        if(!alphaSectionMap.isEmpty()){
            alphaSectionMap.clear()
        }
        alphabet?.let {
            it.forEach { s ->
                // later sections with the same letter overwrite earlier ones
                dataSet.dataSet.forEachIndexed { i, vo ->
                    if(vo is SubSectionVO && TextUtils.equals(s,vo.alpha)){
                        alphaSectionMap[s.toString()]=i
                    }
                }
            }
        }

        // "热" jumps to index 0, the top of the list, but only when at least one real section was
        // found.
        if(!alphaSectionMap.isEmpty()){
            alphaSectionMap["热"]=0
        }
    }
    /**
     * Builds a letter list such as ["热","H","B"] from zones with initials h, b, h. The `contains`
     * check on the built string skips repeated initials, and zones with null initials add nothing.
     * An empty input returns an empty array with no "热".
     */
    private fun buildAlphabet(list: List<HotZoneEntity>):Array<SideBar.LetterPlus>{
        if(list.isEmpty()) return emptyArray()
        val builder=StringBuilder("热,")
        list.forEach {
            it.provinceInitials?.uppercase()?.let{
                if(!builder.toString().contains(it)) builder.append(it).append(",")
            }
        }
        // The builder always ends with a comma, so dropping trailing empties removes the blank
        // last token.
        val strings = builder.toString().split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
        return SideBar.LetterPlus.of(strings)
    }

    /**
     * `groupBy` keeps first-appearance order, so sections follow the input order rather than the
     * alphabet. For example, [H 河南, B 北京, H 河南] yields a 河南/H header with two items, then a 北京/B
     * header with one item.
     */
    private fun groupByProvince(list: List<HotZoneEntity>): ArrayList<DataSet.Data> {
        val cache=ArrayList<DataSet.Data>()
        list.groupBy { "${it.provinceInitials?.uppercase()},${it.province}" }.forEach {
            // The key is "INITIALS,province", so `pi[0]` is the initials and `pi[1]` the province.
            // The header is built with the province first.
            it.key.split(",").let{ pi->
                cache.add(RegionalSubSectionVO2.Impl(pi[1],pi[0]))
            }
            it.value.forEach {zone->
                cache.add(ZoneIndexRecommItemVO2.Impl(zone))
            }
        }
        return cache
    }
    /**
     * The join entry is shown at once, before the request starts. The recommendations are
     * requested with the user id and the current city name.
     */
    override fun fetchRecommendList() {
        dataSet.startTransaction()
        // The join entry is set on every call, independent of the request result.
        topJoinDataSet.setData(listOf(ZoneClubTopJoinVO2.Impl()))
        dataSet.endTransaction()

        val city=BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName

        class FetchRecommendListSubscriber : CommonRetrofitSubscriber<List<ZoneEntity>>(){
            override fun onSuccess(t: List<ZoneEntity>?) {
                super.onSuccess(t)
                // A null or empty response leaves `hotDataSet` as it was. A non-empty one becomes
                // a single collection item and scrolls the view to the top.
                t?.let { tt->
                    tt.takeIf { it.isEmpty().not() }?.let{
                        val v=ZoneHotCollectionVO2.Impl("热门圈子", it, 0)
                        dataSet.startTransaction()
                        hotDataSet.setData(listOf(v))
                        dataSet.endTransaction()
                        (view as Contract.View?)?.scrollToTop()
                    }
                }
            }
        }
        val requestDisposable=ZoneApi.Factory.getApi()
                .getClubRecommendList(IUserInfoHolder.userInfo.uid.toString(),city)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(FetchRecommendListSubscriber())
        // Registering the disposable ties the request to the presenter's lifetime.
        addDisposable(requestDisposable)
    }

    override fun fetchZoneList() {
        val fetchZoneList=ZoneApi.Factory.getApi()
                .getClubAllZoneList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<HotZoneEntity>>(){
                    // The error view's retry action re-runs the whole fetch.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        (view as Contract.View?)?.showErrorView {
                            this@AllZoneClubPresenter.fetchZoneList()
                        }
                    }

                    // The state view is dismissed first. A null or empty list then shows the empty
                    // view. Otherwise paging is switched off because the full list arrives in one
                    // response, and the alphabet is rebuilt from the same list.
                    override fun onSuccess(t: List<HotZoneEntity>?) {
                        super.onSuccess(t)
                        (view as Contract.View).dismissStateView()
                        t?.takeIf { it.isEmpty().not() }?.let {
                            (view as Contract.View).loadMoreSupport?.setNoMore()
                            dataSet.startTransaction()
                            zoneDataSet.setData(groupByProvince(it))
                            dataSet.endTransaction()
                            alphabet=buildAlphabet(it)
                            updateAlphaSectionMap(alphabet)
                            (view as Contract.View).bindSideBarInfo(alphabet)
                        } ?:  (view as Contract.View?)?.showEmptyView()
                    }
                })
        fetchZoneList?.let { addDisposable(it) }
    }
}
