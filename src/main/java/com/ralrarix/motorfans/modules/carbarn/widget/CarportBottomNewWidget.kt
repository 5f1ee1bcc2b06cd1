/*
 * Shows a bottom action bar for an agency, choosing among an ask-price group, a single phone row
 * and a rental group by the agency's type. When the widget is inflated from XML, onFinishInflate
 * looks up the child views and wires their clicks to clickListener. Until that lookup runs, the
 * view fields stay null and displayByAgencyType's safe calls change nothing but the bar's own
 * visibility. Several phone entries all forward to the same onPhoneClick callback.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency

class CarportBottomNewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Read at click time, so it can be set or replaced after inflation; while it is null, taps do
     * nothing.
     */
    var clickListener: OnCarportBottomNewClickListener? = null

    var vPhoneLL: LinearLayout? = null
    var vAskTV: TextView? = null

    var vAskLL: LinearLayout? = null
    var vSinglePhoneLL: LinearLayout? = null
    var vSinglePhoneTel: TextView? = null
    var vRentalLL: LinearLayout? = null
    var vRentalWeChatLL: LinearLayout? = null
    var vRentalPhoneTV: TextView? = null
    var vContractContainerLL: LinearLayout? = null
    var vContractAskPriceTV: LinearLayout? = null
    var vContractAskPriceTextView: TextView? = null

    /**
     * Inflating with attachToRoot set to true returns the parent it was given, so this reference
     * is the widget itself, not the layout's top child.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_bottom_carport_new, this, true)

    /**
     * Any id missing from the inflated layout leaves its field null, and the safe calls elsewhere
     * then skip that view.
     */
    fun initViews() {
        vPhoneLL = rootView.findViewById(R.id.llPhone)
        vAskTV = rootView.findViewById(R.id.tvGetPrice)

        vAskLL = rootView.findViewById(R.id.vAskLL)
        vSinglePhoneLL = rootView.findViewById(R.id.vSinglePhoneLL)
        vSinglePhoneTel = rootView.findViewById(R.id.vSinglePhoneTel)

        vRentalLL = rootView.findViewById(R.id.vRentalLL)
        vRentalWeChatLL = rootView.findViewById(R.id.vRentalWeChatLL)
        vRentalPhoneTV = rootView.findViewById(R.id.vRentalPhoneTV)

        vContractAskPriceTV = rootView.findViewById(R.id.vContractAskPriceTV)
        vContractAskPriceTextView = rootView.findViewById(R.id.vContractAskPriceTextView)
    }

    /**
     * Android calls this only when the widget itself comes from XML; a widget built in code gets
     * no lookups or listeners from here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        // The phone row, the single phone number and the contract ask-price block all report
        // onPhoneClick.
        vPhoneLL?.let { ll ->
            ll.setOnClickListener {
                clickListener?.onPhoneClick()
            }
        }
        vAskTV?.setOnClickListener {
            clickListener?.onAskClick()
        }
        vSinglePhoneTel?.setOnClickListener {
            clickListener?.onPhoneClick()
        }
        vRentalWeChatLL?.setOnClickListener {
            clickListener?.onRentalWeChatClick()
        }
        vRentalPhoneTV?.setOnClickListener {
            clickListener?.onRentalPhoneClick()
        }
        vContractAskPriceTV?.setOnClickListener {
            clickListener?.onPhoneClick()
        }
    }

    /**
     * Each matched case shows exactly one of vAskLL, vSinglePhoneLL and vRentalLL. For an unpaid
     * agency that is neither second-hand nor rental, no branch matches, so the three groups keep
     * the visibility an earlier call left.
     */
    fun displayByAgencyType(agency: Agency) {
        this.rootView.visibility = VISIBLE
        if (agency.isNotPayedAgency()) {
            when {
                agency.isSecondHandMember() -> {
                    vAskLL?.visibility = GONE
                    vSinglePhoneLL?.visibility = VISIBLE
                    vRentalLL?.visibility = GONE
                }
                agency.isRentalAgency() -> {
                    vAskLL?.visibility = GONE
                    vSinglePhoneLL?.visibility = GONE
                    vRentalLL?.visibility = VISIBLE
                    if (agency.isEmptyRentalClue()) {
                        // Because rootView is this widget, the whole bar is hidden. The next
                        // call of this method sets it visible again first.
                        this.rootView.visibility = GONE
                    }
                }
            }
        } else {
            vAskLL?.visibility = VISIBLE
            vSinglePhoneLL?.visibility = GONE
            vRentalLL?.visibility = GONE

            // Without phone support, the phone row is hidden and the ask-price block gets a grey
            // background, white text and no click handling.
            if (agency.isSupportPhoneFunction()) {
                vPhoneLL?.visibility = VISIBLE
                vContractAskPriceTV?.setBackgroundResource(R.drawable.bg_carport_fav)
            } else { //灰色背景
                vPhoneLL?.visibility = GONE
                vContractAskPriceTV?.setBackgroundResource(R.drawable.shape_cccccc_radius_6)
                vContractAskPriceTextView?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff))
                vContractAskPriceTV?.isClickable = false
            }

            if (!agency.sellerName.isNullOrEmpty()) {
                agency.intServiceUserNum()
            }
        }
    }
}
