/*
 * Loads a car style's detail and the calculator's fee configuration in parallel, then hands both
 * to the view. Each loader turns a null payload or a failed request into a fallback: an empty
 * model entity or the default config. So the zip in fetchCarportData gets one item from each and
 * emits a single pair. initialize starts that fetch, and onNext replaces config and shows the
 * style only when the returned car id is positive.
 */
package com.ralrarix.motorfans.cars.computer

import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.CarportComputerConfigEntity
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.http.Result
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.reactivestreams.Publisher
import java.util.HashMap

class CarportComputerPresenter(view: CarportComputerContract.View) : BasePresenter<CarportComputerContract.View>(view), CarportComputerContract.Presenter {
    /**
     * When null or empty, loadCarModelInfo skips the request entirely and yields an empty entity.
     */
    var styleId: String? = null
    var carModelInfoEntity: CarModelInfoEntity? = null
    /**
     * Starts as the default config so it is usable before the fetch finishes; onNext overwrites it
     * with whatever the server or the fallback supplies.
     */
    var config: CarportComputerConfigEntity = CarportComputerConfigEntity.buildDefaultConfig()

    fun loadCarModelInfo(): Flowable<CarModelInfoEntity> {
        if (styleId.isNullOrEmpty()) {
            return Flowable.just(CarModelInfoEntity())
        }
        val params = HashMap<String, String>()
        // For example, styleId "123" sends carId=123 with type=1, and city and province are read
        // from the location cache.
        params.put("carId", styleId ?: "")
        params.put("type", "1")
        val cityName = LocationManager.getInstance().locationCache.cityName
        params.put("cityName", cityName)
        val province = LocationManager.getInstance().locationCache.province
        params.put("provinceName", province)
        // onErrorResumeNext swaps any failure for an empty entity, so this stream does not error
        // out and cancel the zip.
        return CarportApi.Factory.getApi().fetMotorStyleDetailInfo(params)
                .flatMap(Function<Result<CarModelInfoEntity>, Publisher<CarModelInfoEntity>> {
                    return@Function Flowable.just(it.value ?: CarModelInfoEntity())
                }).onErrorResumeNext(Flowable.just(CarModelInfoEntity()))
    }

    fun loadComputerConfig(): Flowable<CarportComputerConfigEntity> {
        return CarportApi.Factory.getApi()
                .computerConfig
                .flatMap(Function<Result<CarportComputerConfigEntity>, Publisher<CarportComputerConfigEntity>> {
                    return@Function Flowable.just(it.value ?: CarportComputerConfigEntity.buildDefaultConfig())
                }).onErrorResumeNext(Flowable.just(CarportComputerConfigEntity.buildDefaultConfig()))
    }

    override fun initialize() {
        fetchCarportData()
    }

    fun fetchCarportData() {
        view.showLoadingDialog()
        // Zip waits for one item from each loader; the loading dialog shown above is dismissed
        // only in onNext.
        Flowable.zip<CarModelInfoEntity, CarportComputerConfigEntity, Pair<CarModelInfoEntity?, CarportComputerConfigEntity?>>(loadCarModelInfo(), loadComputerConfig(), BiFunction { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<CarModelInfoEntity?, CarportComputerConfigEntity?>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: Pair<CarModelInfoEntity?, CarportComputerConfigEntity?>?) {
                        view.dismissLoadingDialog()
                        t?.second?.let {
                            config = it
                        }
                        t?.first?.let {
                            // A non-positive carId makes this chain null, so the elvis below logs
                            // the event without id parameters; the same happens when first is
                            // null.
                            it.carId.takeIf { carId -> carId > 0 }?.let { carId ->
                                view.displayStyleInfo(it)//请求完配置数据的时候，才填充数据
                                MotorLogManager.track("P_40687", android.util.Pair("id", it.goodId.toString()), android.util.Pair("car_id", it.carId.toString()))
                            }
                        } ?: MotorLogManager.track("P_40687")
                    }

                    override fun onError(t: Throwable?) {
                    }
                })
                ?.apply(::addDisposable)
    }
}
