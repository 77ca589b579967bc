/*
 * Builds an Apache Jena RDF graph that describes a metadata catalog and the provenance of the run
 * that filled it. The constructor sets namespace prefixes, picks a URI mint from the configuration
 * and adds the catalog resource. run then either calls dryRun alone, or calls basePreCollect, the
 * subclass's collect and basePostCollect in that order. basePreCollect records the curation
 * activity, software agent, collector, command, collector types, configuration and OS properties.
 * The curation resource it creates is shared state that later steps and subclasses attach to, and
 * helper methods let subclasses add optional literals, catalog records, exceptions and warnings to
 * the same model.
 */
package world.data.catalog.collector;

import com.google.common.collect.ImmutableMap;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.Triple;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.sparql.vocabulary.FOAF;
import org.apache.jena.vocabulary.DCAT;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.RDF;
import org.garvora.KosCollectorsTerms;
import org.garvora.util.ConfigurationPropertyUtil;
import org.garvora.util.KosCollectorUtil;
import org.slf4j.Logger;

import world.data.catalog.model.CSVW;
import world.data.catalog.model.CatalogUriMint;
import world.data.catalog.model.CatalogUriMintFactory;
import world.data.catalog.model.DWCC;
import world.data.catalog.model.PROV;
import world.data.dwec.DWEC;

@Slf4j
public abstract class CatalogCollector implements Runnable {
	/**
	 * Read for the dry-run flag, catalog name, base URI, agent and the two URI-mint flags.
	 */
	protected final CatalogCollectorConfiguration configuration;
	@Getter
	private final Model model;
	private final CatalogUriMint mint;
	@Getter(AccessLevel.PROTECTED)
	private final Resource catalogResource;
	/**
	 * Holds null until basePreCollect sets it, so getCurationConfigurationResource,
	 * basePostCollect and this field's getter rely on that step having run.
	 */
	private Resource catalogCurationResource;
	@Getter
	protected final DwccLogMessageHandler logMessageHandler;
	/**
	 * Set on every model at construction; the constructor then adds dwcc and the empty prefix, and
	 * since this map has no empty key, the base URI is the only default namespace.
	 */
	public static final Map<String, String> NS_MAP = ImmutableMap.<String, String>builder()
			.put("foaf", "http://xmlns.com/foaf/0.1/")
			.put("dcat", "http://www.w3.org/ns/dcat#")
			.put("dct", "http://purl.org/dc/terms/")
			.put("csvw", CSVW.NS)
			.put("xsd", "http://www.w3.org/2001/XMLSchema#")
			.put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
			.put("dwec", "https://dwec.data.world/v0/")
			.put("dwecdq", "https://dwec.data.world/v0/data-quality/")
			.put("dwec-jdbc", "https://dwec.data.world/v0/jdbc-types/")
			.put("dwec-database", "https://dwec.data.world/v0/database-types/")
			.put("prov", PROV.NS)
			.put("dwec-openapi", "https://dwec.data.world/v0/openapi/")
			.put("dwec-tech", "https://dwec.data.world/v0/technologies/")
			.put("dwec-powerbi", "https://dwec.data.world/v0/powerbi/")
			.put("dwec-looker", "https://dwec.data.world/v0/looker/")
			.put("dwec-domo", "https://dwec.data.world/v0/domo/")
			.put("dwec-reltio", "https://dwec.data.world/v0/reltio/")
			.put("dwec-montecarlo", "https://dwec.data.world/v0/montecarlo/")
			.put("dwec-aws", "https://dwec.data.world/v0/aws/")
			.put("kos-collectors", "https://open-kos.org/schema/collectors/")
			.build();

	public CatalogCollector(CatalogCollectorConfiguration catalogCollectorConfiguration) {
		// Delegates with a fresh in-memory Jena model.
		this(ModelFactory.createDefaultModel(), catalogCollectorConfiguration);
	}

	public CatalogCollector(Model model, CatalogCollectorConfiguration catalogCollectorConfiguration) {
		this.configuration = catalogCollectorConfiguration;
		this.model = model;
		this.model.setNsPrefixes(NS_MAP);
		this.model.setNsPrefix("dwcc", "https://dwcc.data.world/v0/software/");
		this.model.setNsPrefix("", getBase());
		// The mint must exist before the catalog URI is coined on the next line.
		this.mint = constructMint(model, this.getBase(), catalogCollectorConfiguration.isUseV1uris(), catalogCollectorConfiguration.isGenerateUriMapping());
		catalogResource = mint.coinCatalogUri(this.getCatalogName());
		model.add(catalogResource, RDF.type, DWEC.Catalog);
		model.add(catalogResource, RDF.type, PROV.Entity);
		model.add(catalogResource, DCTerms.identifier, this.getCatalogName());
		// One UTC timestamp serves both issued and modified, so the two are equal at construction.
		Literal catalogCreationTime = model.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.now(ZoneOffset.UTC)));
		model.add(catalogResource, DCTerms.issued, catalogCreationTime);
		model.add(catalogResource, DCTerms.modified, catalogCreationTime);
		// Built last because it takes the model and the finished catalog resource.
		this.logMessageHandler = new DwccLogMessageHandler(this.getModel(), this.getCatalogResource());
	}

	/**
	 * Handles general pre-collection steps.
	 */
	private void basePreCollect() {
		// provenance
		Literal collectionStartTime = this.model.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.now(ZoneOffset.UTC)));
		Resource agentResource = mint.coinSoftwareAgentUri();
		Resource collectorResource = this.model.createResource(makeCollectorResourceIRI());
		// Each curation gets a URI coined by the mint, while the collector resource's IRI comes
		// from makeCollectorResourceIRI, which subclasses may override.
		catalogCurationResource = mint.coinCatalogCurationUri();
		this.model.add(catalogCurationResource, PROV.startedAtTime, collectionStartTime);
		this.model.add(catalogCurationResource, PROV.wasAssociatedWith, collectorResource);
		this.model.add(catalogCurationResource, PROV.wasAssociatedWith, agentResource);
		this.model.add(catalogCurationResource, RDF.type, DWEC.CatalogCuration);
		this.model.add(catalogResource, PROV.wasGeneratedBy, catalogCurationResource);
		this.model.add(agentResource, RDF.type, PROV.SoftwareAgent);

		Resource collectorCommandResource = this.model.createResource(makeCollectorCommandResourceIRI());
		// By default the source IRI equals the collector IRI, so both sets of triples land on one
		// resource, and the identical titles become a single triple because a Jena model holds
		// each statement once.
		Resource dwecSourceResource = this.model.createResource(makeDwecSourceResourceIRI());
		this.model.add(dwecSourceResource, RDF.type, DWEC.Source);
		this.model.add(dwecSourceResource, DCTerms.title, getCollectorTitle() + " Collector");

		this.model.add(collectorResource, RDF.type, DWEC.Collector);
		this.model.add(collectorResource, DCTerms.isPartOf, agentResource);
		this.model.add(collectorResource, DCTerms.title, getCollectorTitle() + " Collector");
		this.model.add(collectorResource, DWEC.hasCollectorCommand, collectorCommandResource);

		this.model.add(collectorCommandResource, RDF.type, DWEC.CollectorCommand);
		this.model.add(collectorCommandResource, DCTerms.identifier, getCollectorPath());
		// Each declared type becomes a resource named after the type plus CollectorType, with its
		// lower-cased name as identifier; a type printing as Database would give identifier
		// database.
		for (CollectorType collectorType : getCollectorTypes()) {
			Resource collectorTypeResource = getCollectorTypeResourceFromString(collectorType);
			this.model.add(collectorCommandResource, DWEC.hasCollectorType, collectorTypeResource);
			this.model.add(collectorTypeResource, RDF.type, DWEC.CollectorType);
			this.model.add(collectorTypeResource, DCTerms.identifier, collectorType.toString().toLowerCase());
		}

		// Runs after catalogCurationResource is set, because the configuration resource hangs off
		// it.
		addConfigurationPropertiesToCatalogCuration(catalogCurationResource);
		Map<String, String> collectorExecutionOSProperties = KosCollectorUtil.getCollectorExecutionOSProperties();
		// Each OS property becomes a blank node holding its name and value, linked from the
		// curation.
		collectorExecutionOSProperties.entrySet().forEach(pair -> {
			Resource propertyResource = this.model.createResource();
			this.model.add(catalogCurationResource, KosCollectorsTerms.hasCollectorExecutionProperty, propertyResource);
			this.model.add(propertyResource, KosCollectorsTerms.collectorExecutionPropertyName, pair.getKey());
			this.model.add(propertyResource, KosCollectorsTerms.collectorExecutionPropertyValue, pair.getValue());
			this.model.add(propertyResource, RDF.type, KosCollectorsTerms.CollectorExecutionProperty);
		});
	}

	/**
	 * Gets the configuration properties for this collector and attaches each as a blank node under
	 * one configuration resource; an empty map adds nothing, not even the configuration resource.
	 */
	protected void addConfigurationPropertiesToCatalogCuration(Resource catalogCurationResource) {
		Map<String, String> configPropertyMap = ConfigurationPropertyUtil.getConfigurationProperties(this);
		if (!configPropertyMap.isEmpty()) {
			Resource configResource = getCurationConfigurationResource();
			configPropertyMap.forEach((key, value) -> {
				Resource propertyResource = this.model.createResource();
				this.model.add(configResource, DWEC.hasConfigurationProperty, propertyResource);
				this.model.add(propertyResource, DWEC.configurationPropertyName, key);
				this.model.add(propertyResource, DWEC.configurationPropertyValue, value);
				this.model.add(propertyResource, RDF.type, DWEC.ConfigurationProperty);
			});
		}
	}

	/**
	 * Idempotent for a given catalog curation: reuses an existing configuration resource if there is one.
	 */
	protected final Resource getCurationConfigurationResource() {
		// Takes the first existing configuration object if there is one, else a new blank node;
		// the add calls after it change nothing on reuse, since a Jena model ignores a statement
		// it already holds.
		List<Triple> triples = getModel().getGraph().find(catalogCurationResource.asNode(), DWEC.hasCatalogCollectorConfiguration.asNode(), Node.ANY).toList();
		Resource configResource = triples.isEmpty() ? this.model.createResource() : getModel().asRDFNode(triples.get(0).getObject()).asResource();
		this.model.add(catalogCurationResource, DWEC.hasCatalogCollectorConfiguration, configResource);
		this.model.add(configResource, RDF.type, DWEC.CatalogCollectorConfiguration);
		return configResource;
	}

	/**
	 * Subclass hook, called last in basePostCollect after the end time and summary stats are
	 * added.
	 */
	protected void postCollect() {
		// This is a no-op by default unless it's implemented by a child class.
	}

	private void basePostCollect() {
		// provenance
		this.model.add(catalogCurationResource, PROV.endedAtTime, this.model.createTypedLiteral(GregorianCalendar.from(ZonedDateTime.now(ZoneOffset.UTC))));

		CatalogCurationUtil.addSummaryStatsProperties(this.model, catalogCurationResource, getBase());

		postCollect();
	}

	@Override
	public final void run() {
		if (configuration.isDryRun()) {
			dryRun();
		} else {
			basePreCollect();
			collect();
			basePostCollect();
		}
	}

	/**
	 * Subclass work; it runs with catalogCurationResource already set, so it may call
	 * getCurationConfigurationResource.
	 */
	protected abstract void collect();

	/**
	 * Performs a dry run of this collector. It must not modify the graph.
	 */
	protected void dryRun() {
		// Default only logs and leaves the graph untouched.
		log.info("Dry run is not implemented for this collector");
	}

	/**
	 * With a site, the host starts with site and agent joined by a hyphen; with a null site, the
	 * agent alone forms a shorter host.
	 */
	public static String makeBaseUri(String site, String agent) {
		if (site != null) {
			return String.format("https://%s-%s.app.linked.data.world/d/ddw-catalogs/", site, agent);
		} else {
			return String.format("https://%s.linked.data.world/d/ddw-catalogs/", agent);
		}
	}

	public String getCatalogName() {
		return configuration.getCatalogName();
	}

	public String getBase() {
		return configuration.getBaseUri();
	}

	/**
	 * Creates a property in the configured base namespace.
	 */
	public Property getLocalProperty(String localPart) {
		return getModel().createProperty(getBase(), localPart);
	}

	public String getAgent() {
		return configuration.getAgent();
	}

	protected CatalogUriMint getMint() {
		return this.mint;
	}

	protected Resource getCatalogCurationResource() {
		return catalogCurationResource;
	}

	/**
	 * Issued and modified each use a separate GregorianCalendar in the default time zone, unlike
	 * the UTC times used elsewhere, so the two values may differ slightly.
	 */
	protected final void createCatalogRecord(Resource recordResource, Resource topic) {
		getModel().add(catalogResource, DCAT.record, recordResource);
		getModel().add(recordResource, RDF.type, DCAT.CatalogRecord);
		getModel().add(recordResource, DCTerms.issued, ResourceFactory.createTypedLiteral(new GregorianCalendar()));
		getModel().add(recordResource, DCTerms.modified, ResourceFactory.createTypedLiteral(new GregorianCalendar()));
		getModel().add(recordResource, FOAF.primaryTopic, topic);
	}

	/**
	 * The exception is a blank node that gets a description only when its message is non-null, and
	 * it is linked from the catalog through DWCC.threw.
	 */
	protected final void addExceptionToGraph(Throwable e) {
		Resource ex = getModel().createResource();
		getModel().add(ex, RDF.type, DWCC.Exception);
		getModel().add(ex, DWCC.exceptionClassName, ResourceFactory.createStringLiteral(e.getClass().getName()));
		if (e.getMessage() != null) {
			getModel().add(ex, DCTerms.description, ResourceFactory.createStringLiteral(e.getMessage()));
		}
		getModel().add(catalogResource, DWCC.threw, ex);
	}

	private CatalogUriMint constructMint(Model model, String base, boolean useV1uris, boolean generateUriMapping) {
		// useV1uris wins: true gives V1 whatever generateUriMapping is; false with mapping true
		// gives V1V2; both false keep V2.
		CatalogUriMintFactory.Version mintVersion = CatalogUriMintFactory.Version.V2;

		if (useV1uris) {
			mintVersion = CatalogUriMintFactory.Version.V1;
		} else if (generateUriMapping) {
			mintVersion = CatalogUriMintFactory.Version.V1V2;
		}

		log.info("Using catalog URI mint " + mintVersion);

		return new CatalogUriMintFactory().createMint(mintVersion, model, base);
	}

	/**
	 * Only does anything if o is non-null
	 */
	protected Model addNullableStringLiteralToModel(Resource s, Property p, String o) {
		return addNullableStringLiteralToModel(s, p, o, false);
	}

	/**
	 * Adds the literal only if o is non-null; if o is null and warn is set, logs a warning.
	 */
	protected Model addNullableStringLiteralToModel(Resource s, Property p, String o, boolean warn) {
		// When warn is false the message is null, so nothing is logged.
		return addNullableStringLiteralToModel(s, p, o, warn ? "Null value of property " + p.getLocalName() + " on resource " + s.getURI() : null);
	}

	/**
	 * Adds the literal only if o is non-null; if o is null, logs the warning message, if any.
	 */
	protected Model addNullableStringLiteralToModel(Resource s, Property p, String o, String warningMessage) {
		return addNullableGenericLiteralToModel(s, p, o, warningMessage);
	}

	/**
	 * Only does anything if o is non-null
	 */
	protected Model addNullableZonedDateTimeLiteralToModel(Resource s, Property p, ZonedDateTime o) {
		// The null check must come before GregorianCalendar.from, which would throw on null.
		return addNullableGenericLiteralToModel(s, p, o == null ? null : GregorianCalendar.from(o) , null);
	}

	/**
	 * Only does anything if o is non-null
	 */
	protected Model addNullableIntLiteralToModel(Resource s, Property p, Integer o) {
		return addNullableGenericLiteralToModel(s, p, o, null);
	}

	/**
	 * Only does anything if o is non-null
	 */
	protected Model addNullableBooleanLiteralToModel(Resource s, Property p, Boolean o) {
		return addNullableGenericLiteralToModel(s, p, o, null);
	}

	/**
	 * Adds the literal only if o is non-null; if o is null, logs the warning message, if any.
	 */
	private <T> Model addNullableGenericLiteralToModel(Resource s, Property p, T o, String warningMessage) {
		Model model = this.getModel();
		// The two checks are independent: a warning fires only for a null value with a message,
		// and a non-null value is added whatever the message.
		if (warningMessage != null && o == null) {
			logWarnings(log, warningMessage);
		}
		if (o != null) {
			model.add(s, p, ResourceFactory.createTypedLiteral(o));
		}
		return model;
	}

	protected void logWarnings(Logger logger, String message) {
		// The handler turns the message into the text that is logged.
		logger.warn(this.logMessageHandler.handleWarningMessage(message));
	}

	protected void logWarnings(Logger logger, String message, Exception e) {
		// Tags the warning as Other with a fixed follow-up hint, and passes the exception both to
		// the handler and to the logger for its stack trace.
		logger.warn(this.logMessageHandler.handleWarningMessage(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Other, message, "See the log for more information.", e), e);
	}

	/**
	 * Constructs the collector resource IRI
	 */
	protected String makeCollectorResourceIRI() {
		// Uses the runtime subclass's simple name, so each concrete collector class gets its own
		// IRI.
		return "https://dwcc.data.world/v0/software/" + this.getClass().getSimpleName();
	}

	protected String makeCollectorCommandResourceIRI() {
		// Follows any override of makeCollectorResourceIRI, with Command appended.
		return makeCollectorResourceIRI() + "Command";
	}

	protected abstract Set<CollectorType> getCollectorTypes();

	private String getCollectorPath() {
		// The fully qualified runtime class name, recorded as the command identifier.
		return this.getClass().getName();
	}

	private Resource getCollectorTypeResourceFromString(CollectorType type) {
		// A null type maps to OtherCollectorType.
		String resourceString = (type != null ? type.toString() : "Other") + "CollectorType";
		return this.model.createResource("https://dwcc.data.world/v0/software/" + resourceString);
	}

	protected String makeDwecSourceResourceIRI() {
		return makeCollectorResourceIRI();
	}

	/**
	 * Used with " Collector" appended as the title of both the source and the collector.
	 */
	protected abstract String getCollectorTitle();
}
