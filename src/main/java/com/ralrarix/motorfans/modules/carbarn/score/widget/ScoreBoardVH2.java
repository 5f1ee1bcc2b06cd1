/*
 * Binds a score summary card: the overall score text, a score bar, count and praise lines, a
 * title, and a nested list of per-dimension scores. The constructor builds a Pandora data set
 * wired to an RvAdapter2 for that list. It uses detailList, so bindViews must already have run
 * during the superclass constructor. setData fills the views and loads the board's column targets
 * into the data set, each given the board's score holder. Both a tap on the card and a tap on any
 * nested row report the board to ItemInteract.onBoardClicked.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.global.StringFieldHolder;
import com.ralrarix.motorfans.ui.framework.SimpleOnItemTouchListener;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;
import com.ralrarix.motorfans.view.CondensedTextView;

import java.util.List;
import java.util.Locale;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreBoardVH2 extends AbsViewHolder2<ScoreBoardVO2> {

    public final ItemInteract interact;

    public ScoreBoardVO2 data;
    public final PandoraRealRvDataSet<ScoreDetailVO2.Impl> dataSet;


    public ScoreBoardVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // Taps are ignored until setData has stored data, and also when no interact was supplied.
        itemView.setOnClickListener(v -> {
            if (null != this.interact && null != this.data) {
                this.interact.onBoardClicked(this.data);
            }
        });


        // ScoreDetailVO2.Impl rows are built by ScoreDetailVH2.Creator with no interact; taps on
        // rows reach the board through the touch listener below.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation( ScoreDetailVO2.Impl.class,
                new ScoreDetailVH2.Creator(null));

        RvAdapter2 rvAdapter = new RvAdapter2(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),rvAdapter);

        detailList.setAdapter(rvAdapter);

        detailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 1dp gap below every row, converted to pixels for the row's display.
                outRect.bottom = DisplayUtils.convertDpToPx(view.getContext(), 1);
            }
        });

        // shouldIgnoreTouch returns false for every row, so each row tap is forwarded to
        // onBoardTouched.
        detailList.addOnItemTouchListener(
                new SimpleOnItemTouchListener(
                        detailList,
                        this::onBoardTouched,
                        ScoreBoardVH2::shouldIgnoreTouch
                )
        );

        detailList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public static boolean shouldIgnoreTouch(RecyclerView rv, View child, int position) {
        return false;
    }

    private void onBoardTouched(RecyclerView rv, View child, int position) {
        //transfer the click to parent
        if (null != interact && null != data) {
            interact.onBoardClicked(data);
        }
    }

    public CondensedTextView scoreText;
    public ScoreBarView scoreBar;
    public RecyclerView detailList;
    public TextView countText, greatText, titleText;


    @Override
    public void bindViews() {
        super.bindViews();
        this.scoreText = itemView.findViewById(R.id.vh_score_bar_tv_score);
        this.scoreBar = itemView.findViewById(R.id.vh_score_bar_score_bar);
        this.detailList = itemView.findViewById(R.id.vh_score_bar_rv_detail);
        this.countText = itemView.findViewById(R.id.vh_score_bar_tv_count);
        this.greatText = itemView.findViewById(R.id.vh_score_bar_tv_great);
        this.titleText = itemView.findViewById(R.id.vh_score_bar_title);
    }

    @Override
    public void setData(ScoreBoardVO2 data) {
        this.data = data;

        // An empty score shows placeholder text at size 15. The count text is cleared in this
        // branch.
        if (data.isScoreEmpty()) {
            scoreText.setTextSize(15);
            scoreText.setText("暂无评分");
            greatText.setText("快来评分吧~");
            countText.setText("");
        } else {
            scoreText.setTextSize(40);
            // A parsable score is shown with one decimal, for example "8" becomes "8.0". Text that
            // toFloat reports as -1 is shown unchanged, and the catch also falls back to the raw
            // text.
            try {
                float score = CommonUtil.toFloat(data.getTotalScore(), -1f);
                if(score != -1f){
                    scoreText.setText(String.format(Locale.CHINA, "%.1f", score));
                }else{
                    scoreText.setText(data.getTotalScore());
                }
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
                scoreText.setText(data.getTotalScore());
            }
            greatText.setText(data.getFormatGreat());
            countText.setText(data.getFormatCommentCount());
        }

        titleText.setText(data.getTitle());

        try {
            // An empty board passes an empty string to the bar. A failure in updateScore is
            // logged, and the rest of the binding still runs.
            scoreBar.updateScore(data.isScoreEmpty()?"":data.getTotalScore());
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        // The targets are the static lists on ScoreBoardVO2, shared by every board of the same
        // kind. Each bind therefore overwrites the score holder on those shared row objects.
        List<ScoreDetailVO2.Impl> targets = data.getColumnTargets();
        StringFieldHolder holder = data.getScore();
        for (ScoreDetailVO2.Impl item : targets) {
            item.setScore(holder);
        }
        // Replaces the nested rows with the targets, then notifies the data set so the list
        // redraws.
        Pandora.setData(dataSet.getRealDataSet(), targets);
        dataSet.notifyChanged();
    }

    /**
     * Inflates app_vh_score_board and passes the same interact to every holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreBoardVO2> createViewHolder(ViewGroup parent) {
            View realItemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_score_board, parent, false);
            return new ScoreBoardVH2(realItemView,interact);
        }
    }

    public interface ItemInteract {
        void onBoardClicked(ScoreBoardVO2 data);
    }
}
