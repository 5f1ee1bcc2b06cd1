/*
 * Drives a three-level province, city and county picker: it resolves codes for a preset address,
 * fetches each level's list and fills a RecyclerView grouped by pinyin initial, with a letter
 * sidebar kept in step. initData starts the preset lookup, then registers the header and item view
 * types and binds the data set to the adapter. Each item tap moves down one level through
 * notifyAddress, and a county tap hands the item to the view. The three selected-code fields are
 * the shared state: getAddressCode and onSelectItem write them, and notifyAddress reads them when
 * building each list.
 */
package com.ralrarix.motorfans.modules.mine.address

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.dto.SelectAddressEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentAddressSelectBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * addressConfig is an optional preset; when it is null, every name sent by getAddressCode is the
 * empty string.
 */
class AddressSelectPresenter(view: IAddressSelectView, var binding: FragmentAddressSelectBinding, var addressConfig: AddressConfig?) :
    BasePresenter<IAddressSelectView>(view), IAddressSelectPresenter {

    /**
     * Holds both the letter header rows and the address rows in display order, so an adapter
     * position indexes straight into it.
     */
    @JvmField
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Codes of the current choice at each level; an empty string means nothing is chosen at that
     * level yet.
     */
    var selectShippingProvince: String = ""
    var selectShippingCity: String = ""
    var selectShippingCounty: String = ""

    fun getAddressCode() {
        // Sends the preset names in city, county, province order and gets back the matching codes,
        // which decide which list level is loaded first.
        addDisposable(
            ChooseAddressApiManager.getApi().getAddressConfig(
                addressConfig?.cityName ?: "",
                addressConfig?.countyName ?: "", addressConfig?.provinceName ?: ""
            ).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AddressConfig>() {
                override fun onSuccess(config: AddressConfig?) {
                    super.onSuccess(config)
                    // A missing code is stored as an empty string, never null.
                    selectShippingProvince = config?.provinceCode ?: ""
                    selectShippingCity = config?.cityCode ?: ""
                    selectShippingCounty = config?.countyCode ?: ""

                    if (!config?.provinceName.isNullOrBlank()) {
                        if (!config?.cityName.isNullOrBlank()) {
                            binding.provinceName.text = config?.provinceName
                            binding.provinceName.textColor(R.color.c000000)
                            binding.cityName.text = config?.cityName
                            binding.cityName.textColor(R.color.c000000)
                            // The county label shows the "请选择" prompt when only the county name is
                            // blank.
                            binding.countyName.text =
                                if (!config?.countyName.isNullOrBlank()) config?.countyName else "请选择"
                            binding.countyName.textColor(R.color.cff5924)
                        } else {
                            binding.provinceName.text = config?.provinceName
                            binding.provinceName.textColor(R.color.c000000)
                            binding.cityName.text = "请选择"
                            binding.cityName.textColor(R.color.cff5924)
                        }
                        // With a known province name the request is tagged level "3", or level
                        // "2" when the city name is blank. Only a missing province name falls back to the
                        // province list ("1").
                        notifyAddress(
                            selectShippingProvince, selectShippingCity,
                            if (config?.cityName.isNullOrBlank()) "2" else "3"
                        )
                    } else {
                        notifyAddress(
                            selectShippingProvince,
                            selectShippingCity, "1"
                        )
                    }

                }

                override fun needInterceptFailureMsg(i: Int): Boolean {
                    return true
                }

                // Falls back to the province list. The selected fields keep whatever they held
                // before, which is empty on the first call.
                override fun onFailure(e: RetrofitException) {
                    notifyAddress(
                        selectShippingProvince,
                        selectShippingCity, "1"
                    )
                }
            }))
    }

    /**
     * getAddressCode runs first, but its result arrives asynchronously and only fills dataSet
     * after the view types below are registered.
     */
    fun initData() {
        getAddressCode()
        dataSet.registerDVRelation(
            AddressPinyinVO2.Impl::class.java,
            AddressPinyinVHCreator(object : AddressPinyinItemInteract {})
        )
        dataSet.registerDVRelation(
            AddressContentVO2.Impl::class.java,
            AddressContentVHCreator(object : AddressContentItemInteract {
                override fun onSelectItem(vo: AddressContentVO2) {
                    when (vo.cityType) {
                        "1" -> {
                            // Tapping the province already chosen returns early, so the city list
                            // is not refetched and the city choice survives.
                            if (selectShippingProvince == vo.addressEntity.provinceCode) return
                            binding.provinceName.text = vo.addressEntity.name
                            binding.provinceName.textColor(R.color.c000000)
                            binding.cityName.text = "请选择"
                            binding.cityName.textColor(R.color.cff5924)
                            binding.countyName.gone()
                            selectShippingProvince = vo.addressEntity.provinceCode ?: ""
                            // Clearing the city code makes the next request fetch the city list of
                            // the new province.
                            selectShippingCity = ""
                            notifyAddress(selectShippingProvince, selectShippingCity, "2")
                        }
                        "2" -> {
                            // Tapping the chosen city again is ignored in the same way.
                            if (selectShippingCity == vo.addressEntity.cityCode) return
                            binding.cityName.text = vo.addressEntity.name
                            binding.cityName.textColor(R.color.c000000)
                            binding.provinceName.textColor(R.color.c000000)
                            binding.countyName.textColor(R.color.cff5924)
                            binding.countyName.text = "请选择"
                            binding.countyName.visible()
                            selectShippingCity = vo.addressEntity.cityCode ?: ""
                            notifyAddress(selectShippingProvince, selectShippingCity, "3")
                        }
                        "3" -> {
                            // County taps have no repeat check; the item's adCode becomes the
                            // county code and the tapped item is passed to the view.
                            binding.countyName.text = vo.addressEntity.name
                            selectShippingCounty = vo.addressEntity.adCode ?: ""
                            view.dismissDialog(vo)
                        }
                    }
                }

            })
        )
        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        binding.recycler.layoutManager =
            LinearLayoutManager(binding.recycler.context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter

    }

    /**
     * cityCodes is the level tag "1", "2" or "3". It is not sent to the server; it only picks
     * which selected code each row receives, and it is kept for the retry.
     */
    fun notifyAddress(
        provinceCode: String,
        cityCode: String,
        @CityType cityCodes: String
    ) {
        addDisposable(ChooseAddressApiManager.getApi().getAddressListNew(
            cityCode, provinceCode
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                CommonRetrofitSubscriber<SelectAddressEntity>() {
                override fun needInterceptFailureMsg(i: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException) {
                    // The retry action repeats the request with exactly the same arguments.
                    view.showErrorView(e.msg) {
                        notifyAddress(provinceCode, cityCode, cityCodes)
                    }
                }

                override fun onSuccess(entity: SelectAddressEntity?) {
                    super.onSuccess(entity)
                    val choosePinyin: ArrayList<CharSequence> = arrayListOf()
                    // The old rows are cleared before the transaction, so an empty or null list
                    // leaves the recycler empty and the sidebar with no letters.
                    dataSet.clearAllData()
                    dataSet.startTransaction()


                    entity?.list.takeIf {
                        !it.isNullOrEmpty()
                    }?.let {
                        var pinyin = ""
                        it.forEach { address ->
                            // 重庆市 is listed under the letter C
                            if (address.name == "重庆市") address.pinyin = "C"
                            // A header is added whenever the first letter changes from the
                            // previous row. For example, pinyin Anhui, Aomen, Beijing gives header
                            // A, two rows, header B, one row.
                            if (address.pinyin?.substring(0, 1) != pinyin) {
                                pinyin = address.pinyin?.substring(0, 1) ?: ""
                                dataSet.add(
                                    AddressPinyinVO2.Impl(
                                        address.pinyin?.substring(0, 1) ?: ""
                                    )
                                )
                                // choosePinyin collects the header letters in list order and
                                // becomes the sidebar's letter set.
                                choosePinyin.add(address.pinyin?.substring(0, 1) ?: "")
                            }
                            // Each row gets the selected code of the current level. For example,
                            // during a level "2" list every row receives selectShippingCity, and
                            // an unknown tag gives an empty string.
                            dataSet.add(
                                AddressContentVO2.Impl(
                                    address,
                                    when (cityCodes) {
                                        "1" -> selectShippingProvince
                                        "2" -> selectShippingCity
                                        "3" -> selectShippingCounty
                                        else -> ""
                                    }, cityCodes
                                )
                            )
                        }
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                    binding.sidebar.setA_ZLocalSort(choosePinyin.toTypedArray())
                    // Marks the sidebar's first letter after every reload.
                    binding.sidebar.setChoosed(0)
                }
            }))
    }


    /**
     * Maps list position i to a sidebar letter: a header gives its own letter, and an address row
     * gives the first letter of its pinyin.
     */
    fun seekBarChange(i: Int) {
        (dataSet.dataSet.getDataByIndex(i) as? AddressPinyinVO2.Impl)?.let {
            binding.sidebar.setChoosed(it.pinYin)
        } ?: (dataSet.dataSet.getDataByIndex(i) as? AddressContentVO2.Impl)?.let {
            binding.sidebar.setChoosed(it.addressEntity.pinyin?.substring(0, 1))
        }
    }

    /**
     * Finds the header row for letter s and scrolls to it. Because the loop never stops early, a
     * letter with more than one header scrolls to the last one, and a letter with no header does
     * nothing.
     */
    fun seekBarChanged(s: String) {
        var index = -1
        var position = 0
        dataSet.dataSet.forEach {
            if ((it as? AddressPinyinVO2.Impl)?.pinYin == s) {
                index = position
            }
            position++
        }
        if (index != -1) {
            binding.recycler.scrollToPosition(index)
        }
    }

    /**
     * The label for the given level gets cff5924 and the other two get c000000; any other type
     * string changes nothing.
     */
    fun selectTitleColor(type: String) {
        when (type) {
            "1" -> {
                binding.provinceName.textColor(R.color.cff5924)
                binding.cityName.textColor(R.color.c000000)
                binding.countyName.textColor(R.color.c000000)
            }
            "2" -> {
                binding.provinceName.textColor(R.color.c000000)
                binding.cityName.textColor(R.color.cff5924)
                binding.countyName.textColor(R.color.c000000)
            }
            "3" -> {
                binding.provinceName.textColor(R.color.c000000)
                binding.cityName.textColor(R.color.c000000)
                binding.countyName.textColor(R.color.cff5924)
            }
        }
    }

}
