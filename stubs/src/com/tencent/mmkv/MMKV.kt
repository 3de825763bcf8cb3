/*
 * Stand-in for Tencent's MMKV (com.tencent:mmkv), whose native library can't load on a desktop JVM:
 * the same key-value store kept in the running application's SharedPreferences (one file per MMKV id).
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val name: String) {
    private val prefs: SharedPreferences get() = context!!.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: Double): Boolean =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun decodeDouble(key: String, defaultValue: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0)) else defaultValue
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun contains(key: String): Boolean = prefs.contains(key)

    fun getAll(): Map<String, *> = prefs.all

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).commit()
    }

    fun removeValuesForKeys(keys: Array<out String>) {
        prefs.edit().apply { keys.forEach { remove(it) } }.commit()
    }

    /** MMKV drops its memory cache here; SharedPreferences keeps no cache apart from its file. */
    fun clearMemoryCache() {}

    companion object {
        const val MULTI_PROCESS_MODE = 2
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int): MMKV? = context?.let { MMKV("mmkv_$mmapID") }
    }
}
