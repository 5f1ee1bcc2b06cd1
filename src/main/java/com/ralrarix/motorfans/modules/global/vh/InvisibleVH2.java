/*
 * A view holder that binds nothing from its data. Its two creators inflate either a 1px layout or
 * an invisible layout into the parent's context, giving a row that shows no content.
 */
package com.ralrarix.motorfans.modules.global.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.ui.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class InvisibleVH2 extends AbsViewHolder2<DataSet.Data> {

    public InvisibleVH2(View itemView) {
        super(itemView);
    }

    /**
     * Left empty, so the row's appearance comes only from the inflated layout.
     */
    @Override
    public void setData(DataSet.Data data) {

    }

    public static final class Creator1Px extends ViewHolderCreator {

        @Override
        public AbsViewHolder2<DataSet.Data> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_1px, parent, false);
            return new InvisibleVH2(view);
        }
    }
    public static final class Creator extends ViewHolderCreator {
        /**
         * Shared creator instance, reusable because the creator holds no state; Creator1Px has no
         * such instance, so callers construct it.
         */
        public static Creator sInstance = new Creator();

        @Override
        public AbsViewHolder2<DataSet.Data> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_invisible, parent, false);
            return new InvisibleVH2(view);
        }
    }
}
