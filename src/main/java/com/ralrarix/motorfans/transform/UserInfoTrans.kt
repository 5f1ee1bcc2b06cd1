/*
 * Maps an account entity to the customer-service library's user info, using an empty string for a
 * null account code and joining certifications with "、".
 */
package com.ralrarix.motorfans.transform

import com.fenrovio.libcustomerservice.CusServiceUserInfo
import com.ralrarix.motorfans.modules.account.UserInfoEntity

object UserInfoTrans {
    @JvmStatic
    fun transToCus(entity : UserInfoEntity) : CusServiceUserInfo{
        return CusServiceUserInfo(
                entity.accountCode ?: "",entity.username,entity.avatar,entity.mobile,entity.getCertifyListString("、")
        )
    }
}
