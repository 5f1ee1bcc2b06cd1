/*
 * Loads the brand zone list for the current user and prepares it for a list with a letter side
 * bar. On success the entities' initials are normalized, the data goes to the view, and an
 * alphabet plus a letter-to-position map are built from them before the side bar is bound. State
 * is shared through dataSet (with hotDataSet as a sub-set), alphabet and alphaSectionMap.
 * Normalizing must come first so that no null or blank initial reaches the alphabet.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneBrandPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {
    var alphabet: Array<SideBar.LetterPlus>? = null

    private val hotDataSet = Pandora.real<DataSet.Data>()

    init {
        // Registering hotDataSet under dataSet lets its items be found when scanning
        // dataSet.dataSet.
        dataSet.addSub(hotDataSet)
    }

    /**
     * Maps each alphabet letter to the index of a RegionalSubSectionVO2.Impl in dataSet with
     * matching provinceInitials; if several match, the last index wins.
     */
    private fun buildAlphaSectionMap(targetAlphabet: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }
        if (!targetAlphabet.isNullOrEmpty()) {
            // 建立索引
            targetAlphabet.forEach { x ->
                dataSet.dataSet.withIndex().forEach { y ->
                    if (y.value is RegionalSubSectionVO2.Impl) {
                        val iv = y.value as RegionalSubSectionVO2.Impl
                        if (TextUtils.equals(x, iv.provinceInitials)) {
                            alphaSectionMap[x.toString()] = y.index
                        }
                    }
                }
            }

        }

        // firstLetter points to position 0 only when at least one letter matched, so an unmatched
        // alphabet leaves the map empty.
        if (alphaSectionMap.isNotEmpty()) {
            // 热门品牌
            alphaSectionMap[firstLetter] = 0
        }

    }

    private fun normalizeProvinceInitials(targetEntities: List<HotZoneEntity>) {
        targetEntities.forEach {
            // Null or blank initials become "#", and the rest are uppercased, e.g. "b" becomes
            // "B".
            val initials = it.provinceInitials?.takeIf { e -> e.isNotBlank() }
                ?: "#"
            it.provinceInitials = initials.uppercase()
        }
    }

    fun buildAlphabet(targetEntities: List<HotZoneEntity>): Array<SideBar.LetterPlus> {
        if (targetEntities.isEmpty()) return arrayOf()
        // Starts with firstLetter, then appends each initial not already present in first-seen
        // order, each followed by a comma.
        val sb: StringBuilder = StringBuilder(firstLetter).apply { append(",") }
        targetEntities.forEach {
            it.provinceInitials?.apply {
                if (!sb.contains(this)) {
                    sb.append(this).append(",")
                }
            }
        }
        val content = sb.toString()
        // Initials B, A, B give firstLetter,B,A, which splits with a trailing empty string; the
        // filter keeps entries only up to the last non-empty one.
        val transArray = content.split(",".toRegex()).run {
            if (this.isNotEmpty()) {
                // 去尾
                val lastIndex = this.indexOfLast { it.isNotEmpty() }
                this.filterIndexed { index: Int, _: String -> index <= lastIndex }
            } else
                this
        }.toTypedArray()

        return SideBar.LetterPlus.of(*transArray)
    }

    protected fun groupByProvince(targetEntities: List<HotZoneEntity>): ArrayList<DataSet.Data> {
        val tempList: ArrayList<DataSet.Data> = ArrayList()

        val groupMap: MutableMap<String, MutableList<HotZoneEntity>> = mutableMapOf()

        targetEntities.forEach {
            // mutableMapOf keeps insertion order, so groups follow first-seen initials; null
            // initials fall under an empty key.
            groupMap.getOrPut(it.provinceInitials ?: "") { mutableListOf() }.add(it)
        }

        groupMap.forEach {
            // Each group emits one section header followed by its entities.
            val inflate = RegionalSubSectionVO2.Impl(it.key, it.key)
            tempList.add(inflate)
            it.value.forEach { y -> tempList.add(PublishZoneIndexRecommItemVO2.Impl(y)) }
        }

        return tempList
    }

    override fun fetchZoneList() {
        class ZoneListSubscriber : CommonRetrofitSubscriber<List<HotZoneEntity>>() {
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // The error view's retry action calls fetchZoneList again.
                view?.showErrorView {
                    fetchZoneList()
                }
            }

            override fun onSuccess(list: List<HotZoneEntity>?) {
                super.onSuccess(list)
                view.dismissStateView()
                // A null or empty result shows the empty view and leaves alphabet and the section
                // map unchanged.
                if (list.isNullOrEmpty()) {
                    view?.showEmptyView()
                    return
                }

                view.loadMoreSupport?.setNoMore()

                normalizeProvinceInitials(list)
                view.setHotData(dataSet, hotDataSet, list)

                alphabet = buildAlphabet(list)
                // Runs after setHotData because it scans whatever section items dataSet holds at
                // that moment.
                buildAlphaSectionMap(alphabet)

                view.bindSideBarInfo(alphabet)

            }
        }

        // The request uses the current user's uid, and the subscription is registered through
        // addDisposable.
        ZoneApi.Factory.getApi()
            .getBrandZoneList(IUserInfoHolder.userInfo.uid.toString()).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(ZoneListSubscriber())
            ?.run(this::addDisposable)

    }

    /**
     * Left empty, so the brand tab fetches no recommendations.
     */
    override fun fetchRecommendList() {
        // 无推荐
    }

}
