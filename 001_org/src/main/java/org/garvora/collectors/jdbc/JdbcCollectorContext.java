/*
 * Maps each supported database platform resource to a single shared context object that supplies
 * that platform's SQL-parsing and identifier-handling behavior. Callers go through
 * Factory.INSTANCE.getContextFor, which looks the platform up in a fixed map built once when the
 * class loads, so every caller for a platform receives the same instance. Redshift reuses the
 * PostgreSQL implementation but gets its own instance carrying its own resource. The Derby,
 * Databricks and Teradata contexts are defined inline here and differ mainly in how they normalize
 * identifiers, name unaliased expressions and treat case in SQL; everything else they inherit from
 * AbstractJdbcCollectorContext.
 */
package org.garvora.collectors.jdbc;

import java.util.Map;
import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.db2.DB2CollectorContext;
import org.garvora.collectors.jdbc.mysql.MySqlCollectorContext;
import org.garvora.collectors.jdbc.netezza.NetezzaCollectorContext;
import org.garvora.collectors.jdbc.oracle.OracleCollectorContext;
import org.garvora.collectors.jdbc.parsing.AccessResolver;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.SourceColumn;
import org.garvora.collectors.jdbc.parsing.UnaliasedExpressionNameConverter;
import org.garvora.collectors.jdbc.postgres.PostgresCollectorContext;
import org.garvora.collectors.jdbc.snowflake.SnowflakeCollectorContext;
import org.garvora.collectors.jdbc.sqlserver.SqlServerCollectorContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains abstraction for classes for behavior that can vary from one JDBC
 * provider to the next.
 */
public interface JdbcCollectorContext extends DatabaseCollectorContext {

    /**
     * Factory for obtaining a {@link JdbcCollectorContext} based on the database
     * platform whose catalog information the collector is harvesting.
     */
    final class Factory {
        private static final Logger log = LoggerFactory.getLogger(JdbcCollectorContext.Factory.class);

        /**
         * Sole instance of the factory; the private constructor below keeps callers from creating
         * others.
         */
        public static final Factory INSTANCE = new Factory();

        /**
         * A map of database platforms to concrete implementations for
         * {@link JdbcCollectorContext} instances. A single instance is cached
         * here per platform.
         */
        private static final Map<Resource, JdbcCollectorContext> CONTEXT_MAP = Map.ofEntries(
                Map.entry(KosTerms.DB_TYPE_SQLSERVER,
                        new SqlServerCollectorContext(KosTerms.DB_TYPE_SQLSERVER)),
                Map.entry(KosTerms.DB_TYPE_POSTGRESQL,
                        new PostgresCollectorContext(KosTerms.DB_TYPE_POSTGRESQL)),
                Map.entry(KosTerms.DB_TYPE_REDSHIFT,
                        new PostgresCollectorContext(KosTerms.DB_TYPE_REDSHIFT)),
                Map.entry(KosTerms.DB_TYPE_DERBY,
                        new DerbyCollectorContext(KosTerms.DB_TYPE_DERBY)),
                Map.entry(KosTerms.DB_TYPE_DB2,
                        new DB2CollectorContext(KosTerms.DB_TYPE_DB2)),
                Map.entry(KosTerms.DB_TYPE_SNOWFLAKE,
                        new SnowflakeCollectorContext(KosTerms.DB_TYPE_SNOWFLAKE)),
                Map.entry(KosTerms.DB_TYPE_DATABRICKS,
                        new DatabricksCollectorContext(KosTerms.DB_TYPE_DATABRICKS)),
                Map.entry(KosTerms.DB_TYPE_MYSQL,
                        new MySqlCollectorContext(KosTerms.DB_TYPE_MYSQL)),
                Map.entry(KosTerms.DB_TYPE_NETEZZA,
                        new NetezzaCollectorContext(KosTerms.DB_TYPE_NETEZZA)),
                Map.entry(KosTerms.DB_TYPE_ORACLE,
                        new OracleCollectorContext(KosTerms.DB_TYPE_ORACLE)),
                Map.entry(KosTerms.DB_TYPE_TERADATA,
                        new TeradataCollectorContext(KosTerms.DB_TYPE_TERADATA)));

        /**
         * Returns the {@link DatabaseCollectorContext} implementation matching
         * the given database type URI.
         *
         * @param databaseTypeResource
         *            the resource representing the database platform whose
         *            metadata the collector is collecting
         * @return the matching context implementation, or null for an
         *         unrecognized database type
         */
        public JdbcCollectorContext getContextFor(final Resource databaseTypeResource) {
            // Returns null both for a null argument and for a platform not in the map, so callers
            // must check the result. The explicit null guard matters because maps built by
            // Map.ofEntries throw NullPointerException on a null-key lookup instead of returning
            // null.
            return (databaseTypeResource != null ? CONTEXT_MAP.get(databaseTypeResource) : null);
        }

        private Factory() {
            // prevent external instantiation
        }

        /**
         * Derby context: it uses the default access resolution, column finding and reserved-name
         * detection, upper-cases unquoted identifiers and keeps SQL case-sensitive.
         */
        private final static class DerbyCollectorContext extends AbstractJdbcCollectorContext {
            private DerbyCollectorContext(Resource databaseTypeResource) {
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
                return (final String identifier) -> {
                    String ret = identifier;
                    // A quoted identifier keeps its case but loses every double quote, including
                    // any inside, so "MyTable" with its quotes becomes MyTable. An unquoted one is
                    // upper-cased, so myTable becomes MYTABLE. A null passes through as null.
                    if (identifier == null || (identifier.startsWith("\"") && identifier.endsWith("\""))) {
                        if (identifier != null) {
                            // if the id is quoted, we need to use it as-is
                            // (save for removing the quotes), but Derby expects
                            // identifiers to be upper-case only
                            ret = identifier.replaceAll("\"", "");
                        }
                    } else {
                        ret = identifier.toUpperCase();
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
                // An expression with no alias is named by its index alone, so the expression at
                // index 3 becomes "3"; the expression text is ignored.
                return (name, idx) -> String.valueOf(idx);
            }

            @Override
            public boolean isIgnoreCaseInSql() {
                return false;
            }
        }

        /**
         * Databricks context: it matches Derby except that unquoted identifiers are lower-cased
         * and column identifiers get their own converter.
         */
        private final static class DatabricksCollectorContext extends AbstractJdbcCollectorContext {
            private DatabricksCollectorContext(Resource databaseTypeResource) {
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
                return (final String identifier) -> {
                    String ret = identifier;
                    // The quote handling is the same as Derby's, but unquoted names are
                    // lower-cased, so MyTable becomes mytable. A lone double-quote character both
                    // starts and ends with a quote, so it counts as quoted and becomes an empty
                    // string.
                    if (identifier == null || (identifier.startsWith("\"") && identifier.endsWith("\""))) {
                        if (identifier != null) {
                            ret = identifier.replaceAll("\"", "");
                        }
                    } else {
                        ret = identifier.toLowerCase();
                    }
                    return ret;
                };
            }

            @Override
            public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
                return (final String identifier) -> {
                    return identifier;
                };
            }

            @Override
            public Function<String, Boolean> getQuasiReservedNameDetector() {
                return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
            }

            @Override
            public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
                return (expression, idx) -> String.valueOf(idx);
            }

            @Override
            public boolean isIgnoreCaseInSql() {
                return false;
            }
        }

        /**
         * Teradata context: of the three inline contexts it is the only one that ignores case in
         * SQL, leaves identifier case untouched and overrides how a source column's database is
         * resolved.
         */
        private final static class TeradataCollectorContext extends AbstractJdbcCollectorContext {
            private TeradataCollectorContext(Resource databaseTypeResource) {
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
                // Strips every double quote and never changes case, whether or not the identifier
                // is quoted, so "Sales"."Orders" becomes Sales.Orders. A null stays null.
                return (final String identifier) -> {
                    String ret = null;
                    if (identifier != null) {
                        ret = identifier.replaceAll("\"", "");
                    }
                    return ret;
                };
            }

            @Override
            public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
                return (final String identifier) -> {
                    return identifier;
                };
            }

            @Override
            public Function<String, Boolean> getQuasiReservedNameDetector() {
                return DEFAULT_QUASI_RESERVED_NAME_DETECTOR;
            }

            @Override
            public UnaliasedExpressionNameConverter getUnaliasedExpressionNameConverter() {
                // Unaliased expressions always get an empty name whatever the expression or index,
                // so no positional name such as "3" is produced.
                return (expression, idx) -> "";
            }

            @Override
            public boolean isIgnoreCaseInSql() {
                // This is true here, unlike in the Derby and Databricks contexts.
                return true;
            }

            @Override
            public DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset targetDatabaseAsset,
                    SourceColumn sourceColumn) {
                // Treats the source column's schema qualifier as a database. Take a target named
                // SALES: a schema of sales in any case, or no schema at all, keeps the target
                // asset itself. A schema of HR yields a new asset whose id and name are both HR,
                // copying the target's context, sub-context and location.
                DatabaseAsset sourceColumnDatabase = targetDatabaseAsset;
                if (sourceColumn.getSchemaName() != null
                        && !sourceColumn.getSchemaName().equalsIgnoreCase(targetDatabaseAsset.getName())) {
                    sourceColumnDatabase = DatabaseAsset.builder()
                            .context(targetDatabaseAsset.getContext())
                            .subContext(targetDatabaseAsset.getSubContext())
                            .id(sourceColumn.getSchemaName())
                            .name(sourceColumn.getSchemaName())
                            .location(targetDatabaseAsset.getLocation())
                            .build();
                }
                return sourceColumnDatabase;
            }
        }

    }
}
