/*
 * Keeps the media grid's rows as two sub data sets inside one wrapper. mediaSet holds the picked
 * pictures or video, and addSet holds at most one "add" tile, which comes after them because it is
 * added second. Each method that changes mediaSet ends by calling updateAddButton, which decides
 * whether the add tile should exist.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.RealDataSet;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;

public class MediaDataSet extends PandoraWrapperRvDataSet<DataSet.Data> {
    public RealDataSet<DataSet.Data> mediaSet;
    public RealDataSet<DataSet.Data> addSet;
    /**
     * Upper bound on media items while the add tile is shown; reaching it removes the tile.
     */
    public int maxCount = 9;


    public MediaDataSet() {
        super(Pandora.wrapper());
        mediaSet = Pandora.real();
        addSet = Pandora.real();
        addSub(mediaSet);
        addSub(addSet);
        // Runs once at construction so an empty grid starts with the add tile.
        updateAddButton();
    }

    /**
     * Rules, checked in order: no media means one add tile; a video in first place removes the
     * tile, so nothing can be added after it; otherwise the tile stays while the count is below
     * maxCount, e.g. 8 of 9 keeps it and 9 of 9 removes it. The count checks keep the tile from
     * being added twice or cleared when already empty.
     */
    public final void updateAddButton() {
        if (mediaSet.getDataCount() < 1) {
            if (addSet.getDataCount() < 1) {
                addSet.add(ScoreMediaVO2.Impl.createAdd());
            }
            return;
        }

        DataSet.Data data = mediaSet.getDataByIndex(0);

        if (data instanceof ScoreMediaVO2 && ((ScoreMediaVO2) data).isVideo()) {
            if (addSet.getDataCount() > 0) {
                addSet.clearAllData();
            }
            return;
        }

        if (mediaSet.getDataCount() < maxCount) {
            if (addSet.getDataCount() < 1) {
                addSet.add(ScoreMediaVO2.Impl.createAdd());
            }
        } else {
            if (addSet.getDataCount() > 0) {
                addSet.clearAllData();
            }
        }
    }

    public void appendImageList(List<ScoreMediaVO2.Impl> list) {
        // Adds a copy of the list, so the set does not share the caller's list object.
        this.mediaSet.addAll(new ArrayList<>(list));
        updateAddButton();
    }

    /**
     * Returns a new list with only the Impl entries, so any other ScoreMediaVO2 types in mediaSet
     * are left out.
     */
    @NonNull
    public ArrayList<ScoreMediaVO2.Impl> getMediaList() {
        ArrayList<ScoreMediaVO2.Impl> result = new ArrayList<>();
        for (DataSet.Data data : mediaSet) {
            if (data instanceof ScoreMediaVO2.Impl) {
                result.add((ScoreMediaVO2.Impl) data);
            }
        }
        return result;
    }

    /**
     * A position past the end is ignored, but the add tile is still refreshed.
     */
    public void removeMedia(@IntRange(from = 0L) int pos) {
        if (pos < this.mediaSet.getDataCount()) {
            this.mediaSet.removeAtPos(pos);
        }
        updateAddButton();
    }

    /**
     * A null or empty list only clears the set; otherwise the contents are replaced with a copy of
     * imageList.
     */
    public void resetImageList(List<ScoreMediaVO2> imageList) {
        if (Check.isListNullOrEmpty(imageList)) {
            if (this.mediaSet.getDataCount() > 0) {
                this.mediaSet.clearAllData();
            }
        } else {
            this.mediaSet.clearAllData();
            this.mediaSet.addAll(new ArrayList<>(imageList));
        }
        updateAddButton();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMediaCount() {
        return this.mediaSet.getDataCount();
    }
}
