/*
 * Inflates the account_bc_state_binded layout into a StatefulWidget for the already-bound state.
 * It keeps the view as a property, does not store the viewModel argument, and wires no listeners.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AccountBcStateBindedBinding

import osp.leobert.android.tracker.LayoutInflaterWrapper

class BindedState(
  context: Context,
  val view: BCBindContract.View,
  viewModel: BCBindContract.ViewModel,
) : StatefulWidget<AccountBcStateBindedBinding>(
  inflateBinding(context)
) {

  companion object {
    private fun inflateBinding(context: Context): AccountBcStateBindedBinding {
      return DataBindingUtil.inflate(
          LayoutInflaterWrapper.from(context),
         R.layout.account_bc_state_binded,
        null, false)
    }
  }
}
