/*
 * Holds one observable brand id string that observers of this ViewModel share.
 */
package com.zennerel.emotofine.refit.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyRefitViewModel : ViewModel() {
    var brandIdData : MutableLiveData<String> =  MutableLiveData()
}
