package world.data.catalog.collector.hive_metastore;

import lombok.Builder;
import lombok.Value;

/**
 * Where the Hive metastore database is and which Hive server and databases its catalog describes.
 */
@Value
@Builder
public class HiveMetastoreCatalogCollectorConfiguration {
    /**
     * The metastore's own database, read over JDBC; the Hive server fields name the server the
     * catalog describes.
     */
    String metastoreJdbcUrl;
    String metastoreDatabaseUsername;
    String metastoreDatabasePassword;
    /** The Hive databases to catalog; null catalogs them all. */
    String[] database;
    String hiveServerHost;
    Integer hiveServerPort;
}
