package com.ralrarix.motorfans.modules.detail.vh;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface LicenseVO2 extends DataSet.Data {
    /**
     * The text is fetched when it is asked for, so these constants follow later config changes
     * without being rebuilt.
     */
    LicenseVO2 sOriginalLicense = new Impl(new Object() {
        @NonNull
        @Override
        public String toString() {
            return IConfigsHolder.sConfigs.getConf().getOriginalDesc();
        }
    });
    LicenseVO2 sUnoriginalLicense = new Impl(new Object() {
        @NonNull
        @Override
        public String toString() {
            return IConfigsHolder.sConfigs.getConf().getUnOriginalDesc();
        }
    });

    String getLicense();

    class Impl implements LicenseVO2 {
        @NonNull
        public final Object source;

        public Impl(@NonNull Object source) {
            this.source = source;
        }

        @Override
        public String getLicense() {
            return source.toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            // Equality and the hash come from the current text, so two Impls wrapping different
            // objects are equal when their text matches. A constant's hash shifts if its config
            // text changes.
            return CommonUtil.equals(source.toString(), impl.source.toString());
        }

        @Override
        public int hashCode() {
            return CommonUtil.hash(source.toString());
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
