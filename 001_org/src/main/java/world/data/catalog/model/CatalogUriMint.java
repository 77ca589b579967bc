/*
 * Declares how Jena resources are minted to identify catalog assets and their point-in-time
 * catalog records. Most asset kinds come in pairs: an asset method, and a record method taking a
 * leading recordId plus the same identifying arguments. Several methods also have an overload that
 * omits the final name argument. CatalogUriMintFactory supplies the V1, V2 or V1V2 implementation.
 */
package world.data.catalog.model;

import java.util.GregorianCalendar;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.domo.DomoObjectType;
import world.data.catalog.collector.looker.LookerObjectType;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.catalog.util.Digests;

public interface CatalogUriMint {
	/**
	 * Interface constants are implicitly public static final; each pairs an asset kind with a
	 * short code, such as tbl for tables or fk for table foreign keys.
	 */
	static final String CATALOG = "cat";
	static final String TABLE = "tbl";
	static final String DATABASE_SCHEMA = "sch";
	static final String TABLE_SCHEMA = "tsc";
	static final String TABLE_FOREIGN_KEY = "fk";
	static final String RECORD = "rec";
	static final String DATABASE = "db";
	static final String DOMO_OBJECT = "domo";
	static final String COLUMN = "col";
	static final String JOB = "job";
	static final String JOB_SPEC = "job-spec";
	static final String OPENAPI = "openapi";
	static final String OPENAPI_ENDPOINT = "openapi-endpoint";
	static final String OPENAPI_OPERATION = "openapi-operation";
	static final String OPENAPI_PARAMETER = "openapi-parameter";
	static final String OPENAPI_RESPONSE = "openapi-response";
	static final String OPENAPI_SCHEMA = "openapi-schema";
	static final String OPENAPI_SCHEMA_PROPERTY = "openapi-schema-property";
	static final String LOOKER_OBJECT = "looker";
	static final String RELTIO_OBJECT = "reltio";
	static final String ALERT = "alert";
	static final String DATA_QUALITY_MEASUREMENT = "dq-measurement";
	static final String DIRECTORY = "directory";
	static final String FILE = "file";
	static final String EXTERNAL_RESOURCE = "external-url";

	/**
	 * Joins the parts with $ before hashing, so (a, bc) and (ab, c) give different digests;
	 * String.join writes a null part as the text null, so ("a", null) hashes a$null.
	 */
	static String hashCatalogRecordParts(String... parts) {
		return Digests.md5(String.join("$", parts));
	}
	
	Resource coinCatalogUri (String catalogName); 
	
	/**
	 * Database methods take a DatabaseAsset plus progressively deeper names: schema, then table,
	 * then column.
	 */
	Resource coinDatabaseUri (DatabaseAsset database);
	
	Resource coinDbSchemaUri(DatabaseAsset database, String schemaName);
	
	Resource coinTableUri(DatabaseAsset database, String schemaName, String tableName);
	
	/**
	 * The shorter overloads for tables, table schemas and columns each drop the final name
	 * argument; an implementation must provide both forms.
	 */
	Resource coinTableUri(DatabaseAsset database, String schemaName);
	
	Resource coinTableSchemaUri(DatabaseAsset database, String schemaName, String tableName);

	Resource coinTableSchemaUri(DatabaseAsset database, String schemaName);
	
	Resource coinColumnUri(DatabaseAsset database, String schemaName, String tableName, String columnName);
	
	Resource coinColumnUri(DatabaseAsset database, String schemaName, String tableName);
	
	
	/**
	 * Job URIs are keyed by job id plus run id, and job spec URIs by job id plus spec id.
	 */
	Resource coinJobUri(String jobId, String runId);
	
	Resource coinJobSpecUri(String jobId, String specId);
	
	/**
	 * These take no arguments, so their result can depend only on the mint's own state.
	 */
	Resource coinSoftwareAgentUri();
	
	Resource coinCatalogCurationUri();
	
	/* Catalog Records - these indicate a point in time snapshot picked up
	for a given resource */
	Resource coinDatabaseRecordUri(String recordId, DatabaseAsset database);
	
	/**
	 * Takes the same database and schema name as coinDbSchemaUri, preceded by the record id;
	 * unlike its neighbours, its name ends in Iri.
	 */
	Resource coinDbSchemaRecordIri(String recordId, DatabaseAsset database, String schemaName);
	
	Resource coinTableRecordUri(String recordId, DatabaseAsset database, String schemaName, String tableName);
	
	Resource coinTableRecordUri(String recordId, DatabaseAsset database, String schemaName);
	
	Resource coinColumnRecordUri(String recordId, DatabaseAsset database, String schemaName, String tableName, String columnName);
	
	Resource coinColumnRecordUri(String recordId, DatabaseAsset database, String schemaName, String tableName);
	
	/**
	 * Job record forms put recordId before the job id and the run or spec id.
	 */
	Resource coinJobRecordUri(String recordId, String jobId, String runId);
	
	Resource coinJobSpecRecordUri(String recordId, String jobId, String specId);
	
	/**
	 * OpenAPI methods nest from the asset to a path, then an HTTP method, then either a parameter
	 * location and name or a status code.
	 */
	Resource coinOpenApiUri(OpenApiAsset openApiAsset);
	
	Resource coinOpenApiRecordUri(String recordId, OpenApiAsset openApiAsset);
	
	Resource coinOpenApiEndpointUri(OpenApiAsset openApiAsset, String path);

	Resource coinOpenApiEndpointRecordUri(String recordId, OpenApiAsset openApiAsset, String path);
	
	Resource coinOpenApiOperationUri(OpenApiAsset openApiAsset, String path, String method);

	Resource coinOpenApiOperationRecordUri(String recordId, OpenApiAsset openApiAsset, String path, String method);
	
	Resource coinOpenApiParameterUri(OpenApiAsset openApiAsset, String path, String method, String inLocation, String paramName);

	Resource coinOpenApiParameterRecordUri(String recordId, OpenApiAsset openApiAsset, String path, String method, String inLocation, String paramName);
	
	Resource coinOpenApiResponseUri(OpenApiAsset openApiAsset, String path, String method, String statusCode);

	Resource coinOpenApiResponseRecordUri(String recordId, OpenApiAsset openApiAsset, String path, String method, String statusCode);
	
	/**
	 * Schema parts are varargs, so a schema may be addressed by any number of pieces, including
	 * none.
	 */
	Resource coinOpenApiSchemaUri(OpenApiAsset openApiAsset, String... parts);

	Resource coinOpenApiSchemaRecordUri(String recordId, OpenApiAsset openApiAsset, String... parts);

	/**
	 * The property name is also varargs, so a property path can be passed as several pieces after
	 * the schema name.
	 */
	Resource coinOpenApiSchemaPropertyUri(OpenApiAsset openApiAsset, String schemaName, String... propName);

	Resource coinOpenApiSchemaPropertyRecordUri(String recordId, OpenApiAsset openApiAsset, String schemaName, String... propName);
	
	/**
	 * Tableau, Domo and Looker objects are identified by instance plus parent and object ids, with
	 * an enum giving the object type; argument order differs, e.g. Domo puts the type before the
	 * object id.
	 */
	Resource coinTableauObjectUri(String instance, String projectId, String objectId, TableauObject tableauObjectType);
	
	/**
	 * Parameter names differ from coinTableauObjectUri (parentId and objectIdWithinParent instead
	 * of projectId and objectId), but their positions match.
	 */
	Resource coinTableauObjectRecordUri(String recordId, String instance, String parentId, String objectIdWithinParent, TableauObject tableauObjectType);
	
	Resource coinDomoObjectUri(String instance, String parentId, DomoObjectType domoObjectType, String objectIdWithinParent);

	Resource coinDomoObjectRecordUri(String recordId, String instance, String parentId, DomoObjectType domoObjectType, String objectIdWithinParent);

	/**
	 * Looker takes both an objectId and an objectIdWithinParent after the type.
	 */
	Resource coinLookerObjectUri(String instance, String projectId, String objectId, LookerObjectType lookerObjectType, String objectIdWithinParent);

	Resource coinLookerObjectRecordUri(String recordId, String instance, String projectId, String objectId, LookerObjectType lookerObjectType, String objectIdWithinParent);

	/**
	 * AbstractCatalogUriMint routes this method and coinProperty through its catalog-base UriMint,
	 * so the key becomes a local name under the catalog base.
	 */
	Resource coinResource(String key);

	/**
	 * Takes a full URL rather than a local key.
	 */
	Resource coinExternalResource(String url);

	Property coinProperty(String key);

	/**
	 * Alerts and data-quality measurements are identified by observer or measurer, its instance,
	 * the subject resource and a timestamp; record forms add the alert or measurement id first.
	 */
	Resource coinAlertUri(String observer, String observerInstance, Resource subject, GregorianCalendar when);

	Resource coinAlertRecordUri(String alertId, String observer, String observerInstance, Resource subject, GregorianCalendar when);

	Resource coinDqMeasurementUri(String measurer, String measurerInstance, Resource subject, GregorianCalendar when);

	Resource coinDqMeasurementRecordUri(String measurementId, String measurer, String measurerInstance, Resource subject, GregorianCalendar when);

	/**
	 * File methods take a FileContainerAsset and a path local to it, and column methods add a
	 * column name; some record forms call the container directory, but its type is the same.
	 */
	Resource coinDirectoryUri(FileContainerAsset file);
	
	Resource coinDirectoryRecordUri(String recordId, FileContainerAsset file);
	
	Resource coinTabularFileUri(FileContainerAsset file, String localFilePath);
	
	Resource coinTabularFileRecordUri(String recordId, FileContainerAsset directory, String localFilePath);
	
	Resource coinTabularFileColumnUri(FileContainerAsset file, String localFilePath, String columnName);
	
	Resource coinTabularFileColumnRecordUri(String recordId, FileContainerAsset directory, String localFilePath, String columnName);

}
