/* Stand-in for Baidu map SDK's MyLocationConfiguration: how the map shows the user's own location. */
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public static final class Builder {
        private final LocationMode mode;
        private final boolean enableDirection;
        private BitmapDescriptor customMarker;

        public Builder(LocationMode mode, boolean enableDirection) {
            this.mode = mode;
            this.enableDirection = enableDirection;
        }

        public Builder setCustomMarker(BitmapDescriptor marker) {
            this.customMarker = marker;
            return this;
        }

        public MyLocationConfiguration build() {
            return new MyLocationConfiguration(mode, enableDirection, customMarker);
        }
    }
}
