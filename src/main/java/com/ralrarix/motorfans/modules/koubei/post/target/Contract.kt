/*
 * Declares the view and presenter roles of a car-picker screen, plus three activity-result
 * contracts that carry an optional car id in and a MotorCertifyBean back out. The two target
 * contracts open TargetKouBeiMotorChooseActivity, and the only-certify one also sets a boolean
 * flag that the activity reads. The create contract opens one of two web authentication intents.
 * All three parse results the same way: anything but RESULT_OK, a missing intent or an extra that
 * is not a MotorCertifyBean yields null, read under the same key string the activity writes.
 */
package com.ralrarix.motorfans.modules.koubei.post.target

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.MutableLiveData
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.carport.driver.MotorCertifyBean
import com.ralrarix.motorfans.home.WebActivityStarter
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface Contract {

    interface View : ICommonView {

        /**
         * Car id to preselect; null means none was passed, and the presenter then selects the
         * first returned bean instead.
         */
        val originalSelectedId: Int?

        val onlyCertifyCarList: Boolean

        /**
         * Called by the presenter from its init block, so the view receives the data set before
         * any fetch fills it.
         */
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

    }

    interface Presenter : IBasePresenter<View> {
        fun fetchAllTargetMotors()
        fun getDataSet(): PandoraRealRvDataSet<DataSet.Data>
        /**
         * Shared with every motor row and read by the next button; it holds the current choice.
         */
        fun getSelectedMotor(): MutableLiveData<MotorCertifyBean>
    }

    class MotorCertifyTargetResultContract :
        ActivityResultContract<Int? /* id */, MotorCertifyBean?>() {
        companion object {
            const val REQ_KEY_INT_SELECTED_ID = "REQ_KEY_INT_SELECTED_ID"
            const val RESULT_KEY_SERI_MOTOR_CERTIFY = "RESULT_KEY_SERI_MOTOR_CERTIFY"
        }

        override fun createIntent(context: Context, input: Int?): Intent {
            val intent = Intent(context, TargetKouBeiMotorChooseActivity::class.java)
            // A null id adds no extra; the activity then reads its default of -1 and treats it as
            // no selection.
            if (input != null) {
                intent.putExtra(REQ_KEY_INT_SELECTED_ID, input)
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): MotorCertifyBean? {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }

            return intent?.getSerializableExtra(RESULT_KEY_SERI_MOTOR_CERTIFY) as? MotorCertifyBean
        }

    }

    class MotorOnlyCertifyTargetResultContract :
        ActivityResultContract<Int? /* id */, MotorCertifyBean?>() {
        companion object {
            const val REQ_KEY_INT_SELECTED_ID = "REQ_KEY_INT_SELECTED_ID"
            /**
             * Same key strings as the plain target contract, so the activity reads both through
             * that contract's constants.
             */
            const val REQ_KEY_CERTIFY = "REQ_KEY_CERTIFY"

            const val RESULT_KEY_SERI_MOTOR_CERTIFY = "RESULT_KEY_SERI_MOTOR_CERTIFY"
        }

        override fun createIntent(context: Context, input: Int?): Intent {
            val intent = Intent(context, TargetKouBeiMotorChooseActivity::class.java)
            if (input != null) {
                intent.putExtra(REQ_KEY_INT_SELECTED_ID, input)
            }
            intent.putExtra(REQ_KEY_CERTIFY, true)

            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): MotorCertifyBean? {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }

            return intent?.getSerializableExtra(RESULT_KEY_SERI_MOTOR_CERTIFY) as? MotorCertifyBean
        }

    }

    class MotorCertifyCreateResultContract :
        ActivityResultContract<Int?, MotorCertifyBean?>() {
        companion object {
            const val RESULT_KEY_SERI_MOTOR_CERTIFY = "RESULT_KEY_SERI_MOTOR_CERTIFY"
        }

        override fun createIntent(context: Context, input: Int?): Intent {
            // Null, zero and negative inputs open the first variant. The activity passes its row
            // count minus the create entry, so a count of 4 gives 3 and opens the second variant.
            return if ((input ?: 0) > 0) {
                WebActivityStarter.newMotorAuthenticationIntent2(
                    context, "车主认证"
                )
            } else {
                WebActivityStarter.newMotorAuthenticationIntent(
                    context, "车主认证"
                )
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): MotorCertifyBean? {
            if (resultCode != Activity.RESULT_OK) {
                return null
            }
            return intent?.getSerializableExtra(RESULT_KEY_SERI_MOTOR_CERTIFY) as? MotorCertifyBean
        }
    }

}
