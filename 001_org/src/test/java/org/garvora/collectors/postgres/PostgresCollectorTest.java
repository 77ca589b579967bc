/*
 * Plugs PostgreSQL into the shared JDBC collector tests. It rebuilds a test database on the local
 * server, then supplies the base class with connection settings and answers on which features
 * apply. The database is dropped and recreated through the server's own postgres database. After
 * that the base's initializer adds tables, a typed columns table, materialized views, a function,
 * a procedure and comments. The two config methods share one builder and differ only in the schema
 * list.
 */
package org.garvora.collectors.postgres;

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
 * The JDBC collector base tests for PostgreSQL, on a database made here on the local server (login
 * garvora/garvora, see .ci/run) by the base's own TestDatabaseInitializer.
 */
class PostgresCollectorTest extends AbstractJdbcCollectorTest<PostgresCollector, JdbcConfig> {
    static final String SERVER = "localhost";
    static final int PORT = 5432;
    /**
     * Dropped and recreated on every setup, so it must never hold data worth keeping.
     */
    static final String DB = "garvora_jdbcbase_test";
    static final String CUSTOM_SCHEMA = "custom_schema";

    /**
     * Set only by setupDatabase and returned by getTestDatabase, so it stays null until setup has
     * run.
     */
    private TestDatabase testDatabase;

    @Override
    protected void setupDatabase(PostgresCollector collector) throws Exception {
        // Keys and values go to typesTableColumns in insertion order, which LinkedHashMap keeps.
        // Where a type takes arguments, the value carries them, e.g. numeric maps to
        // numeric(10,2).
        Map<String, String> types = new LinkedHashMap<>();
        for (String type : List.of("integer", "bigint", "smallint", "real", "double precision", "text", "date", "timestamp")) {
            types.put(type, type);
        }
        types.put("numeric", "numeric(10,2)");
        types.put("varchar", "varchar(20)");
        // WITH (FORCE) makes PostgreSQL end open sessions on the database instead of refusing the
        // drop. The schema provider answers public for every connection. The comment formatters
        // place the text inside single quotes as given, so test comments must not contain a quote.
        testDatabase = TestDatabaseInitializer.builder()
                .adminJdbcUrl(getAdminDatabaseConnectionUrl(collector))
                .testDatabaseJdbcUrl(getTestDatabaseConnectionUrl(collector))
                .customSchemaName(CUSTOM_SCHEMA)
                .preSql(List.of("DROP DATABASE IF EXISTS " + DB + " WITH (FORCE)", "CREATE DATABASE " + DB))
                .schemaNameProvider(conn -> "public")
                .createMaterializedViews(true)
                .typesTableColumns(types)
                .functionSql(List.of("create function TEST_FUNCTION(a int) returns int language sql as $$ select a $$"))
                .storedProcedureSql(List.of("create procedure TEST_PROCEDURE() language plpgsql as $$ begin update T7 set C2 = C1; end $$"))
                .tableCommentCommandFormatter((table, comment) -> "comment on table " + table + " is '" + comment + "'")
                .viewCommentCommandFormatter((view, comment) -> "comment on view " + view + " is '" + comment + "'")
                .columnCommentCommandFormatter((table, column, type, comment) -> "comment on column " + table + "." + column + " is '" + comment + "'")
                .build()
                .initializeDatabase(DB, "garvora", "garvora", collector.getJdbcDialect());
    }

    /**
     * The server's own database: the test database is dropped and made from there.
     */
    @Override
    protected String getAdminDatabaseConnectionUrl(PostgresCollector collector) {
        // Built from the default config but aimed at the postgres database, because PostgreSQL
        // cannot drop the database a session is connected to.
        return collector.generateJdbcUrl(getDefaultSchemaConfig(), "postgres");
    }

    /**
     * Returns an unfinished builder so each caller can add its schema and build. Column statistics
     * are enabled with a target sample size of 100000.
     */
    private JdbcConfig.JdbcConfigBuilder<?, ?> config() {
        return JdbcConfig.builder().iriBase(getIriBase()).catalogName("test").baseCommandName(PostgresCommand.class.getName())
                .host(SERVER).port(PORT).database(DB).databaseId(getDatabaseId()).environment(getEnvironmentName())
                .user("garvora").password("garvora").enableColumnStatistics(true).targetSampleSize(100000);
    }

    @Override
    protected JdbcConfig getDefaultSchemaConfig() {
        // Only the public schema is collected, the same one the schema provider above reports.
        return config().schema(new String[] {"public"}).build();
    }

    @Override
    protected JdbcConfig getCustomSchemaConfig() {
        // Limited to the extra schema that the initializer creates under CUSTOM_SCHEMA.
        return config().schema(new String[] {CUSTOM_SCHEMA}).build();
    }

    @Override
    protected Class<PostgresCollector> getCollectorClass() {
        return PostgresCollector.class;
    }

    @Override
    protected TestDatabase getTestDatabase() {
        return testDatabase;
    }

    @Override
    protected String getDatabaseId() {
        // Passed to the config builder above, so the catalog the base checks carries the same id.
        return "pg-test-db";
    }

    @Override
    protected Resource getKosDatabaseType() {
        return KosTerms.DB_TYPE_POSTGRESQL;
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
     * All five supports* answers are true, matching the comments, views and materialized views
     * that setupDatabase creates.
     */
    @Override
    protected boolean supportsTableComments() {
        return true;
    }

    @Override
    protected boolean supportsViewComments() {
        return true;
    }

    @Override
    protected boolean supportsColumnComments() {
        return true;
    }

    @Override
    protected boolean supportsViewLineage() {
        return true;
    }

    @Override
    protected boolean supportsMaterializedViews() {
        return true;
    }
}
