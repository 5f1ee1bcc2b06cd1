/*
 * Holds state for a car-style image screen as LiveData. Callers push style lists,
 * appearance-detail image groups, origin image lists and preview data through the submit methods.
 * Those methods assign values directly, so they must run on the main thread. Observers read the
 * read-only LiveData views. originMotorStyleList and containerDataReady are public MutableLiveData
 * that callers write directly.
 */
package com.ralrarix.motorfans.cars.bean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity

class StyleInfoModel : ViewModel() {

    private val _resultData = MutableLiveData<List<MotorStyleModelEntity>>()
    val resultData: LiveData<List<MotorStyleModelEntity>>
        get() = _resultData

    /**
     * Keyed image groups; each submit replaces the whole map rather than merging into it.
     */
    private val _appearanceDetailsPicCache = MutableLiveData<Map<String, List<BigImageVO2Impl>>>()
    val appearanceDetailsPicCache: LiveData<Map<String, List<BigImageVO2Impl>>>
        get() = _appearanceDetailsPicCache

    /**
     * This backing field is public and mutable, so callers can also write it without going through
     * submitAppearanceOriginImgList.
     */
    val _appearanceOriginImgList = MutableLiveData<ArrayList<ImageList>>()
    val appearanceOriginImgList: LiveData<ArrayList<ImageList>>
        get() = _appearanceOriginImgList

    val originMotorStyleList = MutableLiveData<List<SimpleMotorStyleModelListEntity>>()
    val containerDataReady = MutableLiveData<Boolean>()

    /**
     * Exposed only as a nullable snapshot rather than as observable data; it stays null until
     * submitPreviewExtraEntity is called.
     */
    private val _previewExtraEntity = MutableLiveData<MotorBarnImageExtraEntity>()
    /** The images and selection that the big-image preview opens with. */
    val previewExtraEntityValue: MotorBarnImageExtraEntity?
        get() = _previewExtraEntity.value


    fun submitResult(data: List<MotorStyleModelEntity>) {
        _resultData.value = data
    }

    fun submitAppearanceDetailsPic(map: Map<String, List<BigImageVO2Impl>>) {
        _appearanceDetailsPicCache.value = map
    }

    fun submitAppearanceOriginImgList(list: ArrayList<ImageList>) {
        _appearanceOriginImgList.value =  list
    }

    fun submitPreviewExtraEntity(entity: MotorBarnImageExtraEntity) {
        _previewExtraEntity.value = entity
    }



}
