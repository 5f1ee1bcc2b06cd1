/*
 * Loads the driving-school entries of one agency and shows them as rows in a data set that the
 * view receives at construction. fetchList builds the query from the agency's shop id, the cached
 * location and, when the user is logged in, the user id, then calls the agency API with the IO
 * scheduler transformer applied. A failure shows an error view whose retry repeats the same call.
 * An empty result shows the empty view; otherwise each entry is wrapped in a row item and added
 * inside one transaction, followed by a single change notification.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.school

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.bean.AgencyDrivingBean
import com.ralrarix.motorfans.cars.bean.AgencyDrivingWrapperBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVO2
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Desc: 车商详情-驾校
 * <p>
 */
class AgencySchoolSubPresenter(view: Contract.View,
                               val agency: Agency) : BasePresenter<Contract.View>(view), Contract.Presenter {

    @JvmField
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet

    /**
     * The data set is handed to the view during construction, so the view can bind it before any
     * fetchList call adds rows.
     */
    init {
        view.onDataSetMounted(dataSet)
    }

    override fun fetchList(limited: Boolean) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["shopId"] = agency.shopId.toString()
        // In limited mode the server is asked for 5 items, and onSuccess also trims the result to
        // 5 in case more arrive.
        if(limited){
            paramsMap["limit"] = 5.toString()
        }
        paramsMap["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        paramsMap["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        if(IUserInfoHolder.userInfo.hasLogin()){
            paramsMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
        }

        val disposable = AgencyApi.Factory.getApi()
                .fetchDrivingDetailInfo(paramsMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AgencyDrivingWrapperBean>(){

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showErrorView {fetchList(limited)  }
                    }

                    override fun onSuccess(bean: AgencyDrivingWrapperBean?) {
                        super.onSuccess(bean)
                        view.dismissStateView()
                        if (bean?.types.isNullOrEmpty()) {
                            view.showEmptyView()
                        }else{

                            // Rows are added without clearing first, so a second successful
                            // fetchList appends to the rows already shown.
                            dataSet.startTransaction()
                            var originalList: List<AgencyDrivingBean> = bean?.types ?: ArrayList()
                            // 如果是限制显示数量的场合，则只显示前五个。
                            if(limited && originalList.size > 5){
                                originalList = originalList.subList(0,5)
                            }

                            originalList.forEach {bean ->
                                dataSet.add(AgencyDrivingItemVO2.Impl(bean))
                            }
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        }

                    }
                })

        if (disposable != null) {
            addDisposable(disposable)
        }

    }
}
