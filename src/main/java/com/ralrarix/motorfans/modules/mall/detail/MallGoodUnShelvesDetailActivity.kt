/*
 * Screen for a product that can no longer be bought. It reads the product id and source type from
 * its launch intent, asks the presenter for recommended goods, and shows them under a header in a
 * two-column staggered list. The presenter calls back displayRecommendList, which hands the items
 * to the data set that backs the adapter. Header and title entries span both columns and get no
 * spacing, while product cards get column-specific insets.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.utils.GridSpanUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailUnShelvesTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailUnShelvesTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 商品已下架
 */
class MallGoodUnShelvesDetailActivity : CommonActivity(), Contract.View {
    private var recyclerView: RecyclerView? = null

    private var contentLayout: FrameLayout? = null

    /**
     * A missing extra becomes an empty string, so the presenter and the request never receive
     * null.
     */
    private val goodIdLazy = lazy { intent.getStringExtra(EXTRA_GOOD)?:"" }
    private val goodId by goodIdLazy

    private val sourceTypeLazy = lazy { intent.getStringExtra(EXTRA_SOURCE)?:"" }
    private val sourceType by sourceTypeLazy

    private val dataSetLazy = lazy { MallGoodUnShelvesDataSet() }
    private val dataSet by dataSetLazy

    /**
     * Created on first use, and reads goodId from the intent at that moment.
     */
    private val presenterLazy = lazy { MallGoodUnShelvesPresenter(goodId, this) }
    private val presenter by presenterLazy

    companion object {
        const val EXTRA_GOOD = "extra_good"
        const val EXTRA_SOURCE = "extra_source"

        /**
         * Puts both values under the keys that goodIdLazy and sourceTypeLazy read back. A null
         * context starts nothing.
         */
        fun actionStart(context: Context?, goodId: String, sourceType: String) {
            if (null != context) {
                val starter = Intent(context, MallGoodUnShelvesDetailActivity::class.java)
                starter.putExtra(EXTRA_GOOD, goodId)
                starter.putExtra(EXTRA_SOURCE, sourceType)
                context.startActivity(starter)
            }
        }

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.vMallBackIV)?.setOnClickListener(::onBackClick)
    }

    override fun initData(arg: Bundle?) {
        // The loading view stays up until the presenter calls dismissStateView, after the request
        // succeeds or fails.
        showLoadingView()

        presenter.requestRecommendList(sourceType)
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mall_detail_un_shelves
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recyclerView)
        contentLayout = findViewById(R.id.vContentFL)

        if (null != contentLayout) this.stateView = StateView.bind(contentLayout!!)

        // Maps each of the three entry types that setRecommend adds to its view holder creator.
        recyclerView?.let { rv->
            dataSet.registerDVRelation(MallUnShelvesVO2.Impl::class.java,
                    MallUnShelvesVHCreator(BuryPointContextWrapper.createDefault()))

            dataSet.registerDVRelation(DetailUnShelvesTitleSectionVO2.Impl::class.java, DetailUnShelvesTitleSectionVHCreator())

            dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(
                    object : MallMainItemItemInteract {
                        override fun onItemClick(vo: MallMainItemVO2) {
                            // 跳转到详情页
                            this@MallGoodUnShelvesDetailActivity.context?.let {
                                MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                            }
                        }
                    }
            ))

            val layoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // One rect has 14dp left and 6dp right, the other the reverse. Both have 10dp bottom
            // and no top inset.
            rv.addItemDecoration(StaggerDecoration(
                    Rect(14.dp, 0, 6.dp, 10.dp),
                    Rect(6.dp, 0, 14.dp, 10.dp),
                    object : StaggerDecorationIgnore {
                        override fun ignore(index: Int): Boolean {
                            // Header and title entries are skipped, so only product cards receive
                            // the insets.
                            return dataSet.getDataByIndex(index) !is MallMainItemVO2.Impl
                        }

                    }
            ))
            rv.layoutManager = layoutManager

            rv.adapter = object : RvAdapter2<MallGoodUnShelvesDataSet>(dataSet) {
                override fun onViewAttachedToWindow(holder: AbsViewHolder2<*>) {
                    super.onViewAttachedToWindow(holder)

                    // Any entry that is not a product card is made full span, so the header and
                    // title stretch across both columns.
                    GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                        dataSet.getDataByIndex(holder.adapterPosition) !is MallMainItemVO2.Impl
                    }
                }
            }
        }

    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun displayRecommendList(data: List<MallItemEntity>) {
        dataSet.setRecommend(data)
    }

}
