/*
 * Wraps a group node so that its children can be added, removed and read by index. The group's
 * item changes reach list observers through the forwarder that PandoraDataSet registers on it.
 */
package osp.leobert.android.pandora.rv;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.WrapperDataSet;

/**
 * A RecyclerView data set over a group of data nodes, shown one after another.
 */
public class PandoraWrapperRvDataSet<T> extends PandoraDataSet<T, WrapperDataSet<T>> {

    public PandoraWrapperRvDataSet(@NonNull WrapperDataSet<T> dataSet) {
        super(dataSet);
    }

    /**
     * Edits the group node itself; any notification that follows comes from the group, not from
     * this class.
     */
    public void addSub(@NonNull PandoraBoxAdapter<T> sub) {
        getDataSet().addChild(sub);
    }

    public void removeSub(@NonNull PandoraBoxAdapter<T> sub) {
        getDataSet().removeChild(sub);
    }

    public void clearAllChildren() {
        getDataSet().clearAllChildren();
    }

    public int getChildCount() {
        return getDataSet().getChildCount();
    }

    @Nullable
    public PandoraBoxAdapter<T> getChild(int index) {
        return getDataSet().getChild(index);
    }
}
