package org.garvora.collectors.jdbc;

import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.SourceColumn;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;

/**
 * Per-database hooks a collector queries while parsing SQL and building its model. They cover name
 * and identifier converters, quasi-reserved name detection, column lookup, access resolution, SQL
 * case handling, the database type resource, and the database asset that a source column belongs
 * to.
 */
public interface DatabaseCollectorContext {
    AccessResolver getAccessResolver();

    Function<String, String> getColumnExpressionNameConverter();

    ColumnFinder getColumnFinder();

    LiteralIdentifierConverter getLiteralIdentifierConverter();

    /**
     * Kept separate from getLiteralIdentifierConverter so column identifiers can be converted
     * differently from other identifiers.
     */
    LiteralIdentifierConverter getColumnLiteralIdentifierConverter();

    Function<String, Boolean> getQuasiReservedNameDetector();

    UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter();

    Resource getDatabaseTypeResource();

    boolean isIgnoreCaseInSql();

    DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset targetDatabaseAsset, SourceColumn sourceColumn);
}
