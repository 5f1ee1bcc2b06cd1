/*
 * Shows a horizontal strip of model-name filters, led by a default entry named by
 * defaultModelName. bindListData rebuilds the items from a set of names and marks the chosen one.
 * A tap moves the single isSelect mark to the tapped item and reports its name to
 * mOnModelSelectCallBack, sending null for the default entry.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vovh.MModelFilterItemInteract
import com.ralrarix.motorfans.cars.vovh.MModelFilterVHCreator
import com.ralrarix.motorfans.cars.vovh.MModelFilterVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.LinkedHashSet

class MStyleModelSelectView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attr, defStyle) {

    private var darkStyle: Boolean = false

    private val modelDataSet: PandoraRealRvDataSet<MModelFilterVO2.Impl> by lazy {
        PandoraRealRvDataSet<MModelFilterVO2.Impl>(Pandora.real())
    }

    /**
     * After bindListData this holds defaultModelName rather than null when no model was given.
     */
    private var selectedModel: String? = null

    var mOnModelSelectCallBack: ((String?) -> Unit)? = null

    private var rootView: View = LayoutInflater.from(context)
            .inflate(R.layout.m_model_style_filter, this, true)

    private var modelRecyclerView: RecyclerView? = null

    /**
     * Serves both as the first item's label and as the value that maps to a null callback
     * argument.
     */
    private val defaultModelName = "全部身高"

    init {
        modelRecyclerView = rootView.findViewById<RecyclerView>(R.id.vRecyclerView)

        val clickCallBack = object : MModelFilterItemInteract {
            override fun onItemClick(vo: MModelFilterVO2) {

                L.e("miloDev", "mSelectModel = $selectedModel，vo = ${vo.modelName}")
                // Tapping the name that is already selected again does not fire the callback a
                // second time.
                if (selectedModel == vo.modelName) {
                    return
                }

                modelDataSet.let {
                    it.startTransaction()

                    for (model in it.dataSet) {
                        model.isSelect = model.modelName == vo.modelName
                    }

                    it.endTransaction()
                    it.notifyChanged()

                    selectedModel = vo.modelName
                    L.e("miloDev", "mSelectModel = 11111$selectedModel，vo = ${vo.modelName}")
                    // Example: tapping the default entry stores defaultModelName but passes null
                    // to the callback, while tapping a listed name passes that name.
                    mOnModelSelectCallBack?.invoke(if (vo.modelName==defaultModelName) null else vo.modelName)
                    L.e("miloDev", "mSelectModel = 22222$selectedModel，vo = ${vo.modelName}")
                }
            }
        }

        modelDataSet.registerDVRelation(MModelFilterVO2.Impl::class.java,
                MModelFilterVHCreator(clickCallBack))

        val adapter = RvAdapter2(modelDataSet)
        Pandora.bind2RecyclerViewAdapter(modelDataSet.dataSet, adapter)

        modelRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        modelRecyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, 0, com.zennerel.emotofine.R.drawable.divider_trans_8dp, null))
        modelRecyclerView?.adapter = adapter
    }

    /**
     * Example: with set {A, B} and model B, the items are default, A and B, and only B is marked.
     * A model that is not in the set leaves no item marked.
     */
    fun bindListData(list: LinkedHashSet<String>?, model: String? = null) {
        selectedModel = if (model != null && model.isNotEmpty()) model else defaultModelName

        // Hiding the view here does not clear the previous items.
        if (list == null || list.isNotEmpty() == false) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            modelDataSet.let {dataSet->
                dataSet.run {
                    startTransaction()
                    clearAllData()
                    add(MModelFilterVO2.Impl(defaultModelName, selectedModel == null || selectedModel == defaultModelName,darkStyle))

                    list.let {
                        it.forEach {
                            // LinkedHashSet keeps insertion order, so the items follow the
                            // caller's order.
                            add(MModelFilterVO2.Impl(it, selectedModel == it,darkStyle))
                        }
                    }

                    endTransaction()
                    notifyChanged()
                }
            }
        }
    }

    /**
     * Only stores the flag, so call this before bindListData for the items to use it.
     */
    fun setDarkStyle(darkStyle: Boolean) {
        this.darkStyle = darkStyle
    }

}
