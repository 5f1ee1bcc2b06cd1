/*
 * Keeps the bound length condition in step with two text fields on every keystroke. One shared
 * watcher sends each edit of either field to onBoundsEdited, which re-parses both fields, writes
 * the bounds into the bound condition in place and reports that same object. setData fills the
 * fields with filling raised, so the echo of its own setText calls is ignored. This row enforces
 * no order between min and max.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.SimpleTextWatcher;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * The body-length row (group 6) of the more-filter page: a minimum and a maximum in mm. Each edit
 * writes the bounds into the condition, selects it while any bound is set, and reports it with
 * its group index.
 */
public class MoreHeightVH extends AbsViewHolder2<RangeCondition> {

    public interface ItemInteract {
        void onHeightChanged(int groupIndex, RangeCondition condition);
    }

    public final ItemInteract interact;
    public RangeCondition condition;
    public TextView titleView;
    public EditText minEdit;
    public EditText maxEdit;
    /** True while setData fills the fields, so the watchers don't report the item's own values. */
    public boolean filling;

    public MoreHeightVH(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onBoundsEdited();
            }
        };
        minEdit.addTextChangedListener(watcher);
        maxEdit.addTextChangedListener(watcher);
    }

    public final void onBoundsEdited() {
        // condition is null before the first setData, and edits made then change nothing.
        if (filling || condition == null) return;
        Integer min = parse(minEdit);
        Integer max = parse(maxEdit);
        condition.setMin(min);
        condition.setMax(max);
        // Cleared fields deselect it: two empty or unparsable fields give min and max null and
        // selected false.
        condition.setSelected(min != null || max != null);
        if (interact != null) {
            interact.onHeightChanged(condition.getGroupIndex(), condition);
        }
    }

    @Nullable
    public static Integer parse(EditText editText) {
        // Spaces are trimmed, so " 1800 " parses as 1800.
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return null;
        try {
            // Text that is not a plain integer, such as "18.5" or a number beyond int range,
            // throws and is read as no bound.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void setData(RangeCondition data) {
        this.condition = data;
        // setText fires the watcher at once. Without this flag, the first setText would store the
        // new min while maxEdit still holds the old text, overwriting the condition's max with a
        // stale value and reporting it.
        filling = true;
        minEdit.setText(data.getMin() == null ? "" : String.valueOf(data.getMin()));
        maxEdit.setText(data.getMax() == null ? "" : String.valueOf(data.getMax()));
        filling = false;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.more_height_title);
        minEdit = itemView.findViewById(R.id.more_height_et_min);
        maxEdit = itemView.findViewById(R.id.more_height_et_max);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<RangeCondition> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_height, parent, false);
            return new MoreHeightVH(itemView, interact);
        }
    }
}
