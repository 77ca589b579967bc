/*
 * Wraps a V1 and a V2 catalog URI mint behind one CatalogUriMint so that callers only ever receive
 * V2 identifiers, while the shared Jena model keeps a link from each V1 identifier to its V2
 * replacement. Nearly every coin method passes its arguments unchanged to the V1 mint, then to the
 * V2 mint, and hands both results to addEquivalencyStatement, which writes one DWEC.migratedTo
 * triple into the model before the V2 resource is returned. Five methods skip the V1 mint and
 * return the V2 mint's result without writing any statement: coinSoftwareAgentUri,
 * coinCatalogCurationUri, coinResource, coinExternalResource and coinProperty. The only state is
 * the two mints and the model, all fixed at construction.
 */
package world.data.catalog.model;

import java.util.GregorianCalendar;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

import world.data.catalog.collector.domo.DomoObjectType;
import world.data.catalog.collector.looker.LookerObjectType;
import world.data.catalog.collector.tableau.TableauObject;
import world.data.dwec.DWEC;

/**
 * Coin URIs consistently for issuance of metadata to catalogs.
 *
 * <br/><br/>
 *
 * Coins each URI with both the V1 and the V2 mint, records in the model that the
 * V1 URI migrated to the V2 URI, and returns the V2 URI.
 */
public class CatalogUriMintV1V2 implements CatalogUriMint {

    /**
     * Built for the V1 scheme. Its results are never returned to callers; they only become
     * subjects of migratedTo statements.
     */
    private final CatalogUriMint v1Mint;

    /**
     * Built for the V2 scheme. Every public method returns what this mint produces, either
     * directly or after pairing it with a V1 result.
     */
    private final CatalogUriMint v2Mint;

    /**
     * Receives the migratedTo statements. It is the same instance handed to both mints in the
     * constructor, so the links written here sit in the model the mints were built with.
     */
    private final Model model;

    /**
     * Both mints come from the same model and base URI and differ only in the version passed to
     * the factory. A fresh factory is created for each mint and is not kept.
     */
    public CatalogUriMintV1V2(Model model, String baseUri)  {
        this.v1Mint = new CatalogUriMintFactory().createMint(CatalogUriMintFactory.Version.V1, model, baseUri);
        this.v2Mint = new CatalogUriMintFactory().createMint(CatalogUriMintFactory.Version.V2, model, baseUri);
        this.model = model;
    }

    @Override
    public Resource coinCatalogUri(String catalog) {
        // The V1 mint runs first. If it throws, the V2 mint is never called and nothing is added
        // to the model. If the V2 call throws afterwards, the V1 result is dropped and no
        // statement is written. Every paired method below follows the same order and failure
        // behaviour.
        Resource v1 = v1Mint.coinCatalogUri(catalog);
        Resource v2 = v2Mint.coinCatalogUri(catalog);
        // Links the pair as v1 migratedTo v2. If both mints return the same URIs when the same
        // catalog name is coined twice, the second call adds an identical triple, which a Jena
        // model stores only once because it holds statements as a set.
        addEquivalencyStatement(v1, v2);
        // Only the V2 identifier leaves this method; afterwards the V1 identifier can be reached
        // only through the statement just added.
        return v2;
    }

    @Override
    public Resource coinDatabaseUri(DatabaseAsset databaseAsset)
    {
        Resource v1 = v1Mint.coinDatabaseUri(databaseAsset);
        Resource v2 = v2Mint.coinDatabaseUri(databaseAsset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinDbSchemaUri(DatabaseAsset databaseAsset, String schema) {
        // A schema identifier gets its own migratedTo link, separate from the link written when
        // the database itself was coined.
        Resource v1 = v1Mint.coinDbSchemaUri(databaseAsset, schema);
        Resource v2 = v2Mint.coinDbSchemaUri(databaseAsset, schema);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableUri(DatabaseAsset databaseAsset, String schema, String table) {
        // This overload takes a schema name and forwards to the matching three-argument overload
        // on both mints, so a table coined with a schema is linked only to the V1 table also
        // coined with that schema.
        Resource v1 = v1Mint.coinTableUri(databaseAsset, schema, table);
        Resource v2 = v2Mint.coinTableUri(databaseAsset, schema, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableUri(DatabaseAsset databaseAsset, String table) {
        // The schema-less overload pairs with the schema-less overload on each mint. Mixing
        // overloads for one table would produce identifiers that are never linked to each other.
        Resource v1 = v1Mint.coinTableUri(databaseAsset, table);
        Resource v2 = v2Mint.coinTableUri(databaseAsset, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String databaseSchema, String table) {
        // Table-schema identifiers follow the same rule: each overload calls the same overload on
        // both mints.
        Resource v1 = v1Mint.coinTableSchemaUri(databaseAsset, databaseSchema, table);
        Resource v2 = v2Mint.coinTableSchemaUri(databaseAsset, databaseSchema, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableSchemaUri(DatabaseAsset databaseAsset, String table) {
        // This table-schema variant takes no database schema name and links only the results of
        // the matching V1 and V2 variant.
        Resource v1 = v1Mint.coinTableSchemaUri(databaseAsset, table);
        Resource v2 = v2Mint.coinTableSchemaUri(databaseAsset, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinColumnUri(DatabaseAsset databaseAsset, String databaseSchema, String table, String column) {
        // A column identifier takes the database schema, table and column, and all three go to
        // both mints in the same order.
        Resource v1 = v1Mint.coinColumnUri(databaseAsset, databaseSchema, table, column);
        Resource v2 = v2Mint.coinColumnUri(databaseAsset, databaseSchema, table, column);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinColumnUri(DatabaseAsset databaseAsset, String table, String column) {
        // This column variant takes no schema name and pairs with the schema-less column overload
        // on both mints.
        Resource v1 = v1Mint.coinColumnUri(databaseAsset, table, column);
        Resource v2 = v2Mint.coinColumnUri(databaseAsset, table, column);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinJobUri(String context, String jobName) {
        // Job identifiers are scoped by a context string and a job name, both forwarded untouched.
        Resource v1 = v1Mint.coinJobUri(context, jobName);
        Resource v2 = v2Mint.coinJobUri(context, jobName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinJobSpecUri(String context, String jobSpecName) {
        // Job specifications are paired separately from jobs, so a job and its specification
        // produce two independent links.
        Resource v1 = v1Mint.coinJobSpecUri(context, jobSpecName);
        Resource v2 = v2Mint.coinJobSpecUri(context, jobSpecName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinSoftwareAgentUri()
    {
        // No V1 identifier is coined here, so the model never gains a migratedTo statement for the
        // software agent.
        return v2Mint.coinSoftwareAgentUri();
    }


    @Override
    public Resource coinCatalogCurationUri()
    {
        // As with the software agent, the curation identifier comes from V2 only and has no
        // recorded V1 counterpart.
        return v2Mint.coinCatalogCurationUri();
    }

    @Override
    public Resource coinDatabaseRecordUri(String catalog, DatabaseAsset databaseAsset)
    {
        // Record identifiers also take the catalog name. Coining a database and then its record
        // writes two migratedTo statements, one for the asset and one for the record.
        Resource v1 = v1Mint.coinDatabaseRecordUri(catalog, databaseAsset);
        Resource v2 = v2Mint.coinDatabaseRecordUri(catalog, databaseAsset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinDbSchemaRecordIri(String catalog, DatabaseAsset databaseAsset, String schemaName)
    {
        // Despite the Iri suffix in its name, this method pairs and links exactly like the
        // Uri-named record methods.
        Resource v1 = v1Mint.coinDbSchemaRecordIri(catalog, databaseAsset, schemaName);
        Resource v2 = v2Mint.coinDbSchemaRecordIri(catalog, databaseAsset, schemaName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String schema, String table)
    {
        // Table records keep the two-overload split of table identifiers: this one carries a
        // schema name, and the next one does not.
        Resource v1 = v1Mint.coinTableRecordUri(catalog, databaseAsset, schema, table);
        Resource v2 = v2Mint.coinTableRecordUri(catalog, databaseAsset, schema, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableRecordUri(String catalog, DatabaseAsset databaseAsset, String table)
    {
        Resource v1 = v1Mint.coinTableRecordUri(catalog, databaseAsset, table);
        Resource v2 = v2Mint.coinTableRecordUri(catalog, databaseAsset, table);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String databaseSchema, String table, String column)
    {
        Resource v1 = v1Mint.coinColumnRecordUri(catalog, databaseAsset, databaseSchema, table, column);
        Resource v2 = v2Mint.coinColumnRecordUri(catalog, databaseAsset, databaseSchema, table, column);
        addEquivalencyStatement(v1, v2);
        return v2;    }

    @Override
    public Resource coinColumnRecordUri(String catalog, DatabaseAsset databaseAsset, String table, String column)
    {
        // Column records without a schema pair with the schema-less record overload on both mints.
        Resource v1 = v1Mint.coinColumnRecordUri(catalog, databaseAsset, table, column);
        Resource v2 = v2Mint.coinColumnRecordUri(catalog, databaseAsset, table, column);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinJobRecordUri(String catalog, String context, String jobName)
    {
        // Job records combine catalog, context and job name, and each call yields one link.
        Resource v1 = v1Mint.coinJobRecordUri(catalog, context, jobName);
        Resource v2 = v2Mint.coinJobRecordUri(catalog, context, jobName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinJobSpecRecordUri(String catalog, String context, String jobSpecName)
    {
        // Job-specification records are linked independently of job records and of the
        // specifications themselves.
        Resource v1 = v1Mint.coinJobSpecRecordUri(catalog, context, jobSpecName);
        Resource v2 = v2Mint.coinJobSpecRecordUri(catalog, context, jobSpecName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    // REST API Support Methods

    @Override
    public Resource coinOpenApiUri(OpenApiAsset asset)
    {
        // Each level of an OpenAPI description has an identifier method and a record method, and
        // each call writes one link: the asset, endpoint, operation, parameter, response, schema
        // and schema property.
        Resource v1 = v1Mint.coinOpenApiUri(asset);
        Resource v2 = v2Mint.coinOpenApiUri(asset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiRecordUri(String catalog, OpenApiAsset asset)
    {
        Resource v1 = v1Mint.coinOpenApiRecordUri(catalog, asset);
        Resource v2 = v2Mint.coinOpenApiRecordUri(catalog, asset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiEndpointUri(OpenApiAsset asset, String endpointPath)
    {
        // The endpoint path string goes verbatim to both mints, so any normalisation of it
        // happens, if at all, inside them.
        Resource v1 = v1Mint.coinOpenApiEndpointUri(asset, endpointPath);
        Resource v2 = v2Mint.coinOpenApiEndpointUri(asset, endpointPath);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiEndpointRecordUri(String catalog, OpenApiAsset asset, String endpointPath)
    {
        Resource v1 = v1Mint.coinOpenApiEndpointRecordUri(catalog, asset, endpointPath);
        Resource v2 = v2Mint.coinOpenApiEndpointRecordUri(catalog, asset, endpointPath);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiOperationUri(OpenApiAsset asset, String endpointPath, String operationType)
    {
        // An operation is identified by asset, endpoint path and operation type, all forwarded in
        // that order.
        Resource v1 = v1Mint.coinOpenApiOperationUri(asset, endpointPath, operationType);
        Resource v2 = v2Mint.coinOpenApiOperationUri(asset, endpointPath, operationType);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiOperationRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType)
    {
        Resource v1 = v1Mint.coinOpenApiOperationRecordUri(catalog, asset, endpointPath, operationType);
        Resource v2 = v2Mint.coinOpenApiOperationRecordUri(catalog, asset, endpointPath, operationType);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiParameterUri(OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation)
    {
        // A parameter is identified by both its name and its location, so the same name in two
        // locations gives two separate pairs and two links.
        Resource v1 = v1Mint.coinOpenApiParameterUri(asset, endpointPath, operationType, parameterName, parameterLocation);
        Resource v2 = v2Mint.coinOpenApiParameterUri(asset, endpointPath, operationType, parameterName, parameterLocation);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiParameterRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String parameterName, String parameterLocation)
    {
        Resource v1 = v1Mint.coinOpenApiParameterRecordUri(catalog, asset, endpointPath, operationType, parameterName, parameterLocation);
        Resource v2 = v2Mint.coinOpenApiParameterRecordUri(catalog, asset, endpointPath, operationType, parameterName, parameterLocation);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiResponseUri(OpenApiAsset asset, String endpointPath, String operationType, String responseType)
    {
        // A response adds a response type to the operation's inputs. Both mints receive identical
        // arguments.
        Resource v1 = v1Mint.coinOpenApiResponseUri(asset, endpointPath, operationType, responseType);
        Resource v2 = v2Mint.coinOpenApiResponseUri(asset, endpointPath, operationType, responseType);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiResponseRecordUri(String catalog, OpenApiAsset asset, String endpointPath, String operationType, String responseType)
    {
        Resource v1 = v1Mint.coinOpenApiResponseRecordUri(catalog, asset, endpointPath, operationType, responseType);
        Resource v2 = v2Mint.coinOpenApiResponseRecordUri(catalog, asset, endpointPath, operationType, responseType);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiSchemaUri(OpenApiAsset asset, String... schemaContext)
    {
        // The varargs array is forwarded as the same array object to both mints. A call with no
        // context arguments passes a zero-length array to each.
        Resource v1 = v1Mint.coinOpenApiSchemaUri(asset, schemaContext);
        Resource v2 = v2Mint.coinOpenApiSchemaUri(asset, schemaContext);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiSchemaRecordUri(String catalog, OpenApiAsset asset, String... schemaContext)
    {
        Resource v1 = v1Mint.coinOpenApiSchemaRecordUri(catalog, asset, schemaContext);
        Resource v2 = v2Mint.coinOpenApiSchemaRecordUri(catalog, asset, schemaContext);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiSchemaPropertyUri(OpenApiAsset asset, String propertyName, String... parentSchemaContext)
    {
        // The property name is a fixed argument ahead of the parent context varargs, which are
        // forwarded as one array exactly as in coinOpenApiSchemaUri.
        Resource v1 = v1Mint.coinOpenApiSchemaPropertyUri(asset, propertyName, parentSchemaContext);
        Resource v2 = v2Mint.coinOpenApiSchemaPropertyUri(asset, propertyName, parentSchemaContext);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinOpenApiSchemaPropertyRecordUri(String catalog, OpenApiAsset asset, String propertyName, String... parentSchemaContext)
    {
        Resource v1 = v1Mint.coinOpenApiSchemaPropertyRecordUri(catalog, asset, propertyName, parentSchemaContext);
        Resource v2 = v2Mint.coinOpenApiSchemaPropertyRecordUri(catalog, asset, propertyName, parentSchemaContext);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableauObjectUri(String organization, String context, String apiBaseUrl, TableauObject object)
    {
        // Tableau objects are identified by organization, context, API base URL and the object
        // itself; the same object reference goes to both mints.
        Resource v1 = v1Mint.coinTableauObjectUri(organization, context, apiBaseUrl, object);
        Resource v2 = v2Mint.coinTableauObjectUri(organization, context, apiBaseUrl, object);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTableauObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, TableauObject object)
    {
        Resource v1 = v1Mint.coinTableauObjectRecordUri(catalog, organization, context, apiBaseUrl, object);
        Resource v2 = v2Mint.coinTableauObjectRecordUri(catalog, organization, context, apiBaseUrl, object);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinDomoObjectUri(String organization, String context, DomoObjectType domoObjectType, String domoObjectId)
    {
        // Domo objects are keyed by an enum type plus an id string, so the same id under two types
        // yields two distinct pairs.
        Resource v1 = v1Mint.coinDomoObjectUri(organization, context, domoObjectType, domoObjectId);
        Resource v2 = v2Mint.coinDomoObjectUri(organization, context, domoObjectType, domoObjectId);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinDomoObjectRecordUri(String catalog, String organization, String context, DomoObjectType domoObjectType, String domoObjectId)
    {
        Resource v1 = v1Mint.coinDomoObjectRecordUri(catalog, organization, context, domoObjectType, domoObjectId);
        Resource v2 = v2Mint.coinDomoObjectRecordUri(catalog, organization, context, domoObjectType, domoObjectId);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinLookerObjectUri(String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId)
    {
        // Looker identifiers take the API base URL as well as the object type and id, and all five
        // values go to both mints.
        Resource v1 = v1Mint.coinLookerObjectUri(organization, context, apiBaseUrl, objectType, lookerObjectId);
        Resource v2 = v2Mint.coinLookerObjectUri(organization, context, apiBaseUrl, objectType, lookerObjectId);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinLookerObjectRecordUri(String catalog, String organization, String context, String apiBaseUrl, LookerObjectType objectType, String lookerObjectId)
    {
        // Looker records add the catalog name in front of the object's inputs. The record is
        // linked separately from the object identifier coined above.
        Resource v1 = v1Mint.coinLookerObjectRecordUri(catalog, organization, context, apiBaseUrl, objectType, lookerObjectId);
        Resource v2 = v2Mint.coinLookerObjectRecordUri(catalog, organization, context, apiBaseUrl, objectType, lookerObjectId);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinResource(String localName)
    {
        // General-purpose local names bypass the V1 mint, so no migratedTo link is written for
        // them.
        return v2Mint.coinResource(localName);
    }


    @Override
    public Resource coinExternalResource(String iriStr)
    {
        // External IRIs likewise come from the V2 mint alone and get no link.
        return v2Mint.coinExternalResource(iriStr);
    }


    @Override
    public Property coinProperty(String localName)
    {
        // Properties are coined by the V2 mint only; no V1 property is produced and nothing is
        // written to the model.
        return v2Mint.coinProperty(localName);
    }



    /**
     * The V1 resource is always the subject and the V2 resource the object, so each link reads
     * from old to new; swapping the arguments would invert every link in the model. Each call adds
     * exactly one statement.
     */
    private void addEquivalencyStatement(Resource v1, Resource v2)
    {
        this.model.add(v1, DWEC.migratedTo, v2);
    }


    @Override
    public Resource coinAlertUri(String organization, String context, Resource subject, GregorianCalendar alertTime)
    {
        // An alert is keyed by a subject resource and a time. The same GregorianCalendar object,
        // which is mutable, is passed to both mints in turn.
        Resource v1 = v1Mint.coinAlertUri(organization, context, subject, alertTime);
        Resource v2 = v2Mint.coinAlertUri(organization, context, subject, alertTime);
        addEquivalencyStatement(v1, v2);
        return v2;    }


    @Override
    public Resource coinAlertRecordUri(String catalog, String organization, String context, Resource subject, GregorianCalendar alertTime)
    {
        Resource v1 = v1Mint.coinAlertRecordUri(catalog, organization, context, subject, alertTime);
        Resource v2 = v2Mint.coinAlertRecordUri(catalog, organization, context, subject, alertTime);
        addEquivalencyStatement(v1, v2);
        return v2;
    }


    @Override
    public Resource coinDqMeasurementUri(String organization, String context, Resource critiquedResource, GregorianCalendar measurementTime)
    {
        // Data-quality measurements pair like alerts: the critiqued resource and the measurement
        // time go unchanged to the V1 mint first, then to the V2 mint.
        Resource v1 = v1Mint.coinDqMeasurementUri(organization, context, critiquedResource, measurementTime);
        Resource v2 = v2Mint.coinDqMeasurementUri(organization, context, critiquedResource, measurementTime);
        addEquivalencyStatement(v1, v2);
        return v2;

    }


    @Override
    public Resource coinDqMeasurementRecordUri(String catalog, String organization, String context, Resource critiquedResource, GregorianCalendar measurementTime)
    {
        Resource v1 = v1Mint.coinDqMeasurementRecordUri(catalog, organization, context, critiquedResource, measurementTime);
        Resource v2 = v2Mint.coinDqMeasurementRecordUri(catalog, organization, context, critiquedResource, measurementTime);
        addEquivalencyStatement(v1, v2);
        return v2;
    }


    @Override
    public Resource coinDirectoryUri(FileContainerAsset fileContainerAsset)
    {
        // Directory identifiers are derived from a file container asset, and the same asset
        // reference goes to both mints.
        Resource v1 = v1Mint.coinDirectoryUri(fileContainerAsset);
        Resource v2 = v2Mint.coinDirectoryUri(fileContainerAsset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinDirectoryRecordUri(String catalog, FileContainerAsset fileContainerAsset)
    {
        Resource v1 = v1Mint.coinDirectoryRecordUri(catalog, fileContainerAsset);
        Resource v2 = v2Mint.coinDirectoryRecordUri(catalog, fileContainerAsset);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTabularFileUri(FileContainerAsset fileContainerAsset, String fileName)
    {
        // A tabular file is named within its container, so the same file name in two containers
        // yields two separate pairs.
        Resource v1 = v1Mint.coinTabularFileUri(fileContainerAsset, fileName);
        Resource v2 = v2Mint.coinTabularFileUri(fileContainerAsset, fileName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTabularFileRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName)
    {
        Resource v1 = v1Mint.coinTabularFileRecordUri(catalog, fileContainerAsset, fileName);
        Resource v2 = v2Mint.coinTabularFileRecordUri(catalog, fileContainerAsset, fileName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTabularFileColumnUri(FileContainerAsset fileContainerAsset, String fileName, String columnName)
    {
        // A column of a tabular file is identified by container, file name and column name, and
        // the result is linked once per call.
        Resource v1 = v1Mint.coinTabularFileColumnUri(fileContainerAsset, fileName, columnName);
        Resource v2 = v2Mint.coinTabularFileColumnUri(fileContainerAsset, fileName, columnName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }

    @Override
    public Resource coinTabularFileColumnRecordUri(String catalog, FileContainerAsset fileContainerAsset, String fileName, String columnName)
    {
        // This file-column record closes the set of paired methods. It follows the same order as
        // all the others: V1, then V2, then the link, then the V2 result is returned.
        Resource v1 = v1Mint.coinTabularFileColumnRecordUri(catalog, fileContainerAsset, fileName, columnName);
        Resource v2 = v2Mint.coinTabularFileColumnRecordUri(catalog, fileContainerAsset, fileName, columnName);
        addEquivalencyStatement(v1, v2);
        return v2;
    }
}
