package com.ralrarix.motorfans.entity;

import com.ralrarix.motorfans.locationservice.LocationData;

import java.io.Serializable;

/**
 * One point of a ride track: position, speed and whether the ride was paused there. Read from
 * the server, from a local point or from a line of the ride's CSV file.
 */
public class NewLocationEntity implements Serializable {
    public double lon;
    public double lat;
    public double height;
    public double speed;
    public int isPause;

    public NewLocationEntity() {
    }

    public NewLocationEntity(LocationData data) {
        this.lon = data.lon;
        this.lat = data.lat;
        this.height = data.height;
        this.speed = data.speed;
        this.isPause = data.isPause;
    }

    /**
     * A CSV line as {@link LocationData#toCsvString()} writes it: lon, lat, source, 0, height,
     * speed, uid, time, pause flag ("1" or empty); missing or bad numbers read as 0.
     */
    public NewLocationEntity(String csvLine) {
        String[] columns = csvLine.trim().split(",", -1);
        this.lon = number(columns, 0);
        this.lat = number(columns, 1);
        this.height = number(columns, 4);
        this.speed = number(columns, 5);
        this.isPause = columns.length > 8 && "1".equals(columns[8].trim()) ? 1 : 0;
    }

    private static double number(String[] columns, int index) {
        if (index >= columns.length) return 0;
        try {
            return Double.parseDouble(columns[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
