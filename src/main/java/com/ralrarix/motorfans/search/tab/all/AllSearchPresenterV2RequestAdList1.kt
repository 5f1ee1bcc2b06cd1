/*
 * Flat-maps an ad request Result into a one-item Flowable. It emits the value when the code equals
 * the success string and an empty map otherwise, so a failed request reaches the subscriber as no
 * ads rather than as an error.
 */
package com.ralrarix.motorfans.search.tab.all

import android.text.TextUtils
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import org.reactivestreams.Publisher

//- 请求失败时返回空的广告数据 -
internal class AllSearchPresenterV2RequestAdList1 : Function1<Result<Map<String, List<AdInfoBean>>>,
        Publisher<Map<String, List<AdInfoBean>>>> {

    override fun invoke(t: Result<Map<String, List<AdInfoBean>>>): Publisher<Map<String, List<AdInfoBean>>> {
        return if (TextUtils.equals(t.code, C.http.HTTP_SUCCESS_STR)) {
            Flowable.just(t.value)
        } else {
            Flowable.just(mutableMapOf())
        }
    }

}
