/*
 * Configures and starts the SmAntiFraud SDK, then notifies the caller once the SDK reports a
 * server id. init builds an option object, passes it to SmAntiFraud.create, and then registers the
 * server id callback. getDeviceId only forwards to SmAntiFraud.getDeviceId and keeps no state of
 * its own.
 */
package com.fenrovio.libdataanalysis.sm

import android.content.Context

import com.zenderen.android.log.L
import com.ishumei.smantifraud.SmAntiFraud

object SMManager {
    const val TAG = "SMManager"

    fun init(context: Context, successCallback: () -> Unit) {
        // These keys are handed to setNotCollect on the options built below.
        val notColl = hashSetOf(
            "abtmac",
            "iccid",
            "imsi",
            "mac",
            "props_sn"
        )
        SmAntiFraud.SmOption().apply {
            setNotCollect(notColl)
            setOrganization("YOUR_SM_ORGANIZATION")
            setAppId("YOUR_SM_APP_ID")
            setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjEwNDI5MDkwMDEwWhcNNDEwNDI0MDkwMDEwWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCsz66fmXsLgaotMSeWSdYsRmow1+7ogcIg2LYHJqzCyIQGteAb+Rmc5wL9qwZc87UN2x4fVAdGzIxJtiZ2qubuRdH+CPBXy4nnteHP+aYIkqyUcPOIYqMKRQxYp9MF+G6KtwSMCQPGYINCidC38X518vECnDqlKSONKG8SJKifanMpmVk1BmZhlAIk/pLhhBPbh7HYfFaMDizvQt5X6EAE3YV1cHZAaFNd/usDHU8J4fZzEjdQsQRRrUV1giEQEoMzI98ONRaOtIUzwsFQC/D/XLKMclFeRrinvfArJIqOdFlX5r5sMHDqzSbwTv63tKy8l2cNlIw3L7OeP081FkzZAgMBAAGjUDBOMB0GA1UdDgQWBBTB4+EkMVvLZzyCsj33rlSTe6iKATAfBgNVHSMEGDAWgBTB4+EkMVvLZzyCsj33rlSTe6iKATAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBPr6r92rgmCL6DF8tT6UHmykaJWOD0GGvuq6lWxrzVDuXOvB2uq3sV0/AjvRTyIre1U+SViFGBNnC3EeyiKk96Ion5nQWGEzNjiOsbeLGaVAIsRfipv6hiSVd6mFOG+kb3n0AA8Do/eDXuJgYuDi6g6Q4sJRaMH7fvdEZ1+39srO6u9oG33+WM/mLz+OEjeWHFleCyDK0WT4RIANrnSTBekf09UnPISErnhwoZqyShLyZXazn5ckdlDRHimkN2dbB34w++Pxzg4+sDfvNiasZOFynSar7KHGWD9T4sgHHPSiY+V/tMzBEg/yL2Mk89nyKGg6ErDlPdHZLEXgSChMqK")
        }.also {
            // also runs after apply returns, so every setter has already been applied to the
            // option object that create receives.
            SmAntiFraud.create(context, it)
        }
        // successCallback runs only from onSuccess. onError only writes a log line, so a caller
        // waiting on successCallback gets no signal when setup fails.
        SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
            // The smid argument is not used here; callers read the id through getDeviceId instead.
            override fun onSuccess(smid: String?) {
                L.d(TAG, "init success!")
                successCallback.invoke()
            }

            override fun onError(code: Int) {
                L.d(TAG, "init error $code")
            }
        })
    }

    fun getDeviceId(): String? = SmAntiFraud.getDeviceId()
}
