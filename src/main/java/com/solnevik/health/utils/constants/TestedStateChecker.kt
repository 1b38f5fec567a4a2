package com.solnevik.health.utils.constants

import com.solnevik.health.utils.isInRange

const val PHYSICAL_CONDITION_MAX = 1

const val PHYSICAL_CONDITION_MIN = 5

const val UN_NUTRITION_STATE = 0

const val PHYSICAL_STATE_MAX = 10

const val PHYSIQUE_STATE_MIN = 18

/**
 * Checks against 1 and 5; the constant named MAX holds the smaller bound.
 */
fun isPhysiqueTested(mainBodyConId: Int): Boolean {
    return isInRange(mainBodyConId, PHYSICAL_CONDITION_MAX, PHYSICAL_CONDITION_MIN)
}

/**
 * Checks against 10 and 18 through the same isInRange helper.
 */
fun isBodyTested(mainBodyStateTypeId: Int): Boolean {
    return isInRange(mainBodyStateTypeId, PHYSICAL_STATE_MAX, PHYSIQUE_STATE_MIN)
}
