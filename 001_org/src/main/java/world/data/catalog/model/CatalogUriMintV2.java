/*
 * Builds Jena resources that name catalog entities and their catalog records. Most methods turn an
 * asset's qualified name array, or a few plain strings, into one value with
 * CatalogUriMint.hashCatalogRecordParts. They pass that value to catalogUriMint.coinResource after
 * a short type tag such as "tbl" or "col". Each record method hashes the same input as its entity
 * method but leads with "cat", the catalog name and "rec" instead of the tag, so an entity and its
 * record come from identical name parts. Overloads without a schema pass null, which
 * makeQualifiedNameArray turns into an empty string.
 */
package world.data.catalog.model;

import java.util.GregorianCalendar;
import java.util.UUID;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.domo.DomoObjectType;
import world.data.catalog.collector.looker.LookerObjectType;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.catalog.config.DWCCConfig;

/**
 * Uses the catalogUriMint and dwccUriMint fields inherited from AbstractCatalogUriMint; the
 * constructor only forwards the model and base URI to it.
 */
class CatalogUriMintV2 extends AbstractCatalogUriMint {
	public CatalogUriMintV2(Model model, String baseUri) {
		super(model, baseUri);
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// URI Coining methods
	//
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public Resource coinCatalogUri(String catalog) {
		// Only the catalog name is hashed, with no tag inside the hash input, unlike the asset
		// methods whose arrays start with their tag.
		return catalogUriMint.coinResource("cat", CatalogUriMint.hashCatalogRecordParts(catalog));
	}

	@Override
	public Resource coinDatabaseUri(DatabaseAsset databaseAsset) {
		// The tag "db" appears twice: once as the coinResource argument and once as the head of
		// the hashed array, giving ["db", identifier components...].
		return catalogUriMint.coinResource("db", CatalogUriMint.hashCatalogRecordParts(
			databaseAsset.makeQualifiedNameArray("db")));
	}

	@Override
	public Resource coinDbSchemaUri(DatabaseAsset databaseAsset, String schema) {
		// The schema name is appended after the database's identifier components, so the same
		// schema name under two databases gives two different hash inputs.
		return catalogUriMint.coinResource("sch", CatalogUriMint.hashCatalogRecordParts(
			databaseAsset.makeQualifiedNameArray("sch", schema)));
	}

	@Override
	public Resource coinTableUri(DatabaseAsset databaseAsset, String schema, String table) {
		// For schema "sales" and table "orders" the hashed parts are ["tbl", identifier
		// components..., "sales", "orders"]; the table-schema and column methods follow the same
		// pattern, and columns add one more name.
		return catalogUriMint.coinResource("tbl", CatalogUriMint.hashCatalogRecordParts(
			databaseAsset.makeQualifiedNameArray("tbl", schema, table)));
	}

	@Override
	public Resource coinTableUri(DatabaseAsset databaseAsset, String table) {
		// Passing null yields the hash input ["tbl", components..., "", "orders"] for table
		// "orders", the same input as the three-argument call with an empty schema.
		return coinTableUri(databaseAsset, null, table);
	}

	@Override
	public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String databaseSchema, String table) {
		// The tag "tsc" gives a table's schema resource a different hash input from the table
		// itself, even when the names are the same.
		return catalogUriMint.coinResource("tsc", CatalogUriMint.hashCatalogRecordParts(
			databaseAsset.makeQualifiedNameArray("tsc", databaseSchema, table)));
	}

	@Override
	public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String table) {
		// Delegates with a null schema, so the hashed array holds "" in the schema slot.
		return coinTableSchemaUri(databaseAsset, null, table);
	}

	@Override
	public Resource coinColumnUri(DatabaseAsset databaseAsset, String databaseSchema, String table, String column) {
		// Column names come last, after schema and table, so a column is qualified by its full
		// path within the database.
		return catalogUriMint.coinResource("col", CatalogUriMint.hashCatalogRecordParts(
			databaseAsset.makeQualifiedNameArray("col", databaseSchema, table, column)));
	}

	@Override
	public Resource coinColumnUri(DatabaseAsset databaseAsset, String table, String column) {
		// Same null-schema delegation as the table overload; the hashed array is ["col",
		// components..., "", table, column].
		return coinColumnUri(databaseAsset, null, table, column);
	}

	@Override
	public Resource coinJobUri(String context, String jobName) {
		// Jobs have no asset, so the tag, context and job name are hashed directly; job and
		// job-spec inputs differ only in their first element.
		return catalogUriMint.coinResource("job", CatalogUriMint.hashCatalogRecordParts("job", context, jobName));
	}

	@Override
	public Resource coinJobSpecUri(String context, String jobName) {
		return catalogUriMint.coinResource("job-spec", CatalogUriMint.hashCatalogRecordParts("job-spec", context, jobName));
	}

	@Override
	public Resource coinDatabaseRecordUri(String catalog, DatabaseAsset databaseAsset) {
		// The catalog name is passed as a plain argument and is not hashed, so one database
		// catalogued in two catalogs gets two record URIs that share one hash value.
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray("db")));
	}

	@Override
	public Resource coinDbSchemaRecordIri(String catalog, DatabaseAsset databaseAsset, String schemaName) {
		// The hash input matches coinDbSchemaUri for the same asset and schema, tying the record
		// to that schema's entity.
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray("sch", schemaName)));
	}

	@Override
	public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String table) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray("tbl", schema, table)));
	}

	@Override
	public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String table) {
		// Delegates with a null schema, matching coinTableUri(DatabaseAsset, String).
		return coinTableRecordUri(catalog, databaseAsset, null, table);
	}

	@Override
	public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String databaseSchema, String table, String column) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(databaseAsset.makeQualifiedNameArray("col", databaseSchema, table, column)));
	}

	@Override
	public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String table, String column) {
		// Delegates with a null schema, matching coinColumnUri(DatabaseAsset, String, String).
		return coinColumnRecordUri(catalog, databaseAsset, null, table, column);
	}

	@Override
	public Resource coinJobRecordUri(String catalog, String context, String jobName) {
		// The hash input is the same ["job", context, jobName] that coinJobUri uses.
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts("job", context, jobName));
	}

	@Override
	public Resource coinJobSpecRecordUri(String catalog, String context, String jobName) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts("job-spec", context, jobName));
	}

	@Override
	public Resource coinSoftwareAgentUri() {
		// Built through dwccUriMint rather than catalogUriMint from DWCCConfig's group id,
		// artifact id and version, so the result does not depend on any argument.
		return dwccUriMint.coinResource(
			DWCCConfig.getMavenGroupId(),
			DWCCConfig.getMavenArtifactId(),
			DWCCConfig.getVersion());
	}

	@Override
	public Resource coinCatalogCurationUri() {
		// A fresh random UUID is hashed, so each call yields a new URI, unlike every other method
		// here; a caller needing the same curation resource must keep the first one.
		return catalogUriMint.coinResource("cat-curation", CatalogUriMint.hashCatalogRecordParts(UUID.randomUUID().toString()));
	}

	@Override
	public Resource coinOpenApiUri(OpenApiAsset asset) {
		// OpenAPI URIs follow the database pattern: the tag heads the qualified name array, and
		// the endpoint path, operation type and other names are appended in argument order.
		return catalogUriMint.coinResource("openapi",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi")));
	}

	@Override
	public Resource coinOpenApiRecordUri(String catalog, OpenApiAsset asset) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi")));
	}

	@Override
	public Resource coinOpenApiEndpointUri(OpenApiAsset asset, String endpointPath) {
		// The endpoint path is appended after the asset's identifier components, so the same path
		// in two specs gives two hash inputs.
		return catalogUriMint.coinResource("openapi-endpoint",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-endpoint", endpointPath)));
	}

	@Override
	public Resource coinOpenApiEndpointRecordUri(String catalog, OpenApiAsset asset, String endpointPath) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-endpoint", endpointPath)));
	}

	@Override
	public Resource coinOpenApiOperationUri(OpenApiAsset asset, String endpointPath, String operationType) {
		// Operation type follows the endpoint path, so each operation on one path gets its own
		// hash input.
		return catalogUriMint.coinResource("openapi-operation",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-operation", endpointPath, operationType)));
	}

	@Override
	public Resource coinOpenApiOperationRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-operation", endpointPath, operationType)));
	}

	@Override
	public Resource coinOpenApiParameterUri(OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation) {
		// Both parameterName and parameterLocation enter the hash input, so parameters that share
		// a name but sit in different locations get different inputs.
		return catalogUriMint.coinResource("openapi-parameter",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-parameter", endpointPath, operationType, parameterName, parameterLocation)));
	}

	@Override
	public Resource coinOpenApiParameterRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-parameter", endpointPath, operationType, parameterName, parameterLocation)));
	}

	@Override
	public Resource coinOpenApiResponseUri(OpenApiAsset asset, String endpointPath, String operationType, String responseType) {
		// The response type is the last name part, after endpoint path and operation type.
		return catalogUriMint.coinResource("openapi-response",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-response", endpointPath, operationType, responseType)));
	}

	@Override
	public Resource coinOpenApiResponseRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String responseType) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", "openapi-response",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-response", endpointPath, operationType, responseType)));
	}

	@Override
	public Resource coinOpenApiSchemaUri(OpenApiAsset asset, String... schemaContext) {
		// Null entries of schemaContext are replaced with "" in place by makeQualifiedNameArray
		// before hashing.
		return catalogUriMint.coinResource("openapi-schema",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-schema", schemaContext)));
	}

	@Override
	public Resource coinOpenApiSchemaRecordUri(String catalog, OpenApiAsset asset, String... schemaContext) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-schema", schemaContext)));
	}

	@Override
	public Resource coinOpenApiSchemaPropertyUri(OpenApiAsset asset, String propertyName, String... parentSchemaContext) {
		// addAll copies the parent context into a new array and appends the property name last:
		// parents ["Pet"] and property "name" give ["Pet", "name"], hashed as
		// ["openapi-schema-property", components..., "Pet", "name"].
		String[] args = ArrayUtils.addAll(parentSchemaContext, propertyName);
		return catalogUriMint.coinResource("openapi-schema-property",
			CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-schema-property", args)));
	}

	@Override
	public Resource coinOpenApiSchemaPropertyRecordUri(String catalog, OpenApiAsset asset, String propertyName, String... parentSchemaContext) {
		// Builds the same args array as coinOpenApiSchemaPropertyUri, so entity and record hash
		// identical parts.
		String[] args = ArrayUtils.addAll(parentSchemaContext, propertyName);
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-schema-property", args)));
	}

	@Override
	public Resource coinTableauObjectUri(String organization, String context, String apiBaseUrl, TableauObject object) {
		// No hashing here: the URI comes from the resource type's prefix, a hyphen and the object
		// id, so the result depends only on the object and not on organization, context or
		// apiBaseUrl.
		return catalogUriMint.coinResource(
			object.getResourceType().getResourcePrefix() + "-" + object.getId());
	}

	@Override
	public Resource coinTableauObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, TableauObject object) {
		// Appends "-Record" to the string the object URI uses instead of the "cat"/"rec" form, so
		// the catalog does not enter the result.
		return catalogUriMint.coinResource(
			object.getResourceType().getResourcePrefix() + "-" + object.getId() + "-Record");
	}

	@Override
	public Resource coinDomoObjectUri(String organization, String context, DomoObjectType objectType, String domoObjectId) {
		// The tag is "domo" followed directly by the enum's toString with no separator; it serves
		// both as the coinResource argument and as a hash part after organization and context.
		String qualifiedObjectType = "domo" + objectType.toString();
		return catalogUriMint.coinResource(qualifiedObjectType,
			CatalogUriMint.hashCatalogRecordParts(organization, context, qualifiedObjectType, domoObjectId));
	}

	@Override
	public Resource coinDomoObjectRecordUri(String catalog, String organization, String context, DomoObjectType objectType, String domoObjectId) {
		// Hashes the same organization, context, tag and id as coinDomoObjectUri.
		String qualifiedObjectType = "domo" + objectType.toString();
		return catalogUriMint.coinResource("cat",
			catalog, "rec", CatalogUriMint.hashCatalogRecordParts(organization, context, qualifiedObjectType, domoObjectId));
	}

	@Override
	public Resource coinLookerObjectUri(String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId) {
		// Unlike the Domo tag, the Looker tag has a hyphen, and apiBaseUrl joins the hash input,
		// so the same object id on two Looker servers gives two hash inputs.
		String qualifiedObjectType = "looker-" + objectType.toString();
		return catalogUriMint.coinResource(qualifiedObjectType,
			CatalogUriMint.hashCatalogRecordParts(organization, context, apiBaseUrl, qualifiedObjectType, lookerObjectId));
	}

	@Override
	public Resource coinLookerObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId) {
		String qualifiedObjectType = "looker-" + objectType.toString();
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(organization, context, apiBaseUrl, qualifiedObjectType, lookerObjectId));
	}

	@Override
	public Resource coinAlertUri(String organization, String context, Resource subject, GregorianCalendar alertTime) {
		// The subject's URI and the calendar's toString both enter the hash input;
		// GregorianCalendar.toString lists all its field values, so calendars that differ in any
		// field, even the time zone, give different inputs.
		return catalogUriMint.coinResource(
			"alert",
			CatalogUriMint.hashCatalogRecordParts(organization, context, "alert", subject.getURI(), alertTime.toString()));
	}

	@Override
	public Resource coinAlertRecordUri(String catalog, String organization, String context, Resource subject, GregorianCalendar alertTime) {
		return catalogUriMint.coinResource("cat", catalog,
			"rec",
			CatalogUriMint.hashCatalogRecordParts(organization, context, "alert", subject.getURI(), alertTime.toString()));
	}

	@Override
	public Resource coinDqMeasurementUri(String organization, String context, Resource subject, GregorianCalendar lastUpdateTime) {
		// Built like alerts with the tag "dq-measurement", so each new lastUpdateTime for a
		// subject gives a new URI.
		return catalogUriMint.coinResource(
			"dq-measurement",
			CatalogUriMint.hashCatalogRecordParts(organization, context, "dq-measurement", subject.getURI(), lastUpdateTime.toString()));
	}

	@Override
	public Resource coinDqMeasurementRecordUri(String catalog, String organization, String context, Resource subject, GregorianCalendar lastUpdateTime) {
		return catalogUriMint.coinResource("cat", catalog,
			"rec",
			CatalogUriMint.hashCatalogRecordParts(organization, context, "dq-measurement", subject.getURI(), lastUpdateTime.toString()));
	}

	@Override
	public Resource coinDirectoryUri(FileContainerAsset fileContainerAsset) {
		// The hash input is the tag followed by FileContainerAsset's identifier components:
		// organization, location, then each path component.
		return catalogUriMint.coinResource("directory",
			CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("directory")));
	}

	@Override
	public Resource coinDirectoryRecordUri(String catalog, FileContainerAsset fileContainerAsset) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("directory")));
	}

	@Override
	public Resource coinTabularFileUri(FileContainerAsset fileContainerAsset, String fileName) {
		// The file name is appended after the directory path, so the same file name in two
		// directories gives two hash inputs.
		return catalogUriMint.coinResource("file",
			CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("file", fileName)));
	}

	@Override
	public Resource coinTabularFileRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("file", fileName)));
	}

	@Override
	public Resource coinTabularFileColumnUri(FileContainerAsset fileContainerAsset, String fileName, String columnName) {
		// Tabular file columns reuse the "col" tag of database columns but hash a file-container
		// name array ending with file and column name.
		return catalogUriMint.coinResource("col",
			CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("col", fileName, columnName)));
	}

	@Override
	public Resource coinTabularFileColumnRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName, String columnName) {
		return catalogUriMint.coinResource(
			"cat", catalog,
			"rec", CatalogUriMint.hashCatalogRecordParts(fileContainerAsset.makeQualifiedNameArray("col", fileName, columnName)));
	}

	@Override
	public Resource coinExternalResource(String localName) {
		// The local name alone is hashed under the "external-url" tag, so equal local names always
		// map to the same resource.
		return catalogUriMint.coinResource("external-url", CatalogUriMint.hashCatalogRecordParts(localName));
	}
}
