/*
 * Loads the regional zone list and a regional recommendation block, and builds the letter index
 * for a side bar. fetchZoneList requests all regional zones on an IO scheduler. On success it
 * hands the rows to the view, then derives an alphabet from province initials and maps each letter
 * to a row index in the shared dataSet. fetchRecommendList requests zones for the cached user
 * location and the business province and city, and puts them into recommendDataSet inside a
 * transaction. Each subscription is registered through addDisposable.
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
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneRegionalPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    /**
     * Letters for the side bar, rebuilt on each non-empty zone list load; null until the first
     * one.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null

    private val recommendDataSet = Pandora.real<DataSet.Data>()

    private val hotDataSet = Pandora.real<DataSet.Data>()

    init {
        // Attaches hotDataSet as a sub set of the parent dataSet, so rows written into it appear
        // in the combined list.
        dataSet.addSub(hotDataSet)
    }

    /**
     * Rebuilds alphaSectionMap from scratch: for each letter it scans every row of dataSet and
     * records the index of a SubSectionVO whose alpha equals that letter. Later matches overwrite
     * earlier ones, so a letter that heads two sections maps to the last one. A letter with no
     * matching section gets no entry.
     */
    private fun mapAlphaSections(alphabets: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }
        if (!alphabets.isNullOrEmpty()) {
            val size: Int = alphabets.size
            for (i in 0 until size) {
                val alpha: SideBar.LetterPlus = alphabets[i]
                dataSet.dataSet.forEachIndexed { index, data ->
                    if (data is SubSectionVO) {
                         if (TextUtils.equals(alpha, data.alpha)) {
                             alphaSectionMap[alpha.toString()] = index
                        }
                    }
                }
            }
        }
        //"选"对应列表顶部
        if (alphaSectionMap.isNotEmpty())
            // The entry is added only when at least one letter matched, so an empty map stays
            // empty.
            alphaSectionMap["选"] = 0
    }

    /**
     * 根据城市列表构造磁吸list
     */
    private fun buildAlphabet(args: List<HotZoneEntity>): Array<SideBar.LetterPlus> {
        // No zones gives an empty alphabet, without even the 选 entry.
        if (args.isEmpty()) return arrayOf()
        // The text always starts with 选, and a comma follows each letter, so the finished text
        // ends with a trailing comma.
        val builder = StringBuilder("选,")
        args.forEach {
            val lowerCase = it.provinceInitials?.uppercase()
            // The duplicate check searches the whole text built so far, and zones with a null
            // initial are skipped.
            if (lowerCase != null && !builder.toString().contains(lowerCase)) {
                builder.append(lowerCase)
                builder.append(",")
            }
        }
        val s = builder.toString()
        // For initials g, s, g the text is 选,G,S, and it splits into 选, G, S and a trailing empty
        // string.
        val split = s.split(",")

        // Drops everything after the last non-empty piece, which removes the trailing empty
        // string; the example keeps 选, G, S.
        val lastNonEmpty = split.indexOfLast { it.isNotEmpty() }
        val array = if (lastNonEmpty < 0) {
            emptyList()
        } else {
            split.take(lastNonEmpty + 1)
        }.toTypedArray()
        return SideBar.LetterPlus.of(array)
    }

    /**
     * 处理城市列表分组数据 并转化为vo集合
     */
    private fun groupZonesByProvince(args: List<HotZoneEntity>): ArrayList<DataSet.Data> {
        val dst = ArrayList<DataSet.Data>()
        //地区分组
        val map = mutableMapOf<String, ArrayList<HotZoneEntity>>()
        // mutableMapOf keeps insertion order, so groups come out in the order in which each
        // group's first zone appears in args.
        args.forEach {
            val lowerCase = it.provinceInitials?.uppercase()
            // The key packs initial and province together with a comma; a null initial becomes the
            // text null.
            val key = "$lowerCase,${it.province}"
            val same = map.getOrPut(key) { arrayListOf() }
            same.add(it)
        }
        //转vo
        for (entry in map) {
            // Unpacks the key again: split[0] is the initial and split[1] the province, used for
            // the section header, which is followed by one item row per zone in that group.
            val split = entry.key.split(",")
            dst.add(RegionalSubSectionVO2.Impl(split[1], split[0]))
            entry.value.forEach {
                dst.add(PublishZoneIndexRecommItemVO2.Impl(it))
            }
        }
        return dst
    }


    override fun fetchRecommendList() {
        val cacheUserLocation = LocationManager.getCacheUserLocation()
        ZoneApi.Factory.getApi()
                .getRegionalRecommendList(IUserInfoHolder.userInfo.uid.toString(), cacheUserLocation.latitude.toString(),
                        cacheUserLocation.longitude.toString(), BusinessLocationManager.SingleHolder.instance.carportBusiness.provinceName.toString(), BusinessLocationManager.SingleHolder.instance.carportBusiness.cityName.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
                    override fun onSuccess(args: List<ZoneEntity>?) {
                        super.onSuccess(args)
                        // Null and empty results leave recommendDataSet unchanged and do not
                        // scroll.
                        val arg = if (args.isNullOrEmpty()) null else args
                        arg?.let {
                            // The whole response becomes one collection row with the title 热门地域圈子.
                            val recommendZones = ZoneHotCollectionVO2.Impl("热门地域圈子", it, 0)
                            dataSet.startTransaction()
                            recommendDataSet.data = listOf(recommendZones)
                            dataSet.endTransaction()
                            (view as? PublishContract.View)?.scrollToTop()
                        }
                    }
                })
                .also { addDisposable(it) }
    }


    /**
     * 获取分区列表
     */
    override fun fetchZoneList() {
        ZoneApi.Factory.getApi().getRegionalAllZoneList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<HotZoneEntity>>() {

                override fun onFailure(exx: RetrofitException?) {
                    super.onFailure(exx)
                    // The error view gets a retry action that runs fetchZoneList again.
                    view?.showErrorView { retryFetchZoneList(this@PublishAllZoneRegionalPresenter) }
                }

                override fun onSuccess(args: List<HotZoneEntity>?) {
                    super.onSuccess(args)
                    // The state view is dismissed before the result is checked, so the empty case
                    // and the filled case both start from a cleared state.
                    view.dismissStateView()

                    val result = args
                    if (result == null || result.isEmpty()) {
                        view?.showEmptyView()
                    } else {
                        // The whole list arrives in one response, so load more is marked as
                        // finished.
                        view.loadMoreSupport?.setNoMore()

                        view.setHotData(dataSet, hotDataSet, result)

                        // The alphabet is mapped only after setHotData has received dataSet and
                        // hotDataSet, because mapAlphaSections indexes the rows present in dataSet
                        // at that moment.
                        alphabet = buildAlphabet(result)
                        mapAlphaSections(alphabet)
                        view.bindSideBarInfo(alphabet)
                    }
                }
            })
            ?.apply { addDisposable(this) }
    }

    /**
     * Used as the retry callback from the error view.
     */
    private fun retryFetchZoneList(presenter: PublishAllZoneRegionalPresenter) {
        presenter.fetchZoneList()
    }
}
