/*
 * A LitePal-stored search history row that also serves as a list item, binding itself to its view
 * holder. The flag picks which search screen the row belongs to, and name holds the term. The
 * type, the id1 to id3 numbers and the name1 to name3 strings carry extra detail that takes part
 * in equality. Unset id1 and id2 hold Integer.MIN_VALUE and a null id3 counts as 0, so equals and
 * hashCode treat rows with the same content alike.
 */
package com.ralrarix.motorfans.dbcache.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.search.main.vh.SearchHistoryItemVO2;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * 存储1.车模的各个检索项;2.论坛模块的搜索项
 */
public class SearchEntity extends LitePalSupport implements SearchHistoryItemVO2 {

    public static final int FLAG_HOME = 0;

    /**
     * 车模搜索[ 已经废去 ]
     * biz  car model search
     */
    @Deprecated
    public static final int FLAG_CAR = 1;

    /**
     * 论坛搜索[ 已经废去 ]
     * biz  forum tag,vehicle type search
     * biz forum type search
     */
    @Deprecated
    public static final int FLAG_FORUM = 2;

    /**
     * 瞬间搜索[ 已经废去 ]
     *
     */
    @Deprecated
    public static final int FLAG_MOMENT = 3;
    /**
     * 二手车搜索
     */
    public static final int FLAG_SECONDCAR = 4;
    /**
     * 商城搜索
     */
    public static final int FLAG_MALL_SEARCH = 5;
    /**
     * 品牌馆搜索
     */
    public static final int FLAG_BRNAD_SEARCH = 6;

    /**
     * Zone模块主页--资讯搜索
     */
    public static final int Zone_SEARCH = 7;

    /**
     * Zone模块内页--资讯列表搜索
     */
    public static final int Zone_MIDDLE_SEARCH = 9;


    /**
     * Zone模块内页--骑行片段搜索
     */
    public static final int RIDE_ROUTE_SEARCH = 10;

    /**
     * Zone模块内页--卖车|买车搜索
     */
    public static final int Zone_INSIDE_SEARCH = 8;

    /**
     * 地图页搜索
     */
    public static final int CLOCK_IN_SEARCH = 11;

    /**
     * 骑行装备搜索
     */
    public static final int PARTS_SEARCH = 12;

    /**
     * 骑行装备品牌搜索
     */
    public static final int PARTS_BRAND_SEARCH = 13;


    /**
     * Stored as the flag column that every CacheManager query filters on.
     */
    private int flag;

    private String name;

    public int type;

    /**
     * Integer.MIN_VALUE marks no value, and _id1 maps it to null. The field must stay non-null,
     * since _id1 unboxes it and hashCode dereferences it.
     */
    @NonNull
    public Integer id1 = Integer.MIN_VALUE;

    @NonNull
    public Integer id2 = Integer.MIN_VALUE;

    public Integer id3 = Integer.MIN_VALUE;

    public String name1;


    public String name2;


    public String name3;

    public String brandId;
    public String brandName;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * A null id3 counts as 0 in equals, which agrees with hashCode giving 0 both for null and for
     * Integer 0.
     */
    private int _id3() {
        return id3 == null ? 0 : id3;
    }

    @Nullable
    public Integer _id1() {
        // The == against an int unboxes id1, so a null id1 throws NullPointerException here.
        return id1 == Integer.MIN_VALUE ? null : id1;
    }

    @Nullable
    public Integer _id2() {
        return id2 == Integer.MIN_VALUE ? null : id2;
    }

    /**
     * Compares flag, type, name and the id and name fields. brandId, brandName and the LitePal row
     * id are left out, so two rows that differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SearchEntity that = (SearchEntity) o;

        if (flag != that.flag)
            return false;
        if (type != that.type)
            return false;
        if (!Objects.equals(name, that.name))
            return false;


        if (!Objects.equals(_id1(), that._id1()))
            return false;

        if (!Objects.equals(_id2(), that._id2()))
            return false;

        // _id3 is boxed so that Integer.equals compares values rather than references.
        if (!Integer.valueOf(_id3()).equals(that._id3()))
            return false;

        if (!Objects.equals(name1, that.name1))
            return false;
        if (!Objects.equals(name2, that.name2))
            return false;
        return Objects.equals(name3, that.name3);
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares. id1 and id2 hash their raw value, which
        // stays consistent because equal _id1 values imply equal id1 values.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + flag;
        result = 31 * result + type;
        result = 31 * result + id1.hashCode();
        result = 31 * result + id2.hashCode();
        result = 31 * result + (id3 != null ? id3.hashCode() : 0);
        result = 31 * result + (name1 != null ? name1.hashCode() : 0);
        result = 31 * result + (name2 != null ? name2.hashCode() : 0);
        result = 31 * result + (name3 != null ? name3.hashCode() : 0);
        return result;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }
}
