/*
 * Shows a temporary tip view inside a root container when the task data asks for guidance, and
 * removes it again after five seconds. The subclass supplies the data, the container, the tip text
 * and the button action. display inflates the tip, takes out any earlier tip remembered in a tag
 * on the container, adds the new one and starts the removal timer. highLayer raises the remembered
 * tip above its siblings, and cancel disposes the pending timer.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenderen.android.http.TaskData
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/*
 * 任务相关
 */
abstract class TaskNotification<T : TaskData> : Notification() {
    /**
     * Holds the pending delayed removal, so cancel can dispose it before it fires.
     */
    var timerDisposable: Disposable? = null

    override fun cancel() {
        super.cancel()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    abstract val data: T?

    abstract val mRootView: ViewGroup

    abstract fun createNotify(data: T): CharSequence

    abstract fun onGoClicked(data: T)

    override fun display() {
        super.display()

        val data: T? = data
        if (data?.needGuide == true) {

            val total: Int = data.total?.toIntOrNull()?.toInt()
                ?: 0
            val finishedCount =  data.finishedCount?.toIntOrNull()?.toInt()
                ?: 0

            // 1. 先显示提示
            val finishView: View =
                LayoutInflater.from(mRootView.context).inflate(R.layout.view_read_sucess, mRootView, false)
            // Marks the view as a tip of this layout, so a later display can recognise it before
            // removing it.
            finishView.setTag(R.layout.view_read_sucess)
            val tvTip: TextView = finishView.findViewById(R.id.tv_tip)
            val tvBtn: TextView = finishView.findViewById(R.id.tv_go)
            tvTip.text = createNotify(data)

            tvBtn.visibility = View.GONE
            // Tapping anywhere on the tip removes it before the timer does.
            finishView.setOnClickListener { mRootView.removeView(finishView) }
            tvBtn.setOnClickListener {
                onGoClicked(data)
                mRootView.removeView(finishView)
                EnergyExchangeActivity.newInstance(mRootView.context)
            }
            // -- 移除之前加入的控件
            val previousView: View? = mRootView.getTag(com.zennerel.emotofine.R.id.read_finish_view) as? View
            // Only one tip is kept at a time. The container's keyed tag points to the last tip
            // added, and that view is removed only if its own tag still marks it as a tip.
            if (previousView?.getTag() == R.layout.view_read_sucess) {
                mRootView.removeView(previousView)
            }
            // Remembered here so the next display and highLayer can find this tip.
            mRootView.setTag(com.zennerel.emotofine.R.id.read_finish_view, finishView)
            mRootView.addView(finishView)

            startShowTimerInternal(finishView)
        }
    }

    fun startShowTimerInternal(view: View) {
        // The delay runs off the main thread, and removal is observed back on the main thread
        // because views may only be changed there. Each call overwrites the previous disposable.
        timerDisposable = Observable
            .just(view)
            .delay(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mRootView.removeView(it) }
    }

    override fun highLayer() {
        super.highLayer()
        // Does nothing if no tip has been remembered yet.
        val previous : View? = mRootView.getTag(com.zennerel.emotofine.R.id.read_finish_view) as? View
        previous?.bringToFront()
    }
}
