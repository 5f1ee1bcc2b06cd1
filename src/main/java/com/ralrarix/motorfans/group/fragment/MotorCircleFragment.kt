/*
 * Shows car brands as an alphabetical list with letter headers and a side letter bar, for choosing
 * a brand's topic circle. Brands arrive asynchronously from BrandDataUtils, tied to
 * viewLifecycleOwner. showBrands gives the distinct first letters to the SideBar, sorts the brands
 * by pinyin and puts a LetterIndexVO2 header before the first brand of each letter. Touching a
 * letter scrolls to its header. Tapping a brand opens SelectMotorStyleTopicActivity in a mode
 * chosen by circleType, and a result with request code 32553 is passed to the host through
 * ISelectCircleBridge.
 */
package com.ralrarix.motorfans.group.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.vo.PinYinOrderBean
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.group.ISelectCircleBridge
import com.ralrarix.motorfans.group.SelectCircleType
import com.ralrarix.motorfans.group.SelectMotorStyleTopicActivity
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.group.widget.CircleMotorItemInteract
import com.ralrarix.motorfans.group.widget.CircleMotorVHCreator
import com.ralrarix.motorfans.group.widget.CircleMotorVO2
import com.ralrarix.motorfans.group.widget.LetterIndexVHCreator
import com.ralrarix.motorfans.group.widget.LetterIndexVO2
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDataUtils
import com.ralrarix.motorfans.modules.carbarn.brand.CarBrandListener
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.Locale
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorCircleFragment() : AbsViewPagerFragment() {

    // The type is kept in the arguments, so the fragment that the framework re-creates through the
    // no-argument constructor after a restore keeps it.
    constructor(@SelectCircleType circleType: Int) : this() {
        arguments = Bundle().apply { putInt("circleType", circleType) }
    }

    /**
     * Defaults to 0 when there are no arguments. The value 0 matches neither branch of the click
     * handler, so no activity is started, and the side bar logs its event id for values other than
     * 1.
     */
    private val circleType: Int by lazy { arguments?.getInt("circleType") ?: 0 }

    private var recyclerView: RecyclerView? = null
    private var sideBar: SideBar? = null

    private var bridge:ISelectCircleBridge? = null

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * The same instance is given to the RecyclerView and used by the side-bar scroll handler, so
     * scrolling acts on the list's real layout manager; it is created on first use from the
     * context at that moment.
     */
    private val layoutManager:LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    override fun initData() {
        loadBrands()
    }

    private fun loadBrands(){
        // Reading viewLifecycleOwner requires the fragment's view to exist at the time of the
        // call. An empty list shows the empty view, and an error shows a view whose retry repeats
        // this same request.
        BrandDataUtils.getInstance().carBrandData(object : CarBrandListener{
            override fun carBrandDataSuccess(brandList: MutableList<CarBrand>) {
                if (brandList.isEmpty()){
                    showEmptyView()
                }else{
                    showBrands(brandList)
                }
            }

            override fun carBrandDataError() {
                showErrorView{loadBrands()}
            }
        },viewLifecycleOwner)

    }

    private fun showBrands(brandList: MutableList<CarBrand>){
        val azArray=collectLetters(brandList)
        sideBar?.setAz(azArray.toTypedArray())

        CarBrand.wrap2PinYinOrderBeans(brandList, true)
                ?.run {
                    PinYinOrderBean.sort(this)

                    dataSet.setData(mutableListOf<DataSet.Data>().apply {
                        this@run.forEach {beanItem ->
                            if(azArray.contains(beanItem.sectionToken)){
                                add(LetterIndexVO2.Impl(beanItem.sectionToken))
                                azArray.remove(beanItem.sectionToken)
                            }
                            // The cast holds because every bean was wrapped from brandList, which
                            // contains only CarBrand items.
                            add(CircleMotorVO2.Impl(beanItem.bean as CarBrand))
                        }
                    })

                }?:showEmptyView()

    }

    /**
     * Keeps each uppercased first letter once, in the order it first appears in the unsorted brand
     * list. Example: alephs a, B, a build the string "A,B," before it is split.
     */
    private fun collectLetters(datas: List<CarBrand>): MutableList<String> {
        var aleph = ""// with splitter at end

        val delimiter = ","
        datas.forEach { brand ->
            brand.getAleph().uppercase(Locale.getDefault()).let { letter ->
                if (!aleph.contains(letter))
                    aleph += letter + delimiter
            }
        }
        return aleph.split(delimiter).toMutableList()
    }


    override fun initListener() {

        sideBar?.setOnTouchingLetterChangedListener{s ->
            // scroll to the index item of the touched letter
            for ((index, data) in dataSet.realDataSet.withIndex()) {
                if (data is LetterIndexVO2.Impl && data.getLetterStr() == s){
                    layoutManager.scrollToPositionWithOffset(index,0)
                    break
                }
            }
            MotorLogManager.track(if (circleType==1) "A_FB0178001534" else "A_60193001513" )
        }

        sideBar?.setItemLookup(object : SideBar.ItemLookup {
            // Colors are resolved once, when the lookup is created; if context is null at that
            // point the color stays null and its setter is skipped below.
            val selectedTextColor: Int? = context?.let { ContextCompat.getColor(it, com.zennerel.emotofine.R.color.cffffff) }
            val textColor: Int? = context?.let { ContextCompat.getColor(it, com.zennerel.emotofine.R.color.th1) }
            val headerTextColor: Int? = context?.let { ContextCompat.getColor(it, com.zennerel.emotofine.R.color.th1) }

            val selectedBackgroundColor: Int? = context?.let { ContextCompat.getColor(it, com.zennerel.emotofine.R.color.c333333_C7C9D0) }
            val headerBackgroundColor: Int? = context?.let { ContextCompat.getColor(it, com.ralrarix.mtvideo.R.color.transparent) }

            override fun decor(position: Int, letter: CharSequence, selected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                // Position 0 always gets the header style. A selected letter gets both text and
                // background colors, while an unselected one only gets its text color set.
                if (position == 0) {
                    headerTextColor?.let { delegate.setTextColor(it) }
                    headerBackgroundColor?.let { delegate.setBackgroundColor(it) }
                } else {
                    if (selected) {
                        selectedTextColor?.let { delegate.setTextColor(it) }
                        selectedBackgroundColor?.let { delegate.setBackgroundColor(it) }
                    } else {
                        textColor?.let { delegate.setTextColor(it) }
                    }
                }
                delegate.setBgAntiAlias(true)
            }
        })
    }

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
    }

    override fun setContentViewId()=R.layout.fragment_circle_motor
    override fun initView() {
        // initListener reaches sideBar through safe calls, so it attaches nothing if it runs
        // before these lookups.
        recyclerView  = view?.findViewById(R.id.recycler)
        sideBar = view?.findViewById(R.id.brand_selector_sidebar)

        dataSet.registerDVRelation(LetterIndexVO2.Impl::class.java,
                LetterIndexVHCreator(null))

        dataSet.registerDVRelation(CircleMotorVO2.Impl::class.java,
                CircleMotorVHCreator(object : CircleMotorItemInteract {
                    override fun onItemClick(vo: CircleMotorVO2?) {
                        var action=""
                        var bId=""
                        vo?.carBrand?.let {
                            bId=it.brandId.toString()
                            // Type 1 starts the activity in select mode and type 2 in jump mode.
                            // Any other type starts nothing and tracks an empty action together
                            // with the brand id.
                            when(circleType){
                                1 -> {
                                    SelectMotorStyleTopicActivity.Starter.startForSelectThis(this@MotorCircleFragment,it)
                                    action="A_FB0178001533"
                                }
                                2 -> {
                                    SelectMotorStyleTopicActivity.Starter.startForJumpCircle(this@MotorCircleFragment,it)
                                    action="A_60193001512"
                                }
                            }
                        }
                        MotorLogManager.track(action, Pair("id", bId))
                    }
                }))

        val adapter=RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,adapter)

        recyclerView?.run {
            layoutManager=this@MotorCircleFragment.layoutManager
            setAdapter(adapter)
        }

    }

    override fun onAttach(context: Context) {
        if(context is ISelectCircleBridge)
            bridge=context
        super.onAttach(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // The entity in extra "i" is forwarded to bridge whenever it is present, whatever the
            // result code; any other request code goes to the superclass.
            32553 ->{
                data?.getParcelableExtra<GroupEntity>("i")
                        ?.let { bridge?.selected(it) }
            }
            else ->{
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onDestroyView() {
        sideBar?.onDestroy()
        super.onDestroyView()
    }

    override fun showEmptyView() {
        // Hides the letter bar so it is not left over the empty state.
        sideBar?.gone()
        super.showEmptyView()
    }
}
