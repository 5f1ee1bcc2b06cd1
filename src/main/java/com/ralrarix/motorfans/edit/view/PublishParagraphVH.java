/*
 * Binds one editable paragraph in the publish editor. A single watcher made in the constructor is
 * attached while the EditText has focus and sends the text to onParagraphChanged. In move mode the
 * EditText is hidden and a read-only TextView shows a copy of its text; onPropertyChanged and
 * setData both switch modes through applyMoveMode. Creator inflates the row with the shared
 * interact.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.ParagraphVO2;

import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class PublishParagraphVH extends AbsViewHolder2<ParagraphVO2>  implements IReactiveViewHolder<ParagraphVO2> {
    public final ItemInteract interact;
    public ParagraphVO2 data;

    public TextView textView;

    public EditText editText;

    public PublishParagraphVH(View itemView, ItemInteract interact2) {
        super(itemView);
        this.editText = itemView.findViewById(R.id.tv_paragraph);
        this.textView = itemView.findViewById(R.id.tv_text);
        // The watcher reads interact only when text changes, so assigning it after this call still
        // reaches it.
        bindFocusListener(itemView);
        this.interact = interact2;
    }

    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        super.accept(visitor);
        visitor.visit(this);
    }

    public final void bindFocusListener(View itemView) {
        final TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reports only while focused and uses the current adapter position, so the
                // callback targets the row being typed in.
                if (editText.hasFocus()) {
                    if (null != interact)
                        interact.onParagraphChanged(editText.getText().toString(), getAdapterPosition());
                }
            }
        };
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }

            }
        });

    }

    /**
     * The copy comes from the EditText's current text, not the item's title, so unsaved typing
     * shows in move mode. Leaving move mode clears the copy.
     */
    public final void applyMoveMode(boolean moveMode) {
        if (moveMode) {
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(editText.getText().toString());
        } else {
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    /**
     * For example, propertyId 3 or 0 takes the default case and turns move mode off.
     */
    @Override
    public void onPropertyChanged(Observable sender, ParagraphVO2 itemData, int propertyId) {
        // property 1 turns move mode on, any other turns it off
        switch (propertyId) {
            case 1:
                applyMoveMode(true);
                break;
            default:
                applyMoveMode(false);
                break;
        }
    }

    @Override
    public void setData(ParagraphVO2 o) {
        this.data = o;
        // Setting the text before applyMoveMode means a bind in move mode copies the new item's
        // title, not the recycled row's old text.
        editText.setText(o.getTitle());
        applyMoveMode(data.isMoveMode());
    }

    @Override
    public ReactiveData getReactiveDataIfExist() {
        return data;
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ParagraphVO2> createViewHolder(ViewGroup parent) {
            return new PublishParagraphVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paragraph_rich_publish, parent, false), interact);
        }
    }

    public interface ItemInteract extends BasePublishItemInteract {

        void onParagraphChanged(String paragraphText, int position);
    }
}
