package world.data.catalog.collector.jdbc;

import lombok.Builder;
import lombok.Value;

/**
 * What a JDBC collector catalogs and as whom: credentials, schemas and the qualifiers of the
 * database's identity.
 */
@Value
@Builder
public class JdbcConfiguration {
    String user;
    String password;
    /** The schemas to catalog; null catalogs the connection's default schema, or all with catalogAllSchemas. */
    String[] schema;
    boolean catalogAllSchemas;
    /**
     * These two qualify the database's identity in the catalog, beside its server and name.
     */
    String databaseId;
    String environment;
}
