/*
 * Shows the header row of a comment list. setData writes the section name and turns the sort type
 * into a label. A tap on that label is passed, together with the row's adapter position, to the
 * ItemInteract supplied through Creator. Apart from its views, the holder keeps only that
 * callback.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;

import java.util.concurrent.TimeUnit;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CommentSectionVH2 extends AbsViewHolder2<CommentSectionVO2> {
    public final TextView sectionNameView;
    public final AppCompatTextView sortView;
    public final ItemInteract itemInteract;

    public CommentSectionVH2(@NonNull View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;

        sectionNameView = UiUtil.bindView(itemView, R.id.vh_comment_section_name);
        sortView = UiUtil.bindView(itemView, R.id.textSort);
        // The click goes through OnSingleClickListener set to 200 milliseconds instead of a plain
        // listener, and it hands sortView itself to the callback along with the position.
        sortView.setOnClickListener(new OnSingleClickListener(200, TimeUnit.MILLISECONDS) {
            @Override
            public void onClicked(View v) {
                // The callback is optional; when it is null, a tap does nothing.
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is
                // no longer bound, and that value is passed on unchecked.
                if (itemInteract != null)
                    itemInteract.onSortClick(getBindingAdapterPosition(), sortView);
            }
        });
    }

    @Override
    public void setData(CommentSectionVO2 data) {
        if (data != null) {
            sectionNameView.setText(data.getSectionName());
            String sortType = data.getSortType();
            // A switch on a String throws NullPointerException for null, which is why getSortType
            // is declared @NonNull. Only "1" shows 最新; "0" or any other value falls to the default
            // and shows 综合.
            switch (sortType) {
                case "1":
                    sortView.setText("最新");
                    break;

                default:
                    sortView.setText("综合");
                    break;
            }
        }
    }

    /**
     * Creator gives the same ItemInteract to every holder it inflates. It inflates with
     * attachToRoot false, so parent only supplies LayoutParams and RecyclerView adds the view
     * itself.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract itemInteract;

        public Creator(ItemInteract itemInteract) {
            this.itemInteract = itemInteract;
        }

        @Override
        public AbsViewHolder2<CommentSectionVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_comment_section, parent, false);
            return new CommentSectionVH2(v, itemInteract);
        }
    }

    public interface ItemInteract {
        void onSortClick(int position, @NonNull AppCompatTextView sortTextView);
    }
}
