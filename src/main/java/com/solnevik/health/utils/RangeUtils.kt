package com.solnevik.health.utils

/** True when value lies between from and to, both included. */
fun isInRange(value: Int, from: Int, to: Int): Boolean = value in from..to
