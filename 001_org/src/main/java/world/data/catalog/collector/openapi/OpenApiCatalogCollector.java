/*
 * Builds RDF catalog entries from an OpenAPI specification supplied as a JSON string in the
 * collector configuration. collect parses the JSON into an API object, then catalogAPI walks down
 * through endpoints, operations, parameters, responses, schemas and schema properties. Each
 * element gets a coined URI, a catalog record, a hashed dct:identifier and a link to its parent,
 * all written into the inherited model. Five static maps, built once at class load from the
 * DWECOpenAPI vocabulary, turn spec strings into vocabulary resources. Responses, parameters and
 * schemas first check the model for their rdf:type, so a URI reached twice is described only once.
 */
package world.data.catalog.collector.openapi;

import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;

import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorType;
import world.data.catalog.collector.FileSourcedCatalogCollector;
import world.data.catalog.collector.openapi.model.API;
import world.data.catalog.collector.openapi.model.Info;
import world.data.catalog.collector.openapi.model.Operation;
import world.data.catalog.collector.openapi.model.Parameter;
import world.data.catalog.collector.openapi.model.Response;
import world.data.catalog.collector.openapi.model.SchemaType;
import world.data.catalog.model.CatalogUriMint;
import world.data.catalog.model.OpenApiAsset;
import world.data.catalog.util.RdfUtil;
import world.data.dwec.DWEC;
import world.data.dwec.DWECOpenAPI;

/**
 * Collector for openAPI specifications in JSON format
 *
 */
@Slf4j
public class OpenApiCatalogCollector extends FileSourcedCatalogCollector {

    /**
     * Title given to any schema that has neither a definition name nor a reference name, so all
     * such schemas share this title and are told apart only by their context-based URIs.
     */
    static final String NESTED_SCHEMA_TITLE = "Nested Schema";

    /**
     * Returned by getCollectorTitle.
     */
    private final static String COLLECTOR_TITLE = "OpenAPI";

    /**
     * Each map is filled at class initialization by querying the vocabulary model. Keys are the
     * dct:identifier strings of the vocabulary resources. A spec value with no matching key gives
     * null; every caller logs a warning for null and leaves out that statement instead of failing.
     */
    private static final Map<String, Resource> schemeLookupMap = populateLookupMap(DWECOpenAPI.Scheme);
    private static final Map<String, Resource> operationTypeLookupMap = populateLookupMap(DWECOpenAPI.OperationType);
    private static final Map<String, Resource> parameterLocationLookupMap = populateLookupMap(DWECOpenAPI.ParameterLocation);
    private static final Map<String, Resource> parameterTypeLookupMap = populateLookupMap(DWECOpenAPI.ParameterType);
    private static final Map<String, Resource> schemaPropertyTypeLookupMap = populateLookupMap(DWECOpenAPI.SchemaPropertyType);

    /**
     * Set once by init from the OpenAPI configuration. collect reads jsonSpecification. configHost
     * and configBasePath, when non-null, take the place of the spec's own host and basePath in the
     * written literals.
     */
    private String jsonSpecification;
    private String configHost;
    private String configBasePath;

    /**
     * Passes the given Model to the superclass, which the other constructor does not; both call
     * init after super so the fields are set before collect can run.
     */
    public OpenApiCatalogCollector(
            Model model, OpenApiCatalogCollectorConfiguration openApiConfiguration,
            CatalogCollectorConfiguration configuration) {
        super(model, configuration);
        init(openApiConfiguration, configuration);
    }

    /**
     * Same as the other constructor but leaves model setup to the superclass configuration-only
     * constructor.
     */
    public OpenApiCatalogCollector(
            OpenApiCatalogCollectorConfiguration openApiConfiguration,
            CatalogCollectorConfiguration configuration) {
        super(configuration);
        init(openApiConfiguration, configuration);
    }

    /**
     * A request for V1 URIs is not honoured; it only adds a warning, and the mint calls below
     * always coin the same URI forms.
     */
    private void init(OpenApiCatalogCollectorConfiguration openApiConfiguration,
                      CatalogCollectorConfiguration configuration) {
        if (configuration.isUseV1uris()) {
            logWarnings(log, "The OpenAPI collector does not support generation of V1 URIs. V2 URIs will be generated instead.");
        }
        jsonSpecification = openApiConfiguration.getSpecificationJson();
        configHost = openApiConfiguration.getHost();
        configBasePath = openApiConfiguration.getBasePath();
    }

    /**
     * Runs a CONSTRUCT over the DWECOpenAPI model that keeps each instance of the given type
     * together with its identifier value. Each resulting triple's literal object becomes the key
     * and its subject the value. For example, a Scheme resource with identifier "https" would be
     * stored under the key "https". If two resources share an identifier, the one seen later in
     * the result replaces the earlier one, and that order is not fixed.
     */
    private static Map<String, Resource> populateLookupMap(Resource type) {
        Map<String, Resource> ret = new HashMap<>();
        // Repeating ?o in "?s ?p ?o" means only statements whose object equals the identifier
        // value are constructed, so the object of every result triple is that identifier literal.
        String query =  "prefix dct:   <http://purl.org/dc/terms/> \n" +
                "CONSTRUCT {?s ?p ?o} \n" +
                "WHERE { \n" +
                "    ?s a <" + type.getURI() + "> . \n" +
                "    ?s dct:identifier ?o . \n" +
                "    ?s ?p ?o . \n" +
                "}";
        Model openapiModel = DWECOpenAPI.getModel();
        // The query result is a new model; its graph is read as a plain triple list, and the
        // subject node is turned back into a Resource bound to the vocabulary model.
        List<Triple> results = RdfUtil.executeSparqlQuery(query, openapiModel).getGraph().find().toList();
        for (Triple triple : results) {
            ret.put(
                    triple.getObject().getLiteralValue().toString(),
                    openapiModel.getRDFNode(triple.getSubject()).asResource()
            );
        }
        return ret;
    }

    /**
     * Gives tests a read-only view of the scheme map; the map itself cannot be changed through
     * this view.
     */
    @VisibleForTesting
    static Map<String, Resource> getSchemaLookupMap() {
        return Collections.unmodifiableMap(schemeLookupMap);
    }

    /**
     * Parsing failures other than IOException are reported by getRootJsonObject under the
     * OPENAPI_INVALID_SPECIFICATION condition. An IOException is wrapped in a CollectorException,
     * so callers see a single exception type for a spec that cannot be read.
     */
    @Override
    public void collect() {
        try {
            API api = getRootJsonObject(jsonSpecification, "openAPI specification",
                    API.class, CollectorException.ExceptionCondition.OPENAPI_INVALID_SPECIFICATION);
            catalogAPI(api);
        } catch (IOException e) {
            throw new CollectorException("Error reading openAPI specification", e);
        }
    }

    /**
     * Writes the API-level resource and then calls the per-path and per-definition methods in
     * turn. Endpoints are cataloged before definitions, so a definition already reached through a
     * response or parameter reference is skipped by catalogSchema's type check on the second
     * visit.
     */
    private void catalogAPI(API api) {
        // String concatenation turns a null host or base path into the text "null" in this status
        // message.
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging API " + api.getHost() + api.getBasePath()));

        // A missing host or base path only produces a warning; cataloging goes on with null values
        // in the asset.
        if (api.getHost() == null) {
            logWarnings(log, "API is missing the host property");
        }

        if (api.getBasePath() == null) {
            logWarnings(log, "API is missing the base path property");
        }

        // The asset uses the spec's own host and basePath, not the configuration overrides. As a
        // result, every coined URI and identifier depends on the spec values, while the host and
        // basePath literals written below may come from the configuration.
        OpenApiAsset asset = OpenApiAsset.builder()
                .organization(this.getAgent())
                .hostname(api.getHost())
                .basePath(api.getBasePath())
                .build();

        Resource apiCatalogRecordResource = getMint().coinOpenApiRecordUri(getCatalogName(), asset);
        Resource apiResource = getMint().coinOpenApiUri(asset);
        createCatalogRecord(apiCatalogRecordResource, apiResource);
        getModel().add(apiResource, RDF.type, DWECOpenAPI.API);
        // Each resource kind hashes a qualified name array that starts with its own prefix
        // ("openapi", "openapi-endpoint", "openapi-operation" and so on), so equal path or name
        // parts in different kinds still give different identifiers.
        getModel().add(apiResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi")));

        // The message argument is the warning text for a missing openapiVersion; the other calls
        // to this helper pass no message.
        addNullableStringLiteralToModel(
                apiResource, DWECOpenAPI.openapiVersion, api.getOpenapiVersion(),
                "OpenAPI version is required by OpenAPI specification, but is not present in the source");

        // If the collector config value is missing, use the information from the spec
        String host = configHost != null ? configHost : api.getHost();
        // A non-null configuration value wins. With configHost "a.example" and a spec host
        // "b.example", the host literal becomes "a.example".
        String basePath = configBasePath != null ? configBasePath : api.getBasePath();
        addNullableStringLiteralToModel(apiResource, DWECOpenAPI.host, host);
        addNullableStringLiteralToModel(apiResource, DWECOpenAPI.basePath, basePath);

        Info apiInfo = api.getInfo();
        if (apiInfo != null) {
            addNullableStringLiteralToModel(apiResource, DCTerms.title, apiInfo.getTitle());
            addNullableStringLiteralToModel(apiResource, DCTerms.description, apiInfo.getDescription());
            addNullableStringLiteralToModel(apiResource, DWECOpenAPI.apiVersion, apiInfo.getVersion());
        }

        // API-level media types are added as plain string literals straight to the model, not
        // through the nullable helper used for operation-level ones. These loops need getConsumes,
        // getProduces and getSchemes to return non-null collections.
        for (String mime: api.getConsumes()) {
            getModel().add(apiResource, DWECOpenAPI.consumes, mime);
        }
        for (String mime: api.getProduces()) {
            getModel().add(apiResource, DWECOpenAPI.produces, mime);
        }
        // Only schemes found in the vocabulary map are linked; any other value is logged and
        // skipped.
        for (String scheme : api.getSchemes()) {
            Resource schemeResource = schemeLookupMap.get(scheme);
            if (schemeResource == null) {
                logWarnings(log, "Unrecognized scheme: " + scheme + ", no scheme statement will be added to the catalog");
            } else {
                getModel().add(apiResource, DWECOpenAPI.scheme, schemeResource);
            }
        }

        // Each path key becomes an endpoint linked to the API with dct:isPartOf. A path whose
        // value is null gets no endpoint resource at all.
        for (String path : api.getPaths().keySet()) {
            Map<String, Operation> operationMap = api.getPaths().get(path);
            // If the path key exists but the value is null, log a warning, but continue
            if (operationMap == null) {
                logWarnings(log, "Empty openapi path at " + path + ", no endpoint details will be added to the catalog");
            } else {
                Resource endpointResource = catalogEndpoint(asset, path, operationMap);
                getModel().add(endpointResource, DCTerms.isPartOf, apiResource);
            }
        }

        // Definitions are cataloged with their key as the definition name, so their URI context is
        // just {name} and the empty context array is ignored. A property or response that
        // references the same definition by name reaches the same URI.
        for (String definition : api.getDefinitions().keySet()) {
            Resource schemaResource = catalogSchema(asset, api.getDefinitions().get(definition), definition, new String[0]);
            getModel().add(schemaResource, DCTerms.isPartOf, apiResource);
        }
    }

    /**
     * Coins endpoint URIs from the asset and path only, writes type, identifier, and the path as
     * both title and path literal, then catalogs each HTTP operation under it. Returns the
     * endpoint so the caller can link it to the API.
     */
    private Resource catalogEndpoint(OpenApiAsset asset, String path, Map<String, Operation> operationMap) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging endpoint at path " + path));

        Resource endpointCatalogRecordResource = getMint().coinOpenApiEndpointRecordUri(getCatalogName(), asset, path);
        Resource endpointResource = getMint().coinOpenApiEndpointUri(asset, path);

        createCatalogRecord(endpointCatalogRecordResource, endpointResource);
        getModel().add(endpointResource, RDF.type, DWECOpenAPI.Endpoint);
        getModel().add(endpointResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-endpoint", path)));

        addNullableStringLiteralToModel(endpointResource, DCTerms.title, path);

        addNullableStringLiteralToModel(endpointResource, DWECOpenAPI.path, path);

        // Each operation key, such as "get", yields an operation resource linked back to this
        // endpoint, even when its Operation value is null.
        for (String operationType : operationMap.keySet()) {
            Resource operationResource = catalogOperation(asset, path, operationType, operationMap.get(operationType));
            getModel().add(operationResource, DCTerms.isPartOf, endpointResource);
        }

        return endpointResource;
    }

    /**
     * The catalog record is created before the null check, so a null operation still gets a record
     * and a resource but no type, identifier, title or children. The resource is returned in both
     * cases and the caller links it to the endpoint.
     */
    private Resource catalogOperation(OpenApiAsset asset, String endpointPath, String operationType, Operation operation) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging operation of type " + operationType));

        Resource operationCatalogRecordResource = getMint().coinOpenApiOperationRecordUri(getCatalogName(), asset, endpointPath, operationType);
        Resource operationResource = getMint().coinOpenApiOperationUri(asset, endpointPath, operationType);

        createCatalogRecord(operationCatalogRecordResource, operationResource);

        if (operation != null) {
            getModel().add(operationResource, RDF.type, DWECOpenAPI.Operation);
            getModel().add(operationResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-operation", endpointPath, operationType)));

            // Operation type keys are matched against the vocabulary by exact string; a key
            // missing from the map gives no operationType statement.
            Resource operationTypeResource = operationTypeLookupMap.get(operationType);
            if (operationTypeResource == null) {
                logWarnings(log, "Unrecognized operation type: " + operationType +
                        ", no type statement will be added to the catalog for this operation");
            } else {
                getModel().add(operationResource, DWECOpenAPI.operationType, operationTypeResource);
            }

            // Title joins path and operation key with a colon, e.g. "/pets" and "get" give
            // "/pets:get".
            getModel().add(operationResource, DCTerms.title, endpointPath + ":" + operationType);

            addNullableStringLiteralToModel(operationResource, DCTerms.description, operation.getDescription());
            addNullableStringLiteralToModel(operationResource, DCTerms.abstract_, operation.getSummary());
            // Operation-level consumes, produces and tags go through the nullable helper, unlike
            // the API-level loops above. The getters must return non-null collections for these
            // loops to run.
            for (String mime: operation.getConsumes()) {
                addNullableStringLiteralToModel(operationResource, DWECOpenAPI.consumes, mime);
            }
            for (String mime: operation.getProduces()) {
                addNullableStringLiteralToModel(operationResource, DWECOpenAPI.produces, mime);
            }
            for (String tag: operation.getTags()) {
                addNullableStringLiteralToModel(operationResource, DWEC.textTag, tag);
            }

            // catalogParameter returns null when a parameter lacks a name or location, and only
            // non-null results are linked to the operation.
            for (Parameter parameter : operation.getParameters()) {
                Resource parameterResource = catalogParameter(asset, endpointPath, operationType, operation, parameter);
                if (parameterResource != null) {
                    getModel().add(parameterResource, DCTerms.isPartOf, operationResource);
                }
            }

            // Every response key is cataloged and linked; catalogResponse always returns a
            // resource, including when it was already cataloged.
            for (String responseType : operation.getResponses().keySet()) {
                Response response = operation.getResponses().get(responseType);
                Resource responseResource = catalogResponse(asset, endpointPath, operationType, operation, responseType, response);
                getModel().add(responseResource, DCTerms.isPartOf, operationResource);
            }
        } else {
            logWarnings(log, "Empty operation of type " + operationType + ", no details of this operation will be added to the catalog");
        }

        return operationResource;
    }

    /**
     * The URI and title come from the response key as written under the operation, while the
     * description and schema come from the referenced response when one is set. The type check
     * makes a repeated visit to the same URI return the existing resource without adding
     * statements.
     */
    private Resource catalogResponse(OpenApiAsset asset, String endpointPath, String operationType,
                                     Operation operation, String responseType, Response response) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging response type " + responseType));
        Response resolvedResponse = response.getReferencedResponse() == null ? response : response.getReferencedResponse();
        Resource responseResource = getMint().coinOpenApiResponseUri(asset, endpointPath, operationType, responseType);

        if (!getModel().contains(responseResource, RDF.type, DWECOpenAPI.Response)) {
            Resource responseCatalogRecordResource = getMint().coinOpenApiResponseRecordUri(getCatalogName(), asset, endpointPath, operationType, responseType);

            createCatalogRecord(responseCatalogRecordResource, responseResource);

            getModel().add(responseResource, RDF.type, DWECOpenAPI.Response);
            getModel().add(responseResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-response", endpointPath, operationType, responseType)));

            // Title is path, operation key and response key joined by colons, e.g.
            // "/pets:get:200".
            getModel().add(responseResource, DCTerms.title, endpointPath + ":" + operationType + ":" + responseType);

            addNullableStringLiteralToModel(responseResource, DWECOpenAPI.responseStatusCode, responseType);

            addNullableStringLiteralToModel(responseResource, DCTerms.description, resolvedResponse.getDescription());

            SchemaType schema = resolvedResponse.getSchema();
            if (schema != null) {
                // Schema context uses the original response's parent operation path and type plus
                // its response code, e.g. {"/pets", "get", "200"}. A schema with a reference name
                // ignores this context and uses only the name.
                String[] schemaContext = {response.getParentOperation().getPath(),
                        response.getParentOperation().getOperationType(),
                        response.getResponseCode()};
                Resource schemaResource = catalogSchema(asset, schema, schemaContext);
                getModel().add(responseResource, DWECOpenAPI.schema, schemaResource);
            }
        } else {
            log.debug("Skipping response " + responseType + " within operation " +
                    endpointPath + ":" + operationType + ", already cataloged");
        }

        return responseResource;
    }

    /**
     * Returns null, writing nothing, when the resolved parameter has no name or no "in" value.
     * Otherwise it returns the parameter URI, which is coined from path, operation, name and
     * location, so one name used in two locations gives two resources. An already-typed URI is
     * returned untouched.
     */
    private Resource catalogParameter(OpenApiAsset asset, String endpointPath, String operationType, Operation operation, Parameter parameter) {
        Resource parameterResource = null;
        // A referenced parameter, when present, supplies every value used below, including the
        // name and location that shape the URI.
        Parameter resolvedParameter = parameter.getReferencedParameter() == null ? parameter : parameter.getReferencedParameter();

        if (resolvedParameter.getName() != null) {
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging parameter " + resolvedParameter.getName()));
            if (resolvedParameter.getIn() != null) {
                parameterResource = getMint().coinOpenApiParameterUri(asset, endpointPath, operationType, resolvedParameter.getName(), resolvedParameter.getIn());

                if (!getModel().contains(parameterResource, RDF.type, DWECOpenAPI.Parameter)) {
                    Resource parameterCatalogRecordResource = getMint().coinOpenApiParameterRecordUri(getCatalogName(), asset, endpointPath, operationType, resolvedParameter.getName(), resolvedParameter.getIn());

                    createCatalogRecord(parameterCatalogRecordResource, parameterResource);
                    getModel().add(parameterResource, RDF.type, DWECOpenAPI.Parameter);
                    addNullableStringLiteralToModel(parameterResource, DCTerms.title, resolvedParameter.getName());
                    getModel().add(parameterResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-parameter", endpointPath, operationType, resolvedParameter.getName(), resolvedParameter.getIn())));

                    addNullableStringLiteralToModel(parameterResource, DCTerms.description, resolvedParameter.getDescription());

                    Resource parameterLocationResource = parameterLocationLookupMap.get(resolvedParameter.getIn());
                    if (parameterLocationResource == null) {
                        logWarnings(log, "Unrecognized parameter \"in\" value: " + resolvedParameter.getIn() +
                                ", no parameter location statement will be added to the catalog");
                    } else {
                        getModel().add(parameterResource, DWECOpenAPI.parameterLocation, parameterLocationResource);
                    }

                    // Being required is written as an extra rdf:type, not as a boolean literal.
                    if (resolvedParameter.isRequired()) {
                        getModel().add(parameterResource, RDF.type, DWECOpenAPI.Required);
                    }

                    // The parameter type is optional; only a present but unknown type produces a
                    // warning.
                    String parameterType = resolvedParameter.getType();
                    if (parameterType != null) {
                        Resource parameterTypeResource = parameterTypeLookupMap.get(parameterType);
                        if (parameterTypeResource == null) {
                            logWarnings(log, "Unrecognized parameter type: " + parameterType +
                                    ", no parameter type statement will be added to the catalog");
                        } else {
                            getModel().add(parameterResource, DWECOpenAPI.parameterType, parameterTypeResource);
                        }
                    }

                    SchemaType schema = resolvedParameter.getSchema();
                    if (schema != null) {
                        // The trailing "schema" and "items" parts keep a parameter's body schema
                        // and its array item schema on different URIs when neither has a reference
                        // name.
                        String[] schemaContext = {resolvedParameter.getParentOperation().getPath(),
                                resolvedParameter.getParentOperation().getOperationType(),
                                resolvedParameter.getName(),
                                resolvedParameter.getIn(),
                                "schema"};
                        Resource schemaResource = catalogSchema(asset, schema, schemaContext);
                        getModel().add(parameterResource, DWECOpenAPI.schema, schemaResource);
                    }

                    SchemaType itemsSchema = resolvedParameter.getItems();
                    if (itemsSchema != null) {
                        String[] schemaContext = {resolvedParameter.getParentOperation().getPath(),
                                resolvedParameter.getParentOperation().getOperationType(),
                                resolvedParameter.getName(),
                                resolvedParameter.getIn(),
                                "items"};
                        Resource schemaResource = catalogSchema(asset, itemsSchema, schemaContext);
                        getModel().add(parameterResource, DWECOpenAPI.arrayItems, schemaResource);
                    }
                } else {
                    log.debug("Skipping parameter " + resolvedParameter.getName() + ", already cataloged");
                }
            } else {
                logWarnings(log, "A parameter for operation " + operationType + " within endpoint " + endpointPath +
                        " is missing a required location (\"in\") value, no parameter details will be added to the catalog");
            }
        } else {
            logWarnings(log, "A parameter for operation " + operationType + " within endpoint " + endpointPath +
                    " is missing a required name, no parameter details will be added to the catalog");
        }

        return parameterResource;
    }

    /**
     * Uses the schema's own reference name as the definition name, so a referenced schema shares
     * its URI with the named definition; an unnamed one falls back to the given context.
     */
    private Resource catalogSchema(OpenApiAsset asset, SchemaType schema, String[] schemaContext) {
        return catalogSchema(asset, schema, schema.getReferenceName(), schemaContext);
    }

    /**
     * A non-null definition name replaces the whole context with {definitionName}, so every use of
     * a named schema maps to one URI. The rdf:type is added before properties and items are
     * walked, so a named schema reached again during that walk, including through itself, hits the
     * type check and is not expanded a second time.
     */
    private Resource catalogSchema(OpenApiAsset asset, SchemaType schema, String definitionName, String[] schemaContext) {
        String[] resolvedSchemaContext = definitionName != null ? new String[]{definitionName} : schemaContext;
        log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging schema with context " +
                String.join(":", resolvedSchemaContext)));

        Resource schemaResource = getMint().coinOpenApiSchemaUri(asset, resolvedSchemaContext);

        if (!getModel().contains(schemaResource, RDF.type, DWECOpenAPI.Schema)) {
            Resource schemaCatalogRecordResource = getMint().coinOpenApiSchemaRecordUri(getCatalogName(), asset, resolvedSchemaContext);

            createCatalogRecord(schemaCatalogRecordResource, schemaResource);
            getModel().add(schemaResource, RDF.type, DWECOpenAPI.Schema);
            // Identifier hashes the same context used for the URI, prefixed with "openapi-schema".
            getModel().add(schemaResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(asset.makeQualifiedNameArray("openapi-schema", resolvedSchemaContext)));

            String title = definitionName == null ? NESTED_SCHEMA_TITLE : definitionName;
            addNullableStringLiteralToModel(schemaResource, DCTerms.title, title);

            Resource apiResource = getMint().coinOpenApiUri(asset);
            // Every schema, nested or not, is also marked as part of the API, in addition to any
            // link its caller adds.
            getModel().add(schemaResource, DCTerms.isPartOf, apiResource);

            // Type, required names, properties and items are read from the referenced schema when
            // one is set, while the URI and title stay tied to the name or context chosen above.
            SchemaType populatedSchema = schema.getReferencedSchema() == null ? schema : schema.getReferencedSchema();

            String schemaRawType = populatedSchema.getType();
            if (schemaRawType != null) {
                Resource schemaTypeResource = schemaPropertyTypeLookupMap.get(schemaRawType);
                if (schemaTypeResource == null) {
                    logWarnings(log, "Invalid schema type " + schemaRawType + " for schema " + title +
                            ", no type statement will be written to catalog");
                } else {
                    getModel().add(schemaResource, DWECOpenAPI.schemaType, schemaTypeResource);
                }
            }

            // Required names go into a set so each property's required flag is a single lookup;
            // duplicate names collapse.
            Set<String> requiredPropertyNames = Arrays.stream(populatedSchema.getResolvedRequiredProperties()).collect(Collectors.toSet());

            Map<String, SchemaType> resolvedProperties = populatedSchema.getResolvedProperties();
            // Each property is linked both ways, hasProperty from the schema and isPropertyOf
            // back, using the schema's resolved context as the property's parent context.
            for (String propertyName : resolvedProperties.keySet()) {
                Resource schemaPropertyResource = catalogSchemaProperty(asset, resolvedSchemaContext, resolvedProperties.get(propertyName),
                        propertyName, requiredPropertyNames.contains(propertyName));
                getModel().add(schemaResource, DWECOpenAPI.hasProperty, schemaPropertyResource);
                getModel().add(schemaPropertyResource, DWECOpenAPI.isPropertyOf, schemaResource);
            }

            SchemaType itemsSchema = populatedSchema.getItems();
            if (itemsSchema != null) {
                SchemaType populatedItemsSchema = itemsSchema.getReferencedSchema() == null ? itemsSchema : itemsSchema.getReferencedSchema();
                // Item schema context is the parent context plus "items". For an unnamed property
                // "tags" of definition "Pet", the property schema context is {"Pet", "tags"} and
                // its items become {"Pet", "tags", "items"}, unless the items carry a reference
                // name, which then replaces the context.
                List<String> itemsSchemaContext = new ArrayList<>(Arrays.asList(resolvedSchemaContext));
                itemsSchemaContext.add("items");
                Resource itemsSchemaResource = catalogSchema(asset, populatedItemsSchema, itemsSchema.getReferenceName(),
                        itemsSchemaContext.toArray(new String[0]));
                getModel().add(schemaResource, DWECOpenAPI.arrayItems, itemsSchemaResource);
            }
        } else {
            log.debug("Skipping schema with context " + String.join(":", resolvedSchemaContext) + ", already cataloged");
        }

        return schemaResource;
    }

    /**
     * Returns null and writes nothing when the property name is null. Otherwise the attributes are
     * written first and then the property's own schema, which is linked to the property with
     * DWECOpenAPI.schema.
     */
    private Resource catalogSchemaProperty(OpenApiAsset asset, String[] parentSchemaContext, SchemaType propertySchema,
                                           String propertyName, boolean requiredProperty) {
        Resource schemaPropertyResource = null;
        if (propertyName == null) {
            logWarnings(log, "Null property name found within parent schema " + String.join(":", parentSchemaContext) +
                    "; no property catalog statements will be created");
        } else {
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging property " + propertyName));

            schemaPropertyResource = catalogSchemaPropertyAttributes(asset, parentSchemaContext, propertySchema,
                    propertyName, requiredProperty);

            Resource propertySchemaResource = catalogSchemaPropertySchema(asset, parentSchemaContext, propertySchema,
                    propertyName);
            getModel().add(schemaPropertyResource, DWECOpenAPI.schema, propertySchemaResource);
        }

        return schemaPropertyResource;
    }

    /**
     * Extends the parent context with the property name, e.g. {"Pet"} and "id" give {"Pet", "id"};
     * a reference name on the property schema overrides that context inside catalogSchema.
     */
    private Resource catalogSchemaPropertySchema(OpenApiAsset asset, String[] parentSchemaContext,
                                                 SchemaType propertySchema, String propertyName) {
        List<String> schemaContext = new ArrayList<>(Arrays.asList(parentSchemaContext));
        schemaContext.add(propertyName);
        return catalogSchema(asset, propertySchema, propertySchema.getReferenceName(), schemaContext.toArray(new String[0]));
    }

    /**
     * Has no already-cataloged check; it runs once per property of each schema URI, because its
     * parent schema is expanded only once.
     */
    private Resource catalogSchemaPropertyAttributes(OpenApiAsset asset, String[] parentSchemaContext,
                                                     SchemaType propertySchema, String propertyName,
                                                     boolean requiredProperty) {
        Resource schemaPropertyResource = getMint().coinOpenApiSchemaPropertyUri(asset, propertyName, parentSchemaContext);
        Resource schemaPropertyCatalogRecordResource = getMint().coinOpenApiSchemaPropertyRecordUri(getCatalogName(), asset, propertyName, parentSchemaContext);
        createCatalogRecord(schemaPropertyCatalogRecordResource, schemaPropertyResource);

        // The identifier hashes the parent context plus the property name under
        // "openapi-schema-property", matching the context the URI is coined from.
        String[] schemaPropertyContext = ArrayUtils.addAll(parentSchemaContext, propertyName);
        getModel().add(schemaPropertyResource, DCTerms.identifier, CatalogUriMint.hashCatalogRecordParts(
                asset.makeQualifiedNameArray("openapi-schema-property", schemaPropertyContext)));

        addNullableStringLiteralToModel(schemaPropertyResource, DCTerms.title, propertyName);

        // Object-typed properties are typed as complex properties and all others as simple ones;
        // the choice comes only from isObjectType.
        getModel().add(schemaPropertyResource, RDF.type,
                propertySchema.isObjectType() ? DWECOpenAPI.SchemaComplexProperty : DWECOpenAPI.SchemaProperty);

        if (requiredProperty) {
            getModel().add(schemaPropertyResource, RDF.type, DWECOpenAPI.Required);
        }

        // Description, format and the nullable marker are written only when the property has a raw
        // type, so an untyped property gets none of them.
        String propertySchemaRawType = propertySchema.getType();
        if (propertySchemaRawType != null) {
            Resource propertySchemaTypeResource = schemaPropertyTypeLookupMap.get(propertySchemaRawType);
            if (propertySchemaTypeResource == null) {
                logWarnings(log, "Invalid property type " + propertySchemaRawType + " for property " + propertyName +
                        ", no property type statement will be written to catalog");
            } else {
                getModel().add(schemaPropertyResource, DWECOpenAPI.schemaPropertyType, propertySchemaTypeResource);
            }

            addNullableStringLiteralToModel(schemaPropertyResource, DCTerms.description,
                    propertySchema.getDescription());

            addNullableStringLiteralToModel(schemaPropertyResource, DWECOpenAPI.format, propertySchema.getFormat());

            // Nullability is held as a string and counts only when it equals "true" exactly, so
            // "TRUE" or "yes" adds no Nullable type.
            if (propertySchema.getNullable() != null && propertySchema.getNullable().equals("true")) {
                getModel().add(schemaPropertyResource, RDF.type, DWECOpenAPI.Nullable);
            }
        }

        return schemaPropertyResource;
    }

    /**
     * Always reports the OTHER_SET collector types.
     */
    @Override
    protected Set<CollectorType> getCollectorTypes() {
        return CollectorType.OTHER_SET;
    }

    /**
     * Final, so subclasses cannot change the "OpenAPI" title.
     */
    @Override
    protected final String getCollectorTitle() {
        return COLLECTOR_TITLE;
    }
}
