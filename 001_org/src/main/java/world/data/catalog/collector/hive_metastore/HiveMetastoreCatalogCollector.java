/*
 * Reads a Hive metastore's backing relational database over JDBC and turns its databases, tables
 * and columns into RDF statements in the collector's model, each with a catalog record. collect
 * opens one connection, lists the rows of DBS, keeps those named in the configuration (or all of
 * them when none are named), and hands each to catalogDatabase, which descends through
 * catalogTables, catalogTable and catalogColumns on that same connection. Each level coins its
 * URIs from one DatabaseAsset built from the configured Hive server host and port, so every URI
 * for a database shares that location. The product name stored on DatabaseInfo decides identifier
 * quoting in every later query.
 */
package world.data.catalog.collector.hive_metastore;

import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Value;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.collector.CollectorUtil;
import world.data.catalog.collector.jdbc.ConnectionFactory;
import world.data.catalog.collector.jdbc.DriverManager;
import world.data.catalog.model.DatabaseAsset;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;
import world.data.dwec.DWECJdbcTypes;

@Slf4j
public class HiveMetastoreCatalogCollector extends CatalogCollector {

    /**
     * Supplies the metastore JDBC URL and credentials, the optional database name filter, and the
     * Hive server host and port used when coining URIs.
     */
    private final HiveMetastoreCatalogCollectorConfiguration hiveMetastoreCatalogCollectorConfiguration;
    /**
     * Opens the metastore connection in collect; the public constructor fills it from loadDrivers.
     */
    protected final ConnectionFactory connectionFactory;

    private static final String COLLECTOR_TITLE = "Hive Metastore";

    /**
     * Delegates to the private constructor with the DriverManager from loadDrivers, so callers of
     * this constructor cannot supply their own connection factory.
     */
    public HiveMetastoreCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                         HiveMetastoreCatalogCollectorConfiguration hiveMetastoreCatalogCollectorConfiguration) {
        this(catalogCollectorConfiguration, hiveMetastoreCatalogCollectorConfiguration, loadDrivers());
    }

    private HiveMetastoreCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                          HiveMetastoreCatalogCollectorConfiguration hiveMetastoreCatalogCollectorConfiguration,
                                          ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration);
        this.hiveMetastoreCatalogCollectorConfiguration = hiveMetastoreCatalogCollectorConfiguration;
        this.connectionFactory = connectionFactory;
    }

    @Override
    protected void collect() {
        // try-with-resources closes the connection once every database is cataloged or on failure;
        // a SQLException from opening it or from harvestDatabaseInfo becomes a CollectorException
        // below, while table and column query failures are already wrapped by their own methods.
        try (Connection connection = connectionFactory.getConnection(
                hiveMetastoreCatalogCollectorConfiguration.getMetastoreJdbcUrl(),
                hiveMetastoreCatalogCollectorConfiguration.getMetastoreDatabaseUsername(),
                hiveMetastoreCatalogCollectorConfiguration.getMetastoreDatabasePassword())) {
            final String[] configDatabases = hiveMetastoreCatalogCollectorConfiguration.getDatabase();
            // A null array means no filter. Set.of throws IllegalArgumentException on duplicate
            // names and NullPointerException on a null entry, so the configured array must hold
            // distinct, non-null names.
            final Set<String> databasesToHarvest = configDatabases == null ? Collections.emptySet() : Set.of(configDatabases);
            // Cataloging happens as a side effect inside map, one database at a time in this
            // sequential stream; the collected names record which requested databases were found.
            // Matching is exact, so case must agree with the NAME column.
            final Set<String> databasesCataloged = harvestDatabaseInfo(connection)
                    .stream()
                    .filter(database -> databasesToHarvest.isEmpty() || databasesToHarvest.contains(database.getName()))
                    .map(databaseInfo -> {
                        catalogDatabase(databaseInfo, connection);
                        return databaseInfo.getName();
                    })
                    .collect(Collectors.toSet());

            // Example: requesting sales and hr when DBS holds only sales leaves hr here, which is
            // only logged; a missing database never fails the run.
            final Set<String> missingDatabases = databasesToHarvest
                    .stream()
                    .filter(db -> !databasesCataloged.contains(db))
                    .collect(Collectors.toSet());

            if (!missingDatabases.isEmpty()) {
                log.info("The following databases were requested but not found in the Hive server: " +
                        missingDatabases.stream().collect(Collectors.joining(", ")));
            }
        } catch (SQLException e) {
            throw new CollectorException("Unable to connect to metastore database", e);
        }
    }

    private void catalogDatabase(DatabaseInfo databaseInfo, Connection connection) {
        String host = hiveMetastoreCatalogCollectorConfiguration.getHiveServerHost();
        Integer port = hiveMetastoreCatalogCollectorConfiguration.getHiveServerPort();
        // Without a configured port the Hive default from CollectorUtil is used, so the location
        // is the host joined to that default port.
        if (port == null) {
            port = CollectorUtil.getDefaultDatabasePort(DWECDatabaseTypes.hive);
        }
        DatabaseAsset databaseAsset = DatabaseAsset.builder()
                .organization(getAgent())
                .location(host + ":" + port)
                .name(databaseInfo.getName())
                .build();
        Resource databaseResource = getMint().coinDatabaseUri(databaseAsset);
        log.info("cataloging database: " + databaseResource.getURI() + " [" + databaseInfo.getName() + "]");

        // The record URI is coined from the catalog name and the same asset, tying the record to
        // this database resource.
        createCatalogRecord(getMint().coinDatabaseRecordUri(getCatalogName(), databaseAsset), databaseResource);

        getModel().add(databaseResource, RDF.type, DWEC.Database);
        getModel().add(databaseResource, DWEC.databaseType, DWECDatabaseTypes.hive);
        getModel().add(databaseResource, DCTerms.identifier, databaseInfo.getName());

        // The schema name equals the database name, so each Hive database yields exactly one
        // schema resource with its own name, marked as part of the database resource.
        String databaseSchemaName = databaseInfo.getDatabaseSchemaName();

        Resource schemaResource = getMint().coinDbSchemaUri(databaseAsset, databaseSchemaName);
        getModel().add(schemaResource, RDF.type, DWEC.DatabaseSchema);
        getModel().add(schemaResource, DCTerms.identifier, databaseSchemaName);
        getModel().add(schemaResource, DCTerms.isPartOf, databaseResource);

        catalogTables(databaseInfo, databaseAsset, databaseResource, schemaResource, connection);
    }

    private void catalogTables(DatabaseInfo databaseInfo, DatabaseAsset databaseAsset, Resource databaseResource, Resource schemaResource, Connection connection) {
        // Each table is linked to both the database and the schema; catalogTable has already added
        // its type, identifier and columns before these links are made.
        harvestTableInfo(databaseInfo, connection).forEach(table -> {
            Resource tableResource = catalogTable(table, databaseInfo, databaseAsset, connection);
            getModel().add(tableResource, DCTerms.isPartOf, databaseResource);
            getModel().add(tableResource, DCTerms.isPartOf, schemaResource);
        });
    }

    private Resource catalogTable(TableInfo tableInfo, DatabaseInfo databaseInfo, DatabaseAsset databaseAsset, Connection connection) {
        Resource tableResource = getMint().coinTableUri(databaseAsset, databaseInfo.getDatabaseSchemaName(), tableInfo.getName());
        log.info("cataloging table: " + tableResource.getURI() + " [" + databaseInfo.getName() + "." + databaseInfo.getDatabaseSchemaName() + "." + tableInfo.getName() + "]");
        createCatalogRecord(getMint().coinTableRecordUri(getCatalogName(), databaseAsset, databaseInfo.getDatabaseSchemaName(), tableInfo.getName()), tableResource);
        // Only a TBL_TYPE of exactly VIRTUAL_VIEW is typed as a view; every other value, including
        // null, becomes a table.
        getModel().add(tableResource, RDF.type, "VIRTUAL_VIEW".equals(tableInfo.getType()) ? DWEC.DatabaseView : DWEC.DatabaseTable);
        getModel().add(tableResource, DCTerms.identifier, tableInfo.getName());
        // The comment is null for tables with no comment parameter because of the left join in
        // harvestTableInfo.
        addNullableStringLiteralToModel(tableResource, DCTerms.description, tableInfo.getComment());
        catalogColumns(tableInfo, databaseInfo, databaseAsset, tableResource, connection);
        return tableResource;
    }

    private void catalogColumns(TableInfo tableInfo, DatabaseInfo databaseInfo, DatabaseAsset databaseAsset, Resource tableResource, Connection connection) {
        harvestColumnInfo(tableInfo, databaseInfo, connection).forEach(column ->
                getModel().add(catalogColumn(column, tableInfo, databaseInfo, databaseAsset, tableResource), DCTerms.isPartOf, tableResource));
    }

    private Resource catalogColumn(ColumnInfo column, TableInfo tableInfo, DatabaseInfo databaseInfo, DatabaseAsset databaseAsset, Resource tableResource) {
        Resource columnResource = getMint().coinColumnUri(databaseAsset, databaseInfo.getDatabaseSchemaName(), tableInfo.getName(), column.getName());
        log.info("cataloging column: " + columnResource.getURI() + " [" + databaseInfo.getName() + "." + databaseInfo.getDatabaseSchemaName() + "." + tableInfo.getName() + "." + column.getName() + "]");
        createCatalogRecord(getMint().coinColumnRecordUri(getCatalogName(), databaseAsset, databaseInfo.getDatabaseSchemaName(), tableInfo.getName(), column.getName()), columnResource);
        getModel().add(columnResource, RDF.type, DWEC.DatabaseColumn);
        getModel().add(columnResource, DCTerms.identifier, column.getName());
        getModel().add(columnResource, DCTerms.isPartOf, tableResource);
        // The raw Hive type text, such as decimal(10,2), is stored verbatim, whereas the JDBC type
        // and size below depend on parsing it.
        getModel().add(columnResource, DWEC.columnTypeName, column.getTypeName());
        JDBCType jdbcType = column.getJdbcType();
        // Unrecognised base types give null, in which case neither a JDBC type nor a column size
        // is added, even when the type text carries a numeric parameter.
        if (jdbcType != null) {
            getModel().add(columnResource, DWEC.jdbcType, DWECJdbcTypes.getJdbcType(jdbcType));
            // For decimal(10,2) this adds size 10; for int getColumnSize returns null.
            addNullableIntLiteralToModel(columnResource, DWEC.columnSize, column.getColumnSize());
        }
        addNullableStringLiteralToModel(columnResource, DCTerms.description, column.getComment());
        return columnResource;
    }

    private List<ColumnInfo> harvestColumnInfo(TableInfo tableInfo, DatabaseInfo databaseInfo, Connection connection) {
        List<ColumnInfo> ret = new ArrayList<>();
        // One statement runs both queries in turn; each result set is closed by its own try before
        // the next query executes.
        try (Statement s = connection.createStatement()) {
            String databaseProductName = databaseInfo.getDatabaseProductName();
            // The table's SD_ID selects its SDS row, and CD_ID on that row selects the matching
            // COLUMNS_V2 rows. With no ORDER BY, rows arrive in database order; INTEGER_IDX is
            // kept as order but not used for sorting.
            try (ResultSet rs = s.executeQuery("select * from " + quoteSqlIdentifier("COLUMNS_V2", databaseProductName) + " c " +
                    "inner join " + quoteSqlIdentifier("SDS", databaseProductName) + " sds on (" +
                    "c." + quoteSqlIdentifier("CD_ID", databaseProductName) + "=sds." + quoteSqlIdentifier("CD_ID", databaseProductName) + " " +
                    " and sds." + quoteSqlIdentifier("SD_ID", databaseProductName) + "=" + tableInfo.getSdId() + ")")) {
                while (rs.next()) {
                    ret.add(ColumnInfo.builder()
                            .name(rs.getString("COLUMN_NAME"))
                            .typeName(rs.getString("TYPE_NAME"))
                            .order(rs.getInt("INTEGER_IDX"))
                            .comment(rs.getString("COMMENT"))
                            .build());
                }
            }
            // Partition keys come from a separate table keyed by TBL_ID and are appended after the
            // ordinary columns, so they are cataloged as columns of the table too.
            try (ResultSet rs = s.executeQuery("select * from " + quoteSqlIdentifier("PARTITION_KEYS", databaseProductName) +
                    " where " + quoteSqlIdentifier("TBL_ID", databaseProductName) + "=" + tableInfo.getId())) {
                while (rs.next()) {
                    ret.add(ColumnInfo.builder()
                            .name(rs.getString("PKEY_NAME"))
                            .typeName(rs.getString("PKEY_TYPE"))
                            .order(rs.getInt("INTEGER_IDX"))
                            .comment(rs.getString("PKEY_COMMENT"))
                            .build());
                }
            }
            return ret;
        } catch (SQLException e) {
            throw new CollectorException("Exception encountered querying Hive metastore for column information", e);
        }
    }

    private List<TableInfo> harvestTableInfo(DatabaseInfo databaseInfo, Connection connection) {
        List<TableInfo> ret = new ArrayList<>();
        try (Statement s = connection.createStatement()) {
            String databaseProductName = databaseInfo.getDatabaseProductName();
            // The left join on PARAM_KEY 'comment' keeps tables without a comment parameter, whose
            // PARAM_VALUE is then null. Example under PostgreSQL for database id 3: the query
            // reads from "TBLS" t and ends with where "DB_ID"=3.
            try (ResultSet rs = s.executeQuery("select * from " + quoteSqlIdentifier("TBLS", databaseProductName) + " t " +
                    "left join " + quoteSqlIdentifier("TABLE_PARAMS", databaseProductName) + " tp on (" +
                    "t." + quoteSqlIdentifier("TBL_ID", databaseProductName) + "=tp." + quoteSqlIdentifier("TBL_ID", databaseProductName) + " " +
                    " and tp." + quoteSqlIdentifier("PARAM_KEY", databaseProductName) + "='comment') " +
                    "where " + quoteSqlIdentifier("DB_ID", databaseProductName) + "=" + databaseInfo.getId())) {
                while (rs.next()) {
                    ret.add(TableInfo.builder()
                            .id(rs.getInt("TBL_ID"))
                            .dbId(rs.getInt("DB_ID"))
                            .name(rs.getString("TBL_NAME"))
                            .sdId(rs.getInt("SD_ID"))
                            .type(rs.getString("TBL_TYPE"))
                            .comment(rs.getString("PARAM_VALUE"))
                            .build());
                }
            }
            return ret;
        } catch (SQLException e) {
            throw new CollectorException("Exception encountered querying Hive metastore for table information", e);
        }
    }

    /**
     * Lists every metastore database row without filtering, since collect applies the configured
     * name filter; SQL errors propagate to collect.
     */
    private List<DatabaseInfo> harvestDatabaseInfo(Connection connection) throws SQLException {
        // The product name is read once and copied into each DatabaseInfo so the table and column
        // queries quote identifiers the same way without asking the connection again.
        String databaseProductName = connection.getMetaData().getDatabaseProductName();

        List<DatabaseInfo> ret = new ArrayList<>();
        try (Statement s = connection.createStatement();
             ResultSet rs = s.executeQuery("select * from " + quoteSqlIdentifier("DBS", databaseProductName))) {
            while (rs.next()) {
                ret.add(DatabaseInfo.builder()
                        .id(rs.getInt("DB_ID"))
                        .name(rs.getString("NAME"))
                        .locationUri(rs.getString("DB_LOCATION_URI"))
                        .description(rs.getString("DESC"))
                        .databaseProductName(databaseProductName)
                        .build());
            }
        }
        return ret;
    }

    // PostgreSQL metastores use case-sensitive upper-case identifiers, so they must be quoted
    private String quoteSqlIdentifier(String identifier, String databaseProductName) {
        // Exact, case-sensitive match on the JDBC product name: TBLS becomes "TBLS" under
        // PostgreSQL and stays bare for any other product.
        if ("PostgreSQL".equals(databaseProductName)) {
            return "\"" + identifier + "\"";
        }
        return identifier;
    }

    /**
     * Immutable DBS row; Lombok generates the getters and the builder used in harvestDatabaseInfo.
     */
    @Value
    @Builder
    private static class DatabaseInfo {
        int id;
        String name;
        String description;
        String locationUri;
        String databaseProductName;

        /**
         * The code treats each Hive database as holding a single schema with the database's own
         * name.
         */
        public String getDatabaseSchemaName() {
            return name;
        }
    }

    /**
     * TBLS row plus its comment parameter; sdId is the key harvestColumnInfo uses to reach the
     * table's column rows, and id finds its partition keys.
     */
    @Value
    @Builder
    private static class TableInfo {
        int id;
        String name;
        int dbId;
        int sdId;
        String type;
        String comment;
    }

    /**
     * One ordinary or partition column, holding the raw Hive type text from which getColumnSize
     * and getJdbcType derive their values.
     */
    @Value
    @Builder
    private static class ColumnInfo {
        String name;
        int tableId;
        String typeName;
        int order;
        String comment;

        // Extracts the first numeric parameter of a type such as "varchar(255)" or "decimal(10,2)"
        public Integer getColumnSize() {
            // Greedy .+ backtracks to the last open parenthesis followed by digits and a closer.
            // decimal(10,2) becomes 10 and varchar(255) becomes 255; int has no match, so the text
            // is left unchanged.
            String sizePart = typeName.replaceAll("^.+\\(([0-9]+)[) ,].*", "$1");
            try {
                // Unchanged text such as int is not a number, so NumberFormatException yields null
                // and no size is recorded.
                return Integer.valueOf(sizePart);
            } catch (NumberFormatException nfe) {
                return null;
            }
        }

        // Maps the Hive base type name (without parameters) to a JDBC type
        public JDBCType getJdbcType() {
            // Keeps the leading letters when they are followed by a non-letter and at least one
            // more character: varchar(255) gives varchar and map<string,int> gives map, while a
            // bare name such as int is left as is.
            String baseTypeName = typeName.replaceAll("^([A-Za-z_]+)[^A-Za-z_].+", "$1");
            // Matching is case-sensitive, so upper-case type names such as INT fall through to
            // null.
            switch (baseTypeName) {
                case "string":
                case "varchar":
                    return JDBCType.VARCHAR;
                case "char":
                    return JDBCType.CHAR;
                case "float":
                    return JDBCType.FLOAT;
                case "double":
                    return JDBCType.DOUBLE;
                case "boolean":
                    return JDBCType.BOOLEAN;
                case "tinyint":
                    return JDBCType.TINYINT;
                case "smallint":
                    return JDBCType.SMALLINT;
                case "int":
                    return JDBCType.INTEGER;
                case "bigint":
                    return JDBCType.BIGINT;
                case "date":
                    return JDBCType.DATE;
                case "timestamp":
                    return JDBCType.TIMESTAMP;
                case "decimal":
                    return JDBCType.DECIMAL;
                case "binary":
                    return JDBCType.BINARY;
                case "array":
                    return JDBCType.ARRAY;
                case "struct":
                    return JDBCType.STRUCT;
                case "uniontype":
                case "interval_year_month":
                case "interval_day_time":
                case "map":
                    return JDBCType.OTHER;
                case "void":
                case "null":
                    return JDBCType.NULL;
            }
            // Any other base name returns null, which makes catalogColumn skip both the JDBC type
            // and the size.
            return null;

        }
    }

    /**
     * Reports the OTHER collector type set for this collector.
     */
    @Override
    protected Set<CollectorType> getCollectorTypes() {
        return CollectorType.OTHER_SET;
    }

    /**
     * Builds the factory for the public constructor; the returned DriverManager serves as the
     * ConnectionFactory that collect uses.
     */
    private static DriverManager loadDrivers() {
        return DriverManager.fromEverywhere();
    }

    /**
     * Final, so subclasses keep the Hive Metastore title.
     */
    @Override
    protected final String getCollectorTitle() {
        return COLLECTOR_TITLE;
    }

}
