package com.solnevik.health.utils.constants

const val REPEAT_CYCLE_CUSTOM = 0b1

const val REPEAT_CYCLE_DAILY = 0b10

const val REPEAT_CYCLE_WEEKLY = 0b11

/**
 * Description：系统日历 标题
 */
const val KEY_CURSE_TITLE = "title"
/**
 * These must equal the Android calendar provider column names exactly, or they name no column.
 */
const val KEY_CURSE_DESC = "description"
const val KEY_CALENDAR_ID = "calendar_id"
/**
 * Description：系统日历开始时间
 */
const val KEY_CURSE_DS_START_TIME = "dtstart"

/**
 * Description：系统日历 事件id
 */
const val KEY_CURSE_EVENT_ID = "event_id"
