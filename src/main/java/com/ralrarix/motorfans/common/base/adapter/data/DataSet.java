package com.ralrarix.motorfans.common.base.adapter.data;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewHolder;
import com.ralrarix.motorfans.common.base.adapter.vh.ViewHolderCreator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * a general data set ,by which ,support for holding and management
 * of data to be displayed in RecyclerView
 *
 * <p>Also , ,it's conjuncted with {@link androidx.recyclerview.widget.RecyclerView.Adapter} to contribute to
 * convert {@link DataSet.Data} item in a dataset to its corresponding ViewHolder
 *
 * @see #registerDVRelation(DVRelation) to register data to viewholder relation , without which, all item in this data
 * set won't be able to obtain viewholder instance.
 * @see DataSet.Data a virtual data model, used for binding data to its ViewHolder to show the data
 * on RecyclerView.
 * @see #getItem(int) ;data set item
 * @see #getCount()
 * @see DataSet.ListDataSet a default implement for class {@link DataSet}
 */
@Deprecated
public abstract class DataSet {

    /**
     * Observers are held weakly. Cleared references are pruned during notifyChanged.
     */
    public final List<WeakReference<DataObserver>> observers = new ArrayList<>();

    /**
     * get data item
     *
     * @param index item's index
     * @return item
     */
    public abstract Data getItem(int index);

    /**
     * get the data item count
     *
     * @return count
     */
    public abstract int getCount();

    /**
     * 框架内观察者,注意：这个接口与{@link osp.leobert.android.pandora.rv.DataObserver}不同,功能不同但互不影响
     */
    @Deprecated
    public interface DataObserver{
        void onDataSetChanged();
    }

    public interface Data<D extends Data, V extends AbsViewHolder<D>> {
        /**
         * make this data bind to a viewholder, this method is invoked at
         * {@link androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
         *
         * @param holder the viewholder that to be bound to
         */
        void setToViewHolder(V holder);

    }


    /**
     * subTypeToken must yield at most one2N() distinct tokens, because slotCount is only grown to
     * fit one2N(). Any extra token's index would spill into the next group's view types.
     */
    public interface DVRelation<T> {

        /**
         * 由于{@link RecyclerView}的{@link androidx.recyclerview.widget.RecyclerView.Adapter#getItemViewType(int)}
         * 返回值必须为int,因而对于多层级的支持存在诸多不便,因而继续扩充此特性,在DVRelation中支持的类型越多,使用的slot,index位越多,
         * 详见{@link ViewTypeGroup#viewTypeOf(Object)}
         */
        String SINGLE_TYPE_TOKEN = "type_one";

        /**
         * @return referenced data model class for data that represent with this ViewHolder
         */
        Class<T> getDataClz();

        /**
         * return ViewHolderCreator for view type {@code token}
         *
         * @param token viewholder var type, not limited to data type,but only to IMPL class of data model
         * @return ViewHolderCreator for that specific viewtype,or null if not found
         */
        ViewHolderCreator getVhCreator(@NonNull String token);

        /**
         * one 2 N, return the max count of difference sub-types we support for {@link #getDataClz()}. ej:
         * if one data class is shown by two differently typed ViewHolders,
         * then {@code one2N()} will return 2
         *
         * @return return the max count of difference sub-types we support for {@link #getDataClz()}
         */
        int one2N();

        /**
         * 取得类型{@code T}的item的depth类型,这决定了返回怎样的{@link #getVhCreator(String)} ,详见{@link #one2N()}
         *
         * @param item item to indicate
         */
        String subTypeToken(@NonNull T item);

    }


    /**
     * typical implement for {@link DVRelation}
     */
    public static class SingleTypeRelation<T> implements DVRelation<T> {
        /**
         * referenced data model class for data that represent with this ViewHolder
         */
        public Class<T> dataClz;
        public ViewHolderCreator creator;

        public SingleTypeRelation(@NonNull Class<T> keyClz, ViewHolderCreator creator) {
            dataClz = keyClz;
            this.creator = creator;
        }

        @Override
        public final Class<T> getDataClz() {
            return dataClz;
        }

        @Override
        public final ViewHolderCreator getVhCreator(@NonNull String token) {
            // The token is ignored: every item of dataClz uses the same creator.
            return creator;
        }

        @Override
        public final int one2N() {
            return 1;
        }

        /**
         * always return {@link DVRelation#SINGLE_TYPE_TOKEN}
         * @param item item to indicate
         * @return {@link DVRelation#SINGLE_TYPE_TOKEN}
         */
        @Override
        public final String subTypeToken(@NonNull T item) {
            return SINGLE_TYPE_TOKEN;
        }
    }

    /**
     * 这是为了设计一个简单的机制,支持Data : ViewHolder = N : N的高级混搭类型,
     * 由于{@link RecyclerView}的{@link RecyclerView.Adapter#getItemViewType(int)}
     * 返回值必须为int,因而对于多层级的支持存在诸多不便,
     * 因而采用如此机制:
     * 将{@link RecyclerView.Adapter#getItemViewType(int)}返回值
     * 按位分割为int[{@link #slotCount},{@link #slotCount}],
     * 分别表示 {@link DataSet#groups}的index和{@link ViewTypeGroup}的index,
     * 查找的过程为: 首先在{@link DataSet#groups}中寻呀到相应的{@link ViewTypeGroup},
     * 然后{@link ViewTypeGroup}调用自己的{@link #viewTypeOf(Object)}找到具体类型.
     */
    public static final class ViewTypeGroup<T> {
        /**
         * 表示{@link DataSet#groups}中可容纳的{@link ViewTypeGroup}数量
         */
        @IntRange(from=1)
        public int slotCount;

        /**
         * 表示在{@link DataSet#groups}中的index
         */
        @IntRange(from=0)
        public final int groupIndex;

        @NonNull
        public final DVRelation<T> relation;

        /**
         * 由于{@link DVRelation#subTypeToken(Object)}方法 os not applicable to static, we keep each sub-type
         */
        public final List<String> subTypeTokens;

        /**
         * slotCount stays 0 until applySlotCount is called, which registerDVRelation does right
         * after construction.
         */
        public ViewTypeGroup(@IntRange(from=0) int indexAtGroups, @NonNull DVRelation<T> relation) {
            this.groupIndex = indexAtGroups;
            this.relation = relation;
            subTypeTokens = new ArrayList<>();
        }

        /**
         * 该位置的ViewType为: {@link #groupIndex} * {@link #slotCount} + {@code dataAtIndex.subTypeToken()}在{@link #subTypeTokens}中的index
         * (索引算法为 {@code groupIndex*slotCount+indexAtGroupList})
         *
         * @return viewtype
         */
        public final int viewTypeOf(T dataAtIndex) {
            String token = relation.subTypeToken(dataAtIndex);
            // Tokens are indexed in the order first seen, so the in-group index of a sub-type
            // depends on which items were typed first.
            if (!subTypeTokens.contains(token)) {
                subTypeTokens.add(token);
            }
            int indexAtGroupList = subTypeTokens.indexOf(token);
            // Example: groupIndex 2, slotCount 5, tokens ["a","b"], item token "b" gives 2*5+1 =
            // 11.
            return groupIndex * slotCount + indexAtGroupList;
        }


        /**
         * <p>
         * 算法上，于{@link #viewTypeOf(Object)}相容:
         * 由{@link #viewTypeOf(Object)},对于viewtype {@code i} ，
         * 其in group index ====== {@code i}-{@link #groupIndex} * {@link #slotCount}
         * <p/>
         *
         * @param index the expected on group index
         * @return ViewHolderCreator if exist, otherwise null ,which is used to produce viewholder
         */
        public final ViewHolderCreator creatorAt(int index) {
            // The index must already have been produced by viewTypeOf, because the token list only
            // grows there. Any other index throws from List.get.
            String token = subTypeTokens.get(index);
            return relation.getVhCreator(token);
        }

        public static int viewTypeFor(ViewTypeGroup viewTypeGroup, Object data) {
            return viewTypeGroup.viewTypeOf(data);
        }

        public static int countOf(ViewTypeGroup viewTypeGroup) {
            return viewTypeGroup.relationCount();
        }

        public static ViewHolderCreator creatorFor(ViewTypeGroup viewTypeGroup, int index) {
            return viewTypeGroup.creatorAt(index);
        }

        public static void applySlotCount(ViewTypeGroup viewTypeGroup, int slotCount) {
            viewTypeGroup.setSlotCount(slotCount);
        }

        public static boolean acceptsClassName(ViewTypeGroup viewTypeGroup, String className) {
            return viewTypeGroup.isDataClass(className);
        }

        /**
         * @return relation count of this group,referencing to {@link DVRelation#one2N()}
         */
        public final int relationCount() {
            return relation.one2N();
        }

        /**
         * @param slotCount slot count of the owning data set
         */
        public final void setSlotCount(@IntRange(from=1) int slotCount) {
            this.slotCount = slotCount;
        }

        /**
         * @param clzName data class name
         * @return true if {@code clzName} is same as {@link DVRelation#getDataClz()}'s name of this group
         */
        public final boolean isDataClass(@NonNull String clzName) {
            // The class name must match exactly, so a subclass of dataClz does not match this
            // group.
            return clzName.equals(relation.getDataClz().getName());
        }

    }

    /**
     * view type = group index * slot count + index in group; decode it back to a creator
     */
    public AbsViewHolder createViewHolderV2(ViewGroup parent, int viewType) {
        // Decoding reverses viewTypeOf. Type 11 with slotCount 5 gives group 2, index 1. It relies
        // on slotCount being unchanged since the type was produced: with slotCount 10, type 11
        // would decode to group 1, index 1.
        int slotCount = this.slotCount;
        int groupIndex = viewType / slotCount;
        int indexInGroup = viewType % slotCount;
        return ViewTypeGroup.creatorFor(groups.get(groupIndex), indexInGroup).createViewHolder(parent);
    }

    /**
     * 所有已注册{@link ViewTypeGroup}的子类型数量之和
     *
     * @return sum of {@link DVRelation#one2N()} over all groups
     */
    public int foobar() {
        // Sums one2N() over all groups, for example three single-type relations give 3.
        int sum = 0;
        for (int i = 0; i < groups.size(); i++) {
            sum += ViewTypeGroup.countOf(groups.get(i));
        }
        return sum;
    }

    public int getItemViewTypeV2(int position) {
        // Groups are scanned in registration order and the first class match wins, so registering
        // the same class again has no effect on typing. An unregistered class throws.
        String clzName = getItem(position).getClass().getName();
        for (int i = 0; i < groups.size(); i++) {
            if (ViewTypeGroup.acceptsClassName(groups.get(i), clzName)) {
                return ViewTypeGroup.viewTypeFor(groups.get(i), getItem(position));
            }
        }
        throw new RuntimeException("have you register for:" + clzName);
    }

    public void notifyChanged() {
        // Null entries and cleared references are removed in place. i is decremented so the
        // element shifted into slot i is not skipped.
        for (int i = 0; i < observers.size(); i++) {
            WeakReference<DataObserver> observer = observers.get(i);
            if (observer == null) {
                observers.remove(i);
                i--;
                continue;
            }
            if (observer.get() != null) {
                observer.get().onDataSetChanged();
            } else {
                observers.remove(i);
                i--;
            }
        }
    }


    /**
     * Keys run 0..size()-1 without gaps, because each new group is put at key groups.size().
     */
    public SparseArray<ViewTypeGroup> groups = new SparseArray<>();

    /**
     * 作用待同{@link ViewTypeGroup#slotCount}
     */
    public int slotCount = 5; // doubled whenever a relation needs more sub-types

    public synchronized void registerDVRelation(@NonNull Class<?> clz, @NonNull ViewHolderCreator creator) {
        // Wraps the creator in a SingleTypeRelation, so the class gets exactly one view type.
        registerDVRelation(new SingleTypeRelation(clz, creator));
    }


    /**
     * register {@link DVRelation}s to viewholder mapping
     * NOTE: in some scenarios ,NPE may be thrown, concerning
     * when you use {@link DataSet} without calling this method!
     *
     * @param dvRelations instance of {@link DVRelation} to register to {@link DataSet}
     */
    public synchronized void registerDvRelation(DVRelation... dvRelations) {
        for (DVRelation relation : dvRelations) {
            registerDVRelation(relation);
        }
    }


    /**
     * register {@link DVRelation} instance to this {@link DataSet}
     *
     * @param dvRelation relation to register
     */
    public synchronized void registerDVRelation(DVRelation<?> dvRelation) {
        // Locks DataSet.class as well as this instance, so registrations across all data sets run
        // one at a time, although slotCount belongs to each instance.
        synchronized (DataSet.class) {
            int one2N = dvRelation.one2N();
            // Example: one2N 12 grows slotCount 5 → 10 → 20. Every existing group receives each
            // new value so that encoding and decoding stay consistent.
            while (one2N > slotCount) { //if more slots needed, just enlarge the slotCount
                slotCount *= 2;
                for (int i = 0; i < groups.size(); i++) {
                    ViewTypeGroup.applySlotCount(groups.get(i), slotCount);
                }
            }

            // The new group's index is the current count, which keeps group keys contiguous.
            int lastEmptyIndex = groups.size();
            ViewTypeGroup vtGroup = new ViewTypeGroup(lastEmptyIndex, dvRelation);
            ViewTypeGroup.applySlotCount(vtGroup, slotCount);
            groups.put(lastEmptyIndex, vtGroup);
        }
    }

    public void addDataObserver(DataObserver observer) {
        // Duplicates are not checked, so adding one observer twice notifies it twice per change.
        observers.add(new WeakReference<>(observer));
    }

    /**
     * the default implement for {@link DataSet}
     * used to hold a list of {@link Data} ,that can be
     * bound to {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}
     * for display purpose
     */
    @Deprecated
    public static class ListDataSet<T extends Data> extends DataSet {

        @NonNull
        public List<T> data = new ArrayList<>();

        public void setData(List<T> data) {
            // A null or empty argument is replaced by a fresh list. A non-empty list is kept by
            // reference, so the caller's later edits show up without any notification.
            if (data == null || data.isEmpty()) {
                this.data = new ArrayList<>();
            }else {
                this.data = data;
            }

            notifyChanged();
        }

        /**
         * Null items are ignored and trigger no notification.
         */
        public void appendData(T data) {
            if (data != null) {
                this.data.add(data);
                notifyChanged();
            }
        }

        public void appendData(List<T> data) {
            if (data != null&&!data.isEmpty()) {
                this.data.addAll(data);
                notifyChanged();
            }
        }

        public void appendData(@IntRange(from=0) int index, T data) {
            if (data != null) {
                // An index outside 0..size() throws IndexOutOfBoundsException from List.add before
                // any notification.
                this.data.add(index, data);
                notifyChanged();
            }
        }

        public void clear() {
            if (this.data != null) {
                this.data.clear();
                notifyChanged();
            }
        }

        public List<T> getData() {
            return data;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Data getItem(int index) {
            // Returns null for index >= size. A negative index still throws from List.get.
            if (data != null && data.size() > index) {
                return data.get(index);
            }
            return null;
        }

        /**
         * get data item ,and return data model of {@code T}
         *
         * @param index item's index
         * @return data model {@link T}
         */
        public T getItem2(int index) {
            if (data != null && data.size() > index) {
                return data.get(index);
            }
            return null;
        }

    }

    /**
     * a virtual data model ,being used as a data set for empty or error view consuming, see {@link StateViewHolder}
     */
    public static final class StateViewData implements Data<StateViewData, StateViewHolder>
    {
        public String emptyStr = "";
        public int height = -1;
        public int width = -1;
        public View.OnClickListener listener;

        @State
        public int state;

        public @interface State {
            /**
             * when It comes to empty data
             */
            int EMPTY = 0;
            /**
             * when It comes to data error
             */
            int ERROR = 1;
        }

        @Override
        public void setToViewHolder(StateViewHolder holder) {
            holder.setData(this);
        }


    }
}
