/*
 * Converts a Date to epoch milliseconds and back for Room columns. For example, new Date(0) is
 * stored as 0L, and 0L reads back as that same instant.
 */
package app.game.db;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter between Date and epoch milliseconds; null stays null.
 */
public final class DateConverter {
    public final int kind;

    public DateConverter(int kind) {
        this.kind = kind;
    }

    @TypeConverter
    public Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
