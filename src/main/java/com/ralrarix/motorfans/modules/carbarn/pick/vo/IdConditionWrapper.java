/*
 * Adapts an IdCondition to the quick-pick option interface by forwarding each call to it, so the
 * wrapper holds no state of its own and a selection made through it lands on the underlying
 * condition. The two factories build the condition through IdCondition's own factories, and accept
 * hands that condition, not the wrapper, to the visitor.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Shows an IdCondition as a quick-pick option. Selection lives on the wrapped condition.
 */
public class IdConditionWrapper implements IdConditionVO2 {

    /**
     * Shared with any other holder of the condition, so setSelected here shows through all of
     * them.
     */
    public final IdCondition idCondition;

    public IdConditionWrapper(@NonNull IdCondition idCondition) {
        this.idCondition = idCondition;
    }

    /** A model type option (group 19). */
    public static IdConditionWrapper goodType(int id, String name) {
        return new IdConditionWrapper(IdCondition.goodType(id, name));
    }

    /** A new-energy vehicle kind option. */
    public static IdConditionWrapper carNewEnergyType(int id, String name) {
        return new IdConditionWrapper(IdCondition.carNewEnergyType(id, name));
    }

    @Override
    public int getId() {
        return idCondition.getId();
    }

    @Override
    public IdCondition getRealData() {
        return idCondition;
    }

    @Override
    public String getDisplayText() {
        return idCondition.getDisplayText();
    }

    @Override
    public int getGroupIndex() {
        return idCondition.getGroupIndex();
    }

    @Override
    public String getKey() {
        return idCondition.getKey();
    }

    @Override
    public void setSelected(boolean selected) {
        idCondition.setSelected(selected);
    }

    @Override
    public boolean hasSelected() {
        return idCondition.hasSelected();
    }

    @Override
    public void accept(@NonNull Visitor visitor) {
        // Dispatches to the visitor's IdCondition overload, so a visitor works on the real
        // condition.
        visitor.visit(idCondition);
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        // Binds the wrapper itself, not the wrapped condition, so the holder receives the
        // IdConditionVO2 view.
        if (holder != null) {
            holder.setData(this);
        }
    }
}
