/*
 * Holds top-level compile-time Int constants; as const val, each value is inlined into its callers
 * when they are compiled, so changing one means rebuilding those callers.
 */
package com.solnevik.health.utils.constants

const val HOME_PHOTO_HEIGHT = 7

const val HOME_PHOTO_WIDTH = 1000

/**
 *Description:开启预期推送。
 */
const val ALARM_PUSH_ON = 0b1010011

/**
 *Description:关闭预期推送。
 */
const val ALARM_PUSH_OFF = 0b10100101

const val HOME_UNREAD = 1

const val HOME_EVERY_DAY_HOUR = 1

const val WEEKLY_EVERY_DAY = 0b10


const val MINI_REFRESH_TIME = 0

/**
 * Description  健身录入菜谱跳转TAB
 */

const val SUGGEST_TAB = 1

const val DIET_TAB = 24
