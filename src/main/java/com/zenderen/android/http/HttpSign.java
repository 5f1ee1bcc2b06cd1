/*
 * Produces request signatures. A class-level secret is decrypted once with an AES key kept in the
 * platform keystore, and generateSign sorts a JSON form's keys, concatenates key and value pairs
 * between two copies of the secret, and returns the upper-case MD5. Instances come from a lazy
 * Singleton.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.EncryptHelper;
import com.zenderen.android.util.Md5;
import com.zenderen.android.util.Singleton;
import com.zenderen.secret.Secret;

import java.util.TreeMap;

import javax.crypto.SecretKey;

public class HttpSign {

    private static final String TAG = "HttpSign";

    private static final Singleton<HttpSign> signSingleton = new Singleton<HttpSign>() {
        @Override
        public HttpSign create() {
            return new HttpSign();
        }
    };


    public static String secret;
    public static SecretKey savedKey;

    static {

        // The key is looked up under a name hashed from the package name. On first run it is
        // derived from Secret and saved, so later launches reuse the stored key. Any exception is
        // only logged, and secret can then stay null.
        try {
            String savedKeyName = EncryptHelper.hashKeyName(ApplicationContext.getApplicationContext().getPackageName());
            savedKey = EncryptHelper.loadKeyFromKeystore(savedKeyName,null,null);
            if (savedKey == null) {
                savedKey = EncryptHelper.AesHelper.getKey(Secret.getSecretKey());
                EncryptHelper.saveKeyInKeystore(null,null,savedKeyName,savedKey);
            }

            if(TextUtils.isEmpty(secret)){
                secret = getSecret(savedKey);
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    private static String getSecret(SecretKey key){
        try {
            return EncryptHelper.AesHelper.decrypt(Secret.getHttpSignSecret(),key);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
            return null;
        }
    }

    private HttpSign() {
    }

    public static HttpSign getInstance() {
        return signSingleton.get();
    }

    public String generateSign(@NonNull String formJson) {

        // An empty form gives an empty signature without parsing.
        if (!TextUtils.isEmpty(formJson)) {
           // Read into a TreeMap so keys are visited in sorted order; numbers keep their JSON text.
           TreeMap<String, String> params = new GsonBuilder()
                   .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create().fromJson(formJson,
                   TreeMap.class);
           return generateSign(params);
        } else {
            return "";
        }
    }

    @NonNull
    private String generateSign(@NonNull TreeMap<String , String> params){
        StringBuilder sb = new StringBuilder();
        sb.append(secret);
        // 跳过值为空或长度超过50的参数
        for (String key : params.navigableKeySet()) {
            // Gson may put numbers or nested objects into this map despite its String type, so
            // values are read as Object and converted with String.valueOf to avoid a
            // ClassCastException.
            Object raw = ((TreeMap<String, ?>) params).get(key);
            String value = raw == null ? null : String.valueOf(raw);
            // For {"b":"x","a":12} this appends "a12" then "bx". Null values and values longer
            // than 50 characters are left out of the signature.
            if (value != null && value.length() <= 50) {
                sb.append(key);
                sb.append(value);
            }
        }
        sb.append(secret);

        // Upper-cased so the result has one fixed hex letter case.
        String sign = Md5.calculateMD5(sb.toString()).toUpperCase();
        L.d(TAG,"sign-->"+sign);
        return sign;
    }


}
