/*
 * Shows one series name as a clickable text row and reports the tapped adapter position. setData
 * highlights the name when the item is selected, taking one colour from the imported R and the
 * other from com.ralrarix.mtvideo.R. The constructor paints the row background and attaches the
 * click listener to nameView, which bindViews assigns, so it must be set when super(itemView)
 * returns.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SeriesItemVH2 extends AbsViewHolder2<SeriesItemVO2> {
    public final ItemInteract interact;

    public TextView nameView;

    public SeriesItemVO2 item;

    @Override
    public void setData(SeriesItemVO2 data) {
        this.item = data;
        nameView.setText(item.getSeriesName());

        nameView.setTextColor(getContext().getResources().getColor(item.isSelected() ? R.color.ce5332c : com.ralrarix.mtvideo.R.color.colorTextFirst));
    }

    public SeriesItemVH2(View itemView, ItemInteract interact) {
        super(itemView);

        itemView.setBackgroundResource(R.color.colorPrimary);

        this.interact = interact;
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interact != null) {
                    // Only the position is passed, not item. getAdapterPosition returns
                    // RecyclerView.NO_POSITION (-1) when the holder has no current position, such
                    // as during removal.
                    interact.onItemClickListener(getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(com.ralrarix.motorfans.R.id.tv_item);
    }

    public interface ItemInteract {
        void onItemClickListener(int adapterPosition);
    }

    public final static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<SeriesItemVO2> createViewHolder(ViewGroup parent) {
            // Inflating with the parent but attachToRoot false keeps the row's layout parameters
            // and leaves attaching to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(com.ralrarix.motorfans.R.layout.app_vh_service_type_item, parent, false);
            return new SeriesItemVH2(view, interact);
        }
    }
}
