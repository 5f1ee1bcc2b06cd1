/* Stand-in for Baidu map SDK's (deprecated) PoiDetailResult. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
