/*
 * Recycler view holder for a section title row, showing the name from a SectionVO and an optional
 * divider line. The Creator inflates the row layout and passes the same showLine flag and callback
 * to every holder it builds. On each bind, setData sets the line visibility and the title text,
 * then hands the title view to the callback so the caller can set its text size.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "模块标题", version = 2, usage = "CarBarn_Index *车库-主页*")
public class SectionVH extends AbsViewHolder2<SectionVO> {
    public View lineView;
    public TextView titleView;
    public final ItemInteract itemInteract;
    public SectionVO sectionData;
    /**
     * Set once from the Creator, so every row made by one Creator shows the line, or every row
     * hides it.
     */
    public Boolean showLine;

    public SectionVH(View itemView, Boolean showLine, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
        this.showLine = showLine;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.tv_section);
        lineView = itemView.findViewById(R.id.line);

    }

    @Override
    public void setData(SectionVO data) {
        sectionData = data;
        // This reads the flag fixed at construction, so the line does not depend on the bound
        // SectionVO.
        lineView.setVisibility(showLine ? View.VISIBLE : View.GONE);
        titleView.setText(sectionData.sectionName);
        if (itemInteract != null) {
            // The callback runs after the text is set and on every bind, so it can size each title
            // separately. With no callback, the size comes from the layout.
            itemInteract.setSectionTextSize(titleView);
        }
    }

    public interface ItemInteract {
        void setSectionTextSize(TextView titleView);
    }


    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract itemInteract;
        /**
         * The one-argument constructor leaves this at true, so rows show the line unless a false
         * flag is passed in.
         */
        public Boolean showLine = true;

        public Creator(Boolean showLine, ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
            this.showLine = showLine;
        }

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<SectionVO> createViewHolder(ViewGroup parent) {
            // Passing the parent with attachToRoot false applies the row's layout params without
            // adding the view; the RecyclerView attaches it later.
            View itemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_detailse_comment_section, parent, false);
            return new SectionVH(itemV, showLine, itemInteract);
        }
    }
}
