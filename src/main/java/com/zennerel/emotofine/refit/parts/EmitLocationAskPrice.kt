/*
 * Emits into this collector the latitude and longitude entity that the presenter's view returns
 * from locationAskPrice, once per call.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import kotlinx.coroutines.flow.FlowCollector

/** 向流中发出视图提供的询价定位信息。 */
private suspend fun FlowCollector<LatAndLonEntity>.emitLocationAskPrice(presenter: PartsPhotosPagerPresenter) {
  emit(presenter.view.locationAskPrice())
}
