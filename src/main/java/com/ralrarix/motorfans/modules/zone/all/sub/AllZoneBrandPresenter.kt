/*
 * Loads brand zones and a recommended hot-zone list from ZoneApi and shows them as one list with a
 * letter side bar. The parent's dataSet holds two sub data sets: a single hot-circle row first,
 * then province-letter headers, each followed by its zone rows. After either sub data set changes,
 * mapAlphaSections rebuilds alphaSectionMap, which maps each side-bar letter to the adapter index
 * of its header. The recommended list can pass through an ad request first, which places ad-backed
 * zones at given positions.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import java.util.Locale

class AllZoneBrandPresenter(view: Contract.View) : AllZoneSubPresenter(view) {

    /**
     * Side-bar key for the hot section; mapAlphaSections maps it to index 0, and buildAlphabet
     * always puts it first.
     */
    private val firstLetter = "热"

    val brandDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    val hotDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Built by fetchZoneList and reused by showHotCircleList so that the section map can be
     * remapped after the hot row changes.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null



    /**
     * Adding hotDataSet first places the hot row ahead of all brand sections in dataSet.
     */
    init {
        dataSet.addSub(hotDataSet)
        dataSet.addSub(brandDataSet)
    }

    override fun getFirstLetter(): String = firstLetter

    /**
     * Compares every letter with every row in dataSet, so it must run after any data set change,
     * because indices shift. If a letter has no matching header, it gets no entry.
     */
    fun mapAlphaSections(alphabet: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }

        if (alphabet?.isNotEmpty() == true) {
            for (letter in alphabet) {
                for ((i, data) in dataSet.dataSet.withIndex()) {
                    if (data is RegionalSubSectionVO2.Impl) {
                        if (TextUtils.equals(letter, data.provinceInitials)) {
                            alphaSectionMap[letter.toString()] = i
                        }
                    }
                }
            }
        }
        // The hot key is added only when at least one brand header matched, so a map with only the
        // hot key never occurs.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap[firstLetter] = 0
        }
    }

    /**
     * Null or blank initials become "#" and the rest are upper-cased, so "b" becomes "B" and " "
     * becomes "#". This must run before grouping so that such zones share one "#" section.
     */
    fun normalizeProvinceInitials(list: List<HotZoneEntity>) {
        list.forEach {
            it.provinceInitials = (it.provinceInitials?.takeIf { it.isNotBlank() } ?: "#").uppercase(Locale.ROOT)
        }
    }

    override fun fetchZoneList() {
        val self = this@AllZoneBrandPresenter
        val zoneListSubscriber = object : CommonRetrofitSubscriber<List<HotZoneEntity>>() {
            override fun onSuccess(t: List<HotZoneEntity>?) {
                super.onSuccess(t)
                self.view.dismissStateView()

                // A null or empty response shows the empty view and leaves the earlier brand data
                // in place. Any non-empty response is the whole list, so load-more is turned off.
                if (t.isNullOrEmpty()) {
                    self.view?.showEmptyView()
                    return
                } else {
                    self.view.loadMoreSupport?.setNoMore()
                }

                normalizeProvinceInitials(t)

                // The brand rows are set before mapAlphaSections runs, because the indices it
                // records come from the rows now in dataSet.
                self.dataSet.startTransaction()
                self.brandDataSet.setData(groupByProvinceInitials(t))
                self.dataSet.endTransaction()

                self.alphabet = buildAlphabet(t)

                mapAlphaSections(self.alphabet)

                self.view.bindSideBarInfo(self.alphabet)
            }

            override fun onFailure(t: RetrofitException?) {
                super.onFailure(t)
                // The retry callback starts the whole request again.
                self.view?.showErrorView {
                    self.fetchZoneList()
                }
            }
        }

        val disposable = ZoneApi.Factory.getApi()
                .getBrandZoneList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(zoneListSubscriber)
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    override fun fetchRecommendList() {
        val self = this@AllZoneBrandPresenter
        val recommendListSubscriber = object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
            override fun onSuccess(t: List<ZoneEntity>?) {
                super.onSuccess(t)
                // An empty recommend result leaves the hot section as it is.
                if (!t.isNullOrEmpty()) {
                    self.fetchAdsThenShow(t)
                }
            }
        }

        addDisposable(
                ZoneApi.Factory.getApi()
                        .getBrandZoneRecommendList(IUserInfoHolder.userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(recommendListSubscriber)
        )
    }

    fun fetchAdsThenShow(list: List<ZoneEntity>) {
        val self = this@AllZoneBrandPresenter
        val businessMerge = BusinessLocationManager.SingleHolder.getInstance().carportBusiness

        // When no ad flow is returned, the plain list is shown at once.
        val flow = AdListPresenter.getAdFlow("182", 1, 20, businessMerge.provinceName, businessMerge.cityName, null)
        if (flow != null) {
            val subscriber = flow
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(t: List<AdInfoBean>?) {
                            // Each emission starts again from a fresh copy of the original list,
                            // so ads from an earlier emission do not pile up.
                            val dataList: MutableList<ZoneEntity> = list.toMutableList()
                            t?.forEach {
                                AdTrack.trackAdInfoExp(it)
                                it.hoopVO.run {
                                    adInfo = it
                                }

                                // Finds the last entry with the ad's hoopId so the ad-backed zone
                                // replaces it rather than appearing twice. For five zones and an
                                // ad at position 2 whose hoop is at index 4, index 4 is removed
                                // and the ad's hoop is inserted at index 1.
                                var index = -1
                                dataList.forEachIndexed { eachIndex, zoneEntity ->
                                    if (zoneEntity.hoopId == it.hoopVO.hoopId) {
                                        index = eachIndex

                                    }
                                }
                                if (index > -1) {
                                    dataList.removeAt(index)
                                }

                                // position is 1-based: position 1 inserts at index 0. Positions
                                // outside 1 to the current size plus one are clamped to that range.
                                dataList.add((it.position - 1).coerceIn(0, dataList.size), it.hoopVO)
                            }

                            self.showHotCircleList(dataList)
                        }

                        override fun onComplete() = Unit

                        override fun onError(t: Throwable) = Unit

                    }
                    )
            subscriber?.run {
                self.addDisposable(this)
            }
        } else {
            showHotCircleList(list)
        }
    }

    fun showHotCircleList(list: List<ZoneEntity>) {
        // Only the first four zones are shown. The hot data set is cleared first so that it always
        // holds exactly one row.
        val takeList = list.take(4)
        dataSet.startTransaction()
        hotDataSet.clearAllData()
        hotDataSet.add(HotBrandZoneListVO2.Impl(title = "热门圈子", zoneList = takeList, letter = firstLetter))
        dataSet.endTransaction()
        // The hot row moves every brand header down by one, so the section map is rebuilt. If the
        // brand list has not loaded yet, alphabet is null and the map is left empty.
        mapAlphaSections(alphabet)
        view?.scrollToTop()
    }

    fun buildAlphabet(list: List<HotZoneEntity>): Array<SideBar.LetterPlus> {
        if (list.isEmpty()) return emptyArray()
        // Collects distinct initials in order of first appearance, each followed by a comma. For
        // initials B, A, B it builds "热,B,A,".
        val sb = StringBuilder("$firstLetter,")
        list.forEach {
            val item = it.provinceInitials
            if (item != null && !sb.toString().contains(item)) {
                sb.append(item).append(",")
            }
        }

        // Splitting "热,B,A," gives 热, B, A and an empty string. The loop below cuts the array
        // after its last non-empty element, so the trailing empty string is dropped.
        val array = sb.toString().split(",")
        if (array.isEmpty()) return SideBar.LetterPlus.of(*emptyArray<String>())

        for (index in array.indices.reversed()) {
            if (array[index].isNotEmpty()) {
                val realData = array.take(index + 1).toTypedArray()
                return SideBar.LetterPlus.of(*realData)
            }
        }
        return SideBar.LetterPlus.of(*emptyArray<String>())
    }

    /**
     * 按照省份首字母分组,返回DataSet数据
     */
    fun groupByProvinceInitials(list: List<HotZoneEntity>): ArrayList<DataSet.Data> {
        val sections = ArrayList<DataSet.Data>()

        // mutableMapOf keeps insertion order, so sections follow the order of first appearance,
        // the same order that buildAlphabet uses.
        val letterItems = mutableMapOf<String, ArrayList<HotZoneEntity>>()

        list.forEach {
            val letter = it.provinceInitials ?: ""
            letterItems.getOrPut(letter) { arrayListOf() }.add(it)
        }

        // Each group adds a header row followed by its zone rows. For zones z1 (B), z2 (A) and z3
        // (B) the result is header B, z1, z3, header A, z2.
        letterItems.forEach {

            sections.add(RegionalSubSectionVO2.Impl(province = it.key, provinceInitials = it.key))
            it.value.forEach {
                sections.add(ZoneIndexRecommItemVO2.Impl(it))
            }
        }

        return sections
    }


}
