/*
 * Binds a rating row made of a name, a score bar and a wrap-around group of selectable label
 * chips. The score bar works on a doubled scale: setData writes score × 2 into it, and the bar's
 * listener halves the new value back into the item before notifying ItemInteract. The chips are
 * rebuilt from the item's labels on every bind. Tapping a chip only reports the tag, the position
 * and the requested selection state, so the caller must update the tag and rebind before the
 * colors change. Whether the chip group is shown is decided by the item's display flag.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * <p>
 * Description:评分星级 item
 */
public class ScoreStarVH2 extends AbsViewHolder2<ScoreStarVO2> {
    private ScoreBarView                    scoreBar;
    private TextView                    nameView;
    private FlexboxLayout               flexBox;
    private final ScoreStarVH2.ItemInteract interact;
    private ScoreStarVO2                    data;

    public interface ItemInteract {
        void onScoreChanged(int score, int position);

        void onLabelClick(CarScoreTag tag, int position, boolean isSelect);
    }

    public ScoreStarVH2(View itemView, ScoreStarVH2.ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        scoreBar = itemView.findViewById(R.id.score_bar);
        nameView = itemView.findViewById(R.id.tv_name);
        flexBox = itemView.findViewById(R.id.flex_box);

        // The listener is registered once per holder and works on whichever item is bound when the
        // bar changes.
        scoreBar.setOnScoreChangedListener((scoreBarView, newScore) -> onScoreChanged2(scoreBarView,newScore));

    }

    /**
     * Integer division turns bar values back into scores: 8 gives 4, and 7 gives 3. Without a
     * bound item or an interact, the new score is not stored in the item either.
     */
    private void onScoreChanged2(ScoreBarView scoreBarView, int newScore) {
        if (data == null || interact == null) {
            return;
        }
        data.setScore(newScore / 2);
        if (!Check.isListNullOrEmpty(data.getLabels())) {
            // Only the item's flag changes here, not the chip group's visibility, so the labels
            // appear when the row is next bound.
            data.setDisplay(true);
        }
        interact.onScoreChanged(data.getScore(), getBindingAdapterPosition());

    }

    @Override
    public void setData(ScoreStarVO2 data) {
        this.data = data;
        nameView.setText(data.getName());

        // 评分条的取值为分数的两倍
        scoreBar.setScore(this.data.getScore() * 2);
        // Both calls take the same doubled value, for example score 4 gives setScore(8) and the
        // text "8".
        scoreBar.updateScore(String.valueOf(this.data.getScore() * 2));

        //Label
        flexBox.removeAllViews();
        // removeAllViews above runs on every bind, so a recycled holder never keeps chips from the
        // previous item.
        if (!Check.isListNullOrEmpty(data.getLabels())) {
            // The 300 ms slide-in plays only when the group was hidden before this bind, so
            // rebinding an already visible group does not animate again.
            if (flexBox.getVisibility() == View.GONE) {
                flexBox.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInDown)
                        .duration(300)
                        .playOn(flexBox);
            }
            for (CarScoreTag tag : data.getLabels()
            ) {
                View labelView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_score_label, flexBox, false);
                // The cast needs item_score_label to have a TextView as its root view.
                TextView textView = (TextView) labelView;
                textView.setText(tag.label);
                if (tag.isSelect()) {
                    textView.setTextColor(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.c1c2430));
                    textView.setBackground(ContextCompat.getDrawable(getContext(), com.zennerel.emotofine.R.drawable.bg_e7fef6_radius_4));
                } else {
                    textView.setTextColor(Color.parseColor("#8F9CA0"));
                    textView.setBackground(ContextCompat.getDrawable(getContext(), com.zennerel.emotofine.R.drawable.stroke_cfd5d6_radius_4));
                }
                textView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        if (interact != null) {
                            // The third argument is the opposite of the tag's current state. For a
                            // selected tag, false is passed and the tag itself is left unchanged.
                            interact.onLabelClick(tag, ScoreStarVH2.this.getAdapterPosition(), !tag.select);
                        }
                    }
                });
                flexBox.addView(labelView);
            }
        } else {
            flexBox.setVisibility(View.GONE);
        }

        // This line decides the final visibility over the branch above. With labels present but
        // the display flag false, the group ends up GONE.
        flexBox.setVisibility(data.isDisplay() ? View.VISIBLE : View.GONE);
    }


    public static final class Creator extends ViewHolderCreator {

        private final ScoreStarVH2.ItemInteract interact;

        public Creator(ScoreStarVH2.ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreStarVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_star, parent, false);
            return new ScoreStarVH2(view, this.interact);
        }
    }

}
