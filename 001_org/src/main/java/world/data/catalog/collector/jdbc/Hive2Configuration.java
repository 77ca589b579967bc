package world.data.catalog.collector.jdbc;

import lombok.Builder;
import lombok.Value;

/**
 * The Hive metastore database from which the Hive collector adds the tables' Hive parameters.
 */
@Value
@Builder
public class Hive2Configuration {
    /**
     * The metastore database's JDBC URL, used with the user and password below.
     */
    String hiveMetastoreJdbcUrl;
    String hiveMetastoreUser;
    String hiveMetastorePassword;
}
