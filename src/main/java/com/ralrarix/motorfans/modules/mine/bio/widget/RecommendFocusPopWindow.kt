/*
 * Shows a popup with a horizontal row of recommended users below an anchor view. initView builds a
 * Pandora data set, registers RecomUserVHCreator as the holder factory for RecomUserVO2.Impl
 * items, binds the set to an RvAdapter2, and configures the RecyclerView. showAsDropDown then
 * shows the window, wraps each AuthorEntity in RecomUserVO2.Impl and replaces the set's contents,
 * and the adapter binding turns that into rows. initView must run before showAsDropDown; until
 * then the data set is null and the new data is silently dropped.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVHCreator
import com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2
import com.ralrarix.motorfans.modules.global.Divider

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class RecommendFocusPopWindow(context: Context?,
                              view: View?,
                              width: Int,
                              height: Int)
    : BasePopupWindow(context, view, width, height) {

    /**
     * Public so callers can reach the list; it stays null until initView has run.
     */
    var mRecommendRecycleView: RecyclerView? = null

    private var bgFrame: FrameLayout? = null

    /**
     * Created lazily in initView and kept afterwards, so later calls to showAsDropDown reuse the
     * same set and adapter binding.
     */
    private var recomUserDataSet: PandoraRealRvDataSet<RecomUserVO2.Impl>? = null

    override fun initView() {
        mRecommendRecycleView = contentView.findViewById(R.id.recom_user_rv)
        // A tap on the background view closes the popup.
        contentView.findViewById<View>(R.id.viewBg).setOnClickListener(::dismissOnBgClick)

        // The set is only created once, so items that are already loaded survive if initView runs
        // again.
        if (null == recomUserDataSet) {
            val set: RealDataSet<RecomUserVO2.Impl> = Pandora.real()
            recomUserDataSet = PandoraRealRvDataSet(set)
        }

        recomUserDataSet?.let { dataSet: PandoraRealRvDataSet<RecomUserVO2.Impl> ->
            dataSet.registerDVRelation(
                RecomUserVO2.Impl::class.java,
                RecomUserVHCreator(
                    object : RecomUserVO2.ItemInteract {},
                    BuryPointContextWrapper.createDefault()
                )
            )
        }

        val adapter = RvAdapter2(recomUserDataSet)

        // Binding the real data set makes every later setData notify the adapter, so the list
        // never has to be refreshed by hand.
        recomUserDataSet?.realDataSet?.let {
            Pandora.bind2RecyclerViewAdapter(it, adapter)
        }

        // Suppresses layout and scroll calls on the list.
        mRecommendRecycleView?.suppressLayout(true)
        // With no animator, replacing the whole list swaps the rows without change animations.
        mRecommendRecycleView?.itemAnimator = null
        mRecommendRecycleView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRecommendRecycleView?.adapter = adapter

        // dp20 is 20dp converted to pixels by CommonUtil.dpToPx and is passed twice to the
        // decoration's setPadding together with the RecyclerView.
        val dp20 = CommonUtil.dpToPx(context, 20f)
        mRecommendRecycleView?.addItemDecoration(
            Divider.space(0)
                .setPadding(mRecommendRecycleView, 0, 0, dp20, dp20)
        )
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun setContentViewId(): Int = R.layout.app_mine_recommend_focus_layout

    /**
     * @param view  根view
     * @param data 推荐用户数据
     * @param height 高
     */
    fun showAsDropDown(view: View?, data: List<AuthorEntity>, height: Int = 0) {
        // The height only overrides the constructor value when it is positive, so the default of 0
        // keeps the original height.
        if (height > 0) {
            setHeight(height)
        }
        // The window becomes visible before the data set is filled, and the rows appear once
        // setData notifies the adapter.
        showAsDropDown(view)

        // An empty data list produces an empty list, which clears any users shown earlier.
        val list = mutableListOf<RecomUserVO2.Impl>()
        if (data.isNotEmpty()) {
            data.forEach {
                list.add(RecomUserVO2.Impl(it))
            }
        }

        recomUserDataSet?.setData(list)
    }

    /**
     * The view parameter is unused; it is only there so the signature matches View.OnClickListener
     * for the method reference.
     */
    private fun dismissOnBgClick(view: View) {
        dismiss()
    }
}
