// Stand-in for the Baidu map SDK (not served): the device position shown on the map.
package com.baidu.mapapi.map;

/**
 * The device position that the map's my-location layer shows. Made with {@link Builder}.
 */
public final class MyLocationData {

    final double latitude;
    final double longitude;
    /** Accuracy radius in metres. */
    final float accuracy;

    private MyLocationData(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.accuracy = builder.accuracy;
    }

    public static final class Builder {

        private double latitude;
        private double longitude;
        private float accuracy;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
