/*
 * Loads the reason list for one 1-based complaint type and fills a page binding's model and
 * reasonsView with it. When the type matches the one the screen was opened with, the earlier
 * selection is first copied into the model. The request is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.complaint.post.type

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.databinding.ComplaintSelectTypeRvBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class TypeSelectPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    override fun fetchReasons(position: Int, binding: ComplaintSelectTypeRvBinding) {
        // position is the 1-based type here, so it is compared directly with view.type.
        if (position == view.type) {// 同步
            view.selected?.also {
                binding.model?.selected?.clear()
                binding.model?.selected?.addAll(it)
            }
        }

        addDisposable(ShopApi.Factory.getApi().getMessageTypeReasonList(position)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IdName>>() {
                    override fun onSuccess(t: List<IdName>?) {
                        super.onSuccess(t)
                        // A null response leaves the page unchanged.
                        if (t == null) return
                        binding.model?.apply {
                            // Clearing both the list and the views first means a repeated load
                            // does not duplicate rows.
                            reasons.clear()

                            binding.reasonsView.removeAllViews()
                            t.forEach { i ->
                                sync(i)
                                // Each item is passed to sync before it is added and given its own
                                // view.
                                reasons.add(i)
                                binding.reasonsView.addView(newReasonView(i))
                            }
                            binding.reasonsView.requestLayout()
                        }
                    }
                }))
    }

}
