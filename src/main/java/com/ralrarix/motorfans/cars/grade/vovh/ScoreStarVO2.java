/*
 * Models one star-rated aspect of the score form, with a mutable score and display flag and a
 * fixed tag list. putInMap writes the aspect into a map the caller passes in. Calling it on
 * several aspects with the same map builds one comma-joined "tags" entry.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.entity.base.CarScoreTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One rated aspect: 0 to 5 stars (the request carries twice that, 0 to 10, under mapKey) and the
 * tags the user can pick once it is rated.
 */
public interface ScoreStarVO2 extends DataSet.Data {

    String getName();

    String getMapKey();

    int getScore();

    void setScore(int score);

    boolean isDisplay();

    void setDisplay(boolean display);

    List<CarScoreTag> getLabels();

    /** Puts mapKey = score * 2 and adds the picked tags' ids to "tags" (comma-joined). */
    void putInMap(Map<String, String> map);

    class Impl implements ScoreStarVO2 {
        public final String name;
        public final String mapKey;
        public final List<CarScoreTag> labels;
        public int score;
        /**
         * display is a plain flag set from outside; putInMap does not read it.
         */
        public boolean display;

        public Impl(String name, String mapKey, @Nullable List<CarScoreTag> labels) {
            this.name = name;
            this.mapKey = mapKey;
            // A null tag list becomes an empty ArrayList, so putInMap can loop without a null
            // check. A list that is given is stored as the same object, not a copy.
            this.labels = labels == null ? new ArrayList<>() : labels;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getMapKey() {
            return mapKey;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public boolean isDisplay() {
            return display;
        }

        @Override
        public void setDisplay(boolean display) {
            this.display = display;
        }

        @Override
        public List<CarScoreTag> getLabels() {
            return labels;
        }

        @Override
        public void putInMap(Map<String, String> map) {
            // The score is doubled as it stands, with no range check. Example: 4 stars puts "8"
            // under mapKey.
            map.put(mapKey, String.valueOf(score * 2));
            StringBuilder tags = new StringBuilder();
            // Tags written by earlier aspects stay at the front, so each call adds to what the
            // previous calls left.
            String old = map.get("tags");
            if (old != null && !old.isEmpty()) tags.append(old);
            for (CarScoreTag tag : labels) {
                // Null entries and unselected tags are skipped.
                if (tag != null && tag.getSelect()) {
                    // A comma is added only when something is already there. Example: old "3,7"
                    // plus picked 9 and 12 gives "3,7,9,12". With no old value and one pick, 9,
                    // the result is "9", with no leading comma.
                    if (tags.length() > 0) tags.append(",");
                    tags.append(tag.getLabelId());
                }
            }
            // If nothing was picked and there was no old value, "tags" is not put at all, rather
            // than put as an empty string.
            if (tags.length() > 0) map.put("tags", tags.toString());
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
