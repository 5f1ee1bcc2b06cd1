/*
 * Holds one parts group: its id, name, changeable count text and product list, all optional.
 */
package com.zennerel.emotofine.refit.parts.widget

import androidx.annotation.Keep
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

@Keep
data class PartsAllData(val id: String? = "", val name: String? = "", var num: String? = "", val modelList: List<PartsRightBean>? = null)
