/*
 * Immutable calendar event made through its nested Builder: the builder takes every value in its
 * constructor, lets only the begin time change afterwards, and build() copies all seven values
 * into a new event whose fields are final.
 */
package com.solnevik.health.models;

public final class CalendarEvent {

    private final String title, description;
    private final long   beginTime;
    private final long   endTime;
    private final int remindMinutes;
    private final int repeat;
    private final String repeatCustom;

    /**
     * Private, so Builder.build is the only way to create an event.
     */
    private CalendarEvent(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.beginTime = builder.beginTime;
        this.endTime = builder.endTime;
        this.remindMinutes = builder.remindMinutes;
        this.repeat = builder.repeat;
        this.repeatCustom = builder.repeatCustom;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getRemindMinutes() {
        return this.remindMinutes;
    }

    public int getRepeat() {
        return this.repeat;
    }

    public String getRepeatCustom() {
        return this.repeatCustom;
    }

    public static class Builder {
        private final String title;
        private final String description;
        private final long endTime;
        private final int remindMinutes;
        private final int repeat;
        private final String repeatCustom;
        /**
         * The only non-final builder field, because setBeginTime may replace it after
         * construction.
         */
        private long beginTime;

        public Builder(String title, String description, long beginTime, long endTime, int remindMinutes, int repeat, String repeatCustom) {
            this.title = title;
            this.description = description;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.remindMinutes = remindMinutes;
            this.repeat = repeat;
            this.repeatCustom = repeatCustom;
        }

        /**
         * No check ties this to endTime; with end 3000, moving begin from 1000 to 5000 leaves
         * begin after end.
         */
        public Builder setBeginTime(long beginTime) {
            this.beginTime = beginTime;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values, so one builder can yield
         * several events with different begin times.
         */
        public CalendarEvent build() {
            return new CalendarEvent(this);
        }
    }
}
