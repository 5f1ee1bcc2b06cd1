/* Stand-in for Baidu map SDK's MapStatusUpdate: a change to the camera, applied by BaiduMap. */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    interface Change {
        MapStatus apply(MapStatus current, BaiduMap map);
    }

    final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }
}
