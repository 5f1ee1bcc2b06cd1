/*
 * For each location entity collected from a coroutine Flow, starts an RxJava request that zips the
 * presenter's ad list with its image-preview function data for that province and city. The work
 * runs on the IO scheduler. Results reach AdAndImageSubscriber on the Android main thread, and the
 * subscriber is passed to presenter.addDisposable.
 */
package com.ralrarix.motorfans.cars.img

import android.text.TextUtils
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector

class FetchAdFlowCollector(
	private val brand: CarBrand,
	private val presenter: MotorPhotosPagerPresenter,
	private val bean: ContentBean
) : FlowCollector<LatAndLonEntity> {
	/**
	 * emit returns as soon as the Rx chain is subscribed, so the flow does not suspend while the
	 * network calls run.
	 */
	override suspend fun emit(value: LatAndLonEntity) {
		fetchAdInfo(value)
	}
	
	private suspend fun fetchAdInfo(entity: LatAndLonEntity) {
		val mapList = ArrayList<Pair<String, String>>()
		// brandId is always sent, and goodsId is added only when presenter.goodId is non-empty.
		mapList.add(Pair("brandId", brand.getBrandId().toString()))
		if (!TextUtils.isEmpty(presenter.goodId)) {
			mapList.add(Pair("goodsId", presenter.goodId))
		}
		val province = entity.province
		val city = entity.city
		val str = GsonUtil.toJson(mapList)
		// zipWith pairs emissions in order, so a result is delivered only once both sources have
		// emitted. An error from either source goes to the subscriber's empty onError.
		val innerSubject = presenter.requestAdList(province, city, mapList).zipWith(
			presenter.publishImagePreviewFunction(presenter.goodId, city, province),
			BiFunction { first: List<AdInfoBean>, second: ImagesFunctionBean ->
				android.util.Pair(first, second)
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(AdAndImageSubscriber(presenter, brand, bean))
		presenter.addDisposable(innerSubject)
	}
}
