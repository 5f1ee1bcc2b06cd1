/*
 * Binds one form row that shows a name and a value, and reports taps on the row. setData stores
 * the bound item, appends a colored asterisk to the name when the item is required, and shows the
 * value or falls back to the hint. The click listener is set once in the constructor and reads the
 * stored item when tapped, so it always reports the item bound last. Creator inflates the row
 * layout and hands every holder it builds the same ItemInteract.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * <p>
 * Description:带必填标记的名称与取值 item
 */
public class ScoreMotorVH2 extends AbsViewHolder2<ScoreMotorVO2> {
    private TextView                    nameView;
    private TextView                    valueView;
    private final ScoreMotorVH2.ItemInteract interact;
    /**
     * Null until the first setData call, so taps before binding are ignored.
     */
    private ScoreMotorVO2                    data;

    public interface ItemInteract {
        void onItemClick(ScoreMotorVO2 data, int position);
    }

    public ScoreMotorVH2(View itemView, ScoreMotorVH2.ItemInteract interact) {
        super(itemView);

        this.nameView = itemView.findViewById(R.id.tv_name);
        this.valueView = itemView.findViewById(R.id.tv_value);

        this.interact = interact;

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (interact != null && data != null) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after items above this row are inserted or removed.
                    interact.onItemClick(data, getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void setData(ScoreMotorVO2 data) {
        this.data = data;
        // setData dereferences the item without a null check, so callers must bind a non-null
        // item. The span covers only the appended character: for the name "排量" the text is "排量*"
        // with length 3, so only range [2, 3) is colored.
        if (this.data.isNecessary()) {
            SpannableString spannableString = new SpannableString(this.data.getName() + "*");
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.ce5332c)), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nameView.setText(spannableString);
        } else {
            nameView.setText(this.data.getName());
        }

        valueView.setHint(this.data.getHint());
        // Null and empty values both clear the text, which lets the hint show and removes text
        // left over from a recycled row.
        if (TextUtils.isEmpty(this.data.getValue())) {
            this.valueView.setText("");
        } else {
            this.valueView.setText(this.data.getValue());
        }
    }

    public static final class Creator extends ViewHolderCreator {

        private final ScoreMotorVH2.ItemInteract interact;

        public Creator(ScoreMotorVH2.ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMotorVO2> createViewHolder(ViewGroup parent) {
            // Inflating with attachToRoot false keeps the parent's layout params and leaves
            // attaching the view to RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_motor, parent, false);
            return new ScoreMotorVH2(view, this.interact);
        }
    }

}
