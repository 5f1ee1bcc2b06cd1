/*
 * Binds one labelled input row: a name, a unit and an EditText that holds the item's value.
 * setData sets the labels, marks required items with a red asterisk and loads the value while the
 * watcher is detached. From then on the watcher stores each edit in the VO and notifies
 * ItemInteract.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreItemEditVH2 extends AbsViewHolder2<ScoreItemEditVO2> {
    public TextView nameView;
    public TextView unitView;
    public EditText valueEdit;

    public ScoreItemEditVO2 data;
    public final ItemInteract interact;

    public ScoreItemEditVH2(View itemView, ItemInteract interact) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_name);
        unitView = itemView.findViewById(R.id.tv_unit);
        valueEdit = itemView.findViewById(R.id.et_value);

        this.interact = interact;

        // The watcher dereferences data without a null check; this works because the watcher is
        // attached only at the end of setData, after data is assigned.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setValue(s.toString());

                if (interact != null) {
                    interact.onTextChanged();
                }
            }
        };
    }

    public TextWatcher watcher;

    @Override
    public void setData(ScoreItemEditVO2 data) {
        this.data = data;

        // Required names get "*" appended, and only that last character is colored: for a
        // two-character name the string has length 3 and the span covers 2 to 3.
        if (this.data.isNecessary()) {
            SpannableString spannableString = new SpannableString(this.data.getName() + "*");
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(getContext(), com.zennerel.emotofine.R.color.ce5332c)
                    ), spannableString.length() - 1, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            nameView.setText(spannableString);
        } else {
            nameView.setText(this.data.getName());
        }
        unitView.setText(this.data.getUnit());

        // Detach, set hint and text, then reattach: otherwise setText would fire the watcher, copy
        // the bound value back into the VO and report a change nobody made.
        valueEdit.removeTextChangedListener(watcher);
        valueEdit.setHint(this.data.getHint());
        valueEdit.setText(data.getValue());
        valueEdit.addTextChangedListener(watcher);
    }

    /**
     * Inflates app_vh_score_item_edit without attaching it and hands the same interact to every
     * holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreItemEditVO2> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_score_item_edit, parent, false);
            return new ScoreItemEditVH2(itemView, interact);
        }
    }

    public interface ItemInteract{
        /**
         * Carries no text because the new value is already stored in the VO when this is called.
         */
        void onTextChanged();
    }
}
