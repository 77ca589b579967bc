/*
 * Gives the Oracle flavour of the shared JDBC collector context. It uses base defaults for access,
 * column finding, expression names and quasi-reserved names. Identifiers are stripped of double
 * quotes, unaliased expressions get empty names, and SQL case is not ignored.
 */
package org.garvora.collectors.jdbc.oracle;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public final class OracleCollectorContext extends AbstractJdbcCollectorContext {
    public OracleCollectorContext(Resource databaseTypeResource) {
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
        // Quotes are removed but case is kept: "Orders" becomes Orders, ORDERS stays ORDERS, and
        // null passes through as null.
        return (identifier) -> (identifier == null) ? null : identifier.replaceAll("\"", "" );
    }

    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // Ignores both arguments and yields the empty string.
        return (s, i) -> "";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }

}
