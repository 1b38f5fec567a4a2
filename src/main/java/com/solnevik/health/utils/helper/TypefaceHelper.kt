/*
 * Loads typefaces from app assets by path and keeps them in a shared cache, so each path is read
 * from assets once.
 */
package com.solnevik.health.utils.helper

import android.content.Context
import android.graphics.Typeface
import android.support.v4.util.SimpleArrayMap
import com.selmerix.log.Logger

private const val TAG = "TypefaceHelperKt"
private val TYPEFACE_CACHE = SimpleArrayMap<String, Typeface>()

/**
 * 根据资源路径找寻相应的字体
 */
fun getTypefaceByPath(context: Context, typePath: String): Typeface? {
    var tf: Typeface? = null

    // The lock covers both the check and the insert, so two threads cannot create the same
    // typeface twice.
    synchronized(TYPEFACE_CACHE) {
        if (!TYPEFACE_CACHE.containsKey(typePath)) {
            try {
                tf = Typeface.createFromAsset(context.assets, typePath)
                TYPEFACE_CACHE.put(typePath, tf)
            } catch (e: Exception) {
                Logger.tag(TAG).log("Could not get typeface '$typePath' because " + e.message)
                // A failed path is not cached, so the next call tries the asset again.
                return null
            }

        }

        return TYPEFACE_CACHE.get(typePath)
    }
}
