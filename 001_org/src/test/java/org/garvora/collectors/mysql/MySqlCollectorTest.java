package org.garvora.collectors.mysql;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;
import org.garvora.collectors.jdbc.JdbcConfig;
import org.garvora.collectors.jdbc.testutil.AbstractJdbcCollectorTest;
import org.garvora.collectors.jdbc.testutil.TestDatabase;
import org.garvora.collectors.jdbc.testutil.TestDatabaseInitializer;

/**
 * The JDBC collector base tests for MySQL, on a database made here on the local MariaDB (login
 * garvora/garvora, see .ci/run) by the base's own TestDatabaseInitializer, read through the MySQL
 * driver. The collector takes the database for its one schema, so there is no custom-schema run; it
 * harvests no view lineage, and the driver reports no table comments.
 */
class MySqlCollectorTest extends AbstractJdbcCollectorTest<MySqlCollector, JdbcConfig> {
    static final String SERVER = "localhost";
    static final int PORT = 3306;
    static final String DB = "garvora_jdbcbase_test";

    private TestDatabase testDatabase;

    @Override
    protected void setupDatabase(MySqlCollector collector) throws Exception {
        // Key is the type name, value the column type used in the DDL. LinkedHashMap keeps the
        // columns in this order.
        Map<String, String> types = new LinkedHashMap<>();
        for (String type : List.of("int", "bigint", "smallint", "double", "text", "date", "datetime")) {
            types.put(type, type);
        }
        // decimal and varchar are created with sizes.
        types.put("decimal", "decimal(10,2)");
        types.put("varchar", "varchar(20)");
        // The database is dropped and recreated over the admin URL, and the test schema is named
        // after the connection's catalog, since MySQL has no separate schemas.
        testDatabase = TestDatabaseInitializer.builder()
                .adminJdbcUrl(getAdminDatabaseConnectionUrl(collector))
                .testDatabaseJdbcUrl(getTestDatabaseConnectionUrl(collector))
                .preSql(List.of("DROP DATABASE IF EXISTS " + DB, "CREATE DATABASE " + DB))
                .schemaNameProvider(Connection::getCatalog)
                // table names are case sensitive on this server (lower_case_table_names=0): Vcase names T1 as created
                .testCaseSensitivityInViewDefinition(true)
                .typesTableColumns(types)
                .functionSql(List.of("create function TEST_FUNCTION(a int) returns int deterministic return a"))
                .storedProcedureSql(List.of("create procedure TEST_PROCEDURE() begin update T7 set C2 = C1; end"))
                .build()
                .initializeDatabase(DB, "garvora", "garvora", collector.getJdbcDialect());
    }

    /**
     * The server without a database: the test database is dropped and made from there.
     */
    @Override
    protected String getAdminDatabaseConnectionUrl(MySqlCollector collector) {
        // An empty database name gives a URL to the server alone, so DROP and CREATE DATABASE can
        // run while the test database is absent.
        return collector.generateJdbcUrl(getDefaultSchemaConfig(), "");
    }

    @Override
    protected JdbcConfig getDefaultSchemaConfig() {
        // Column statistics are on, with a target sample size of 100000 rows.
        return JdbcConfig.builder().iriBase(getIriBase()).catalogName("test").baseCommandName(MySqlCommand.class.getName())
                .host(SERVER).port(PORT).database(DB).databaseId(getDatabaseId()).environment(getEnvironmentName())
                .user("garvora").password("garvora").enableColumnStatistics(true).targetSampleSize(100000).build();
    }

    @Override
    protected JdbcConfig getCustomSchemaConfig() {
        return null;
    }

    @Override
    protected Class<MySqlCollector> getCollectorClass() {
        return MySqlCollector.class;
    }

    @Override
    protected TestDatabase getTestDatabase() {
        return testDatabase;
    }

    @Override
    protected String getDatabaseId() {
        return "mysql-test-db";
    }

    @Override
    protected Resource getKosDatabaseType() {
        return KosTerms.DB_TYPE_MYSQL;
    }

    @Override
    protected String getServer() {
        return SERVER;
    }

    @Override
    protected String getEnvironmentName() {
        return "test";
    }

    @Override
    protected String getDatabaseName() {
        return DB;
    }

    @Override
    protected int getDatabasePort() {
        return PORT;
    }

    @Override
    protected String getIriBase() {
        return "https://catalog.test/";
    }

    /**
     * The collector's supportsSchemas() is false: tables hang off the database.
     */
    @Override
    protected boolean supportsDatabaseSchemas() {
        return false;
    }

    @Override
    protected boolean isCaseSensitiveIdentifiers() {
        // Matches lower_case_table_names=0 on this server, where T1 and t1 are different tables.
        return true;
    }
}
