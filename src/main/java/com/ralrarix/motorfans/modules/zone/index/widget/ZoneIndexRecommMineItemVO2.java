/*
 * Adapts a possibly null ZoneEntity into ready-to-show values for one list item, in two variants,
 * Impl and Impl2. They differ in how the owner name is labelled, where the mine status is stored,
 * and whether updating pending status clears the news count. Most getters map missing entity
 * values to empty text, zero or an empty list rather than null. updateStatus, updateStatusPending
 * and setNews fire a numbered property change on the item's own BaseObservable, whose callback
 * passes it to the reactive view holder currently bound. A holder must be bound with
 * bindReactiveVh for these changes to reach the view; after unbindReactiveVh they are dropped.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * Contract for one item: the getters produce display values, and ReactiveData lets the item push
 * numbered property changes to a bound view holder.
 */
public interface ZoneIndexRecommMineItemVO2 extends DataSet.Data, ReactiveData<ZoneIndexRecommMineItemVO2> {
    @NotNull
    String getLogo();
    @NotNull
    String getName();
    @NotNull
    String getHoopId();
    @NotNull
    String getNews();
    @NotNull
    String getPopulation();
    @NotNull
    String getOwnerName();
    @NotNull
    List<AuthorCertifyEntity> getCertifyList();

    int getVerifyStatus();

    boolean getStatusPending(); // 待审核
    int getStatus();
    int getOwnerApplyStatus();
    int getMineStatus();
    boolean isShowNews();

    void setMineStatus(int mineStatus);

    void setNews(int news);

    void setStatusPending(boolean arg);

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    void updateStatus(int status);

    void updateStatusPending(boolean statusPending);

    /**
     * Variant that prefixes the owner name with a fixed label, keeps mine status in the entity's
     * status, and zeroes the entity's news count when pending status is updated.
     */
    final class Impl implements ZoneIndexRecommMineItemVO2 {
        @Nullable public final ZoneEntity entity;
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while null, property changes
         * fired by this item go nowhere.
         */
        @Nullable public IReactiveViewHolder<ZoneIndexRecommMineItemVO2> reactiveHolder;
        public boolean statusPending;
        public int mineStatus;
        @NotNull
        public final BaseObservable observable;

        public Impl(@Nullable ZoneEntity entity) {
            this.entity = entity;
            BaseObservable o = new BaseObservable();
            // The callback reads reactiveHolder when it fires, so a holder bound later still
            // receives changes; observable is assigned just below, before any notification can
            // come from outside the constructor.
            o.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (null != reactiveHolder) {
                        // A null sender is replaced by this item's own observable so the holder
                        // gets a non-null source.
                        reactiveHolder.onPropertyChanged(sender == null ? observable : sender, Impl.this, propertyId);
                    }
                }
            });
            observable = o;
        }

        @Nullable
        public final ZoneEntity getEntity() {
            return entity;
        }

        @NotNull
        @Override
        public String getLogo() {
            String logo;
            return (entity == null || (logo = entity.getLogo()) == null) ?
                    "" : logo;
        }

        @NotNull
        @Override
        public String getName() {
            String n;
            return (entity == null || (n = entity.getName()) == null) ?
                    "" : n;
        }

        @NotNull
        @Override
        public String getHoopId() {
            return String.valueOf(null == this.entity ? null : this.entity.getHoopId());
        }

        @NotNull
        @Override
        public String getNews() {
            Integer news = null == entity ? null : entity.getNews();
            // Values from 1 to 999 are shown as they are, anything above as the capped text, and
            // null, zero or negatives as empty text; for example 42 gives "42", 1500 gives "999+"
            // and 0 gives "".
            if (null != news && new IntRange(1, 999).contains(news)) return String.valueOf(news);
            return (null != news && news > 999) ? "999+" : "";
        }

        @NotNull
        @Override
        public String getPopulation() {
            // A missing population is treated as 0 before formatting, and a fixed label is
            // appended to the formatted count.
            return Transformation.getWanCount(
                    null == entity || null == entity.getPopulation() ?
                            0 : entity.getPopulation()) + " 圈友";
        }

        @NotNull
        @Override
        public String getOwnerName() {
            String ownerName = entity == null ? null : entity.ownerName;
            // The fixed label prefix is kept even when the owner name is missing, so this never
            // returns empty text.
            return "圈主：" + (ownerName == null ? "" : ownerName);
        }
        @Override
        public int getVerifyStatus() {
            return entity == null ? 0 : entity.verifyStatus;
        }
        @Override
        public boolean getStatusPending() {
            // Pending is derived only from the entity: true when its status is present and equal
            // to 0, false with no entity or a null status.
            return null != entity && null != entity.getStatus() && 0 == entity.getStatus();
        }
        @Override
        public int getStatus() {
            return entity == null ? 0 :
                    null == entity.getStatus() ?
                            0 : entity.getStatus();
        }
        @Override
        public int getOwnerApplyStatus() {
            return entity == null ? 0 :
                    null == entity.getOwnerApplyStatus() ?
                            0 : entity.getOwnerApplyStatus();
        }
        @Override
        public boolean isShowNews() {
            // News shows only for items that are not pending and whose news text is non-empty, so
            // a count of 0 or a null count hides it.
            return !getStatusPending() && !TextUtils.isEmpty(getNews());
        }
        @Override
        public void setStatusPending(boolean arg) {
            statusPending = arg;
        }

        @Override
        public void updateStatus(int status) {
            // Status is written to the entity before property id 997 fires, so the bound holder
            // reads the new value when it reacts; with no entity only the notification happens.
            if (null != entity) entity.setStatus(status);
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void updateStatusPending(boolean statusPending) {
            setStatusPending(statusPending);
            // Unlike Impl2, this variant also zeroes the entity's news count, so afterwards
            // getNews returns empty text and isShowNews is false.
            if(null != this.entity) this.entity.setNews(0);
            observable.notifyPropertyChanged(998);
        }

        @Override
        public void setNews(int news) {
            if (null != entity) entity.setNews(news);
            // Shares property id 997 with updateStatus, so a holder cannot tell these two changes
            // apart by id.
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneIndexRecommMineItemVO2> holder) {
            reactiveHolder = holder;
        }

        @NotNull
        @Override
        public List<AuthorCertifyEntity> getCertifyList() {
            List<AuthorCertifyEntity> a;

            // Returns the entity's own list, so edits made by a caller change the entity; when it
            // is missing, a new empty list is created on each call.
            return entity == null || (a = entity.certifyList) == null ?
                    new ArrayList<>() : a;
        }

        @Override
        public void setMineStatus(int mineStatus) {
            // Writes the entity's status, the same value updateStatus writes, but fires no
            // property change, so a bound holder is not told.
            this.mineStatus = mineStatus;
            if(null != this.entity) this.entity.setStatus(mineStatus);
        }
        @Override
        public int getMineStatus() {
            return null == this.entity ? 0 : null == this.entity.getStatus() ? 0 : this.entity.getStatus();
        }
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // Delegates to the shared helper so the holder receives this item as its data.
            ZoneIndexRecommMineItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }

    /**
     * Same display logic as Impl except that the owner name has no prefix, mine status lives in
     * the entity's localAutherStatus instead of its status, and updateStatusPending leaves the
     * news count untouched.
     */
    final class Impl2 implements ZoneIndexRecommMineItemVO2 {
        @Nullable public final ZoneEntity entity;
        @Nullable public IReactiveViewHolder<ZoneIndexRecommMineItemVO2> reactiveHolder;
        public boolean statusPending;
        public int mineStatus;
        @NotNull
        public final BaseObservable observable;

        public Impl2(@Nullable ZoneEntity entity) {
            this.entity = entity;
            BaseObservable o = new BaseObservable();
            o.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (null != reactiveHolder) {
                        reactiveHolder.onPropertyChanged(sender == null ? observable : sender, Impl2.this, propertyId);
                    }
                }
            });
            observable = o;
        }


        @NotNull
        @Override
        public String getLogo() {
            String logo;
            return (entity == null || (logo = entity.getLogo()) == null) ?
                    "" : logo;
        }

        @NotNull
        @Override
        public String getName() {
            String n;
            return (entity == null || (n = entity.getName()) == null) ?
                    "" : n;
        }

        @NotNull
        @Override
        public String getHoopId() {
            return String.valueOf(null == this.entity ? null : this.entity.getHoopId());
        }

        @NotNull
        @Override
        public String getNews() {
            Integer news = null == entity ? null : entity.getNews();
            if (null != news && new IntRange(1, 999).contains(news)) return String.valueOf(news);
            return (null != news && news > 999) ? "999+" : "";
        }

        @NotNull
        @Override
        public String getPopulation() {
            return Transformation.getWanCount(
                    null == entity || null == entity.getPopulation() ?
                            0 : entity.getPopulation()) + " 圈友";
        }

        @NotNull
        @Override
        public String getOwnerName() {
            String ownerName = entity == null ? null : entity.ownerName;
            // No label here, so a missing owner name yields empty text.
            return ownerName == null ? "" : ownerName;
        }
        @Override
        public int getVerifyStatus() {
            return entity == null ? 0 : entity.verifyStatus;
        }
        @Override
        public boolean getStatusPending() {
            return null != entity && null != entity.getStatus() && 0 == entity.getStatus();
        }
        @Override
        public int getStatus() {
            return entity == null ? 0 :
                    null == entity.getStatus() ?
                            0 : entity.getStatus();
        }
        @Override
        public int getOwnerApplyStatus() {
            return entity == null ? 0 :
                    null == entity.getOwnerApplyStatus() ?
                            0 : entity.getOwnerApplyStatus();
        }
        @Override
        public boolean isShowNews() {
            return !getStatusPending() && !TextUtils.isEmpty(getNews());
        }
        @Override
        public void setStatusPending(boolean arg) {
            statusPending = arg;
        }

        @Override
        public void updateStatus(int status) {
            if (null != entity) entity.setStatus(status);
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void updateStatusPending(boolean statusPending) {
            setStatusPending(statusPending);
            // Only the local flag changes before property id 998 fires; the entity, and so
            // getStatusPending and getNews, stay as they were.
            observable.notifyPropertyChanged(998);
        }

        @Override
        public void setNews(int news) {
            if (null != entity) entity.setNews(news);
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void unbindReactiveVh() {
            reactiveHolder = null;
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneIndexRecommMineItemVO2> holder) {
            reactiveHolder = holder;
        }

        @NotNull
        @Override
        public List<AuthorCertifyEntity> getCertifyList() {
            List<AuthorCertifyEntity> a;

            return entity == null || (a = entity.certifyList) == null ?
                    new ArrayList<>() : a;
        }

        @Override
        public void setMineStatus(int mineStatus) {
            this.mineStatus = mineStatus;
            // Kept apart from the entity's status, so getStatus and getStatusPending are not
            // affected by this setter.
            if (null != this.entity) this.entity.localAutherStatus = mineStatus;
        }

        @Override
        public int getMineStatus() {
            // Reads back localAutherStatus, giving 0 when there is no entity or the field is null.
            return null == this.entity ? 0 : null == this.entity.localAutherStatus ? 0 : this.entity.localAutherStatus;
        }

        @Nullable
        public final ZoneEntity getEntity() {
            return entity;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneIndexRecommMineItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }


    final class DefaultImpls {
        /**
         * A null holder is ignored; otherwise the item becomes the holder's data, which is how
         * both Impl and Impl2 implement setToViewHolder.
         */
        public static  void setToViewHolder(@NotNull ZoneIndexRecommMineItemVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (null != holder) {
                holder.setData(vo);
            }
        }
    }
}
