@file:JvmName("TestedStateChecker")

package com.solnevik.health.utils.constants

import com.solnevik.health.utils.isInRange

const val PHYSICAL_CONDITION_MAX = 1

const val PHYSICAL_CONDITION_MIN = 5

const val UN_NUTRITION_STATE = 0

const val PHYSICAL_STATE_MAX = 10

const val PHYSIQUE_STATE_MIN = 18

/**
 * Constitution ids are 10..18 (nine constitutions).
 */
@JvmName("isConstitutionTested")
fun isPhysiqueTested(mainBodyConId: Int): Boolean {
    return isInRange(mainBodyConId, PHYSICAL_STATE_MAX, PHYSIQUE_STATE_MIN)
}

/**
 * Body state ids are 1..5; the constant named MAX holds the smaller bound.
 */
@JvmName("isBodyStateTested")
fun isBodyTested(mainBodyStateTypeId: Int): Boolean {
    return isInRange(mainBodyStateTypeId, PHYSICAL_CONDITION_MAX, PHYSICAL_CONDITION_MIN)
}
