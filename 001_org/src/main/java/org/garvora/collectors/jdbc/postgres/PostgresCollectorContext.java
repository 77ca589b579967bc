/*
 * Supplies the PostgreSQL-specific rules that the shared JDBC collector code asks for: how
 * identifiers written in SQL are normalised, how unaliased expressions are named, and which access
 * resolver and column finder to use. Most hooks return the defaults inherited from the base
 * context. The access resolver is built with this class's identifier converter, so the resolver
 * and the callers of that converter normalise names the same way.
 */
package org.garvora.collectors.jdbc.postgres;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.InfoSchemaQueryAccessResolver;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public final class PostgresCollectorContext extends AbstractJdbcCollectorContext {

    private final AccessResolver accessResolver;

    public PostgresCollectorContext(Resource databaseTypeResource) {
        super(databaseTypeResource);
        // The class is final, so calling the overridable converter getter from the constructor
        // cannot reach a subclass that is not yet initialised.
        this.accessResolver = new InfoSchemaQueryAccessResolver(getLiteralIdentifierConverter());
    }

    @Override
    public AccessResolver getAccessResolver() {
        return accessResolver;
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
        //unquoted identifiers are converted to lowercase,
        //fully quoted identifiers keep their case and have the quotes removed
        return i -> {
            String ret = i;
            // A name counts as quoted only when it both starts and ends with a double quote: Foo
            // becomes foo, "Foo" becomes Foo, a half-quoted "Foo becomes "foo with its quote kept,
            // and null passes through as null.
            if (i != null && (!i.startsWith("\"") || !i.endsWith("\""))) {
                ret = i.toLowerCase();
            }
            else if (i != null) {
                ret = i.replaceAll("\"", "");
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
        // Both the expression text and its column position are ignored, so every unaliased
        // expression gets the same name.
        return (s,columnNumber)->"?column?";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }
}
