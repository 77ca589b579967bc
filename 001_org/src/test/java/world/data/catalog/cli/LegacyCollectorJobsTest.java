/*
 * Runs several legacy collector commands through LegacyJobs.run, each writing into a per-test temp
 * directory. Each test then loads the named Turtle file with LegacyJobs.catalog and checks it with
 * ASK or COUNT queries built on PREFIXES. The inputs are made inside each test: an OpenAPI spec,
 * information schema CSV files, Manta export zips, or databases created with
 * LegacyJobs.createDatabase on local PostgreSQL or MariaDB. The database tests need those servers
 * running with the account LegacyJobs supplies.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * One run per legacy job, from the command line as dwcc joins it, with the catalog file read.
 * The database jobs need the local PostgreSQL and MariaDB with the garvora superuser.
 */
class LegacyCollectorJobsTest {
    /**
     * Prefixes shared by ask and count; every query is this text followed by its own body.
     */
    private static final String PREFIXES = "PREFIX dwec: <https://dwec.data.world/v0/> PREFIX oa: <https://dwec.data.world/v0/openapi/> "
        + "PREFIX dct: <http://purl.org/dc/terms/> PREFIX csvw: <http://www.w3.org/ns/csvw#> PREFIX prov: <http://www.w3.org/ns/prov#> "
        + "PREFIX kc: <https://open-kos.org/schema/collectors/> ";

    @TempDir
    File out;

    private static boolean ask(Model model, String where) {
        try (var qe = QueryExecutionFactory.create(PREFIXES + "ASK { " + where + " }", model)) {
            return qe.execAsk();
        }
    }

    /**
     * Counts the solutions of the where pattern; for example, two tables with three columns each
     * give six matches of ?c a dwec:DatabaseColumn.
     */
    private static long count(Model model, String where) {
        try (var qe = QueryExecutionFactory.create(PREFIXES + "SELECT (COUNT(*) AS ?n) WHERE { " + where + " }", model)) {
            // An aggregate with no GROUP BY returns exactly one row even when nothing matches, so
            // next() always finds a row.
            return qe.execSelect().next().getLiteral("n").getLong();
        }
    }

    @Test
    void openApiSpecIsCatalogedWithReferencedParameters() throws Exception {
        // The spec is read from the test resources as a file path.
        final String spec = new File(getClass().getResource("/legacy/petstore.json").toURI()).getPath();
        assertThat(LegacyJobs.run("catalog-openapi", "-a", "acme", "-n", "pets", "-o", out.getPath(), "-J", spec)).isZero();
        final Model catalog = LegacyJobs.catalog(out, "openapi.pets.dwec.ttl");
        assertThat(ask(catalog, "?api a oa:API ; dct:title 'Pet Store' ; oa:apiVersion '1.0.1'")).isTrue();
        // "limit" is only reachable through a $ref to the spec's parameters section
        assertThat(ask(catalog, "?p a oa:Parameter ; dct:title 'limit' ; oa:parameterLocation oa:QUERY")).isTrue();
        assertThat(ask(catalog, "?o a oa:Operation ; oa:operationType oa:POST")).isTrue();
    }

    /**
     * A Swagger 2.0 spec written inline. One body parameter has a $ref into common.json, which
     * this test never writes; the Animals array refers to Animal, and the Keeper definition does
     * not exist. The run must still exit 0.
     */
    @Test
    void openApiReferencesToArrayDefinitionsOtherFilesAndMissingDefinitionsAreCataloged() throws Exception {
        final Path spec = out.toPath().resolve("zoo.json");
        Files.writeString(spec, "{\"swagger\": \"2.0\", \"info\": {\"title\": \"Zoo\", \"version\": \"1\"}, \"host\": \"zoo.example.test\", \"paths\": {"
            + "\"/animals\": {\"get\": {\"parameters\": [{\"name\": \"body\", \"in\": \"body\", \"schema\": {\"$ref\": \"common.json#/definitions/Filter\"}}],"
            + " \"responses\": {\"200\": {\"description\": \"Animals\", \"schema\": {\"$ref\": \"#/definitions/Animals\"}}}}},"
            + "\"/keepers\": {\"get\": {\"responses\": {\"200\": {\"description\": \"Keepers\", \"schema\": {\"$ref\": \"#/definitions/Keeper\"}}}}}},"
            + "\"definitions\": {\"Animals\": {\"type\": \"array\", \"items\": {\"$ref\": \"#/definitions/Animal\"}},"
            + " \"Animal\": {\"type\": \"object\", \"properties\": {\"name\": {\"type\": \"string\"}}}}}");
        assertThat(LegacyJobs.run("catalog-openapi", "-a", "acme", "-n", "zoo", "-o", out.getPath(), "-J", spec.toString())).isZero();
        final Model catalog = LegacyJobs.catalog(out, "openapi.zoo.dwec.ttl");
        // the array definition, first reached through the response's $ref, keeps its items
        assertThat(ask(catalog, "?s a oa:Schema ; dct:title 'Animals' ; oa:arrayItems ?i . ?i dct:title 'Animal'")).isTrue();
        // Each path has one get, so both operations are kept, including the one whose response
        // points at the undefined Keeper.
        assertThat(count(catalog, "?o a oa:Operation")).isEqualTo(2);
    }

    @Test
    void informationSchemaExportIsCataloged() throws Exception {
        // CSV files in the information schema's column layout, one for each view the command
        // reads.
        final Path dir = Files.createDirectories(out.toPath().resolve("csv"));
        // The orders table has an empty description, and columns.csv writes NULL as literal text.
        Files.writeString(dir.resolve("tables.csv"), "TABLE_SCHEMA,TABLE_NAME,TABLE_TYPE,TABLE_DESCRIPTION\n"
            + "sales,customer,BASE TABLE,People who buy\nsales,orders,BASE TABLE,\n");
        Files.writeString(dir.resolve("columns.csv"), "TABLE_SCHEMA,TABLE_NAME,COLUMN_NAME,ORDINAL_POSITION,IS_NULLABLE,DATA_TYPE,"
            + "COLUMN_DEFAULT,CHARACTER_MAXIMUM_LENGTH,NUMERIC_PRECISION,COLUMN_DESCRIPTION\n"
            + "sales,customer,id,1,NO,integer,NULL,NULL,32,\nsales,customer,name,2,YES,varchar,NULL,100,NULL,Full name\n"
            + "sales,orders,id,1,NO,integer,NULL,NULL,32,\nsales,orders,line_no,2,NO,integer,NULL,NULL,32,\n");
        Files.writeString(dir.resolve("table_constraints.csv"), "TABLE_SCHEMA,TABLE_NAME,CONSTRAINT_NAME,CONSTRAINT_TYPE\n"
            + "sales,customer,customer_pkey,PRIMARY KEY\nsales,orders,orders_pkey,PRIMARY KEY\n");
        // orders_pkey has two rows, so the orders key is composite: id, then line_no, in row
        // order.
        Files.writeString(dir.resolve("constraint_column_usage.csv"), "TABLE_SCHEMA,TABLE_NAME,COLUMN_NAME,CONSTRAINT_NAME\n"
            + "sales,customer,id,customer_pkey\nsales,orders,id,orders_pkey\nsales,orders,line_no,orders_pkey\n");
        // The server, port and database are given as options because the CSV files carry none of
        // them.
        assertThat(LegacyJobs.run("catalog-information-schema", "-a", "acme", "-n", "shop", "-o", out.getPath(), "--csv-directory",
            dir.toString(), "-s", "db.local", "-p", "5432", "-d", "shop", "--database-type", "GENERIC")).isZero();
        final Model catalog = LegacyJobs.catalog(out, "shop.shop.dwec.ttl");
        assertThat(ask(catalog, "?t a dwec:DatabaseTable ; dct:identifier 'customer' ; dct:description 'People who buy' ; "
            + "csvw:tableSchema/csvw:primaryKey 'id'")).isTrue();
        // a composite key keeps all its columns, in order
        assertThat(ask(catalog, "?t dct:identifier 'orders' ; csvw:tableSchema/csvw:primaryKey ('id' 'line_no')")).isTrue();
        // Two columns for each of the two tables.
        assertThat(count(catalog, "?c a dwec:DatabaseColumn")).isEqualTo(4);
    }

    /**
     * Each row gives the product, a URL on an existing database used to create the test database,
     * and the URL of the test database itself.
     */
    @ParameterizedTest
    @CsvSource({
        "PostgreSQL, jdbc:postgresql://localhost:5432/postgres, jdbc:postgresql://localhost:5432/legacy_hms_test",
        "MariaDB, jdbc:mysql://localhost:3306/, jdbc:mysql://localhost:3306/legacy_hms_test"})
    void hiveMetastoreIsCataloged(String product, String adminUrl, String url) throws Exception {
        final boolean pg = "PostgreSQL".equals(product);
        // The metastore rows link up by id. Database 2, named web, holds table 1000, page_views,
        // whose storage descriptor 100 points at column set 10 with the url column and whose
        // partition key is dt. The table's comment parameter supplies its description.
        final String[] ddl = {
            "CREATE TABLE DBS (DB_ID BIGINT PRIMARY KEY, DESC_ VARCHAR(400), DB_LOCATION_URI VARCHAR(400), NAME VARCHAR(128))",
            "CREATE TABLE SDS (SD_ID BIGINT PRIMARY KEY, CD_ID BIGINT)",
            "CREATE TABLE TBLS (TBL_ID BIGINT PRIMARY KEY, DB_ID BIGINT, SD_ID BIGINT, TBL_NAME VARCHAR(256), TBL_TYPE VARCHAR(128))",
            "CREATE TABLE TABLE_PARAMS (TBL_ID BIGINT, PARAM_KEY VARCHAR(256), PARAM_VALUE VARCHAR(400))",
            "CREATE TABLE COLUMNS_V2 (CD_ID BIGINT, COMMENT_ VARCHAR(256), COLUMN_NAME VARCHAR(128), TYPE_NAME VARCHAR(400), INTEGER_IDX INTEGER)",
            "CREATE TABLE PARTITION_KEYS (TBL_ID BIGINT, PKEY_COMMENT VARCHAR(400), PKEY_NAME VARCHAR(128), PKEY_TYPE VARCHAR(400), INTEGER_IDX INTEGER)",
            "INSERT INTO DBS VALUES (2, 'Web analytics', 'hdfs://nn/web.db', 'web')",
            "INSERT INTO SDS VALUES (100, 10)",
            "INSERT INTO TBLS VALUES (1000, 2, 100, 'page_views', 'EXTERNAL_TABLE')",
            "INSERT INTO TABLE_PARAMS VALUES (1000, 'comment', 'Raw page views')",
            "INSERT INTO COLUMNS_V2 VALUES (10, NULL, 'url', 'string', 0)",
            "INSERT INTO PARTITION_KEYS VALUES (1000, NULL, 'dt', 'string', 0)"};
        for (int i = 0; i < ddl.length; i++) {
            // the metastore's DESC and COMMENT columns, upper-case identifiers quoted on PostgreSQL as a metastore has them
            String sql = ddl[i].replace("DESC_", pg ? "\"DESC\"" : "`DESC`").replace("COMMENT_", pg ? "\"COMMENT\"" : "`COMMENT`");
            if (pg) {
                // PostgreSQL folds unquoted names to lower case, so every listed name gets double
                // quotes; for example, TBLS becomes "TBLS". \b keeps NAME from matching inside
                // TBL_NAME, since the underscore is a word character. The lookahead skips a name
                // that is followed by a single quote.
                sql = sql.replaceAll("\\b(DBS|SDS|TBLS|TABLE_PARAMS|COLUMNS_V2|PARTITION_KEYS|DB_ID|DB_LOCATION_URI|NAME|SD_ID|CD_ID|TBL_ID|TBL_NAME|TBL_TYPE"
                    + "|PARAM_KEY|PARAM_VALUE|COLUMN_NAME|TYPE_NAME|INTEGER_IDX|PKEY_COMMENT|PKEY_NAME|PKEY_TYPE)\\b(?!')", "\"$1\"");
            }
            ddl[i] = sql;
        }
        // createDatabase is given the admin URL, the target URL, the database name and the
        // statements to run there.
        LegacyJobs.createDatabase(adminUrl, url, "legacy_hms_test", ddl);
        assertThat(LegacyJobs.run("catalog-hive-metastore", "-a", "acme", "-n", "hms", "-o", out.getPath(), "--metastore-jdbc-url", url,
            "--metastore-database-user", LegacyJobs.USER, "--metastore-database-password", LegacyJobs.PASSWORD,
            "--hive-server-host", "hive.local")).isZero();
        final Model catalog = LegacyJobs.catalog(out, "hive-metastore.hms.dwec.ttl");
        assertThat(ask(catalog, "?t dct:identifier 'page_views' ; dct:description 'Raw page views'")).isTrue();
        // the partition key is a column of the table too
        assertThat(count(catalog, "?c a dwec:DatabaseColumn")).isEqualTo(2);
    }

    @ParameterizedTest
    @CsvSource({
        "jdbc:postgresql://localhost:5432/postgres, jdbc:postgresql://localhost:5432/legacy_generic_test",
        "jdbc:mysql://localhost:3306/, jdbc:mysql://localhost:3306/legacy_generic_test"})
    void genericJdbcDatabaseIsCataloged(String adminUrl, String url) throws Exception {
        // Two tables joined by a foreign key, and a view over one of them.
        LegacyJobs.createDatabase(adminUrl, url, "legacy_generic_test",
            "create table customer (id integer primary key, name varchar(100))",
            "create table orders (id integer primary key, customer_id integer, foreign key (customer_id) references customer(id))",
            "create view big_orders as select * from orders where id > 100");
        assertThat(LegacyJobs.run("catalog-generic", "-a", "acme", "-n", "shop", "-o", out.getPath(), "-j", url,
            "-u", LegacyJobs.USER, "-P", LegacyJobs.PASSWORD)).isZero();
        final Model catalog = LegacyJobs.catalog(out, "generic.shop.dwec.ttl");
        // The path follows foreignKey, then reference, then resource, from orders to the table its
        // key refers to.
        assertThat(ask(catalog, "?o dct:identifier 'orders' ; csvw:tableSchema/csvw:foreignKey/csvw:reference/csvw:resource "
            + "?c . ?c dct:identifier 'customer'")).isTrue();
        assertThat(ask(catalog, "?v a dwec:DatabaseView ; dct:identifier 'big_orders'")).isTrue();
    }

    /** Two single-column foreign keys to one table in another schema: both are kept, each pointing at that table. */
    @Test
    void genericJdbcForeignKeysReferToTheirOwnSchemasTable() throws Exception {
        // PostgreSQL only: the referenced table sits in schema crm, while the referring table is
        // in the default schema.
        LegacyJobs.createDatabase(LegacyJobs.PG_ADMIN_URL, "jdbc:postgresql://localhost:5432/legacy_generic_fk_test", "legacy_generic_fk_test",
            "create schema crm",
            "create table crm.customer (id integer primary key)",
            "create table orders (id integer primary key, billed_to integer references crm.customer(id), shipped_to integer references crm.customer(id))");
        assertThat(LegacyJobs.run("catalog-generic", "-a", "acme", "-n", "fk", "-o", out.getPath(), "-j",
            "jdbc:postgresql://localhost:5432/legacy_generic_fk_test", "-u", LegacyJobs.USER, "-P", LegacyJobs.PASSWORD, "-A")).isZero();
        final Model catalog = LegacyJobs.catalog(out, "generic.fk.dwec.ttl");
        // Two matches, one for each foreign key, each ending at customer in crm.
        assertThat(count(catalog, "?o dct:identifier 'orders' ; csvw:tableSchema/csvw:foreignKey/csvw:reference/csvw:resource ?c . "
            + "?c dct:identifier 'customer' ; dct:isPartOf/dct:identifier 'crm'")).isEqualTo(2);
    }

    @Test
    void badLoginEndsWithTheCollectorsAuthenticationMessage() {
        assertThat(LegacyJobs.run("catalog-generic", "-a", "acme", "-n", "denied", "-o", out.getPath(),
            "-j", "jdbc:postgresql://localhost:5432/postgres", "-u", LegacyJobs.USER, "-P", "wrong")).isZero();
        // the run logs and still writes the (empty) catalog with the categorized message
        final Model catalog = LegacyJobs.catalog(out, "generic.denied.dwec.ttl");
        // STRENDS on the type's IRI matches the message type whatever namespace it uses.
        assertThat(ask(catalog, "?m kc:hasMessageType ?type ; kc:message ?text . FILTER(STRENDS(STR(?type), 'MESSAGE_TYPE_AUTH'))")).isTrue();
        assertThat(count(catalog, "?t a dwec:DatabaseTable")).isZero();
    }

    @Test
    void mockCatalogHasTheRequestedTablesAndColumns() {
        // Two tables with three columns each, so 2 tables and 6 columns are expected below.
        assertThat(LegacyJobs.run("catalog-mock", "-a", "acme", "-n", "fake", "-o", out.getPath(),
            "--table-count", "2", "--columns-per-table", "3")).isZero();
        final Model catalog = LegacyJobs.catalog(out, "MOCK_DATABASE.fake.dwec.ttl");
        assertThat(count(catalog, "?t a dwec:DatabaseTable")).isEqualTo(2);
        assertThat(count(catalog, "?c a dwec:DatabaseColumn")).isEqualTo(6);
    }

    @Test
    void mantaExportZipsAreImportedWithLineage() throws Exception {
        final Path dir = Files.createDirectories(out.toPath().resolve("exports"));
        // Each row of node.csv gives an id, a parent id, a name, a type and a resource;
        // resource.csv names r1 and r2. Following the parents from node 5 up to node 1 under r1
        // gives PostgreSQL/dbhost/sales/public/orders/total, the form the lineage rows use.
        Files.write(dir.resolve("manta-basic-export-1.zip"), zip(Map.of(
            "resource.csv", "r1,PostgreSQL\nr2,Filesystem\n",
            "node.csv", "1,,dbhost,Server,r1\n2,1,sales,Database,r1\n3,2,public,Schema,r1\n4,3,orders,Table,r1\n5,4,total,Column,r1\n"
                + "6,3,summary,View,r1\n7,6,total,Column,r1\n8,,files,Server,r2\n9,8,data,Directory,r2\n10,9,in.csv,File,r2\n11,10,amount,Column,r2\n",
            "node_attribute.csv", "5,TYPE,\"NUMERIC(10,2)\"\n5,ORDER,1\n7,TYPE,NUMERIC\n11,TYPE,VARCHAR(20)\n")));
        // The lineage rows run from a file column to a table column and from a table column to a
        // view column. So orders derives from in.csv and summary from orders, and the file's name
        // supplies the load_orders transformation.
        Files.write(dir.resolve("manta-open-export-1.zip"), zip(Map.of("load/load_orders.csv",
            "lineage_relation_source,lineage_relation_target\n"
                + "PostgreSQL/dbhost/sales/public/orders/total,PostgreSQL/dbhost/sales/public/summary/total\n"
                + "Filesystem/files/data/in.csv/amount,PostgreSQL/dbhost/sales/public/orders/total\n")));
        assertThat(LegacyJobs.run("catalog-manta", "-a", "acme", "-n", "lineage", "-o", out.getPath(),
            "--manta-api-url", "http://localhost:1/process-manager/v1/", "--manta-user", "u", "--manta-password", "p",
            "--import-manta-exports", dir.toString())).isZero();
        final Model catalog = LegacyJobs.catalog(out, "MANTA.lineage.dwec.ttl");
        assertThat(ask(catalog, "?s dct:identifier 'summary' ; prov:wasDerivedFrom ?o . ?o dct:identifier 'orders'")).isTrue();
        assertThat(ask(catalog, "?o dct:identifier 'orders' ; prov:wasDerivedFrom ?f . ?f dct:identifier 'in.csv'")).isTrue();
        assertThat(ask(catalog, "?j dct:identifier 'load_orders' ; a dwec:OngoingTransformation")).isTrue();
    }

    /**
     * Builds a zip in memory with one entry per map key and the value's bytes as the content; the
     * entries follow the map's iteration order.
     */
    static byte[] zip(Map<String, String> entries) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream writes the zip's central directory, so the bytes are taken only after
        // the block ends.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                // getBytes uses the platform default charset; all the contents here are ASCII.
                zip.write(e.getValue().getBytes());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
