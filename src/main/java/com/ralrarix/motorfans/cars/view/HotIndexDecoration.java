/*
 * Draws a rank number beside each tagged row of a RecyclerView, right-aligned near the right edge
 * and vertically centred on the row. A row counts only if its view carries a hot_motor_view tag.
 * The Interact callback then decides, by adapter position, which of those rows to skip, and maps
 * the rest to a zero-based rank. One shared Paint is recoloured and resized for every row on each
 * draw pass.
 */
package com.ralrarix.motorfans.cars.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.utils.Utility;
import com.zennerel.emotofine.R;

/**
 * 数字绘制
 * 1
 * 2
 * 3
 */
public class HotIndexDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by all rows, so its color and size are reset per row in onDraw; values set in the
     * constructor or for a previous row never carry over.
     */
    public Paint paint;

    public Interact interact;

    public HotIndexDecoration(Typeface typeface, @NonNull Interact interact) {
        this.interact = interact;
        paint = new Paint();

        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(Utility.dip2px(45.0F));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setAntiAlias(true);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int realPosition = parent.getChildAdapterPosition(view);
        // Views without the tag keep the default zero offsets, and interact is not called for
        // them.
        if (view.getTag(R.id.hot_motor_view) == null) return;
        interact.ignore(realPosition);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            if (child.getTag(R.id.hot_motor_view) == null) continue;
            if (interact.ignore(position)) continue;

            // Rank 0 is drawn as "1", so a realPos of n shows as n+1.
            int realPos = interact.realPos(position);

            // color and the drawn number are both chosen by the real position
            int textSize = 0;
            switch (realPos) {
                case 0:
                    paint.setColor(Color.parseColor("#ff6a29"));
                    textSize = Utility.dip2px(45.0F);
                    break;
                case 1:
                    paint.setColor(Color.parseColor("#ffac29"));
                    textSize = Utility.dip2px(45.0F);
                    break;
                case 2:
                    paint.setColor(Color.parseColor("#ffd43d"));
                    textSize = Utility.dip2px(45.0F);
                    break;
                default:
                    paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.ceaeaea));
                    textSize = Utility.dip2px(45.0F);
                    break;
            }

            paint.setTextSize(textSize);

            // The baseline is the row's vertical centre plus half the text size; e.g. top 200,
            // height 100 and textSize 90 px give 200 + 50 + 45 = 295. With Align.RIGHT the x value
            // is where the text ends, 10 dp in from the parent's right edge.
            c.drawText(String.valueOf(realPos + 1), parent.getWidth() - Utility.dip2px(10.0F),
                    child.getTop() + child.getHeight() / 2 + textSize / 2,
                    paint);
        }
    }

    public interface Interact{
        /**
         * 过滤掉的实际位置；
         * 假设过滤前 item[0,3]
         * 过滤后item+1
         * item[1,4]
         */
        boolean ignore(int realAdapterPosition);

        /**
         * Maps an adapter position to the zero-based rank whose number and color onDraw uses.
         */
        int realPos(int adapterPosition);
    }
}
