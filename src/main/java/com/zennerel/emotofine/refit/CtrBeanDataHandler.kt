/*
 * Fills a CTR builder for one refit index item from the constructor's type, the item's bean, the
 * view's tag and the item's position in the presenter.
 */
package com.zennerel.emotofine.refit

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler

class CtrBeanDataHandler(
    private val type: String,
    private val presenter: RefitIndexSubPresenter
) :
    CtrDataHandler<RefitIndexItemVO2.Impl>() {
    override fun handle(ctrBuilder: CtrBuilder, vo: RefitIndexItemVO2.Impl) {
        // A null bean id is sent as an empty string.
        ctrBuilder.setRealityType(type)
            .setRealityId(vo.refitIndexBean.id ?: "")
            .setTag(presenter.view.getTagStr())
            .setContext(vo.refitIndexBean.context)
            .setLocation(presenter.indexOfItem(vo))
    }
}
