/*
 * Shows one mall column as a three-wide grid: a full-width title row followed by second-level
 * category cells, then another title row followed by brand cells. newInstance packs the category
 * id, name and both lists into the arguments bundle. initData reads them back and fills dataSet.
 * initView binds that data set to the RecyclerView, sets span sizes and registers a view-holder
 * creator per item type. Category clicks open search and brand clicks open the brand page, and
 * both first log an event with the column name read in initData.
 */
package com.ralrarix.motorfans.modules.mall.column

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.bean.SecondCategoryBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2ItemInteract
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VHCreator
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumn2VO2
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumnTitleVHCreator
import com.ralrarix.motorfans.modules.mall.column.widget.MallColumnTitleVO2
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallColumnBrandVO2
import java.io.Serializable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallColumnsContentFragment : AbsViewPagerFragment() {
    companion object {
        private const val extraCategoryKey = "extra_category"
        private const val extraBrandKey = "ext_brand"
        private const val extraIdKey = "extra_id"
        private const val extraNameKey = "extra_name"
        /**
         * A list is stored only if it is Serializable; otherwise `as? Serializable` yields null,
         * and initData then treats that section as absent, so neither its title row nor its cells
         * are added.
         */
        fun newInstance(firstCategoryId: String, firstCategoryName: String, moreProducts: List<SecondCategoryBean>?, moreBrands: List<MallBrandEntity>?): MallColumnsContentFragment = MallColumnsContentFragment().apply {
            val b = Bundle()
            b.putSerializable(extraCategoryKey, moreProducts as? Serializable)
            b.putSerializable(extraBrandKey, moreBrands as? Serializable)
            b.putString(extraIdKey, firstCategoryId)
            b.putString(extraNameKey, firstCategoryName)
            this.arguments = b
        }
    }

    var recyclerView: RecyclerView? = null
    /**
     * Shared by initData, which fills it, and initView, whose adapter, span lookup and view-holder
     * registrations all read from it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Filled from the arguments in initData and read later by both click handlers; it stays empty
     * when the argument is missing.
     */
    private var firstCategoryId: String = ""
    private var firstCategoryName: String = ""
    override fun setContentViewId(): Int {
        return R.layout.mall_column_brand_list
    }

    override fun getIntentInfo() {
    }

    override fun initPresenter() {

    }

    override fun initListener() {
    }

    override fun initData() {
        // Unchecked casts: a missing key or a value that is not a List gives null, which skips the
        // matching section below.
        val categories: List<SecondCategoryBean>? = this.arguments?.getSerializable(extraCategoryKey) as? List<SecondCategoryBean>
        val brands: List<MallBrandEntity>? = this.arguments?.getSerializable(extraBrandKey) as? List<MallBrandEntity>

        firstCategoryId = this.arguments?.getString(extraIdKey) ?: ""
        firstCategoryName = this.arguments?.getString(extraNameKey) ?: ""

        // The title and item additions below are grouped between startTransaction and
        // endTransaction on the data set.
        dataSet.startTransaction()

        // A null or empty list adds nothing, not even its title row.
        categories?.takeIf { it.isNotEmpty() }?.let {
            dataSet.add(MallColumnTitleVO2.Impl("精选分类"))
            dataSet.addAll(it.map { MallColumn2VO2.Impl(it) })
        }

        brands?.takeIf { it.isNotEmpty() }?.let {
            dataSet.add(MallColumnTitleVO2.Impl("热门品牌"))
            dataSet.addAll(it.map { MallColumnBrandVO2.Impl(it) })
        }

        dataSet.endTransaction()
    }


    override fun initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView)

        recyclerView?.let {
            RvAdapter2(dataSet).also { adapter ->
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                val layoutManager = GridLayoutManager(it.context, 3)
                // titles take the whole row
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Titles span all 3 columns, so each section starts on a fresh row; every
                        // other item takes one column. For example, a title plus 4 categories
                        // gives a title row, a row of 3 cells and a row of 1 cell.
                        return if (dataSet.getDataByIndex(position) is MallColumnTitleVO2) 3 else 1
                    }

                }
                it.layoutManager = layoutManager
                // Each item class maps to its own view-holder creator, and all three registrations
                // are made before the adapter is attached at the end.
                dataSet.registerDVRelation(MallColumn2VO2.Impl::class.java, MallColumn2VHCreator(object : MallColumn2ItemInteract {
                    override fun onItemClicked(vo: MallColumn2VO2) {
                        MotorLogManager.track("A_SC0450002563", Pair.create("type1", firstCategoryName), Pair.create("type2", vo.getName()));
                        // The bean's parentId and id are passed as strings, or as null when they
                        // are null.
                        MallSearchActivity.actionStart(context, vo.getBean().parentId?.toString(), vo.getBean().id?.toString(), null, "1", vo.getName())
                    }
                }, BuryPointContextWrapper.createDefault()))

                // Title rows get no click handler.
                dataSet.registerDVRelation(MallColumnTitleVO2.Impl::class.java, MallColumnTitleVHCreator(null))

                dataSet.registerDVRelation(MallColumnBrandVO2.Impl::class.java, MallColumnBrandVHCreator(object : MallColumnBrandItemInteract {
                    override fun onItemClick(vo: MallColumnBrandVO2?) {
                        // Nothing is logged or opened while the fragment has no context.
                        val ctx = context ?: return

                        vo?.run {
                            MotorLogManager.track("A_SC0450003361", Pair.create("type1", firstCategoryName), Pair.create("brand", vo.brandInfo.brandName));
                            MallBrandActivity.actionStart(ctx, vo.brandInfo.id, firstCategoryId, vo.brandInfo.brandName)
                        }
                    }
                }, BuryPointContextWrapper.createDefault()))

                // Attached last, once the layout manager and every item-type registration are in
                // place.
                it.adapter = adapter
            }

        }
    }


}
