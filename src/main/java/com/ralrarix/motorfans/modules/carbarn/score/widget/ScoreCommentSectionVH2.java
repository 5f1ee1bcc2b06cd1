/*
 * Binds a comment section header that shows a section name and a switch button. Whether the button
 * is visible is fixed per holder by the Creator's flag. Tapping the button calls
 * ItemInteract.onSwitchClick when an interact was given.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreCommentSectionVH2 extends AbsViewHolder2<ScoreCommentSectionVO2> {

    public boolean showSwitch;
    public TextView sectionText, switchButton;
    public final ItemInteract interact;
    public ScoreCommentSectionVO2 data;

    public ScoreCommentSectionVH2(View itemView, ItemInteract interact, boolean showScoreBtn) {
        super(itemView);
        this.interact = interact;
        this.showSwitch = showScoreBtn;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        sectionText = itemView.findViewById(R.id.tv_section);
        switchButton = itemView.findViewById(R.id.vScoreBtn);
    }

    @Override
    public void setData(ScoreCommentSectionVO2 data) {
        this.data = data;

        sectionText.setText(data.getFormatSectionName());
        switchButton.setText(data.getSwitchStr());
        // Visibility comes from the constructor flag, not the data, so every header made by one
        // Creator behaves alike. The button text is still set while the button is hidden.
        switchButton.setVisibility(showSwitch ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind, replacing the one set for the previous item.
        switchButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (null != interact) {
                    interact.onSwitchClick();
                }
            }
        });

    }

    /**
     * showScoreBtn is read each time a holder is created, so changing it affects only holders made
     * afterwards.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;
        public boolean showScoreBtn;

        public Creator(ItemInteract interact, boolean showScoreBtn) {
            this.interact = interact;
            this.showScoreBtn = showScoreBtn;
        }

        @Override
        public AbsViewHolder2<ScoreCommentSectionVO2> createViewHolder(ViewGroup parent) {
            View realItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_score_comment_section, parent, false);
            return new ScoreCommentSectionVH2(realItemView, interact, showScoreBtn);
        }
    }

    public interface ItemInteract {
        void onSwitchClick();
    }
}
