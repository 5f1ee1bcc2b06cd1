package osp.leobert.android.pandora.rv;

import androidx.annotation.NonNull;

import osp.leobert.android.pandora.RealDataSet;

/**
 * A RecyclerView data set over one list of data.
 */
public class PandoraRealRvDataSet<T> extends PandoraDataSet<T, RealDataSet<T>> {

    public PandoraRealRvDataSet(@NonNull RealDataSet<T> dataSet) {
        super(dataSet);
    }

    @NonNull
    public RealDataSet<T> getRealDataSet() {
        return getDataSet();
    }
}
