/*
 * Defines Jena RDF constants for an OpenAPI-description vocabulary: a namespace string, a set of
 * properties and a set of resources, each with a fixed IRI. ResourceFactory creates these terms
 * without attaching them to any Model, so callers can use them in statements against any model
 * they build or query. The constants are static final and set once at class load, so there is no
 * mutable shared state. getModel is separate from the constants: it parses the Turtle file stored
 * next to the class into a new in-memory model on every call.
 */
package world.data.dwec;

import java.io.InputStream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;

/**
 * Vocabulary definitions from dwec-openapi.ttl
 */
@SuppressWarnings("unused")
public class DWECOpenAPI 
{
    /** <p>The namespace of the vocabulary as a string</p> */
    public static final String NS = "https://dwec.data.world/v0/openapi/";

    // Vocabulary properties
    public static final Property arrayItems = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/arrayItems");
    /**
     * Each IRI here is spelled out in full rather than built from NS, so editing NS would leave
     * every constant unchanged. The Schema resource below differs from this property only by its
     * capital letter, and because RDF compares IRIs case-sensitively the two are different terms
     * that must not be swapped.
     */
    public static final Property schema = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/schema");
    /**
     * Distinct from the SchemaPropertyType resource below; only the case of the first letter
     * differs, and that is enough to make a separate IRI.
     */
    public static final Property schemaPropertyType = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/schemaPropertyType");
    public static final Property schemaType = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/schemaType");
    /**
     * Not the same term as the Scheme resource below, which differs only in its capital S.
     */
    public static final Property scheme = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/scheme");
    public static final Property collectionFormat = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/collectionFormat");
    public static final Property isPropertyOf = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/isPropertyOf");
    public static final Property hasProperty = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/hasProperty");
    /**
     * The ParameterLocation resource below shares this spelling apart from its capital P and is a
     * separate IRI.
     */
    public static final Property parameterLocation = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/parameterLocation");
    /**
     * Paired by name with the OperationType resource below; the first-letter case is the only
     * difference between the two IRIs.
     */
    public static final Property operationType = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/operationType");
    /**
     * Differs only by case from the ParameterType resource below, so the two IRIs never match each
     * other.
     */
    public static final Property parameterType = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/parameterType");
    public static final Property jsonSpecification = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/jsonSpecification");
    public static final Property apiVersion = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/apiVersion");
    public static final Property responseStatusCode = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/responseStatusCode");
    public static final Property host = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/host");
    public static final Property consumes = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/consumes");
    public static final Property produces = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/produces");
    /**
     * Lowercase property, distinct from the uppercase PATH resource declared among the resources.
     */
    public static final Property path = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/path");
    public static final Property openapiVersion = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/openapiVersion");
    public static final Property basePath = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/basePath");
    public static final Property format = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/format");
    public static final Property minItems = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/minItems");
    public static final Property maxItems = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/maxItems");
    public static final Property uniqueItems = ResourceFactory.createProperty("https://dwec.data.world/v0/openapi/uniqueItems");

    // Vocabulary classes and individuals
    public static final Resource ParameterLocation = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/ParameterLocation");
    /**
     * The names ending in _PROPERTY and _PARAMETER form two separate families with overlapping
     * kinds. For example, ARRAY_PROPERTY and ARRAY_PARAMETER are different IRIs, so a kind taken
     * from one family does not match the same kind in the other.
     */
    public static final Resource ARRAY_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/ARRAY_PROPERTY");
    /**
     * WSS, WS, HTTP and HTTPS share a naming pattern but are scattered through this list. Nothing
     * in this class ties them to the Scheme resource; each is just a standalone IRI.
     */
    public static final Resource WSS = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/WSS");
    /**
     * FORM_DATA, PATH, BODY, QUERY and HEADER have location-like names. This class gives them no
     * link to ParameterLocation, so any such grouping is outside these constants.
     */
    public static final Resource FORM_DATA = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/FORM_DATA");
    public static final Resource Parameter = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Parameter");
    public static final Resource PATH = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/PATH");
    /**
     * OPTIONS, HEAD, POST, PUT, PATCH, DELETE and GET are declared in no fixed order, so any code
     * that needs a particular ordering of these constants must impose it itself.
     */
    public static final Resource OPTIONS = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/OPTIONS");
    /**
     * SSV, CSV, PIPES, MULTI and TSV all share the _COLLECTION_FORMAT suffix, while the lowercase
     * collectionFormat property above is a different term.
     */
    public static final Resource SSV_COLLECTION_FORMAT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/SSV_COLLECTION_FORMAT");
    public static final Resource SchemaProperty = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/SchemaProperty");
    public static final Resource HEAD = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/HEAD");
    public static final Resource POST = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/POST");
    public static final Resource NUMBER_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/NUMBER_PARAMETER");
    public static final Resource Response = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Response");
    public static final Resource CSV_COLLECTION_FORMAT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/CSV_COLLECTION_FORMAT");
    public static final Resource Scheme = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Scheme");
    public static final Resource FILE_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/FILE_PARAMETER");
    public static final Resource PIPES_COLLECTION_FORMAT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/PIPES_COLLECTION_FORMAT");
    public static final Resource OBJECT_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/OBJECT_PROPERTY");
    public static final Resource SchemaComplexProperty = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/SchemaComplexProperty");
    public static final Resource ParameterCollectionFormat = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/ParameterCollectionFormat");
    public static final Resource PUT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/PUT");
    public static final Resource PATCH = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/PATCH");
    public static final Resource Operation = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Operation");
    public static final Resource SchemaPropertyType = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/SchemaPropertyType");
    public static final Resource Nullable = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Nullable");
    public static final Resource BOOLEAN_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/BOOLEAN_PROPERTY");
    public static final Resource BODY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/BODY");
    public static final Resource NULL_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/NULL_PROPERTY");
    public static final Resource HTTP = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/HTTP");
    public static final Resource WS = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/WS");
    public static final Resource STRING_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/STRING_PROPERTY");
    public static final Resource INTEGER_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/INTEGER_PARAMETER");
    public static final Resource ARRAY_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/ARRAY_PARAMETER");
    public static final Resource MULTI_COLLECTION_FORMAT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/MULTI_COLLECTION_FORMAT");
    public static final Resource HTTPS = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/HTTPS");
    public static final Resource Required = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Required");
    public static final Resource DELETE = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/DELETE");
    public static final Resource ParameterType = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/ParameterType");
    public static final Resource OperationType = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/OperationType");
    public static final Resource BOOLEAN_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/BOOLEAN_PARAMETER");
    public static final Resource Endpoint = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Endpoint");
    public static final Resource GET = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/GET");
    public static final Resource INTEGER_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/INTEGER_PROPERTY");
    public static final Resource NUMBER_PROPERTY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/NUMBER_PROPERTY");
    public static final Resource TSV_COLLECTION_FORMAT = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/TSV_COLLECTION_FORMAT");
    public static final Resource Schema = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/Schema");
    public static final Resource STRING_PARAMETER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/STRING_PARAMETER");
    public static final Resource API = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/API");
    public static final Resource QUERY = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/QUERY");
    public static final Resource HEADER = ResourceFactory.createResource("https://dwec.data.world/v0/openapi/HEADER");

    /**
     * Get resource as model
     */
    public static final Model getModel() {
        // A fresh default model is created on each call, with no caching. Every caller therefore
        // gets its own mutable copy, and each call pays for a full parse of the file.
        Model model = ModelFactory.createDefaultModel();        
        // The relative name is resolved against this class's package, so the Turtle file must sit
        // in world/data/dwec on the classpath. Try-with-resources closes the stream after parsing,
        // whether or not parsing succeeds.
        try (InputStream in = DWECOpenAPI.class.getResourceAsStream("dwec-openapi.ttl")) {
            // A bare stream carries no file name to infer the syntax from, so Turtle is set
            // explicitly before the triples are parsed into the model created above.
            RDFParser.source(in) 
              .lang(Lang.TURTLE) 
              .parse(model);
        } catch (Exception e) {
            // Any exception raised while opening, parsing or closing is rethrown as an unchecked
            // exception with the original as its cause. As a result, getModel declares no checked
            // exceptions, and no partly filled model is ever returned.
            throw new RuntimeException(e);
        }
        // The model is reached only after parsing has finished without an exception, so it holds
        // the complete set of parsed triples.
        return model;
    }
}
