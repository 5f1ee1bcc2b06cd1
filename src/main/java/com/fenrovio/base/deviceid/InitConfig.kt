/*
 * Holds the settings that init passes unchanged to MSAAdapter.start.
 */
package com.fenrovio.base.deviceid

data class InitConfig(
    val host: String,
    val path: String,
    val version: String,
    val assetsCertPath: String,
    val useLocal: Boolean
)
