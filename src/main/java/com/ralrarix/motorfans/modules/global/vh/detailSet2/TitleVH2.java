/*
 * Shows a post title as bold 20sp text. It also provides createTextView, the factory shared by
 * this package's text-only holders: location 13sp, URL 15sp, body 16sp, paragraph heading 17sp
 * bold, and this title. Each holder builds its view in code and sets the text from the bound item,
 * clearing it when the item is null.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 * The title of a post detail.
 */
@ViewHolder(alias = "文章-标题", usage = "Detail *文章各类详情*", version = 2)
public class TitleVH2 extends AbsViewHolder2<TitleVO2> {

    public TitleVO2 data;
    public final TextView textView;

    public TitleVH2(TextView itemView) {
        super(itemView);
        this.textView = itemView;
    }

    @Override
    public void setData(TitleVO2 data) {
        this.data = data;
        textView.setText(data == null ? null : data.getTitle());
    }

    /**
     * The text view of the text blocks: full width, 15dp side padding.
     */
    static TextView createTextView(ViewGroup parent, float textSizeSp, boolean bold) {
        TextView textView = new TextView(parent.getContext());
        // Converts 15dp to pixels for the current screen; at density 3.0 that is 45px. Vertical
        // padding is then 45 / 3 = 15px, a third of the sides. Integer division drops any
        // remainder, so 40px sides give 13px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 3, padding, padding / 3);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Full width and wrap-content height, so each block spans the list and grows with its
        // text.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    public static final class Creator extends ViewHolderCreator {
        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new TitleVH2(createTextView(parent, 20f, true));
        }
    }
}
