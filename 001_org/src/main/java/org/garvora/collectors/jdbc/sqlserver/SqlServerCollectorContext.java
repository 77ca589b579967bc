/*
 * Supplies SQL Server behaviour for JDBC collection: access resolution, column expression naming
 * and quasi-reserved-name detection come from shared defaults, while column lookup, literal
 * identifier cleanup, naming of unaliased expressions and case-insensitive SQL are specific to
 * this class.
 */
package org.garvora.collectors.jdbc.sqlserver;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public final class SqlServerCollectorContext extends AbstractJdbcCollectorContext {
    public SqlServerCollectorContext(Resource databaseType) {
        super(databaseType);
    }

    @Override
    public AccessResolver getAccessResolver() {
        return AccessResolver.DEFAULT;
    }

    @Override
    public Function<String, String> getColumnExpressionNameConverter() {
        return DEFAULT_COLUMN_EXPRESSION_NAME_CONVERTER;
    }

    @Override
    public ColumnFinder getColumnFinder() {
        // Columns are read from the catalog's own information_schema and sorted by
        // ordinal_position, so they keep declaration order. The catalog is joined into the FROM
        // clause as text because JDBC cannot bind an identifier, while the three filters are bound
        // parameters.
        return (md, cat, sch, table) -> {
            var sql = "select table_catalog as TABLE_CAT, table_schema as TABLE_SCHEM, table_name as TABLE_NAME, column_name as COLUMN_NAME"
                    + " from " + cat + ".information_schema.columns"
                    + " where table_catalog=? and table_schema=? and table_name=? order by ordinal_position";

            // Try-with-resources closes the statement and result set once fromResultSet has read
            // the rows; the connection taken from the metadata stays open.
            try (PreparedStatement st = md.getConnection().prepareStatement(sql)) {
                st.setString(1, cat);
                st.setString(2, sch);
                st.setString(3, table);
                try (ResultSet rs = st.executeQuery()) {
                    return ColumnFinder.ColumnInfo.fromResultSet(rs);
                }
            }
        };
    }

    @Override
    public LiteralIdentifierConverter getLiteralIdentifierConverter() {
        // Strips every double quote, so "\"Orders\"" becomes Orders; null is returned unchanged.
        return identifier -> null == identifier
                ? null
                : identifier.replaceAll("\"", "")
                ;
    }

    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // Every unaliased expression gets an empty name, whatever the expression or index.
        return (e, i) -> "";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return true;
    }
}
