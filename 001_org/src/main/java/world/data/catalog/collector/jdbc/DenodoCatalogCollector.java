/*
 * JDBC collector for Denodo that takes the standard catalog conversion from JdbcCatalogCollector
 * and uses the postStandardConvert hook to record view lineage in the shared RDF model. The hook
 * runs a dependency query and coins a table URI for each row's view inside a DatabaseAsset named
 * after the view's database. Rows at depth 1 whose dependency database and name are both present
 * get a prov:wasDerivedFrom link to the dependency's table. Dependencies of type Jdbc Datasource
 * also get a Database resource. SQL errors are logged as warnings and not rethrown, so a lineage
 * failure leaves the rest of the collection intact.
 */
package world.data.catalog.collector.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.model.PROV;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;

/**
 * The type Denodo catalog collector.
 */
@Slf4j
public class DenodoCatalogCollector extends JdbcCatalogCollector {
    /**
     * Custom lineage query; when null, the built-in VIEW_DEPENDENCIES() call is used instead.
     */
    private final String dependencyQuery;
    private static final Set<CollectorType> COLLECTOR_TYPES =
            Set.of(CollectorType.JDBC, CollectorType.API);

    /**
     * Instantiates a new Denodo catalog collector.
     *
     * @param catalogCollectorConfiguration the dwec configuration
     * @param jdbcConfiguration             the jdbc configuration
     */
    public DenodoCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  JdbcConfiguration jdbcConfiguration,
                                  JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                  String dependencyQuery) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration);
        this.dependencyQuery = dependencyQuery;
    }

    public DenodoCatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  JdbcConfiguration jdbcConfiguration,
                                  JdbcConnectionConfiguration jdbcConnectionConfiguration,
                                  ConnectionFactory connectionFactory,
                                  String dependencyQuery) {
        super(catalogCollectorConfiguration, jdbcConfiguration, jdbcConnectionConfiguration, connectionFactory);
        this.dependencyQuery = dependencyQuery;
    }

    @Override
    protected String generateJdbcUrl() {
        return String.format(
                "jdbc:denodo://%s/%s?queryTimeout=100000",
                jdbcConnectionConfiguration.getServer(),
                jdbcConnectionConfiguration.getDatabase()
        );
    }

    @Override
    protected Resource getDatabaseType() {
        return DWECDatabaseTypes.denodo;
    }

    @Override
    protected void postStandardConvert(Connection connection) {
        // Whichever query runs must return the columns view_name, view_database_name,
        // dependency_database_name, dependency_name, dependency_type and depth, since each row
        // reads them by name.
        String queryToExecute = dependencyQuery != null
                ? dependencyQuery
                : "select * from VIEW_DEPENDENCIES()";
        log.debug("Denodo collector executing dependency query: " + queryToExecute);
        // The inner catch handles failures while executing or reading the query, and the outer
        // catch handles failures when creating or closing the statement; both log and carry on.
        try (Statement dependencyStatement = connection.createStatement()) {
            try (ResultSet dependencyResultSet = dependencyStatement.executeQuery(queryToExecute)) {
                while (dependencyResultSet.next()) {
                    String viewName = dependencyResultSet.getString("view_name");
                    String viewDatabaseName = dependencyResultSet.getString("view_database_name");
                    String depDatabaseName = dependencyResultSet.getString("dependency_database_name");
                    String depName = dependencyResultSet.getString("dependency_name");
                    String depType = dependencyResultSet.getString("dependency_type");

                    // Coin prov and create dependency
                    DatabaseAsset databaseAsset = DatabaseAsset
                            .builder()
                            .organization(getAgent())
                            .location(getDatabaseLocation())
                            .id(viewDatabaseName)
                            .name(viewDatabaseName)
                            .build();

                    // Only depth 1 rows, the direct dependencies, produce triples; deeper rows and
                    // rows missing a dependency name or database add nothing to the model.
                    int depLevel = dependencyResultSet.getInt("depth");

                    Resource view = getMint().coinTableUri(databaseAsset, viewName);
                    Resource dependency;

                    if (depLevel == 1 && depDatabaseName != null && depName != null) {
                        // The asset is rebuilt for the dependency's own database, so the
                        // dependency table and database URIs are coined under that database rather
                        // than the view's.
                        databaseAsset = DatabaseAsset
                                .builder()
                                .organization(getAgent())
                                .location(getDatabaseLocation())
                                .id(depDatabaseName)
                                .name(depDatabaseName)
                                .build();

                        // The link points from the view to the dependency table, so the view is
                        // recorded as derived from its source.
                        getModel().add(view, PROV.wasDerivedFrom, getMint().coinTableUri(databaseAsset, depName));

                        // A null dependency_type is treated as not being a Jdbc Datasource.
                        if ("Jdbc Datasource".equals(depType)) {
                            // The Database resource is coined from the dependency's database, but
                            // its identifier and title are both set to the dependency name.
                            dependency = getMint().coinDatabaseUri(databaseAsset);
                            getModel().add(dependency, RDF.type, DWEC.Database);

                            addNullableStringLiteralToModel(dependency, DCTerms.identifier, depName);
                            addNullableStringLiteralToModel(dependency, DCTerms.title, depName);
                        }
                    }
                }
            } catch (SQLException e) {
                // Errors during the query or row loop stop the loop, but links already added stay
                // in the model.
                log.warn(logMessageHandler.handleErrorMessage("An error occurred extracting dependencies", e), e);
            }
        } catch (SQLException e) {
            log.warn(logMessageHandler.handleErrorMessage("An error occurred extracting dependencies", e), e);
        }
    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        // Reports both JDBC and API as the kinds of collection this collector performs.
        return COLLECTOR_TYPES;
    }
}
