/*
 * A bottom-sheet dialog that lists nearby dealers for one car and starts a phone lookup when a
 * dealer is tapped. show() opens the sheet, sizes it once and then calls fetchAgencyList, while
 * onCreate sets up the list, the loading, error and empty states, the close button and click and
 * exposure tracking. fetchAgencyList reads the business location off the main thread, requests up
 * to 100 dealers and replaces agencyDataSet, which feeds the adapter, click handling and tracking.
 * Every Rx subscription goes into disposableHelper, which dismiss() disposes. fromIndex picks the
 * tracking event ids.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.BottomDialogPhoneAgencyListBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.getAgencyPhoneWithOutDialog
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 询底价和电话咨询底部弹窗。
 *
 * 依赖 [dialogHeight] 计算 内容区域高度
 *
 */
class PhoneAgencyListBottomDialog : BottomSheetDialog {

    private var stateView: StateView? = null
    /**
     * Only the five-argument constructor sets this. It is read in show() while peekHeight is 0, so
     * there the read throws if it was never set. Example: a 2000 px screen and dp2px(240) = 720
     * give a height of 1280.
     */
    private var dialogHeight: Int by Delegates.notNull<Int>()
    /**
     * A value of 0 means the sheet has not been sized yet. show() then copies dialogHeight into
     * it, so sizing runs once. If a caller sets a nonzero value first, sizing is skipped entirely.
     */
    var peekHeight = 0
    private var goodsId: String? = null
    private var brandId: String? = null

    /**
     * 来源：询底价 0， 电话咨询 1
     */
    var fromIndex: Int = 0

    /**
     * Stays null when no lifecycle was passed, so every use goes through a null-safe call.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Property initializers such as binding and agencyDataSet run during the delegated constructor
     * call, before this body assigns the fields.
     */
    constructor(context: Context, goodsId: String?, brandId: String?, fromIndex: Int, lifecycle: Lifecycle) : this(context, 0) {
        dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(240)
        this.goodsId = goodsId
        this.brandId = brandId
        this.fromIndex = fromIndex
        this.lifecycle = lifecycle
    }

    constructor(context: Context, themeId: Int) : super(context, themeId)

    /**
     * The one list shared by the adapter, the click lookup and the exposure collect listener.
     */
    private val agencyDataSet: PandoraRealRvDataSet<Agency> = PandoraRealRvDataSet(Pandora.real())

    private val disposableHelper = RxDisposableHelper()

    /**
     * Inflated without a parent at construction time, and attached as the content view in
     * onCreate.
     */
    private val binding: BottomDialogPhoneAgencyListBinding =
            DataBindingUtil.inflate<BottomDialogPhoneAgencyListBinding>(LayoutInflater.from(context), R.layout.bottom_dialog_phone_agency_list, null, false)


    var lifecycle: Lifecycle? = null

    /**
     * 询价：按当前城市拉取经销商列表
     */
    fun fetchAgencyList() {
        // show() calls super.show() before fetching, which runs onCreate, so stateView is already
        // bound on that path.
        stateView?.showLoading()

        ((context as? LifecycleOwner)?.lifecycleScope ?: defaultScope).launch {

            // The location read runs on IO. Any exception from it is swallowed by catch, so
            // nothing is collected and no request is sent.
            flow {
                emit(locationAskPrice())
            }.flowOn(Dispatchers.IO)
                    .catch {}
                    .flowOn(Dispatchers.Main)
                    .collect {
                        // A fixed first page of 100 rows, so at most 100 dealers are shown. The
                        // city comes from the business location, but lat and lon come from
                        // LocationManager's cache.
                        val params = mapOf(
                                "page" to "1",
                                "rows" to "100",
                                "type" to "1",
                                "category" to "1",
                                "ifGoodShop" to "1",
                                "cityName" to it.city,
                                "goodsId" to (goodsId ?: ""),
                                "brandId" to (brandId ?: ""),
                                "lon" to LocationManager.getInstance().locationCache.longitude.toString(),
                                "lat" to LocationManager.getInstance().locationCache.latitude.toString())
                        // The request is added to disposableHelper, so dismiss() cancels it if it
                        // is still pending.
                        CarportApiManager.getApi().getAgencyList(params)
                                .compose(RxSchedulers.applyFlowableIo())
                                .subscribeWith(object : CommonRetrofitSubscriber<List<Agency?>>() {

                                    override fun onFailure(retrofitException: RetrofitException?) {
                                        super.onFailure(retrofitException)
                                        stateView?.showError()
                                    }

                                    override fun onSuccess(agencies: List<Agency?>?) {
                                        super.onSuccess(agencies)
                                        // Content is shown first, then replaced by the empty view
                                        // for a null or empty result. In that case the old rows
                                        // are left in the data set.
                                        stateView?.showContent()

                                        if (null == agencies || agencies.isEmpty()) {
                                            stateView?.showEmpty()
                                        } else {
                                            // Clearing before adding makes each successful fetch
                                            // replace the list rather than append to it.
                                            agencyDataSet.startTransaction()

                                            agencyDataSet.clearAllData()

                                            // Every dealer gets filterType 1 before it is added.
                                            agencies.forEach { it1 ->
                                                (it1 as Agency).filterType = 1
                                                agencyDataSet.add(it1)
                                            }

                                            agencyDataSet.endTransaction()

                                            // Runs after the new rows are in, so exposure
                                            // collection sees the current list.
                                            ctrPresenter?.collectItem()
                                        }
                                    }
                                })
                                .also(disposableHelper::addDisposable)
                    }

        }

    }

    override fun dismiss() {
        // Disposing before super.dismiss() stops the list request and any phone lookup from acting
        // on a closed dialog.
        disposableHelper.dispose()
        super.dismiss()
    }

    /**
     * 获取询底价服务 获取地址服务
     * */
    fun locationAskPrice(): LatAndLonEntity {
        // Copies city, province, latitude and longitude into a new entity. fetchAgencyList uses
        // only the city.
        val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        return LatAndLonEntity().apply {
            carportBusiness.cityName.also {
                city = it
            }
            carportBusiness.provinceName.also {
                province = it

            }
            carportBusiness.latitude.also {
                lat = it
            }
            carportBusiness.longitude.also {
                lon = it
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the parent lookup below, which needs the root to be attached to the
        // sheet container.
        setContentView(binding.root)

        // Clears the sheet container's background so the layout's own background shows. A failed
        // cast is only logged.
        try {
            (binding.root.parent as ViewGroup)
                    .setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)


        // Registers the view holder used for Agency rows and the handler for taps on them.
        agencyDataSet.registerDVRelation(Agency::class.java, AskAgencyItemVH2.Creator(object : AskAgencyItemVH2.ItemInteract {

            override fun onItemClickListener(position: Int) {
                val item = agencyDataSet.getDataByIndex(position)

                // fromIndex 0 (ask for base price) uses the first event id. Any other value uses
                // the second.
                val ctr = if (fromIndex == 0) "A_40078002930" else "A_40279002932"

                MotorLogManager.track(ctr,
                        Pair("goods_id", goodsId),
                        Pair("shop_id", item?.shopId?.toString() ?: ""))

                ctrPresenter?.onCtrClick(item)

                // The first callback stores the lookup's disposable so dismiss() can cancel it.
                // The second closes this dialog.
                getAgencyPhoneWithOutDialog(context, item.shopId, {
                    disposableHelper.addDisposable(it)
                    null
                }, {
                    dismiss()
                })
            }

            override fun onCheckedChangedListener(position: Int, isChecked: Boolean) {}
        }, true))

        val adapter = RvAdapter2(agencyDataSet)
        binding.vAgencyRV.layoutManager = LinearLayoutManager(context)
        // Binds the data set to the adapter so its changes refresh the list.
        Pandora.bind2RecyclerViewAdapter(agencyDataSet.realDataSet, adapter)
        binding.vAgencyRV.adapter = adapter
        binding.vAgencyRV.addItemDecoration(Divider.generalRvDivider(context, 1))


        // Retry simply runs fetchAgencyList again.
        stateView = StateView.bind(binding.vContentFL)
        stateView?.setOnRetryClickListener {
            fetchAgencyList()
        }

        binding.vCloseFL.setOnClickListener {
            dismiss()
        }

        // A presenter is created only when a lifecycle was supplied.
        ctrPresenter = lifecycle?.let {
            //[Normal}点击、曝光回调]
            CtrRecyclerPresenter(
                    recyclerView = binding.vAgencyRV,
                    collectListener = NormalCtrCollectListener {
                        // Reads the data set at collection time, so it always sees the latest
                        // list.
                        agencyDataSet.dataSet
                    },
                    pageId = "P_40078",
                    eventId = if (fromIndex == 0) "A_40078003151" else "A_40279003153",
                    lifecycle = it
            )
        }

        val ctrHandler = ArrayMap<Class<*>, CtrDataHandler<*>>()

        ctrHandler[Agency::class.java] = object : CtrDataHandler<Agency>() {

            override fun handle(ctrBuilder: CtrBuilder, data: Agency) {
                // Every Agency is reported as contact_shop with the goods id, and its shop id and
                // name. A missing id or name becomes an empty string.
                ctrBuilder.setRealityType("contact_shop")

                        .setGoodsId(goodsId)
                        .setRealityId(data?.shopId?.toString() ?: "")
                        .setRealityName(data?.shopName ?: "")


            }

        }

        // Does nothing when ctrPresenter is null.
        ctrPresenter?.appendCtrDataHandler(ctrHandler)

    }


    override fun show() {
        super.show()
        try {
            // After super.show() the sheet container exists. Its height and peek height are both
            // set to dialogHeight and hiding is disabled, so the sheet opens at a fixed height and
            // cannot be swiped away. Any failure here is logged, and the fetch below still runs.
            if (peekHeight == 0) {
                peekHeight = dialogHeight

                val bottomSheetInternal = findViewById<FrameLayout>(R.id.design_bottom_sheet)

                val lp = bottomSheetInternal?.layoutParams as CoordinatorLayout.LayoutParams

                lp.height = dialogHeight
                bottomSheetInternal.layoutParams = lp

                val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheetInternal)
                behavior.peekHeight = peekHeight
                behavior.isHideable = false
            }
        } catch (e: Exception) {
            L.e(e)
        }

        // Runs on every show(), so reopening the dialog reloads the list.
        fetchAgencyList()
    }
}
