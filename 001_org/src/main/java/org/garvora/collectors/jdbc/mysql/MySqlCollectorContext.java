/*
 * Gives the MySQL flavour of the shared JDBC collector context. It keeps the base defaults for
 * resolving access, finding columns, naming column expressions and spotting quasi-reserved names.
 * Identifiers lose their double quotes but keep their case, while column identifiers pass through
 * untouched.
 */
package org.garvora.collectors.jdbc.mysql;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.AbstractJdbcCollectorContext;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

public final class MySqlCollectorContext extends AbstractJdbcCollectorContext {
    public MySqlCollectorContext(Resource databaseTypeResource) {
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
        // Every double quote is removed, wherever it sits: "Shop"."Orders" becomes Shop.Orders,
        // and null stays null.
        return (identifier) -> (identifier == null) ? null : identifier.replaceAll("\"", "" );
    }

    @Override
    public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
        // Column identifiers come back exactly as given, with their quotes and case, unlike with
        // the converter above.
        return (identifier) -> identifier;
    }


    @Override
    public Function<String, Boolean> getQuasiReservedNameDetector() {
        return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
    }

    @Override
    public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
        // Both arguments are ignored, and every unaliased expression is named with the empty
        // string.
        return (s, i) -> "";
    }

    @Override
    public boolean isIgnoreCaseInSql() {
        return false;
    }

}
