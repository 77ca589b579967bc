/*
 * Supplies the Snowflake-specific rules that the shared JDBC collector code asks for: upper-case
 * identifier normalisation, a set of date and time part names treated as quasi-reserved, removal
 * of a trailing colon path from column expressions, and a column finder that queries
 * INFORMATION_SCHEMA. The access resolver is built with the same identifier converter that
 * unaliased-name generation uses, so both normalise names alike.
 */
package org.garvora.collectors.jdbc.snowflake;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.InfoSchemaQueryAccessResolver;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SnowflakeCollectorContext extends AbstractJdbcCollectorContext {

    private static final Logger log = LoggerFactory.getLogger(SnowflakeCollectorContext.class);

    /**
     * Matching is exact and case-sensitive, so only upper-case spellings such as YEAR or TZH are
     * detected, and a lower-case year is not.
     */
    private static final Set<String> QUASI_RESERVED_NAMES = Set.of("YEAR",
            "Y", "YY", "YYY", "YYYY", "YR", "YEARS", "YRS", "MONTH", "MM", "MON", "MONS", "MONTHS", "DAY", "D", "DD", "DAYS",
            "DAYOFMONTH", "DAYOFWEEK", "WEEKDAY", "DOW", "DW", "DAYOFWEEKISO", "WEEKDAY_ISO", "DOW_ISO", "DW_ISO", "WEEK", "W",
            "WK", "WEEKOFYEAR", "WOY", "WY", "WEEKISO", "WEEK_ISO", "WEEKOFYEARISO", "WEEKOFYEAR_ISO", "QUARTER", "Q", "QTR",
            "QTRS", "QUARTERS", "YEAROFWEEK", "YEAROFWEEKISO", "HOUR", "H", "HH", "HR", "HOURS", "HRS", "MINUTE", "M", "MI",
            "MIN", "MINUTES", "MINS", "SECOND", "S", "SEC", "SECONDS", "SECS", "MILLISECOND", "MS", "MSEC", "MILLISECONDS",
            "MICROSECOND", "US", "USEC", "MICROSECONDS", "NANOSECOND", "NS", "NSEC", "NANOSEC", "NSECOND", "NANOSECONDS",
            "NANOSECS", "NSECONDS", "EPOCH_SECOND", "EPOCH", "EPOCH_SECONDS", "EPOCH_MILLISECOND", "EPOCH_MILLISECONDS",
            "EPOCH_MICROSECOND", "EPOCH_MICROSECONDS", "EPOCH_NANOSECOND", "EPOCH_NANOSECONDS", "TIMEZONE_HOUR", "TZH",
            "TIMEZONE_MINUTE", "TZM");

    private final AccessResolver accessResolver;

    public SnowflakeCollectorContext(Resource databaseTypeResource) {
        super(databaseTypeResource);
        this.accessResolver = new InfoSchemaQueryAccessResolver(getLiteralIdentifierConverter());
    }

    @Override
    public AccessResolver getAccessResolver() {
        return accessResolver;
    }

    @Override
    public Function<String, String> getColumnExpressionNameConverter() {
        // The greedy .+ cuts at the last colon, so v:a:b becomes v:a, and a name with no colon is
        // returned unchanged.
        return s->s.replaceAll("(.+):.*", "$1");
    }

    @Override
    public ColumnFinder getColumnFinder() {
        //columns are read from the catalog's INFORMATION_SCHEMA instead of the driver metadata
        return (metaData,catalog,schema, table)->{
            List<ColumnFinder.ColumnInfo> ret;
            // The aliases TABLE_CAT and TABLE_SCHEM match the column labels of JDBC
            // DatabaseMetaData.getColumns. The catalog is spliced into the FROM clause because a
            // bind parameter cannot name a database, and it is also bound below as a filter value.
            // ORDINAL_POSITION keeps the columns in table order.
            String sql = "select" +
                    " TABLE_CATALOG as TABLE_CAT" +
                    ", TABLE_SCHEMA as TABLE_SCHEM" +
                    ", TABLE_NAME" +
                    ", COLUMN_NAME" +
                    " from "+catalog+".INFORMATION_SCHEMA.COLUMNS where" +
                    " TABLE_CATALOG=?" +
                    " and TABLE_SCHEMA=?" +
                    " and TABLE_NAME=?" +
                    " ORDER BY ORDINAL_POSITION";
            // Try-with-resources closes the statement and the result set even if reading fails;
            // SQL errors are not caught here and propagate out of the lambda.
            try (PreparedStatement statement = metaData.getConnection().prepareStatement(sql)) {
                // The names are bound exactly as given, with no case conversion at this point.
                statement.setString(1, catalog);
                statement.setString(2, schema);
                statement.setString(3, table);
                try (ResultSet rs = statement.executeQuery()) {
                    ret = ColumnFinder.ColumnInfo.fromResultSet(rs);
                }
            }
            return ret;
        };
    }

    @Override
    public LiteralIdentifierConverter getLiteralIdentifierConverter() {
        //unquoted identifiers are converted to uppercase,
        //fully quoted identifiers keep their case and have the quotes removed
        return i -> {
            String ret = i;
            // Upper-cases unquoted names: my_col becomes MY_COL, "My Col" becomes My Col, and null
            // stays null.
            if (i != null && (!i.startsWith("\"") || !i.endsWith("\""))) {
                ret = i.toUpperCase();
            }
            else if (i != null) {
                ret = i.replaceAll("\"", "");
            }
            return ret;
        };
    }

    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return QUASI_RESERVED_NAMES::contains;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // The position is ignored; the expression is normalised like an identifier and then has
        // all whitespace removed, so a + b becomes A+B.
        return (s,columnNumber)->getLiteralIdentifierConverter().convertLiteralIdentifier(s).replaceAll("\\s", "");
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }
}
