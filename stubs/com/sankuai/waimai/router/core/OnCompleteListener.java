/* Stand-in for WMRouter's OnCompleteListener: told once a request has opened its page or failed. */
package com.sankuai.waimai.router.core;

public interface OnCompleteListener {
    void onSuccess(UriRequest request);

    void onError(UriRequest request, int resultCode);
}
