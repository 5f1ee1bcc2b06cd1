/*
 * Decides how agency web links are routed before the router opens a page. The last path segment is
 * taken as a store id unless the link already carries agency_id. In that case the link passes
 * through untouched. Otherwise the interceptor fetches the store detail, sending the user id and
 * the cached location. It attaches the result to the request, then picks a branch by path text.
 * Some branches let routing continue with extra arguments. The rental and dynamic branches open
 * their own screen and end the request. Every path ends in exactly one onNext or onComplete call,
 * so the router is never left waiting.
 */
package com.ralrarix.motorfans.modules.agency.detail

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.detail.sub.zone.AgencyZoneListActivity
import com.ralrarix.motorfans.modules.rentalmotor.RentalDateManager
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorListActivity
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.util.LocationManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

/**
 * 代理商Url跳转，拦截器
 */
class AgencyDetail2RouterInterceptor : UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // For a path like "/dealer-activity/123" this gives "123". A trailing slash gives "",
        // which is then treated as missing.
        val uriPath = request.uri.path?.split("/")?.last()

        L.d("uriPath", request.uri.path)

        // Links without a segment pass straight on. So do links that already name an agency
        // through a non-blank agency_id query parameter, and no lookup happens for them.
        if (uriPath.isNullOrEmpty() || request.uri.getQueryParameter("agency_id")
                        .isNullOrBlank().not()) {
            callback.onNext()
            return
        }

        // Query values for the store lookup: the user's uid and the longitude and latitude from
        // the location cache, all sent as strings.
        LinkedHashMap<String, String>().apply {
            put("autherid", IUserInfoHolder.userInfo.uid.toString())
            put("lon", LocationManager.getInstance().locationCache.longitude.toString())
            put("lat", LocationManager.getInstance().locationCache.latitude.toString())
        }.let {
            // The router's callback is only invoked from the subscriber below, so routing stays
            // paused until the store request finishes or fails.
            AgencyApi.Factory.getApi().getStoreDetailInfo(uriPath, it)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Agency>() {
                        // On a failed lookup the request continues unchanged, without extra_agency
                        // or arg_index.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            callback.onNext()
                        }

                        override fun onSuccess(t: Agency?) {
                            super.onSuccess(t)
                            var index: Int = 0
                            // With a null agency, the request continues without the agency extra.
                            if (t == null) {
                                callback.onNext()
                                return
                            }
                            t?.run {
                                (request as? DefaultUriRequest)?.putExtra("extra_agency", t)
                                // Matches against the whole path, not the extracted segment, so
                                // the prefix part of the link decides the branch.
                                var url = request.uri.path ?: ""
                                // Branches are tested in order and the first match wins. A path
                                // containing both "dealer-secondcar" and "dealer-rentcar" takes
                                // the second-car branch.
                                when {
                                    url.contains("dealer-secondcar") -> {
                                        // Second-car links continue routing with arg_index set to
                                        // 1.
                                        index = 1
                                        (request as? DefaultUriRequest)?.putExtra("arg_index", index)
                                        callback.onNext()
                                    }
                                    url.contains("dealer-activity") -> {
                                        // Activity links continue routing with arg_index set to 3.
                                        index = 3
                                        (request as? DefaultUriRequest)?.putExtra("arg_index", index)
                                        callback.onNext()
                                    }
                                    url.contains("dealer-rentcar") -> {
                                        // This branch and dealer-dynamic open their own screen and
                                        // complete the request instead of calling callback.onNext().
                                        // The rental list opens inside the getRentalDateCache callback.
                                        RentalDateManager.getRentalDateCache {
                                            RentalMotorListActivity.newInstance(
                                                    request.context,
                                                    RentalLocation(
                                                            t.city,
                                                            t.province,
                                                            t.shopId,
                                                            t.shopName,
                                                            t.address,
                                                            lat = t.latitude,
                                                            lon = t.longitude
                                                    )
                                            )
                                        }
                                        // Completes right away, without waiting for the block
                                        // given to getRentalDateCache to run.
                                        callback.onComplete(UriResult.CODE_SUCCESS)
                                    }
                                    url.contains("dealer-dynamic") -> {
                                        // The store id is passed as text. Routing stops here with
                                        // a success code, so no other handler opens a page for
                                        // this link.
                                        AgencyZoneListActivity.newInstance(
                                                request.context,
                                                t.shopId.toString()
                                        )
                                        callback.onComplete(UriResult.CODE_SUCCESS)
                                    }
                                    else -> {
                                        // Any other path continues with only extra_agency added.
                                        callback.onNext()
                                    }
                                }
                            }
                        }
                    })
        }
    }
}
