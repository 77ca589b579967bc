/*
 * Checks how JdbcCatalogCollector.extractUrlDetails and Hive2CatalogCollector.extractUrlDetails
 * split JDBC URLs into host, port and database, comparing each result to a UrlDetails value built
 * by details.
 */
package world.data.catalog.collector.jdbc;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

import world.data.catalog.collector.jdbc.JdbcCatalogCollector.UrlDetails;

class JdbcUrlDetailsTest {

    private static UrlDetails details(String host, String port, String database) {
        return UrlDetails.builder().host(host).port(port).database(database).build();
    }

    @Test
    void hostPortAndDatabaseComeFromAnUrlWithSlashes() {
        // The ?ssl=true query is dropped from the database name.
        assertThat(JdbcCatalogCollector.extractUrlDetails("jdbc:postgresql://db1:5432/sales?ssl=true"))
            .isEqualTo(details("db1", "5432", "sales"));
        // No port in the URL gives an empty string, not null.
        assertThat(JdbcCatalogCollector.extractUrlDetails("jdbc:mysql://db1/sales"))
            .isEqualTo(details("db1", "", "sales"));
    }

    @Test
    void anAtSignUrlGivesOnlyTheHost() {
        // The @ form yields only the host: port and database are null even though the URL carries
        // ;database=.
        assertThat(JdbcCatalogCollector.extractUrlDetails("jdbc:synapse:@db-host.example:1443;database=demodb"))
            .isEqualTo(details("db-host.example", null, null));
    }

    @Test
    void anUrlWithoutAServerGivesNothing() {
        // No // or @ after the scheme, so the result is null rather than empty details.
        assertThat(JdbcCatalogCollector.extractUrlDetails("jdbc:derby:memory:mock")).isNull();
    }

    @Test
    void hiveUrlsNeedHostPortAndDatabase() {
        // Hive keeps everything after the slash as the database, including ;transportMode=http.
        assertThat(Hive2CatalogCollector.extractUrlDetails("jdbc:hive2://hive.local:10000/web;transportMode=http"))
            .isEqualTo(details("hive.local", "10000", "web;transportMode=http"));
        // Without a port, Hive gives null even though host and database are present.
        assertThat(Hive2CatalogCollector.extractUrlDetails("jdbc:hive2://hive.local/web")).isNull();
    }
}
