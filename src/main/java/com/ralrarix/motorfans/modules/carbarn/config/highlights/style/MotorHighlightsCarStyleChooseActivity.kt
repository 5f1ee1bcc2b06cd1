/*
 * Lets the user pick one car style for a goods id and returns the chosen car id to the caller as
 * an activity result. initView binds the views and creates the presenter, and initData asks the
 * presenter to fetch the grouped list. displayCarList then turns the groups into tabbed pages
 * through CarStyleSelectPageAdapter. A tap in any page's fragment calls onStyleItemSelectCallBack,
 * which sets the result and finishes.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.style

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

class MotorHighlightsCarStyleChooseActivity : CommonActivity(),MotorHighlightsCarStyleChooseContract.View {

    private val extraGoodsId: String by lazy {
        intent?.getStringExtra(EXTRA_GOODS_ID) ?: ""
    }

    private val extraStyleId: Int by lazy {
        intent?.getIntExtra(EXTRA_CAR_ID,0) ?: 0
    }
    private var tabLayout: MotorSlidingTabLayout? = null

    private var viewPager: ViewPager? = null

    private var presenter: MotorHighlightsCarStyleChoosePresenter? = null

    /**
     * Page titles and style lists in tab order, filled by displayCarList and read by the adapter.
     */
    val carInfoPair = ArrayList<Pair<String, List<MotorStyleModelEntity>>>()

    override fun displayCarList(list: List<SimpleMotorStyleModelListEntity>?) {
        if (list.isNullOrEmpty()) {
            showEmptyView()
            return
        }

        val allInfoList = ArrayList<MotorStyleModelEntity>()
        list.forEach {
            carInfoPair.add(it.name to it.carInfoList)
            allInfoList.addAll(it.carInfoList)
        }
        // The aggregate tab is inserted at index 0 after the loop, so its list holds every group's
        // items in group order; groups A [1, 2] and B [3] give the tabs all [1, 2, 3], A and B.
        carInfoPair.add(0, "全部款型" to allInfoList)
        setupViewPager()
    }

    override fun initView() {
        tabLayout = findViewById(R.id.ftablayout)
        viewPager = findViewById(R.id.view_pager)
        val parentVG: View? = findViewById(R.id.vContentFL)

        parentVG?.let {
            stateView = StateView.bind(it)
        }

        initPresenter()
    }

    /**
     * 设置ViewPager的基本信息
     */
    private fun setupViewPager() {
        val carStyleAdapter = CarStyleSelectPageAdapter(supportFragmentManager, carInfoPair,extraStyleId)
        viewPager?.also { vp ->
            vp.adapter = carStyleAdapter
            // Setting the limit to the page count keeps every page's fragment alive, so none is
            // torn down and rebuilt while switching tabs.
            vp.offscreenPageLimit = carStyleAdapter.count

            tabLayout?.also {
                it.setViewPager(vp)
                it.currentTab = 0
                it.onPageSelected(0)
            }
        }

    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    fun onStyleItemSelectCallBack(styleItem: MotorStyleModelEntity?) {
       // A null item, as passed for the aggregate row, yields -1 as the car id in the result.
       val carId = styleItem?.carId ?: -1
        val data = Intent()
        data.putExtra(RESULT_CAR_ID,carId)
        setResult(Activity.RESULT_OK,data)
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Does nothing while presenter is null, because presenter is only assigned in
        // initPresenter, which initView calls.
        presenter?.fetchStyleList()

    }

    override fun initListener() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(v:View){
        finish()
    }

    override fun initPresenter() {
        presenter = MotorHighlightsCarStyleChoosePresenter(this,extraGoodsId)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_highlights_car_style_choose
    }

    companion object{
        const val EXTRA_GOODS_ID="e_g_i"
        const val EXTRA_CAR_ID="e_c_i"
        const val RESULT_CAR_ID="r_c_i"
        fun newIntent(context: Context?, goodsId:String,carId:Int=0)= Intent(context, MotorHighlightsCarStyleChooseActivity::class.java )
               .apply {
                   putExtra(EXTRA_GOODS_ID,goodsId)
                   putExtra(EXTRA_CAR_ID,carId)
               }
    }

}
