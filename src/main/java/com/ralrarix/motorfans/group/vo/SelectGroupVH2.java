/*
 * Row holder for a selectable group, a SelectGroupVO2 such as GroupEntity. With no logo, it shows
 * a default topic icon with the title's first character beside it. With a logo, it loads the logo
 * image instead, and in both cases it also shows the title. Taps on the row go to an ItemInteract,
 * and Creator inflates the layout and gives every holder one shared callback.
 */
package com.ralrarix.motorfans.group.vo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SelectGroupVH2 extends AbsViewHolder2<SelectGroupVO2> {

    public ImageView iconView;

    public TextView logoView;

    public TextView nameView;

    public final ItemInteract interact;
    /**
     * Null until setData, so clicks before binding are ignored.
     */
    public SelectGroupVO2 data;

    public SelectGroupVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // Uses an anonymous class, so SelectGroupVH2.this picks the holder's fields over any of
        // the listener's own.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != SelectGroupVH2.this.interact && null != data){
                    SelectGroupVH2.this.interact.onItemClick(data);
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        iconView = (ImageView) itemView.findViewById(R.id.ri_icon);
        logoView = (TextView) itemView.findViewById(R.id.tv_logo);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(SelectGroupVO2 data) {
        this.data = data;
        // With no logo, the title "Riders" gives the logo text "R". An empty or null title gives
        // an empty text, which keeps substring from running on an empty string.
        if (TextUtils.isEmpty(data.getLogo())){
            iconView.setImageResource(com.zennerel.emotofine.R.drawable.icon_topic_default);
            logoView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle().substring(0,1));
        }else{
            // The default icon is passed to the loader along with the URL. The letter is then
            // cleared so a recycled row that last showed a lettered item does not keep it.
            ImageLoader.Factory.with(iconView)
                    .loadImg(iconView,
                            this.data.getLogo(),com.zennerel.emotofine.R.drawable.icon_topic_default);
            logoView.setText("");
        }
        nameView.setText(data.getTitle());
    }

    public interface ItemInteract{
        void onItemClick(SelectGroupVO2 item);
    }

    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SelectGroupVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_select_group,parent,false);
            return new SelectGroupVH2(v,interact);
        }
    }

}
