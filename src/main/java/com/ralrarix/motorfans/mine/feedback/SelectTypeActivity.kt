/*
 * Shows a list of feedback problem types and sends a tap on each one to the screen that handles
 * it. The launch extra "from" picks both the title set in initView and the rows built in
 * loadTypes. The settings source fetches its types from the forum API, while the carport and
 * motor-selection sources build a fixed local list keyed by codes "0" to "4". The other extras
 * (ids, brand, good, price) are read lazily from the intent and passed on to the next screens. A
 * result for request 695 looks up a brand's phone numbers and offers them in a sheet dialog.
 */
package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.brand.BrandApi
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.MCommonListSheetDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeItemInteract
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeNewItemInteract
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeNewVHCreator
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeNewVO2
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVHCreator
import com.ralrarix.motorfans.mine.feedback.vovh.SelectTypeVO2
import com.ralrarix.motorfans.mine.feedback.vovh.TypeTipVHCreator
import com.ralrarix.motorfans.mine.feedback.vovh.TypeTipVO2
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleModelSelectActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest

import io.reactivex.disposables.Disposable

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Registers this activity with the router for any URI matching "/feedback_detail/.*", routed
 * through SelectTypeRouterInterceptor first, with exported set to true.
 */
@RouterRegex(interceptors = [SelectTypeRouterInterceptor::class],
        priority = 1,
        exported = true,
        regex = "/feedback_detail/.*")
class SelectTypeActivity : CommonActivity() {
    companion object{
        /**
         * These values are stored under EXTRA_FROM and matched in initView and loadTypes;
         * FROM_CARPORT and FROM_CARPORT_2 get the same rows but different titles.
         */
        const val FROM_SETTING = 0
        const val FROM_CARPORT = 1
        const val FROM_SELECT_MOTOR = 2
        const val FROM_CARPORT_2 = 3

        /**
         * Keys for the extras that newInstance and newInstance2 write and that the lazy properties
         * below read back.
         */
        const val EXTRA_FROM = "from"
        const val EXTRA_ORIGIN_PRICE = "originPrice"
        const val EXTRA_IDS = "ids"
        const val EXTRA_BRAND_ID = "brandId"
        const val EXTRA_BRAND_NAME = "brandName"
        const val EXTRA_GOOD_ID = "goodId"
        const val EXTRA_GOOD_NAME = "goodName"

        /**
         * INTENT_REQUEST is the request code passed to the commit screens below.
         */
        const val INTENT_RESULET = 108
        const val INTENT_REQUEST = 109

        /**
         * Sets only the source, so every other lazy property later falls back to an empty string.
         */
        fun newInstance(context: Context, @FROM from:Int){
            Intent(context,SelectTypeActivity::class.java)
                    .apply {
                        putExtra(EXTRA_FROM, from)
                    }.run {
                        context.startActivity(this)
                    }
        }

        /**
         * Carries the carport context; any of ids, goodId, goodName or originPrice passed as null
         * is read back as an empty string.
         */
        fun newInstance2(context: Context, @FROM from: Int, ids: String?, brandId: String
              , brandName: String, goodId: String?, goodName: String?, originPrice: String?
        ){
            Intent(context, SelectTypeActivity::class.java)
                    .apply {
                putExtra(EXTRA_FROM,from)
                putExtra(EXTRA_IDS, ids)
                putExtra(EXTRA_BRAND_ID, brandId)
                putExtra(EXTRA_BRAND_NAME, brandName)
                putExtra(EXTRA_ORIGIN_PRICE, originPrice)
                putExtra(EXTRA_GOOD_ID, goodId)
                putExtra(EXTRA_GOOD_NAME, goodName)

            }.also {
                        context.startActivity(it)
            }
        }

        /**
         * Limits the from argument of both starters to the four FROM_ constants.
         */
        @IntDef(FROM_SETTING, FROM_CARPORT, FROM_SELECT_MOTOR, FROM_CARPORT_2)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class FROM
    }

    /**
     * Each property reads its extra on first access only; a missing extra or a null intent gives
     * "" (FROM_SETTING for from). LazyThreadSafetyMode.NONE does no locking, so these must be read
     * from a single thread.
     */
    val originPrice: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_ORIGIN_PRICE) ?: "" }
    val from: Int by lazy(LazyThreadSafetyMode.NONE) { intent?.getIntExtra(EXTRA_FROM, FROM_SETTING) ?: FROM_SETTING }
    val ids: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_IDS) ?: "" }
    val brandId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_BRAND_ID) ?: "" }
    val brandName: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_BRAND_NAME) ?: "" }
    val goodId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GOOD_ID) ?: "" }
    val goodName: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GOOD_NAME) ?: "" }

    /**
     * Holds every row; loadTypes appends to it, and the adapter built in setupRecyclerView is
     * bound to its real data set.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * disposable tracks the type-list request and brandDisposable the brand lookup; onDestroy
     * releases both.
     */
    private var disposable: Disposable? = null
    private var brandDisposable: Disposable? = null
    private var recyclerView: RecyclerView? = null
    private var backView: ImageView? = null
    private var titleView: TextView? = null

    override fun decorRootView(rootView: View): View {
        this.stateView = StateView.bind(rootView)
        // Pushes the state view down by 74 dp, converted to pixels.
        stateView.setTopMargin(Utility.dip2px(74F))
        return rootView
    }

    /**
     * Fetches brand info and hands the result, or null on failure, to listener. Any lookup still
     * in flight is disposed first, so only the latest reply reaches a listener. brandId must parse
     * as an Int, because toInt throws otherwise.
     */
    fun getBrandDetail(brandId: String, listener: (BrandInfo?) -> Unit) {
        brandDisposable?.dispose()
        brandDisposable = BrandApi.Factory.getApi().getBrandInfo(brandId.toInt(), "2")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<BrandInfo>() {
                // super runs first so the base subscriber's failure handling still happens before
                // listener sees null.
                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    listener.invoke(null)
                }

                override fun onSuccess(info: BrandInfo?) {
                    super.onSuccess(info)
                    listener.invoke(info)
                }
            })
    }
    override fun initData(bundle: Bundle?) {

    }

    override fun initListener() {
        // The back arrow behaves the same as the system back action.
        backView?.setOnClickListener { onBackPressed() }
    }

    override fun initView() {
        recyclerView = findViewById<RecyclerView>(R.id.recycler)
        backView = findViewById<ImageView>(R.id.iv_back)
        titleView = findViewById<TextView>(R.id.tv_title)
        // Every source except FROM_SETTING also logs page event "P_40396"; a from value outside
        // the four constants leaves the title unchanged.
        when(from){
            FROM_SETTING->{
                titleView?.text = "选择反馈问题"
            }
            FROM_CARPORT ->{
                titleView?.text = "我要纠错"
                MotorLogManager.track("P_40396")
            }
            FROM_SELECT_MOTOR, FROM_CARPORT_2 ->{
                titleView?.text = "我要反馈"
                MotorLogManager.track("P_40396")
            }
        }
        setupRecyclerView()
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_select_type
    }

    private fun loadTypes() {
        // The three branches cover the four sources; any other from value leaves the list empty.
        if (from == FROM_SETTING){
            // On success each DTO becomes a SelectTypeNewVO2 row, so these rows use the server's
            // type codes; a null or empty reply shows the error view instead.
            showLoadingView()
            disposable = ForumApi.Factory.getApi().feedbackTypeList
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<FeedbackTypeDto>>() {
                    override fun onSuccess(list: List<FeedbackTypeDto>?) {
                        if (list == null || list.isEmpty()) {
                            showErrorView()
                        } else {
                            dismissStateView()
                            for (dto in list) {
                                dataSet.add(SelectTypeNewVO2.Impl(dto))
                            }
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                        }
                    }

                    // Shows the exception's message, or fallback text if there is none; the retry
                    // action calls loadTypes again, which replaces disposable with the new
                    // request.
                    override fun onFailure(e: RetrofitException?) {
                        showErrorView(e?.msg
                                ?: "连接错误") {
                            loadTypes()
                        }
                    }
                })
        } else if(from == FROM_CARPORT || from == FROM_CARPORT_2){
            // One tip row is followed by four SelectTypeVO2 rows with codes "0" to "3". The click
            // handler switches on these codes, not on the labels, so a code and its branch must be
            // changed together.
            dataSet.startTransaction()
            dataSet.add(TypeTipVO2.Impl("选择你想反馈的问题点"))
            val brand = FeedbackTypeDto("0", "没有找到车型", "")
            val config = FeedbackTypeDto("1", "车辆价格问题", "")
            val par = FeedbackTypeDto("2", "参数配置纠错", "")
            val other = FeedbackTypeDto("3", "其他问题", "")
            dataSet.add(SelectTypeVO2.Impl(brand))
            dataSet.add(SelectTypeVO2.Impl(config))
            dataSet.add(SelectTypeVO2.Impl(par))
            dataSet.add(SelectTypeVO2.Impl(other))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        } else if(from == FROM_SELECT_MOTOR){
            // The motor-selection source offers only codes "4" and "0". The tip row comes first,
            // so the list reads "4" then "0".
            dataSet.startTransaction()
            dataSet.add(TypeTipVO2.Impl("选择你想反馈的问题点"))
            val brand = FeedbackTypeDto("4", "没有找到品牌",  "")
            val config = FeedbackTypeDto("0", "没有找到车型",  "")
            dataSet.add(SelectTypeVO2.Impl(brand))
            dataSet.add(SelectTypeVO2.Impl(config))
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

    }

    private fun setupRecyclerView() {
        // Tip rows get a null interaction, so they have no tap handling.
        dataSet.registerDVRelation(TypeTipVO2.Impl::class.java, TypeTipVHCreator(null))
        dataSet.registerDVRelation(SelectTypeNewVO2.Impl::class.java, SelectTypeNewVHCreator(object : SelectTypeNewItemInteract{
            override fun onItemClick(data: SelectTypeNewVO2) {
                if (data is SelectTypeNewVO2.Impl) {
                    val dto = data.getType()
                    // Server type "21" opens BrandChooseActivity with brand, model and pattern
                    // steps enabled and request code 697. Every other type opens
                    // SettingCommitActivity with the DTO and INTENT_REQUEST.
                    if (dto.type == "21"){
                        var config = MotorChooseConfig(
                                MotorChooseConfig.BrandChooseConfig.newBuilder()
                                        .withAction(null)
                                        .withReplaceIndex(-1)
                                        .withUnlimited(false)
                                        .withEnableManual(false)
                                        .withFinishOnCancel(false)
                                        .withFrom("反馈问题")
                                        .withEnable(true).build(),
                                MotorChooseConfig.ModelChooseConfig.newBuilder()
                                        .withEnable(true)
                                        .withModelSearch(true)
                                        .withSupportStopSale(false)
                                        .withModelSearchStr("搜索车型")
                                        .build(),
                                MotorChooseConfig.PatternChooseConfig.newBuilder()
                                        .withEnable(true)
                                        .withFilterStatus("2")
                                        .build())
                        BrandChooseActivity.Starter.start(this@SelectTypeActivity, null, 697, config)
                    } else {
                        SettingCommitActivity.newInstance2(this@SelectTypeActivity, dto, INTENT_REQUEST)
                    }
                }
            }

        }))
        dataSet.registerDVRelation(SelectTypeVO2.Impl::class.java, SelectTypeVHCreator(object : SelectTypeItemInteract{
            override fun onItemClick(data: SelectTypeVO2) {
                // Carport and motor rows need a login. Without one the login screen opens and the
                // tap is dropped, so the user has to tap again afterwards. Server rows above have
                // no such check.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                    return
                }
                if (data is SelectTypeVO2.Impl) {
                    // Logs the tap with the row's name under the key "tag".
                    MotorLogManager.track("A_40396002332", Pair.create("tag", data.getNameStr()))
                    // "0" opens /feedbackModel with the brand, "1" opens /feedbackPrice with the
                    // full carport context, "2" opens model selection, "3" opens CommitActivity
                    // and "4" opens /feedbackBrands. Any other code does nothing.
                    when (data.getType().type) {
                        "0" -> {
                            DefaultUriRequest(context, "/feedbackModel")
                                    .apply {
                                        putExtra("brandsId", brandId)
                                        putExtra("brandsName", brandName)
                                        start()
                                    }
                        }
                        "1" -> {
                            DefaultUriRequest(context, "/feedbackPrice")
                                    .apply {
                                        putExtra("brandsId", brandId)
                                        putExtra("brandsName", brandName)
                                        putExtra("goodId", goodId);
                                        putExtra("ids", ids);
                                        putExtra("originPrice", originPrice);
                                        putExtra("goodName", goodName);
                                        start()
                                    }
                        }
                        "2" -> {
                            // ids is empty when the screen was started through newInstance or with
                            // null ids, so a toast is shown instead of opening model selection.
                            if (TextUtils.isEmpty(ids)){
                                CenterToast.showToast("查看车辆配置需要至少1款车！")
                            } else {
                                MotorStyleModelSelectActivity.Launcher.startActivity(context, ids);
                            }
                        }
                        "3" -> { // 其他问题
                            MotorLogManager.track("P_10313")
                            // A new DTO with code "0" is built for the commit screen and passed
                            // along with a hint text and all the carport extras.
                            var dto =  FeedbackTypeDto("0", "其他问题或想要的功能", "遇到的问题或者想要的功能")
                            CommitActivity.newInstance(this@SelectTypeActivity,dto, INTENT_REQUEST,brandName , brandId, goodId, goodName, "如果你有其他的补充或建议，在这里描述一下吧！", ids)
                        }
                        "4" -> { // 没找到品牌
                            MotorLogManager.track("P_10313")
                            Router.startUri(context, "/feedbackBrands");
                        }
                    }
                }
            }
        }))
        // Binding realDataSet to the adapter lets the notifyChanged calls in loadTypes refresh the
        // list.
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // The predicate returns true only for index 0, so the divider treats the first row apart
        // from the others.
        recyclerView?.addItemDecoration(Divider.generalRvDividerVerticalSpace(this, Utility.dip2px(10F)) { i: Int -> i == 0 })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK with request code 695. It parses the chosen CarBrand, fetches
        // that brand's info, and lists its phone numbers; tapping an entry dials that number.
        if (resultCode == Activity.RESULT_OK && 695 == requestCode){
            val brand: CarBrand? = BrandChooseActivity.Starter.parseRespForBrand(data, 695)
            getBrandDetail(brand?.brandId.toString()) { info: BrandInfo? ->
                if ( info?.mobile.isNullOrEmpty()) {
                    CenterToast.showToast("厂商暂未提供客服电话")
                    return@getBrandDetail
                }
                // Splits the numbers on commas, so "111,222" gives two entries; the index the
                // dialog passes back picks the same entry to dial.
                val list = ArrayList(info!!.mobile.orEmpty().split(","))
                val dialog = MCommonListSheetDialog(this@SelectTypeActivity, list, { i: Int ->
                    Utility.makePhoneCall(this@SelectTypeActivity, list[i])
                })
                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rows load once per creation; a recreated activity has a fresh dataSet, so its list is
        // requested again.
        loadTypes()
    }
    /**
     * The type-list and brand detail requests are disposed here.
     */
    override fun onDestroy() {
        brandDisposable?.dispose()
        // Checks isDisposed before disposing the type-list request, while the brand lookup is
        // disposed without that check.
        val d = disposable
        if (d != null && !d.isDisposed) {
            d.dispose()
        }
        super.onDestroy()
    }
}
