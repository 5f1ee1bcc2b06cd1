/*
 * Renders one selectable address row and reports taps on it. Creator passes one shared
 * ItemInteract into each holder it builds, and setData stores the bound item and picks the text to
 * show. The click listener set in the constructor forwards the stored item to that callback.
 * Because the listener reads the data field at click time, a recycled holder reports the item it
 * was most recently bound to.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.search.SearchUtil;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * 地区item
 */
@ViewHolder(usage = "省份城市选择",
        version = 2,
        pic = "https://i.loli.net/2019/04/09/5cac6a15da8ed.jpg")
public class ChooseAddressVH2 extends AbsViewHolder2<ChooseAddressVO2Impl> {
    public TextView nameView;
    /**
     * Last item passed to setData. It is null until the first bind, and clicks are ignored until
     * then.
     */
    public ChooseAddressVO2Impl data;
    public final ItemInteract itemInteract;

    public interface ItemInteract{
        void onItemClick(ChooseAddressVO2Impl data);
    }

    public ChooseAddressVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if(data!=null && itemInteract!=null){
                    itemInteract.onItemClick(data);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(ChooseAddressVO2Impl data) {
        this.data = data;
        // Text is chosen in order: a prebuilt SpannableString first, then showName after
        // SearchUtil conversion and HTML parsing, then plain name. Example: with showNameSS null
        // and showName "", the row shows name.
        if(null != this.data.getShowNameSS()){
            nameView.setText(this.data.getShowNameSS());
        }else {
            if(TextUtils.isEmpty(this.data.getShowName())){
                nameView.setText(this.data.getName());
            }else {
                nameView.setText(Html.fromHtml(SearchUtil.parasEmLable2FontLable(this.data.getShowName())));
            }
        }
    }

    public static final class Creator extends ViewHolderCreator {

        /**
         * One callback shared by every holder this creator builds. It may be null, which the click
         * guard allows for.
         */
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<ChooseAddressVO2Impl> createViewHolder(ViewGroup parent) {
            return new ChooseAddressVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_choose_address, parent, false),
                    this.itemInteract);
        }
    }
}
