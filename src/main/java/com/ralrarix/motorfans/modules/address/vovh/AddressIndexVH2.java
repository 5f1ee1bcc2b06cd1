/*
 * Displays one section label in the address list: Creator inflates the row, bindViews looks up the
 * label view, and setData writes the item's name into it.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * 地区索引
 */
@ViewHolder(usage = "省份城市选择",
        version = 2,
        pic = "https://i.loli.net/2019/04/09/5cac6a15da8ed.jpg")
public class AddressIndexVH2 extends AbsViewHolder2<AddressIndexVO2Impl> {
    public TextView sectionView;

    public AddressIndexVH2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // sectionView is assigned only here, so setData depends on bindViews having run first.
        sectionView = itemView.findViewById(R.id.tv_section);
    }

    @Override
    public void setData(AddressIndexVO2Impl data) {
        sectionView.setText(data.getName());
    }

    public static final class Creator extends ViewHolderCreator {

        @Override
        public AbsViewHolder2<AddressIndexVO2Impl> createViewHolder(ViewGroup parent) {
            // Inflates against the parent with attachToRoot false, so layout params come from the
            // RecyclerView, which attaches the row itself.
            return new AddressIndexVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_address_index, parent, false));
        }
    }
}
