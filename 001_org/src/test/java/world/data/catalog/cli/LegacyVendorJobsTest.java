/*
 * Runs each vendor catalog command of LegacyJobs in-process against a local PostgreSQL database,
 * then checks that the Turtle catalog it writes describes the customer table. A @BeforeAll step
 * creates the database once. Each parameterized case builds the command's options, asserts a zero
 * exit code, reads the file named from the label and the catalog name, and asks SPARQL questions
 * of it.
 */
package world.data.catalog.cli;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The vendor JDBC jobs, each through the stand-in JDBC driver (stubs/jdbc) over the local
 * PostgreSQL database legacy_vendor_test.
 */
class LegacyVendorJobsTest {
    /**
     * Database name used by the setup and by the default options. It is also the file label
     * expected from the five commands that take -d.
     */
    private static final String DB = "legacy_vendor_test";

    /**
     * Instance field, so each parameterized invocation gets its own directory and one command's
     * catalog file cannot satisfy another case's checks.
     */
    @TempDir
    File out;

    @BeforeAll
    static void createDatabase() throws Exception {
        // Runs once for all cases: a customer table, an orders table with a foreign key to it, and
        // a view joining both, which the catalog-denodo case expects to trace back to customer.
        LegacyJobs.createDatabase(LegacyJobs.PG_ADMIN_URL, "jdbc:postgresql://localhost:5432/" + DB, DB,
            "create table customer (id integer primary key, name varchar(100))",
            "create table orders (id integer primary key, customer_id integer references customer(id))",
            "create view customer_orders as select c.name, o.id from customer c join orders o on o.customer_id = c.id");
    }

    /**
     * The second column is the prefix of the expected file name: the database name for the
     * commands that take -d, and a fixed label for catalog-infor-ion and catalog-salesforce.
     */
    @ParameterizedTest
    @CsvSource({
        "catalog-hive, legacy_vendor_test",
        "catalog-presto, legacy_vendor_test",
        "catalog-vertica, legacy_vendor_test",
        "catalog-sql-anywhere, legacy_vendor_test",
        "catalog-denodo, legacy_vendor_test",
        "catalog-infor-ion, infor-ion",
        "catalog-salesforce, salesforce"})
    void vendorDatabaseIsCatalogedThroughTheStandInDriver(String command, String label) throws Exception {
        // Options every command gets: -a acme, -n vendor, which becomes the middle part of
        // label.vendor.dwec.ttl, and -o this invocation's temporary directory.
        final List<String> args = new ArrayList<>(Arrays.asList(command, "-a", "acme", "-n", "vendor", "-o", out.getPath()));
        switch (command) {
            // catalog-infor-ion is given only a schema, with no server, port, database or login
            // options.
            case "catalog-infor-ion" -> args.addAll(List.of("-S", "public"));
            // the stand-in's Salesforce organization is the database "salesforce": the password and token sign in
            case "catalog-salesforce" -> {
                // This database is created only in this case rather than in the @BeforeAll step,
                // so the other cases never depend on it.
                LegacyJobs.createDatabase(LegacyJobs.PG_ADMIN_URL, "jdbc:postgresql://localhost:5432/salesforce", "salesforce",
                    "create table customer (id integer primary key, name varchar(100))");
                args.addAll(List.of("-u", LegacyJobs.USER, "-P", "garv", "-T", "ora"));
            }
            // Every other command gets server, port, the database created in createDatabase, the
            // LegacyJobs login and the public schema.
            default -> args.addAll(List.of("-s", "localhost", "-p", "5432", "-d", DB, "-u", LegacyJobs.USER, "-P", LegacyJobs.PASSWORD, "-S", "public"));
        }
        // The exit code is checked before the file is read, so a failing run stops here rather
        // than at a missing file.
        assertThat(LegacyJobs.run(args.toArray(new String[0]))).isZero();
        // For catalog-hive this reads legacy_vendor_test.vendor.dwec.ttl. For catalog-salesforce
        // it reads salesforce.vendor.dwec.ttl.
        final Model catalog = LegacyJobs.catalog(out, label + ".vendor.dwec.ttl");
        assertThat(ask(catalog, "?t a dwec:DatabaseTable ; dct:identifier 'customer'")).isTrue();
        if ("catalog-denodo".equals(command)) {
            // VIEW_DEPENDENCIES() links the view to the cataloged tables it reads
            assertThat(ask(catalog, "?v a dwec:DatabaseView ; prov:wasDerivedFrom ?t . ?t a dwec:DatabaseTable ; dct:identifier 'customer'")).isTrue();
        }
    }

    /**
     * Wraps the given graph pattern in an ASK query with the dwec, dct and prov prefixes, so
     * callers write only the pattern. try-with-resources closes the query execution.
     */
    private static boolean ask(Model model, String where) {
        try (var qe = QueryExecutionFactory.create("PREFIX dwec: <https://dwec.data.world/v0/> PREFIX dct: <http://purl.org/dc/terms/> "
            + "PREFIX prov: <http://www.w3.org/ns/prov#> ASK { " + where + " }", model)) {
            return qe.execAsk();
        }
    }
}
