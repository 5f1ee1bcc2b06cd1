/*
 * Shows a bottom sheet with one car's name, a usage tag's header details and up to 20 ranked
 * entries for that tag, with links to the full ranking list. onViewCreated builds the presenter
 * from the tag, then initView attaches the adapter, registers one view-holder creator per row type
 * and fills the header, then initData seeds a state row and starts the fetch. The presenter
 * answers through displayUsageRankList or displayRankListFailure, which edit the shared dataSet
 * that the adapter renders. Both lazy properties read the fragment's arguments, so instances must
 * be created through newInstance.
 */
package com.ralrarix.motorfans.cars.rank

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVO2
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.widget.BaseBottomSheetFragment
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.FragmentCarportBottomBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorTagBean
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UsageCarPortBottomRankingFragment:BaseBottomSheetFragment(),UsageContract.View{
    /**
     * Null when arguments are missing or hold no tag; then no presenter is created, no fetch runs
     * and the header text is left unset.
     */
    private val usageTagEntity:MotorTagBean?by lazy {arguments?.getParcelable(bundleTypeRankKey) as MotorTagBean?}
    /**
     * 必填参数，车辆详情信息
     */
    private val carDetailEntity:CarDetailEntity by lazy {
        // Resolved on first access in initView, so a missing entry throws there rather than at
        // construction.
        arguments?.getParcelable<CarDetailEntity>(carInfoExtraKey)
                ?: throw IllegalStateException("need carDetailEntity")
    }
    private var rootView:View?=null
    private var binding:FragmentCarportBottomBinding?=null

    private var presenter:UsageCarportRankingPresenter?=null

    /**
     * Built in initView over dataSet; it stays null until the view is created, hence the safe
     * calls.
     */
    var adapter:RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>?=null

    /**
     * Assigned only in initData, and only when dataSet is empty; both display callbacks read it,
     * so initData must run before any presenter result arrives.
     */
    private lateinit var stateImp :StateViewVO2.Impl

    /**
     * Shared list model: initData seeds it, the display callbacks rewrite it, and the adapter
     * renders it.
     */
    var dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    companion object{
        const val bundleTypeRankKey= "bundle_type_rank"
        const val carInfoExtraKey = "EXT_PAR_CAR_INFO"

        // Stores both objects under the companion keys so the lazy properties can read them back
        // later.
        fun  newInstance(usageTagBean:MotorTagBean
             ,carDetailEntity:CarDetailEntity): UsageCarPortBottomRankingFragment = UsageCarPortBottomRankingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(bundleTypeRankKey,usageTagBean)
                putParcelable(carInfoExtraKey,carDetailEntity)
            }
        }

    }

    /**
     * Changes only the state row's state; the row stays in the list where initData put it.
     */
    override fun displayRankListFailure() {
        stateImp.setState(1)
        adapter?.notifyDataSetChanged()
    }


    /**
     * The edits are wrapped in a transaction, so the adapter gets a single notifyChanged after
     * endTransaction.
     */
    override fun displayUsageRankList(listEntitys: List<PopularRankingEntity>?) {
        val rankViewedItemVO2List = mutableListOf<CarPortRankViewedItemVO2.Impl>()
        with(dataSet){

            startTransaction()

            if(!listEntitys.isNullOrEmpty()){
                // Caps the rows at 20: a list of 35 yields indexes 0 to 19, and a list of 5 yields
                // all five.
                val sub = if(listEntitys.size > 20) listEntitys.subList(0,20) else listEntitys
                sub.forEachIndexed { index, popularRankingEntity ->
                    rankViewedItemVO2List.add(
                            CarPortRankViewedItemVO2.Impl(
                                    index
                            ,popularRankingEntity
                            ,CarPortRankViewedItemVO2.popularFormat
                            ,0))
                }
                // On data, the state row is replaced by the ranked rows followed by one section
                // row that leads to the full list.
                remove(stateImp)
                addAll(Utility.transform(rankViewedItemVO2List))
                add(CarPortBottomSectionVO2.Impl())
            }else{
                // A null or empty result keeps the state row and only switches its state.
                stateImp.setState(2)
            }
            endTransaction()
            notifyChanged()
        }
    }

    fun initData(){
        with(dataSet){
            // A non-empty dataSet returns at once, with no new state row and no new fetch.
            if(count>0){
                return
            }
            stateImp = StateViewVO2.Impl(
                    4,
                    -1,
                    DisplayUtils.convertDpToPx(MainApplication.getInstance(), 300f))
            // Retry refetches with the same tag id as the first request.
            stateImp.setOnRetryClickListener {
                presenter?.fetchUsageRankList(usageTagEntity?.tagId)
            }

            add(stateImp)

        }
        // presenter is null when no tag was passed, so no request is sent in that case.
        presenter?.fetchUsageRankList(usageTagEntity?.tagId)

    }

    fun initView(){
        // The adapter is created before the binding check, so it exists even when binding is null.
        adapter = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(dataSet)
        val binding = this.binding ?: return

        binding.recyclerview.adapter =adapter
        binding.recyclerview.layoutManager =LinearLayoutManager(context)

        // Ranked rows log an event with the car id and the tag name, or an empty string without a
        // tag, then open the detail screen.
        dataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java,
                CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract{
                    override fun navigate2DetailActivity(carId: String) {
                        /*埋点*/
                        MotorLogManager.track("A_40072001487",
                                Pair.create("goods_id",carId),
                                Pair.create("tag",usageTagEntity?.tagName?:""))
                        MotorDetailActivity2.Starter.start(context, carId)
                    }

                })
        )

        dataSet.registerDVRelation(CarPortBottomSectionVO2.Impl::class.java,
                CarPortBottomSectionVHCreator(object : CarPortBottomSectionItemInteract{
                    // Returns early without a context; otherwise it dismisses the sheet, then logs
                    // and opens the full ranking only if a tag exists.
                    override fun navigate2RankList() {
                        val mContext = context
                        mContext?:return
                        dismiss()
                        val usageTag = this@UsageCarPortBottomRankingFragment.usageTagEntity?:return
                        MotorLogManager.track("A_40072001488",
                                Pair.create("tag",usageTag.tagName))
                        MotorRankingListActivity.actionStart(mContext,usageTag.tagName,usageTag.tagId)
                    }
                })
        )

        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        with(binding){
            /*排行榜数据*/
            usageTagEntity?.run {
               tvPopularityTag.text  ="${this.tagName}榜"
               // A rank of 0 or less shows no text; a rank of 3 shows "NO.3".
               tvPopularityTag2.text  = if(this.intRank() >0) "NO.${this.intRank()}" else ""
               tvViewCnt.text = Transformation.getThousandCount(this.browseCount,1)
               tvViewCntTag.text ="人气指数"
               tvMoreTitle.text ="${this.tagName}榜"
            }

            /*车辆数据*/
            tvCarName.text = carDetailEntity.motorName

            /*更多-监听*/
            tvMoreInfo.setOnClickListener {
                // The event is logged even without a tag, using an empty name, but navigation
                // happens only when a tag exists.
                val mContext = context
                mContext?:return@setOnClickListener
                dismiss()
                /*埋点*/
                MotorLogManager.track("A_40072001486",Pair.create("tag",usageTagEntity?.tagName?:""))
                val usageEntity = usageTagEntity ?:return@setOnClickListener
                MotorRankingListActivity.actionStart(mContext,usageEntity.tagName,usageEntity.tagId)
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_carport_bottom,container,false)
        rootView = view
        // Kept in a field because initView reads the binding after this method returns.
        binding = DataBindingUtil.bind<FragmentCarportBottomBinding>(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        usageTagEntity?.let {
            // The presenter exists only when a tag was passed.
            presenter = UsageCarportRankingPresenter(this,it.tagId)
        }
        // initView runs first so that the creators are registered and the adapter is attached
        // before initData adds rows.
        initView()
        initData()
    }

}
