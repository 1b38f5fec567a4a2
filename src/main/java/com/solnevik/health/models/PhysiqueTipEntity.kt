package com.solnevik.health.models

/** One tip on the constitution test's start page: an icon and its label. */
data class PhysiqueTipEntity(val imgRes: Int, val itemName: String)
