/*
 * Shows the end-of-article marker row, which has no dynamic content: binding only stores the item,
 * and the nested Creator inflates the fixed end layout.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "文章-END",usage = "Detail *文章各类详情*",version = 2)
public class EndVH2 extends AbsViewHolder2<EndVO2> {

    public EndVO2 data;

    public final ItemInteract interact;

    public EndVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact=interact;
    }

    @Override
    public void setData(EndVO2 data) {
        // The layout is static, so the item is kept only as a reference and no view is updated.
        this.data=data;
    }

    public interface ItemInteract{

    }

    public static final class Creator extends ViewHolderCreator{
        public final ItemInteract interact;
        public Creator(ItemInteract i) {
            this.interact=i;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            LayoutInflater inflater= LayoutInflater.from(parent.getContext());

            View v=inflater.inflate(R.layout.app_vh_detailset_end,null);

            return new EndVH2(v,interact);
        }
    }


}
