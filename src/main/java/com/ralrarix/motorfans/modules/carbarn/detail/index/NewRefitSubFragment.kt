/*
 * Shows a vehicle's refit cases in a staggered list, with a sort filter, an optional type filter
 * and a publish button above it. initView reads the LabelRequestEntity from the arguments and
 * finds the views. onFirstVisible sets up the list through the presenter, hides publishing when
 * neither publish flag is set, and requests the info bean by goodsId. The bean comes back through
 * getRefitCarInfoBean, which reloads the list. Popup picks update selectFirst/selectThird and the
 * matching dataList entry, then call notifyData. The contract getters expose those picks as the
 * current label and value strings.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.ui.StateView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.route.DataFilterView
import com.ralrarix.motorfans.view.PublishViewManager
import com.zennerel.emotofine.refit.RefitBaseSortPopup
import com.zennerel.emotofine.refit.RefitWebActivity
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean

/**
 * Implements the View side of NewRefitSubContract, so the presenter created in initPresenter
 * receives this fragment as its view.
 */
class NewRefitSubFragment : CommonFragment(),NewRefitSubContract.View {

    companion object{
        /**
         * Argument key shared by newInstance, which writes the entity, and initView, which reads
         * it back.
         */
        const val INTENT_REQUEST_ENTITY="intent_request_entity"
        fun newInstance(carDetailEntity: LabelRequestEntity?):NewRefitSubFragment{
            val fragment= NewRefitSubFragment()
            val bnd=Bundle()
            // A null entity is stored as-is; initView's safe cast then leaves requestEntity null,
            // and the getters fall back to their defaults.
            bnd.putSerializable(INTENT_REQUEST_ENTITY,carDetailEntity)
            fragment.arguments=bnd
            return fragment
        }
    }

    private var requestEntity: LabelRequestEntity?=null
    private var presenter: NewRefitSubPresenter?=null
    private var publishViewManager:PublishViewManager?=null
    /**
     * Set in onAttach by a safe cast, so it stays null when the activity does not implement
     * HostActivity, and the publish click then does nothing beyond tracking.
     */
    private var hostActivity: MotorDetailContract.HostActivity?=null
    var publishBtn:ImageView?=null

    var vhRv: RecyclerView?=null
    var parentTop:FrameLayout?=null

    /*——————过滤器和排序器*/
    var dataFilterView: DataFilterView?=null
    var topLayout:ConstraintLayout?=null
    var topContent:TextView?=null

    /**
     * 是否第一次展示
     */
    var firstVis: Boolean = false

    var refitCarInfoBean: RefitCarInfoBean? = null

    /**
     * Callback carrying the info bean: stores it first, because initTop and the tracking calls
     * read it, and then reloads from the top.
     */
    override fun getRefitCarInfoBean(bean: RefitCarInfoBean) {
        this.refitCarInfoBean = bean
        notifyData()
    }

    /**
     * 第一个选择的值
     */
    var selectFirst :Pair<String,String>?=null

    /**
     * 弹框菜单: 排序选择
     */
    var firstPopupWindow: RefitBaseSortPopup?=null
    /**
     * 第三个选择的值  改装类型
     */
    var selectThird :Pair<String,String>?=null

    /**
     * 弹框菜单: 类型选择
     */
    var thirdPopupWindow: RefitBaseSortPopup?=null

    /**
     * 排序方式
     */
    var sortType="1"

    /**
     * 数据列表
     */
    var dataList= mutableListOf<DataFilterView.DataFilter>()

    private fun initPublishDialog() {
        val ctx=context ?: return
        publishViewManager= PublishViewManager(ctx).apply {
            val dialogRes= mutableListOf<kotlin.Pair<()->Unit,Int>>()

            if (requestEntity?.pubModifyPostureStatus == true) {
                dialogRes.add(kotlin.Pair({
                    MotorLogManager.track("A_40072004711",Pair("id",requestEntity?.goodsId))
                    RefitWebActivity.newInstance(ctx, RefitWebActivity.RefitConfig().apply { refitCarExteriorPublish(requestEntity?.modifyPostureId?:"") })
                    dialogDismiss()
                },R.drawable.publish_item_refit_posture_btn))
            }
            if (requestEntity?.pubModifyGoodsStatus==true){
                dialogRes.add(kotlin.Pair({
                    MotorLogManager.track("A_40072004710",Pair("id",requestEntity?.goodsId))
                    RefitWebActivity.newInstance(ctx, RefitWebActivity.RefitConfig().apply { refitCarExteriorPublish(requestEntity?.brandId?:"",requestEntity?.brandName?:"",requestEntity?.goodsId?:"",requestEntity?.goodsName?:"") })
                    dialogDismiss()
                },R.drawable.publish_item_refit_exterior_btn))
            }

            if (dialogRes.size>0){
                publishBtn?.let { registerListener(dialogRes,it,90.getDp()) }
            }else{
                publishBtn?.gone()
            }
        }
    }

    override fun getLifeOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * Label of the chosen type entry, or "" before any type filter was built.
     */
    override fun getModifyStr(): String =selectThird?.first?:""

    override fun getRefitStr(): String = selectFirst?.first?:""

    /**
     * Value of the chosen type: "" for all types, "2" or "1" for the two kinds, or "" when no type
     * filter exists.
     */
    override fun getRefitType(): String = selectThird?.second?:""

    override fun getSearchGoodId(): String = requestEntity?.goodsId?:""

    /**
     * Falls back to "1" only while selectFirst is null; once createSortFilter has run, the default
     * pick gives "3".
     */
    override fun getSearchType(): String =selectFirst?.second?:"1"

    override fun getTagStr(): String = "改装案例"

    override fun dismissStateView() {
        super.dismissStateView()
    }

    /**
     * The base class builds the view first; stateView is then rebound to R.id.stateView only when
     * the layout contains it.
     */
    override fun decorRootView(rootView: View?): View? {
        val view = super.decorRootView(rootView)
        rootView?.findViewById<View>(R.id.stateView)?.let { stateView= StateView.bind(it) }
        return view
    }

    /**
     * The presenter must exist before onFirstVisible and notifyData, since both call it through
     * safe calls that silently do nothing while it is null.
     */
    override fun initData() {
        initPresenter()
    }

    /**
     * Opens the same exterior-publish page as the goods entry of the publish dialog, filling
     * missing brand or goods fields with "".
     */
    fun startPubModifyGoodsStatus() {
        MotorLogManager.track("A_40072004710",Pair("id",requestEntity?.goodsId))
        context?.let {
            RefitWebActivity.newInstance(it, RefitWebActivity.RefitConfig().apply { refitCarExteriorPublish(
                requestEntity?.brandId ?: "",requestEntity?.brandName?:"",requestEntity?.goodsId?:"",requestEntity?.goodsName?:"") })
        }
    }

    /**
     * Opens the posture publish page for modifyPostureId; the tracking call is skipped with it
     * when there is no context.
     */
    fun startPubModifyPosture() {
        context?.let {
            MotorLogManager.track("A_40072004711",Pair("id",requestEntity?.goodsId))
            RefitWebActivity.newInstance(it, RefitWebActivity.RefitConfig().apply { refitCarExteriorPublish(requestEntity?.modifyPostureId?:"") })
        }
    }

    /**
     * publishBtn is assigned only in initView, so this listener attaches only when initView has
     * already run.
     */
    override fun initListener() {
        publishBtn?.setOnClickListener {
            MotorLogManager.track("A_40072004709",Pair("id",requestEntity?.goodsId))
            hostActivity?.clickModify()
        }
    }

    override fun initPresenter() {
        this.presenter=NewRefitSubPresenter(this)
    }

    /**
     * Rebuilds the filters from the current info bean. With no bean yet, only the sort filter is
     * shown and the subtitle text is set to null.
     */
    override fun initTop() {
        initFilter()
        dataFilterView?.setContentGravityLeft()
        topContent?.text=refitCarInfoBean?.subTitle()
        dataFilterView?.setData(dataList)
    }

    override fun initView() {
        // Safe cast, so a missing or foreign argument leaves requestEntity null instead of
        // throwing.
        this.requestEntity=arguments?.getSerializable(INTENT_REQUEST_ENTITY) as? LabelRequestEntity
        vhRv=rootView?.findViewById(R.id.vh_rv)
        parentTop=rootView?.findViewById(R.id.topView)
        publishBtn=rootView?.findViewById(R.id.iv_publish)
    }

    /**
     * Only a StaggeredGridLayoutManager is scrolled back to the first item; the presenter reload
     * runs either way.
     */
    fun notifyData(){
        (vhRv?.layoutManager as? StaggeredGridLayoutManager)?.scrollToPosition(0)
        presenter?.notifyData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity= activity as?  MotorDetailContract.HostActivity
    }

    override fun onFirstVisible(){
        firstVis = true
        // The list is set up only when R.id.vh_rv was found in initView.
        vhRv?.let { presenter?.initClockInRv(it) }
        this.updatePublishVisibility()
        presenter?.getInfo(requestEntity?.goodsId?:"")
    }

    fun updatePublishVisibility() {
        // Hides the button unless at least one flag is true; a null entity counts as both false.
        // Nothing here shows the button again.
        if (requestEntity?.pubModifyPostureStatus !=true && requestEntity?.pubModifyGoodsStatus!=true){
            publishBtn?.gone()
        }
    }

    override fun setContentViewId(): Int = R.layout.app_new_refit_sub

    /**
     * The presenter hands over the filter bar here; initTop and both popup handlers redraw through
     * it.
     */
    override fun setDataFilterViews(filterView: DataFilterView) {
        this.dataFilterView = filterView
    }

    /**
     * Used as the anchor below which both popups drop down.
     */
    override fun setTopParentView(topView: ConstraintLayout) {
        this.topLayout = topView
    }

    override fun setTopView(filterView: TextView) {
        this.topContent = filterView
    }

    /**
     * 顶部距离view的上边距
     */
    var topMargin = 35.getDp()

    /**
     * 初始化数据
     */
    private fun initFilter() {
        // Cleared so that a repeated initTop does not stack duplicates. The sort filter is always
        // index 0 and the type filter index 1, and the popup handlers write to those indexes.
        dataList.clear()

        /*————排序*/
        dataList.add(createSortFilter())

        /*----改装类型*/
        refitCarInfoBean?.let {
            // The type filter is added only when the bean has both goods and posture refits.
            // Otherwise the list has one entry, and no handler touches index 1.
            if (it.hasModifyGoods()){
                if (it.hasModifyPosture()){
                    dataList.add(createTypeFilter())
                }
            }
        }
    }

    /**
     * 排序器
     */
    fun createSortFilter():DataFilterView.DataFilter{
        // Starts on "智能排序" with value "3", selected and bold.
        val dataFilter = DataFilterView.DataFilter()
        dataFilter.name="智能排序"
        dataFilter.nameValue="3"
        dataFilter.isSelect = true
        dataFilter.isBold = true
        dataFilter.setBlackTheme()
        dataFilter.popNameList= mutableListOf<Pair<String, String>>()
        dataFilter.popNameList?.add(Pair("智能排序","3"))
        dataFilter.popNameList?.add(Pair("热门排序","1"))
        dataFilter.popNameList?.add(Pair("最新排序","2"))
        // Each rebuild resets the sort pick to the first entry, so getSearchType returns "3" again
        // after initTop.
        this.selectFirst= dataFilter.popNameList?.get(0)
        dataFilter.listener = {
            if (this@NewRefitSubFragment.firstPopupWindow == null) {
                this@NewRefitSubFragment.firstPopupWindow = this@NewRefitSubFragment.context?.let { RefitBaseSortPopup.create(it,dataFilter.popNameList) }
                this@NewRefitSubFragment.firstPopupWindow?.setOnSelectClickListener {
                    // Labels are compared, so picking the current entry again skips the reload but
                    // is still tracked below.
                    if (this@NewRefitSubFragment.selectFirst?.first != it.first) {
                        this@NewRefitSubFragment.selectFirst = it
                        // Index 0 is the sort filter, as laid out in initFilter.
                        with(this@NewRefitSubFragment.dataList[0]) {
                            name = it.first
                            nameValue = it.second
                            isSelect = true
                            isBold = true
                            iconRotation = 180f
                            setBlackTheme()
                        }
                        this@NewRefitSubFragment.notifyData()
                    }
                    MotorLogManager.track("A_40072004757",Pair("tag",this@NewRefitSubFragment.selectFirst?.first),Pair("goods_id",this@NewRefitSubFragment.refitCarInfoBean?.goodsId))
                }
            }
            this@NewRefitSubFragment.firstPopupWindow?.showAsDropDown(this@NewRefitSubFragment.topLayout,this@NewRefitSubFragment.selectFirst)
            this@NewRefitSubFragment.firstPopupWindow?.setOnDismissListener {
                    // Undoes the 180° rotation applied on open.
                    this@NewRefitSubFragment.dataList[0].iconRotation=0f
                    this@NewRefitSubFragment.dataFilterView?.setData(this@NewRefitSubFragment.dataList)
            }
            //动画
            this@NewRefitSubFragment.dataList[0].iconRotation=180f
            this@NewRefitSubFragment.dataFilterView?.setData(this@NewRefitSubFragment.dataList)
            MotorLogManager.track("A_40072004757",Pair("goods_id",this@NewRefitSubFragment.refitCarInfoBean?.goodsId))
        }
        return dataFilter
    }

    /**
     * 类型
     */
    fun createTypeFilter():DataFilterView.DataFilter{
        // Starts unselected, labelled "类型", with the empty value meaning all types.
        val dataFilter=DataFilterView.DataFilter()
        dataFilter.name="类型"
        dataFilter.nameValue=""
        dataFilter.isSelect =false
        dataFilter.setBlackTheme()
        dataFilter.popNameList= mutableListOf()
        dataFilter.popNameList?.add(Pair("全部类型",""))
        dataFilter.popNameList?.add(Pair("换配件改装","2"))
        dataFilter.popNameList?.add(Pair("自定义改装","1"))
        // Like the sort filter, each rebuild resets the type pick to "全部类型" with value "".
        this.selectThird= dataFilter.popNameList?.get(0)
        dataFilter.listener = {
            if (this@NewRefitSubFragment.thirdPopupWindow == null) {
                // Created once and reused, like the sort popup.
                this@NewRefitSubFragment.thirdPopupWindow = this@NewRefitSubFragment.context?.let { RefitBaseSortPopup.create(it,dataFilter.popNameList) }
                this@NewRefitSubFragment.thirdPopupWindow?.setOnSelectClickListener {
                    // Picking the entry already chosen does not reload.
                    if (this@NewRefitSubFragment.selectThird?.first != it.first) {
                        this@NewRefitSubFragment.selectThird = it
                        // Index 1 exists only when initFilter added this filter.
                        with(this@NewRefitSubFragment.dataList[1]) {
                            // Picking "全部类型" (value "") restores the label "类型" and non-bold text.
                            // Picking "换配件改装" shows that label with value "2" in bold.
                            name = if (it.second == "") "类型" else it.first
                            nameValue = it.second
                            isSelect = true
                            isBold = it.second!=""
                            iconRotation = 180f
                            setBlackTheme()
                        }
                        this@NewRefitSubFragment.notifyData()
                    }
                    MotorLogManager.track("A_40072004758",Pair("tag",this@NewRefitSubFragment.selectThird?.first),Pair("goods_id",this@NewRefitSubFragment.refitCarInfoBean?.goodsId))
                }
            }
            this@NewRefitSubFragment.thirdPopupWindow?.showAsDropDown(this@NewRefitSubFragment.topLayout,this@NewRefitSubFragment.selectThird)
            this@NewRefitSubFragment.thirdPopupWindow?.setOnDismissListener {
                // Sets the arrow back to 0 and redraws when the type popup closes.
                this@NewRefitSubFragment.dataList[1].iconRotation=0f
                this@NewRefitSubFragment.dataFilterView?.setData(this@NewRefitSubFragment.dataList)
            }
            //动画
            this@NewRefitSubFragment.dataList[1].iconRotation=180f
            this@NewRefitSubFragment.dataFilterView?.setData(this@NewRefitSubFragment.dataList)
            MotorLogManager.track("A_40072004758",Pair("goods_id",this@NewRefitSubFragment.refitCarInfoBean?.goodsId))
        }
        return dataFilter
    }


}
