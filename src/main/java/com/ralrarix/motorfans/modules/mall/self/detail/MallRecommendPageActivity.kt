/*
 * Shows a list of goods handed in as JSON in an intent extra, in two staggered columns.
 * newInstance and fillIntent put the good id and the list JSON into the intent;
 * MyPurchasedPageActivity reuses fillIntent and overrides only the title. initView registers the
 * good row creator, binds the data set to the adapter and sets up the grid. initData then parses
 * the JSON and fills the data set, or shows the empty state. A tap on a row opens that good and
 * logs the tap with both the page's good id and the tapped good's id.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.reflect.TypeToken
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The goods recommended with a self-run good, on a page of their own (opened from the good's
 * recommend row while personal recommendation is on): the list handed in as JSON, in two
 * staggered columns, each opening its good.
 */
open class MallRecommendPageActivity : CommonActivity() {

    companion object {
        const val EXTRA_GOOD_ID = "e_g_i"
        const val EXTRA_LIST_JSON = "e_l_j"

        /**
         * A null context starts nothing.
         */
        fun newInstance(context: Context?, goodId: String?, listJson: String?) {
            context ?: return
            context.startActivity(fillIntent(Intent(context, MallRecommendPageActivity::class.java), goodId, listJson))
        }

        internal fun fillIntent(intent: Intent, goodId: String?, listJson: String?): Intent {
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_LIST_JSON, listJson)
            return intent
        }
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Empty when the extra is missing; it is only used in the tap log.
     */
    private val goodId: String by lazy { intent?.getStringExtra(EXTRA_GOOD_ID) ?: "" }

    /**
     * Open so a subclass can show the same list under another title.
     */
    open fun pageTitle(): String = "相关推荐"

    override fun setContentViewId(): Int = R.layout.activity_mall_recommend_page

    override fun initView() {
        findViewById<TextView>(R.id.bar4_tv_tilte)?.text = pageTitle()
        findViewById<FrameLayout>(R.id.vContentFL)?.let { stateView = StateView.bind(it) }
        // Only MallMainItemVO2.Impl rows have a creator, and initData adds no other kind.
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                MallDetailStarter(vo.item.sourceType, vo.item.id).start(this@MallRecommendPageActivity)
                MotorLogManager.track("A_SC0622003829", Pair("id", goodId), Pair("reality_id", vo.item.id))
            }
        }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        findViewById<RecyclerView>(R.id.vRecyclerView)?.apply {
            // Clearing the item animator turns off add and change animations for the grid.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
            // The two insets mirror each other: 15dp and 6dp are swapped between the left and
            // right sides, with 10dp on top of each.
            addItemDecoration(StaggerDecoration(
                Rect(15.dp, 10.dp, 6.dp, 0),
                Rect(6.dp, 10.dp, 15.dp, 0),
                object : StaggerDecorationIgnore {
                    // Checks the position against the data count first, so a position with no row
                    // is skipped instead of being read out of range.
                    override fun ignore(position: Int): Boolean =
                        position >= dataSet.count || dataSet.getDataByIndex(position) !is MallMainItemVO2.Impl
                }))
            this.adapter = adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the JSON is malformed, the exception is logged and the result is treated as no list.
        // If the extra is missing, Gson returns null for the null text.
        val items: List<MallItemEntity>? = try {
            Utility.getGson().fromJson(intent?.getStringExtra(EXTRA_LIST_JSON),
                object : TypeToken<List<MallItemEntity>>() {}.type)
        } catch (e: Exception) {
            L.e(e)
            null
        }
        // A null or empty list shows the empty state and adds no rows.
        if (items.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        // All rows are added inside one transaction, and the change is announced once at the end.
        dataSet.startTransaction()
        items.forEach { dataSet.add(MallMainItemVO2.Impl(it)) }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initListener() {
        // The back icon closes the page.
        findViewById<ImageView>(R.id.iv_cus_back)?.setOnClickListener { finish() }
    }
}
