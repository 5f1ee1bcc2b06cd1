/*
 * Inflates the agency_list_widget_filter2 layout through data binding and hands the binding to
 * StatefulWidget, keeping the agency list contract's view and presenter as public properties
 * without adding behaviour of its own.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListContract
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter2Binding
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FilterWidget2(  val view: MotorAgencyListContract.View,
                      val presenter: MotorAgencyListContract.Presenter,
                      context: Context
):StatefulWidget<AgencyListWidgetFilter2Binding>(
    DataBindingUtil.inflate<AgencyListWidgetFilter2Binding>(
        LayoutInflaterWrapper.from(context),
        R.layout.agency_list_widget_filter2,
       null,
        false)){


}
