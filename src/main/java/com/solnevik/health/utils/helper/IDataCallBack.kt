/*
 * Callback taking one T value; since it is declared in T, an IDataCallBack<Any> can serve where an
 * IDataCallBack<String> is expected.
 */
package com.solnevik.health.utils.helper

interface IDataCallBack<in T> {
    fun onSuccess(t: T)
}
