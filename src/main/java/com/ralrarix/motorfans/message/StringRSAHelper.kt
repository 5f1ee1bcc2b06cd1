package com.ralrarix.motorfans.message

import android.util.Base64
import com.zenderen.android.util.GsonUtil
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * Opens the push payload, which the push server encrypts with RSA: Base64 of the cipher blocks.
 * The private key (PKCS#8, Base64) is a setting, the system property "push.rsa.key"; no key is
 * held here, so without the setting decoding throws and the push click is only tracked.
 */
object StringRSAHelper {
    const val KEY_SETTING = "push.rsa.key"

    @JvmStatic
    fun RSADecodeToUTF8String(data: String): String {
        val key = System.getProperty(KEY_SETTING)
        require(!key.isNullOrEmpty()) { "no push key set" }
        val privateKey = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP))) as RSAPrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val blockSize = (privateKey.modulus.bitLength() + 7) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            val length = minOf(blockSize, bytes.size - offset)
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}

/** The JSON text read as an object of cls (null for blank text). */
fun <T> String?.toObject(cls: Class<T>): T? = GsonUtil.fromJson(this, cls)
