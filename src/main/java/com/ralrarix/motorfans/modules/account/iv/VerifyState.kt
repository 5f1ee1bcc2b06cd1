/*
 * Inflates the verify-state layout through data binding with no parent and hands the binding to
 * StatefulWidget; the view is only kept as a property and presenter goes unused.
 */
package com.ralrarix.motorfans.modules.account.iv

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateVerifyBinding

import osp.leobert.android.tracker.LayoutInflaterWrapper

class VerifyState(context: Context,
                  val view: Contract.View,
                  presenter: Contract.Presenter) : StatefulWidget<AccountLayoutIvStateVerifyBinding>(DataBindingUtil
        .inflate(LayoutInflaterWrapper.from(context), R.layout.account_layout_iv_state_verify, null, false))
