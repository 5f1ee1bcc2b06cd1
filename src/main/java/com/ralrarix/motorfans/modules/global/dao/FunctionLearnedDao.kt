package com.ralrarix.motorfans.modules.global.dao

import com.ralrarix.motorfans.common.domain.Closure2
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport
import java.lang.ref.WeakReference

/**
 * Whether the user has already seen (learned) a feature's guide, kept in the database by the
 * feature's key. Two records are equal when their keys are.
 */
class FunctionLearnedDao @JvmOverloads constructor(
    var funcKey: String = "",
    var learned: Boolean = false
) : LitePalSupport() {

    override fun equals(other: Any?): Boolean = other is FunctionLearnedDao && other.funcKey == funcKey

    override fun hashCode(): Int = funcKey.hashCode()

    companion object {

        private const val WHERE_KEY = "funcKey = ?"

        /**
         * Records the feature as learned (in the background).
         */
        @JvmStatic
        fun learn(funcKey: String) {
            db(curd = { FunctionLearnedDao(funcKey, true).saveOrUpdate(WHERE_KEY, funcKey) },
                onSuccess = FlowCollector<Boolean> { })
        }

        /**
         * Reads each record's learned state from the database, on the calling thread.
         */
        @JvmStatic
        fun checkFuncLearnSync(list: List<FunctionLearnedDao>) {
            list.forEach {
                it.learned = LitePal.where(WHERE_KEY, it.funcKey)
                    .findFirst(FunctionLearnedDao::class.java)?.learned ?: false
            }
        }

        /**
         * Reads the learned states in the background and hands the records not learned yet to
         * the callback (on the main thread), if it is still there.
         */
        @JvmStatic
        fun checkFuncLearnSafety(
            list: List<FunctionLearnedDao>,
            callback: WeakReference<Closure2<List<FunctionLearnedDao>>>?
        ) {
            db(curd = {
                checkFuncLearnSync(list)
                list.filter { !it.learned }
            }, onSuccess = FlowCollector<List<FunctionLearnedDao>> { retain -> callback?.get()?.invoke(retain) })
        }
    }
}
