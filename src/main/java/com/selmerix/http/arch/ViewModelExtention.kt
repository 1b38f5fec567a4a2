package com.selmerix.http.arch

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

/** The activity's view model of the class (made on first use, kept while the activity lives). */
fun <T : ViewModel> getViewModel(activity: FragmentActivity, clazz: Class<T>): T =
    ViewModelProviders.of(activity).get(clazz)

@JvmName("getActivityViewModel")
fun <T : ViewModel> FragmentActivity.getViewModel(clazz: Class<T>): T = getViewModel(this, clazz)

fun <T : ViewModel> Fragment.getViewModel(clazz: Class<T>): T = ViewModelProviders.of(this).get(clazz)
