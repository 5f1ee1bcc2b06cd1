/*
 * Loads the sign task template list from ZoneApi and fills a Pandora data set that its view
 * renders. The init block hands the data set to the view from inside the constructor, so the view
 * must be able to attach it before getTaskList runs. The request runs through applyFlowableIo,
 * shows a loading view on start, clears it on completion, shows an error view on failure, and is
 * registered with addDisposable.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.template

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.bean.SignTaskEntity
import com.ralrarix.motorfans.modules.zone.detail.sign.widget.TaskTemplateVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class TaskTemplatePresenter(v: TemplateContract.View) : BasePresenter<TemplateContract.View>(v), TemplateContract.Presenter {

    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())


    init {
        // view is already set here, since the superclass constructor receives v before this block
        // runs.
        view.onDataSetMounted(dataSet)
    }

    /**
     * 签到任务模板列表
     */
    override fun getTaskList() {
        ZoneApi.Factory.getApi()
            .taskTemplateList
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: CommonRetrofitSubscriber<ArrayList<SignTaskEntity>>(){

                override fun onStart() {
                    super.onStart()
                    view.showLoadingView()
                }

                override fun onComplete() {
                    super.onComplete()
                    view.dismissStateView()
                }

                override fun onSuccess(t: ArrayList<SignTaskEntity>?) {
                    super.onSuccess(t)
                    // Adds inside one transaction and notifies once; three entities give three
                    // rows and a single notifyChanged, while a null list adds nothing but still
                    // notifies.
                    dataSet.startTransaction()
                    t?.forEach {
                        dataSet.add(TaskTemplateVO2.Impl(it))
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }

                override fun onFailure(re: RetrofitException?) {
                    super.onFailure(re)
                    view?.showErrorView {

                    }
                }
            })
            ?.let { addDisposable(it) }
    }


}
