/*
 * Loads one page of a shop's motorcycle list for a brand and routes the outcome to the MVP view as
 * data, a retry error or an empty state. Each request carries the shop id, the page number and a
 * fixed page size, runs on the IO scheduler and is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car

import androidx.collection.ArrayMap

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

class StoreMotorChoosePresenter : BasePresenter<Contact.View>, Contact.Presenter {
    constructor(view: Contact.View) : super(view)
    constructor(view: Contact.View, shopId:String) : super(view){
        this.mShopId = shopId
    }
    /**
     * Set only by the two-argument constructor; calling fetchMotorsByBrandId on a presenter built
     * with the one-argument constructor reads this uninitialized and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mShopId :String
    override fun fetchMotorsByBrandId(brandId: String?, page: Int, listener: OnRetryClickListener?) {

        val subscriber:PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>> = object :PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>>(page,listener){
            override fun onSuccess(t: List<MotorInfoVoImpl>?) {
                // The view can be gone by the time a response arrives, so each callback returns
                // early instead of touching it.
                if (view==null){
                    return
                }

                view.displayMotors(page,t)
                // The view is updated first, then the paginating base subscriber runs its own
                // success handling.
                super.onSuccess(t)
            }

            override fun dispatchRetryListener(listener: OnRetryClickListener) {
                if (view==null){
                    return
                }
                // A failed first page replaces the screen with an error view whose retry calls the
                // listener; a failed later page only reports a load-more error.
                if (isFirstPage){
                    view.showErrorView { listener.onRetryClick() }
                }else{
                    view.onLoadMoreError(listener)
                }
            }

            override fun onAlwaysEmpty() {
                if (view==null){
                    return
                }
                view.showEmptyView()
            }
        }
        val options:MutableMap<String?,String?> = ArrayMap()
        options["shopId"] = mShopId
        options["page"]= page.toString()
        // Page size is fixed at 20 items per request.
        options["limit"]="20"
        addDisposable(BrandWebApi.Factory.getInstance()
                    .getStoreBrandMotorList(brandId,options)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(subscriber))
    }

    override fun fetchMotorList(brandId: String?, dto: MotorsQueryDTO?, listener: OnRetryClickListener?) {
    }

}
