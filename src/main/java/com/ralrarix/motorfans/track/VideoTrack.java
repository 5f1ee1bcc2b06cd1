/*
 * Defines the string constants for a video-play tracking event and a helper that reports one play
 * session to MotorLogManager. trackVideo skips sessions with zero play time and drops a report
 * identical to the previous one made within three seconds. It then sends the ids, both times,
 * completion status, page and network type under TRACK_ID. The last accepted record sits in a
 * static field shared by all callers.
 */
package com.ralrarix.motorfans.track;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.StringDef;

import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

@StringDef({VideoTrack.TRACK_ID})
public @interface VideoTrack {
    String TRACK_ID = "S_00000000000050";

    @StringDef({
            VideoTrackType.MOTION
    })
    @interface VideoTrackType {
        String MOTION = "动态";
    }

    @StringDef({
            VideoTrackStatus.PLAY_COMPLETED,
            VideoTrackStatus.PLAY_UNCOMPLETED,
    })
    @interface VideoTrackStatus {
        String PLAY_COMPLETED = "播完";
        String PLAY_UNCOMPLETED = "未播完";
    }


    class Helper {
        public static TrackRecord lastTrack;

        public static void trackVideo(Context context, @VideoTrackType String type, String pageName,
                                      int videoId, String name, int playTime/*播放时长*/, int totalTime/*总时长*/) {
            /*
             * 没有任何播放
             */
            if (playTime == 0) {
                return;
            }

            TrackRecord record = new TrackRecord(videoId, name, playTime, totalTime);

            // A report is dropped only when a previous record exists, is at most 3000 ms old and
            // matches on id, name and both times. For example, item 5 at 10 of 60 sent twice
            // within a second logs once, while 11 of 60 logs again.
            if (lastTrack == null || lastTrack.isExpired() || !Utility.equals(lastTrack, record)) {
                lastTrack = record;
            } else {
                return;
            }

            String netType = NetworkManager.Companion.getInstance().getCurrentType();
            // Two units of slack count near-ends as finished: playTime 58 of totalTime 60 gives 60
            // >= 60, so completed; 57 gives 59, so not completed.
            String status = playTime + 2 >= totalTime ? VideoTrackStatus.PLAY_COMPLETED : VideoTrackStatus.PLAY_UNCOMPLETED;

            MotorLogManager.track(TRACK_ID,
                    Pair.create("type", type),
                    Pair.create("id", String.valueOf(videoId)),
                    Pair.create("videoid", String.valueOf(name)),
                    Pair.create("time1", String.valueOf(playTime)),
                    Pair.create("time2", String.valueOf(totalTime)),
                    Pair.create("status", status),
                    Pair.create("pagename", pageName),
                    Pair.create("net", netType)
            );
        }

        public static class TrackRecord {
            public int itemId;
            public String videoId;
            public int playTime;
            public int totalTime;
            public final long createdAt;
            public final static long DURATION_MS = 3 * 1000;

            public TrackRecord(int itemId, String videoId, int playTime, int totalTime) {
                this.itemId = itemId;
                this.videoId = videoId;
                this.playTime = playTime;
                this.totalTime = totalTime;
                this.createdAt = System.currentTimeMillis();
            }

            public boolean isExpired() {
                return System.currentTimeMillis() > createdAt + DURATION_MS;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                TrackRecord that = (TrackRecord) o;
                // createdAt is left out, so records made at different times still compare equal,
                // which the dedupe in trackVideo relies on; hashCode uses the same four fields.
                return itemId == that.itemId && playTime == that.playTime && totalTime == that.totalTime && Utility.equals(videoId, that.videoId);
            }

            @Override
            public int hashCode() {
                return Utility.hash(itemId, videoId, playTime, totalTime);
            }
        }
    }
}
