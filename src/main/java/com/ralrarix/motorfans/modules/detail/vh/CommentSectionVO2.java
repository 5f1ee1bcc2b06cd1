/*
 * Supplies the data for a comment section header: a name and a sort type. Impl keeps a comment
 * count together with countText, built by formatting countFormat with
 * Transformation.getViewCount(count). Each method that changes the count rebuilds that text, so
 * getSectionName can return the plain title at zero and the formatted count otherwise. Equality
 * and hashing look only at the format, the title and the count.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType;
import com.ralrarix.motorfans.util.Transformation;

import java.util.Locale;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CommentSectionVO2 extends DataSet.Data {

    String getSectionName();

    @CommentSortType
    @NonNull
    String getSortType();

    class Impl implements CommentSectionVO2 {
        public final String countFormat;
        public final String sectionTitle;
        @CommentSortType
        @NonNull
        public String sortType = "0";
        public int count;

        /**
         * Cached result of formatting the current count; because it is rebuilt after every change,
         * getSectionName only returns it and never formats anything itself.
         */
        public String countText;

        /**
         * Here the count is stored exactly as given, without the clamp to zero that changeCount
         * and decrease apply.
         */
        public Impl(String countFormat, String sectionTitle, int count, @CommentSortType @NonNull String sortType) {
            this.countFormat = countFormat;
            this.sectionTitle = sectionTitle;
            this.count = count;
            changeSortType(sortType);
            countText = String.format(Locale.CHINESE, countFormat, Transformation.getViewCount(count));
        }

        /**
         * Negative input is clamped to zero, so changeCount(-3) stores 0. Unlike the constructor,
         * decrease and increase, this method formats with the device's default locale rather than
         * Locale.CHINESE.
         */
        public void changeCount(int count) {
            this.count = count;
            this.count = Math.max(0, this.count);
            countText = String.format(
                    Locale.getDefault(),
                    this.countFormat,
                    Transformation.getViewCount(this.count)
            );
        }

        public void decrease() {
            // Pre-decrement, then clamp: 5 becomes 4, while 0 goes to -1 and back to 0, so this
            // method never takes the count below zero.
            count = Math.max(0, --count);
            countText = String.format(
                    Locale.CHINESE,
                    this.countFormat,
                    Transformation.getViewCount(count)
            );
        }

        /**
         * sortType and countText are left out, so two headers that differ only in sort order count
         * as equal; hashCode uses the same three fields, which keeps the two consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            return CommonUtil.equals(countFormat, impl.countFormat) &&
                    CommonUtil.equals(sectionTitle, impl.sectionTitle) &&
                    CommonUtil.equals(Integer.valueOf(count), Integer.valueOf(impl.count));
        }

        @Override
        public String getSectionName() {
            // At zero the plain title replaces the formatted count, for example after decrease
            // brings 1 down to 0.
            if (count == 0) return sectionTitle;
            else return countText;
        }

        public void increase() {
            count++;
            countText = String.format(
                    Locale.CHINESE,
                    this.countFormat,
                    Transformation.getViewCount(count)
            );
        }

        public void changeSortType(@CommentSortType @NonNull String sortType) {
            this.sortType = sortType;
        }

        @Override
        @CommentSortType
        @NonNull
        public String getSortType() {
            return sortType;
        }

        @Override
        public int hashCode() {
            return CommonUtil.hash(countFormat, sectionTitle, count);
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
