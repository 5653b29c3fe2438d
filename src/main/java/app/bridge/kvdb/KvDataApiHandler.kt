package app.bridge.kvdb

import android.text.TextUtils
import app.ads.KeyCache
import app.welnenor.game.BridgeHost
import context.BridgeContext
import logging.ExceptionLogger
import logging.LogFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class KvDataApiHandler(context: BridgeContext, host: BridgeHost, @JvmField val dbIndex: Int) :
    JsBridge(context, host) {

    override fun getSupportedFunctions(): Array<out String> {
        return arrayOf("saveKVDataToDb", "getKVDataFromDb", "multGetKVDataFromDb")
    }

    override fun dispatchEvent(funcName: String, jFunc: Int, jsonStr: String) {
        try {
            if (TextUtils.equals(funcName, "saveKVDataToDb")) {
                try {
                    try {
                        val jsonObject = JSONObject(jsonStr)
                        // If "key" or "value" is missing, nothing is saved and the error is only
                        // logged.
                        val key = jsonObject.getString("key")
                        val value = jsonObject.getString("value")
                        // Values are stored as UTF-8 bytes, and both getters decode them as UTF-8,
                        // so strings round-trip unchanged.
                        KeyCache.putKey(dbIndex, key, value.toByteArray(Charset.forName("utf-8")))
                    } catch (e: JSONException) {
                        LogFactory.tagged("GameDbKVDataApiHandler").warn("saveKVDataToDb error:${e.localizedMessage}")
                    }
                } catch (e: Exception) {
                    LogFactory.logException(e)
                }
            }
        } catch (e: Exception) {
            LogFactory.tagged("GameDbKVDataApiHandler").let { ExceptionLogger(it) }.log(e)
        }
    }

    override fun handleCall(funcName: String, jsonStr: String): String {
        if (TextUtils.equals(funcName, "getKVDataFromDb")) {
            try {
                val bytes = try {
                    KeyCache.ensureLoaded(dbIndex)
                    // Unlike saveKVDataToDb, the argument here is the raw key string, not JSON,
                    // and the data must be loaded before dataMap is read.
                    KeyCache.dataMap[jsonStr]
                } catch (e: Exception) {
                    LogFactory.debug("getKey error: ${e.localizedMessage}")
                    null
                } ?: return ""
                return String(bytes, Charset.forName("utf-8"))
            } catch (e: Exception) {
                LogFactory.logException(e)
            }
        } else if (TextUtils.equals(funcName, "multGetKVDataFromDb")) {
            val jsonObject = JSONObject()
            try {
                val jsonArr = JSONArray(jsonStr)
                val keyList = (0 until jsonArr.length())
                    .map {
                        jsonArr.getString(it)
                    }.toTypedArray()
                val ret = KeyCache.getKeys(dbIndex, *keyList)
                if (ret != null && ret.isNotEmpty()) {
                    for (i in ret.keys) {
                        val value = ret[i]
                        if (value == null) {
                            // A key with a null value is still reported, as "".
                            jsonObject.put(i, "")
                        } else {
                            jsonObject.put(i, String(value, Charset.forName("utf-8")))
                        }
                    }
                    LogFactory.tagged("GameDbKVDataApiHandler").info("multGetKVDataFromDb finished.")
                }

            } catch (e: JSONException) {
                LogFactory.tagged("GameDbKVDataApiHandler").warn("multGetKey error:${e.localizedMessage}")
            }
            // If the array is malformed, this returns "{}", or only the keys added before the
            // error.
            return jsonObject.toString()
        }
        return ""
    }
}
