/*
 * Shows a full-width drop-down of string pairs with one entry marked selected. Construction builds
 * Pandora Impl2 items behind a RecyclerView adapter. showAsDropDown reselects an entry by name
 * before showing. An item click reselects that item, hands its pair to the listener and closes the
 * popup; tapping the shadow view also closes it.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingPopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.popup.PopupUtil
import com.ralrarix.motorfans.databinding.BaseSortPopupBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleItemInteract
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVHCreator
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankTitleVO2.Impl2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class BaseSortPopup private constructor(
    context: Context,
    binding: BaseSortPopupBinding,
    var list: List<Pair<String, String>>?,
    width: Int,
    height: Int
) : DataBindingPopupWindow<BaseSortPopupBinding>(context, binding, width, height) {

    companion object {
        /**
         * The constructor is private, so this factory is the way to build a popup, sized to full
         * width and wrapped height.
         */
        fun create(context: Context, list: List<Pair<String, String>>?): BaseSortPopup {
            val binding: BaseSortPopupBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context),
                R.layout.base_sort_popup,
                null,
                false
            )
            return BaseSortPopup(
                context,
                binding,
                list,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Builds a separate popup the same way as the companion factory; a null context fails at the
     * non-null assertion.
     */
    fun create(context: Context?, list: List<Pair<String, String>>?): BaseSortPopup {
        val binding: BaseSortPopupBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(context!!),
            R.layout.base_sort_popup,
            null,
            false
        )
        return BaseSortPopup(
            context,
            binding,
            list,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    private var adapter: RvAdapter2<PandoraRealRvDataSet<Impl2>>? = null


    override fun setContentViewId(): Int {
        return R.layout.base_sort_popup
    }

    override fun bindView() {
    }


    private fun bindListeners() {
        binding.vShadowView.setOnClickListener {
            dismiss()
        }
    }


    private var selectedIndex: Int = 0

    private var listener: ((Pair<String, String>) -> Unit)? = null

    private var dataSet: PandoraRealRvDataSet<Impl2>? = null

    /**
     * Runs after the property initializers above it, in declaration order, so dataSet, adapter and
     * selectedIndex already hold their defaults and the values set here are not overwritten;
     * moving those declarations below this block would reset them.
     */
    init {
        this.setBackgroundDrawable(ColorDrawable())
        this.initDataSet()
        this.bindListeners()
        binding.executePendingBindings()
    }

    private fun initDataSet() {

        this.dataSet =
            PandoraRealRvDataSet<ZoneRankTitleVO2.Impl2>(Pandora.real())
        this.adapter = RvAdapter2<PandoraRealRvDataSet<Impl2>>(dataSet)
        this.dataSet?.let { dataSetNonNull ->
            dataSetNonNull.registerDVRelation(
                Impl2::class.java,
                ZoneRankTitleVHCreator(object : ZoneRankTitleItemInteract {
                    // Selection is updated by name before the listener sees the pair; an item with
                    // a null pair still closes the popup without calling the listener.
                    override fun onItemClick(vo: ZoneRankTitleVO2) {
                        notifyData(vo.name)
                        vo.pair?.also { listener?.invoke(it) }
                        this@BaseSortPopup.dismiss()
                    }
                }, BuryPointContextWrapper.createDefault())
            )

            adapter?.also { adapter ->
                Pandora.bind2RecyclerViewAdapter(dataSetNonNull.dataSet, adapter)
                binding.recycler.layoutManager = LinearLayoutManager(context)
                binding.recycler.adapter = adapter
                // The predicate receives an item index; with three items, index 2 gives 2 + 1 == 3
                // and is the only true case.
                binding.recycler.addItemDecoration(
                    Divider.generalRvDividerM14(
                        context,
                        1
                    ) { i: Int ->
                        // no divider after the last item
                        i + 1 == dataSetNonNull.count
                    }
                )
            }

        }

        // selectedIndex is still 0 here, so the first pair starts selected; a null or empty list
        // adds nothing.
        list?.forEachIndexed { index, pair ->

            dataSet?.add(
                Impl2(pair, index == selectedIndex)
            )
        }
        dataSet?.notifyChanged()
    }

    /**
     * Marks every item whose name equals s and clears the rest; selectedIndex ends at the last
     * match, or stays unchanged if none match. For names A and B with s = B, only B is selected
     * and selectedIndex becomes 1. Any element that is not Impl2 throws at the cast.
     */
    private fun notifyData(s: String?) {
        dataSet?.dataSet?.forEachIndexed { index, any ->
            any as Impl2
            if (any is ZoneRankTitleVO2) {
                any.select = any.name == s
            }
            if (any.name == s) {
                selectedIndex = index
            }
        }
        dataSet?.notifyChanged()
    }


    fun setOnSelectClickListener(listener: ((Pair<String, String>) -> Unit)?) {
        this.listener = listener
    }

    fun showAsDropDown(view: View?, pair: Pair<String, String>?) {
        // A null pair passes an empty string; the popup then opens under the view with zero
        // offsets.
        this.notifyData(pair?.first ?: "")
        PopupUtil.showAsDropDown(this, view, 0, 0)
    }
}
