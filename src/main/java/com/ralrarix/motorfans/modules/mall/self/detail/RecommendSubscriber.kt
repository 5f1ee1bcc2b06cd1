package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

/**
 * Receives the goods recommended with a self-run good: they are kept for the "more" button and
 * shown as the recommend row, titled per the stored recommend preference. A reply without a
 * body shows no row.
 */
internal class RecommendSubscriber(
    private val presenter: SelfGoodDetailPresenter,
    private val recommend: String
) : CommonRetrofitSubscriber<List<MallItemEntity>>() {

    override fun onSuccess(response: List<MallItemEntity>?) {
        super.onSuccess(response)
        presenter.recommendList = response
        response?.let { presenter.dataSet.recommendMallData(it, recommend) }
    }
}
