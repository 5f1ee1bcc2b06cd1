/*
 * Fills a CTR builder for one refit item with the type given at construction, the item's id (empty
 * when null), the view's tag string, the item's context and its position in the presenter's list.
 */
package com.zennerel.emotofine.refit

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler

class RefitIndexCtrDataHandler constructor(private val type: String, private val presenter: RefitIndexSubPresenter) : CtrDataHandler<RefitIndexItemVO2.Impl>() {
    override fun handle(ctrBuilder: CtrBuilder, bean: RefitIndexItemVO2.Impl) {
        ctrBuilder.setRealityType(type)
                .setRealityId(bean.refitIndexBean.id ?: "")
                .setTag(presenter.view.getTagStr())
                .setContext(bean.refitIndexBean.context)
                .setLocation(presenter.indexOfItem(bean))
    }
}
