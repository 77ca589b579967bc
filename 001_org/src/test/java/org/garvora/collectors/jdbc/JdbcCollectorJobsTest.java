package org.garvora.collectors.jdbc;

import static com.google.common.collect.MoreCollectors.onlyElement;
import static org.assertj.core.api.Assertions.assertThat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFList;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.openssl.jcajce.JcaPKCS8Generator;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.garvora.KosTerms;
import org.garvora.SnowflakeKosTerms;
import org.garvora.collectors.db2.DB2Command;
import org.garvora.collectors.mysql.MySqlCommand;
import org.garvora.collectors.netezza.NetezzaCommand;
import org.garvora.collectors.oracle.OracleCommand;
import org.garvora.collectors.postgres.PostgresCommand;
import org.garvora.collectors.snowflake.SnowflakeCommand;
import org.garvora.collectors.sqlserver.SqlServerCommand;
import org.garvora.collectors.teradata.TeradataCommand;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import world.data.catalog.cli.kos.DwccJobs;
import world.data.catalog.model.CSVW;
import world.data.dwec.DWEC;
import world.data.dwec.DWECJdbcTypes;

/**
 * The catalog-* JDBC jobs, each run from dwcc's command tree, against the local PostgreSQL and
 * MariaDB (login garvora/garvora, see .ci/run); the vendor jobs go through the stand-in driver in
 * stubs/jdbc. Each test database is made here.
 */
public class JdbcCollectorJobsTest {
    static final String PG = "jdbc:postgresql://localhost:5432/";
    static final String DB = "garvora_jdbc_test";

    @TempDir
    Path dir;

    @BeforeAll
    static void createDatabases() throws Exception {
        createPostgres(DB, "sales-lower.sql");
        for (String db : new String[] {"GARVORA_DB2_TEST", "GARVORA_NZ_TEST", "GARVORA_ORA_TEST"}) {
            createPostgres(db, "sales-upper.sql");
        }
        createPostgres("garvora_mss_test", "sales-lower.sql");
        // one PostgreSQL database holds the Teradata system; its databases are schemas
        System.setProperty("stubs.jdbc.teradata.database", "garvora_td_test");
        createPostgres("garvora_td_test", "sales-upper.sql");
        createPostgres("GARVORA_SF_TEST", "sales-upper.sql");
        try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost:3306/", "garvora", "garvora");
             Statement s = c.createStatement()) {
            for (String sql : List.of("DROP DATABASE IF EXISTS " + DB, "CREATE DATABASE " + DB, "USE " + DB,
                    "CREATE TABLE customer (id int PRIMARY KEY, name varchar(100) NOT NULL, city varchar(50), credit decimal(10,2))",
                    "CREATE TABLE orders (order_id bigint PRIMARY KEY, customer_id int, amount double, FOREIGN KEY (customer_id) REFERENCES customer(id))",
                    "INSERT INTO customer VALUES (1,'Ann','Oslo',10.5),(2,'Bob','Bergen',20),(3,'Cid','Oslo',NULL)",
                    "INSERT INTO orders VALUES (1,1,12.5),(2,1,7.25),(3,2,99)",
                    "CREATE VIEW customer_orders AS SELECT c.name, o.amount FROM customer c JOIN orders o ON o.customer_id = c.id",
                    "CREATE PROCEDURE archive_orders() BEGIN UPDATE orders SET amount = amount; END")) {
                s.execute(sql);
            }
        }
    }

    public static void createPostgres(String db, String script) throws Exception {
        try (Connection c = DriverManager.getConnection(PG + "postgres", "garvora", "garvora"); Statement s = c.createStatement()) {
            s.execute("DROP DATABASE IF EXISTS \"" + db + "\" WITH (FORCE)");
            s.execute("CREATE DATABASE \"" + db + "\"");
        }
        try (InputStream in = JdbcCollectorJobsTest.class.getResourceAsStream(script);
             Connection c = DriverManager.getConnection(PG + db, "garvora", "garvora"); Statement s = c.createStatement()) {
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    Model run(Object command, String... args) throws Exception {
        Path out = dir.resolve("catalog.ttl");
        List<String> all = new ArrayList<>(List.of(args));
        all.addAll(List.of("-s", "localhost", "-u", "garvora", "-P", "garvora"));
        assertThat(DwccJobs.run(command.getClass(), out, "https://catalog.test/", null, "test", all.toArray(String[]::new))).isZero();
        Model model = ModelFactory.createDefaultModel();
        RDFDataMgr.read(model, Files.newInputStream(out), org.apache.jena.riot.Lang.TURTLE);
        return model;
    }

    /** A resource of the written catalog by its type and identifier (the KOS local id, in DWEC terms). */
    static Resource named(Model model, Resource type, String localId) {
        return model.listSubjectsWithProperty(RDF.type, type).filterKeep(r -> r.hasLiteral(DCTerms.identifier, localId)).toList()
                .stream().findFirst().orElseThrow(() -> new AssertionError("no " + type.getLocalName() + " " + localId));
    }

    static Resource column(Model model, Resource table, String name) {
        return model.listSubjectsWithProperty(DCTerms.identifier, name).filterKeep(c -> model.contains(c, DCTerms.isPartOf, table))
                .toList().stream().findFirst().orElseThrow(() -> new AssertionError("no column " + name));
    }

    static RDFNode value(Resource r, Property p) {
        return r.getRequiredProperty(p).getObject();
    }

    /** A dry run only logs in: a wrong password fails the command and nothing is written. */
    @Test
    void dryRunWithAWrongPasswordFailsWithoutWritingACatalog() throws Exception {
        Path out = dir.resolve("catalog.ttl");
        int exit = DwccJobs.run(PostgresCommand.class, out, "https://catalog.test/", null, "test", "--dry-run", "-d", DB,
                "-S", "sales", "-s", "localhost", "-u", "garvora", "-P", "wrong");
        assertThat(exit).isNotZero();
        assertThat(out).doesNotExist();
    }

    @Test
    void catalogPostgresHarvestsSchemaLineageAndStatistics() throws Exception {
        Model model = run(new PostgresCommand(), "-d", DB, "-S", "sales", "--enable-column-statistics", "--sample-string-values");

        Resource customer = named(model, DWEC.DatabaseTable, "customer");
        Resource id = column(model, customer, "id");
        assertThat(id.getPropertyResourceValue(DWEC.jdbcType)).isEqualTo(DWECJdbcTypes.INTEGER);
        assertThat(model.listObjectsOfProperty(customer, KosTerms.hasPrimaryKey).toList()).hasSize(1);
        assertThat(model.listObjectsOfProperty(named(model, DWEC.DatabaseTable, "orders"), KosTerms.hasForeignKey).toList()).hasSize(1);
        assertThat(model.listSubjectsWithProperty(RDF.type, KosTerms.DatabaseFunction).toList()).hasSize(1);
        assertThat(model.listSubjectsWithProperty(RDF.type, DWEC.DatabaseStoredProcedure).toList()).hasSize(1);

        // view lineage: a plain column, a computed column, a UNION and a CTE
        Resource view = named(model, DWEC.DatabaseView, "customer_orders");
        Resource amount = column(model, named(model, DWEC.DatabaseTable, "orders"), "amount");
        assertThat(model.contains(column(model, view, "name"), KosTerms.selectsDataFrom, column(model, customer, "name"))).isTrue();
        assertThat(model.contains(column(model, view, "double_amount"), KosTerms.calculatesValueFrom, amount)).isTrue();
        Resource places = column(model, named(model, DWEC.DatabaseView, "places"), "city");
        assertThat(model.listObjectsOfProperty(places, KosTerms.selectsDataFrom).toList())
                .contains(column(model, customer, "city"), column(model, named(model, DWEC.DatabaseTable, "orders"), "note"));
        assertThat(model.contains(column(model, named(model, DWEC.DatabaseView, "big_spenders"), "total"), KosTerms.selectsDataFrom, amount)).isTrue();

        // statistics: integral, decimal and string columns, read in full (50 rows < the target sample size)
        assertThat(value(customer, KosTerms.rowCount).asLiteral().getLong()).isEqualTo(50);
        assertThat(value(id, KosTerms.columnMinimumIntegerValue).asLiteral().getInt()).isEqualTo(1);
        assertThat(value(id, KosTerms.columnMaximumIntegerValue).asLiteral().getInt()).isEqualTo(50);
        Resource credit = column(model, customer, "credit");
        assertThat(value(credit, KosTerms.columnMaximumDecimalValue).asLiteral().getDouble()).isEqualTo(75.0);
        assertThat(value(credit, KosTerms.columnAverageValue).asLiteral().getDouble()).isEqualTo(38.25);
        Resource city = column(model, customer, "city");
        assertThat(value(city, KosTerms.columnCardinality).asLiteral().getLong()).isEqualTo(2);
        assertThat(value(city, KosTerms.columnMinimumStringValue).asLiteral().getString()).isEqualTo("Bergen");
        assertThat(value(city, KosTerms.columnMaximumLength).asLiteral().getLong()).isEqualTo(6);
        assertThat(value(city, KosTerms.columnSerializedTally).asLiteral().getString()).contains("{\"value\":\"Oslo\",\"count\":16}");
        // char(n), which PostgreSQL's driver names bpchar, is a string column too
        assertThat(value(column(model, customer, "code"), KosTerms.columnMaximumLength).asLiteral().getLong()).isEqualTo(3);
    }

    /**
     * The catalog goes through KosJdbcMapperTransformation: a table is part of its schema and
     * database, has its primary key as a CSVW list in key order, and the one collector run carries
     * the summary counts; the source is the database collector.
     */
    @Test
    void catalogPostgresIsWrittenThroughTheJdbcTransformation() throws Exception {
        try (Connection c = DriverManager.getConnection(PG + DB, "garvora", "garvora"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE IF NOT EXISTS sales.order_line (order_id bigint REFERENCES sales.orders(order_id),"
                    + " line_no integer, sku text, PRIMARY KEY (line_no, order_id))");
        }
        Model model = run(new PostgresCommand(), "-d", DB, "-S", "sales");

        Resource lines = named(model, DWEC.DatabaseTable, "order_line");
        assertThat(model.listObjectsOfProperty(lines, DCTerms.isPartOf).toList())
                .containsExactlyInAnyOrder(named(model, DWEC.DatabaseSchema, "sales"), named(model, DWEC.Database, DB));
        Resource key = lines.getPropertyResourceValue(CSVW.tableSchema);
        assertThat(key.hasProperty(RDF.type, CSVW.Schema)).isTrue();
        assertThat(key.getPropertyResourceValue(CSVW.primaryKey).as(RDFList.class).asJavaList())
                .extracting(n -> n.asLiteral().getString()).containsExactly("line_no", "order_id");

        Resource run = model.listSubjectsWithProperty(RDF.type, DWEC.CatalogCuration).toList().stream().collect(onlyElement());
        assertThat(model.listObjectsOfProperty(run, DWEC.hasCatalogCurationProperty)
                .mapWith(p -> p.asResource().getProperty(DWEC.catalogCurationPropertyName).getString()).toList())
                .containsExactlyInAnyOrder("TripleCount", "ResourceCount", "CatalogRecordCount", "DataArtifactCount", "AnalysisCount");
        assertThat(value(model.getResource("https://catalog.test/database-collector"), DCTerms.title).asLiteral().getString())
                .isEqualTo("PostgreSQL Collector");
    }

    @Test
    void catalogPostgresWithoutDatabaseHarvestsEveryDatabaseNotExcluded() throws Exception {
        Model model = run(new PostgresCommand(), "-A", "--exclude-database", "(?!" + DB + "$).*");
        assertThat(model.listSubjectsWithProperty(RDF.type, DWEC.Database).toList()).hasSize(1);
        assertThat(model.listSubjectsWithProperty(DCTerms.identifier, "information_schema").toList()).isEmpty();
        named(model, DWEC.DatabaseTable, "customer");
    }

    /** A database id names one database only: with every database harvested it is ignored, and the run still harvests. */
    @Test
    void catalogPostgresWithoutDatabaseIgnoresADatabaseId() throws Exception {
        Model model = run(new PostgresCommand(), "-A", "--exclude-database", "(?!" + DB + "$).*", "--database-id", "shop");
        named(model, DWEC.DatabaseTable, "customer");
    }

    @Test
    void catalogMysqlHarvestsTheDatabase() throws Exception {
        Model model = run(new MySqlCommand(), "-d", DB, "--enable-column-statistics");
        Resource customer = named(model, DWEC.DatabaseTable, "customer");
        assertThat(model.listObjectsOfProperty(named(model, DWEC.DatabaseTable, "orders"), KosTerms.hasForeignKey).toList()).hasSize(1);
        named(model, DWEC.DatabaseView, "customer_orders");
        assertThat(model.listSubjectsWithProperty(RDF.type, DWEC.DatabaseStoredProcedure).toList()).hasSize(1);
        assertThat(value(column(model, customer, "credit"), KosTerms.columnNonnullValueCount).asLiteral().getLong()).isEqualTo(2);
    }

    static Stream<Arguments> vendors() {
        return Stream.of(
                Arguments.of(new DB2Command(), new String[] {"-d", "GARVORA_DB2_TEST", "-S", "SALES"}, "CUSTOMER"),
                Arguments.of(new NetezzaCommand(), new String[] {"-d", "GARVORA_NZ_TEST", "-S", "SALES", "-p", "5432"}, "CUSTOMER"),
                Arguments.of(new OracleCommand(), new String[] {"-d", "GARVORA_ORA_TEST", "-S", "SALES", "-p", "5432"}, "CUSTOMER"),
                Arguments.of(new SqlServerCommand(), new String[] {"-d", "garvora_mss_test", "-S", "sales", "-p", "5432"}, "customer"),
                Arguments.of(new TeradataCommand(), new String[] {"-d", "SALES", "-p", "5432"}, "CUSTOMER"),
                Arguments.of(new SnowflakeCommand(), new String[] {"-d", "GARVORA_SF_TEST", "-S", "SALES", "-r", "SYSADMIN", "--jdbc-property", "db=GARVORA_SF_TEST"}, "CUSTOMER"));
    }

    /**
     * Each vendor collector reads its own catalog views (SYSCAT.ROUTINES, _v_*, ALL_*, sys.*, DBC.*,
     * Snowflake's INFORMATION_SCHEMA, ACCOUNT_USAGE and SHOW)
     * through the stand-in driver.
     */
    @ParameterizedTest
    @MethodSource("vendors")
    void vendorCollectorsRunThroughTheStandInDriver(Object command, String[] args, String table) throws Exception {
        List<String> all = new ArrayList<>(List.of(args));
        if (!all.contains("-p")) {
            all.addAll(List.of("-p", "5432"));
        }
        Model model = run(command, all.toArray(String[]::new));
        named(model, DWEC.DatabaseTable, table);
        if (command instanceof DB2Command) {
            assertThat(model.listSubjectsWithProperty(RDF.type, KosTerms.DatabaseFunction).toList()).hasSize(1);
        } else if (command instanceof NetezzaCommand) {
            assertThat(model.listObjectsOfProperty(named(model, DWEC.DatabaseTable, table), KosTerms.hasOwner).toList()).hasSize(1);
            assertThat(model.listSubjectsWithProperty(KosTerms.selectsDataFrom).toList()).isNotEmpty();
        } else if (command instanceof OracleCommand) {
            assertThat(value(named(model, DWEC.DatabaseTable, table), DCTerms.description).asLiteral().getString()).isEqualTo("Customers of the shop");
            assertThat(model.listSubjectsWithProperty(KosTerms.selectsDataFrom).toList()).isNotEmpty();
        } else if (command instanceof SnowflakeCommand) {
            assertThat(named(model, DWEC.DatabaseTable, table).getProperty(KosTerms.tableSize)).isNotNull();
            assertThat(model.listSubjectsWithProperty(KosTerms.selectsDataFrom).toList()).isNotEmpty();
        } else if (command instanceof TeradataCommand) {
            assertThat(named(model, DWEC.DatabaseTable, table).getProperty(KosTerms.tableSize)).isNotNull();
            assertThat(model.listSubjectsWithProperty(KosTerms.selectsDataFrom).toList()).isNotEmpty();
        } else {
            // sp_spaceused is given the schema, so a table outside the default schema gets its size
            assertThat(named(model, DWEC.DatabaseTable, table).getProperty(KosTerms.tableSize)).isNotNull();
            assertThat(model.listSubjectsWithProperty(KosTerms.selectsDataFrom).toList()).isNotEmpty();
        }
    }

    /**
     * A stored procedure in each of two schemas reads an unqualified table of its own schema: each
     * one's lineage resolves in its own schema, in the first run and in a second one in this JVM.
     */
    @Test
    void catalogSqlServerResolvesEachStoredProcedureInItsOwnSchema() throws Exception {
        String[][] procedures = new String[][] {{"north", "item", "log_items"}, {"south", "sku", "log_skus"}};
        try (Connection c = DriverManager.getConnection(PG + "garvora_mss_test", "garvora", "garvora"); Statement s = c.createStatement()) {
            for (String[] p : procedures) {
                s.execute(String.format("CREATE SCHEMA %1$s; CREATE TABLE %1$s.stock (%2$s text); CREATE TABLE %1$s.stock_log (%2$s text);"
                        + " CREATE PROCEDURE %1$s.%3$s() LANGUAGE plpgsql AS $$ BEGIN INSERT INTO stock_log (%2$s) SELECT %2$s FROM stock; END $$", (Object[]) p));
            }
        }
        for (int i = 0; i < 2; i++) {
            Model model = run(new SqlServerCommand(), "-d", "garvora_mss_test", "-S", "north", "-S", "south", "-p", "5432");
            for (String[] p : procedures) {
                Resource schema = named(model, DWEC.DatabaseSchema, p[0]);
                Resource stock = model.listSubjectsWithProperty(DCTerms.identifier, "stock").filterKeep(t -> model.contains(t, DCTerms.isPartOf, schema)).next();
                Resource procedure = model.listSubjectsWithProperty(DCTerms.identifier, p[2]).filterKeep(r -> r.hasProperty(KosTerms.procedureDefinition)).next();
                assertThat(model.listObjectsOfProperty(procedure, KosTerms.sourcedDataFrom).toList())
                        .containsExactly(column(model, stock, p[1]));
            }
        }
    }

    /**
     * Snowflake key-pair login: an encrypted PKCS#8 key made for the run is read by the collector and
     * handed to the driver; the stand-in logs in to PostgreSQL with -Dstubs.jdbc.snowflake.password.
     */
    @Test
    void catalogSnowflakeLogsInWithAnEncryptedPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        Path key = dir.resolve("rsa_key.p8");
        try (JcaPEMWriter writer = new JcaPEMWriter(Files.newBufferedWriter(key))) {
            writer.writeObject(new JcaPKCS8Generator(generator.generateKeyPair().getPrivate(),
                    new JceOpenSSLPKCS8EncryptorBuilder(JcaPKCS8Generator.AES_256_CBC).setProvider(new BouncyCastleProvider()).setPassword("secret".toCharArray()).build()));
        }
        named(catalogSnowflakeWithKey(key, "--private-key-file-password", "secret"), DWEC.DatabaseView, "CUSTOMER_ORDERS");
    }

    /** An unencrypted key in the traditional (PKCS#1) PEM form is read as well. */
    @Test
    void catalogSnowflakeLogsInWithAnUnencryptedTraditionalPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        Path key = dir.resolve("rsa_key.pem");
        try (JcaPEMWriter writer = new JcaPEMWriter(Files.newBufferedWriter(key))) {
            writer.writeObject(generator.generateKeyPair().getPrivate());
        }
        assertThat(Files.readString(key)).startsWith("-----BEGIN RSA PRIVATE KEY-----");
        named(catalogSnowflakeWithKey(key), DWEC.DatabaseTable, "CUSTOMER");
    }

    /** Runs catalog-snowflake with a key-pair login from the key file; the stand-in logs in to PostgreSQL. */
    private Model catalogSnowflakeWithKey(Path key, String... keyOptions) throws Exception {
        System.setProperty("stubs.jdbc.snowflake.password", "garvora");
        Path out = dir.resolve("catalog.ttl");
        List<String> args = new ArrayList<>(List.of("-s", "localhost", "-u", "garvora", "-r", "SYSADMIN", "-d", "GARVORA_SF_TEST",
                "-S", "SALES", "--jdbc-property", "db=GARVORA_SF_TEST", "--private-key-file", key.toString()));
        args.addAll(List.of(keyOptions));
        assertThat(DwccJobs.run(SnowflakeCommand.class, out, "https://catalog.test/", null, "test", args.toArray(new String[0]))).isZero();
        Model model = ModelFactory.createDefaultModel();
        RDFDataMgr.read(model, Files.newInputStream(out), org.apache.jena.riot.Lang.TURTLE);
        return model;
    }

    /**
     * Snowflake's optional harvests read the rows a run puts in the stand-in's ACCOUNT_USAGE and SHOW
     * tables: a tag on a table, a masking policy on a column, table usage and a Streamlit app.
     */
    @Test
    void catalogSnowflakeHarvestsTagsPoliciesUsageAndStreamlitApps() throws Exception {
        Properties login = new Properties();
        login.setProperty("user", "garvora");
        login.setProperty("password", "garvora");
        login.setProperty("db", "GARVORA_SF_TEST");
        try (Connection c = DriverManager.getConnection("jdbc:snowflake://acme.snowflakecomputing.com/?role=SYSADMIN", login);
             Statement s = c.createStatement()) {
            s.execute("INSERT INTO \"ACCOUNT_USAGE\".tags (tag_id, tag_database, tag_schema, tag_name) VALUES (1, 'GARVORA_SF_TEST', 'SALES', 'PII');"
                    + "INSERT INTO \"ACCOUNT_USAGE\".tag_references VALUES (1, 'high', 'GARVORA_SF_TEST', 'SALES', 'CUSTOMER', NULL, 'TABLE');"
                    + "INSERT INTO \"ACCOUNT_USAGE\".masking_policies (policy_id, policy_catalog, policy_schema, policy_name, policy_owner)"
                    + " VALUES (10, 'GARVORA_SF_TEST', 'SALES', 'MASK_NAME', 'SYSADMIN');"
                    + "INSERT INTO \"ACCOUNT_USAGE\".policy_references (policy_id, ref_database_name, ref_schema_name, ref_entity_name, ref_column_name,"
                    + " ref_entity_domain) VALUES (10, 'GARVORA_SF_TEST', 'SALES', 'CUSTOMER', 'NAME', 'COLUMN');"
                    + "INSERT INTO \"ACCOUNT_USAGE\".access_history SELECT q, now() - interval '1 day',"
                    + " '[{\"objectName\": \"GARVORA_SF_TEST.SALES.CUSTOMER\", \"objectDomain\": \"Table\"}]' FROM unnest(ARRAY['q1', 'q2']) q;"
                    + "INSERT INTO \"SHOW\".streamlit_apps (name, database_name, schema_name, owner, main_file)"
                    + " VALUES ('SALES_DASH', 'GARVORA_SF_TEST', 'SALES', 'SYSADMIN', 'app.py')");
        }
        Model model = run(new SnowflakeCommand(), "-d", "GARVORA_SF_TEST", "-S", "SALES", "-r", "SYSADMIN", "--jdbc-property", "db=GARVORA_SF_TEST",
                "--tag-collection", "--policy-collection", "--table-usage-collection", "--streamlit-app-collection");
        Resource customer = named(model, DWEC.DatabaseTable, "CUSTOMER");
        assertThat(model.listSubjectsWithProperty(SnowflakeKosTerms.tagsObject, customer).toList())
                .singleElement().satisfies(v -> assertThat(value(v, SnowflakeKosTerms.forTag)).isEqualTo(named(model, SnowflakeKosTerms.SnowflakeTag, "PII")));
        assertThat(value(named(model, SnowflakeKosTerms.SnowflakeMaskingPolicy, "MASK_NAME"), SnowflakeKosTerms.appliesToObject))
                .isEqualTo(column(model, customer, "NAME"));
        assertThat(model.listSubjectsWithProperty(KosTerms.isUsageMeasurementFor, customer)
                .mapWith(o -> value(o, KosTerms.usageMeasurementValue).asLiteral().getDouble()).toList()).contains(2.0);
        assertThat(value(named(model, SnowflakeKosTerms.SnowflakeStreamlitApplication, "SALES_DASH"), SnowflakeKosTerms.mainFile).asLiteral().getString())
                .isEqualTo("app.py");
    }
}
