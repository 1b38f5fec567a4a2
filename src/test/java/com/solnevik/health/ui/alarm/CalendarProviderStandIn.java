/*
 * Serves content URIs from an in-memory SQLite database. The first path segment of each URI names
 * the table: calendars, events or reminders. query, insert, update and delete pass their arguments
 * straight to the matching SQLiteDatabase call. Apart from the ids and the event times, the
 * columns are left untyped, so any value the app writes is kept as given.
 */
package com.solnevik.health.ui.alarm;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** An in-memory calendar provider (calendars, events, reminders) for the reminder tests. */
public class CalendarProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, which is gone when this provider instance is
        // dropped.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName, visible,"
                + " calendar_access_level, ownerAccount, sync_events, calendar_timezone)");
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, calendar_id, title, description, dtstart INTEGER, dtend INTEGER,"
                + " eventTimezone, hasAlarm, rrule, duration)");
        db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, event_id, minutes, method)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Query parameters are dropped before the new row id is appended, so inserting the third
        // event returns the events URI followed by /3.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
