/*
 * Creator builds each cell from buildView and gives it the Creator's own ItemInteract, so every
 * cell from one Creator reports to the same listener. The constructor sets one click listener on
 * the whole cell view. setData only keeps the bound item and never touches the view, since the
 * cell shows fixed text.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * The "add" cell at the end of the motor compare (MotorsComparePresenter) head list. The tree holds no layout
 * for it, so the view is built in code: a centered "+ 添加车型" text over the full cell height.
 */
public class ResultAddVH2 extends AbsViewHolder2<DataSet.Data> {

    public interface ItemInteract {
        void onAddClick();
    }

    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<DataSet.Data> createViewHolder(ViewGroup parent) {
            return new ResultAddVH2(buildView(parent.getContext()), interact);
        }
    }

    static View buildView(Context context) {
        FrameLayout root = new FrameLayout(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The width is 110dp converted to pixels by truncation, e.g. density 2.75 gives 302 px.
        // The height fills the row.
        root.setLayoutParams(new ViewGroup.LayoutParams((int) (110 * density),
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView text = new TextView(context);
        text.setText("+ 添加车型");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        // The text only wraps its content and is centred by the FrameLayout gravity. The click
        // listener sits on the root, so the whole cell is the tap target.
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    public final ItemInteract interact;

    public DataSet.Data data;

    public ResultAddVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // interact is null when the Creator was given null, and the tap is then ignored.
                if (ResultAddVH2.this.interact != null) {
                    ResultAddVH2.this.interact.onAddClick();
                }
            }
        });
    }

    @Override
    public void setData(DataSet.Data data) {
        // Only stored; no view changes follow, because the cell carries no data to show.
        this.data = data;
    }
}
