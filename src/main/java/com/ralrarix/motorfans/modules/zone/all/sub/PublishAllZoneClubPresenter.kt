/*
 * Backs the club tab of the zone picker by loading every club zone for the current user and
 * turning the result into list rows plus a letter side bar. On success, initials are normalised
 * first, the view fills the list, and then the alphabet and the letter-to-row map are built from
 * that same data. The order matters because the section map is found by scanning the rows the view
 * has just added. A failed load shows an error view whose retry calls the fetch again.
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
import java.util.Locale
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneClubPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    var alphabet: Array<SideBar.LetterPlus>? = null

    init {
        // Rows put into realDataSet become visible through the presenter's wrapping dataSet.
        dataSet.addSub(realDataSet)
    }

    /**
     * This tab loads no recommendation list.
     */
    override fun fetchRecommendList() {
    }

    /**
     * Rebuilds the jump table from side-bar letter to row index by scanning for section headers
     * whose initials equal the letter; if several match, the last index wins. The map is cleared
     * first, so an empty alphabet leaves it empty.
     */
    fun updateAlphaSectionMap(alphabet: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) alphaSectionMap.clear()

        if (alphabet.isNullOrEmpty()) return

        alphabet.forEach { letter ->
            dataSet.dataSet.forEachIndexed { index, data ->

                if (data is RegionalSubSectionVO2.Impl && TextUtils.equals(letter, data.provinceInitials)) {

                    alphaSectionMap[letter.toString()] = index
                }
            }
        }
        // firstLetter is mapped to the top only when at least one section was found.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap[firstLetter] = 0
        }
    }

    override fun fetchZoneList() {

        ZoneApi.Factory.getApi().getClubAllZoneList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<HotZoneEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.showErrorView {
                            fetchZoneList()
                        }
                    }

                    override fun onSuccess(t: MutableList<HotZoneEntity>?) {
                        super.onSuccess(t)
                        view.dismissStateView()

                        // A null or empty list shows the empty view instead of rows.
                        if (t == null || t.isEmpty()) {
                            view?.showEmptyView()
                        } else {
                            // The whole list arrives in one call, so paging is switched off.
                            view.loadMoreSupport?.setNoMore()

                            uppercaseProvinceInitials(t)
                            view.setHotData(dataSet, realDataSet, t)

                            alphabet = buildAlphabet(t)
                            updateAlphaSectionMap(alphabet)
                            view.bindSideBarInfo(alphabet)
                        }
                    }
                })
                ?.let { addDisposable(it) }
    }

    /**
     * Null or blank initials become "#", so entries with no province still share one group and one
     * letter.
     */
    fun uppercaseProvinceInitials(t: MutableList<HotZoneEntity>) {
        t.forEach { e ->
            val initials = e.provinceInitials.takeIf { it.isNullOrBlank().not() } ?: "#"
            e.provinceInitials = initials.uppercase()
        }
    }

    /**
     * 构建字母表：以","逗号拼接各省份首字母（去重），头部添加 firstLetter
     */
    fun buildAlphabet(t: MutableList<HotZoneEntity>): Array<SideBar.LetterPlus> {

        // For example, initials G, B, G give "firstLetter,G,B," and so the letters firstLetter, G,
        // B.
        if (t.isNullOrEmpty()) return arrayOf<SideBar.LetterPlus>()

        val stringBuilder = StringBuilder(firstLetter + ",")

        t.forEach {

            // 添加进依赖的字母表数据
            it.provinceInitials?.uppercase(Locale.getDefault())?.let { s ->
                if (!stringBuilder.contains(s)) {
                    stringBuilder.append(s).append(",")
                }
            }
        }

        // 1. 以逗号隔开字母
        val letters = stringBuilder.toString().split(",")

        if (letters.isNullOrEmpty()) return SideBar.LetterPlus.of(*arrayOf<String>())

        // 2. 删除末尾的空字符串
        letters.listIterator(letters.size).let { listIt ->
            while (listIt.hasPrevious()) {
                if (listIt.previous().isEmpty()) {
                    continue
                } else {
                    return SideBar.LetterPlus.of(*letters.subList(0, listIt.nextIndex() + 1).toTypedArray())
                }
            }
        }

        return SideBar.LetterPlus.of(*arrayOf<String>())

    }

    /**
     * 将列表数据，构建成带有子标签的数据列表
     */
    fun buildHotZoneItems(t: MutableList<HotZoneEntity>): ArrayList<DataSet.Data> {
        val arrayList = ArrayList<DataSet.Data>()
        // 根据省份分组
        val groupBy: MutableMap<String, MutableList<HotZoneEntity>> = LinkedHashMap()
        // Keys join initials and province with a comma, and the LinkedHashMap keeps groups in the
        // order of their first entry.
        t.forEach {
            val stringBuilder = StringBuilder().append(it.provinceInitials?.uppercase(Locale.getDefault()))
            stringBuilder.append(",").append(it.province)
            groupBy.getOrPut(stringBuilder.toString()) { ArrayList<HotZoneEntity>() }.add(it)
        }
        // 返回省份分组数据
        groupBy.forEach { (t, u) ->
            val split = t.split(",")
            // Each group gets one header row (province, initials) followed by one item row per
            // zone.
            arrayList.add(RegionalSubSectionVO2.Impl(split[1], split[0]))
            u.forEach {
                arrayList.add(PublishZoneIndexRecommItemVO2.Impl(it))
            }
        }

        return arrayList
    }

}
