/* Stand-in for WMRouter's UriInterceptor: runs before a page opens and calls onNext or onComplete. */
package com.sankuai.waimai.router.core;

public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
