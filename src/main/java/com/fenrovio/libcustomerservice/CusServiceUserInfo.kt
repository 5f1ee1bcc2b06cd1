/*
 * Holds the user details that setUserInfo turns into the chat SDK's user record.
 */
package com.fenrovio.libcustomerservice

data class CusServiceUserInfo(
    val uid: String,
    val userName: String,
    val avatar: String?,
    val phoneNum: String?,
    val verifyInfo: String
)
