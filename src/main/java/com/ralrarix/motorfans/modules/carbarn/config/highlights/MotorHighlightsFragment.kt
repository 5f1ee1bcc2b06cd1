/*
 * Shows a goods item's highlights as a tab list and a content list, with a bottom bar holding the
 * car's picture, name and an ask-price button, plus a button that opens a car style chooser. The
 * goods id and optional car style id come from arguments. View setup creates
 * MotorHighlightsPresenter and binds both RecyclerViews to it, and the data step loads the first
 * list. A chosen style is kept in selectedCarStyleId, drives the filter label and is passed as a
 * string or null to both presenter fetches. The hosting activity, when it is an IConfigHost,
 * shares the car entity and shows big images.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity
import com.ralrarix.motorfans.modules.carbarn.config.IConfigHost
import com.ralrarix.motorfans.modules.carbarn.config.highlights.style.MotorHighlightsCarStyleChooseActivity
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

class MotorHighlightsFragment : CommonFragment(), MotorHighlightsContract.View {
    companion object {
        const val EXTRA_GOODS_ID = "e_g_i"
        const val EXTRA_CAR_ID = "e_c_i"
        /**
         * carId may be null; it is still stored, and the lazy reader below turns a missing or null
         * value into an empty string.
         */
        fun newInstance(goodsId: String, carId: String? = null): MotorHighlightsFragment {
            return MotorHighlightsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_GOODS_ID, goodsId)
                    putString(EXTRA_CAR_ID, carId)
                }
            }
        }
    }

    /**
     * Both lifecycle accessors return the view's owner, which AndroidX only provides while the
     * fragment has a view; calling them outside that window throws.
     */
    override fun getLifecycleOwner(): LifecycleOwner? = viewLifecycleOwner

    /**
     * Read once on first use; absent arguments or key give an empty string, which is what the
     * presenter and the chooser then receive.
     */
    private val goodsIdLazy = lazy { arguments?.getString(EXTRA_GOODS_ID) ?: "" }

    private fun getGoodsId() = goodsIdLazy.value

    private val carStyleIdLazy = lazy { arguments?.getString(EXTRA_CAR_ID) ?: "" }

    private fun getCarStyleId() = carStyleIdLazy.value

    override fun useLifecycleOwner(): LifecycleOwner = this.viewLifecycleOwner

    private var tabRecyclerView: RecyclerView? = null
    private var contentRecyclerView: RecyclerView? = null
    override fun useTabRecyclerView(): RecyclerView? = tabRecyclerView
    override fun useContentRecyclerView(): RecyclerView? = contentRecyclerView

    private var goodsImageView: ImageView? = null
    private var goodsNameView: TextView? = null
    private var bottomAskView: TextView? = null
    private var carStyleFilterView: TextView? = null

    private var presenter: MotorHighlightsPresenter? = null

    /**
     * Set in onAttach; stays null when the activity does not implement IConfigHost, which turns
     * every host call below into a no-op.
     */
    var configHost: IConfigHost? = null

    /**
     * Builds the presenter with the goods id, so the arguments must already be set; initView calls
     * this before binding the lists.
     */
    override fun initPresenter() {
        presenter = MotorHighlightsPresenter(this, getGoodsId())
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_motor_highlights
    }

    override fun initListener() {
        // On OK, the chooser's id arrives as an int extra, or -1 when absent. The label is
        // refreshed first, and it reads -1 as no selection. Then -1 becomes null, so both fetches
        // ask for all styles. For example, extra 12 gives the switch wording and fetches with
        // "12".
        carStyleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == Activity.RESULT_OK) {
                val carId = r.data?.getIntExtra("r_c_i", -1)
                selectedCarStyleId = carId
                L.d("MotorHighlightsFragment", "选中的款型id = $carId")
                refreshFilterLabel()
                if (selectedCarStyleId == -1) {
                    selectedCarStyleId = null
                }
                showLoadingDialog()
                presenter?.fetchLightTypeGoodsCarInfo(selectedCarStyleId?.toString())
                presenter?.fetchGoodsHighlightsList(selectedCarStyleId?.toString())
            }
        }

        // Wired only if initView has already found the view; otherwise carStyleFilterView is null
        // and nothing is attached. The chooser gets the current style, or 0 when none or -1 is
        // selected.
        carStyleFilterView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val intent = MotorHighlightsCarStyleChooseActivity.newIntent(
                        requireContext(),
                        getGoodsId(),
                        selectedCarStyleId?.takeIf { it != -1 } ?: 0
                )
                carStyleLauncher?.launch(intent)
            }
        })
    }

    /**
     * Null means no style is chosen; it can briefly hold -1 while a chooser result is handled.
     */
    private var selectedCarStyleId: Int? = null

    private var carStyleLauncher: ActivityResultLauncher<Intent>? = null

    override fun initData() {
        // 传入了款型id时作为初始选中的款型
        if (getCarStyleId().isNotEmpty()) {
            selectedCarStyleId = getCarStyleId().toInt()
        }
        refreshFilterLabel()

        showLoadingView()
        // Passes the raw argument string, which is empty when no style was given, rather than
        // selectedCarStyleId.
        presenter?.fetchGoodsHighlightsList(getCarStyleId())
    }

    private fun refreshFilterLabel() {
        // Only a positive id counts as selected: null becomes 0, and 0 or -1 show the filter
        // wording.
        val selectedCarID = (selectedCarStyleId ?: 0) > 0
        carStyleFilterView?.text = if (selectedCarID) "切换款型" else "筛选款型"
    }

    /**
     * Views are looked up before the presenter is created, so bindTabRV and bindContentRV receive
     * the found lists. A host entity that is already present fills the bottom bar at once.
     */
    override fun initView() {
        tabRecyclerView = rootView?.findViewById(R.id.vTabRV)
        contentRecyclerView = rootView?.findViewById(R.id.vContentRV)
        goodsImageView = rootView?.findViewById(R.id.vGoodsIV)
        goodsNameView = rootView?.findViewById(R.id.vGoodsNameTV)
        bottomAskView = rootView?.findViewById(R.id.vBottomAskTV)
        carStyleFilterView = rootView?.findViewById(R.id.vCarStyleFilterTV)
        initPresenter()
        tabRecyclerView?.also { presenter?.bindTabRV(it) }
        contentRecyclerView?.also { presenter?.bindContentRV(it) }
        configHost?.useMotorHighlightsGoodsCarEntity()?.also {
            displayBottomInfo(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.configHost = this.activity as? IConfigHost?
    }

    /**
     * Copies the sale status and car id into the host's own entity, so later host reads match what
     * is shown here.
     */
    override fun displayBottomInfo(goodsCarEntity: MotorHighlightsGoodsCarEntity?) {
        configHost?.useMotorHighlightsGoodsCarEntity()?.apply {
            this.carSaleStatus = goodsCarEntity?.carSaleStatus
            carId = goodsCarEntity?.carId
        }
        goodsImageView?.also {
            ImageLoader.adapterLoadImg(it, goodsCarEntity?.strPic())
        }
        goodsNameView?.text = "${goodsCarEntity?.brandName} ${goodsCarEntity?.goodsCarName}"
        // A null entity hides the whole bottom bar and skips the ask-price setup.
        if (goodsCarEntity == null) {
            rootView?.findViewById<View>(R.id.view_bottom)?.visibility = View.GONE
            return
        }
        rootView?.findViewById<View>(R.id.view_bottom)?.visibility = View.VISIBLE
        val askPriceView = rootView?.findViewById<View>(R.id.ll_ask_price)
        // When asking is supported, the button gets the highlighted background. On click it logs
        // the selected style and goods id (an empty string when missing) and opens the ask-price
        // screen built from this entity. Otherwise the button is greyed and made unclickable, and
        // the ask text is set to white.
        if (goodsCarEntity.isSupportAskPrice()) {
            askPriceView?.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_4cf0b6_radius_6dp)
            askPriceView?.isClickable = true
            askPriceView?.setOnClickListener {
                val startEntity: AskExtraConfig = goodsCarEntity.paras2AskExtraConfig()
                MotorLogManager.track("A_40073004775", Pair("car_id", selectedCarStyleId?.toString() ?: ""),
                    Pair("goods_id", goodsCarEntity.goodsId ?: ""))
                AskPriceLaunch.launch(requireContext(), startEntity)
            }
        } else {
            askPriceView?.setBackgroundResource(R.drawable.shape_cccccc_radius_6)
            context?.also { ctx ->
                bottomAskView?.setTextColor(ContextCompat.getColor(ctx, com.zennerel.emotofine.R.color.cffffff))
            }
            askPriceView?.isClickable = false

        }

    }

    override fun showBigImage() {
        configHost?.showBigImage()
    }

    /**
     * Reveals the count block and scrolls the content list back to the top, so a freshly loaded
     * list starts at its first item.
     */
    override fun displayHighlightsCnt(cnt: Int) {
        rootView?.findViewById<View>(R.id.vHighlightsCntLL)?.visibility = View.VISIBLE
        rootView?.findViewById<TextView>(R.id.vHighlightsCntTV)?.also {
            it.text = cnt.toString()
        }
        contentRecyclerView?.scrollToPosition(0)
    }

    override fun useSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * toList copies the tab items into a new list, while the content list is the presenter's own
     * reference. Either is null when the presenter or its data is missing.
     */
    fun useOriginData(): kotlin.Pair<List<MotorHighlightsTabVO2.Impl>?, List<MotorHighlightsContentEntity>?> {
        return kotlin.Pair(presenter?.mTabDataSet?.dataSet?.toList(), presenter?.originListData)
    }

    fun useSelectCarStyleId() = selectedCarStyleId
}
