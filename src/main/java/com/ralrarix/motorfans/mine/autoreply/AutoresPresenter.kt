/*
 * Presenter for the auto-reply screen. It keeps a length counter on an EditText, caps the text at
 * 100 characters, and loads or saves the reply settings through MineIndexApi. initEditText sets up
 * the counter and the touch handling for the view's EditText. Requests go through RxSchedulers'
 * flowable IO transformer and are registered with addDisposable. Their subscribers call back into
 * the view: loading, content, empty or error states on load, and a toast on save.
 */
package com.ralrarix.motorfans.mine.autoreply

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.bean.AutoReplyInfoEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi

class AutoresPresenter(view: AuContact.View) : BasePresenter<AuContact.View>(view), AuContact.Presenter {
    /**
     * Trimmed length of the current text, read by the counter label and by isLengthValid.
     */
    private var textLength = 0

    /** 用于保存光标所在的位置 */
    private var selectionStart = 0

    private var selectionEnd = 0

    private val MAX_LENGTH = 100

    @SuppressLint("ClickableViewAccessibility")
    fun initEditText(editText: EditText?) {
        // Shows the initial counter, 0/100, before any text change has happened.
        view.setTextCount(getTextCountLabel(), isLengthValid())

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter uses the trimmed length while the cap below checks the untrimmed
                // text, so leading and trailing spaces count toward 100 but not toward the label.
                textLength = s?.trim()?.length ?: 0
                view.setTextCount(getTextCountLabel(), isLengthValid())
                selectionStart = editText.selectionStart
                selectionEnd = editText.selectionEnd

                if (editText.text.toString().length > MAX_LENGTH) {
                    // Removes the characters past the limit just before the cursor, which are the
                    // last ones typed or pasted.
                    val excess = editText.text.toString().length - MAX_LENGTH
                    // For 103 characters with the cursor at 50, the excess is 3 and characters 47
                    // to 50 are removed; if the cursor sits before the excess count, the last
                    // characters of the whole text are cut instead.
                    val end = if (selectionEnd >= excess) selectionEnd else s!!.length
                    // Deleting from s and calling setText each fire this watcher again; by then
                    // the text is at most 100 long, so those nested calls only refresh the
                    // counter.
                    s!!.delete(end - excess, end)
                    editText.setText(s)
                    // The cursor goes to the end of the capped text, whatever position it had
                    // before.
                    editText.setSelection(MAX_LENGTH)
                    CenterToast.showToast("您最多输入100个字")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        editText?.setOnTouchListener { v, event -> interceptTouch(v, event) }


    }

    /**
     * Stops the parent from intercepting for the whole gesture and hands control back on UP or
     * CANCEL; returning false lets the EditText still handle the touch itself.
     */
    private fun interceptTouch(view: android.view.View, event: MotionEvent):Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true);
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false);
            MotionEvent.ACTION_CANCEL -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    override fun saveAutorText(autoinfo: AutoReplyInfoEntity,isShow:Boolean?) {
        // Null content is treated as empty, and emoji in the trimmed text stop the save with a
        // toast before any request is made.
        var substring =  autoinfo.autoReplyContent?:""
        if(StringUtil.containsEmoji(substring.trim().toString())){
            CenterToast.showToast("不支持输入表情符号")
            return
        }
        // Sends the trimmed content and the reply status for the logged-in user's uid.
        addDisposable(MineIndexApi.Factory.getInstance().saveAutotext(IUserInfoHolder.userInfo.uid, (autoinfo.autoReplyContent ?: "").trim().toString(), autoinfo.autoReplyStatus)
                                  .compose(RxSchedulers.applyFlowableIo())
                                  .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                                      override fun onReqSuccess(result: Result<String>?) {
                                          super.onReqSuccess(result)
                                          view?.let {
                                              // Only an explicit true shows the toast, preferring
                                              // the server's msg over the default text, and calls
                                              // displayautosave; false or null saves silently. The
                                              // state view is dismissed in both cases.
                                              if(isShow==true){
                                                  CenterToast.showToast(if (result?.msg.isNullOrEmpty()) "保存成功" else result?.msg)
                                                  it.displayautosave()
                                              }
                                              it.dismissStateView()
                                          }
                                      }


                                  }))
    }
    /**
     * True for any trimmed length from 0 to 100, so only text longer than the cap, e.g. 101, is
     * invalid.
     */
    fun isLengthValid() = (textLength in 1..MAX_LENGTH) || textLength == 0
    /**
     * Counter text such as 37/100.
     */
    fun getTextCountLabel() = "${textLength}/${MAX_LENGTH}"

    override fun queryAutoReplyInfo(uid: Int) {
        addDisposable(MineIndexApi.Factory.getInstance().queryAutoReply(uid)
                                  .compose(RxSchedulers.applyFlowableIo())
                                  .subscribeWith(object : CommonRetrofitSubscriber<AutoReplyInfoEntity>() {
                                      // The loading view appears as the request starts and is
                                      // cleared by dismissStateView on success.
                                      override fun onStart() {
                                          super.onStart()
                                          view?.showLoadingView()
                                      }

                                      override fun onSuccess(entity: AutoReplyInfoEntity?) {
                                          super.onSuccess(entity)
                                          view?.let {
                                              // A null body is the no-settings case and goes to
                                              // displayfirstnull instead of displayautoInfo.
                                              if (entity == null) {
                                                  it.displayfirstnull()
                                              } else
                                                  it.displayautoInfo(entity)

                                              it.dismissStateView()
                                          }
                                      }

                                      override fun onFailure(e: RetrofitException?) {
                                          super.onFailure(e)
                                          view?.let {
                                              // Retry runs the same query for the same uid, which
                                              // shows the loading view again.
                                              it.showErrorView { retryQuery(this@AutoresPresenter, uid) }
                                          }
                                      }

                                      // Inside the anonymous subscriber, this refers to the
                                      // subscriber, so the presenter is passed in as
                                      // this@AutoresPresenter.
                                      private fun retryQuery(autoreplyPresenter: AutoresPresenter, uid: Int) {
                                          autoreplyPresenter.queryAutoReplyInfo(uid)
                                      }
                                  }))
    }

}
