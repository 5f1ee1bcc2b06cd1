/*
 * Inflates the step-1 layout and wires the card-number field. A text watcher clears viewModel.dto
 * and calls setState whenever the field is emptied. CardWatcher is attached, and a key listener
 * performs deletion itself. The public toggles enable or disable the ID-card and name inputs.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.zenderen.android.log.L
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AccountBcStateDefaultBinding

import osp.leobert.android.tracker.LayoutInflaterWrapper

import kotlin.math.max
import kotlin.math.min

class DefaultState(
  context: Context,
  val view: BCBindContract.View,
  viewModel: BCBindContract.ViewModel,
) : StatefulWidget<AccountBcStateDefaultBinding>(
  inflateBinding(context)
) {

  companion object {
    private fun inflateBinding(context: Context): AccountBcStateDefaultBinding {
      return DataBindingUtil.inflate(
          LayoutInflaterWrapper.from(context),
          R.layout.account_bc_state_default,
        null, false)
    }

    // handles the delete key itself: removes the character before the cursor (or the selection)
    fun onCardKeyDown(state: DefaultState, view: View, keyCode: Int, event: KeyEvent): Boolean {
      // The selection is read before deletion. Example: "1234 5678" with the cursor at 5 removes
      // index 4 and gives "12345678". With a selected range, only the selection is removed.
      val start = state.binding.etCard.selectionStart
      val end = state.binding.etCard.selectionEnd
      // With no selection, deletion starts one before the cursor, clamped at 0. For example, a
      // cursor at 0 gives from 0, and the text stays unchanged.
      val from = if (start == end) max(start - 1, 0) else max(start, 0)
      // Only a delete key-down is consumed. Every other key returns false, so the EditText handles
      // it normally.
      if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
        val text = (view as EditText).text
        val allText = text?.toString() ?: ""
        var latestText = allText
        // Empty text skips the substring step and is set back unchanged.
        if (allText.isNotEmpty()) {
          latestText = allText.substring(0, from) + allText.substring(
              min(
                end, allText.length
              ), allText.length
            )
        }
        // setText replaces the whole text, which fires both text watchers attached in init.
        state.binding.etCard.setText(latestText)
        // Errors from setSelection are logged, and the key still counts as handled.
        try {
          state.binding.etCard.setSelection(from)
        } catch (e: Exception) {
          L.e(e)
          e.printStackTrace()
        }
        return true
      }
      return false
    }
  }

    fun enableIdCardInputET(isEnable: Boolean) {
        binding.vIdCardET.isEnabled = isEnable
    }

    fun enableNameInputET(isEnable: Boolean) {
        binding.vNameET.isEnabled = isEnable
    }

    init {
        binding.etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Emptying the card field drops the validated lookup result, so step 2 cannot reuse
            // it, and setState refreshes the widget.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length ?: 0 <= 0) {
                    viewModel.dto = null
                    setState { }
                }
            }
        })

        val textView: TextView = binding.etCard
        textView.addTextChangedListener(CardWatcher(binding.etCard))

        binding.etCard.setOnKeyListener { view, keyCode, event -> onCardKeyDown(this, view, keyCode, event) }
    }
}
