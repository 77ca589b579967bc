package world.data.catalog.collector.jdbc;

import com.google.common.net.HostAndPort;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosCollectorsTerms;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.util.JsonUtil;
import world.data.dwec.DWECDatabaseTypes;

/**
 * This extends the JDBC Catalog Collector for Apache Hive databases.
 * <p>
 * An optional <code>Hive2Configuration</code> provides a JDBC connection to the Hive metastore, from which the
 * Hive-specific table parameters are added to the catalog.
 */
@Slf4j
public class Hive2CatalogCollector extends JdbcCatalogCollector {

    /**
     * May be null; then postStandardSchemaConvert only warns and adds no metastore metadata.
     */
    protected final Hive2Configuration hive2Configuration;


    public Hive2CatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                 JdbcConfiguration jdbcConfiguration,
                                 JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                 Hive2Configuration hive2Configuration) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
        this.hive2Configuration = hive2Configuration;
    }

    public Hive2CatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                 JdbcConfiguration jdbcConfiguration,
                                 JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                 Hive2Configuration hive2Configuration,
                                 ConnectionFactory connectionFactory) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
        this.hive2Configuration = hive2Configuration;
    }


    public static final String makeJdbcUrl(HostAndPort server, String database) {
        return String.format("jdbc:hive2://%s/%s", server, database);
    }

    @Override
    protected String generateJdbcUrl() {
        return makeJdbcUrl(jdbcConnectionConfiguration.getServer(), jdbcConnectionConfiguration.getDatabase());
    }

    public static UrlDetails extractUrlDetails(String connectionUrl) {
        final Matcher m = hive2UrlPattern.matcher(connectionUrl);

        if (m.find()) {
            return createDetails(m);
        } else {
            return null;
        }
    }

    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.hive;
    }


    @Override
    protected void postStandardSchemaConvert(Connection connection, String databaseSchema) {

        if (hive2Configuration != null) {
            String metastoreJdbcUrl = hive2Configuration.getHiveMetastoreJdbcUrl();
            if (metastoreJdbcUrl != null) {
                // The metastore connection uses its own URL and credentials from the Hive
                // configuration, and try-with-resources closes it on both normal and SQLException
                // exits.
                try (Connection metastoreConnection = connectionFactory.getConnection(metastoreJdbcUrl, hive2Configuration.getHiveMetastoreUser(), hive2Configuration.getHiveMetastorePassword())) {

                    Property metadataPropertyPredicate = getMint().coinProperty("hiveTableMetadataProperty");
                    Property metadataPropertyNamePredicate = getMint().coinProperty("hiveTableMetadataPropertyName");
                    Property metadataPropertyValuePredicate = getMint().coinProperty("hiveTableMetadataPropertyValue");


                    // Built from the Hive connection rather than the metastore, so each metastore
                    // row maps to a table IRI coined from the Hive database name, the given schema
                    // and the row's table name.
                    String databaseName = extractDatabaseName(connection);
                    DatabaseAsset databaseAsset = DatabaseAsset.builder()
                            .organization(getAgent())
                            .location(getDatabaseLocation())
                            .id(extractDatabaseId(databaseName))
                            .name(databaseName)
                            .build();

                    String sql = getDbSpecificMetastoreSql(metastoreConnection);


                    // Each row is one table parameter. Rows missing a table name or key are
                    // skipped. A row whose table IRI is not already a subject in the model is only
                    // warned about, so this loop never creates new table resources.
                    try (ResultSet tableMetadataResultSet = metastoreConnection.createStatement().executeQuery(sql)) {
                        while (tableMetadataResultSet.next()) {
                            String tableName = tableMetadataResultSet.getString("TBL_NAME");
                            String propertyName = tableMetadataResultSet.getString("PARAM_KEY");
                            String propertyValue = tableMetadataResultSet.getString("PARAM_VALUE");
                            if (tableName != null && propertyName != null) {
                                Resource tableIRI = getMint().coinTableUri(databaseAsset, databaseSchema, tableName);
                                if (getModel().getGraph().contains(tableIRI.asNode(), Node.ANY, Node.ANY)) {
                                    Resource property = getModel().createResource();
                                    getModel().add(tableIRI, metadataPropertyPredicate, property);
                                    getModel().add(property, metadataPropertyNamePredicate, propertyName);
                                    addNullableStringLiteralToModel(property, metadataPropertyValuePredicate, JsonUtil.formatAsJsonIfJson(propertyValue));
                                } else {

                                    logWarnings(log,"No IRI found in model for Metastore table " + tableName + " which has IRI " + tableIRI.getURI());

                                }
                            }
                        }
                    }
                } catch (SQLException sqle) {
                    // The exception is logged and not rethrown, so a metastore failure ends only
                    // this Hive-parameter step.
                    log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Connection
                            , "Unable to collect Hive-specific metadata due to database error connecting to Hive metastore at " + metastoreJdbcUrl
                            , "Verify the connection details provided are valid."
                            , sqle), sqle);
                }
            } else {
                log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration
                        , "Missing JDBC URL in hive collector configuration. Hive-specific metadata will not be added to catalog"));
            }
        } else {
            log.warn(logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration
                    , "No metastore database JDBC URL provided. Hive-specific metadata will not be added to catalog"));
        }
    }


    private String getDbSpecificMetastoreSql(Connection metastoreConnection) throws SQLException {
        String sql = METASTORE_TABLE_QUERY_SQL;
        // MySQL and MariaDB treat double quotes as string delimiters by default, so the quotes are
        // stripped to leave plain identifiers, e.g. select TBL_NAME, PARAM_KEY, PARAM_VALUE from
        // TBLS ...; other products keep the quoted names. The product name must match exactly.
        if (metastoreConnection.getMetaData().getDatabaseProductName().matches("^(?:MySQL|MariaDB)$")){
            sql = sql.replaceAll("\"", "");
        }
        return sql;
    }



    /**
     * The groups are the host (no colon), the port digits (possibly empty) and the database name
     * up to any "?".
     */
    private static final Pattern hive2UrlPattern = Pattern.compile("jdbc:hive2://([^:]*):(\\d*)/([^?]*)");

    /**
     * Returns one row per table parameter by joining tables to their parameters on TBL_ID. The
     * identifiers are quoted so databases that fold case still find the upper-case names.
     */
    private static final String METASTORE_TABLE_QUERY_SQL = "select \"TBL_NAME\", \"PARAM_KEY\", \"PARAM_VALUE\" " +
            "from \"TBLS\" t inner join \"TABLE_PARAMS\" p on t.\"TBL_ID\" = p.\"TBL_ID\"";
}
