/*
 * Wraps any bean with an item type and a section token so lists can be grouped and sorted
 * alphabetically by section. sort orders items with PinYinComparator: "*" sections first, then
 * sections whose first character is A–Z (case-insensitive), then other characters, and empty or
 * null sections last, with String.compareTo inside each group.
 */
package com.ralrarix.motorfans.common.base.vo;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PinYinOrderBean<T> implements SectionOrderBean {
    /**
     * Returned by both getType and getItemType.
     */
    @ItemType
    public int itemType;
    /**
     * Read by both getSection and getSectionToken, and written by setSectionToken.
     */
    public String section;

    public T bean;

    public PinYinOrderBean(T object) {
        this.bean = object;
    }

    public int getType() {
        return itemType;
    }

    public void setType(int type) {
        this.itemType = type;
    }

    public String getSection() {
        return section;
    }

    public T getBean() {
        return bean;
    }

    /**
     * 排序
     */
    public static final class PinYinComparator implements Comparator<PinYinOrderBean> {

        /**
         * Example: "b" vs "#" gives c1 'B', a letter, and c2 '#', not a letter, so -1 and "b"
         * first. "a" vs "B" are both letters, so the final case-sensitive compareTo puts "B" (66)
         * before "a" (97).
         */
        public final int compareSections(PinYinOrderBean o1, PinYinOrderBean o2) {
            // 存在空分组标题的数据均排在最后
            if (TextUtils.isEmpty(o1.getSectionToken())) return TextUtils.isEmpty(o2.getSectionToken()) ? 0 : 1;
            if (TextUtils.isEmpty(o2.getSectionToken())) return -1;
            if ("*".equals(o1.getSectionToken())) return "*".equals(o2.getSectionToken()) ? 0 : -1;
            if ("*".equals(o2.getSectionToken())) return 1;
            if ("*".equals(o1.getSectionToken())) return -1;
            if ("*".equals(o2.getSectionToken())) return 1;

            // Only the first character is uppercased for grouping; sections reaching here are
            // non-empty, so charAt(0) is in range.
            char c1 = o1.getSectionToken().toUpperCase().charAt(0);
            char c2 = o2.getSectionToken().toUpperCase().charAt(0);
            // 非字母, 排在字母后面
            if ((c1 < 'A' || c1 > 'Z') && c2 >= 'A' && c2 <= 'Z') return 1;
            // 字母排在非字母前面
            if ((c2 < 'A' || c2 > 'Z') && c1 >= 'A' && c1 <= 'Z') return -1;
            // 同为字母或同为非字母, 按字符串大小排序
            return o1.getSectionToken().compareTo(o2.getSectionToken());
        }

        @Override
        public int compare(PinYinOrderBean o1, PinYinOrderBean o2) {
            return compareSections(o1, o2);
        }
    }

    public static <T> void sort(List<? extends PinYinOrderBean<T>> list) {
        // Collections.sort is stable and sorts in place, so equal sections keep their input order
        // and the list must be modifiable.
        Collections.sort(list, new PinYinComparator());
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String getSectionToken() {
        return section;
    }

    public void setSectionToken(String sectionToken) {
        section = sectionToken;
    }

    @Override
    public String toString() {
        return "PinYinOrderBean{" +
                "type=" + itemType +
                ", section='" + section + '\'' +
                ", bean=" + bean +
                '}';
    }
}
