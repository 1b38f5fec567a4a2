package com.solnevik.health.utils.constants

// The repeat codes of QuestionUtils.weekdaysPair: 1 every day, 2 Monday to Friday, 3 the days named.
const val REPEAT_CYCLE_CUSTOM = 3

const val REPEAT_CYCLE_DAILY = 1

const val REPEAT_CYCLE_WEEKLY = 2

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
