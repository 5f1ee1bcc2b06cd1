/*
 * Shows a network diagnosis screen where five section view objects are listed in a RecyclerView
 * and an LDNetDiagnoService run writes its results into them. createSection wraps each section
 * object in a NetDiagnoSectionPrinter.Section whose callback sets the section's text and status,
 * and those setters notify the bound view holder, which rebinds the row. initView fills the data
 * set and adapter with the section objects, initListener builds the service with location, app
 * name and version and starts it, and onDestroy stops it. The section objects are fields so the
 * list rows and the printer callbacks update the same instances.
 */
package com.ralrarix.motorfans.net

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppActivityNetDiagnoBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.api.GlobalApi
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.net.widget.NetDiagnoSectionVHCreator
import com.ralrarix.motorfans.net.widget.NetDiagnoSectionVO2
import com.ralrarix.motorfans.util.LocationManager
import com.netease.LDNetDiagnoService.LDNetDiagnoService
import com.netease.LDNetDiagnoService.NetDiagnoSectionPrinter

import io.reactivex.disposables.Disposable

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class NetDiagnoActivity : DataBindingActivity<AppActivityNetDiagnoBinding>() {

    /*app_activity_net_diagno.xml*/

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras; initData ignores its bundle.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, NetDiagnoActivity::class.java))
        }
    }

    private var ipSubscription: Disposable? = null

    private fun requestIp() {
        ipSubscription = GlobalApi.ApiManager.api.ip
                .compose(RxSchedulers.applyFlowableIo<String>())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean = true
                })
    }

    private var diagnoService: LDNetDiagnoService? = null

    /**
     * Each section object keeps its display title and is shared by its list row and its printer
     * callback; the list order follows the adds in initView.
     */
    private val basicInfoSection = NetDiagnoSectionVO2.Impl("基本信息")
    private val networkEnvSection = NetDiagnoSectionVO2.Impl("网络环境")
    private val tcpSection = NetDiagnoSectionVO2.Impl("TCP连接测试")
    private val pingSection = NetDiagnoSectionVO2.Impl("Ping测试")
    private val traceRouteSection = NetDiagnoSectionVO2.Impl("TraceRoute")

    /**
     * Gives each Section a fresh StringBuilder, and when the printer reports, the callback writes
     * the trimmed builder text and the status into the view object, so "  ok\n" becomes "ok".
     * Because text is set before status, each report fires two change notifications and two row
     * rebinds.
     */
    private fun createSection(section: NetDiagnoSectionVO2): NetDiagnoSectionPrinter.Section =
            NetDiagnoSectionPrinter.Section(StringBuilder()) { sp, status ->
                section.sectionText = sp.toString().trim()
                section.status = status
            }


    override fun initListener() {
        /*基本信息*/
        val basicInfo = createSection(basicInfoSection)
        /*网络环境*/
        val network = createSection(networkEnvSection)
        /*TCP连接测试*/
        val tcpSection = createSection(tcpSection)
        /*ping测试*/
        val pingSection = createSection(pingSection)
        /*traceroute*/
        val traceRoute = createSection(traceRouteSection)

        // The anonymous printer receives the five sections in this order, and each override calls
        // super before showing its toast.
        val builder = LDNetDiagnoService.newBuilder(this,
                object : NetDiagnoSectionPrinter(
                        basicInfo,
                        network, tcpSection, pingSection, traceRoute
                ) {
                    override fun onNetDiagnoFinished(log: String, status: Int) {
                        super.onNetDiagnoFinished(log, status)
                        // The whole finished log is shown in the toast.
                        CenterToast.showToast(log)
                    }

                    override fun onNetDiagnoStart(msg: String?) {
                        super.onNetDiagnoStart(msg)
                        CenterToast.showToast("开始诊断")
                    }
                })

        // Stays the placeholder unless the location manager has a cache; with a cache, the text is
        // the province and city name joined by one space.
        var locationText = "未知"

        LocationManager.getInstance()
                .takeIf { it.haveCache() }
                ?.locationCache
                ?.run {
                    locationText = "$province $cityName"
                }

        // The builder gets the location text, the target domain, the app name from resources and
        // the version from Utility before build().
        diagnoService = builder.locationInfo(locationText)
                .domain("api.app-service.example")
                .appName(resources.getString(R.string.app_name))
                .appVersion(Utility.getVersionName())
                .build()

        diagnoService?.setIfUseJNICConn(false)
        diagnoService?.setIfUseJNICTrace(true)
        diagnoService?.fileDownloadUrl = "https://api.app-service.example/expands/config/getFile"
        // The options and the download URL are set on the built service before execute() starts
        // the run.
        diagnoService?.execute()
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {

        // The toolbar's back icon calls onBackPressed, and the title is set with the divider
        // hidden.
        binding?.toolBar?.let { it ->
            it.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { v ->
                onBackPressed()
            }
            it.setTitle("网络诊断")
            it.hideDivider()
        }

        // Maps the Impl class to the section creator so each added section gets that view holder;
        // no item interaction is passed, and the rows wrap the activity's tracking context.
        sectionDataSet.registerDVRelation(NetDiagnoSectionVO2.Impl::class.java, NetDiagnoSectionVHCreator(null, buryPointContext))

        binding?.netDiagnoRv?.apply {
            // The five adds sit in one transaction, in this order.
            sectionDataSet.startTransaction()
            sectionDataSet.add(basicInfoSection)
            sectionDataSet.add(networkEnvSection)
            sectionDataSet.add(tcpSection)
            sectionDataSet.add(pingSection)
            sectionDataSet.add(traceRouteSection)
            sectionDataSet.endTransaction()

            val dsAdapter = RvAdapter2(sectionDataSet)
            // Links the real data set to the adapter so data set changes reach the RecyclerView.
            Pandora.bind2RecyclerViewAdapter(sectionDataSet.realDataSet, dsAdapter)
            adapter = dsAdapter
            layoutManager = LinearLayoutManager(context)
            // The spacing of 6 and the padding values 10, 10, 15 and 15 are converted with toPx
            // against this view.
            addItemDecoration(
                    Divider.space(6.toPx(this))
                            .setPadding(this,
                                    10.toPx(this),
                                    10.toPx(this),
                                    15.toPx(this),
                                    15.toPx(this))
            )
        }
    }

    /**
     * Declared below initView but set during construction, so it exists before any lifecycle
     * method uses it.
     */
    private val sectionDataSet =
            PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.app_activity_net_diagno

    override fun initPresenter() {

    }

    /**
     * Disposes the IP request only if one exists and is still live, then stops the diagnosis; an
     * exception from stopping is logged so super.onDestroy() still runs.
     */
    override fun onDestroy() {
        ipSubscription?.run {
            ipSubscription?.takeUnless { isDisposed }?.apply {
                dispose()
            }
        }

        try {
            diagnoService?.stopNetDialogsis()
        } catch (e: Exception) {
            L.e(e)
        }

        super.onDestroy()
    }

    override fun bindBuryPointContext() {
        binding?.setBp(
                buryPointContext
        )
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()
}
