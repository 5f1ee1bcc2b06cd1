package com.ralrarix.motorfans.modules.carbarn.display.compare.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrarix.motorfans.modules.global.api.CarColor

/**
 * Selection shared by a compare page and its image sub-pages: the selected colour id (motor
 * compare) and the selected style id (colour compare). Sub-pages observe them to reload.
 */
class ColorCompareSharedViewModel : ViewModel() {

    private val _selectedColorId = MutableLiveData<String>()
    val selectedColorId: LiveData<String> get() = _selectedColorId

    private val _selectedCarId = MutableLiveData<String>()
    val selectedCarId: LiveData<String> get() = _selectedCarId

    /** Selects the colour; a null colour clears the selection to "". */
    fun updateColorId(color: CarColor?) {
        _selectedColorId.value = color?.colorId?.toString() ?: ""
    }

    fun updateCarId(carId: String) {
        _selectedCarId.value = carId
    }
}
