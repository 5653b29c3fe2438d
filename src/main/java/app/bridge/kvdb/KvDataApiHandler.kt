/*
 * Stores and reads string key-value pairs for a JavaScript bridge, keeping each value as UTF-8
 * bytes in KeyCache under this handler's dbIndex. A save arrives through dispatchEvent, which
 * returns nothing. Reads arrive through handleCall, which returns a string. A single read takes a
 * bare key. A batch read takes a JSON array of keys and answers with a JSON object.
 */
package app.bridge.kvdb

import android.text.TextUtils
import app.ads.KeyCache
import app.welnenor.game.BridgeHost
import com.elvishew.xlog.XLog
import lifecycle.BridgeContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * dbIndex picks which KeyCache store every save and read uses.
 */
class KvDataApiHandler(context: BridgeContext, host: BridgeHost, @JvmField val dbIndex: Int) :
    JsBridge(context, host) {

    override fun getSupportedFunctions(): Array<out String> {
        return arrayOf("saveKVDataToDb", "getKVDataFromDb", "multGetKVDataFromDb")
    }

    /**
     * Only saveKVDataToDb acts here; other names do nothing.
     */
    override fun dispatchEvent(funcName: String, jFunc: Int, jsonStr: String) {
        try {
            if (TextUtils.equals(funcName, "saveKVDataToDb")) {
                try {
                    try {
                        // The payload must look like {"key":"k","value":"v"}; a missing field
                        // throws JSONException, which is logged, and nothing is stored.
                        val jsonObject = JSONObject(jsonStr)
                        val key = jsonObject.getString("key")
                        val value = jsonObject.getString("value")
                        KeyCache.INSTANCE.putKey(dbIndex, key, value.toByteArray(Charset.forName("utf-8")))
                    } catch (e: JSONException) {
                        XLog.tag("GameDbKVDataApiHandler").w("saveKVDataToDb error:${e.localizedMessage}")
                    }
                } catch (e: Exception) {
                    XLog.e(e.message, e)
                }
            }
        } catch (e: Exception) {
            XLog.tag("GameDbKVDataApiHandler").build().e(e.message, e)
        }
    }

    /**
     * Unknown function names fall through and return "".
     */
    override fun handleCall(funcName: String, jsonStr: String): String {
        if (TextUtils.equals(funcName, "getKVDataFromDb")) {
            try {
                val bytes = try {
                    KeyCache.INSTANCE.ensureLoaded(dbIndex)
                    // Unlike saveKVDataToDb, the argument here is the raw key string, not JSON,
                    // and the data must be loaded before keyMap is read.
                    KeyCache.keyMap[jsonStr]
                } catch (e: Exception) {
                    XLog.d("getKey error: ${e.localizedMessage}")
                    null
                } ?: return ""
                return String(bytes, Charset.forName("utf-8"))
            } catch (e: Exception) {
                XLog.e(e.message, e)
            }
        } else if (TextUtils.equals(funcName, "multGetKVDataFromDb")) {
            val jsonObject = JSONObject()
            try {
                // For ["a","b"], with a holding "1" and b mapped to null, the result is
                // {"a":"1","b":""}.
                val jsonArr = JSONArray(jsonStr)
                val keyList = (0 until jsonArr.length())
                    .map {
                        jsonArr.getString(it)
                    }.toTypedArray()
                val ret = KeyCache.INSTANCE.getKeys(dbIndex, *keyList)
                // A null or empty result leaves the object empty, so the reply is "{}".
                if (ret != null && ret.isNotEmpty()) {
                    for (i in ret.keys) {
                        val value = ret[i]
                        if (value == null) {
                            jsonObject.put(i, "")
                        } else {
                            jsonObject.put(i, String(value, Charset.forName("utf-8")))
                        }
                    }
                    XLog.tag("GameDbKVDataApiHandler").i("multGetKVDataFromDb finished.")
                }

            } catch (e: JSONException) {
                XLog.tag("GameDbKVDataApiHandler").w("multGetKey error:${e.localizedMessage}")
            }
            // A malformed array is caught above, so the reply is still "{}".
            return jsonObject.toString()
        }
        return ""
    }
}
