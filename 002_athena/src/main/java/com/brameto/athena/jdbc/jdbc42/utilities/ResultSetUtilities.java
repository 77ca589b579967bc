/*
 * Supplies getters that read one column from an IndexedJDBCDataSource through an older JDBC
 * accessor (getDate, getTimestamp or getString) and turn the value into a java.time type,
 * returning null when the accessor returns null. getGetters registers them in a caller-supplied
 * map keyed by the requested class, so a lookup by target class selects the conversion. The
 * getters are stateless shared instances, and the only other shared value is the fixed UTC zone.
 */
package com.brameto.athena.jdbc.jdbc42.utilities;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.exceptions.ConversionFailed;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.interfaces.IndexedJDBCDataSource;
import com.brameto.athena.jdbc.jdbc41.utilities.ResultSetUtilities.Getter;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;

/**
 * Collection of utility functions for JDBC 4.2 implementations
 */
public class ResultSetUtilities
{
    /**
     * Used by the ZonedDateTime getter so that its results carry the zone id UTC instead of the
     * system default zone.
     */
    private static final ZoneId s_utcZoneId = ZoneId.of("UTC");

    // Getters ------------------------------
    
    static private Getter<LocalDate> s_localDateGetter = new Getter<LocalDate>()
    {
        public LocalDate get(IndexedJDBCDataSource dataSource, int columnIndex, Class<LocalDate> ignored)
            throws SQLException
        {
            // The class argument only chose this getter in the map; the assert, active only with
            // assertions enabled, checks that the lookup matched.
            assert ignored == LocalDate.class;
            java.sql.Date date = dataSource.getDate(columnIndex);
            return date == null ? null : NonTrivialJDBCConversions.sqlDateToLocalDate(date);
        }
    };
    
    static private Getter<LocalDateTime> s_localDateTimeGetter = new Getter<LocalDateTime>()
    {
        public LocalDateTime get(IndexedJDBCDataSource dataSource, int columnIndex, Class<LocalDateTime> ignored)
            throws SQLException
        {
            assert ignored == LocalDateTime.class;
            Timestamp timestamp = dataSource.getTimestamp(columnIndex);
            return timestamp == null ? null : NonTrivialJDBCConversions.timestampToLocalDateTime(timestamp);
        }
    };
    
    static private Getter<LocalTime> s_localTimeGetter = new Getter<LocalTime>()
    {
        public LocalTime get(IndexedJDBCDataSource dataSource, int columnIndex, Class<LocalTime> ignored)
            throws SQLException
        {
            assert ignored == LocalTime.class;
            // The time is read as text and parsed, not fetched with getTime.
            String timeString = dataSource.getString(columnIndex);
            try
            {
                return timeString == null ? null : NonTrivialJDBCConversions.stringToLocalTime(timeString, 9, null);
            }
            catch (ConversionFailed cf)
            {
                // A parse failure becomes the conversion exception for the target type, reported
                // through the source's warning listener.
                throw ExceptionConverter.getInstance().createConversionException(cf, "java.time.LocalTime",
                        dataSource.getWarningListener());
            }
        }
    };
    
    static private Getter<OffsetDateTime> s_offsetDateTimeGetter = new Getter<OffsetDateTime>()
    {
        public OffsetDateTime get(IndexedJDBCDataSource dataSource, int columnIndex, Class<OffsetDateTime> ignored)
            throws SQLException
        {
            assert ignored == OffsetDateTime.class;
            // Example: a stored local time of 10:00 read in a default zone of UTC+2 yields 08:00Z,
            // the same instant with offset zero.
            Timestamp timestamp = dataSource.getTimestamp(columnIndex);
            // The timestamp is interpreted in the default time zone and the result is given with a UTC offset.
            return timestamp == null ? null
                    : NonTrivialJDBCConversions.timestampToLocalDateTime(timestamp).atZone(ZoneId.systemDefault())
                            .toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC);
        }
    };
    
    static private Getter<ZonedDateTime> s_zonedDateTimeGetter = new Getter<ZonedDateTime>()
    {
        public ZonedDateTime get(IndexedJDBCDataSource dataSource, int columnIndex, Class<ZonedDateTime> ignored)
            throws SQLException
        {
            assert ignored == ZonedDateTime.class;
            // Same default-zone reading as the OffsetDateTime getter, but the result holds the
            // zone id UTC rather than an offset, so 10:00 in a UTC+2 default zone becomes
            // 08:00[UTC].
            Timestamp timestamp = dataSource.getTimestamp(columnIndex);
            return timestamp == null ? null
                    : NonTrivialJDBCConversions.timestampToLocalDateTime(timestamp).atZone(ZoneId.systemDefault())
                            .withZoneSameInstant(s_utcZoneId);
        }
    };
    
    static private Getter<Instant> s_instantGetter = new Getter<Instant>()
    {
        public Instant get(IndexedJDBCDataSource dataSource, int columnIndex, Class<Instant> ignored)
            throws SQLException
        {
            assert ignored == Instant.class;
            // Timestamp.toInstant works from the timestamp's epoch value and keeps its
            // nanoseconds, with no LocalDateTime step in between.
            Timestamp t = dataSource.getTimestamp(columnIndex);
            return t == null ? null : t.toInstant();
        }
    };
    
    /**
     * Install getters for JDBC 4.2 types in the given map.
     */
    public static void getGetters(Map<Class<?>, Getter<?>> map)
    {
        // Map.put replaces any getter already registered for the same class, so entries added here
        // override earlier ones for these six keys.
        map.put(LocalDate.class, s_localDateGetter);
        map.put(LocalDateTime.class, s_localDateTimeGetter);
        map.put(LocalTime.class, s_localTimeGetter);
        map.put(OffsetDateTime.class, s_offsetDateTimeGetter);
        map.put(ZonedDateTime.class, s_zonedDateTimeGetter);
        map.put(Instant.class, s_instantGetter);
    }
}
