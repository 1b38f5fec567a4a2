package com.solnevik.health.models;

/**
 * One weekday of weekly_data.json: id 1 (Monday) .. 7 (Sunday), its short title and official name.
 * Equal by id, as the repeat chooser keeps the chosen days in a set.
 */
public class WeeklyBean {
    private int id;
    private String title;
    private String official;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOfficial() {
        return official;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof WeeklyBean && ((WeeklyBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
