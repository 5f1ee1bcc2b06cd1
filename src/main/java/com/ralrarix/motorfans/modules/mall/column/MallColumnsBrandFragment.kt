/*
 * Shows brands as an alphabetical list in a RecyclerView, with sticky letter headers and a side
 * letter bar that stay in step in both directions. The brand list comes in through the fragment
 * arguments and is read by getIntentInfo. initView sets up the data set, the adapter and the
 * sticky decoration. initData sorts the brands into letter groups and fills both the list and the
 * side bar. initListener makes a side-bar touch scroll the list and makes scrolling move the
 * side-bar selection. Every path reads rows by index from the one shared dataSet.
 */
package com.ralrarix.motorfans.modules.mall.column

import android.os.Bundle
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.vh.MallBrandLineItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBrandLineVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBrandLineVO2
import com.zennerel.emotofine.R
import java.io.Serializable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.rvdecoration.StickyDecoration

/**
 * 品牌
 */
class MallColumnsBrandFragment : AbsViewPagerFragment() {

    companion object {
        const val EXTRA_BRAND = "extra_brand"
        fun newInstance(data: List<MallBrandEntity>): MallColumnsBrandFragment {
            val args = Bundle()
            // The cast fails at runtime if the list passed in is not itself Serializable.
            args.putSerializable(EXTRA_BRAND, data as Serializable)
            val fragment = MallColumnsBrandFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var brands: List<MallBrandEntity>? = null

    private var sideBar: SideBar? = null

    override fun getIntentInfo() {
        // If the argument is missing, brands stays null and initData adds nothing. The element
        // type is not checked here.
        brands = arguments?.get(EXTRA_BRAND) as? List<MallBrandEntity>
    }

    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.mall_column_brand_list
    }

    override fun initView() {

        sideBar = rootView?.findViewById(com.ralrarix.motorfans.R.id.side_bar)
        sideBar?.visible()

        recyclerView = rootView?.findViewById(com.ralrarix.motorfans.R.id.recyclerView)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            animation = null

            // Each MallBrandLineVO2.Impl row is bound through this creator. A click opens the
            // brand page by id and then logs the tracking event. When the fragment has no context,
            // it returns before either step.
            dataSet.registerDVRelation(
                    MallBrandLineVO2.Impl::class.java,
                    MallBrandLineVHCreator(object : MallBrandLineItemInteract {
                        override fun onItemClick(i: Int, vo: MallBrandLineVO2) {
                            val ctx = this@MallColumnsBrandFragment.context ?: return
                            MallBrandActivity.actionStart(ctx, vo.item.id, "")

                            MotorLogManager.track(
                                    "A_SC0450002563",
                                    Pair.create("type1", "品牌"),
                                    Pair.create("type2", vo.item.brandName)
                            )
                        }
                    })
            )

            val adapter = RvAdapter2(dataSet)
            // Binding the real data set to the adapter makes later changes to dataSet reach the
            // RecyclerView.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            setAdapter(adapter)

            // Headers are grouped by the letter returned for each position. Rows that share a
            // letter sit next to each other only because initData sorts them first.
            addItemDecoration(
                    StickyDecoration.Builder
                            .init {
                                getGroupLetter(it)
                            }
                            .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(requireContext(), 25F))
                            .setGroupBackground(ContextCompat.getColor(requireContext(), R.color.cf8f9fb))
                            .setGroupTextSize(DisplayUtils.sp2px(requireContext(), 12F))
                            .setGroupTextColor(ContextCompat.getColor(requireContext(), R.color.c666D7F_cbbbbbb))
                            .setDividerHeight(0)
                            .setTextSideMargin(DisplayUtils.convertDpToPx(requireContext(), 15F))
                            .build()
            )
        }




    }

    override fun initData() {
        // An empty list is handled the same as a missing one, so first() below always has an
        // element.
        val list = brands?.takeUnless {
            it.isEmpty()
        }

        if (null != list) {

            val entities = sortByLetter(list)

            // The adds are wrapped in one transaction, and the adapter is then refreshed once in
            // full.
            dataSet.startTransaction()

            dataSet.addAll(entities.map { MallBrandLineVO2.Impl(it) })

            dataSet.endTransaction()
            recyclerView?.adapter?.notifyDataSetChanged()

            // The side-bar letters follow the sorted order, and the first brand's letter starts
            // out selected.
            sideBar?.az = buildLetterArray(entities)
            sideBar?.setChoosed(entities.first().firstLetter)
        }
    }

    override fun initListener() {
        sideBar?.itemLookup = object : SideBar.ItemLookup {

            // The colours are resolved once, when the lookup object is created, and not on every
            // decor call.
            var pressTextColor = ContextCompat.getColor(requireContext(), R.color.cffffff)
            var normalTextColor = ContextCompat.getColor(requireContext(), R.color.c666D7F_cbbbbbb)
            var normalPressBg = ContextCompat.getColor(requireContext(), R.color.c333333_C7C9D0)
            var leadingBg = ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.transparent)

            // A pressed letter gets light text on the press background. Every other letter gets
            // the normal text colour on a transparent background.
            override fun decor(i: Int, letter: CharSequence, pressed: Boolean, delegate: SideBar.LookupDecorDelegate) {
                delegate.setShowFirstRedBg(true)
                if (pressed) {
                    delegate.setTextColor(pressTextColor)
                    delegate.setBackgroundColor(normalPressBg)
                } else {

                    delegate.setTextColor(normalTextColor)
                    delegate.setBackgroundColor(leadingBg)
                }
                delegate.setBgAntiAlias(true)
            }
        }


        sideBar?.setOnTouchingLetterChangedListener { s: String? -> onLetterTouched(s) }
        sideBar?.enableSelected(true)

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On each scroll, the letter of the first visible row becomes the selected side-bar
            // entry. Rows that are not MallBrandLineVO2 or have no letter leave the selection
            // unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val manager = recyclerView.layoutManager as? LinearLayoutManager
                if (null != manager) {

                    val position = manager.findFirstVisibleItemPosition()

                    val data = dataSet.getDataByIndex(position) as? MallBrandLineVO2
                    data?.item?.firstLetter?.let {
                        sideBar?.setChoosed(it)
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // The side bar's own cleanup runs before the base class tears the view down.
        sideBar?.onDestroy()
        super.onDestroyView()
    }

    private fun onLetterTouched(s: String?) {
        if (null == s) return

        scrollToLetter(s)
    }

    /**
     * A property initializer runs at construction, so dataSet already exists when initView
     * registers against it, even though it is declared further down.
     */
    private var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    // Brands without a letter get "#" and go after the sorted ones
    private fun sortByLetter(list: List<MallBrandEntity>): MutableList<MallBrandEntity> {

        // A letter counts as missing when it is null or blank. The "#" written next changes the
        // entity objects themselves, which are shared with the argument list.
        val noLetters = list
                .filter {
                    (null == it.firstLetter) or (it.firstLetter?.isBlank() == true)
                }.toMutableList()

        noLetters.forEach {
            it.firstLetter = "#"
        }

        val remains = list.toMutableList()
        remains.removeAll(noLetters)

        if (remains.isNotEmpty()) {

            // The sort compares strings and is stable, so brands with the same letter keep their
            // incoming order. For example, letters B, "", null, A become A, B, #, #.
            val moveLetters = remains.sortedBy { it.firstLetter }.toMutableList()

            moveLetters.addAll(noLetters)

            return moveLetters
        } else {
            return noLetters
        }


    }

    /**
     * Collects each distinct letter in order of first appearance. For example, A, A, B, # builds
     * "A,B,#," and then splits into A, B, #.
     */
    private fun buildLetterArray(list: List<MallBrandEntity>): Array<out SideBar.LetterPlus> {

        val sb = StringBuilder()

        list.forEach {
            val letter = it.firstLetter ?: "#"

            // This checks for the letter as a substring of the text built so far.
            if (sb.contains(letter)) return@forEach

            sb.append(it.firstLetter)
            sb.append(",")
        }

        return SideBar.LetterPlus.of(sb.removeSuffix(",").split(",").toTypedArray())
    }

    private fun scrollToLetter(s: String) {

        // Finds the first row whose letter equals the touched one. If no row matches,
        // scrollToIndex stays -1 and nothing scrolls.
        val dataCount = dataSet.count

        var scrollToIndex = -1

        for (i in 0 until dataCount) {
            val data = dataSet.getDataByIndex(i)
            if (data is MallBrandLineVO2 && data.item?.firstLetter == s) {
                scrollToIndex = i
                break
            }
        }

        if (scrollToIndex > -1) {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                // An offset of 0 places the matched row at the top of the list.
                scrollToPositionWithOffset(scrollToIndex, 0)
            }
        }

    }

    /**
     * Rows that are not brand rows, or that have no letter, return null.
     */
    private fun getGroupLetter(i: Int): String? {
        val item = (dataSet.getDataByIndex(i)) as? MallBrandLineVO2
        return item?.item?.firstLetter
    }
}
