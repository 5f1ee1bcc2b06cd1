/*
 * Binds an editable configuration row: a column label plus a text field wired to an
 * error-correction plugin. Each holder keeps one change listener and one CancelModify, and every
 * bind retargets both to the current item and adapter position. Edits flow back into the item as a
 * temporary value and a modify state, so a rebound row restores an unfinished edit. State 23 from
 * the plugin is forwarded to the callback along with the CancelModify that can later reset the
 * row.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.CommonUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.ui.widget.edit.ErrorCorrectionPlugin;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MotorConfigItemVH2 extends AbsViewHolder2<MotorConfigItemVO2> {
    public final ItemInteract interact;

    public MotorConfigItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        listener = new ChangeListener();
        // valueEdit and modifyIcon must already be bound here, so the views have to be bound
        // during super(itemView).
        plugin = ErrorCorrectionPlugin.plugin(valueEdit, modifyIcon)
                .setListener(listener);

        cancelModify = new CancelModify(plugin);
    }

    public MotorConfigItemVO2 data;

    public TextView columnView;
    public EditText valueEdit;
    public ImageView modifyIcon;
    public ChangeListener listener;
    public ErrorCorrectionPlugin plugin;

    public final CancelModify cancelModify;

    @Override
    public void bindViews() {
        super.bindViews();
        columnView = itemView.findViewById(R.id.vh_motor_config_item_column);
        valueEdit = itemView.findViewById(R.id.vh_motor_config_item_ecet);
        modifyIcon = itemView.findViewById(R.id.vh_motor_config_item_img_modify);
    }

    @Override
    public void setData(MotorConfigItemVO2 data) {
        this.data = data;
        // The listener is retargeted before the plugin is updated, so any callback the plugin
        // raises reaches this item and not the one bound before.
        listener.setData2(data);
        cancelModify.setPosition(getAdapterPosition());

        plugin.setOriginText(data.getConfigValue());
        plugin.setTitle(data.getConfigName());
        columnView.setText(data.getConfigName());

        // An item with a pending edit restores its saved state and temporary text; otherwise the
        // plugin gets state 893 and the original value.
        if (data.onModify()){
            plugin.setState(data.getModifyState());
            plugin.setCurrentText(data.getModifiedTmpValue());
        }else {
            plugin.setState(893);
            plugin.setCurrentText(data.getConfigValue());
        }
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorConfigItemVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_motor_config_item, parent, false);
            return new MotorConfigItemVH2(view, interact);
        }
    }

    public interface ItemInteract{
        void onModify(int adapterPosition, MotorConfigItemVO2 data, CancelModify cancelModify, EditText changedView);
    }

    /**
     * 清楚之前修改
     */
    public class CancelModify{
        @NonNull
        public final ErrorCorrectionPlugin plugin;
        /**
         * Stays -1 until the first bind, so no real position matches before then.
         */
        public int position = -1;

        public CancelModify(@NonNull ErrorCorrectionPlugin plugin) {
            this.plugin = plugin;
        }

        public void setPosition(int position){
            this.position = position;
        }

        /**
         * 通过对比 代码清楚之前 有修改的view
         * @param bePosition
         */
        public void cancelByCheckPos(int bePosition){
            // Acts only while this holder is still bound to that position; once it is recycled for
            // another row the call does nothing, so the row now shown is not reset.
            if (bePosition == this.position){
                plugin.setState(341);
            }
        }
    }

    public final class ChangeListener implements ErrorCorrectionPlugin.OnChangedListener {
        public MotorConfigItemVO2 data;

        @Override
        public void onTextChanged(String key, String originValue, String changedValue) {
            // Updates apply only when the key equals the current item's config name, the same text
            // setData passes as title, so a stale callback cannot write into a reused holder's new
            // item.
            if (null != getData() && isSameConfig(key)){
                getData().setModifiedTmpValue(changedValue);
            }
        }

        @Override
        public void onTextReSame(String key, String currentValue) {
            if (null != getData() && isSameConfig(key)){
                getData().setModifiedTmpValue(currentValue);
            }
        }

        @Override
        public void onInternalStateChanged(String key, int after) {
            if (null != getData() && isSameConfig(key)) {
                getData().setModifyState(after);
            }

            // Unlike the data updates above, the callback fires on state 23 even when the key does
            // not match the current item.
            if (null != interact) {
                if (after == 23) {
                    interact.onModify(getAdapterPosition(), getData(), cancelModify, valueEdit);
                }
            }
        }

        public final boolean isSameConfig(String key){
            if (null == getData()){
                return false;
            }
            return CommonUtil.equals(key,getData().getConfigName());
        }

        public MotorConfigItemVO2 getData() {
            return data;
        }

        public void setData2(MotorConfigItemVO2 data) {
            this.data = data;
        }

    }
}
