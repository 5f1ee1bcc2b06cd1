/*
 * Supplies one tab view per DealCityEntity to a sliding tab layout and recolours the tabs when a
 * page is selected. createTabView inflates the layout. onAddTabView fills in the city name and
 * count, then records that tab's text views and card in three lists. onPageSelect walks those
 * lists by position, so it relies on each tab being added once and in index order.
 */
package com.ralrarix.motorfans.cars.deal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.flyco.tablayout.ITabAdapter
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.databinding.TabDealCityBinding

class MotorDealAdapter(val cityList:List<DealCityEntity>):
    ITabAdapter {

    /**
     * A list index is assumed to equal the tab index. If a tab view lacks one of the ids, its list
     * becomes shorter and later indices shift.
     */
    var cityTextList: MutableList<TextView> = mutableListOf()
    var descTextList: MutableList<TextView> = mutableListOf()
    var cardViewList: MutableList<CardView> = mutableListOf()

    override fun createTabView(p0: MotorSlidingTabLayout, s: String?, p2: Context): View {
        // The layout is inflated without a parent and without being attached; the root is returned
        // for the caller to add.
        val binding= DataBindingUtil.inflate<TabDealCityBinding>(LayoutInflater.from(p2), R.layout.tab_deal_city, null, false)

        return binding.root
    }

    override fun onAddTabView(motorSlidingTabLayout: MotorSlidingTabLayout, view: View, s: String?, i: Int) {

        // i indexes cityList directly, so an index outside the list throws
        // IndexOutOfBoundsException.
        val curDealCity = cityList[i]

        view.findViewById<TextView>(R.id.vCityTV)?.let{
            // replace removes every occurrence of that character, not only a trailing one.
            it.text = curDealCity.cityName.replace("市","")
            cityTextList.add(it)
        }

        view.findViewById<TextView>(R.id.vDescTV)?.let{
            // Shows the count followed by a fixed suffix character; for example, num 12 gives "12"
            // plus that character.
            it.text = "${curDealCity.num}条"
            descTextList.add(it)
        }

        view.findViewById<CardView>(R.id.vCardView)?.let {
            cardViewList.add(it)
        }
    }

    /**
     * Only the card and texts at index page get the highlight colours, and every other index gets
     * the default colours. If page is out of range, no tab is highlighted.
     */
    fun onPageSelect(page:Int){
        cardViewList.forEachIndexed { index, cardView ->
            cardView.setCardBackgroundColor(cardView.context.resources.getColor(if(index==page)R.color.cff3c08 else R.color.cf8f9fb))
        }

        cityTextList.forEachIndexed { index, textView ->
            textView.setTextColor(textView.context.resources.getColor(if(index==page) R.color.white else R.color.c111e36_cdddddd))
        }

        descTextList.forEachIndexed { index, textView ->
            textView.setTextColor(textView.context.resources.getColor(if(index==page) R.color.white else R.color.c666D7F_cbbbbbb))
        }
    }

    override fun indicatorCoverTab(): Boolean {
        return false
    }

    override fun findTabTextView(p0: View): TextView? {
        return null
    }

}
