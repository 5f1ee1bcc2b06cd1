/*
 * Shows a goods item's comments with four filter buttons across the top, each tied to a key string
 * that goes to the presenter. newInstance puts the goods id and energy flag into the Intent, and
 * lazy properties read them back. initView logs the page view and builds topBtnList with its click
 * listeners. initData creates the presenter, hands it the RecyclerView and selects the first
 * button, so the presenter loads that button's key.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMallCommentDetailBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper

class MallCommentDetailActivity : DataBindingActivity<ActivityMallCommentDetailBinding>(),
    MallCommentDetailContract.View {

    companion object {
        const val KEY_GOODS_ID = "goodsId"

        fun newInstance(context: Context, goodsId: String, isEnergyGoods: String) {
            context.startActivity(
                Intent(context, MallCommentDetailActivity::class.java)
                    .putExtra(KEY_GOODS_ID, goodsId)
                    .putExtra("energy_good", isEnergyGoods)
            )
        }
    }

    /**
     * A missing extra leaves goodsId null, and the presenter then receives an empty string.
     */
    private val goodsId: String? by lazy { intent?.getStringExtra(KEY_GOODS_ID) }
    /**
     * A missing flag becomes an empty string, so isEnergyGoods returns false.
     */
    private val energyGoods by lazy { intent.getStringExtra("energy_good") ?: "" }
    var mallCommentDetailPresenter: MallCommentDetailPresenter? = null
    var topBtnList = mutableListOf<Pair<TextView, String>>()
    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        binding?.commentRv?.let {
            mallCommentDetailPresenter?.bindRecyclerView(it)
        }

        // If no buttons were collected, nothing is selected and the presenter is not asked for
        // data here.
        topBtnList.firstOrNull()?.let { selectTopBtn(it) }
    }

    override fun initView() {
        MotorLogManager.track(
            "P_SC0803",
            android.util.Pair.create("id", goodsId),
            android.util.Pair.create("if_allenergy", if (isEnergyGoods()) "y" else "n")
        )
        // The list is cleared first so a repeated initView does not add buttons twice. Buttons are
        // added in a fixed order with their keys, and any null binding view is skipped.
        topBtnList.clear()
        binding?.comprehensiveBtn?.let { topBtnList.add(Pair(it, "3")) }
        binding?.newPublishBtn?.let { topBtnList.add(Pair(it, "")) }
        binding?.goodCommentBtn?.let { topBtnList.add(Pair(it, "1")) }
        binding?.badCommentBtn?.let { topBtnList.add(Pair(it, "2")) }

        for (pair in topBtnList) {
            pair.first.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    selectTopBtn(pair)
                    MotorLogManager.track(
                        "A_SC0803004322",
                        android.util.Pair.create("id", goodsId),
                        android.util.Pair.create("if_allenergy", if (isEnergyGoods()) "y" else "n"),
                        android.util.Pair.create("tag", pair.first.text.toString())
                    )
                }
            })
        }
    }

    fun selectTopBtn(selectPair: Pair<TextView, String>) {
        for (pair in topBtnList) {
            // Matching is by key, not by view, so the keys must differ. Any button sharing the
            // selected key would also be bolded and would call notifyData again.
            if (pair.second == selectPair.second) {
                pair.first.paint.isFakeBoldText = true
                pair.first.setTextColor(Color.parseColor("#111111"))
                mallCommentDetailPresenter?.notifyData(pair.second)
            } else {
                pair.first.paint.isFakeBoldText = false
                pair.first.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    override fun decorRootView(rootView: View?): View {
        val root = super.decorRootView(rootView)
        // Binds the state view to the stub in the layout and stores it in the inherited stateView
        // field before the root is returned.
        stateView = StateView.bind(root.findViewById<ViewGroup>(R.id.state_view_stub))
        return root
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }

    }

    override fun initPresenter() {
        mallCommentDetailPresenter = MallCommentDetailPresenter(
            goodsId ?: "",
            this@MallCommentDetailActivity
        )
    }

    override fun setContentViewId(): Int = R.layout.activity_mall_comment_detail


    /**
     * Only the exact value "1" counts as energy goods, and the tracking events report the result
     * as y or n.
     */
    fun isEnergyGoods() = energyGoods == "1"
}
