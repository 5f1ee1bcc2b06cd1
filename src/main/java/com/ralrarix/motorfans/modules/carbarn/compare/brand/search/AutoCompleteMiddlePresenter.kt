/*
 * Runs the suggestion list. The text watcher delays each non-blank edit, the delayed key starts a
 * getSearchMiddle request, and the response replaces the rows of the Pandora data set bound to the
 * RecyclerView. A blank text, dismiss() and every new edit dispose the pending delay and request,
 * so a superseded response is not shown. A click sends brands to the brand detail picker. Motors
 * go to the pattern chooser, held in pendingMotor until onActivityResult, or straight back as the
 * activity result.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.search.SearchUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Suggestions under the search box of BrandSearchMiddleActivity, fetched 250 ms after each edit.
 * A brand opens its motors to choose from (BrandSelectDetailActivity, request 1001, whose result
 * the activity forwards). In the publish flows (listMotors) motors are listed too: a motor is
 * returned to the caller at once, or through ChoosePatternActivity when a pattern must be chosen.
 */
class AutoCompleteMiddlePresenter(
    private val activity: Activity,
    editText: EditText,
    private val recyclerView: RecyclerView,
    private val listMotors: Boolean,
    private val patternChooseConfig: MotorChooseConfig.PatternChooseConfig?
) {
    companion object {
        const val REQUEST_CODE_BRAND = 1001
        /**
         * The only request code onActivityResult claims; a result with any other code returns
         * false to the caller.
         */
        const val REQUEST_CODE_PATTERN = 610
    }

    /** Opens the create-a-motor page; the activity registers it. */
    var motorCreateLauncher: ActivityResultLauncher<MotorTypeEntity>? = null
    /**
     * Passed through unchanged to ChoosePatternActivity when a motor needs a pattern.
     */
    var sourceType: String? = null

    /**
     * Pandora.bind2RecyclerViewAdapter in init ties changes in this data set to the adapter.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    private var listener: AutoCompleteMiddleListener? = null
    /**
     * There are two handles, so one dispose() call can cancel both the 250 ms wait and an
     * in-flight request.
     */
    private var requestDisposable: Disposable? = null
    private var delayDisposable: Disposable? = null
    /** The motor waiting for its pattern choice. */
    private var pendingMotor: AutoResultBrandVO2? = null

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text such as "  " counts as blank, so it hides the list instead
                // of searching an empty key.
                if (s.isNullOrBlank()) {
                    dismiss()
                    listener?.onAllTextCleared()
                } else {
                    listener?.onEditText()
                    // Trimmed, so " abc " and "abc" send the same key.
                    search(s.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Both click kinds go to onResultClick; the searchKey given to onItemClick plays no part
        // in routing.
        dataSet.registerDVRelation(AutoResultImpl::class.java, AutoResultVHCreator(object : AutoResultBrandItemInteract {
            override fun onDirectClick(vo: AutoResultBrandVO2) {
                onResultClick(vo)
            }

            override fun onItemClick(searchKey: String, vo: AutoResultBrandVO2) {
                onResultClick(vo)
            }
        }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    fun setListener(listener: AutoCompleteMiddleListener) {
        this.listener = listener
    }

    fun isRvVisible(): Boolean = recyclerView.visibility == View.VISIBLE

    /**
     * Hides the list, drops its rows and cancels the pending delay and request, so no response
     * arrives later to refill it.
     */
    fun dismiss() {
        recyclerView.visibility = View.GONE
        dataSet.clearAllData()
        dispose()
    }

    private fun dispose() {
        requestDisposable?.takeIf { !it.isDisposed }?.dispose()
        delayDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun search(searchKey: String) {
        // Cancelling first makes this a debounce. If a, ab and abc are typed less than 250 ms
        // apart, only the abc timer survives and one request is sent.
        dispose()
        // After the delay the key is delivered on the main thread, where requestData stores the
        // new request handle.
        delayDisposable = Observable.just(searchKey)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestData(it) }
    }

    private fun requestData(searchKey: String) {
        requestDisposable = ForumApi.Factory.getApi().getSearchMiddle(LinkedHashMap<String, String>().apply {
            put("key", searchKey)
        })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AutoCompleteResultDTO>>() {
                    override fun onSuccess(response: List<AutoCompleteResultDTO>?) {
                        showResult(searchKey, response)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        showResult(searchKey, null)
                    }
                })
    }

    private fun showResult(searchKey: String, result: List<AutoCompleteResultDTO>?) {
        // Motors pass only with listMotors. For example, two brand entries and three motor-only
        // entries give 2 rows without it and 5 with it.
        val rows = result.orEmpty().filter { it.isBrand || (listMotors && it.isMotor) }.map { AutoResultImpl(it) }
        // This checks the raw response, not the rows. A response of only motors with listMotors
        // false reports auto-completion, yet shows no rows and calls displayEmpty.
        if (result.isNullOrEmpty()) {
            listener?.onSearchKeyNoSuggest(searchKey)
        } else {
            listener?.onSearchKeyAutoCompleted(searchKey, result)
        }
        // The list is made visible even with no rows; displayEmpty below is then the listener's
        // cue.
        recyclerView.visibility = View.VISIBLE
        listener?.onRvVisible(true)
        // The clear and add are grouped in a transaction that is closed silently, followed by one
        // notifyChanged for the whole replacement.
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.addAll(rows)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        if (rows.isEmpty()) {
            listener?.displayEmpty()
        }
    }

    private fun onResultClick(vo: AutoResultBrandVO2) {
        if (vo.isMotor) {
            listener?.onMotorClick(vo.goodId.toString())
            // pendingMotor is set before the chooser starts, so onActivityResult can pair the
            // result with this motor. Without a config, or with enable false, the motor is
            // returned with an empty MotorStyleModelEntity filled from the row.
            if (patternChooseConfig != null && patternChooseConfig.enable) {
                pendingMotor = vo
                ChoosePatternActivity.newInstanceWithConfigForResult(activity, REQUEST_CODE_PATTERN,
                        vo.goodNmame, vo.goodId.toString(), patternChooseConfig, sourceType)
            } else {
                finishWithMotor(vo, MotorStyleModelEntity())
            }
            return
        }
        // A null brand name is cached as "". A brand id that is null or not a number, such as
        // "12a", becomes 0.
        listener?.cacheBrandKey(vo.brandName ?: "")
        BrandSelectDetailActivity.startActivity(activity, vo.brandId?.toIntOrNull() ?: 0,
                SearchUtil.removeEmLabel(vo.brandName), vo.brandLogo, listener?.getConfig())
    }

    /** Hands the chosen motor (and pattern) back to the caller and closes the search page. */
    private fun finishWithMotor(vo: AutoResultBrandVO2, entity: MotorStyleModelEntity) {
        // An exception while copying is logged, and the result is still set with whatever fields
        // were filled.
        try {
            entity.brandName = SearchUtil.removeEmLabel(vo.brandName)
            entity.brandId = vo.brandId
            entity.brandLogo = vo.brandLogo
            entity.goodName = vo.goodNmame
            entity.goodId = vo.goodId
            // A pattern entity that already has a picture keeps it; the row's picture only fills
            // an empty one.
            if (entity.goodPic.isNullOrEmpty()) entity.goodPic = vo.goodPic
        } catch (e: Exception) {
            L.e(e)
        }
        // This is the same extra key that onActivityResult reads from the pattern chooser's
        // result.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("key_seri_style_model_entity", entity))
        activity.finish()
    }

    /** True when the result was the pattern choice of a listed motor. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE_PATTERN) return false
        // A pattern result that arrives with no pending motor is still claimed with true, but
        // nothing else happens.
        val motor = pendingMotor ?: return true
        // A cancelled chooser leaves the search page open and pendingMotor set. A missing or
        // mistyped extra falls back to an empty entity, so the motor is still returned.
        if (resultCode == Activity.RESULT_OK) {
            val entity = data?.getSerializableExtra("key_seri_style_model_entity") as? MotorStyleModelEntity
            finishWithMotor(motor, entity ?: MotorStyleModelEntity())
        }
        return true
    }
}
