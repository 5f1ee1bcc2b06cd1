/* Stand-in for WMRouter's RootUriHandler: starts a request down the handler chain and tells the request's
 * and the global OnCompleteListener how it ended. */
package com.sankuai.waimai.router.core;

import android.content.Context;

public class RootUriHandler extends ChainedHandler {
    private final Context mContext;
    private OnCompleteListener mGlobalOnCompleteListener;

    public RootUriHandler(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setGlobalOnCompleteListener(OnCompleteListener listener) {
        mGlobalOnCompleteListener = listener;
    }

    public void startUri(final UriRequest request) {
        if (request == null || request.getContext() == null) {
            if (request != null) complete(request, UriResult.CODE_BAD_REQUEST);
            return;
        }
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                complete(request, UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                complete(request, resultCode);
            }
        });
    }

    private void complete(UriRequest request, int resultCode) {
        OnCompleteListener own = request.getOnCompleteListener();
        if (resultCode == UriResult.CODE_SUCCESS) {
            if (own != null) own.onSuccess(request);
            if (mGlobalOnCompleteListener != null) mGlobalOnCompleteListener.onSuccess(request);
        } else {
            if (own != null) own.onError(request, resultCode);
            if (mGlobalOnCompleteListener != null) mGlobalOnCompleteListener.onError(request, resultCode);
        }
    }
}
