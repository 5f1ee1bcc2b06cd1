/*
 * Animates an ImageView's matrix back to a target matrix while fading the view out. createAnim
 * reads the translation and scale entries from the view's current imageMatrix and from the target,
 * then installs a time listener that interpolates between them each frame, using wall-clock time
 * since MTimeAnimator.mStartTime. RollbackImageAnim runs that animator as a BaseViewAnimator: the
 * caller assigns timeAnimator, prepare copies the duration and adds it to the animator set, and
 * start stamps mStartTime just before starting. Once the elapsed time reaches the duration, the
 * listener detaches itself and cancels the animator.
 */
package com.ralrarix.motorfans.modules.carbarn.display.ui

import android.animation.TimeAnimator
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.zenderen.android.log.L
import com.daimajia.androidanimations.library.BaseViewAnimator

class RollbackImageAnim : BaseViewAnimator() {
    var timeAnimator: MTimeAnimator? = null

    companion object {

        fun createAnim(imageView: ImageView,
                       targetMatrix: Matrix,
                       px: Float,
                       py: Float,
                       duration: Long): MTimeAnimator {

            val timeAnimator = MTimeAnimator()
            val startMatrix = imageView.imageMatrix
            // A copy of the target that is reset and reused as scratch space every frame, so frame
            // updates never modify targetMatrix itself.
            val tempMatrix = Matrix().also { it.set(targetMatrix) }
            val startValues = FloatArray(9)
            startMatrix.getValues(startValues)

            // Only translation and scale entries are interpolated; any rotation or skew is taken
            // unchanged from the target matrix.
            val startTx = startValues[Matrix.MTRANS_X]
            val startTy = startValues[Matrix.MTRANS_Y]
            val startSx = startValues[Matrix.MSCALE_X]
            val startSy = startValues[Matrix.MSCALE_Y]

            Log.e("xxx", "A: tx:$startTx,ty:$startTy,sx:$startSx,sy:$startSy")

            val endValues = FloatArray(9)
            targetMatrix.getValues(endValues)

            val endTx = endValues[Matrix.MTRANS_X]
            val endTy = endValues[Matrix.MTRANS_Y]
            val endSx = endValues[Matrix.MSCALE_X]
            val endSy = endValues[Matrix.MSCALE_Y]

            Log.e("xxx", "B: tx:$endTx,ty:$endTy,sx:$endSx,sy:$endSy")

            timeAnimator.setTimeListener { animation, totalTime, deltaTime ->
                applyAnimationFrame(timeAnimator, duration, startTx, endTx, startTy, endTy,
                        startSx, endSx, startSy, endSy, tempMatrix, targetMatrix, px, py, imageView,
                        animation, totalTime, deltaTime)
            }

            return timeAnimator
        }

        private fun applyAnimationFrame(mTimeAnimator: MTimeAnimator, duration: Long, startTx: Float, endTx: Float, startTy: Float, endTy: Float, startSx: Float,
                                endSx: Float, startSy: Float, endSy: Float, tempMatrix: Matrix, startMatrix: Matrix,
                                px: Float, py: Float, imageView: ImageView, timeAnimator: TimeAnimator,
                                totalTime: Long, deltaTime: Long) {

            // Progress comes from the clock minus mStartTime rather than from totalTime, so it
            // depends on start() stamping mStartTime.
            val currentTime = System.currentTimeMillis()
            val onAnimationUpdate = currentTime - mTimeAnimator.mStartTime
            Log.e("xxx","on update,mT:$onAnimationUpdate" + ",cpt:${mTimeAnimator.mStartTime}")
            if (mTimeAnimator.mStartTime > 0 && onAnimationUpdate < duration) {

                // dur is the remaining time, so dur / duration runs from 1 down to 0 over the
                // animation.
                val dur = duration - onAnimationUpdate
                // Translation offset from the target: with startTx 100, endTx 0, duration 300 and
                // 100 ms elapsed, the offset is 100 * 200 / 300 ≈ 66.7.
                val tempTx = (startTx - endTx) * dur / duration
                val tempTy = (startTy - endTy) * dur / duration
                tempMatrix.set(startMatrix)

                // Scale is interpolated linearly and then divided by the end scale to give a
                // factor relative to the target. For example, start 2, end 1 at the halfway point
                // gives a factor of 1.5 about (px, py).
                val tempSx = (startSx - endSx) * dur / duration + endSx
                val tempSy = (startSy - endSy) * dur / duration + endSy

                tempMatrix.postScale(tempSx / endSx, tempSy / endSy, px, py)
                tempMatrix.postTranslate(tempTx, tempTy)

                Log.e("xxx", "apply result: ${onAnimationUpdate} / ${duration} , ${deltaTime} ;tx:${tempTx},ty:${tempTy},sx:${tempSx},sy:${tempSy}")
                imageView.imageMatrix = tempMatrix
                // Alpha falls linearly from 1 to 0; 150 ms into 300 ms gives 0.5.
                imageView.alpha = 1f - (onAnimationUpdate.toFloat() / duration)
            } else {
                // The listener is removed before cancelling so no further frame reaches this
                // method.
                timeAnimator.setTimeListener(null)
                try {
                    timeAnimator.cancel()
                } catch (e: Exception) {
                    L.e(e)
                }

            }
        }

        fun debugMatrix(matrix: Matrix) {
            val values: FloatArray = FloatArray(9)
            matrix.getValues(values)

            Log.e("xxx", "debugMatrix: tx:${values[Matrix.MTRANS_X]},ty:${values[Matrix.MTRANS_Y]},sx:${values[Matrix.MSCALE_X]},sy:${values[Matrix.MSCALE_Y]}")

        }
    }

    /**
     * If timeAnimator is null, nothing is added to the set and the animation plays nothing.
     */
    override fun prepare(target: View) {
        timeAnimator?.duration = duration
        timeAnimator?.let {
            getAnimatorAgent().playTogether(it)
        }
    }

    override fun start() {
        // mStartTime is stamped immediately before super.start(), so the first frame sees an
        // elapsed time near zero.
        timeAnimator?.setCurrentPlayTime(System.currentTimeMillis())
        timeAnimator?.mStartTime = System.currentTimeMillis()
        super.start()
    }

    /**
     * A TimeAnimator with a mutable start timestamp that the frame listener reads; it defaults to
     * construction time, so the mStartTime > 0 check passes.
     */
    class MTimeAnimator(var mStartTime: Long = System.currentTimeMillis()) : TimeAnimator()
}
