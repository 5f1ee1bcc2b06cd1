/*
 * A DialogFragment that inflates the choose_time_dialog layout and stops touches outside it from
 * closing it.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralrarix.motorfans.R

class ChooseTimeDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog may not exist yet in onCreate. By onCreateView it does, so this call makes
        // sure outside taps do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.choose_time_dialog, container, false)
    }


}
