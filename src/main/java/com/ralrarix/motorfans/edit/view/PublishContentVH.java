/*
 * Connects one EditText of the rich publish editor to its PlainTextVO2 and to an ItemInteract
 * host. setData copies the block's text, hint, enabled state and pending focus into the editor.
 * After that, typing, Enter, Delete and gaining focus are reported to the host with the row's
 * current adapter position. The host answers by changing the data, which arrives in
 * onPropertyChanged as an id. Inserting a topic takes two trips: "#" stores the cursor index in
 * the data and asks the host for a topic, and property 10 later inserts the chosen topic at that
 * index and clears both.
 */
package com.ralrarix.motorfans.edit.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.group.vo.GroupEntity;
import com.ralrarix.motorfans.modules.at.mixed.TopicAtEditorPlugin;
import com.ralrarix.motorfans.modules.global.vh.detailSet2.PlainTextVO2;

import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * A text block of the rich publish editor. Typing "#" asks for a topic, Enter splits the block,
 * Delete on an empty block removes it. Events from the block's data arrive by property id: 0/1
 * move mode off/on, 2 hint, 3 focus at the start (a block just split off), 4 and 8 focus at the
 * end, 10 insert the picked topic.
 */
public class PublishContentVH extends AbsViewHolder2<PlainTextVO2> implements IReactiveViewHolder<PlainTextVO2> {
    public final ItemInteract interact;
    public final EditText editText;
    public final TopicAtEditorPlugin plugin;
    public PlainTextVO2 data;
    /** True while setData fills the editor, so its text is not reported back as typed. */
    private boolean binding;

    public PublishContentVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        editText = itemView.findViewById(R.id.tv_edit);
        plugin = TopicAtEditorPlugin.Companion.use(editText);
        plugin.enableAt(false);
        plugin.setOnSoftKeyAtInputDetected((editor, position, symbol) -> {
            if ("#".equals(symbol) && data != null && interact != null) {
                // The index is kept on the data rather than the holder, so the later property-10
                // event can read where the topic goes.
                data.setInsertIndex(position);
                interact.triggerTopic();
            }
            return null;
        });
        // Keys come through the plugin's listener. onKey returns true to mark Enter, and Delete on
        // an empty block, as handled.
        plugin.setEditTouchListener((v, keyCode, event) -> onKey(keyCode, event));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                CommonUtil.showInputMethod(v.getContext(), v);
                if (interact != null) {
                    // The position is read when the event happens, not at bind time, because
                    // blocks above may be added or removed while this holder stays bound. It can
                    // be -1 (RecyclerView.NO_POSITION) while the row is not laid out, and it is
                    // passed on as is.
                    interact.onContentVHGetFocus(getBindingAdapterPosition());
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag only works because setText runs this watcher before it returns, inside
                // setData's true/false window.
                if (binding || interact == null) {
                    return;
                }
                int position = getBindingAdapterPosition();
                interact.onEmptyTextChanged(s.toString(), position, plugin);
                interact.onCursorChanged(editText.getSelectionStart(), position);
                interact.onTextChange();
            }
        });
    }

    private boolean onKey(int keyCode, KeyEvent event) {
        // Only key-down is acted on; otherwise each press would be handled twice, once for down
        // and once for up.
        if (interact == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int position = getBindingAdapterPosition();
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // The cursor is reported before the Enter so the host knows where to cut the block.
            interact.onCursorChanged(editText.getSelectionStart(), position);
            interact.onEnterClicked(position);
            return true;
        }
        // Delete in a block that still has text is left to the EditText. With text "a", the first
        // Delete erases the letter and the second removes the block.
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.length() == 0) {
            interact.onEmptyEditTextDelete(position);
            return true;
        }
        return false;
    }

    @Override
    public void accept(@NonNull IViewHolder.Visitor visitor) {
        super.accept(visitor);
        visitor.visit(this);
    }

    private void showHint() {
        editText.setHint(data != null && data.isHintShow() ? data.getHintText() : null);
    }

    private void focusAt(boolean atEnd) {
        editText.requestFocus();
        editText.setSelection(atEnd ? editText.length() : 0);
    }

    @Override
    public void onPropertyChanged(Observable sender, PlainTextVO2 itemData, int propertyId) {
        switch (propertyId) {
            case 0:
            case 1:
                // Id 0 enables the editor and 1 disables it, matching setData's !isMoveMode().
                editText.setEnabled(propertyId == 0);
                break;
            case 2:
                showHint();
                break;
            case 3:
                focusAt(false);
                break;
            case 4:
            case 8:
                focusAt(true);
                break;
            case 10:
                GroupEntity topic = itemData.getWaitInsertTopic();
                if (topic != null) {
                    // The topic id is passed as a string, for example serverId 123 as "123".
                    plugin.addTopic(String.valueOf(topic.getServerId()), topic.getTitle(), topic.getType(),
                            itemData.getInsertIndex());
                    // Clearing both means a repeated property 10 does nothing, and -1 marks that
                    // no insertion is pending.
                    itemData.clearWaitInsertTopic();
                    itemData.setInsertIndex(-1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(PlainTextVO2 o) {
        this.data = o;
        binding = true;
        editText.setText(o.getText());
        binding = false;
        showHint();
        editText.setEnabled(!o.isMoveMode());
        // The focus request is read from the data and not cleared here, so every bind while
        // isGetFocus stays set focuses the block again with the cursor at the end.
        if (o.isGetFocus()) {
            focusAt(true);
        }
    }

    @Override
    public ReactiveData getReactiveDataIfExist() {
        // Null until the first setData.
        return data;
    }

    public static class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PlainTextVO2> createViewHolder(ViewGroup parent) {
            return new PublishContentVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_content_rich_publish, parent, false), interact);
        }
    }

    public interface ItemInteract extends BasePublishItemInteract {
        /** The block at index got the focus. */
        void onContentVHGetFocus(int index);

        /** Some text changed; the total count is to be refreshed. */
        void onTextChange();

        /** The block's text changed to sourceText (plugin holds its text and topics). */
        void onEmptyTextChanged(String sourceText, int adapterPosition, TopicAtEditorPlugin plugin);

        /**
         * Both callers pass editText.getSelectionStart() as the first argument.
         */
        void onCursorChanged(int textLength, int adapterPosition);

        /** Enter in the block: it splits at the cursor. */
        void onEnterClicked(int position);

        /** Delete in an empty block: it goes. */
        void onEmptyEditTextDelete(int position);

        /** "#" typed: a topic is to be picked. */
        void triggerTopic();
    }
}
