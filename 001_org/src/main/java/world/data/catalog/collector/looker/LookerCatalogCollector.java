/*
 * Reads looks, dashboards, folders and LookML explores from a Looker instance through LookerApi
 * and writes them as RDF statements into the inherited model. collect obtains one auth token and,
 * only when it is non-null, walks each object kind in turn, handing every item to a write method.
 * The write methods share the inherited model and mint: each coins a resource URI and, for most
 * kinds, a catalog record, then adds type, identifier, title and link triples. Explores also pull
 * in their fields, the views those fields belong to and the database or schema behind their
 * connection, while dashboard elements and looks link to explore URIs coined from explore
 * identifiers.
 */
package world.data.catalog.collector.looker;

import com.google.common.collect.ImmutableMap;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.sparql.vocabulary.FOAF;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.model.DatabaseAsset;
import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;
import world.data.dwec.DWECDatabaseTypes;
import world.data.dwec.DWECLooker;

/**
 * Collects Looker metadata into the DWEC metadata catalog.
 * <p>
 * This collector collects looks, dashboards, folders and the explores of LookML models (together
 * with their views, dimensions and measures), skipping the system activity model.
 */
@Slf4j
public class LookerCatalogCollector extends CatalogCollector {

    private static final String COLLECTOR_TITLE = "Looker";

    /**
     * Maps a Looker connection dialect name to a DWEC database type; several dialects share one
     * type, and getDatabaseType falls back to the generic type for any name not listed. Guava's
     * builder rejects a repeated key when build runs, so adding a duplicate dialect here fails
     * when the class is initialised.
     */
    private static final Map<String, Resource> DATABASE_TYPE_MAP = ImmutableMap.<String, Resource>builder()
            .put("athena", DWECDatabaseTypes.athena)
            .put("mssqldw", DWECDatabaseTypes.azuresynapse)
            .put("bigquery", DWECDatabaseTypes.bigquery)
            .put("as400", DWECDatabaseTypes.db2)
            .put("dashdb", DWECDatabaseTypes.db2)
            .put("denodo", DWECDatabaseTypes.denodo)
            .put("dremio", DWECDatabaseTypes.dremio)
            .put("hive2", DWECDatabaseTypes.hive)
            .put("hive2_3", DWECDatabaseTypes.hive)
            .put("hive3", DWECDatabaseTypes.hive)
            .put("mysql", DWECDatabaseTypes.mysql)
            .put("mysql_8", DWECDatabaseTypes.mysql)
            .put("clustrix", DWECDatabaseTypes.mysql)
            .put("mariadb", DWECDatabaseTypes.mysql)
            .put("memsql", DWECDatabaseTypes.mysql)
            .put("oracle", DWECDatabaseTypes.oracle)
            .put("oracle_dwcs", DWECDatabaseTypes.oracle)
            .put("postgres", DWECDatabaseTypes.postgresql)
            .put("google_cloud_postgres", DWECDatabaseTypes.postgresql)
            .put("azure_postgres", DWECDatabaseTypes.postgresql)
            .put("redshift", DWECDatabaseTypes.redshift)
            .put("snowflake", DWECDatabaseTypes.snowflake)
            .put("mssql_2008", DWECDatabaseTypes.sqlserver)
            .put("mssql_2016", DWECDatabaseTypes.sqlserver)
            .put("mssql_2017", DWECDatabaseTypes.sqlserver)
            .put("teradata", DWECDatabaseTypes.teradata)
            .put("vertica", DWECDatabaseTypes.vertica)
            .build();

    /**
     * Local property names handed to getLocalProperty for dashboard usage statistics; they are
     * package-visible rather than private.
     */
    static final String NUM_FAVORITES_PROPERTY_NAME = "numFavorites";
    static final String NUM_VIEWS_PROPERTY_NAME = "numViews";
    static final String LAST_READ_PROPERTY_NAME = "lastRead";

    private final LookerCatalogCollectorConfiguration configuration;
    /**
     * Either injected through the three-argument constructor or built from the configuration's API
     * base URL; every Looker call in this class goes through it.
     */
    private final LookerApi api;
    /**
     * The instance root derived from the API base URL, passed to computeExternalUrl to build links
     * back to objects in the Looker web UI.
     */
    private final String instanceBaseUrl;

    /**
     * Constructor.
     *
     * @param catalogCollectorConfiguration {@link CatalogCollectorConfiguration} for this collector
     * @param lookerCatalogCollectorConfiguration {@link LookerCatalogCollectorConfiguration} for this collector
     */
    public LookerCatalogCollector(final CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  final LookerCatalogCollectorConfiguration lookerCatalogCollectorConfiguration) {
        // Passing null makes the other constructor build its own LookerApi.
        this(catalogCollectorConfiguration, lookerCatalogCollectorConfiguration, null);
    }

    /**
     * Constructor.
     *
     * @param catalogCollectorConfiguration {@link CatalogCollectorConfiguration} for this collector
     * @param lookerCatalogCollectorConfiguration {@link LookerCatalogCollectorConfiguration} for this collector
     * @param api {@link LookerApi} to use, or null to create one from the configuration
     */
    public LookerCatalogCollector(final CatalogCollectorConfiguration catalogCollectorConfiguration,
                                  final LookerCatalogCollectorConfiguration lookerCatalogCollectorConfiguration,
                                  final LookerApi api) {
        super(catalogCollectorConfiguration);
        this.configuration = lookerCatalogCollectorConfiguration;
        // A non-null api is kept as given; the supplier runs only when api is null.
        this.api = Objects.requireNonNullElseGet(api,
                () -> new LookerApi(lookerCatalogCollectorConfiguration.getApiBaseUrl(), getLogMessageHandler()));
        instanceBaseUrl = lookerCatalogCollectorConfiguration.getApiBaseUrl()
                .replaceAll("(https://.+\\.looker\\.com/).+", "$1");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void collect() {
        // A null token means authentication failed, so nothing at all is collected on this run.
        final String authToken = api.getAuthToken(configuration);
        if (authToken != null) {
            api.getLooks(authToken, configuration.isCatalogImages())
                    .forEach(look -> writeLookStatements(authToken, look));
            api.getDashboards(authToken, configuration.isCatalogImages())
                    .forEach(dashboard -> writeDashboardStatements(dashboard));
            api.getFolders(authToken)
                    .forEach(folder -> writeFolderStatements(folder));
            // Models are fetched first and the system activity model is removed by exact name
            // before its explores are requested, so none of its explores reach the catalog.
            api.getExploresForModels(authToken, api.getLookMLModels(authToken).stream()
                            .filter(model -> !"system__activity".equals(model.getName()))
                            .collect(Collectors.toList()))
                    .forEach(explore -> writeExploreStatements(authToken, explore));
        } else {
            logWarnings(log, "Error collecting catalog from Looker");
        }
    }

    /**
     * Writes one explore with its catalog record, then each dimension and measure as a field
     * resource and, where the field carries a LookML link, the view it belongs to. It then asks
     * the API for the explore's connection and links the explore to whatever database or schema
     * resource writeConnectionStatements returns, and finally links the external Looker URL when
     * one could be built.
     */
    private void writeExploreStatements(final String authToken, final Explore explore) {
        final String exploreId = explore.getId();
        final Resource exploreResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                configuration.getApiBaseUrl(), LookerObjectType.Explore, exploreId);
        final Resource exploreRecordResource = getMint().coinLookerObjectRecordUri(getCatalogName(), getAgent(),
                getCollectorContext(), configuration.getApiBaseUrl(), LookerObjectType.Explore, exploreId);
        createCatalogRecord(exploreRecordResource, exploreResource);
        getModel().add(exploreResource, RDF.type, DWECLooker.LookerExplore);
        addNullableStringLiteralToModel(exploreResource, DCTerms.identifier, exploreId);
        addNullableStringLiteralToModel(exploreResource, DCTerms.title, explore.getName());
        addNullableStringLiteralToModel(exploreResource, DCTerms.description, explore.getDescription());
        // Dimensions and measures take the same path; only the coined object type and the
        // view-to-field predicate differ.
        Arrays.stream(explore.getFields().getDimensions())
                .forEach(dimension -> {
                    final Resource viewResource = writeViewStatements(dimension);
                    final Resource fieldResource = writeFieldStatements(exploreId, exploreResource,
                            LookerObjectType.Dimension, dimension);
                    // A field without a LookML link yields no view, so it is still written and
                    // tied to the explore but not to any view.
                    if (viewResource != null) {
                        getModel().add(viewResource, DWEC.hasDimension, fieldResource);
                    }
                });
        Arrays.stream(explore.getFields().getMeasures())
                .forEach(measure -> {
                    final Resource viewResource = writeViewStatements(measure);
                    final Resource fieldResource = writeFieldStatements(exploreId, exploreResource,
                            LookerObjectType.Measure, measure);
                    if (viewResource != null) {
                        getModel().add(viewResource, DWEC.hasMeasure, fieldResource);
                    }
                });
        // One connection request is made per explore; a null answer only loses the database link,
        // not the explore itself.
        final Connection connection = api.getConnectionForExplore(authToken, explore, true);
        if (connection != null) {
            final Resource connectionResource = writeConnectionStatements(connection);
            if (connectionResource != null) {
                getModel().add(exploreResource, DWEC.dataSource, connectionResource);
            }
        } else {
            logWarnings(log, "Looker API returned no connection information for explore " + exploreId
                    + " so no database information will be written to the catalog for this explore");
        }
        Resource source = makeObjectExternalResource(explore);
        if (source != null) {
            getModel().add(exploreResource, DWEC.source, source);
        }
    }

    /**
     * Returns the schema resource when the connection names a schema, otherwise the database
     * resource, and null when Looker reports no database name. Database and schema triples are
     * written only the first time their URI appears as a subject in the graph, so explores sharing
     * a connection reuse one database record.
     */
    private Resource writeConnectionStatements(final Connection connection) {
        Resource ret = null;
        final String lookerDatabaseName = connection.getDatabase();
        if (lookerDatabaseName != null) {
            final DatabaseAsset databaseAsset = DatabaseAsset.builder()
                    .organization(getAgent())
                    .context(getCollectorContext())
                    .name(lookerDatabaseName)
                    .build();
            final Resource db = getMint().coinDatabaseUri(databaseAsset);
            ret = db;
            // Checks for any triple with the database as subject, which skips the record and
            // connection details for a database already written by an earlier explore.
            if (!getModel().getGraph().contains(db.asNode(), Node.ANY, Node.ANY)) {
                final Resource dbRec = getMint().coinDatabaseRecordUri(getCatalogName(), databaseAsset);
                createCatalogRecord(dbRec, db);
                getModel().add(db, RDF.type, DWEC.Database);
                getModel().add(db, DWEC.databaseType, getDatabaseType(connection));
                addNullableStringLiteralToModel(db, DCTerms.identifier, lookerDatabaseName);
                // The connection details hang off a blank node, so each first-time database gets
                // its own connection-info node.
                final Resource databaseConnectionResource = getModel().createResource();
                getModel().add(db, DWEC.databaseConnection, databaseConnectionResource);
                getModel().add(databaseConnectionResource, RDF.type, DWEC.DatabaseConnectionInfo);
                addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseName, lookerDatabaseName);
                final String portStringValue = connection.getPort();
                if (portStringValue != null) {
                    // The port arrives as text; "5432" becomes an integer literal 5432, while a
                    // value such as "abc" is logged and left out without stopping the rest of the
                    // database triples.
                    try {
                        getModel().add(databaseConnectionResource, DWEC.databasePort,
                                ResourceFactory.createTypedLiteral(Integer.valueOf(portStringValue)));
                    } catch (NumberFormatException nfe) {
                        logWarnings(log, "Database port is not an integer value and will not be added to the graph" +
                                portStringValue, nfe);
                    }
                }
                addNullableStringLiteralToModel(databaseConnectionResource, DWEC.databaseServer, connection.getHost());
            }
            // Returned in place of the database so the explore's data source points at the schema,
            // which is itself tied to the database through isPartOf.
            if (connection.getSchema() != null) {
                // The Looker schema is the schema on which the explore must be run, so create and use a schema
                final Resource databaseSchemaResource = getMint().coinDbSchemaUri(databaseAsset, connection.getSchema());
                if (!getModel().getGraph().contains(databaseSchemaResource.asNode(), Node.ANY, Node.ANY)) {
                    getModel().add(databaseSchemaResource, RDF.type, DWEC.DatabaseSchema);
                    addNullableStringLiteralToModel(databaseSchemaResource, DCTerms.identifier,
                            connection.getSchema());
                    getModel().add(databaseSchemaResource, DCTerms.isPartOf, db);
                }
                ret = databaseSchemaResource;
            }
        } else {
            logWarnings(log, "No Looker database information available for connection " + connection.getName()
                    + ", likely because the user for the clientID is a non-admin");
        }
        return ret;
    }

    private Resource getDatabaseType(final Connection connection) {
        // For example, dialect "hive2_3" gives the hive type, and an unlisted dialect gives the
        // generic type.
        return DATABASE_TYPE_MAP.getOrDefault(connection.getDialectName(), DWECDatabaseTypes.generic);
    }

    /**
     * Derives a view identifier from the field's LookML link and writes the view resource; returns
     * null when the link is null, which chop passes through. The catalog record is created only
     * once per view, while the type and labels are re-added for every field of that view, which
     * the model stores as a set.
     */
    private Resource writeViewStatements(final Explore.Field field) {
        Resource viewResource = null;
        final String lookmlLink = StringUtils.chop(field.getLookmlLink());
        if (lookmlLink != null) {
            // chop has already dropped the link's last character; the text before the first "line"
            // is kept and joined to the view name, e.g. "/files/orders.view.lkml?line=5" gives
            // "/files/orders.view.lkml?.orders". Any earlier occurrence of "line" in the path cuts
            // it short there.
            final String viewId = lookmlLink.split("line")[0] + "." + field.getView();
            viewResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                    configuration.getApiBaseUrl(), LookerObjectType.View, viewId);
            final Resource viewRecordResource = getMint().coinLookerObjectRecordUri(getCatalogName(), getAgent(),
                    getCollectorContext(), configuration.getApiBaseUrl(), LookerObjectType.View, viewId);
            // Skips a second record when another field of the same view has already created it.
            if (!getModel().contains(viewRecordResource, FOAF.primaryTopic, viewResource)) {
                createCatalogRecord(viewRecordResource, viewResource);
            }
            getModel().add(viewResource, RDF.type, DWECLooker.LookerView);
            addNullableStringLiteralToModel(viewResource, DCTerms.identifier, field.getView());
            addNullableStringLiteralToModel(viewResource, DCTerms.title, field.getView());
        }
        return viewResource;
    }

    /**
     * Writes one dimension or measure and returns it so the caller can attach it to its view.
     * Fields get no catalog record, only their resource, type, explore link and labels.
     */
    private Resource writeFieldStatements(final String exploreId, final Resource exploreResource,
                                          final LookerObjectType lookerObjectType, final Explore.Field field) {
        // Any object type other than Dimension is written as a measure.
        final Resource fieldType = LookerObjectType.Dimension == lookerObjectType ? DWECLooker.LookerExploreDimension
                : DWECLooker.LookerExploreMeasure;
        // Field identifiers are scoped by explore, e.g. explore "e1" and field "orders.count" give
        // "e1.orders.count", so the same field name in two explores yields two resources.
        final String fieldId = exploreId + "." + field.getName();
        final Resource fieldResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                configuration.getApiBaseUrl(), lookerObjectType, fieldId);
        getModel().add(fieldResource, RDF.type, fieldType);
        getModel().add(fieldResource, DCTerms.isPartOf, exploreResource);
        addNullableStringLiteralToModel(fieldResource, DCTerms.identifier, fieldId);
        addNullableStringLiteralToModel(fieldResource, DCTerms.title, field.getLabel());
        addNullableStringLiteralToModel(fieldResource, DCTerms.description, field.getDescription());
        return fieldResource;
    }

    /**
     * Writes a dashboard through writeViewObjectStatements, then its folder link, usage counts,
     * timestamps and one resource with its own catalog record for each dashboard element.
     */
    private void writeDashboardStatements(final Dashboard dashboard) {
        final Resource dashboardResource = writeViewObjectStatements(dashboard, LookerObjectType.Dashboard,
                DWECLooker.LookerDashboard);
        addNullableStringLiteralToModel(dashboardResource, DCTerms.description, dashboard.getDescription());
        // The folder link is made only when both the folder and its id are present; the folder URI
        // is coined with the same arguments writeObjectStatements uses for folders.
        if (dashboard.getFolder() != null && dashboard.getFolder().getId() != null) {
            final Resource folderResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                    configuration.getApiBaseUrl(), LookerObjectType.Folder, dashboard.getFolder().getId().toString());
            getModel().add(dashboardResource, DCTerms.isPartOf, folderResource);
        }
        // Counts are optional on a dashboard and are written only when present, as typed literals
        // of their own Java type.
        if (dashboard.getFavoriteCount() != null) {
            getModel().add(dashboardResource, getLocalProperty(NUM_FAVORITES_PROPERTY_NAME),
                    ResourceFactory.createTypedLiteral(dashboard.getFavoriteCount()));
        }
        if (dashboard.getViewCount() != null) {
            getModel().add(dashboardResource, getLocalProperty(NUM_VIEWS_PROPERTY_NAME),
                    ResourceFactory.createTypedLiteral(dashboard.getViewCount()));
        }
        addNullableZonedDateTimeLiteralToModel(dashboardResource, getLocalProperty(LAST_READ_PROPERTY_NAME),
                dashboard.getLastAccessedAt());
        addNullableZonedDateTimeLiteralToModel(dashboardResource, DCTerms.created, dashboard.getCreatedAt());
        Arrays.stream(dashboard.getElements())
                .forEach(dashboardElement -> {
                    final String elementId = String.valueOf(dashboardElement.getId());
                    final Resource elementResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                            configuration.getApiBaseUrl(), LookerObjectType.DashboardElement, elementId);
                    final Resource elementRecordResource = getMint().coinLookerObjectRecordUri(getCatalogName(),
                            getAgent(), getCollectorContext(), configuration.getApiBaseUrl(),
                            LookerObjectType.DashboardElement, elementId);
                    createCatalogRecord(elementRecordResource, elementResource);
                    getModel().add(elementResource, RDF.type, DWECLooker.LookerDashboardElement);
                    getModel().add(elementResource, DCTerms.isPartOf, dashboardResource);
                    addNullableStringLiteralToModel(elementResource, DCTerms.identifier, elementId);
                    addNullableStringLiteralToModel(elementResource, DCTerms.title, dashboardElement.getTitle());
                    // Elements with an explore id are linked to the explore URI coined with the
                    // same arguments as in writeExploreStatements; other elements carry no data
                    // source.
                    if (dashboardElement.getExploreId() != null) {
                        final Resource exploreResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                                configuration.getApiBaseUrl(), LookerObjectType.Explore, dashboardElement.getExploreId());
                        getModel().add(elementResource, DWEC.dataSource, exploreResource);
                    }
                });
    }

    /**
     * Writes a look and links it to the explore its saved query runs on. One query request is made
     * per look, and a null query only drops that link.
     */
    private void writeLookStatements(final String authToken, final Look look) {
        final Resource lookResource = writeViewObjectStatements(look, LookerObjectType.Look, DWECLooker.LookerLook);
        addNullableZonedDateTimeLiteralToModel(lookResource, DCTerms.modified, look.getUpdatedAt());
        addNullableZonedDateTimeLiteralToModel(lookResource, DCTerms.created, look.getCreatedAt());
        final Query query = api.getQuery(authToken, look.getQueryId(), true);
        if (query != null) {
            // The explore id is rebuilt from the query's model and view names through
            // Explore.makeExploreId before the URI is coined.
            final Resource exploreResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                    configuration.getApiBaseUrl(), LookerObjectType.Explore,
                    Explore.makeExploreId(query.getModel(), query.getView()));
            getModel().add(lookResource, DWEC.dataSource, exploreResource);
        } else {
            logWarnings(log, "Looker API returned no data for query " + look.getQueryId()
                    + " so no data source information for look " + look.getId() + " will be written to the catalog");
        }
    }

    private void writeFolderStatements(final Folder folder) {
        // Folders with no children are skipped entirely, although a dashboard can still point at
        // the URI of such a folder.
        if (folder.getChildCount() > 0) {
            final Resource folderResource = writeObjectStatements(folder, LookerObjectType.Folder,
                    DWECLooker.LookerFolder);
            addNullableStringLiteralToModel(folderResource, DCTerms.title, folder.getName());
            addNullableZonedDateTimeLiteralToModel(folderResource, DCTerms.created, folder.getCreatedAt());
        }
    }

    /**
     * Shared path for looks and dashboards: writes the base object, then title and description,
     * then the preview image when the configuration asks for images. An image is written only when
     * its bytes are non-null and non-empty, as a blank Image node whose source is a data URL.
     */
    private Resource writeViewObjectStatements(final AbstractLookerViewObject viewObject,
                                               final LookerObjectType lookerObjectType, final Resource viewObjectRdfType) {
        final Resource viewObjectResource = writeObjectStatements(viewObject, lookerObjectType, viewObjectRdfType);
        addNullableStringLiteralToModel(viewObjectResource, DCTerms.title, viewObject.getTitle());
        addNullableStringLiteralToModel(viewObjectResource, DCTerms.description, viewObject.getDescription());
        if (configuration.isCatalogImages()) {
            final byte[] previewImageBits = viewObject.getThumbnailImageData();
            if (previewImageBits != null && previewImageBits.length > 0) {
                final Resource imageBlankNode = getModel().createResource();
                getModel().add(viewObjectResource, DWEC.previewImage, imageBlankNode);
                getModel().add(imageBlankNode, RDF.type, DWEC.Image);
                final String url = makeDataUrl(previewImageBits);
                try {
                    // The data URL goes through the same external-resource path as web links, so a
                    // malformed URL leaves the image node without a source rather than failing the
                    // object.
                    final Resource source = addExternalUrlToGraph(url);
                    if (source != null) {
                        getModel().add(imageBlankNode, DWEC.source, source);
                    }
                } catch (MalformedURLException mfe) {
                    logWarnings(log, "Unable to create external url resource for preview image " +
                            "for Looker " + lookerObjectType + " object with ID " + viewObject.getId()
                            + " due to malformed URL: " + url);
                }
            }
        }
        return viewObjectResource;
    }


    /**
     * Coins the object URI and its catalog record from the stringified id, adds the RDF type and
     * identifier, and links the external Looker URL when one can be built. Returns the object
     * resource so callers can add kind-specific triples.
     */
    private Resource writeObjectStatements(final AbstractLookerReferenceObject object,
                                                final LookerObjectType lookerObjectType, final Resource objectRdfType) {
        final String objectId = String.valueOf(object.getId());
        final Resource objectResource = getMint().coinLookerObjectUri(getAgent(), getCollectorContext(),
                configuration.getApiBaseUrl(), lookerObjectType, objectId);
        final Resource objectRecordResource = getMint().coinLookerObjectRecordUri(getCatalogName(), getAgent(),
                getCollectorContext(), configuration.getApiBaseUrl(), lookerObjectType, objectId);
        createCatalogRecord(objectRecordResource, objectResource);
        getModel().add(objectResource, RDF.type, objectRdfType);
        addNullableStringLiteralToModel(objectResource, DCTerms.identifier, objectId);
        final Resource source = makeObjectExternalResource(object);
        if (source != null) {
            getModel().add(objectResource, DWEC.source, source);
        }
        return objectResource;
    }

    /**
     * Builds the object's web URL from the instance root and returns its external resource, or
     * null when the URL is null or malformed; a malformed URL is logged with the object's class
     * name and id.
     */
    private Resource makeObjectExternalResource(final LocatableObject object) {
        final String objectType = object.getClass().getSimpleName();
        final String url = object.computeExternalUrl(instanceBaseUrl);
        Resource ret = null;
        try {
            ret = addExternalUrlToGraph(url);
        } catch (MalformedURLException mfe) {
            logWarnings(log, "Unable to create external url resource for Looker " + objectType
                    + " object with ID " + object.getId() + " due to malformed url: " + url);
        }
        return ret;
    }

    /**
     * Coins a resource for the URL, types it as an external resource and stores the URL as an
     * anyURI literal. A null URL adds nothing and returns null.
     */
    private Resource addExternalUrlToGraph(final String url) throws MalformedURLException {
        Resource externalUrlResource = null;
        if (url != null) {
            externalUrlResource = getMint().coinExternalResource(url);
            getModel().add(externalUrlResource, RDF.type, DWEC.ExternalResource);
            getModel().add(externalUrlResource, DWEC.externalUrl, RdfUtil.makeAnyUriLiteral(getModel(), url, false));
        }
        return externalUrlResource;
    }

    private String makeDataUrl(final byte[] data) {
        // Always labelled as PNG whatever the bytes are; e.g. the bytes 1, 2, 3 become
        // "data:image/png;base64,AQID".
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(data);
    }

    /**
     * Returns null, so every coined Looker and database URI in this class is built with a null
     * context.
     */
    private String getCollectorContext() {
        return null;
    }

    @Override
    protected Set<CollectorType> getCollectorTypes() {
        // Marks this collector as API-based.
        return CollectorType.API_SET;
    }

    @Override
    protected final String getCollectorTitle() {
        return COLLECTOR_TITLE;
    }
}
