/*
 * Mints Jena resources for catalog entities and for the catalog records that describe them, each
 * method handing a fixed type tag plus identifying values to the inherited catalogUriMint's
 * coinResource. Entity URIs carry their identifying parts directly. Most record URIs put "cat",
 * the catalog and "rec" in front of one part built by CatalogUriMint.hashCatalogRecordParts from
 * the entity's tag and parts. The Domo, Looker, alert and data quality record methods pass their
 * parts unchanged, and the Tableau record method leaves the catalog out. The methods keep no state
 * of their own, so calls may come in any order, and only coinCatalogCurationUri gives a different
 * result for the same inputs.
 */
package world.data.catalog.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.domo.DomoObjectType;
import world.data.catalog.collector.looker.LookerObjectType;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.catalog.config.DWCCConfig;

public class CatalogUriMintV1 extends AbstractCatalogUriMint {

  /**
   * The catalogUriMint and dwccUriMint used by every method are not declared here; they come from
   * the parent class built from this model and base URI.
   */
  public CatalogUriMintV1(Model model, String baseUri) {
    super(model, baseUri);
  }

  @Override
  public Resource coinCatalogUri(String catalog) {
    // Every record URI below starts with the same "cat" and catalog parts as this catalog
    // resource, followed by "rec".
    return catalogUriMint.coinResource("cat", catalog);
  }

  @Override
  public Resource coinDatabaseUri(DatabaseAsset databaseAsset) {
    // Databases are keyed by the asset's id.
    return catalogUriMint.coinResource("db", databaseAsset.getId());
  }

  @Override
  public Resource coinDbSchemaUri(DatabaseAsset databaseAsset, String schema) {
    // The schema URI uses the asset's name, while the other database methods here use its id.
    return catalogUriMint.coinResource("sch", databaseAsset.getName(), schema);
  }

  @Override
  public Resource coinTableUri(DatabaseAsset databaseAsset, String schema, String table) {
    // The schema argument is not among the parts, so this overload yields the same resource as the
    // two-argument one for the same id and table.
    return catalogUriMint.coinResource("tbl", databaseAsset.getId(), table);
  }

  @Override
  public Resource coinTableUri(DatabaseAsset databaseAsset, String table) {
    return catalogUriMint.coinResource("tbl", databaseAsset.getId(), table);
  }

  @Override
  public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String databaseSchema, String table) {
    // As with tables, the database schema is not among the parts; both overloads give equal
    // results, and only the "tsc" tag tells these apart from table URIs.
    return catalogUriMint.coinResource("tsc", databaseAsset.getId(), table);
  }

  @Override
  public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String table) {
    return catalogUriMint.coinResource("tsc", databaseAsset.getId(), table);
  }

  @Override
  public Resource coinColumnUri(DatabaseAsset databaseAsset, String databaseSchema, String table, String column) {
    // Column parts are the id, the table and the column; the database schema is not used.
    return catalogUriMint.coinResource("col", databaseAsset.getId(), table, column);
  }

  @Override
  public Resource coinColumnUri(DatabaseAsset databaseAsset, String table, String column) {
    return catalogUriMint.coinResource("col", databaseAsset.getId(), table, column);
  }

  @Override
  public Resource coinJobUri(String context, String jobName) {
    // Jobs and job specs use different tags ("job" and "job-spec"), so the same context and name
    // give two distinct resources.
    return catalogUriMint.coinResource("job", context, jobName);
  }

  @Override
  public Resource coinJobSpecUri(String context, String jobName) {
    return catalogUriMint.coinResource("job-spec", context, jobName);
  }

  @Override
  public Resource coinSoftwareAgentUri() {
    // Built from the build's group, artifact and version through the separate dwccUriMint, so
    // every call under the same configuration gives the same agent resource.
    return dwccUriMint.coinResource(DWCCConfig.getMavenGroupId(), DWCCConfig.getMavenArtifactId(), DWCCConfig.getVersion());
  }

  @Override
  public Resource coinCatalogCurationUri() {
    // A random UUID makes each call mint a new curation resource; it cannot be rebuilt later from
    // inputs, so a caller that needs it again must keep the returned resource.
    return catalogUriMint.coinResource("cat-curation", CatalogUriMint.hashCatalogRecordParts(UUID.randomUUID().toString()));
  }

  @Override
  public Resource coinDatabaseRecordUri(String catalog, DatabaseAsset databaseAsset) {
    // Database, table and column records all start their hashed parts with "db" and the id, and
    // differ only by carrying zero, one or two further parts (table, then column).
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("db", databaseAsset.getId()));
  }

  @Override
  public Resource coinDbSchemaRecordIri(String catalog, DatabaseAsset databaseAsset, String schemaName) {
    // Schema records take their parts from the asset's makeQualifiedNameArray with "sch", not from
    // the "db"-and-id form used by the other database records.
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray("sch", schemaName)));
  }

  @Override
  public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String table) {
    // Table records use the "db" tag rather than "tbl", and the schema is dropped just as in the
    // entity URI.
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("db", databaseAsset.getId(), table));
  }

  @Override
  public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String table) {
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("db", databaseAsset.getId(), table));
  }

  @Override
  public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String databaseSchema, String table, String column) {
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("db", databaseAsset.getId(), table, column));
  }

  @Override
  public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String table, String column) {
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("db", databaseAsset.getId(), table, column));
  }

  @Override
  public Resource coinJobRecordUri(String catalog, String context, String jobName) {
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("job", context, jobName));
  }

  @Override
  public Resource coinJobSpecRecordUri(String catalog, String context, String jobSpecName) {
    // Job spec records hash under the "job-spec" prefix, as their entity URIs do, so a job and a
    // job spec with equal context and name keep records of their own.
    return catalogUriMint.coinResource("cat", catalog, "rec", CatalogUriMint.hashCatalogRecordParts("job-spec", context, jobSpecName));
  }

  // OpenAPI URI methods
  @Override
  public Resource coinOpenApiUri(OpenApiAsset asset) {
    // An API is keyed by host and base path; the endpoint, operation, parameter and response
    // methods below append their own parts after these two, in a fixed order.
    return catalogUriMint.coinResource("openapi", asset.getHostname(), asset.getBasePath());
  }

  @Override
  public Resource coinOpenApiRecordUri(String catalog, OpenApiAsset asset) {
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts("openapi", asset.getHostname(), asset.getBasePath()));
  }

  @Override
  public Resource coinOpenApiEndpointUri(OpenApiAsset asset, String endpointPath) {
    return catalogUriMint.coinResource("openapi-endpoint", asset.getHostname(), asset.getBasePath(), endpointPath);
  }

  @Override
  public Resource coinOpenApiEndpointRecordUri(String catalog, OpenApiAsset asset, String endpointPath) {
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts("openapi-endpoint", asset.getHostname(), asset.getBasePath(), endpointPath));
  }

  @Override
  public Resource coinOpenApiOperationUri(OpenApiAsset asset, String endpointPath, String operationType) {
    return catalogUriMint.coinResource("openapi-operation", asset.getHostname(), asset.getBasePath(), endpointPath, operationType);
  }

  @Override
  public Resource coinOpenApiOperationRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType) {
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts("openapi-operation", asset.getHostname(), asset.getBasePath(), endpointPath, operationType));
  }

  @Override
  public Resource coinOpenApiParameterUri(OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation) {
    // Both the parameter name and its location are parts, so a parameter with the same name in two
    // locations gets two resources.
    return catalogUriMint.coinResource("openapi-parameter", asset.getHostname(), asset.getBasePath(), endpointPath, operationType, parameterName, parameterLocation);
  }

  @Override
  public Resource coinOpenApiParameterRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation) {
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts("openapi-parameter", asset.getHostname(), asset.getBasePath(), endpointPath, operationType, parameterName, parameterLocation));
  }

  @Override
  public Resource coinOpenApiResponseUri(OpenApiAsset asset, String endpointPath, String operationType, String responseType) {
    return catalogUriMint.coinResource("openapi-response", asset.getHostname(), asset.getBasePath(), endpointPath, operationType, responseType);
  }

  @Override
  public Resource coinOpenApiResponseRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String responseType) {
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts("openapi-response", asset.getHostname(), asset.getBasePath(), endpointPath, operationType, responseType));
  }

  @Override
  public Resource coinOpenApiSchemaUri(OpenApiAsset asset, String... schemaContext) {
    // The parts are the tag, host and base path, then the context in the order given; for context
    // ("Pet", "items") the list holds five entries.
    List<String> args = new ArrayList<>();
    args.add("openapi-schema");
    args.add(asset.getHostname());
    args.add(asset.getBasePath());
    // With no context arguments the varargs array is empty and the list stops at the three leading
    // parts.
    args.addAll(Arrays.asList(schemaContext));
    return catalogUriMint.coinResource(args.toArray(new String[0]));
  }

  @Override
  public Resource coinOpenApiSchemaRecordUri(String catalog, OpenApiAsset asset, String... schemaContext) {
    List<String> args = new ArrayList<>();
    args.add("openapi-schema");
    args.add(asset.getHostname());
    args.add(asset.getBasePath());
    args.addAll(Arrays.asList(schemaContext));
    // The record hashes the same list the entity method builds, so entity and record agree on
    // which schema they name.
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts(args.toArray(new String[0])));
  }

  @Override
  public Resource coinOpenApiSchemaPropertyUri(OpenApiAsset asset, String propertyName, String... parentSchemaContext) {
    List<String> args = new ArrayList<>();
    args.add("openapi-schema-property");
    args.add(asset.getHostname());
    args.add(asset.getBasePath());
    args.addAll(Arrays.asList(parentSchemaContext));
    // The property name goes last, after the parent context; for parent ("Pet") and property "id"
    // the parts run tag, host, base path, "Pet", "id".
    args.add(propertyName);
    return catalogUriMint.coinResource(args.toArray(new String[0]));
  }

  @Override
  public Resource coinOpenApiSchemaPropertyRecordUri(String catalog, OpenApiAsset asset, String propertyName, String... parentSchemaContext) {
    List<String> args = new ArrayList<>();
    args.add("openapi-schema-property");
    args.add(asset.getHostname());
    args.add(asset.getBasePath());
    args.addAll(Arrays.asList(parentSchemaContext));
    args.add(propertyName);
    return catalogUriMint.coinResource("cat", catalog, "rec", 
        CatalogUriMint.hashCatalogRecordParts(args.toArray(new String[0])));
  }

  // Tableau object URI methods
  @Override
  public Resource coinTableauObjectUri(String organization, String context, String apiBaseUrl, TableauObject object) {
    // Only the type's prefix and the object id form the single part, joined by "-"; organization,
    // context and apiBaseUrl play no part in the result.
    return catalogUriMint.coinResource(
        object.getResourceType().getResourcePrefix() + "-" + object.getId());
  }

  @Override
  public Resource coinTableauObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, TableauObject object) {
    // The record appends "-Record" to the same string and leaves out the catalog, so the catalog
    // argument does not change the result.
    return catalogUriMint.coinResource(
        object.getResourceType().getResourcePrefix() + "-" + object.getId() + "-Record");
  }

  @Override
  public Resource coinDomoObjectUri(String organization, String context, DomoObjectType objectType, String domoObjectId) {
    // Domo URIs have no leading type tag; the object type appears through its toString text after
    // organization and context.
    return catalogUriMint.coinResource(
        organization,
        context,
        objectType.toString(),
        domoObjectId);
  }

  @Override
  public Resource coinDomoObjectRecordUri(String catalog, String organization, String context, DomoObjectType objectType, String domoObjectId) {
    // Unlike most record methods, the identifying parts follow "cat", catalog and "rec" unhashed.
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        organization,
        context,
        objectType.toString(),
        domoObjectId);
  }
  
  @Override
  public Resource coinLookerObjectUri(String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId) {
    // Looker URIs add apiBaseUrl between context and object type, so the same id under two base
    // URLs gives two resources.
    return catalogUriMint.coinResource(
        organization,
        context,
        apiBaseUrl,
        objectType.toString(),
        lookerObjectId);
  }

  @Override
  public Resource coinLookerObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId) {
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        organization,
        context,
        apiBaseUrl,
        objectType.toString(),
        lookerObjectId);
  }

  @Override
  public Resource coinAlertUri(String organization, String context, Resource subject, GregorianCalendar alertTime) {
    // The subject's URI and the calendar's toString text are parts, so two alerts on one subject
    // differ only when that text differs.
    return catalogUriMint.coinResource(
        "alert",
        organization,
        context,
        subject.getURI(),
        alertTime.toString());
  }

  @Override
  public Resource coinAlertRecordUri(String catalog, String organization, String context, Resource subject, GregorianCalendar alertTime) {
    // The record parts leave out the "alert" tag that the entity URI carries.
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        organization,
        context,
        subject.getURI(),
        alertTime.toString());
  }

  @Override
  public Resource coinDqMeasurementUri(String organization, String context, Resource subject, GregorianCalendar lastUpdateTime) {
    // Same shape as alerts, with the "dq-measurement" tag and the last update time.
    return catalogUriMint.coinResource(
        "dq-measurement",
        organization,
        context,
        subject.getURI(),
        lastUpdateTime.toString());
  }

  @Override
  public Resource coinDqMeasurementRecordUri(String catalog, String organization, String context, Resource subject, GregorianCalendar lastUpdateTime) {
    // As with alert records, the tag is left out of the record parts.
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        organization,
        context,
        subject.getURI(),
        lastUpdateTime.toString());
  }

  @Override
  public Resource coinDirectoryUri(FileContainerAsset fileContainerAsset) {
    // All parts come from the asset's makeQualifiedNameArray, given "directory" as its first
    // argument.
    return catalogUriMint.coinResource(fileContainerAsset.makeQualifiedNameArray("directory"));
  }

  @Override
  public Resource coinDirectoryRecordUri(String catalog, FileContainerAsset fileContainerAsset) {
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        CatalogUriMint.hashCatalogRecordParts(
            fileContainerAsset.makeQualifiedNameArray("directory")));
  }

  @Override
  public Resource coinTabularFileUri(FileContainerAsset fileContainerAsset, String fileName) {
    // Files add the file name after the "file" tag in the asset's qualified name array.
    return catalogUriMint.coinResource(fileContainerAsset.makeQualifiedNameArray("file", fileName));
  }

  @Override
  public Resource coinTabularFileRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName) {
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        CatalogUriMint.hashCatalogRecordParts(
            fileContainerAsset.makeQualifiedNameArray("file", fileName)));
  }

  @Override
  public Resource coinTabularFileColumnUri(FileContainerAsset fileContainerAsset, String fileName, String columnName) {
    // Columns pass "col", the file name and the column name into the asset's qualified name array.
    return catalogUriMint.coinResource(fileContainerAsset.makeQualifiedNameArray("col", fileName, columnName));
  }

  @Override
  public Resource coinTabularFileColumnRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName, String columnName) {
    // The record hashes the same qualified name array the column entity method uses, so the two
    // stay matched.
    return catalogUriMint.coinResource(
        "cat",
        catalog,
        "rec",
        CatalogUriMint.hashCatalogRecordParts(
            fileContainerAsset.makeQualifiedNameArray("col", fileName, columnName)));
  }

  /**
   * Mint a URI under "external-url" from a hash of the given local name.
   */
  @Override
  public Resource coinExternalResource(final String localName) {
    return catalogUriMint.coinResource("external-url", CatalogUriMint.hashCatalogRecordParts(localName));
  }

}
