/*
 * Gives the DB2 flavour of the shared JDBC collector context. Most hooks return the base class
 * defaults, while identifier conversion, the name for unaliased expressions and the SQL case flag
 * are set here. The database type resource is only passed up to the base constructor.
 */
package org.garvora.collectors.jdbc.db2;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public final class DB2CollectorContext extends AbstractJdbcCollectorContext {
    public DB2CollectorContext(Resource databaseTypeResource) {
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
    public ColumnFinder getColumnFinder() { return DEFAULT_COLUMN_FINDER; }

    /**
     * Upper-cases unquoted identifiers; quoted identifiers keep their case and lose their quotes. A
     * null identifier is not checked for here.
     */
    @Override
    public LiteralIdentifierConverter getLiteralIdentifierConverter() {
        // Example: "Orders" becomes Orders and orders becomes ORDERS. A string quoted at one end
        // only, such as "Orders, is upper-cased and keeps its quote.
        return s -> s.startsWith("\"") && s.endsWith("\"") ? s.replace("\"", "") : s.toUpperCase();
    }

    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // Both arguments are ignored, so every unaliased expression is named with the empty
        // string.
        return (s, i) -> "";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }

}
