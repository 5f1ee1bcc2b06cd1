/*
 * Builds a digit-and-letter keyboard as a RecyclerView grid of 75 columns in which each key spans
 * 6 columns and spacer items pad the rows. initView links the Pandora data set to an RvAdapter2,
 * registers creators for keys, spacers and the delete key, sets the span lookup, and fills four
 * rows: digits, two letter rows and a bottom row ending in delete. Key taps reach
 * listener.onItemClick with the key text, and delete taps reach onDelClick. setBlockStr replaces
 * the keys reported as ignored and rebinds every item.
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

class NumLetterController(private val context: Context) {
    var listener: MotorKeyboardListener? = null

    private val columnCount = 75
    /**
     * Uses integer division: a 1080 px wide screen gives 14 px cells, so keys are 84 px wide and
     * 89 px high (84 × 1.0667 = 89.6).
     */
    private val cellSize = ScreenUtil.getScreenWidth(context) / columnCount
    private val itemWidth = 6 * cellSize
    private val itemHeight = (itemWidth * 1.0667f).toInt()

    private val numberKeys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
    private val letterRowQ = listOf("Q", "W", "E", "R", "T", "Y", "U", "O", "P")
    private val letterRowA = listOf("A", "S", "D", "F", "G", "H", "J", "K", "L")
    private val letterRowZ = listOf("Z", "X", "C", "V", "B", "N", "M")
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val blockedKeys = mutableListOf<String>()

    /**
     * Adds a leading spacer of 6, each letter followed by a spacer of 1, a delete key built with
     * 13 and a trailing spacer of 6. With those arguments as span counts, the row uses 6 + 7 × 7 +
     * 13 + 6 = 74 of the 75 columns.
     */
    fun buildBottomRow(source: List<String>): List<DataSet.Data> {
        val vos = mutableListOf<DataSet.Data>()
        vos.add(KeyboardSpaceVO2.Impl(6))
        source.forEach {
            vos.add(
                KeyBoardVO2.Impl(
                    text = it,
                    width = itemWidth,
                    height = itemHeight
                )
            )
            vos.add(KeyboardSpaceVO2.Impl(1))
        }
        vos.add(
            KeyboardDelVO2.Impl(
                itemHeight,
                13
            )
        )
        vos.add(KeyboardSpaceVO2.Impl(6))
        return vos
    }

    /**
     * Spacers of 3 at both ends and 1 between keys give 3 + 10 × 6 + 9 + 3 = 75, which fills the
     * row exactly.
     */
    fun buildNumberRow(source: List<String>): List<DataSet.Data> {
        val vos = mutableListOf<DataSet.Data>()
        vos.add(KeyboardSpaceVO2.Impl(3))
        source.forEachIndexed { index, key ->
            vos.add(
                KeyBoardVO2.Impl(
                    text = key,
                    width = itemWidth,
                    height = itemHeight,
                )
            )
            if (index < source.size - 1) {
                vos.add(KeyboardSpaceVO2.Impl(1))
            }
        }
        vos.add(KeyboardSpaceVO2.Impl(3))
        return vos
    }

    /**
     * Spacers of 6 at both ends and 1 between keys: nine letters use 6 + 54 + 8 + 6 = 74 columns.
     * The next row's leading spacer does not fit in the one column left, so the grid wraps.
     */
    fun buildLetterRow(source: List<String>): List<DataSet.Data> {
        val vos = mutableListOf<DataSet.Data>()
        vos.add(KeyboardSpaceVO2.Impl(6))
        source.forEachIndexed { index, value ->
            vos.add(
                KeyBoardVO2.Impl(
                    text = value,
                    width = itemWidth,
                    height = itemHeight
                )
            )
            if (index < source.size - 1) {
                vos.add(KeyboardSpaceVO2.Impl(1))
            }
        }
        vos.add(KeyboardSpaceVO2.Impl(6))
        return vos
    }

    fun initView(recyclerView: RecyclerView?) {
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        dataSet.registerDVRelation(
            KeyBoardVO2.Impl::class.java, KeyBoardVHCreator(
                object : KeyBoardItemInteract {
                    // Returns true for any key whose text is in blockedKeys.
                    override fun isIgnore(vo: KeyBoardVO2, position: Int) =
                        blockedKeys.contains(vo.text)

                    override fun onItemClick(vo: KeyBoardVO2, position: Int) {
                        // Taps are dropped when no listener is set.
                        listener?.onItemClick(vo.text)
                    }
                }
            )
        )

        dataSet.registerDVRelation(KeyboardSpaceVO2.Impl::class.java, KeyboardSpaceVHCreator(null))

        dataSet.registerDVRelation(
            KeyboardDelVO2.Impl::class.java, KeyboardDelVHCreator(
                object : KeyboardDelItemInteract {
                    override fun onItemClick(
                        vo: KeyboardDelVO2,
                        position: Int
                    ) {
                        listener?.onDelClick()
                    }
                }
            )
        )

        recyclerView?.suppressLayout(true)
        recyclerView?.adapter = adapter

        recyclerView?.also {
            val layoutManager = GridLayoutManager(context, columnCount)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // These spans must match the row arithmetic in the build functions; any other
                    // item type takes 1 column.
                    return when (val item = dataSet.getDataByIndex(position)) {
                        is KeyBoardVO2 -> 6
                        is KeyboardDelVO2 -> item.spanCount
                        is KeyboardSpaceVO2 -> item.spanCount
                        else -> 1
                    }
                }
            }
            it.layoutManager = layoutManager
        }
        recyclerView?.addItemDecoration(GridVerticalSpaceItemDecoration(Utility.dip2px(8f)))

        recyclerView?.also {
            // With no item animator, the full-range change in setBlockStr rebinds the keys without
            // change animations.
            it.layoutAnimation = null
            it.itemAnimator = null
        }

        val data = mutableListOf<DataSet.Data>()
        data.addAll(buildNumberRow(numberKeys))
        data.addAll(buildLetterRow(letterRowQ))
        data.addAll(buildLetterRow(letterRowA))
        data.addAll(buildBottomRow(letterRowZ))
        dataSet.setData(data)
    }

    fun setBlockStr(list: List<String>?) {
        blockedKeys.clear()
        // A null or empty list clears every block.
        if (null != list && list.isNotEmpty()) {
            blockedKeys.addAll(list)
        }
        // Notifies every item, so each key is rebound against the new blockedKeys.
        dataSet.notifyItemRangeChanged(0, dataSet.count)
    }
}
