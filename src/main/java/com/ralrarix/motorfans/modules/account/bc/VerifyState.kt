/*
 * Inflates the account_bc_state_default2 layout into a StatefulWidget for the verify state. The
 * view is kept as a property, the viewModel argument is not stored, and no listeners or bindings
 * are set here.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AccountBcStateDefault2Binding

import osp.leobert.android.tracker.LayoutInflaterWrapper

class VerifyState(
  context: Context,
  val view: BCBindContract.View,
  viewModel: BCBindContract.ViewModel,
) : StatefulWidget<AccountBcStateDefault2Binding>(
  inflateBinding(context)
) {

  companion object {
    private fun inflateBinding(context: Context): AccountBcStateDefault2Binding {
      return DataBindingUtil.inflate(
          LayoutInflaterWrapper.from(context),
          R.layout.account_bc_state_default2,
        null, false)
    }
  }
}
