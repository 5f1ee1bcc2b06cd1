/*
 * Fetches the car styles for one goods id and turns them into tab data and a shared color list for
 * the view. fetchStyleList shows the loading view, requests the list, and on success keeps the raw
 * groups in originCarList. loadCarStyles then fills carInfoPair and colorList, and the view is
 * given the colors and the preselected style before it builds its tabs. On failure the error view
 * offers a retry that calls fetchStyleList again. The view reads carInfoPair directly, so
 * loadCarStyles must run before initCarStyleTab.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.api.CarColor

/**
 * goodId is the goods whose styles are requested; selectStyleId is the carId, as a string, of the
 * style to preselect, or null for none.
 */
class ColorConditionPresenter(view: ColorConditionContract.View, val goodId: String,var selectStyleId:String?) :
    BasePresenter<ColorConditionContract.View>(view), ColorConditionContract.Presenter {

    /**
     * Holds one (name, entries) pair per group in response order, with the aggregate pair inserted
     * at index 0.
     */
    val carInfoPair: ArrayList<Pair<String, List<MotorStyleModelEntity>>> = ArrayList()

    /**
     * Kept so getExtraCarStyle can search the styles again later, without refetching.
     */
    val originCarList:ArrayList<SimpleMotorStyleModelListEntity> = ArrayList()

    val colorList = ArrayList<CarColor>()

    /**
     * Adds colors in first-seen order and skips any color already present by equals; a null list
     * adds nothing. Example: adding [red, blue] and then [blue, green] leaves [red, blue, green].
     */
    fun addColors(array: List<CarColor>?){
        array?.forEach {
            if (!colorList.contains(it)){
                colorList.add(it)
            }
        }
    }

    fun loadCarStyles(data: List<SimpleMotorStyleModelListEntity>) {
        // Empty data adds no tabs at all, not even the aggregate one.
        if (data.isEmpty()) return
        val allGoods = ArrayList<MotorStyleModelEntity>()
        data.forEach {
            // Example: groups A with 2 entries and B with 3 end as [all(5), A(2), B(3)].
            carInfoPair.add(Pair(it.name, it.carInfoList))
            allGoods.addAll(it.carInfoList)
            it.carInfoList.forEach { entity ->
                addColors(entity.colorExps)
            }
        }
        // Leading tab that aggregates every style
        carInfoPair.add(0, Pair("全部款型",allGoods))
    }

    override fun fetchStyleList() {
        view.showLoadingView()
        val map = mutableMapOf("goodId" to goodId)
        CarportApiManager.getApi()
            .fetchCarModelListSimple(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                override fun onFailure(t: RetrofitException?) {
                    super.onFailure(t)
                    view.showErrorView { retryFetchStyles(this@ColorConditionPresenter) }
                }

                override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    data?.let { originCarList.addAll(it) }
                    // On a null or empty result loadCarStyles is skipped, so no colors are bound
                    // and carInfoPair gets no new tabs.
                    if (data == null || data.isEmpty()) {
                        view.initCarStyleTab(true)
                    } else {
                        loadCarStyles(data)
                        // Colors and the preselected style are bound before the tabs, and both
                        // follow loadCarStyles, which filled the lists they use.
                        view.bindColorInfo(colorList,getExtraCarStyle(selectStyleId, data))
                        view.initCarStyleTab(false)
                    }
                }
            })?.let { addDisposable(it) }

    }

    private fun retryFetchStyles(presenter: ColorConditionPresenter) {
        presenter.fetchStyleList()
    }

    /**
     * Searches the groups in order and returns the first entry whose carId, as a string, equals
     * selectId, so "12" matches carId 12. It returns null when selectId is null or nothing
     * matches.
     */
    fun getExtraCarStyle(selectId:String?, data:List<SimpleMotorStyleModelListEntity>):MotorStyleModelEntity?{
        if (selectId == null ){
            return null
        }
        data.forEach {
            it.carInfoList .forEach{item->
                if (item.carId.toString() == selectId){
                    return item
                }
            }
        }
        return null
    }
}
