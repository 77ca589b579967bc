/*
 * Gives the Netezza flavour of the shared JDBC collector context. It keeps the base defaults for
 * access, column finding, expression names and quasi-reserved names. Netezza rules apply to
 * identifiers, and unaliased expressions get a fixed name. The class is not final, so it can be
 * subclassed.
 */
package org.garvora.collectors.jdbc.netezza;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public class NetezzaCollectorContext extends AbstractJdbcCollectorContext {
    public NetezzaCollectorContext(Resource databaseTypeResource) {
        super(databaseTypeResource);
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
        return DEFAULT_COLUMN_FINDER;
    }

    @Override
    public LiteralIdentifierConverter getLiteralIdentifierConverter() {
        // Unquoted identifiers are case-insensitive and upper-cased; quoted ones keep their case
        return (identifier) -> {
                String ret = identifier;

                if (identifier != null) {
                    // An identifier counts as quoted only when both ends are quotes. "Ab"c starts
                    // with a quote but does not end with one, so it becomes "AB"C with its quotes
                    // kept, while "Ab" becomes Ab. A null identifier is returned as null.
                    if (!identifier.startsWith("\"") || !identifier.endsWith("\"")) {
                        ret = identifier.toUpperCase();
                    } else {
                        ret = identifier.replaceAll("\"", "");
                    }
                }

                return ret;
        };
    }

    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // Every unaliased expression is named ?COLUMN?, whatever the arguments.
        return (s, i) -> "?COLUMN?";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }

}
