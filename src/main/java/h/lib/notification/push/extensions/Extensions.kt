/*
 * Serialises any value, null included, to JSON with a new default Gson.
 */
package h.lib.notification.push.extensions

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
