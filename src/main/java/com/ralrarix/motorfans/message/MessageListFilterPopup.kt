/*
 * Shows a dropdown of message filter options and keeps one of them marked as selected. initView
 * must run first: it creates the data set, adapter and row creator and connects them to the list,
 * after which initData fills in seven fixed options. The current choice lives in selectSort. Its
 * setter can replace it, a row click overwrites its fields before the callback fires, and
 * showAsDropDown syncs it to a given code.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 类描述：消息筛选框
 *
 */

class MessageListFilterPopup(context: Context?, view: View? = null, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) :
    BasePopupWindow(context, view, width, height),
    LifecycleObserver {

    lateinit var dataSet: PandoraRealRvDataSet<MessageListFilterPopItemVO2.Impl>
    var adapter: RvAdapter2<PandoraRealRvDataSet<MessageListFilterPopItemVO2.Impl>>? = null

    /**
     * Receives selectSort after the clicked row's name and code have been copied into it.
     */
    var mCallBack: ((selectSort: MessageListFilterPopItemVO2.Impl) -> Unit)? = null

    var selectSort: MessageListFilterPopItemVO2.Impl =
        MessageListFilterPopItemVO2.Impl("全部消息", true, "1")

        set(value) {
            // dataSet must already be created by initView, because the lateinit access throws
            // otherwise. Only rows whose code equals the new value's stay selected, and the change
            // is sent with a single notifyChanged.
            value.select = true
            field = value
            dataSet.startTransaction()
            dataSet.realDataSet.forEach { impl ->
                impl.select = (impl.sortBy == value.sortBy)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }

    override fun initData() {
        // Clearing first means a repeat call, such as from resetSelectPosition, leaves exactly
        // these seven options with code 1 selected. The display order 1, 3, 5, 6, 2, 8, 4 differs
        // from the code order.
        dataSet.clearAllData()
        dataSet.startTransaction()

        val datas = arrayListOf(
            MessageListFilterPopItemVO2.Impl("全部消息", true, "1"),
            MessageListFilterPopItemVO2.Impl("点赞", false, "3"),
            MessageListFilterPopItemVO2.Impl("礼物", false, "5"),
            MessageListFilterPopItemVO2.Impl("@我的", false, "6"),
            MessageListFilterPopItemVO2.Impl("评论", false, "2"),
            MessageListFilterPopItemVO2.Impl("弹幕", false, "8"),
            MessageListFilterPopItemVO2.Impl("收藏", false, "4"),
        )
        dataSet.setData(datas)
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initView() {
        val rv: RecyclerView = contentView.findViewById(R.id.motor_filter_popup_rv)
        dataSet = PandoraRealRvDataSet<MessageListFilterPopItemVO2.Impl>(Pandora.real())
        adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(
            MessageListFilterPopItemVO2.Impl::class.java,
            MessageListFilterPopItemVHCreator(object : MessageListFilterPopItemItemInteract {
                override fun onItemClick(vo: MessageListFilterPopItemVO2, position: Int) {
                    //只选择一个
                    dataSet.startTransaction()

                    // This loop matches on name rather than on code, so exactly one row stays
                    // selected as long as names are unique.
                    for (data in dataSet.dataSet as RealDataSet) {
                        data as MessageListFilterPopItemVO2.Impl
                        data.select = (data.name == vo.name)
                    }
                    dataSet.endTransaction()
                    adapter?.notifyDataSetChanged()

                    // selectSort is a separate object, not one of the rows. Its fields are
                    // overwritten in place, so the setter's list sync does not run.
                    selectSort.select = true
                    selectSort.name = vo.name
                    selectSort.sortBy = vo.sortBy
                    mCallBack?.invoke(selectSort)
                    dismiss()
                }

            })
        )
        adapter?.also { adapter_ ->
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter_)
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter_
        }

    }

    override fun initListener() {
    }

    override fun setContentViewId(): Int {
        return R.layout.app_view_message_list_popup
    }

    fun showAsDropDown(anchor: View?, sortBy: String) {
        // Example: if selectSort holds code 1 and sortBy is 5, the gift row becomes the only
        // selected row and its name and code are copied into selectSort. An unknown code deselects
        // every row and leaves selectSort as it was. When anchor is null, only the list is updated
        // and the popup is not shown.
        if (selectSort.sortBy != sortBy) {
            dataSet.startTransaction()
            dataSet.realDataSet.forEach { impl ->
                impl.select = impl.sortBy == sortBy
                if (impl.sortBy == sortBy) {
                    this.selectSort.name = impl.name
                    this.selectSort.sortBy = impl.sortBy
                }
            }
            dataSet.endTransaction()
            adapter?.notifyDataSetChanged()
        }
        if (anchor != null) {
            super.showAsDropDown(anchor)
        }
    }

    fun resetSelectPosition() {
        // Rebuilds the option list, but selectSort keeps its current values.
        initData()
    }

}
