/*
 * Holds seven nullable strings for a one-key login result, marked @Keep so code shrinking leaves
 * the class and its members unchanged.
 */
package com.ralrarix.motorfans.modules.global.onekeyauth

import androidx.annotation.Keep

/**
 * 注释：一键登录认证实体类
 */
@Keep
data class OneKeyAuthEntity(
  var operator: String?,
  var securityPhone: String?,
  var privacyUrl: String?,
  var privacyName: String?,
  var slogan: String?,
  var opToken: String?,
  var token: String?
) {

  /**
   * Replaces the data class's default toString, quoting each value; a null field prints as 'null'.
   */
  override fun toString(): String {
    return "OneKeyAuthEntity(operator='$operator', securityPhone='$securityPhone', privacyUrl='$privacyUrl', " +
      "privacyName='$privacyName', slogan='$slogan', opToken='$opToken', token='$token')"
  }
}
