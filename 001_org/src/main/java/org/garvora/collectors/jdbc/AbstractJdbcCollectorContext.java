/*
 * Shared base for per-database collector contexts. It stores the database type resource and offers
 * defaults that subclasses may return: a detector that never flags names, an identity name
 * converter, and a column finder reading DatabaseMetaData. It also routes the column identifier
 * converter to the general one. It decides which database asset a lineage source column belongs
 * to.
 */
package org.garvora.collectors.jdbc;

import java.sql.ResultSet;
import java.util.function.Function;

import org.apache.jena.rdf.model.Resource;
import org.garvora.collectors.jdbc.parsing.ColumnFinder;
import org.garvora.collectors.jdbc.parsing.SourceColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractJdbcCollectorContext implements JdbcCollectorContext {

    private static final Logger log = LoggerFactory.getLogger(AbstractJdbcCollectorContext.class);
    /**
     * Reports no name as quasi-reserved.
     */
    protected static final Function<String, Boolean> DEFAULT_QUASI_RESERVED_NAME_DETECTOR = (String s) -> false;
    /**
     * Returns each expression name unchanged.
     */
    protected static final Function<String, String> DEFAULT_COLUMN_EXPRESSION_NAME_CONVERTER = (String s) -> s;
    /**
     * Passes a null catalog and a null column pattern, so the database argument is only logged and
     * all columns of the matching schema and table are returned. try-with-resources closes the
     * ResultSet as soon as fromResultSet returns, so that call must read every row before
     * returning.
     */
    protected static final ColumnFinder DEFAULT_COLUMN_FINDER = (dbmd, database, schema, table) -> {
        log.debug("Default column finder, findColumns(), database=" + database + ", schema=" + schema + ", table=" + table);
        try(final ResultSet rs = dbmd.getColumns(null, schema, table, null)) {
            return ColumnFinder.ColumnInfo.fromResultSet(rs);
        }
    };


    private final Resource databaseTypeResource;

    protected AbstractJdbcCollectorContext(Resource databaseTypeResource) {
        this.databaseTypeResource = databaseTypeResource;
    }


    /**
     * Column identifiers use the same converter as other literals unless a subclass overrides
     * this.
     */
    @Override
    public LiteralIdentifierConverter getColumnLiteralIdentifierConverter() {
        return getLiteralIdentifierConverter();
    }

    @Override
    public DatabaseAsset buildSourceColumnDatabaseAsset(DatabaseAsset targetDatabaseAsset, SourceColumn sourceColumn) {
        // A source column with no database name, or with one equal to the target's name ignoring
        // case, reuses the target asset. Otherwise a new asset is built that keeps the target's
        // context, subContext and location and uses the column's database name as both id and
        // name. For example, with target "sales", "SALES" reuses the target, while "hr" yields a
        // new asset.
        DatabaseAsset sourceColumnDatabase = targetDatabaseAsset;
        if (sourceColumn.getDatabaseName() != null && !sourceColumn.getDatabaseName()
            .equalsIgnoreCase(targetDatabaseAsset.getName())) {
            sourceColumnDatabase = DatabaseAsset
                .builder()
                .context(targetDatabaseAsset.getContext())
                .subContext(targetDatabaseAsset.getSubContext())
                .id(sourceColumn.getDatabaseName()).name(sourceColumn.getDatabaseName())
                .location(targetDatabaseAsset.getLocation()).build();
        }
        return sourceColumnDatabase;
    }

    @Override
    public Resource getDatabaseTypeResource() {
        return databaseTypeResource;
    }
}
