/*
 * Shows brands grouped under letter section headers, with a side bar of letters for jumping
 * between groups. loadBrands fetches the brands, and bindBrands fills the shared dataSet with a
 * hidden "选" header at index 0, the header and brand items, and then the side bar letters.
 * Touching a side bar letter scrolls the list to the matching header. When the sticky header
 * changes, the side bar highlights that header's letter. initView must find the views before
 * initListener runs, because the sticky decoration dereferences the header container with !!.
 */
package com.ralrarix.motorfans.modules.zone.index

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.group.ISelectCircleBridge
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils
import com.ralrarix.motorfans.modules.carbarn.brand.CarBrandListener
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.vh.InvisibleVH2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.motor.MotorModelZonesActivity
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.ralrarix.motorfans.util.IntentUtil
import java.util.TreeMap
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.DataVhMappingPool
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorModelsFragment : AbsZonesFragment() {

    private var recyclerView: RecyclerView? = null
    private var sideBar: SideBar? = null
    private var stickyHeaderContainer: FakeStickyHeaderContainer? = null

    /**
     * Only written by code outside this file; initView builds its own local adapter and binds that
     * instead.
     */
    internal var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null

    private var selectCircleBridge: ISelectCircleBridge? = null

    var alphabet: Array<SideBar.LetterPlus>? = null

    /**
     * Chooses the tracking event IDs and whether dividers are drawn. It is replaced in
     * getIntentInfo, with TYPE_INTRESTING_ALL as the fallback.
     */
    @Type
    private var type: Int? = TYPE_INTRESTING_ALL

    /**
     * Single source of items for the adapter, the sticky decoration, side bar scrolling and
     * highlighting. Indices in it are adapter positions.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    companion object {
        const val BUNDLE_INT_TYPE = "BUNDLE_INT_TYPE"
        const val TYPE_INTRESTING_ALL = 1
        const val TYPE_INTRESTING_INDEX = 2

        // Stores the type in arguments so it survives fragment recreation; getIntentInfo reads it
        // back.
        fun newInstance(@Type type: Int): MotorModelsFragment = MotorModelsFragment().apply {
            val args = Bundle()
            args.putInt(BUNDLE_INT_TYPE, type)
            arguments = args
        }

        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type
    }

    private fun scrollToAlphaSection(letter: String) {
        MotorLogManager.track(if (type == TYPE_INTRESTING_ALL) "A_FB0178001534" else "A_60193001513")
        // Linear scan that stops at the first header whose alpha matches. If no header matches,
        // the list does not move. Offset 0 places the header at the top edge.
        for ((i, item) in dataSet.realDataSet.withIndex()) {
            if (item is SubSectionVO && item.alpha == letter) {
                layoutManager.scrollToPositionWithOffset(i, 0)
                break
            }
        }
    }

    /**
     * 根据指定位置的Item的字母，高亮SideBar的相应字母
     *
     * @param firstVisibleItemPosition Item索引
     */
    private fun highlightSideBarLetter(firstVisibleItemPosition: Int) {
        // Any exception from the index lookup is logged and swallowed, so a bad position leaves
        // the current highlight unchanged. Items that are not headers also change nothing.
        try {
            val item = dataSet.getDataByIndex(firstVisibleItemPosition)
            if (item is SubSectionVO) {
                sideBar?.setChoosed(item.alpha)
            }
        } catch (ex: Exception) {
            L.e(ex)
        }
    }

    /**
     * For example, with 10 items, position 9 gives 9 + 1 < 10, which is false, so it is treated as
     * the last item.
     */
    private fun hasItemAfter(itemPosition: Int): Boolean =
        (itemPosition + 1 < dataSet.count);

    /**
     * Created on first access and shared by initView and scrollToAlphaSection, so both work on the
     * same layout.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(getContext())
    }


    /**
     * TreeMap keeps the letter keys in sorted order.
     */
    var alphaSectionMap: MutableMap<String, Int> = TreeMap<String, Int>()

    fun buildAlphaSectionMap(alphaBets: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }
        // Scans the whole data set once for each letter, so the cost is letters × items. If
        // several headers carry the same letter, the last index overwrites the earlier ones.
        if (null != alphaBets && alphaBets.isNotEmpty()) {
            for (letter in alphaBets) {
                var index = 0;
                dataSet.realDataSet.forEach {
                    if (it is SubSectionVO && TextUtils.equals(letter, it.alpha)) {
                        alphaSectionMap[letter.toString()] = index;
                    }
                    index++;
                }
            }
        }
        // The "选" key is added only when at least one letter matched. It maps to 0, where
        // bindBrands inserts the "选" header.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap["选"] = 0;
        }

    }

    /**
     * Null input gives an empty array, and "选" always comes first otherwise. Example: alephs "a",
     * "B", "A" give "选,A,B,", which splits to "选", "A", "B" and a trailing "". dropLastWhile
     * removes that empty string. Letters keep the order of their first appearance in the list.
     */
    fun generateAlphaBets(originLst: List<BrandEntity>?): Array<SideBar.LetterPlus> {
        originLst ?: return arrayOf<SideBar.LetterPlus>()
        val alphaBetsSb = StringBuilder("选,")
        originLst.forEach {
            val upperCase = it.aleph.uppercase()
            if (!alphaBetsSb.toString().contains(upperCase)) {
                alphaBetsSb.append(upperCase).append(",")
            }
        }
        return alphaBetsSb.toString().split(Regex(",")).run {
            this.dropLastWhile { it.isEmpty() }.toTypedArray()
        }.run {
            SideBar.LetterPlus.of(this)
        }
    }

    private fun loadBrands() {
        // Tied to viewLifecycleOwner. On error, the error view's retry action calls loadBrands
        // again, so each retry is a full reload.
        BrandDataUtils.getInstance().carBrandData(object : CarBrandListener {
            override fun carBrandDataSuccess(brandList: List<CarBrand>) {
                val brandEntityList: ArrayList<BrandEntity> = ArrayList<BrandEntity>()
                for (carBrand in brandList) {
                    brandEntityList.add(carBrand.convert2BrandEntity())
                }
                bindBrands(brandEntityList)
                dismissStateView()
            }

            override fun carBrandDataError() {
                showErrorView { loadBrands() }
            }
        }, viewLifecycleOwner);
    }

    /**
     * Every brand's tradeIsValid is cleared before the view items are generated from the list.
     */
    private fun bindBrands(list: List<BrandEntity>) {
        for (brand in list){
            brand.tradeIsValid = null;
        }
        // The data replacement and the header insert happen inside one transaction. Inserting at 0
        // shifts every generated item down by one, which matches the "选" entry at side bar
        // position 0.
        dataSet.startTransaction()
        Pandora.setData(dataSet.realDataSet, BrandEntity.generateAllBrandVo(list))
        dataSet.add(0, SubSectionVO("选"))
        dataSet.endTransaction()

        // Runs after the data set is filled, because buildAlphaSectionMap reads header indices
        // from it.
        val alphabets = generateAlphaBets(list)
        buildAlphaSectionMap(alphabets)

        sideBar?.setAz(alphabets)
    }

    override fun initListener() {
        sideBar?.setOnTouchingLetterChangedListener {
            scrollToAlphaSection(it)
        }

        sideBar?.itemLookup = object : SideBar.ItemLookup {

            // Colors are resolved once, when the lookup is created, so requireContext needs the
            // fragment to be attached at that point.
            private val selectedTextColor =
                ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.cffffff)
            private val normalTextColor = ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.th1)
            private val firstTextColor = ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.ce5332c)
            private val selectedBackgroundColor =
                ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.c333333_C7C9D0)
            private val firstBackgroundColor =
                ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.transparent)

            override fun decor(
                position: Int,
                letter: CharSequence,
                selected: Boolean,
                delegate: SideBar.LookupDecorDelegate
            ) {
                // Position 0, the "选" entry, always uses the first-entry colors even when
                // selected. Unselected letters only get a text color, and their background is left
                // as is.
                when {
                    position == 0 -> {
                        delegate.run {
                            setTextColor(firstTextColor)
                            setBackgroundColor(firstBackgroundColor)
                        }
                    }
                    selected -> {
                        delegate.run {
                            setTextColor(selectedTextColor)
                            setBackgroundColor(selectedBackgroundColor)
                        }
                    }
                    else -> delegate.run {
                        setTextColor(normalTextColor)
                    }
                }
                delegate.setBgAntiAlias(true)
            }

        }

        // Both callbacks are empty, so touching a letter shows no overlay label.
        sideBar?.displayWidget = object : SideBar.DisplayWidget {
            override fun show(width: Int, label: CharSequence?) {

            }

            override fun hide() {

            }
        }

        stickyHeaderContainer?.setOnStickyListener {
            highlightSideBarLetter(it)
        }

        // Only SubSectionVO items stick, which includes the 1px "选" header at index 0.
        val stickyDecoration = object : StickyDecorationV2(this.stickyHeaderContainer!!) {
            override fun needStickyForPosition(position: Int): Boolean = when (dataSet.getDataByIndex(position)) {
                is SubSectionVO -> true
                else -> false
            }
        }

        recyclerView?.addItemDecoration(stickyDecoration)

    }

    override fun initView() {
        recyclerView = view?.findViewById<RecyclerView>(R.id.recycler)
        stickyHeaderContainer = view?.findViewById<FakeStickyHeaderContainer>(R.id.fake_stick_header)
        sideBar = view?.findViewById<SideBar>(R.id.brand_selector_sidebar);

        dataSet.registerDVRelation(object : DataVhMappingPool.DVRelation<SubSectionVO> {
            override fun getDataClz(): Class<SubSectionVO> = SubSectionVO::class.java

            // Token "A" marks the "选" header and is drawn as a 1px invisible holder. Every other
            // letter gets "B" and a visible section holder. one2N returns 2, one for each token.
            override fun subTypeToken(data: SubSectionVO): String = if (data.alpha == "选") "A" else "B"

            override fun getVhCreator(subTypeToken: String): ViewHolderCreator {
                return when (subTypeToken) {
                    "A" -> InvisibleVH2.Creator1Px()
                    else -> SubSectionVH.Creator(null, false);
                }
            }

            override fun one2N(): Int = 2

        })

        dataSet.registerDVRelation(
            BrandEntity::class.java,
            BrandCardVH.Creator(object : BrandCardVH.ItemInteract {
                override fun onItemClick(entity: BrandEntity?) {
                    // A missing brand still opens the activity, with empty id and name strings.
                    // Tracking fires only for the two known types.
                    context?.let { ctx ->
                        MotorModelZonesActivity.start(
                            ctx, entity?.brandId?.toString() ?: "",
                            entity?.brandName ?: ""
                        )


                        entity?.let {
                            if (type == TYPE_INTRESTING_ALL) {
                                MotorLogManager.track("A_60193001805", Pair("id", "${it.brandId}"))
                            } else if (type == TYPE_INTRESTING_INDEX) {
                                MotorLogManager.track("A_10282001803", Pair("id", "${it.brandId}"))
                            }
                        }
                    }
                }

                override fun onTAGClick(entity: BrandEntity?) {
                    // Nothing happens without ad info. Otherwise the ad click is tracked first,
                    // then its intent is opened.
                    entity?.adInfoBean?.let { adInfoBean ->
                        AdTrack.trackAdInfoClick(adInfoBean)
                        context?.run {
                            IntentUtil.toIntent(this, adInfoBean)
                        }
                    }
                }

                override fun onItemSaleClick(brandName: String?, seriesName: String?) = Unit;
            })
        )

        val rvAdapter = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)

        // Dividers are added only for TYPE_INTRESTING_INDEX. hasItemAfter marks the final item as
        // last.
        recyclerView?.run {
            layoutManager = this@MotorModelsFragment.layoutManager
            adapter = rvAdapter
            if (type == TYPE_INTRESTING_INDEX) {
                addItemDecoration(
                    Divider.generalRvDividerPlus(
                        this@MotorModelsFragment.context,
                        RecyclerView.VERTICAL,
                        com.zennerel.emotofine.R.drawable.divider_trans_h_44dp,
                        isLastItem = { pos: Int -> !hasItemAfter(pos) }))
            }
        }

        sideBar?.enableSelected(true);

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // resultCode is not checked. A GroupEntity under the "i" extra is forwarded only if
            // the host implemented the bridge in onAttach.
            32553 -> {
                data?.getParcelableExtra<GroupEntity>("i")?.let { o ->
                    selectCircleBridge?.selected(o)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        // The bridge stays null when the host context does not implement it, so forwarding in
        // onActivityResult is skipped.
        if (context is ISelectCircleBridge) {
            selectCircleBridge = context
        }
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The side bar is released before the base class tears down the view.
        sideBar?.onDestroy()
        super.onDestroyView()
    }


    override fun showEmptyView() {
        // With no brands, the side bar is hidden along with showing the empty state.
        sideBar?.gone()
        super.showEmptyView();
    }

    override fun setContentViewId(): Int = R.layout.fragment_circle_motor

    override fun getIntentInfo() {
        // Falls back to TYPE_INTRESTING_ALL when the arguments or the key are missing.
        type = arguments?.getInt(BUNDLE_INT_TYPE, TYPE_INTRESTING_ALL) ?: TYPE_INTRESTING_ALL
    }

    override fun initData() {
        loadBrands()
    }

    override fun initPresenter() {

    }

    override fun mainRv(): RecyclerView? = recyclerView

    override fun onRefreshRequest() {
        // Only scrolls back to the top; it does not reload the data.
        mainRv()?.scrollToPosition(0)
    }

}
