/* Stand-in for WMRouter's UriCallback: an interceptor or handler goes on (onNext) or ends the request
 * with a result code (onComplete). */
package com.sankuai.waimai.router.core;

public interface UriCallback {
    void onNext();

    void onComplete(int resultCode);
}
