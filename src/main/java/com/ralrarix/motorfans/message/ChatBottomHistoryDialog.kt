/*
 * Shows a list of chat history entries in a bottom sheet dialog. In onCreate, the constructor's
 * list becomes ChatMotorVO2.Impl items in a Pandora data set, which is bound to a RvAdapter2 on
 * the RecyclerView. Tapping an item opens UsedMotorDetailActivity2 for that item and logs a
 * tracking event. The close icon dismisses the dialog.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity
import com.ralrarix.motorfans.message.vh.ChatMotorItemInteract
import com.ralrarix.motorfans.message.vh.ChatMotorVHCreator
import com.ralrarix.motorfans.message.vh.ChatMotorVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorDetailActivity2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The list is read only once, when onCreate fills the data set.
 */
class ChatBottomHistoryDialog(context: Context, var list: List<ChatHistoryEntity>?) :
    BottomSheetDialog(context, 0) {

    var iv_chat_history_close: ImageView? = null
    var rv_chat_history: RecyclerView? = null

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private val adapter = RvAdapter2(dataSet)

    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_chat_bottom_history, null)
        // The parent looked up below is whatever view setContentView attached the content to.
        setContentView(contentView)
        super.onCreate(savedInstanceState)
        iv_chat_history_close = contentView.findViewById(R.id.iv_chat_history_close)
        rv_chat_history = contentView.findViewById(R.id.rv_chat_history)
        // If the content has no parent, the cast throws and the catch only logs, so the default
        // background stays.
        try {
            // Clear the bottom sheet container's background
            val parent = contentView.parent as ViewGroup
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        // Fills the data set before it is bound to the adapter and its view-holder creator is
        // registered below.
        setHistoryList(list)
        try {
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

            // Every ChatMotorVO2.Impl item is shown by a holder from ChatMotorVHCreator, which
            // passes taps to this listener.
            dataSet.registerDVRelation(
                ChatMotorVO2.Impl::class.java, ChatMotorVHCreator(
                    object : ChatMotorItemInteract {
                        override fun onItemClick(item: ChatMotorVO2) {
                            // Only the item's id is passed, with an empty string and an empty list
                            // as the other arguments.
                            UsedMotorDetailActivity2.start(
                                context,
                                item.id.toString(), "", ArrayList<String>()
                            )
                            // The event carries the tapped item's user_id and id.
                            MotorLogManager.track(
                                "A_XX0175003304",
                                Pair.create("user_id", item.user_id.toString()),
                                Pair.create("usedcar_id", item.id.toString())
                            )
                        }
                    })
            )
            rv_chat_history?.layoutManager = LinearLayoutManager(context)
            rv_chat_history?.adapter = adapter
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        initListener()
    }

    fun setHistoryList(historyList: List<ChatHistoryEntity>?) {
        // The transaction groups all adds into one change, and notifyChanged then refreshes the
        // views. Items are appended, and nothing already in the data set is removed. A null list
        // adds nothing but still notifies.
        dataSet.startTransaction()
        historyList?.run {
            forEach {
                val impl = ChatMotorVO2.Impl(it)
                dataSet.add(impl)
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    fun initListener() {
        // If the close view was not found, no listener is set.
        iv_chat_history_close?.run {
            setOnClickListener { dismiss() }
        }
    }
}
