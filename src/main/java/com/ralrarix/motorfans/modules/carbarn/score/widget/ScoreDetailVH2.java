/*
 * Shows one score row: the Creator inflates the row layout and builds a holder that carries its
 * ItemInteract, bindViews looks up the row's views, and setData shows the column name and turns
 * the score string into progress. bindViews must run before setData, because setData uses views
 * that only bindViews assigns.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreDetailVH2 extends AbsViewHolder2<ScoreDetailVO2> {

    public final ItemInteract interact;

    public ScoreDetailVO2 data;

    public TextView nameView;

    public ProgressBar progressBar;

    public TextView scoreView;

    public interface ItemInteract {

    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreDetailVO2> createViewHolder(ViewGroup vg) {
            // attachToRoot is false, so the row is only given the parent's layout params; the
            // RecyclerView attaches the view itself later.
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.app_vh_score_detail, vg, false);
            return new ScoreDetailVH2(v, interact);
        }
    }

    public ScoreDetailVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.nameView = itemView.findViewById(R.id.tv_name);
        this.progressBar = itemView.findViewById(R.id.progress_bar);
        this.scoreView = itemView.findViewById(R.id.tv_score);
    }

    @Override
    public void setData(ScoreDetailVO2 data) {
        this.data = data;
        this.nameView.setText(data.getColumnName());
        float score;
        // Float.valueOf throws on null or non-numeric text, so a bad score is logged and shows as
        // zero progress.
        try {
            score = Float.valueOf(data.getColumnScore());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            score = 0f;
        }
        // The score is scaled by ten before the cast, so "8.5" becomes progress 85. The true flag
        // animates the change.
        progressBar.setProgress((int) (score * 10), true);
    }
}
