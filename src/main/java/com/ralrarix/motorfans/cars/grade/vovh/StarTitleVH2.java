/*
 * Binds a section title row and shows a separator line only for the title "细节评分". ItemInteract
 * declares no methods. The holder stores the instance that Creator passes in but never calls it.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * <p>
 * Description: 评分标题 item
 */
public class StarTitleVH2 extends AbsViewHolder2<StarTitleVO2> {
    private TextView titleView;
    private View lineView;
    private final StarTitleVH2.ItemInteract interact;

    public interface ItemInteract {
    }

    public StarTitleVH2(View itemView, StarTitleVH2.ItemInteract interact) {
        super(itemView);

        this.titleView = itemView.findViewById(R.id.tv_title);
        this.lineView = itemView.findViewById(R.id.line_view);

        this.interact = interact;
    }

    @Override
    public void setData(StarTitleVO2 data) {
        titleView.setText(data.getTitle());
        // Because equals is called on the literal, a null title simply hides the line. Any other
        // title, including one that differs only by spacing, also hides it.
        lineView.setVisibility("细节评分".equals(data.getTitle()) ? View.VISIBLE : View.GONE);
    }


    public static final class Creator extends ViewHolderCreator {

        private final StarTitleVH2.ItemInteract interact;

        public Creator(StarTitleVH2.ItemInteract interact) {
            this.interact = interact;
        }

        /**
         * Every holder built by this Creator receives the same interact given to its constructor.
         */
        @Override
        public AbsViewHolder2<StarTitleVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_star_title, parent, false);
            return new StarTitleVH2(view, this.interact);
        }
    }

}
