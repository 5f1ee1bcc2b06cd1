/* Stand-in for Baidu map SDK's OnGetSuggestionResultListener. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
