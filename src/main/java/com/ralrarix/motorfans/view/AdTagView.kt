/*
 * Shows an ad badge as text on a solid, rounded rectangle drawn through the daVinCi shape
 * expression. setData hides the view when the bean's badge is null or empty and otherwise shows
 * the badge text. setDefaultText does the same for a plain string. Both then paint the background
 * through setBg: setData uses the bean's colour with 4dp corners at left-top and right-bottom
 * only, and setDefaultText uses the default colour with 2dp corners everywhere.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatTextView
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.davinci.daVinCi

class AdTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

) : AppCompatTextView(context, attrs) {

    fun setBg(color: String?, @Px lt: Int, @Px rt: Int, @Px rb: Int, @Px lb: Int) {

        // A null or blank colour falls back to this method's built-in default, and any other
        // string goes to the shape unchanged.
        this.daVinCi(DaVinCiExpression.shape().rectAngle().solid(
            color.let { if (it.isNullOrBlank()) "#ff3c08" else it }
        ).corners(lt, rt, rb, lb))
    }

    /**
     * Works like setBg except for the fill colour used when color is null or blank.
     */
    fun setBgRec(color: String?, @Px lt: Int, @Px rt: Int, @Px rb: Int, @Px lb: Int) {

        this.daVinCi(DaVinCiExpression.shape().rectAngle().solid(
            color.let { if (it.isNullOrBlank()) "#00D289" else it }
        ).corners(lt, rt, rb, lb))
    }

    /**
     * Same body as setBgRec, with the same fallback colour.
     */
    fun setRecBg(color: String?, @Px lt: Int, @Px rt: Int, @Px rb: Int, @Px lb: Int) {

        this.daVinCi(DaVinCiExpression.shape().rectAngle().solid(
            color.let { if (it.isNullOrBlank()) "#00D289" else it }
        ).corners(lt, rt, rb, lb))
    }

    fun setDefaultText(tx: String) {
        this.text = tx
        if (tx.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
        setBg(null, 2.dp, 2.dp, 2.dp, 2.dp)
    }
    
    fun setData(adInfoBean: AdInfoBean) {
        when {
            adInfoBean.badge.isNullOrEmpty() -> {
                visibility = View.GONE
            }
            else -> {
                visibility = View.VISIBLE
                text = adInfoBean.badge
            }
        }
        // Runs whether or not the badge is shown, so the fill follows badgeColor, or the default
        // when that is null or blank.
        setBg(adInfoBean.badgeColor, 4.dp, 0.dp, 4.dp, 0.dp)

    }
}
