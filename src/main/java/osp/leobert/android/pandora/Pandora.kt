package osp.leobert.android.pandora

import androidx.recyclerview.widget.RecyclerView
import osp.leobert.android.pandora.rv.PandoraDataSet

/**
 * Makes data nodes and binds a node tree to the RecyclerView adapter that shows it.
 */
object Pandora {

    @JvmStatic
    fun get(): Pandora = this

    @JvmStatic
    fun <T> real(): RealDataSet<T> = RealDataSet()

    @JvmStatic
    fun <T> dataSet(): RealDataSet<T> = RealDataSet()

    @JvmStatic
    fun <T> wrapper(): WrapperDataSet<T> = WrapperDataSet()

    /**
     * @param notifyOnChange whether each change outside a transaction is told at once
     */
    fun <T> newRealDataSet(notifyOnChange: Boolean): RealDataSet<T> = RealDataSet(notifyOnChange)

    /**
     * Every change of the tree that holds [dataSet] is told to [adapter] from now on.
     */
    @JvmStatic
    fun bind2RecyclerViewAdapter(dataSet: PandoraBoxAdapter<*>, adapter: RecyclerView.Adapter<*>) {
        dataSet.root().bindAdapter(adapter)
    }

    /**
     * Replaces the node's data in one transaction, then tells of the change.
     */
    @JvmStatic
    fun <T> setData(dataSet: PandoraBoxAdapter<T>, data: Collection<T>?) {
        dataSet.setData(data)
    }

    @JvmStatic
    fun <T> addAll(dataSet: PandoraBoxAdapter<T>, data: Collection<T>?) {
        dataSet.addAll(data)
    }

    /**
     * Whether no node of the tree that holds [dataSet] has the alias yet.
     */
    @JvmStatic
    fun checkAliasUnique(dataSet: PandoraBoxAdapter<*>, alias: String): Boolean {
        return dataSet.root().findByAlias(alias) == null
    }

    @JvmStatic
    fun checkAliasUnique(dataSet: PandoraDataSet<*, *>, alias: String): Boolean {
        return checkAliasUnique(dataSet.dataSet, alias)
    }
}
