/*
 * Wraps a JSONObject's string form in an OkHttp request body, with JSON as the default media type.
 */
package com.solnevik.health.utils

import com.selmerix.http.util.CONTENT_TYPE_JSON
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

fun JSONObject.toRequestBody(mediaType: String = CONTENT_TYPE_JSON): RequestBody {
    return RequestBody.create(MediaType.parse(mediaType), this.toString())
}
