@file:JvmName("HttpConstants")

package com.selmerix.http.util

/** The media type of the JSON request bodies. */
const val CONTENT_TYPE_JSON = "application/json; charset=utf-8"
