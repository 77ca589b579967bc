package world.data.catalog.cli;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;

import world.data.catalog.cli.kos.DwccJobs;

/**
 * Runs a legacy collector command from dwcc's command tree and reads the catalog it writes.
 */
final class LegacyJobs {
    static final String PG_ADMIN_URL = "jdbc:postgresql://localhost:5432/postgres";
    static final String MARIADB_ADMIN_URL = "jdbc:mysql://localhost:3306/";
    static final String USER = "garvora";
    static final String PASSWORD = "garvora";

    /**
     * Returns the command's exit code; the tests expect zero.
     */
    static int run(String... args) {
        return DwccJobs.execute(args);
    }

    /**
     * Reads the file the command wrote into dir; Jena picks the RDF syntax from the .ttl
     * extension.
     */
    static Model catalog(File dir, String fileName) {
        return RDFDataMgr.loadModel(new File(dir, fileName).getAbsolutePath());
    }

    /**
     * Drops and creates a database as the test superuser, then runs the statements in it.
     */
    static void createDatabase(String adminUrl, String databaseUrl, String name, String... statements) throws SQLException {
        // Drop and create run on the admin database, because PostgreSQL refuses to drop the
        // database a session is connected to.
        try (Connection admin = DriverManager.getConnection(adminUrl, USER, PASSWORD); Statement s = admin.createStatement()) {
            s.execute("drop database if exists " + name);
            s.execute("create database " + name);
        }
        try (Connection c = DriverManager.getConnection(databaseUrl, USER, PASSWORD); Statement s = c.createStatement()) {
            // Statements run in order, so later ones can use schemas and tables made by earlier
            // ones.
            for (String statement : statements) {
                s.execute(statement);
            }
        }
    }

    private LegacyJobs() {
    }
}
