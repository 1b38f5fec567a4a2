/*
 * Splits URL strings by hand. getUrlParams reads the query after the first "?" into a map, and
 * getUrlHostAndPath drops that query through substringBeforeRegulation.
 */
@file:JvmName("ConfigUtils")

package com.solnevik.health.utils

import android.text.TextUtils

/**
 * 从url中解析出参数列表
 */
fun getUrlParams(url: String): Map<String, String> {
    val map: MutableMap<String, String> = mutableMapOf()
    if (TextUtils.isEmpty(url) || url.indexOf("?") == -1) return map
    return try {
        val part = url.substring(url.indexOf("?") + 1)
        if (TextUtils.isEmpty(part)) return map
        val split = part.split("&")
        split.forEach {
            val item = it.split("=")
            // Pairs without exactly one "=" are dropped, so "a=1&b&c=x=y" yields only a→1. A
            // repeated key keeps its last value.
            if (item.size == 2) map[item[0]] = item[1]
        }
        map
    } catch (e: Exception) {
        map
    }
}

/** 获取URL host和path mm/mm.html   **/
fun getUrlHostAndPath(url: String): String {
    var host = url
    host = substringBeforeRegulation(host, "?")
    return host
}

/**
 * 按照某个regulation分离字符串，返回前半部分
 *
 * @param url
 * @param regulation
 * @return 分离后的字符串
 */
fun substringBeforeRegulation(url: String, regulation: String): String {
    var url = url
    if (url.contains(regulation)) {
        val posit = url.indexOf(regulation)
        url = url.substring(0, posit)
    }
    return url
}
