/*
 * Defines a list-item view model for zone entries that a Pandora DataSet adapter can bind. It has
 * two implementations: Impl wraps a HotZoneEntity and Impl2 wraps a ZoneEntity. The getters turn
 * nullable entity fields into non-null display values, using an empty string, zero or a new empty
 * list when a value is missing. Each implementation owns a BaseObservable whose callback forwards
 * property changes to whichever reactive view holder is bound at that moment. A holder therefore
 * has to be attached through bindReactiveVh before updateStatus is called, or it will not get the
 * notification. Status writes go straight into the wrapped entity, and the getters read them back
 * from there.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.zone.all.sub.ILetterIndexItem;
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity;
import com.ralrarix.motorfans.util.Transformation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * Both implementations expose the same display fields. The only mutators are setMineStatus and
 * updateStatus, plus binding of the reactive view holder.
 */
public interface ZoneIndexRecommItemVO2 extends DataSet.Data, ReactiveData<ZoneIndexRecommItemVO2> {

    void setMineStatus(int mineStatus);

    void updateStatus(int status);

    @NotNull
    List<AuthorCertifyEntity> getCertifyList();

    @NotNull
    String getHoopId();

    @NotNull
    String getLogo();

    int getMineStatus();

    @NotNull
    String getName();

    int getOwnerApplyStatus();

    @NotNull
    String getOwnerName();

    @NotNull
    String getPopulation();

    int getStatus();

    int getVerifyStatus();

    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    /**
     * Holds the shared body of setToViewHolder for both implementations. A null holder is skipped;
     * otherwise the holder receives the item itself as its data.
     */
    final class DefaultImpls {
        public static void setToViewHolder(@NotNull ZoneIndexRecommItemVO2 vo,
                @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    /**
     * Backed by a HotZoneEntity, which may be null. This is the only implementation that also
     * serves a letter index, through getLetterStr.
     */
    final class Impl implements ZoneIndexRecommItemVO2, ILetterIndexItem {
        @Nullable
        public final HotZoneEntity entity;

        /**
         * The holder that is bound now, or null. bindReactiveVh sets it, unbindReactiveVh clears
         * it, and every property change reads it.
         */
        @Nullable
        public IReactiveViewHolder<ZoneIndexRecommItemVO2> reactiveVh;

        @NotNull
        public final BaseObservable observable;

        public Impl(@Nullable HotZoneEntity entity) {
            this.entity = entity;
            BaseObservable baseObservable = new BaseObservable();
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // The field is read when the callback runs, not captured at construction, so a
                    // holder bound later still receives changes. The local copy gives the null
                    // check and the call the same value.
                    IReactiveViewHolder<ZoneIndexRecommItemVO2> holder = reactiveVh;
                    if (holder != null) {
                        // If the sender is null, the item's own observable is passed instead, so
                        // the holder never receives a null source.
                        holder.onPropertyChanged(sender == null ? baseObservable : sender,
                                Impl.this, propertyId);
                    }
                }
            });
            this.observable = baseObservable;
        }

        @Override
        public void setMineStatus(int mineStatus) {
            // The value goes into the entity's status, which is what getMineStatus and getStatus
            // read. If the entity is null, only the field changes and both getters keep returning
            // 0.
            this.mineStatus = mineStatus;
            if (entity != null) {
                entity.setStatus(mineStatus);
            }
        }

        public int mineStatus;

        @Override
        public void updateStatus(int status) {
            // The entity is updated before the notification, so a holder that reads the item in
            // its callback sees the new status. With a null entity, only the notification is sent.
            if (entity != null) {
                entity.setStatus(status);
            }
            // data binding id of the item's data property
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneIndexRecommItemVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }

        @NotNull
        @Override
        public String getLetterStr() {
            // Returns an empty string when the entity or its province initials are missing.
            return entity != null && entity.getProvinceInitials() != null ? entity.getProvinceInitials() : "";
        }

        @NotNull
        @Override
        public List<AuthorCertifyEntity> getCertifyList() {
            // Returns the entity's own list when there is one. Otherwise every call returns a new
            // empty list, so anything added to that list is not kept.
            if (entity != null && entity.getCertifyList() != null) {
                return entity.getCertifyList();
            }
            return new ArrayList<>();
        }

        @Nullable
        public final HotZoneEntity getEntity() {
            return entity;
        }

        @NotNull
        @Override
        public String getHoopId() {
            // For a null entity, String.valueOf receives null and returns the text "null", not an
            // empty string.
            return String.valueOf(entity != null ? entity.getHoopId() : null);
        }

        @NotNull
        @Override
        public String getLogo() {
            return entity != null && entity.getLogo() != null ? entity.getLogo() : "";
        }

        @Override
        public int getMineStatus() {
            // Reads the same entity status as getStatus. A null entity or a null status gives 0.
            return entity != null && entity.getStatus() != null ? entity.getStatus() : 0;
        }

        @NotNull
        @Override
        public String getName() {
            return entity != null && entity.getName() != null ? entity.getName() : "";
        }

        @Override
        public int getOwnerApplyStatus() {
            return entity != null && entity.getOwnerApplyStatus() != null ? entity.getOwnerApplyStatus() : 0;
        }

        @NotNull
        @Override
        public String getOwnerName() {
            // The fixed label is always there. When the owner name is missing, the result is the
            // label alone.
            return "圈主：" + (entity != null && entity.getOwnerName() != null ? entity.getOwnerName() : "");
        }

        @NotNull
        @Override
        public String getPopulation() {
            // A missing population is treated as 0 before Transformation.getWanCount formats it,
            // and a fixed suffix is then appended.
            return Transformation.getWanCount(entity != null && entity.getPopulation() != null ? entity.getPopulation() : 0)
                    + " 圈友";
        }

        @Override
        public int getStatus() {
            return entity != null && entity.getStatus() != null ? entity.getStatus() : 0;
        }

        @Override
        public int getVerifyStatus() {
            return entity != null && entity.getVerifyStatus() != null ? entity.getVerifyStatus() : 0;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneIndexRecommItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }

    }

    /**
     * Same contract, backed by a ZoneEntity. Here the mine status is kept in the entity's
     * localAutherStatus field, separate from the status that updateStatus changes.
     */
    final class Impl2 implements ZoneIndexRecommItemVO2 {
        @Nullable
        public final ZoneEntity entity;

        @Nullable
        public IReactiveViewHolder<ZoneIndexRecommItemVO2> reactiveVh;

        @NotNull
        public final BaseObservable observable;

        public Impl2(@Nullable ZoneEntity entity) {
            this.entity = entity;
            BaseObservable baseObservable = new BaseObservable();
            baseObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                @Override
                public void onPropertyChanged(@Nullable Observable sender, int propertyId) {
                    // Read at callback time for the same reason as in Impl, so binding or
                    // unbinding after construction takes effect.
                    IReactiveViewHolder<ZoneIndexRecommItemVO2> holder = reactiveVh;
                    if (holder != null) {
                        holder.onPropertyChanged(sender == null ? baseObservable : sender,
                                Impl2.this, propertyId);
                    }
                }
            });
            this.observable = baseObservable;
        }

        @Override
        public void setMineStatus(int mineStatus) {
            this.mineStatus = mineStatus;
            if (entity != null) {
                // Stored in localAutherStatus rather than the entity's status, so getStatus is
                // unaffected. getMineStatus reads this field back.
                entity.localAutherStatus = mineStatus;
            }
        }

        public int mineStatus;

        @Override
        public void updateStatus(int status) {
            // Only the entity's status changes here. localAutherStatus and getMineStatus stay as
            // they were.
            if (entity != null) {
                entity.setStatus(status);
            }
            // data binding id of the item's data property
            observable.notifyPropertyChanged(997);
        }

        @Override
        public void bindReactiveVh(@Nullable IReactiveViewHolder<ZoneIndexRecommItemVO2> reactiveVh) {
            this.reactiveVh = reactiveVh;
        }

        @Override
        public void unbindReactiveVh() {
            this.reactiveVh = null;
        }


        @NotNull
        @Override
        public List<AuthorCertifyEntity> getCertifyList() {
            // Reads the entity's field directly. A new empty list is returned when the entity or
            // the list is null.
            List<AuthorCertifyEntity> list = entity != null ? entity.certifyList : null;
            return list != null ? list : new ArrayList<>();
        }

        @Nullable
        public final ZoneEntity getEntity() {
            return entity;
        }

        @NotNull
        @Override
        public String getHoopId() {
            // As in Impl, a null entity gives the text "null".
            return String.valueOf(entity != null ? entity.getHoopId() : null);
        }

        @NotNull
        @Override
        public String getLogo() {
            return entity != null && entity.getLogo() != null ? entity.getLogo() : "";
        }

        @Override
        public int getMineStatus() {
            Integer localAutherStatus = entity != null ? entity.localAutherStatus : null;
            // A null entity or an unset local status gives 0.
            return localAutherStatus == null ? 0 : localAutherStatus;
        }

        @NotNull
        @Override
        public String getName() {
            return entity != null && entity.getName() != null ? entity.getName() : "";
        }

        @Override
        public int getOwnerApplyStatus() {
            return entity != null && entity.getOwnerApplyStatus() != null ? entity.getOwnerApplyStatus() : 0;
        }

        @NotNull
        @Override
        public String getOwnerName() {
            String ownerName = entity != null ? entity.ownerName : null;
            // The label is prefixed even when the name is missing; in that case only the label is
            // returned.
            return "圈主：" + (ownerName == null ? "" : ownerName);
        }

        @NotNull
        @Override
        public String getPopulation() {
            return Transformation.getWanCount(entity != null && entity.getPopulation() != null ? entity.getPopulation() : 0)
                    + " 圈友";
        }

        @Override
        public int getStatus() {
            return entity != null && entity.getStatus() != null ? entity.getStatus() : 0;
        }

        @Override
        public int getVerifyStatus() {
            // Read straight from the field, with a check only for a null entity.
            return entity != null ? entity.verifyStatus : 0;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneIndexRecommItemVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
