/*
 * Keeps a history list's records in a Pandora wrapper data set, grouped into one sub-adapter per
 * year string, and answers the view's questions about each position: its day, whether a date
 * header shows, and whether a divider follows it. Items enter through setData or addData, and each
 * one is routed by getTargetSubAdapter to the child whose alias matches its year. Each subclass
 * sets the year key for its item type and how selectAll and unSelectAll flag items. The View,
 * Parts and Model variants build the groups on an io thread inside a transaction that the main
 * thread closes. Writes and selection changes are serialised on the wrapper's monitor.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorTimeLineVO2;
import com.ralrarix.motorfans.modules.global.vh.timeline.YMD;
import com.ralrarix.motorfans.modules.mine.history.widget.HistoryMallVO2;
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryVO2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.PandoraException;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet;
import osp.leobert.android.pandora.visitor.TypeVisitor;

/**
 * T is the item type the subclass groups; getYear(T) supplies the grouping key, and the shared
 * wrapper is owned by the caller and passed to the constructor.
 */
public abstract class AbsHistoryDataSet<T extends DataSet.Data> {
    @NonNull
    protected final PandoraWrapperRvDataSet<DataSet.Data> dataSet;

    /**
     * Maps an operation time in milliseconds to its YMD, so repeated lookups for the same time
     * return one instance; clear and setData leave it intact.
     */
    public final Map<Long, YMD> ymdCache = new HashMap<>();

    public AbsHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
        this.dataSet = dataSet;
    }

    public abstract void selectAll();

    public abstract void unSelectAll();

    public abstract String getYear(T data);

    /**
     * Type 1 yields a comment data set and type 2 a praise data set; any other value, including 0
     * or a negative number, falls through to the view-history data set.
     */
    public static AbsHistoryDataSet getInstance(@Contract.Type int type, PandoraWrapperRvDataSet<DataSet.Data> pandoraWrapperRvDataSet) {
        switch (type) {
            case 1:
                return new CommentHistoryDataSet(pandoraWrapperRvDataSet);
            case 2:
                return new PraiseHistoryDataSet(pandoraWrapperRvDataSet);
        }
        return new ViewHistoryDataSet(pandoraWrapperRvDataSet);
    }

    /**
     * 全部删除
     */
    public void clear() {
        // Children are removed as well as data, so the next load builds its per-year sub-adapters
        // again instead of reusing stale groups.
        dataSet.startTransaction();
        dataSet.clearAllChildren();
        dataSet.clearAllData();
        dataSet.endTransaction();
    }

    public int getCount() {
        return dataSet.getCount();
    }

    @NonNull
    public PandoraWrapperRvDataSet<DataSet.Data> getDataSet() {
        return dataSet;
    }

    /**
     * 获取某item对应的时间
     */
    @NonNull
    public YMD getItemYearMonthDay(int position) {
        // Valid positions run from 0 to getCount() - 1; anything outside skips the lookup and
        // reaches the fallback below.
        if (getCount() > position && position > -1) {
            DataSet.Data rankItem = dataSet.getDataByIndex(position);
            long time;
            // Only the view and praise/comment wrappers carry an operation time; every other item
            // type, the motor timeline type included, maps to time 0, so such items all share one
            // cached YMD.
            if (rankItem instanceof ViewHistoryWrapper) {
                time = ((ViewHistoryWrapper) rankItem).getOpTime();
            } else if (rankItem instanceof PraiseOrCommentHistoryWrapper) {
                time = ((PraiseOrCommentHistoryWrapper) rankItem).getOpTime();
            } else if (rankItem instanceof NeoMotorTimeLineVO2.Impl) {
                time = 0;
            } else {
                time = 0;
            }
            // Keyed by the raw time, so two items sharing a time return the same YMD object; items
            // from different moments of one day still get separate entries.
            if (ymdCache.containsKey(time)) {
                return ymdCache.get(time);
            } else {
                YMD ymd = new YMD(time);
                ymdCache.put(time, ymd);
                return ymd;
            }
        }
        // An out-of-range position, for example 5 when getCount() is 3, returns a fresh 1970-01-01
        // value that is never cached.
        return new YMD(1970, 1, 1);
    }

    @NonNull
    public PandoraBoxAdapter<DataSet.Data> getTargetSubAdapter(@NonNull T wrapper) {
        // The year is turned into its alias with String.valueOf, so a null year becomes the text
        // "null" and all such items land in one group. The search runs from the last child back to
        // the first, so the newest group is checked first, and the first child whose alias equals
        // that text is returned.
        String year = getYear(wrapper);
        /*
        按照年份进行分组，年份相同，视为同组，放到相同的PandoraBoxAdapter中
         */
        for (int i = dataSet.getDataSet().getChildCount() - 1; i >= 0; i--) {
            PandoraBoxAdapter<DataSet.Data> pandoraBoxAdapter = dataSet.getChild(i);
            if (pandoraBoxAdapter != null) {
                CharSequence alias = pandoraBoxAdapter.getAlias();
                if (TextUtils.equals(String.valueOf(year), alias)) {
                    return pandoraBoxAdapter;
                }
            }
        }

        // otherwise create a new PandoraBoxAdapter and return
        PandoraBoxAdapter<DataSet.Data> adapter = Pandora.real();
        // The alias is only set when no child already holds it; if setAlias throws, the error is
        // logged and the adapter is still added without an alias, so a later item with that year
        // will not find it and gets a new group.
        if (Pandora.checkAliasUnique(dataSet.getDataSet(), String.valueOf(year))) {
            try {
                adapter.setAlias(String.valueOf(year));
            } catch (PandoraException e) {
                L.e(e);
                e.printStackTrace();
            }
        }
        // The new group is appended after the existing children, so year groups appear in the
        // order their first item arrives.
        dataSet.addSub(adapter);

        return adapter;
    }

    public void notifyChanged() {
        dataSet.notifyChanged();
    }

    public void setData(List<T> psts) {
        // Data and children are cleared inside the same transaction that refills them, and the
        // change is published once by notifyChanged after the transaction ends.
        dataSet.startTransaction();
        dataSet.clearAllData();
        dataSet.clearAllChildren();
        // A null or empty list leaves the set empty; null elements are skipped rather than
        // grouped.
        if (psts != null && !psts.isEmpty()) {
            for (T p : psts) {
                if (p != null) {
                    getTargetSubAdapter(p).add(p);
                }
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    public void addData(List<T> psts) {
        // Unlike setData, a null or empty page returns at once without opening a transaction or
        // notifying.
        if (psts == null || psts.isEmpty()) return;
        dataSet.startTransaction();
        for (T p : psts) {
            if (p != null) {
                getTargetSubAdapter(p).add(p);
            }
        }
        dataSet.endTransaction();
        dataSet.notifyChanged();
    }

    /**
     * 是否应该显示时间线
     */
    public boolean shouldDisplayTime(int pos) {

        // Negative positions and positions at or past getCount() never show a header.
        if (pos < 0 || pos >= getCount()) {
            return false;
        }

        if (pos == 0) return true;
        // A header shows when the day differs from the previous item's day. For example, items on
        // 3 May, 3 May and 2 May give true, false, true for positions 0, 1 and 2.
        return !getItemYearMonthDay(pos - 1).equals(getItemYearMonthDay(pos));
    }

    public boolean shouldSectionDivider(int pos) {
        // The last position and anything past it never get a divider.
        if (pos < 0) return false;
        if (pos + 1 >= getCount()) return false;
        // The pair holds the sub-adapter that owns this global index and an integer that the check
        // below treats as the item's offset inside that sub-adapter.
        Pair<PandoraBoxAdapter<DataSet.Data>, Integer> pair = dataSet.retrieveAdapterByDataIndex2(pos);
        if (pair == null) {
            return false;
        }
        if (pair.first != null && pair.second != null) {
            // True only for an inner item of its group: in a group of 4 items, offsets 1 and 2
            // give true, offset 0 fails the second test and offset 3 fails 4 > 4.
            return pair.first.getDataCount() > pair.second + 1
                    && pair.second > 0;
        }
        return false;
    }

    /**
     * Browsing history: items are ViewHistoryWrapper, grouped by the wrapper's own year, and
     * setData builds the groups off the main thread.
     */
    public static class ViewHistoryDataSet extends AbsHistoryDataSet<ViewHistoryWrapper> {

        public ViewHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            // Locks the same monitor that the background setData holds while it fills groups, so
            // selection changes never interleave with a rebuild.
            synchronized (dataSet) {
                TypeVisitor<ViewHistoryWrapper> selected = new TypeVisitor<ViewHistoryWrapper>
                        (ViewHistoryWrapper.class) {
                    @Override
                    public void onHit(ViewHistoryWrapper data) {
                        data.setSelected(true);
                    }
                };

                int c = getCount();

                dataSet.startTransaction();
                for (int i = 0; i < c; i++) {
                    // Visits each global index once; the type visitor calls onHit only for
                    // ViewHistoryWrapper items, so rows of other types keep their state.
                    dataSet.getDataSet().accept(i, selected);
                }
                // Ends the transaction without its own notification and then publishes once
                // through notifyChanged.
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public void unSelectAll() {
            synchronized (dataSet) {
                int c = getCount();

                dataSet.startTransaction();
                TypeVisitor<ViewHistoryWrapper> unselected = new TypeVisitor<ViewHistoryWrapper>
                        (ViewHistoryWrapper.class) {
                    @Override
                    public void onHit(ViewHistoryWrapper data) {
                        data.setSelected(false);
                    }
                };
                for (int i = 0; i < c; i++) {
                    dataSet.getDataSet().accept(i, unselected);
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public String getYear(ViewHistoryWrapper data) {
            return data.getYear();
        }

        @Override
        public void setData(List<ViewHistoryWrapper> psts) {
            // The first synchronous clear empties the list on the calling thread at once, before
            // the background fill starts.
            synchronized (dataSet) {
                dataSet.startTransaction();
                dataSet.clearAllData();
                dataSet.clearAllChildren();
                dataSet.endTransaction();
            }

            // Runs the grouping on an io thread and hops to the main thread for the notify; the
            // transaction opened in subscribe stays open until onNext closes it on the main
            // thread.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    // Copies the list returned by CommonUtil.nonnullList, so the loop works on its
                    // own list; null elements are still skipped below.
                    List<ViewHistoryWrapper> wrappers = new ArrayList<>(CommonUtil.nonnullList(psts));
                    synchronized (dataSet) {
                        dataSet.startTransaction();
                        // Clears again inside the lock, since other writes may have reached the
                        // set between the first clear and this background step.
                        dataSet.clearAllData();
                        dataSet.clearAllChildren();
                        for (int i = 0; i < wrappers.size(); i++) {
                            ViewHistoryWrapper p = wrappers.get(i);
                            if (p != null) {
                                getTargetSubAdapter(p).add(p);
                            }
                        }
                        // Emitted while the lock is still held; the main-thread observer then
                        // takes the same lock to end the transaction.
                        e.onNext(0);
                        e.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            synchronized (dataSet) {
                                try {
                                    // Closes the transaction opened on the io thread without its
                                    // own notification, then notifies once; exceptions here are
                                    // only logged.
                                    dataSet.endTransactionSilently();
                                    dataSet.notifyChanged();
                                } catch (Exception e) {
                                    L.e("lmsg", "cache:" + e.getMessage());
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Comment history: items are praise/comment wrappers grouped by their year; selectAll changes
     * nothing, while unSelectAll clears every item's flag.
     */
    public static class CommentHistoryDataSet extends AbsHistoryDataSet<PraiseOrCommentHistoryWrapper> {

        public CommentHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {

        }

        @Override
        public void unSelectAll() {
            // The count is read once before the loop, and each index is visited with a fresh type
            // visitor that only touches praise/comment wrappers.
            int c = getCount();


            dataSet.startTransaction();
            for (int i = 0; i < c; i++) {
                dataSet.getDataSet().accept(i, new TypeVisitor<PraiseOrCommentHistoryWrapper>(PraiseOrCommentHistoryWrapper.class) {
                    @Override
                    public void onHit(PraiseOrCommentHistoryWrapper data) {
                        data.setSelected(false);
                    }
                });
            }
            dataSet.endTransaction();

            notifyChanged();
        }

        @Override
        public String getYear(PraiseOrCommentHistoryWrapper data) {
            return data.getYear();
        }
    }

    /**
     * Praise history: same item type and year key as the comment variant, but selectAll also sets
     * the flag.
     */
    public static class PraiseHistoryDataSet extends AbsHistoryDataSet<PraiseOrCommentHistoryWrapper> {

        public PraiseHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            synchronized (dataSet) {
                int i = 0;
                dataSet.startTransaction();
                // Walks the data set by iteration rather than by index; i counts every item
                // visited, whatever its type.
                for (DataSet.Data p : dataSet.getDataSet()) {
                    if (p instanceof PraiseOrCommentHistoryWrapper) {
                        // getCount() is read again on each pass, and only praise/comment wrappers
                        // whose running index is below it are flagged.
                        if (i < getCount()) {
                            ((PraiseOrCommentHistoryWrapper) p).setSelected(true);
                        }
                    }
                    i++;
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }

        }

        @Override
        public void unSelectAll() {
            int c = getCount();


            dataSet.startTransaction();
            for (int i = 0; i < c; i++) {
                dataSet.getDataSet().accept(i, new TypeVisitor<PraiseOrCommentHistoryWrapper>(PraiseOrCommentHistoryWrapper.class) {
                    @Override
                    public void onHit(PraiseOrCommentHistoryWrapper data) {
                        data.setSelected(false);
                    }
                });
            }
            dataSet.endTransaction();

            notifyChanged();
        }

        @Override
        public String getYear(PraiseOrCommentHistoryWrapper data) {
            return data.getYear();
        }
    }

    /**
     * Used-motorcycle history: items are any DataSet.Data, and selection only touches
     * UsedMotoHistoryVO2.Impl items through setSelect.
     */
    public static class UsedMotoHistoryDataSet extends AbsHistoryDataSet<DataSet.Data> {

        public UsedMotoHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            synchronized (dataSet) {
                int i = 0;
                dataSet.startTransaction();
                for (DataSet.Data p : dataSet.getDataSet()) {
                    // Other item types are passed over but still advance i.
                    if (p instanceof UsedMotoHistoryVO2.Impl) {
                        if (i < getCount()) {
                            ((UsedMotoHistoryVO2.Impl) p).setSelect(true);
                        }
                    }
                    i++;
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public void unSelectAll() {
            synchronized (dataSet) {
                int i = 0;
                dataSet.startTransaction();
                for (DataSet.Data p : dataSet.getDataSet()) {
                    if (p instanceof UsedMotoHistoryVO2.Impl) {
                        if (i < getCount()) {
                            ((UsedMotoHistoryVO2.Impl) p).setSelect(false);
                        }
                    }
                    i++;
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public String getYear(DataSet.Data data) {
            // Null year means every item shares the single group whose alias is "null".
            return null;
        }
    }

    /**
     * Mall history: same pattern as the used-motorcycle variant, flagging only HistoryMallVO2.Impl
     * items.
     */
    public static class MallHistoryDataSet extends AbsHistoryDataSet<DataSet.Data> {

        public MallHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            synchronized (dataSet) {
                int i = 0;
                dataSet.startTransaction();
                for (DataSet.Data p : dataSet.getDataSet()) {
                    if (p instanceof HistoryMallVO2.Impl) {
                        if (i < getCount()) {
                            ((HistoryMallVO2.Impl) p).setSelect(true);
                        }
                    }
                    i++;
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public void unSelectAll() {
            synchronized (dataSet) {
                int i = 0;
                dataSet.startTransaction();
                for (DataSet.Data p : dataSet.getDataSet()) {
                    if (p instanceof HistoryMallVO2.Impl) {
                        if (i < getCount()) {
                            ((HistoryMallVO2.Impl) p).setSelect(false);
                        }
                    }
                    i++;
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public String getYear(DataSet.Data data) {
            // Null year, so all mall items go into one group whose alias is "null".
            return null;
        }
    }


    /**
     * Parts history: PartsHistoryWrapper items grouped by their year, with the same background
     * setData as the view variant.
     */
    public static class PartsHistoryDataSet extends AbsHistoryDataSet<PartsHistoryWrapper> {

        public PartsHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            synchronized (dataSet) {
                TypeVisitor<PartsHistoryWrapper> selected = new TypeVisitor<PartsHistoryWrapper>
                        (PartsHistoryWrapper.class) {
                    @Override
                    public void onHit(PartsHistoryWrapper data) {
                        data.setSelected(true);
                    }
                };

                int c = getCount();

                dataSet.startTransaction();
                for (int i = 0; i < c; i++) {
                    dataSet.getDataSet().accept(i, selected);
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public void unSelectAll() {
            synchronized (dataSet) {
                int c = getCount();

                dataSet.startTransaction();
                TypeVisitor<PartsHistoryWrapper> unselected = new TypeVisitor<PartsHistoryWrapper>
                        (PartsHistoryWrapper.class) {
                    @Override
                    public void onHit(PartsHistoryWrapper data) {
                        data.setSelected(false);
                    }
                };
                for (int i = 0; i < c; i++) {
                    dataSet.getDataSet().accept(i, unselected);
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public String getYear(PartsHistoryWrapper data) {
            return data.getYear();
        }

        @Override
        public void setData(List<PartsHistoryWrapper> psts) {
            // This first clear runs on the calling thread without taking the lock.
            dataSet.startTransaction();
            dataSet.clearAllData();
            dataSet.clearAllChildren();
            dataSet.endTransaction();

            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    List<PartsHistoryWrapper> wrappers = new ArrayList<>(CommonUtil.nonnullList(psts));
                    synchronized (dataSet) {
                        // Unlike the view variant, the background step does not clear again; it
                        // relies on the clear above and adds each non-null wrapper to its year
                        // group.
                        dataSet.startTransaction();
                        for (int i = 0; i < wrappers.size(); i++) {
                            PartsHistoryWrapper p = wrappers.get(i);
                            if (p != null) {
                                getTargetSubAdapter(p).add(p);
                            }
                        }
                        e.onNext(0);
                        e.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            synchronized (dataSet) {
                                try {
                                    dataSet.endTransactionSilently();
                                    dataSet.notifyChanged();
                                } catch (Exception e) {
                                    L.e("lmsg", "cache:" + e.getMessage());
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Vehicle model history: ModelHistoryWrapper items grouped by their year, with the same
     * visitor selection and background setData as the parts variant.
     */
    public static class ModelHistoryDataSet extends AbsHistoryDataSet<ModelHistoryWrapper> {

        public ModelHistoryDataSet(@NonNull PandoraWrapperRvDataSet<DataSet.Data> dataSet) {
            super(dataSet);
        }

        @Override
        public void selectAll() {
            synchronized (dataSet) {
                TypeVisitor<ModelHistoryWrapper> selected = new TypeVisitor<ModelHistoryWrapper>
                        (ModelHistoryWrapper.class) {
                    @Override
                    public void onHit(ModelHistoryWrapper data) {
                        data.setSelected(true);
                    }
                };

                int c = getCount();

                dataSet.startTransaction();
                for (int i = 0; i < c; i++) {
                    dataSet.getDataSet().accept(i, selected);
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public void unSelectAll() {
            synchronized (dataSet) {
                int c = getCount();

                dataSet.startTransaction();
                TypeVisitor<ModelHistoryWrapper> unselected = new TypeVisitor<ModelHistoryWrapper>
                        (ModelHistoryWrapper.class) {
                    @Override
                    public void onHit(ModelHistoryWrapper data) {
                        data.setSelected(false);
                    }
                };
                for (int i = 0; i < c; i++) {
                    dataSet.getDataSet().accept(i, unselected);
                }
                dataSet.endTransactionSilently();

                notifyChanged();
            }
        }

        @Override
        public String getYear(ModelHistoryWrapper data) {
            return data.getYear();
        }

        @Override
        public void setData(List<ModelHistoryWrapper> psts) {
            // This clear runs on the calling thread without the lock; the background step below
            // only adds items and never clears.
            dataSet.startTransaction();
            dataSet.clearAllData();
            dataSet.clearAllChildren();
            dataSet.endTransaction();

            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    List<ModelHistoryWrapper> wrappers = new ArrayList<>(CommonUtil.nonnullList(psts));
                    synchronized (dataSet) {
                        dataSet.startTransaction();
                        for (int i = 0; i < wrappers.size(); i++) {
                            ModelHistoryWrapper p = wrappers.get(i);
                            if (p != null) {
                                getTargetSubAdapter(p).add(p);
                            }
                        }
                        e.onNext(0);
                        e.onComplete();
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            synchronized (dataSet) {
                                try {
                                    dataSet.endTransactionSilently();
                                    dataSet.notifyChanged();
                                } catch (Exception e) {
                                    L.e("lmsg", "cache:" + e.getMessage());
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
