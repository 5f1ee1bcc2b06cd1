/* Stand-in for Baidu map SDK's PoiDetailInfo: the details of one place. */
package com.baidu.mapapi.search.core;

public class PoiDetailInfo extends PoiInfo {
}
