/*
 * Builds a grid keyboard of short province keys inside a RecyclerView and forwards key and delete
 * taps to a listener. initView registers a view-holder creator for each of the three item types.
 * It then sets a GridLayoutManager whose span lookup reads item types from the shared dataSet.
 * Last, it fills that dataSet from four row builders, which pad keys with space items so they line
 * up on the grid.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 省份简称键盘控制器
 */
class CityController(val context: Context) {

    /**
     * 一行的数量
     */
    private val columnCount = 6 * 10 + 1

    /**
     * 一个单元的宽度
     */
    private val cellWidth = ScreenUtil.getScreenWidth(context) / columnCount

    /**
     * key的宽度 （占4个格子）
     */
    private val keyWidth = 4 * cellWidth

    /**
     * key的默认高度  高宽比 1.5
     */
    private val keyHeight = (1.5f * keyWidth).toInt()

    /**
     * initView lays out each list as its own grid row, in this order: ten keys, ten keys, nine
     * keys, then two keys with the delete key.
     */
    private val firstRegionCities = listOf("京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川")

    private val secondRegionCities = listOf("渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕")

    private val thirdRegionCities = listOf("甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青")

    private val fourthRegionCities = listOf("新", "藏")


    /**
     * The adapter and the span lookup share this set, because getSpanSize reads items from it by
     * adapter position.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Receives each key's text and each delete tap; while it is null, taps are dropped.
     */
    var listener: MotorKeyboardListener? = null

    /**
     * Builds the bottom row: a 4 space lead-in, each key followed by a 1 space, then a 30 space
     * gap before the delete item and a closing 4 space.
     */
    private fun buildRowsWithDelete(cities: List<String>): List<DataSet.Data> {
        val rows = arrayListOf<DataSet.Data>()
        rows.add(KeyboardSpaceVO2.Impl(4))

        cities.forEach {
            rows.add(KeyBoardVO2.Impl(it, keyWidth, keyHeight))
            rows.add(KeyboardSpaceVO2.Impl(1))
        }

        rows.add(KeyboardSpaceVO2.Impl(30))
        rows.add(KeyboardDelVO2.Impl(keyHeight, 10))
        rows.add(KeyboardSpaceVO2.Impl(4))
        return rows
    }

    /**
     * 构建一排KeyBoard
     * @param cities List<String> 的列表
     * @return List<DataSet.Data> 的列表
     */
    private fun buildKeyRows(cities: List<String>): List<DataSet.Data> {
        val rows = arrayListOf<DataSet.Data>()
        // A key counts as 5 spans (from the span lookup) and each space counts by the number it is
        // built with, so ten keys take 1 + 10 × (5 + 1) = 61 spans. That is exactly columnCount,
        // so one call fills one grid row.
        rows.add(KeyboardSpaceVO2.Impl(1))
        cities.forEach {
            rows.add(KeyBoardVO2.Impl(it, keyWidth, keyHeight))
            rows.add(KeyboardSpaceVO2.Impl(1))
        }
        return rows
    }


    private fun buildKeyRowsWithTrailingSpace(cities: List<String>): List<DataSet.Data> {
        val rows = arrayListOf<DataSet.Data>()
        // For the nine-key row, 4 + 9 × 6 + 3 = 61 spans, so the larger lead-in and tail share out
        // the spare spans and the row still fills one grid row.
        rows.add(KeyboardSpaceVO2.Impl(4))
        cities.forEach {
            rows.add(KeyBoardVO2.Impl(it, keyWidth, keyHeight))
            rows.add(KeyboardSpaceVO2.Impl(1))
        }
        rows.add(KeyboardSpaceVO2.Impl(3))
        return rows
    }


    fun initView(view: RecyclerView?) {
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        dataSet.registerDVRelation(KeyBoardVO2.Impl::class.java,
            KeyBoardVHCreator(object : KeyBoardItemInteract {
                // This always returns false, so every key gets the normal text colour chosen in
                // KeyBoardViewHolder.setData.
                override fun isIgnore(vo: KeyBoardVO2, position: Int): Boolean {
                    // vo 为ignore 的时候显示的是#CBCDD0
                    return false
                }

                override fun onItemClick(vo: KeyBoardVO2, position: Int) {
                    listener?.onItemClick(vo.text)
                }
            }))
        dataSet.registerDVRelation(KeyboardSpaceVO2.Impl::class.java, KeyboardSpaceVHCreator(null))
        dataSet.registerDVRelation(KeyboardDelVO2.Impl::class.java,
            KeyboardDelVHCreator(object : KeyboardDelItemInteract {
                override fun onItemClick(vo: KeyboardDelVO2, position: Int) {
                    listener?.onDelClick()
                }
            }))
        view?.adapter = adapter
        // The span count must equal columnCount, the total that the row builders pad to.
        view?.layoutManager = GridLayoutManager(context, columnCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Keys are fixed at 5 spans, delete and space items carry their own spanCount,
                    // and anything else takes 1.
                    val data = dataSet.getDataByIndex(position)
                    return when (data) {
                        is KeyBoardVO2 -> {
                            5
                        }
                        is KeyboardDelVO2 -> {
                            data.spanCount
                        }
                        is KeyboardSpaceVO2 -> {
                            data.spanCount
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }

        view?.addItemDecoration(GridVerticalSpaceItemDecoration(Utility.dip2px(8f)))

        // Rows are appended top to bottom, and each of the first three builders fills a whole grid
        // row, so every following list starts on a new row.
        val datas = arrayListOf<DataSet.Data>()
        datas.addAll(buildKeyRows(firstRegionCities))
        datas.addAll(buildKeyRows(secondRegionCities))
        datas.addAll(buildKeyRowsWithTrailingSpace(thirdRegionCities))
        datas.addAll(buildRowsWithDelete(fourthRegionCities))
        dataSet.setData(datas)
    }
}
