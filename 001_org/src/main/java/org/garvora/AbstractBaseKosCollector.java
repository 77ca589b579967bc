/*
 * Builds an RDF catalog for one collector run in a shared Jena model. collect adds namespace
 * prefixes, a software agent, the collector and its command, a timed execution, the catalog and
 * the configuration properties. It then hands the model to the subclass's collectDetail, which
 * adds records through createCatalogRecord and the nullable and optional literal helpers.
 * Afterwards it records the end time, may replace the model with the result of the single
 * classpath post-transformation registered for this exact collector class, and prunes unused
 * prefixes. The fields configuration, catalogResource and collectorExecutionResource are set
 * during collect and read by later steps, so the order of calls in collect matters.
 */
package org.garvora;

import com.google.common.io.Resources;

import io.github.classgraph.AnnotationClassRef;
import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.vocabulary.RDF;
import org.garvora.annotations.CollectorPostTransformation;
import org.garvora.external_ontologies.PROV;
import org.garvora.util.ConfigurationPropertyUtil;
import org.garvora.util.KosCollectorUtil;
import org.garvora.util.RdfUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T is the configuration type passed to collect and collectDetail; subclasses supply the
 * collection logic, the collector resource, the category and the name through the abstract
 * methods.
 */
public abstract class AbstractBaseKosCollector<T extends BaseKosCollectorConfig> implements KosCollector<T> {
    private static final Logger log = LoggerFactory.getLogger(AbstractBaseKosCollector.class);
    /**
     * Used once per non-dry run to create the mint that coins the catalog and execution IRIs
     * against the current catalog model and the configured IRI base.
     */
    protected final CatalogIriMint.Factory mintFactory;
    /**
     * A model that represents the catalog.  In practice, the catalog is all the triples transformed
     * by the collectors, not just the ones directly related to a catalog.  There is presently also
     * no expectation that the catalog model contain only one Catalog entity; it might contain more.
     */
    protected Model catalogModel;
    /**
     * Set by transform to the model as it stood before any post-transformation; it remains the
     * same object as catalogModel when no single transformation is applied.
     */
    protected Model originalCatalogModel;
    /**
     * An extremely naive implementation of log messaging support, to provide some uniformity of style and to attach
     * some metadata to these messages.  See {@link KosCollectorLogMessageHandler}
     */
    protected final KosCollectorLogMessageHandler logMessageHandler = new KosCollectorLogMessageHandler(this);
    /**
     * A small hack to allow the {@link #createCatalogRecord(Resource, Resource)} method to be usable at any point in
     * the collector.
     */
    private Resource catalogResource;
    /**
     * A similar hack to allow collector detail methods to add information to the collector execution resource.
     */
    private Resource collectorExecutionResource;
    /**
     * Stored only on a non-dry run, and before addCollectorResources, which reads its base command
     * name; a dry run leaves it unchanged.
     */
    private T configuration;

    protected AbstractBaseKosCollector() {
        this(ModelFactory.createDefaultModel(), new DefaultCatalogIriMintFactory());
    }

    protected AbstractBaseKosCollector(CatalogIriMint.Factory mintFactory) {
        this(ModelFactory.createDefaultModel(), mintFactory);
    }

    /**
     * The given model is assigned directly and gets the canonical namespace map at once, so
     * helpers that write before collect already see those prefixes.
     */
    protected AbstractBaseKosCollector(Model catalogModel, CatalogIriMint.Factory mintFactory) {
        this.catalogModel = catalogModel;
        this.mintFactory = mintFactory;
        catalogModel.setNsPrefixes(KosTerms.CANONICAL_NS_MAP);
    }

    @Override
    public final void collect(T config) {
        log.info(logMessageHandler.handleCollectorStatusMessage("Running KOS version " + KosConfig.getVersion()));
        // A dry run only delegates to dryRun: no provenance, no transformation, and configuration,
        // catalogResource and collectorExecutionResource are left untouched.
        if (config.isDryRun()) {
            this.dryRun(config);
        } else {
            // Must come before addCollectorResources, which reads configuration for the command's
            // localId and builds the command IRI from it.
            this.configuration = config;
            // The empty prefix maps to the configured IRI base, so IRIs minted under it serialize
            // compactly.
            catalogModel.setNsPrefix("", config.getIriBase());
            catalogModel.setNsPrefix("dct", "http://purl.org/dc/terms/");
            catalogModel.setNsPrefix("prov", PROV.NS);
            catalogModel.setNsPrefix("kos-collectors", "https://open-kos.org/schema/collectors/");
            CatalogIriMint catalogIriMint = mintFactory.createMint(catalogModel, config.getIriBase());
            Resource softwareAgentResource = getSoftwareAgentResource();
            catalogModel.add(softwareAgentResource, RDF.type, KosCollectorsTerms.KosSoftwareAgent);
            Resource collectorResource = addCollectorResources(softwareAgentResource);
            Literal startTime = getCurrentTimeAsLiteral();
            // Stored in the field before addCatalogResource runs, because the catalog's
            // wasGeneratedBy triple reads this field; swapping the two calls would read the field
            // before it is set for this run.
            this.collectorExecutionResource = addCatalogExecutionResource(config, startTime, catalogIriMint, softwareAgentResource, collectorResource);
            // Sets catalogResource, which createCatalogRecord needs, so this has to precede
            // collectDetail.
            addCatalogResource(config, catalogIriMint);
            addConfigurationResource(collectorExecutionResource);
            // Only CollectorException is caught. It is logged as a warning, and the run still gets
            // its end time, transformation and prefix pruning, leaving a partial catalog. Any
            // other runtime exception escapes collect before those steps.
            try {
                collectDetail(config, catalogIriMint);
            } catch (CollectorException ex) {
                log.warn(logMessageHandler.handleErrorMessage(
                        KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other,
                                "An error was encountered during the collector run, the results are most likely incomplete."
                                ,"See the log for more information."
                                ,ex)
                        ,ex);
            }
            Literal endTime = getCurrentTimeAsLiteral();
            catalogModel.add(this.collectorExecutionResource, PROV.endedAtTime, endTime);
            // Runs after endedAtTime is written, so the transformation receives the complete
            // execution provenance.
            this.transform();
            // Applied to catalogModel after transform, so it acts on whichever model the
            // transformation left in place.
            RdfUtil.removeUnusedNamespacePrefixes(catalogModel);
        }
    }

    /**
     * Types the collector resource with its category and display title, types a command resource,
     * and links agent to collector to command. The command's localId is only added when a base
     * command name is configured.
     */
    private Resource addCollectorResources(Resource softwareAgentResource) {
        Resource collectorResource = getCollectorResource();
        catalogModel.add(collectorResource, RDF.type, KosCollectorsTerms.Collector);
        catalogModel.add(collectorResource, KosCollectorsTerms.collectorCategory, getCollectorCategory());
        catalogModel.add(collectorResource, KosCollectorsTerms.collectorDisplayName, getCollectorTitle());
        Resource collectorCommandResource = getCollectorCommandResource();
        catalogModel.add(collectorCommandResource, RDF.type, KosCollectorsTerms.CollectorCommand);
        if (configuration.getBaseCommandName() != null) {
            catalogModel.add(collectorCommandResource, KosTerms.localId, configuration.getBaseCommandName());
        }
        catalogModel.add(softwareAgentResource, KosCollectorsTerms.hasCollector, collectorResource);
        catalogModel.add(collectorResource, KosCollectorsTerms.hasCollectorCommand, collectorCommandResource);
        return collectorResource;
    }

    /**
     * The parameter receives the execution resource from collect. One configuration node is always
     * added and linked. Each entry from ConfigurationPropertyUtil becomes its own blank node with
     * name, value and type, so an empty map leaves the configuration node with no properties.
     */
    private void addConfigurationResource(Resource catalogCurationResource) {
        Resource configResource = catalogModel.createResource();
        catalogModel.add(configResource, RDF.type, KosCollectorsTerms.CatalogCollectorConfiguration);
        catalogModel.add(catalogCurationResource, KosCollectorsTerms.hasCatalogCollectorConfiguration, configResource);
        Map<String, String> configurationProperties = ConfigurationPropertyUtil.getConfigurationProperties(this);
        if (!configurationProperties.isEmpty()) {
            configurationProperties.entrySet().forEach(propertyEntry -> {
                Resource propertyResource = catalogModel.createResource();
                catalogModel.add(configResource, KosCollectorsTerms.hasConfigurationProperty, propertyResource);
                catalogModel.add(propertyResource, KosCollectorsTerms.configurationPropertyName, propertyEntry.getKey());
                catalogModel.add(propertyResource, KosCollectorsTerms.configurationPropertyValue, propertyEntry.getValue());
                catalogModel.add(propertyResource, RDF.type, KosCollectorsTerms.ConfigurationProperty);
            });
        }
    }

    /**
     * Each name/value pair becomes a typed blank node linked from the execution resource; the map
     * is written as returned, with no filtering.
     */
    private void addCollectorExecutionProperties(Resource collectorExecutionResource) {
        Map<String, String> collectorExecutionProperties = KosCollectorUtil.getCollectorExecutionOSProperties();
        collectorExecutionProperties.entrySet().forEach(pair -> {
            Resource catalogExecutionPropertyResource = catalogModel.createResource();
            catalogModel.add(catalogExecutionPropertyResource, RDF.type, KosCollectorsTerms.CollectorExecutionProperty);
            catalogModel.add(catalogExecutionPropertyResource, KosCollectorsTerms.collectorExecutionPropertyName, pair.getKey());
            catalogModel.add(catalogExecutionPropertyResource, KosCollectorsTerms.collectorExecutionPropertyValue, pair.getValue());
            catalogModel.add(collectorExecutionResource, KosCollectorsTerms.hasCollectorExecutionProperty, catalogExecutionPropertyResource);
        });
    }

    private void transform() {
        // Captures the pre-transformation reference before the swap below; if no transformation
        // runs or reflection fails, both fields point to the same model.
        this.originalCatalogModel = catalogModel;
        // The scan covers the whole classpath on every non-dry run, with method and annotation
        // info enabled because the search is by method-level annotation.
        ClassGraph classGraph = new ClassGraph();
        try (ScanResult scanResult =
                     classGraph
                             .enableClassInfo()
                             .enableMethodInfo()
                             .enableAnnotationInfo()
                             .scan()) {
            List<Method> transformationMethods = new ArrayList<>();
            scanResult.getClassesWithMethodAnnotation(CollectorPostTransformation.class.getName()).stream()
                    .forEach(classInfo -> {
                        classInfo.getMethodInfo().forEach(methodInfo -> {
                            AnnotationInfo annotationInfo = methodInfo
                                    .getAnnotationInfo(CollectorPostTransformation.class.getName());
                            if (annotationInfo != null) {
                                Object appliesToCollectors = annotationInfo.getParameterValues()
                                        .getValue("appliesToCollectors");
                                // A method is considered only if appliesToCollectors is a
                                // non-empty array; an annotation without that value, or with an
                                // empty array, applies to no collector.
                                if ((appliesToCollectors instanceof Object[])
                                        && (((Object[]) appliesToCollectors).length > 0)) {
                                    Optional matchingCollector = Stream.of((Object[])appliesToCollectors)
                                            .filter(collectorClassRef -> {
                                                boolean ret = false;
                                                if (collectorClassRef instanceof AnnotationClassRef) {
                                                    // Matching compares the loaded class with this
                                                    // object's runtime class by equals, so a
                                                    // transformation registered for a superclass does
                                                    // not apply to its subclasses.
                                                    ret = ((AnnotationClassRef) collectorClassRef)
                                                            .loadClass().equals(getClass());
                                                } else {
                                                    // Entries that are not class references are logged
                                                    // and treated as non-matching.
                                                    log.warn("Unexpected value type for parameter `appliesToCollectors`: "
                                                            + collectorClassRef.getClass().getName());
                                                }
                                                return ret;
                                            }).findAny();
                                    if (matchingCollector.isPresent()) {
                                        transformationMethods.add(methodInfo.loadClassAndGetMethod());
                                    }
                                }
                            }
                        });
                    });
            // Exactly one match is applied. Zero matches only log at debug level. Two or more log
            // the candidates as Class::method joined by commas, for example A::fix,B::fix, and
            // apply none of them.
            if (transformationMethods.size() == 0) {
                log.debug("No collector post-transformation found for collector " + getClass().getName());
            } else if (transformationMethods.size() > 1) {
                log.warn("Multiple collector post-transformations found for collector " + getClass().getName() + ": "
                        + transformationMethods.stream()
                        .map(m -> m.getDeclaringClass().getName() + "::" + m.getName())
                        .collect(Collectors.joining(",")));
            } else {
                Method transformationMethod = transformationMethods.get(0);
                Class<?> transformationClass = transformationMethod.getDeclaringClass();
                log.info("Transforming output for collector " + getClass().getName()
                        + " with transformation " + transformationClass.getName() + "::" + transformationMethod.getName());
                // The declaring class needs an accessible no-argument constructor; a fresh
                // instance is created on each run.
                Object transformationObject = transformationClass.getDeclaredConstructor().newInstance();
                // The method is called with the current model as its only argument, and its return
                // value becomes catalogModel, so a transformation may return the same model
                // mutated or a different one.
                this.catalogModel = (Model) transformationMethod.invoke(transformationObject, catalogModel);
            }
        } catch (
                InvocationTargetException
                | InstantiationException
                | IllegalAccessException
                | NoSuchMethodException  e) {
            // Reflection failures, including an exception thrown inside the transformation and
            // wrapped as InvocationTargetException, are logged and leave catalogModel as it was
            // before transform.
            log.warn(
                    logMessageHandler.handleErrorMessage(
                            "Java reflection error occurred during transformation"
                            ,e),e);
        }
    }

    /**
     * Returns an RDF literal representing the current system time as a dateTime.
     * @return the literal representation of the current system time in UTC.
     */
    private Literal getCurrentTimeAsLiteral() {
        // Takes the current time as a UTC ZonedDateTime converted to GregorianCalendar, which Jena
        // types as xsd:dateTime; both the start and end times of an execution come from here.
        return catalogModel.createTypedLiteral(
                GregorianCalendar.from(ZonedDateTime.now(ZoneOffset.UTC)));
    }

    private void addCatalogResource(T config, CatalogIriMint catalogIriMint) {
        // Keeps the resource so createCatalogRecord attaches records to this run's catalog.
        this.catalogResource = addCatalogResource(catalogIriMint, config.getCatalogName());
    }

    /**
     * The catalog name is the mint input, the localId and the title. wasGeneratedBy reads
     * collectorExecutionResource, so a subclass calling this from collectDetail links the extra
     * catalog to the current execution.
     */
    protected final Resource addCatalogResource(CatalogIriMint catalogIriMint, String catalogName) {
        Resource ret = catalogIriMint.coinCatalogIri(catalogName);
        catalogModel.add(ret, RDF.type, KosTerms.Catalog);
        catalogModel.add(ret, PROV.wasGeneratedBy, this.collectorExecutionResource);
        catalogModel.add(ret, KosTerms.localId, catalogName);
        catalogModel.add(ret, KosTerms.title, catalogName);
        return ret;
    }

    private Resource addCatalogExecutionResource(
            T config
            , Literal now
            , CatalogIriMint catalogIriMint
            , Resource softwareAgentResource, Resource collectorResource
    ) {
        // The execution IRI comes only from the mint; the config parameter is not read here.
        Resource catalogExecutionResource = catalogIriMint.coinCatalogExecutionIri();
        catalogModel.add(catalogExecutionResource, RDF.type, KosCollectorsTerms.CollectorExecution);
        catalogModel.add(catalogExecutionResource, PROV.startedAtTime, now);
        catalogModel.add(catalogExecutionResource, PROV.wasAssociatedWith, softwareAgentResource);
        catalogModel.add(catalogExecutionResource, KosCollectorsTerms.wasExecutionOf, collectorResource);
        // Each execution carries its own set of OS property nodes, added under this execution
        // resource.
        addCollectorExecutionProperties(catalogExecutionResource);
        return catalogExecutionResource;
    }

    /**
     * The agent IRI joins group id, artifact id and version with dots under the collectors
     * namespace, so each version yields a distinct agent; subclasses may override it.
     */
    protected Resource getSoftwareAgentResource() {
        return catalogModel.createResource(
                "https://open-kos.org/schema/collectors/"
                + KosConfig.getMavenGroupId()
                + "." + KosConfig.getMavenArtifactId()
                + "." + KosConfig.getVersion()
                );
    }

    /**
     * Relies on catalogResource, which collect sets before collectDetail. The record is linked
     * from that catalog, typed as a record, and pointed at topicResource. Repeating a call with
     * the same pair adds nothing new, since a Jena model holds a set of triples.
     */
    protected final void createCatalogRecord(Resource recordResource, Resource topicResource) {
        catalogModel.add(catalogResource, KosTerms.hasRecord, recordResource);
        catalogModel.add(recordResource, RDF.type, KosTerms.CatalogRecord);
        catalogModel.add(recordResource, KosTerms.catalogsResource, topicResource);
    }

    private Resource getCollectorCommandResource() {
        // Every collector configured with the same base command name maps to the same command IRI,
        // so their command resources merge in the model.
        return catalogModel.createResource("https://open-kos.org/schema/collectors/" + configuration.getBaseCommandName());
    }

    /**
     * The subclass implementation of the actual collection process.
     * @param config collector configuration
     * @param catalogIriMint KOS IRI minting tools
     */
    protected abstract void collectDetail(T config, CatalogIriMint catalogIriMint);

    protected abstract Resource getCollectorResource();

    /**
     * Loads the KOS schema in canonical Turtle syntax into a Jena model.
     * @return the KOS schema
     */
    public static Model getKosSchemaModel() {
        // Parses a fresh model from the classpath resource on every call. A missing resource makes
        // Guava's Resources.getResource throw IllegalArgumentException. An IOException while
        // reading is rethrown unchecked.
        Model kos = ModelFactory.createDefaultModel();
        try (InputStream in = Resources.getResource("org/garvora/kos.ttl").openStream()) {
            RDFParser.source(in).lang(Lang.TURTLE).parse(kos);
            return kos;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    protected Model addNullableStringLiteralToModel(Resource s, Property p, String o) {
        return addNullableStringLiteralToModel(s, p, o, false);
    }

    /**
     * With warn true, a null value logs a message naming the property's local name and the
     * subject's URI; with warn false no message is built and nulls are skipped silently.
     */
    protected Model addNullableStringLiteralToModel(Resource s, Property p, String o, boolean warn) {
        return addNullableStringLiteralToModel(s, p, o, warn ? "Null value of property " + p.getLocalName() + " on resource "
                + s.getURI() : null);
    }

    protected Model addNullableStringLiteralToModel(Resource s, Property p, String o, String warningMessage) {
        return addNullableGenericLiteralToModel(s, p, o, warningMessage);
    }

    protected Model addNullableZonedDateTimeLiteralToModel(Resource s, Property p, ZonedDateTime o) {
        // A null value skips the triple; otherwise the ZonedDateTime goes to Jena as a
        // GregorianCalendar, which Jena types as xsd:dateTime.
        return addNullableGenericLiteralToModel(s, p, o == null ? null : GregorianCalendar.from(o), null);
    }

    protected Model addNullableDateLiteralToModel(Resource s, Property p, Date o) {
        // A Date holds no zone, so it is placed in the JVM default zone before conversion to the
        // calendar passed to Jena.
        return addNullableGenericLiteralToModel(s, p, o == null ? null : GregorianCalendar.from(o.toInstant().atZone(ZoneId.systemDefault())), null);
    }

    /**
     * The Optional itself must be non-null; an empty one adds nothing and the catalog model is
     * returned unchanged.
     */
    protected Model addOptionalInstantLiteralToModel(Resource s, Property p, Optional<Instant> o, ZoneId zoneId) {
        Model ret = getCatalogModel();
        if (o.isPresent()) {
            ZonedDateTime zdt = ZonedDateTime.ofInstant(o.get(), zoneId);
            ret = addNullableGenericLiteralToModel(s, p, GregorianCalendar.from(zdt), null);
        }
        return ret;
    }

    protected Model addOptionalLongLiteralAsInstantToModel(Resource s, Property p, Optional<Long> o, ZoneId zoneId) {
        Model ret = getCatalogModel();
        if (o.isPresent()) {
            // The long is read as milliseconds since the epoch, so 1500 becomes 1.5 seconds after
            // it, placed in the given zone before conversion.
            ZonedDateTime zdt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(o.get()), zoneId);
            ret = addNullableGenericLiteralToModel(s, p, GregorianCalendar.from(zdt), null);
        }
        return ret;
    }

    protected Model addOptionalStringLiteralToModel(Resource s, Property p, Optional<String> o) {
        Model ret = getCatalogModel();
        if (o.isPresent()) {
            ret = addNullableStringLiteralToModel(s, p, o.get());
        }
        return ret;
    }

    protected Model addNullableLongLiteralToModel(Resource s, Property p, Long o) {
        // Going through BigInteger makes Jena type the value as xsd:integer, so 42L becomes
        // "42"^^xsd:integer. addNullableLongTypedLiteralToModel keeps the Java Long and yields
        // xsd:long instead.
        return addNullableGenericLiteralToModel(s, p, o == null ? null : new BigInteger(o.toString()), null);
    }

    protected Model addNullableIntLiteralToModel(Resource s, Property p, Integer o) {
        return addNullableGenericLiteralToModel(s, p, o, null);
    }

    protected Model addNullableBooleanLiteralToModel(Resource s, Property p, Boolean o) {
        return addNullableGenericLiteralToModel(s, p, o, null);
    }

    protected Model addNullableDoubleLiteralToModel(Resource s, Property p, Double o) {
        return addNullableGenericLiteralToModel(s, p, o, null);
    }

    protected Model addNullableLongTypedLiteralToModel(Resource s, Property p, Long o) {
        return addNullableGenericLiteralToModel(s, p, o, null);
    }

    protected Model addNullableShortLiteralToModel(Resource s, Property p, Short o) {
        return addNullableGenericLiteralToModel(s, p, o, null);
    }

    protected Literal getNullableZonedDateTimeLiteral(ZonedDateTime literal) {
        // Built with ResourceFactory, so the literal belongs to no model and the caller decides
        // where to add it; null input gives null.
        return literal != null ? ResourceFactory.createTypedLiteral(GregorianCalendar.from(literal)) : null;
    }

    protected Model addNullableResourceToModel(Resource s, Property p, Resource o) {
        Model model = getCatalogModel();
        // A null object is skipped without any warning.
        if (o != null) {
            model.add(s, p, o);
        }
        return model;
    }

    /**
     * This method's own type parameter T shadows the class's configuration type. Jena picks the
     * literal's datatype from the runtime class of o. catalogModel is returned whether or not a
     * triple was added.
     */
    private <T> Model addNullableGenericLiteralToModel(Resource s, Property p, T o, String warningMessage) {
        Model model = getCatalogModel();
        // The warning fires only when a message was supplied and the value is null; a non-null
        // value with a message logs nothing.
        if (warningMessage != null && o == null) {
            log.warn(logMessageHandler.handleWarningMessage(warningMessage));
        }
        if (o != null) {
            model.add(s, p, ResourceFactory.createTypedLiteral(o));
        }
        return model;
    }

    /**
     * Default for subclasses that do not override it; it writes nothing to the model.
     */
    protected void dryRun(T config) {
        log.info("Dry run is not implemented for this collector");
    }

    protected abstract String getCollectorCategory();

    protected abstract String getCollectorName();

    protected final String getCollectorTitle() {
        // For a collector name of "Files" the title is "Files Collector".
        return getCollectorName() + " Collector";
    }

    @Override
    public Model getCatalogModel() {
        return catalogModel;
    }

    /**
     * The catalog as the collector built it, before a post-transformation replaced it; the same
     * model as getCatalogModel when none applies, and null before a collection has ended.
     */
    public Model getOriginalCatalogModel() {
        return originalCatalogModel;
    }

    @Override
    public Resource getCatalogResource() {
        return catalogResource;
    }

    protected Resource getCollectorExecutionResource() {
        return collectorExecutionResource;
    }
}
