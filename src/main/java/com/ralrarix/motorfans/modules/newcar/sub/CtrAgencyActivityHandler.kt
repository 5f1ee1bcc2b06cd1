package com.ralrarix.motorfans.modules.newcar.sub

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl

/**
 * CTR data of an agency activity row on the new-car page: the activity's id and its shop.
 */
class CtrAgencyActivityHandler : CtrDataHandler<AgencyActivityVO2Impl>() {
    override fun handle(ctrBuilder: CtrBuilder, t: AgencyActivityVO2Impl) {
        ctrBuilder.setRealityId(t.id)
            .setRelatedId(t.shopId)
    }
}
