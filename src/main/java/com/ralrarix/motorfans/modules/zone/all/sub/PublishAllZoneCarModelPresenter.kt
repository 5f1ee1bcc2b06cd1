/*
 * Fills the publish screen's car-model zone list with a block of recommended zones, the full brand
 * list, and a side-bar letter index for jumping to sections. Two sub data sets are attached to the
 * shared dataSet, and fetchRecommendList and fetchZoneList fill them independently. Each load,
 * once its data is inserted, rebuilds alphaSectionMap, because inserting rows shifts the list
 * positions of the letter headers. The brand load also builds alphabet, which the recommendation
 * callback reuses if brands arrived first.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils
import com.ralrarix.motorfans.modules.carbarn.brand.CarBrandListener
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneCarModelPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    /**
     * Null until brand data arrives, so indexing from the recommendation callback before then
     * leaves alphaSectionMap empty.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null
    private val brandSet:RealDataSet<DataSet.Data> = Pandora.real()
    private val recommendSet: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        // The order of addSub calls fixes the display order of the two sets.
        dataSet.addSub(recommendSet)
        dataSet.addSub(brandSet)
    }

    /**
     * Finds, for each letter, the flat index of the SubSectionVO header with the same alpha; for
     * example, a header "B" at index 7 stores "B" to 7. The map is cleared first so positions from
     * an earlier layout do not survive.
     */
    private fun indexAlphaSections(alphabet: Array<SideBar.LetterPlus>?) {

        if (alphaSectionMap.isNotEmpty()) alphaSectionMap.clear()
        if (alphabet.isNullOrEmpty()) return
        for (letterPlus in alphabet) {
            dataSet.dataSet.forEachIndexed { index, data ->
                if (data is SubSectionVO && TextUtils.equals(letterPlus, data.alpha)) {
                    alphaSectionMap[letterPlus.toString()] = index
                }
            }
        }

        if(alphaSectionMap.isNotEmpty()){
            // The "选" entry jumps to the top of the list, but only when at least one letter header
            // was found.
            alphaSectionMap["选"] = 0
        }
    }

    /**
     * Collects distinct uppercase brand initials in input order after a leading "选"; for example,
     * initials b, a, B give "选,B,A,", which splits to 选, B, A and a trailing empty entry that is
     * removed below.
     */
    private fun buildAlphabet(result: List<BrandEntity>?): Array<SideBar.LetterPlus> =
            if (result == null) emptyArray()
            else {
                val sb = StringBuilder("选,")
                result.forEach {
                    val alpha = it.aleph.uppercase()
                    if (!sb.toString().contains(alpha)) {
                        sb.append(alpha)
                        sb.append(",")
                    }
                }
                // drop trailing empty entries left by the final separator
                val arr = sb.toString().split(",").run {
                    val lastIndex = indexOfLast { it.isNotEmpty() }
                    take(lastIndex + 1)
                }.toTypedArray()
                SideBar.LetterPlus.of(arr)
            }

    override fun fetchRecommendList() {

        val recommendObs = ZoneApi.Factory
                .getApi()
                .carModelRecommendList

        val recommendSubscriber = object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
            override fun onSuccess(t: List<ZoneEntity>?) {
                super.onSuccess(t)
                // A null or empty response leaves recommendSet unchanged and skips reindexing and
                // scrolling.
                t?.takeIf { it.isNotEmpty() }?.let {
                    val hotCollectionVO = ZoneHotCollectionVO2.Impl(
                            "热门车型圈子",
                            it,
                            1
                    )
                    dataSet.startTransaction()
                    recommendSet.setData(listOf(hotCollectionVO))
                    dataSet.endTransaction()
                    // Rerun after the insert because the recommendation block moves every brand
                    // header further down.
                    indexAlphaSections(alphabet)
                    view?.scrollToTop()
                }
            }

        }

        recommendObs
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(recommendSubscriber)
                .apply {
                    // Registered so the request is disposed together with the presenter.
                    addDisposable(this)
                }
    }

    override fun fetchZoneList() {

        val carBrandListener = object : CarBrandListener {
            override fun carBrandDataSuccess(brandList: MutableList<CarBrand>) {

                view.dismissStateView()
                brandList.takeIf { it.isNotEmpty() }?.let {
                    val originList = mutableListOf<BrandEntity>()
                    for (carBrand in brandList) {
                        originList.add(carBrand.convert2BrandEntity())
                    }
                    // tradeIsValid is cleared on every converted brand before the VOs are built.
                    for (brandEntity in originList) brandEntity.tradeIsValid = null

                    dataSet.startTransaction()
                    brandSet.addAll(BrandEntity.generateAllBrandVo(originList))
                    // Inserts the "热" header at position 0 of the combined data set, inside the
                    // same transaction as the brand rows.
                    dataSet.add(0, SubSectionVO("热"))
                    dataSet.endTransaction()
                    alphabet = buildAlphabet(originList)
                    indexAlphaSections(alphabet)
                    // The side bar is bound only after the alphabet and its section index have
                    // been rebuilt.
                    view.bindSideBarInfo(alphabet)
                }
            }

            override fun carBrandDataError() {
                view.dismissStateView()
                // Retrying from the error view starts the whole brand load again.
                view.showErrorView { fetchZoneList() }
            }
        }
        BrandDataUtils.getInstance().carBrandData(carBrandListener, this.view.viewsLifecycleOwner)
    }

}
