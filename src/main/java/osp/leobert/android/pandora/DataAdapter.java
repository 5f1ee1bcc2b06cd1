package osp.leobert.android.pandora;

/**
 * Read access to a run of data by index.
 */
public interface DataAdapter {

    int getDataCount();

    Object getDataByIndex(int index);
}
