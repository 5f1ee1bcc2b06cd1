package com.aliyun.svideo.editor.caption.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.aliyun.svideo.editor.caption.model.CaptionResource
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel
import com.aliyun.svideo.editor.common.widget.RecyclerAdapter

/**
 * A row of a caption resource list: the resource it shows and whether it is the chosen one; a
 * click goes to [onItemClickListener] with the row's position.
 */
class CaptionResourceItemViewModel : BaseViewModel() {

    val resource = MutableLiveData<CaptionResource>()
    val checked = MutableLiveData(false)
    var onItemClickListener: RecyclerAdapter.OnItemClickListener<CaptionResource>? = null
    private var position = -1

    fun bind(data: CaptionResource, position: Int) {
        this.position = position
        resource.value = data
    }

    fun onClick(view: View) {
        val data = resource.value ?: return
        onItemClickListener?.onItemClick(data, position)
    }
}
