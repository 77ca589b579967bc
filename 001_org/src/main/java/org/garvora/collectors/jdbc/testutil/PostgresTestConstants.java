/*
 * Postgres version string shared by JDBC tests, in name:tag form.
 */
package org.garvora.collectors.jdbc.testutil;

public class PostgresTestConstants {
    public static final String POSTGRES_VERSION_FOR_TEST = "postgres:13.2";
}
