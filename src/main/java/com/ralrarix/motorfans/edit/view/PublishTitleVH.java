/*
 * Binds the editable title row of the publish editor. Focus changes go to onTitleFocusChanged, and
 * typed text goes to onTitleTextChanged. A hint view is shown for titles of 1 to 4 characters.
 * Touch makes the field focusable, and losing focus makes it unfocusable again, so it takes focus
 * only after a touch. setData replaces the watcher and focus listener on each bind.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.TitleVO2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PublishTitleVH extends AbsViewHolder2<TitleVO2> {
    public ItemInteract interact;
    public EditText titleEdit;
    public TextView hintView;
    public TitleVO2 data;
    private TextWatcher titleWatcher;

    public PublishTitleVH(View itemView, ItemInteract interact) {
        this(itemView);
        this.interact = interact;
    }

    public PublishTitleVH(View itemView) {
        super(itemView);
        this.titleEdit = itemView.findViewById(R.id.et_title);
        this.hintView = itemView.findViewById(R.id.hintTv);

        setupViews(itemView);
    }

    public final void setupViews(View itemView){

    }

    /**
     * Focus changes are reported whether or not interact would receive text updates. On focus loss
     * the field also drops touch focusability until the next touch.
     */
    private void onTitleFocusChanged2(TextWatcher watcher, View v, boolean hasFocus) {
        if (null != interact) {
            interact.onTitleFocusChanged(hasFocus);
        }
        if (hasFocus) {
            titleEdit.addTextChangedListener(watcher);
        } else {
            titleEdit.removeTextChangedListener(watcher);
            titleEdit.setFocusableInTouchMode(false);
        }
    }

    /**
     * Returns false so the touch still reaches the EditText's own handling and can give it focus.
     */
    private boolean onTitleTouch(View v, MotionEvent event) {
        titleEdit.setFocusableInTouchMode(true);
        return false;
    }

    @Override
    public void setData(TitleVO2 o) {

        this.data = o;
        // Removing the old watcher before setText keeps the bind from reporting the new title or
        // changing the hint.
        if (null != titleWatcher) titleEdit.removeTextChangedListener(titleWatcher);
        titleEdit.setHint(o.getHintText());
        if (TextUtils.isEmpty(o.getTitle())) {
            titleEdit.setText("");
        } else {
            titleEdit.setText(o.getTitle());
        }
        final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (titleEdit.hasFocus()) {
                    if (null != interact) interact.onTitleTextChanged(titleEdit.getText().toString());
                }

                // For example, "abc" has length 3 and shows the hint, while "" or "hello" hides
                // it. This runs only while the watcher is attached, so binding alone does not
                // update the hint.
                if (titleEdit.length() > 0 && titleEdit.length() < 5) {
                    hintView.setVisibility(View.VISIBLE);
                } else {
                    hintView.setVisibility(View.GONE);
                }

            }
        };
        titleWatcher = watcher;
        // An already-focused field gets no new focus event on rebind, so the watcher is attached
        // here.
        if (titleEdit.hasFocus()) titleEdit.addTextChangedListener(watcher);
        titleEdit.setOnFocusChangeListener((View v, boolean hasFocus) -> onTitleFocusChanged2(watcher, v, hasFocus));

        titleEdit.setOnTouchListener((View v, MotionEvent event) -> (onTitleTouch(v, event)));
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<TitleVO2> createViewHolder(ViewGroup parent) {
            return new PublishTitleVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_rich_publish, parent, false), interact);
        }
    }

    /**
     * Unlike the other publish item callbacks, this does not extend BasePublishItemInteract.
     */
    public interface ItemInteract {
        void onTitleFocusChanged(boolean isGainFocus);

        void onTitleTextChanged(String newText);

    }
}
