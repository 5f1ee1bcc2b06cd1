/*
 * Shows the complaint form's success step as a stateful widget whose layout is bound to the widget
 * itself, and passes back navigation on to the hosting activity.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ComplaintWidgetSuccessBinding
import com.ralrarix.motorfans.modules.complaint.post.Contract
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PCSuccessStateWidget(
    val view: Contract.View,
    val presenter: Contract.Presenter,
    val activity: Activity
) : StatefulWidget<ComplaintWidgetSuccessBinding>(
    DataBindingUtil.inflate(
        LayoutInflaterWrapper.from(activity), R.layout.complaint_widget_success, null,
        false
    )
),
    Contract.IState4 {


    init {
        // Unlike the info widget, the layout's vi variable is this widget rather than the
        // Contract.View.
        binding.vi = this
    }

    override fun onBackPressed() {
        activity.onBackPressed()
    }

}
