/*
 * i and e log under the fixed tag and d under the caller's tag, all behind the one shared switch.
 */
package com.valnoto.dsbc.log

import android.util.Log

/**
 * 调试日志: writes to android.util.Log only while debugOpen is set (MyApplication leaves it off).
 */
class LogUtil {
    companion object {
        private const val TAG = "dsbc"

        var debugOpen = false

        fun i(msg: String?) {
            // toString turns a null message into the text "null".
            if (debugOpen) Log.i(TAG, msg.toString())
        }

        fun d(tag: String?, msg: String?) {
            if (debugOpen) Log.d(tag, msg.toString())
        }

        fun e(msg: String?) {
            if (debugOpen) Log.e(TAG, msg.toString())
        }
    }
}
