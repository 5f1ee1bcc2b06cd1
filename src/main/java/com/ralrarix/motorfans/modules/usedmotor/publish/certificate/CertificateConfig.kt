/*
 * Holds a comma-separated attribute string that Gson fills in, answers whether two image kinds
 * apply, and carries two public edit flags that start false.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CertificateConfig(

        @SerializedName("transactionExtraAttr")
        private val transactionExtraAttr: String? = null
) :Serializable{


    private fun getConfigList():List<String>?{
        return transactionExtraAttr?.split(",")
    }


    /**
     * A null string gives true; otherwise a token must match exactly, so
     * "realCarImages,copyDrivingLicenseImages" gives true here and in hasFuBen, while
     * "copyDrivingLicenseImages" alone gives false here.
     */
    fun hasChePaiZhao():Boolean{

        var bool=true

        if(
         transactionExtraAttr!=null){

            bool=getConfigList()?.contains("realCarImages")?:false
        }

        return bool
    }

    fun hasFuBen():Boolean{

        var bool=true

        if(
         transactionExtraAttr!=null){

            bool=getConfigList()?.contains("copyDrivingLicenseImages")?:false
        }

        return bool
    }


    /**
     * 内部变量使用，单独控制是否开启可编辑
     */
    var canEditChePaiZhao=false
    var canEditFuBen=false
}
