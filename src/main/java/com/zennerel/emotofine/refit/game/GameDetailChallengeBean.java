/*
 * Gson model for a game challenge detail response. It holds a type string and a nested data object
 * with distance, drive duration, start and end times and a modify id, all kept as strings. Each
 * field is matched to the JSON key named in its SerializedName, so a Java field can be renamed
 * freely, but changing an annotation value stops that key from being read. Every field is nullable
 * and stays null when its key is missing.
 */
package com.zennerel.emotofine.refit.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class GameDetailChallengeBean implements Serializable {

    @SerializedName(value = "data")
    @Nullable
    private BackData data;

    @SerializedName(value = "type")
    @Nullable
    private String type;

    /**
     * Payload under the "data" key. Gson fills its fields by reflection, so the setters only
     * matter when code builds one by hand.
     */
    public final static class BackData {
        @SerializedName(value = "distance")
        @Nullable
        private String distance;
        /**
         * Kept as the raw string received; callers must parse it themselves.
         */
        @SerializedName(value = "driveDuration")
        @Nullable
        private String driveDuration;
        @SerializedName(value = "endTime")
        @Nullable
        private String endTime;
        @SerializedName(value = "modifyId")
        @Nullable
        private String modifyId;
        @SerializedName(value = "startTime")
        @Nullable
        private String startTime;

        public BackData() {
        }

        @Nullable
        public final String getDistance() {
            return distance;
        }

        @Nullable
        public final String getDriveDuration() {
            return driveDuration;
        }

        @Nullable
        public final String getEndTime() {
            return endTime;
        }

        @Nullable
        public final String getModifyId() {
            return modifyId;
        }

        @Nullable
        public final String getStartTime() {
            return startTime;
        }

        public final void setDistance(@Nullable String distance) {
            this.distance = distance;
        }

        public final void setDriveDuration(@Nullable String driveDuration) {
            this.driveDuration = driveDuration;
        }

        public final void setEndTime(@Nullable String endTime) {
            this.endTime = endTime;
        }

        public final void setModifyId(@Nullable String modifyId) {
            this.modifyId = modifyId;
        }

        public final void setStartTime(@Nullable String startTime) {
            this.startTime = startTime;
        }
    }

    public GameDetailChallengeBean() {
    }

    @Nullable
    public final BackData getData() {
        return data;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    public final void setData(@Nullable BackData data) {
        this.data = data;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }
}
