/* Stand-in for Baidu map SDK's SuggestionSearch. No search service can be reached here: each request
 * answers its listener asynchronously with an empty result whose error is NETWORK_ERROR. */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.Searches;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || listener == null || option == null) return false;
        final OnGetSuggestionResultListener l = listener;
        Searches.deliver(() -> {
            if (!destroyed) l.onGetSuggestionResult(new SuggestionResult());
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
