/*
 * Drives a car model's measured-data screen: it loads the model's info and its measured results
 * together, fills a sectioned list with them, and handles sound playback, item taps and model
 * switching. zipFetchCarMeasuredInfo is the central load. Its result sets carModelInfoEntity,
 * which fetchCarDetailInfo and the top-image taps read, and it fills measuredDataSet, which
 * bindRvDataSet attaches to a RecyclerView. Choosing another model in the select dialog calls
 * zipFetchCarMeasuredInfo again, so this presenter reloads the page itself. One MediaPlayer is
 * shared by the sound item, onPause and onDestroy.
 */
package com.ralrarix.motorfans.cars.measured

import android.media.MediaPlayer
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.CarportMeasuredEntity
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreItemInteract
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVHCreator
import com.ralrarix.motorfans.modules.carbarn.widget.CarportStyleHeaderImgMoreVO2
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.http.Result
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter for the measured screen; the view it receives must have a context that resolves to a
 * CarportMeasuredActivity, or bindRvDataSet fails on its cast.
 */
class CarportMeasuredPresenter(view: CarportMeasuredContract.View) :
    BasePresenter<CarportMeasuredContract.View>(view), CarportMeasuredContract.Presenter {
    /**
     * Backing data for the main list; every section type it can show is registered in
     * bindRvDataSet.
     */
    private val measuredDataSet = MeasuredDataSet()
    /**
     * Null until the first zipFetchCarMeasuredInfo emits; fetchCarDetailInfo and both top-image
     * click handlers do nothing while it is null.
     */
    var carModelInfoEntity: CarModelInfoEntity? = null
    /**
     * Set only by a successful fetchCarDetailInfo; once set, displaySelectCarDialog reuses it
     * instead of requesting again.
     */
    private var carDetail: CarDetailEntity? = null


    override fun bindRvDataSet(recyclerView: RecyclerView) {
        // The cast throws ClassCastException if the attached context is not a
        // CarportMeasuredActivity; the activity is passed to the sound view-holder creator.
        val activity = ApplicationContext.getActivityContext(view.attachedContext) as CarportMeasuredActivity

        // 声音
        measuredDataSet.registerDVRelation(
            CarportMeasuredSoundVO2.Impl::class.java,
            CarportMeasuredSoundVHCreator(object : CarportMeasuredSoundItemInteract {
                override fun onSoundClick(data: CarportMeasuredSoundVO2, anchor: Int) {
                    // Toggles playback: a playing item stops the player and the data set's playing
                    // state, while an idle item starts everything below. The tracked "type" is 0
                    // for stop and 1 for start.
                    if (data.isSoundPlaying) { // 播放中
                        mediaPlayer?.stop()
                        measuredDataSet.stopThrottleRecordPlaying()
                        MotorLogManager.track("A_40695003963", Pair.create("car_id",
                            carModelInfoEntity?.carId?.toString() ?: ""), Pair.create("type", "0"))
                    } else {// 非播放中
                        MotorLogManager.track("A_40695003963", Pair.create("car_id",
                            carModelInfoEntity?.carId?.toString() ?: ""), Pair.create("type", "1"))
                        // Every sound item is flagged as playing inside one transaction, then only
                        // the tapped anchor position is explicitly notified.
                        measuredDataSet.startTransaction()
                        measuredDataSet.dataSet.forEach {
                            (it as? CarportMeasuredSoundVO2.Impl)?.isSoundPlaying = true
                        }
                        measuredDataSet.endTransaction()
                        measuredDataSet.notifyItemChanged(anchor)

                        // Clears whatever the data set's Rx helper holds before
                        // countThrottleRecordTime starts a new count, so a second start does not
                        // leave an earlier count running.
                        measuredDataSet.rxDisposableHelper.dispose()
                        measuredDataSet.countThrottleRecordTime()
                        // Playback only begins once measured data has been bound; with no entity
                        // yet, the items are flagged but nothing plays.
                        measuredDataSet.carportMeasuredEntity?.let {
                            startSoundPlayback(it.throttleRecord)
                        }
                    }
                }
            }, activity)
        )
        measuredDataSet.registerDVRelation(
            CarportMeasuredValueGroupVO2.Impl::class.java,
            CarportMeasuredValueGroupVHCreator(object : CarportMeasuredValueGroupItemInteract {
                override fun onItemClick(valueItem: CarportMeasuredValueVO2, group: CarportMeasuredValueGroupVO2?) {
                    // Items without a carId are ignored entirely, before tracking; an item for the
                    // model already shown is tracked but opens nothing.
                    val carId: String = valueItem.getEntity().carId ?: return
                    MotorLogManager.track("A_40695003961", Pair.create("goods_id", valueItem.getEntity().goodsId),
                        Pair.create("tag", group?.strTitle() ?: ""))
                    if (valueItem.getCurrentCarId() == valueItem.getEntity().carId) return
                    CarportMeasuredActivity.actionStart(view.attachedContext, carId)
                }
            })
        )
        measuredDataSet.registerDVRelation(
            CarportMeasuredMultipleVO2.Impl::class.java,
            CarportMeasuredMultipleVHCreator(object : CarportMeasuredMultipleItemInteract {
                override fun onItemClick(multiItem: CarportMeasuredMultipleValueVO2) {
                    // Unlike the value-group handler, tracking happens before the carId check, so
                    // taps on items without a carId are still logged, always with a fixed tag.
                    MotorLogManager.track("A_40695003961", Pair.create("goods_id", multiItem.getEntity().goodsId),
                        Pair.create("tag", "能耗实测"))
                    val carId = multiItem.getEntity().carId ?: return
                    if (multiItem.getCurrentCarId() == multiItem.getEntity().carId) return
                    CarportMeasuredActivity.actionStart(view.attachedContext, carId)
                }
            })
        )
        measuredDataSet.registerDVRelation(
            CarportMeasuredRidingGroupVO2.Impl::class.java,
            CarportMeasuredRidingGroupVHCreator(object : CarportMeasuredRidingGroupItemInteract {})
        )
        measuredDataSet.registerDVRelation(
            CarportMeasuredEssayVO2.Impl::class.java,
            CarportMeasuredEssayVHCreator(object : CarportMeasuredEssayItemInteract {
                override fun onItemClick(article: CarportMeasuredEssayVO2) {
                    MotorLogManager.track("A_40695003964", Pair.create("reality_id",
                        article.businessEssayDTO?.id ?: ""))
                    // The essay id is text; toInt throws NumberFormatException if it is not
                    // numeric, and a missing id opens the detail with 0.
                    DetailActivity2.newInstance(view.attachedContext, article.businessEssayDTO?.id?.toInt() ?: 0, null)
                }
            })
        )


        val rvAdapter = RvAdapter2(measuredDataSet)
        // Binding makes changes to measuredDataSet.dataSet reach the adapter, which is why the
        // sound handler can change items and then notify.
        Pandora.bind2RecyclerViewAdapter(measuredDataSet.dataSet, rvAdapter)
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
        recyclerView.adapter = rvAdapter
    }


    /**
     * The first call fetches the model list and shows the dialog only on success; later calls open
     * it straight from the cached carDetail.
     */
    override fun displaySelectCarDialog() {
        if (carDetail != null) {
            showCarSelectDialog()
        } else { // 拉取车辆型号数据
            fetchCarDetailInfo()
        }
    }

    override fun fetchCarDetailInfo() {
        // Without loaded model info there is no goodId to query, so the call returns without
        // showing a loading dialog.
        if (carModelInfoEntity != null) view.showLoadingDialog() else return
        val requestMap: MutableMap<String, String> = HashMap()
        requestMap["type"] = "1"
        requestMap["areaName"] = LocationManager.getInstance().locationCache.cityName
        requestMap["provinceName"] = LocationManager.getInstance().locationCache.province
        requestMap["publicityType"] = "1"

        // The non-null assertion relies on the guard above; the request uses the goods id of the
        // current model and the cached city and province.
        CarportApiManager.getApi().getMotorBaseInfo(carModelInfoEntity!!.goodId.toString(), requestMap)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                // On failure only the loading dialog is closed; no dialog is shown and carDetail
                // stays as it was.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }

                override fun onSuccess(entity: CarDetailEntity?) {
                    super.onSuccess(entity)
                    view.dismissLoadingDialog()
                    carDetail = entity
                    showCarSelectDialog()
                }
            })
    }

    /**
     * Flattens carList and each entry's carInfoList into the models that support measurement. For
     * example, series with 3 and 2 models, of which 1 and 2 support it, give a dialog list of 3.
     */
    private fun showCarSelectDialog() {
        // 过滤出支持实测的车型id
        val existMeasuredModels: MutableList<CarModelInfoEntity> = ArrayList()
        carDetail?.run {
            // run is inline, so this return leaves showCarSelectDialog itself: an empty series
            // list shows no dialog, while a null carDetail skips run and shows an empty dialog.
            if (carList.isNullOrEmpty()) return

            carDetail?.carList?.forEach {
                it.carInfoList?.forEach { model ->
                    if (model.isSupportMeasured) {
                        existMeasuredModels.add(model)
                    }
                }
            }
        }

        // currentId is "" when no model is loaded; choosing a model logs it and reloads the whole
        // page for its carId.
        val dialog = CarportMeasuredSelectCarStyleDialog(view.attachedContext,
            carList = existMeasuredModels, currentId = carModelInfoEntity?.carId?.toString() ?: "") {
                MotorLogManager.track("A_40695003965", Pair.create("car_id", it.carId.toString()))
                zipFetchCarMeasuredInfo(it.carId.toString())
            }
        dialog.show()
    }


    /**
     * Created eagerly and reused for every playback; released only in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private fun startSoundPlayback(url: String?) {
        if (url.isNullOrEmpty()) return
        // reset returns the player to its idle state, which setDataSource needs after an earlier
        // play or after the stop in the click handler or onPause.
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(url)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            it.start()
        }
        // Clears the playing state in the data set when the clip ends.
        mediaPlayer?.setOnCompletionListener {
            measuredDataSet.stopThrottleRecordPlaying()
        }
        // Returning false marks the error as unhandled, and MediaPlayer then calls the
        // OnCompletionListener, so a failed clip also clears the playing state.
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            false
        }
    }

    // 顶图
    var headImgDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Sets up the horizontal header strip. Both cells open the photo pager for the current model,
     * but only the image cell logs the tap.
     */
    override fun initTopImgRV(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext, LinearLayoutManager.HORIZONTAL, false)
        // cell
        headImgDataSet.registerDVRelation(CarportStyleHeaderImgItemVO2.Impl::class.java,
            CarportStyleHeaderImgItemVHCreator(object : CarportStyleHeaderImgItemItemInteract {
                override fun onItemClick(vo: CarportStyleHeaderImgItemVO2) {
                    val itemData = carModelInfoEntity ?: return
                    MotorLogManager.track("A_40695003959", Pair("car_id", itemData.carId.toString()))
                    MotorPhotosPagerActivity.actionStartForStyle(view.attachedContext, itemData.goodId,
                        itemData.carId, itemData.goodsCarName, itemData.displayName)
                }
            }))

        // more
        headImgDataSet.registerDVRelation(CarportStyleHeaderImgMoreVO2.Impl::class.java,
            CarportStyleHeaderImgMoreVHCreator(object : CarportStyleHeaderImgMoreItemInteract {
                override fun onItemClick() {
                    val itemData = carModelInfoEntity ?: return
                    MotorPhotosPagerActivity.actionStartForStyle(view.attachedContext, itemData.goodId,
                        itemData.carId, itemData.goodsCarName, itemData.displayName)
                }
            }))

        val topViewHeaderRvAdapter = RvAdapter2(headImgDataSet)
        // The header adapter is bound to realDataSet, whereas the main list binds dataSet.
        Pandora.bind2RecyclerViewAdapter(headImgDataSet.realDataSet, topViewHeaderRvAdapter)
        recyclerView.adapter = topViewHeaderRvAdapter
        // With no item animator, updates to the header strip redraw without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(Divider.space(0).setPadding(recyclerView,
            0, 0, Utility.dip2px(15f), 0))
    }


    /**
     * An empty carId gives a blank entity without a request; any request or unwrap failure also
     * becomes a blank entity, so this stream never errors.
     */
    private fun fetchCarModelInfo(carId: String): Flowable<CarModelInfoEntity> {
        if (carId.isEmpty()) {
            return Flowable.just(CarModelInfoEntity())
        }
        val requestMap: MutableMap<String, String> = HashMap()
        requestMap["carId"] = carId
        requestMap["type"] = "1"
        requestMap["cityName"] = LocationManager.getInstance().locationCache.cityName
        requestMap["provinceName"] = LocationManager.getInstance().locationCache.province
        return CarportApi.Factory.getApi().fetMotorStyleDetailInfo(requestMap).flatMap(publisherCarDetail)
            .onErrorResumeNext(Flowable.just(CarModelInfoEntity()))
    }

    /**
     * No empty-id check here, so an empty id is still requested; failures become a blank
     * CarportMeasuredEntity.
     */
    private fun fetchMeasuredInfo(carId: String): Flowable<CarportMeasuredEntity> {
        return CarportApi.Factory.getApi().getCarMeasuredInfo(carId).flatMap(publisherMeasuredInfo)
            .onErrorResumeNext(Flowable.just(CarportMeasuredEntity()))
    }

    /**
     * Unwrap a response to its body. A missing body fails the stream, so the caller's
     * onErrorResumeNext gives the blank entity.
     */
    private val publisherCarDetail = io.reactivex.functions.Function<Result<CarModelInfoEntity>, Flowable<CarModelInfoEntity>> {
        Flowable.just(it.value)
    }

    /**
     * Same unwrapping for the measured response; fetchMeasuredInfo turns a null body into a blank
     * entity.
     */
    private val publisherMeasuredInfo = io.reactivex.functions.Function<Result<CarportMeasuredEntity>, Flowable<CarportMeasuredEntity>> {
        Flowable.just(it.value)
    }


    /**
     * 信息聚合
     * @param carStyleId
     */
    override fun zipFetchCarMeasuredInfo(carStyleId: String) {

        // Both sources fall back to blank entities, so zip still emits one pair when a request
        // fails. For example, a failed model request with good measured data yields a pair of a
        // blank model and the real measurements.
        view.showLoadingView()

        // Registered with addDisposable from BasePresenter; the requests run on the io scheduler
        // and the results are handled on the main thread.
        addDisposable(Flowable.zip(fetchCarModelInfo(carStyleId), fetchMeasuredInfo(carStyleId),
            BiFunction { t1: CarModelInfoEntity, t2: CarportMeasuredEntity -> t1 to t2 })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<kotlin.Pair<CarModelInfoEntity, CarportMeasuredEntity>?>() {
                // Storing first into carModelInfoEntity is what later dialog and photo taps read;
                // the page event logs the goods id, or "" when the model is blank.
                override fun onNext(t: kotlin.Pair<CarModelInfoEntity, CarportMeasuredEntity>?) {
                    view.dismissStateView()
                    carModelInfoEntity = t?.first
                    view?.displayCarInfo(t?.first)
                    t?.let { measuredDataSet.bindInfo(it.first, it.second) }
                    MotorLogManager.track("P_40695", Pair.create("car_id", carStyleId), Pair.create("goods_id",
                        t?.first?.goodId?.toString() ?: ""))
                }

                // Only the page event is logged, with car_id alone.
                override fun onError(t: Throwable?) {
                    MotorLogManager.track("P_40695", Pair.create("car_id", carStyleId))
                }

                override fun onComplete() {
                }
            }))
    }

    /**
     * The data set is torn down before the player is released and the base presenter cleans up.
     */
    override fun onDestroy() {
        measuredDataSet.onDestroy()
        mediaPlayer?.release()
        super.onDestroy()
    }

    /**
     * A stopped player needs preparing again; startSoundPlayback resets it first, so the next tap
     * still plays.
     */
    override fun onPause() {
        mediaPlayer?.stop()
        super.onPause()
    }
}
