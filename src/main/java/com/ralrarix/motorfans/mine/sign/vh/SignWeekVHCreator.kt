/*
 * Creates the holder for the weekly sign-in card, which shows the sign-in streak, the make-up card
 * count, energy with its money value, missed days and a nested grid of day cells. setData
 * refreshes every section from the week value object. onPropertyChanged refreshes only one section
 * when a numbered property changes. The day grid uses a per-holder Pandora data set registered
 * with SignDayMainVHCreator in init, so day cells get today and clicks through an interact that
 * forwards to the week-level interact. The nested adapter and Flexbox layout are built once with
 * the holder, and later binds only replace the data set's contents.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.decimalPointAccuracyAddZeroDown
import com.ralrarix.motorfans.databinding.AppVhSignWeekBinding
import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SignWeekVHCreator(private val interact: SignWeekItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SignWeekVO2, AppVhSignWeekBinding> {
        val binding = DataBindingUtil.inflate<AppVhSignWeekBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_sign_week, parent, false)
        val vh = object : DataBindingViewHolder<SignWeekVO2, AppVhSignWeekBinding>(binding), IReactiveViewHolder<SignWeekVO2> {

            var mData: SignWeekVO2? = null

            // Each week holder owns its own day data set, so two week cards never share day items.
            private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            override fun setData(vo: SignWeekVO2?) {
                super.setData(vo)
                mData = vo

                (context as? Activity)?.also {
                    // Pads the top by the status bar height only when the context is an Activity;
                    // with any other context the padding is left unchanged.
                    binding.topView.setPadding(0, MImmersionBar.getStatusBarHeight(it), 0, 0)
                }

                mData?.also {
                    // Hides the mall section while young mode is on.
                    setVisible(binding.llSelfMallParent, !GlobalSetting.instance.hitYoungMode())

                    updateTotalDays(it)
                    updateSupNum(it)
                    updateEnergy(it)
                    updateMissDay(it)
                    updateDayList(it)

                    updateDayList(it)
                }

                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SignWeekVO2>? = mData

            private fun updateTotalDays(vo: SignWeekVO2) {
                // Builds the prefix, the count and the suffix; only the count is colored, e.g. a
                // totalDays of "5" colors the single character "5", and a null totalDays shows and
                // colors "0".
                val sb = SpannableStringBuilder("已经连续签到 ")
                val start = sb.length
                sb.append("${vo.totalDays ?: "0"}")
                val end = sb.length
                sb.append(" 天")
                sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                binding.tvTotalDay.text = sb
            }

            private fun updateSupNum(vo: SignWeekVO2) {
                binding.tvSupNum.text = "可使用补签卡：${vo.supNum ?: "0"}张"
            }

            private fun updateEnergy(vo: SignWeekVO2) {
                binding.tvEnergyCount.text = vo.energyCount ?: "0"

                val configs = IConfigsHolder.sConfigs
                val count = vo.energyCount

                // A ratio of zero or less in the config falls back to 1000, which also prevents
                // division by zero.
                val ratio = if (configs.conf.energyRatio > 0) configs.conf.energyRatio else 1000

                // For example, energyCount "2500" with a ratio of 1000 gives 2.5, which is passed
                // to the helper with 2; a null or non-numeric count gives 0.0.
                val per = (count?.toDoubleOrNull() ?: 0.0) / ratio
                binding.tvEnergyMoneyStr.text = "可抵${per.decimalPointAccuracyAddZeroDown(2)}元"
            }

            private fun updateMissDay(vo: SignWeekVO2) {
                try {
                    // A missDay of "3" takes the highlighted style and null takes the grey style;
                    // a non-numeric value makes toInt throw, and the catch below applies the same
                    // grey style.
                    if ((vo.missDay?.toInt() ?: 0) == 0) {
                        binding.tvMissDay.setBackgroundResource(R.drawable.shape_f7f7f7_radius_45)
                        binding.tvMissDay.setTextColor(context.resources.getColor(R.color.th19_d))
                    } else {
                        binding.tvMissDay.setBackgroundResource(R.drawable.shape_e7fef6_radius_45)
                        binding.tvMissDay.setTextColor(context.resources.getColor(R.color.c000000))
                    }
                } catch (e: Exception) {
                    L.e(e)
                    binding.tvMissDay.setBackgroundResource(R.drawable.shape_f7f7f7_radius_45)
                    binding.tvMissDay.setTextColor(context.resources.getColor(R.color.th19_d))
                }
                // The text shows the raw missDay, or 0 when null, whatever the parse result.
                binding.tvMissDay.text = "漏签${vo.missDay ?: "0"}天"
            }

            // Public, so it can be called from outside setData and the property callback.
            fun updateDayList(vo: SignWeekVO2) {
                // Wraps clear and set in one transaction, so the grid gets a single change for the
                // whole replacement rather than one per step.
                dataSet.startTransaction()
                dataSet.clearAllData()
                // Each day is wrapped in a new SignDayMainVO2.Impl on every call, so earlier
                // wrappers and their reactive links are discarded.
                dataSet.setData(vo.dayList.map {
                    SignDayMainVO2.Impl(it)
                })
                dataSet.endTransaction()
            }

            override fun onPropertyChanged(sender: Observable?, data: SignWeekVO2, propertyId: Int) {
                data.also {
                    // Ids 1 to 5 each redraw one section without touching the others; any other id
                    // stores the data and rebinds the whole value object.
                    when(propertyId){
                        1 -> updateSupNum(data)
                        2 -> updateDayList(data)
                        3 -> updateTotalDays(it)
                        4 -> updateMissDay(data)
                        5 -> updateEnergy(data)
                        else -> {
                            mData = data

                            binding.vo = it
                            binding.executePendingBindings()
                        }
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            init {
                // Maps day items to the day creator, with an interact built here that reads today
                // and forwards clicks from the week-level interact; with a null week interact,
                // today is null and clicks do nothing.
                dataSet.registerDVRelation(SignDayMainVO2.Impl::class.java, SignDayMainVHCreator(object : SignDayMainItemInteract {
                    override fun getToday(): SignDayVO2Impl? {
                        return interact?.today
                    }

                    override fun onItemClick(position: Int, data: SignDayMainVO2) {
                        interact?.onWeekDayClick(data.signDay)
                    }
                }))
                val adapter = RvAdapter2(dataSet)
                // Links the data set to the adapter, so transactions on dataSet reach the recycler
                // view as change notifications.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.recyclerDay.adapter = adapter

                // Flexbox with SPACE_BETWEEN spreads the day cells evenly across each row.
                binding.recyclerDay.layoutManager = FlexboxLayoutManager(context).apply {
                    justifyContent = JustifyContent.SPACE_BETWEEN
                }

            }
        }

        // Sets the holder on the binding at creation so layout expressions can use it before the
        // first bind.
        binding.vh = vh as DataBindingViewHolder<SignWeekVO2, ViewDataBinding>

        binding.itemInteract =  interact as SignWeekItemInteract?

        return vh

    }
}
