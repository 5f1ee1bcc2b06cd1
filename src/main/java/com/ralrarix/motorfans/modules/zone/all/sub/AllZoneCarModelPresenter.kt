/*
 * Fills a sectioned list with a block of hot zones on top and an alphabetical brand list below,
 * and supplies letters for a side index bar. fetchRecommendList loads recommended zones, and
 * fetchRecommendAdList merges ad entries into them before showHotCircles publishes the result.
 * fetchZoneList loads brands, adds their view objects plus a "热" section header to the shared
 * dataSet, then builds the alphabet and maps each letter to a list index. The letter mapping reads
 * indices from dataSet, so it has to run after the brand data has been added.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils
import com.ralrarix.motorfans.modules.carbarn.brand.CarBrandListener
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import ss.ListHelper

class AllZoneCarModelPresenter(view: Contract.View) : AllZoneSubPresenter(view) {
    /**
     * Both sub-sets are attached to dataSet in init, hotCircleSet before brandSet, so each fetch
     * path only has to write its own sub-set.
     */
    private val brandSet = Pandora.real<DataSet.Data>()
    private val hotCircleSet = Pandora.real<DataSet.Data>()

    /**
     * Stays null until brand data has loaded successfully, and is then handed to the view's side
     * bar.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null


    init {
        dataSet.addSub(hotCircleSet)
        dataSet.addSub(brandSet)
    }


    /**
     * 映射字母到SectionId
     */
    private fun mapAlphabetToSection(alphabet: Array<SideBar.LetterPlus>?) {
        // The map is rebuilt from scratch on each call. For every letter it stores the dataSet
        // index of the SubSectionVO whose alpha matches. If several sections match, the last index
        // wins. A null or empty alphabet leaves the map empty.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }
        val noNeedAnchor = alphabet.isNullOrEmpty()
        if (!noNeedAnchor) {
            for (letter in alphabet!!) {
                dataSet.dataSet.forEachIndexed { index: Int, data: DataSet.Data? ->
                    if (data is SubSectionVO && TextUtils.equals(letter, data.alpha)) {
                        alphaSectionMap[letter.toString()] = index
                    }
                }
            }
        }

        // "热" is anchored to index 0 only when at least one letter matched, so the hot entry
        // scrolls to the top of the list.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap["热"] = 0
        }
    }


    private fun showHotCircles(list: List<ZoneEntity>) {
        // At most four zones are shown. setData inside a transaction replaces any earlier hot
        // block instead of appending to it.
        val sublist = list.take(4)
        val impl =
            ZoneHotCollectionVO2.Impl("热门圈子", sublist, 1)
        dataSet.startTransaction()
        hotCircleSet.setData(ListHelper.listOf(impl))
        dataSet.endTransaction()

        // 是否跳转滚动到顶部
        view?.scrollToTop()
    }


    private fun fetchRecommendAdList(zoneList: List<ZoneEntity>) {
        val business = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val province = business.provinceName
        val city = business.cityName
        // Ads are requested for the province and city of the current carport business location.
        val adFlowable =
            AdListPresenter.getAdFlow("181", 1, 20, province, city,null)
        if (adFlowable != null) {
            val disposable = adFlowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                    override fun onNext(list: List<AdInfoBean>?) {
                        // fold ad to zoom list if position is match
                        val zoneListVo = zoneList.toMutableList()
                        if (null != list) {
                            for (adInfoBean in list) {
                                AdTrack.trackAdInfoExp(adInfoBean)
                                // 设置ad info
                                adInfoBean.hoopVO.adInfo = adInfoBean
                                // If a zone with the ad's hoopId is already in the list, the last
                                // such zone is removed so that the hoop does not appear twice.
                                var index = -1
                                zoneListVo.forEachIndexed { zoneIndex: Int, any: ZoneEntity ->
                                    if(any.hoopId == adInfoBean.hoopVO.hoopId){
                                        index = zoneIndex
                                    }
                                }

                                index.takeIf { it > -1 }
                                    ?.apply {
                                        zoneListVo.removeAt(index)
                                    }
                                // Example: zones [A,B,C,D] and an ad for C at position 1. C is
                                // removed to give [A,B,D], and the ad is inserted at index 0 to
                                // give [adC,A,B,D]. A position of 0 or below clamps to the head,
                                // and a position beyond the size appends to the end.
                                var position = adInfoBean.position

                                // 模块position从1开始，而且需要将该坑位让出来，所以position需要-1
                                position--
                                position = position.coerceIn(0, zoneListVo.size)
                                zoneListVo.add(position, adInfoBean.hoopVO)
                            }
                        }
                        showHotCircles(zoneListVo)
                    }

                    // Ad errors are swallowed, and then showHotCircles is never called for this
                    // load.
                    override fun onError(t: Throwable) {}
                    override fun onComplete() {}
                })
            if (null != disposable) {
                addDisposable(disposable)
            }
        } else {
            // With no ad flow available, the zones are shown without ads.
            showHotCircles(zoneList)
        }
    }


    private fun buildAlphabet(list: List<BrandEntity>?): Array<SideBar.LetterPlus> {
        // A null list yields no letters, and mapAlphabetToSection then leaves the map empty.
        if (list == null) return emptyArray()

        // "热" always comes first. The other letters are upper-cased and deduplicated in order of
        // first appearance. For example, alephs b, a, b give "热,B,A,", and the split drops the
        // trailing empty item to give [热, B, A].
        val builder = StringBuilder("热,")
        for (b in list) {
            val t: String = b.aleph.uppercase()
            if (!builder.toString().contains(t)) {
                builder.append(t).append(",")
            }
        }

        // 去掉末尾的空字母
        val strings =
            builder.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return SideBar.LetterPlus.of(strings)
    }

    /*----------------------------------------------------------------------*/

    override fun fetchRecommendList() {
        val disposable =
            ZoneApi.Factory.getApi().getCarModelRecommendList()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>?>() {
                    override fun onSuccess(t: List<ZoneEntity>?) {
                        super.onSuccess(t)
                        if (null != t) {
                            // An empty result is treated like null, so no ad request is made and
                            // the hot block is not refreshed.
                            val list = if (t.isEmpty()) null else t
                            list?.let { fetchRecommendAdList(it) }
                        }
                    }
                })
        addDisposable(disposable)

    }


    override fun fetchZoneList() {

        BrandDataUtils.getInstance()
            .carBrandData(
                object : CarBrandListener {
                    override fun carBrandDataError() {
                        view.dismissStateView()
                        // The retry action re-runs the whole brand load.
                        view.showErrorView { fetchZoneList() }
                    }

                    override fun carBrandDataSuccess(brandList: MutableList<CarBrand>) {
                        view.dismissStateView()
                        var l: List<CarBrand>? = brandList
                        l = if (l.isNullOrEmpty()) null else l
                        if (l != null) {
                            val list = ArrayList<BrandEntity>()

                            for (carBrand in l) list.add(carBrand.convert2BrandEntity())

                            for (brandEntity in list) {
                                brandEntity.tradeIsValid = null
                            }

                            // The brand entries and the "热" header are added in one transaction.
                            // brandSet.addAll appends, so calling this twice adds the brands
                            // again.
                            dataSet.startTransaction()

                            brandSet.addAll(BrandEntity.generateAllBrandVo(list))

                            val hot: DataSet.Data =
                                SubSectionVO("热")
                            dataSet.add(0, hot)

                            dataSet.endTransaction()

                            // This runs after the data is in dataSet, so the section lookup can
                            // find the indices.
                            alphabet = buildAlphabet(list)
                            mapAlphabetToSection(alphabet)

                            view.bindSideBarInfo(alphabet)
                        }
                    }
                },
                view.lifecycleOwner
            )

    }


}
