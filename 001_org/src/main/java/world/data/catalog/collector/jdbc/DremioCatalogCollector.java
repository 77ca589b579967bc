/*
 * JDBC collector for Dremio that, in the postStandardConvert hook, reads lineage from the Dremio
 * REST API through DremioApi and writes prov:wasDerivedFrom triples into the shared model. It
 * authenticates with the JDBC user and password, lists the top-level catalogs and skips those
 * whose container type is SOURCE. Each remaining catalog is walked recursively by
 * scanAndExtractLineageForDatasets, which descends into CONTAINER children and hands every other
 * child to extractLineageDetails. That method fetches the dataset's lineage graph and links its
 * table URI to each parent's table URI, both coined under one DatabaseAsset. A null token, catalog
 * list, details or graph ends that branch without error.
 */
package world.data.catalog.collector.jdbc;

import com.google.common.annotations.VisibleForTesting;

import java.sql.Connection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.collector.dremio.DremioApi;
import world.data.catalog.collector.dremio.model.CatalogDetails;
import world.data.catalog.collector.dremio.model.CatalogEntry;
import world.data.catalog.collector.dremio.model.Graph;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.model.PROV;
import world.data.dwec.DWECDatabaseTypes;

/**
 * The type Dremio catalog collector.
 */
@Slf4j
public class DremioCatalogCollector extends JdbcCatalogCollector {
    /**
     * Client for the Dremio REST API, shared by every lineage call in this collector.
     */
    private DremioApi api;
    private static final Set<CollectorType> COLLECTOR_TYPES =
            Set.of(CollectorType.JDBC, CollectorType.API);

    /**
     * Instantiates a new Dremio catalog collector.
     *
     * @param catalogCollectorConfiguration the dwec configuration
     * @param jdbcConfiguration             the jdbc configuration
     */
    public DremioCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  JdbcConfiguration jdbcConfiguration,
                                  JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                  String graphApiServer) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
        // The graph API server is given separately from the JDBC server, so the REST calls and the
        // JDBC connection may go to different hosts.
        api = new DremioApi(graphApiServer);
    }

    /**
     * Instantiates a new Dremio catalog collector.
     *
     * @param catalogCollectorConfiguration the dwec configuration
     * @param jdbcConfiguration             the jdbc configuration
     * @param jdbcConnectionConfiguration   the jdbc connection configuration
     * @param connectionFactory             the connection factory
     * @param api                           the dremio api
     */
    @VisibleForTesting
    public DremioCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  JdbcConfiguration jdbcConfiguration,
                                  JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                  ConnectionFactory connectionFactory,
                                  DremioApi api) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
        this.api = api;
    }

    @Override
    protected String generateJdbcUrl() {
        // For example, server "host:31010" gives "jdbc:dremio:direct=host:31010"; the database
        // setting is not part of the URL.
        return String.format(
                "jdbc:dremio:direct=%s",
                jdbcConnectionConfiguration.getServer()
        );
    }

    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.dremio;
    }

    @Override
    protected String getMetadataDatabasePatternValue(String databaseName) {
        // No database pattern is supplied for Dremio: null is returned whatever database name is
        // passed.
        return null;
    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        return COLLECTOR_TYPES;
    }

    @Override
    @VisibleForTesting
    protected void postStandardConvert(Connection connection) {
        // Authenticate against the Dremio API; lineage is only collected when a token is returned
        String dremioApiToken = api.auth(jdbcConfiguration.getUser(), jdbcConfiguration.getPassword());
        // Without a token no lineage is collected, and the standard JDBC results stand on their
        // own.
        if (dremioApiToken != null) {
            List<CatalogEntry> catalogs = api.getCatalogs(dremioApiToken);
            if (catalogs != null) {
                catalogs.forEach(catalog -> {
                    String containerType = catalog.getContainerType();
                    // Returning from the lambda skips only this catalog, like a continue in a
                    // loop.
                    if (containerType.equals("SOURCE")) {
                        return;
                    }

                    // The database name is read from the connection again for each catalog and
                    // passed down so that every coined URI carries it.
                    scanAndExtractLineageForDatasets(catalog, extractDatabaseName(connection), dremioApiToken);
                });
            }
        }
    }

    @VisibleForTesting
    protected void scanAndExtractLineageForDatasets(CatalogEntry catalog, String databaseName, String dremioApiToken) {
        // Details are looked up by the entry's id, so a recursive call for a CONTAINER child lists
        // that folder's own children.
        CatalogDetails catalogDetails = api.getCatalogDetails(dremioApiToken, catalog.getId());
        if (catalogDetails != null) {
            log.debug("Fetching lineage for {}", catalogDetails.getId());
            catalogDetails.getChildren().forEach(catalogEntry -> {
                List<String> path = catalogEntry.getPath();
                String datasetId = catalogEntry.getId();
                log.debug("Cataloging dataset {}, path: {}", datasetId, catalogEntry.getPath());
                // Folders are walked depth first; every other entry type is treated as a dataset
                // whose lineage is fetched.
                if (catalogEntry.getType().equals("CONTAINER")) {
                    log.debug("Catalog is of type CONTAINER (folder), checking in folder");
                    scanAndExtractLineageForDatasets(catalogEntry, databaseName, dremioApiToken);
                } else {
                    // A path such as ["space","folder","view"] splits into "space.folder" and the
                    // table "view"; here the two parts only feed the log, and
                    // extractLineageDetails splits the path again itself.
                    String fullChildPath = path.subList(0, path.size() - 1).stream()
                            .map(Object::toString)
                            .collect(Collectors.joining("."));
                    String childTable = path.get(path.size() - 1);

                    log.debug("Extracting lineage {}, {}", fullChildPath, childTable);

                    // The full path is passed on, so the child's URI is derived from it again for
                    // each parent.
                    extractLineageDetails(datasetId, path, databaseName, dremioApiToken);

                    log.debug("Completed lineage for {}", catalogEntry.getId());
                }
            });

            log.debug("Completed lineage for {}", catalogDetails.getId());

        }
    }

    @VisibleForTesting
    private void extractLineageDetails(String datasetId, List<String> path, String databaseName, String dremioApiToken) {
        log.debug("Extracting lineage for {}", datasetId);
        Graph dremioLineageGraph = api.getCatalogLineageDetails(dremioApiToken, datasetId);
        ModelFactory.createDefaultModel();
        // A dataset whose parent list is null or empty adds no triples.
        if (dremioLineageGraph != null && dremioLineageGraph.getParents() != null && dremioLineageGraph.getParents().size() > 0) {
            dremioLineageGraph.getParents().forEach(parent -> {
                log.debug("Adding provenance for {}", parent.getId());
                String fullChildPath = path.subList(0, path.size() - 1).stream()
                        .map(Object::toString)
                        .collect(Collectors.joining("."));
                String childTable = path.get(path.size() - 1);

                // Parent paths are split the same way, for example ["src","sales","orders"] gives
                // the schema path "src.sales" and the table "orders".
                String fullParentPath = parent.getPath().subList(0, parent.getPath().size() - 1).stream()
                        .map(Object::toString)
                        .collect(Collectors.joining("."));
                String parentTable = parent.getPath().get(parent.getPath().size() - 1);

                // The asset takes its id from the configured database and its name from the name
                // read off the connection, so child and parent tables are coined in the same asset
                // whichever Dremio space they belong to.
                DatabaseAsset databaseAsset = DatabaseAsset
                        .builder()
                        .organization(getAgent())
                        .location(getDatabaseLocation())
                        .id(jdbcConnectionConfiguration.getDatabase())
                        .name(databaseName)
                        .build();

                log.debug("Determined path childpath: {} parentpath: {}", fullChildPath, fullParentPath);
                Resource table = getMint().coinTableUri(databaseAsset, fullParentPath, parentTable);
                Resource view = getMint().coinTableUri(databaseAsset, fullChildPath, childTable);

                // The direction records the child dataset as derived from its parent, matching the
                // Denodo collector's view-to-source links.
                getModel().add(view, PROV.wasDerivedFrom, table);
            });

        }
    }

}
