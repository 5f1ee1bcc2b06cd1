/*
 * Data item for the media section: one mutable list of ScoreMediaVO2 that the form edits and
 * ScoreMediaWrapperVH2 displays. addVideo replaces the whole list with one video, addImageList
 * appends, and removeMedia drops one index.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ScoreMediaWrapperVO2 extends DataSet.Data {
    void removeMedia(int position);

    int getDataCount();

    List<ScoreMediaVO2> getMediaList();

    class Impl implements ScoreMediaWrapperVO2 {
        public List<ScoreMediaVO2> mediaList;

        public Impl() {
            mediaList = new ArrayList<>();
        }

        public void addVideo(ScoreMediaVO2.Impl data) {
            mediaList.clear();
            mediaList.add(data);
        }

        @Override
        public void removeMedia(int position) {
            // Indexes at or past the end are ignored.
            if (position < this.mediaList.size()) {
                this.mediaList.remove(position);
            }
        }

        public void addImageList(List<ScoreMediaVO2.Impl> list) {
            this.mediaList.addAll(list);
        }

        @Override
        public int getDataCount() {
            // Returns 0 when the list is null as well as when it is empty; mediaList is a public
            // field and may be reassigned.
            return Check.isListNullOrEmpty(this.mediaList) ? 0 : this.mediaList.size();
        }

        @Override
        public List<ScoreMediaVO2> getMediaList() {
            // Returns the live list, so a caller that changes it changes this VO.
            return mediaList;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
