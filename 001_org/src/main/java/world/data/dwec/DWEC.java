package world.data.dwec;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.ontology.OntDocumentManager;
import org.apache.jena.ontology.OntModelSpec;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.util.LocationMapper;
import org.apache.jena.vocabulary.LocationMappingVocab;

/**
 * All members are static, so nothing here needs an instance. Reading any non-constant field, such
 * as accountName, initializes the class, which runs the static block and reads the mapping file.
 * NS alone is a compile-time constant, so it is inlined at each use and does not initialize the
 * class.
 */
public class DWEC {
    public static final String NS = "https://dwec.data.world/v0/";

    /**
     * This manager is separate from Jena's global OntDocumentManager instance, so the location
     * mapping set below redirects lookups only for code that uses this field. All getDwecAsModel
     * calls share it. Because the field is public and the manager is mutable, other code that
     * replaces its file manager or mapper changes how later calls find the ontology documents.
     */
    public static final OntDocumentManager DWEC_ONT_MGR = new OntDocumentManager();

    /**
     * This path is resolved from the classpath root. It names the same resource that
     * getDwecAsModel opens as "dwec-location-mapping.ttl" relative to this class's package,
     * world/data/dwec. If the file moves, both references have to change together.
     */
    public static final String LOCATION_MAPPER_CONFIG_PATH = "world/data/dwec/dwec-location-mapping.ttl";

    static {
        // Runs once during class initialization, after the fields above it are set. It must come
        // after DWEC_ONT_MGR, because Java rejects reading a static field by simple name before
        // its declaration. Initialization finishes before any static method can run, so every
        // getOntology call in getDwecAsModel already resolves ontology IRIs through this mapper.
        DWEC_ONT_MGR.getFileManager().setLocationMapper(new LocationMapper(LOCATION_MAPPER_CONFIG_PATH));
    }

    /**
     * Each call builds and returns a new model, so changes a caller makes to one result do not
     * appear in another call's result. RDFS_MEM_RDFS_INF keeps triples in memory and attaches an
     * RDFS reasoner. Queries on the result therefore also see entailed triples, such as
     * memberships implied by any rdfs:subClassOf or rdfs:subPropertyOf statements in the loaded
     * ontologies.
     */
    public static final Model getDwecAsRdfsInferencingModel() {
        return getDwecAsModel(OntModelSpec.RDFS_MEM_RDFS_INF);
    }


    /*
    package-private, only available as inferencing model
     */
    static final Model getDwecAsModel(OntModelSpec modelSpec) {
        // The caller's spec decides storage and reasoning only for this combined model. Each
        // ontology fetched below is loaded with OWL_MEM and its statements are then copied in
        // here, so reasoning runs once over the union rather than separately on each document.
        Model ontModel = ModelFactory.createOntologyModel(modelSpec);
        // This is a plain model, separate from the copy the LocationMapper read, so that the
        // mapping entries can be listed as ordinary triples.
        Model locationMappingModel = ModelFactory.createDefaultModel();
        // getResourceAsStream with a relative name resolves against this class's package, so it
        // reaches the same file that LOCATION_MAPPER_CONFIG_PATH names from the classpath root.
        // The language is set to Turtle explicitly because an InputStream carries no file
        // extension to guess from.
        RDFParser.create().source(DWEC.class.getResourceAsStream("dwec-location-mapping.ttl")).lang(Lang.TURTLE).parse(locationMappingModel);
        Graph g = locationMappingModel.getGraph();
        // load every DWEC ontology named in the location mapping
        g.find(Node.ANY, LocationMappingVocab.name.asNode(), Node.ANY)
                .toList().stream()
                .filter(t -> t.getObject().getLiteralValue().toString().matches("^https://dwec\\..+"))
                .forEach(t -> ontModel.add(DWEC_ONT_MGR.getOntology(t.getObject().getLiteralValue().toString(), OntModelSpec.OWL_MEM)));
        // If no name matches, nothing is loaded and the model holds no ontology statements. A
        // triple that appears in two loaded ontologies is stored only once, because a model is a
        // set of statements. Likewise, an IRI listed twice in the mapping is looked up twice, but
        // the second lookup adds nothing new.
        return ontModel;
    }

    public static final Property accountDisplayName = ResourceFactory.createProperty(NS, "accountDisplayName");

    public static final Property accountName = ResourceFactory.createProperty(NS, "accountName");

    public static final Property accountServiceHomepage = ResourceFactory.createProperty(NS, "accountServiceHomepage");

    /**
     * This is the DWEC term, not skos:broader. IRI comparison treats the two as different
     * predicates, so matching SKOS data requires the term from Jena's SKOS vocabulary class.
     */
    public static final Property broader = ResourceFactory.createProperty(NS, "broader");

    public static final Property columnDefaultValue = ResourceFactory.createProperty(NS, "columnDefaultValue");

    public static final Property columnIndex = ResourceFactory.createProperty(NS, "columnIndex");

    public static final Property columnIsNullable = ResourceFactory.createProperty(NS, "columnIsNullable");

    public static final Property columnPrecision = ResourceFactory.createProperty(NS, "columnPrecision");

    public static final Property columnSize = ResourceFactory.createProperty(NS, "columnSize");

    public static final Property columnTypeName = ResourceFactory.createProperty(NS, "columnTypeName");

    public static final Property currentVersion = ResourceFactory.createProperty(NS, "currentVersion");

    public static final Property dataSource = ResourceFactory.createProperty(NS, "dataSource");

    public static final Property databaseConnection = ResourceFactory.createProperty(NS, "databaseConnection");

    public static final Property databaseName = ResourceFactory.createProperty(NS, "databaseName");

    public static final Property databasePort = ResourceFactory.createProperty(NS, "databasePort");

    /**
     * This property differs from the DatabaseSchema resource only in the case of its first letter.
     * IRIs compare case-sensitively, so the two are separate terms and one cannot stand in for the
     * other.
     */
    public static final Property databaseSchema = ResourceFactory.createProperty(NS, "databaseSchema");

    public static final Property databaseServer = ResourceFactory.createProperty(NS, "databaseServer");

    /**
     * Same case-only pairing as databaseSchema, this time with the DatabaseType resource.
     */
    public static final Property databaseType = ResourceFactory.createProperty(NS, "databaseType");

    public static final Property dataSteward = ResourceFactory.createProperty(NS, "dataSteward");

    public static final Property defaultPort = ResourceFactory.createProperty(NS, "defaultPort");

    public static final Property displayHint = ResourceFactory.createProperty(NS, "displayHint");

    public static final Property email = ResourceFactory.createProperty(NS, "email");

    public static final Property editHint = ResourceFactory.createProperty(NS, "editHint");

    public static final Property embeds = ResourceFactory.createProperty(NS, "embeds");

    public static final Property externalUrl = ResourceFactory.createProperty(NS, "externalUrl");

    public static final Property firstName = ResourceFactory.createProperty(NS, "firstName");

    public static final Property forProperty = ResourceFactory.createProperty(NS, "forProperty");

    public static final Property forType = ResourceFactory.createProperty(NS, "forType");

    public static final Property forTargetType = ResourceFactory.createProperty(NS, "forTargetType");

    public static final Property forRelationshipType = ResourceFactory.createProperty(NS, "forRelationshipType");

    public static final Property hasAssetStatus = ResourceFactory.createProperty(NS, "hasAssetStatus");

    public static final Property hasDimension = ResourceFactory.createProperty(NS, "hasDimension");

    public static final Property hasDisposition = ResourceFactory.createProperty(NS, "hasDisposition");

    public static final Property hasMeasure = ResourceFactory.createProperty(NS, "hasMeasure");

    public static final Property hasVisibility = ResourceFactory.createProperty(NS, "hasVisibility");

    public static final Property inversePath = ResourceFactory.createProperty(NS, "inversePath");

    public static final Property inConceptScheme = ResourceFactory.createProperty(NS, "inConceptScheme");

    public static final Property inMetadataProfile = ResourceFactory.createProperty(NS, "inMetadataProfile");

    public static final Property inMetadataSection = ResourceFactory.createProperty(NS, "inMetadataSection");

    public static final Property inRelationshipSection = ResourceFactory.createProperty(NS, "inRelationshipSection");

    public static final Property isAccountForPerson = ResourceFactory.createProperty(NS, "isAccountForPerson");

    public static final Property isExtractedFrom = ResourceFactory.createProperty(NS, "isExtractedFrom");

    public static final Property isQueriedFrom = ResourceFactory.createProperty(NS, "isQueriedFrom");

    public static final Property isSyncedFrom = ResourceFactory.createProperty(NS, "isSyncedFrom");

    public static final Property isVirtualizedFrom = ResourceFactory.createProperty(NS, "isVirtualizedFrom");

    /**
     * Pairs by case with the JdbcType resource. jdbcTypeNumber, below, is a separate property with
     * its own local name.
     */
    public static final Property jdbcType = ResourceFactory.createProperty(NS, "jdbcType");

    public static final Property jdbcTypeNumber = ResourceFactory.createProperty(NS, "jdbcTypeNumber");

    public static final Property jdbcUrl = ResourceFactory.createProperty(NS, "jdbcUrl");

    public static final Property lastName = ResourceFactory.createProperty(NS, "lastName");

    public static final Property lastModifiedBy = ResourceFactory.createProperty(NS, "lastModifiedBy");

    public static final Property presentationSortOrder = ResourceFactory.createProperty(NS, "presentationSortOrder");

    /**
     * Pairs by case with the MetadataProfile resource. inMetadataProfile is a different property
     * with a different IRI.
     */
    public static final Property metadataProfile = ResourceFactory.createProperty(NS, "metadataProfile");

    public static final Property presentationTemplate = ResourceFactory.createProperty(NS, "presentationTemplate");

    public static final Property previewImage = ResourceFactory.createProperty(NS, "previewImage");

    public static final Property primaryStatusClass = ResourceFactory.createProperty(NS, "primaryStatusClass");

    public static final Property primarySubject = ResourceFactory.createProperty(NS, "primarySubject");

    public static final Property queryBase = ResourceFactory.createProperty(NS, "queryBase");

    /**
     * Pairs by case with the QueryLanguage resource. Sql and Sparql, further down, are separate
     * Resource constants.
     */
    public static final Property queryLanguage = ResourceFactory.createProperty(NS, "queryLanguage");

    public static final Property queryText = ResourceFactory.createProperty(NS, "queryText");

    public static final Property sectionSortOrder = ResourceFactory.createProperty(NS, "sectionSortOrder");

    public static final Property selectsFrom = ResourceFactory.createProperty(NS, "selectsFrom");

    /**
     * Like broader, this term lives in the DWEC namespace and is a different IRI from
     * skos:related.
     */
    public static final Property related = ResourceFactory.createProperty(NS, "related");

    /**
     * Pairs by case with RelationshipTerm, just as resourceTerm below pairs with ResourceTerm.
     */
    public static final Property relationshipTerm = ResourceFactory.createProperty(NS, "relationshipTerm");

    public static final Property requires = ResourceFactory.createProperty(NS, "requires");

    public static final Property resourceTerm = ResourceFactory.createProperty(NS, "resourceTerm");

    /**
     * DWEC.source and DWEC.Source are two distinct fields as well as two IRIs. Property extends
     * Resource, so passing source where a Resource is expected still compiles. Passing Source
     * where a Property is required does not compile.
     */
    public static final Property source = ResourceFactory.createProperty(NS, "source");

    public static final Property subject = ResourceFactory.createProperty(NS, "subject");

    /**
     * Pairs by case with the TableauDataSource resource. TableauPublishedDataSource and
     * TableauEmbeddedDataSource have their own local names and their own IRIs.
     */
    public static final Property tableauDataSource = ResourceFactory.createProperty(NS, "tableauDataSource");

    public static final Property viaProperty = ResourceFactory.createProperty(NS, "viaProperty");

    /**
     * Pairs by case with the TableauWorkbook resource, and tableauRepositoryLocation below pairs
     * with TableauRepositoryLocation in the same way.
     */
    public static final Property tableauWorkbook = ResourceFactory.createProperty(NS, "tableauWorkbook");

    public static final Property tableauRepositoryLocation = ResourceFactory.createProperty(NS, "tableauRepositoryLocation");

    public static final Property tableauRepositoryPath = ResourceFactory.createProperty(NS, "tableauRepositoryPath");

    public static final Property textTag = ResourceFactory.createProperty(NS, "textTag");

    public static final Property usesDataFrom = ResourceFactory.createProperty(NS, "usesDataFrom");

    public static final Property usesDataset = ResourceFactory.createProperty(NS, "usesDataset");

    public static final Property usesTableSchemaFrom = ResourceFactory.createProperty(NS, "usesTableSchemaFrom");

    public static final Property sameAs = ResourceFactory.createProperty(NS, "sameAs");

    public static final Property databaseEnvironment = ResourceFactory.createProperty(NS, "databaseEnvironment");

    public static final Property migratedTo = ResourceFactory.createProperty(NS, "migratedTo");

    public static final Property transformJob = ResourceFactory.createProperty(NS, "transformJob");

    public static final Property transformedFrom = ResourceFactory.createProperty(NS, "transformedFrom");

    public static final Property producedByTransform = ResourceFactory.createProperty(NS, "producedByTransform");

    /**
     * Pairs by case with the TransformationJobType resource. transformJob, above, has a different
     * local name from the TransformationJob resource, so it is not a case pair.
     */
    public static final Property transformationJobType = ResourceFactory.createProperty(NS, "transformationJobType");

    /**
     * The Resource counterparts, DataTypeProperty and DataType, lack the "has" prefix, so these
     * IRIs differ by more than case. Each name has to be written out exactly.
     */
    public static final Property hasDataTypeProperty = ResourceFactory.createProperty(NS, "hasDataTypeProperty");

    public static final Property hasElementDataType = ResourceFactory.createProperty(NS, "hasElementDataType");

    public static final Property hasDataType = ResourceFactory.createProperty(NS, "hasDataType");

    public static final Property hasSuperType = ResourceFactory.createProperty(NS, "hasSuperType");

    public static final Property propertyName = ResourceFactory.createProperty(NS, "propertyName");

    public static final Property dataTypeName = ResourceFactory.createProperty(NS, "dataTypeName");

    public static final Property mapToLiteralType = ResourceFactory.createProperty(NS, "mapToLiteralType");

    public static final Property serverName = ResourceFactory.createProperty(NS, "serverName");

    public static final Property tableauFieldDefaultFormat = ResourceFactory.createProperty(NS, "tableauFieldDefaultFormat");

    public static final Property tableauFieldType = ResourceFactory.createProperty(NS, "tableauFieldType");

    public static final Property tableauFieldDataType = ResourceFactory.createProperty(NS, "tableauFieldDataType");

    public static final Property tableauCalculatedFieldFormula = ResourceFactory.createProperty(NS, "tableauCalculatedFieldFormula");

    public static final Property tableauDatabaseConnectionType = ResourceFactory.createProperty(NS, "tableauDatabaseConnectionType");

    public static final Property hasTableauField = ResourceFactory.createProperty(NS, "hasTableauField");

    public static final Property tableauCustomSQLTableQueryText = ResourceFactory.createProperty(NS, "tableauCustomSQLTableQueryText");

    /**
     * The CollectorCommand and CollectorType resources share these names only after the "has"
     * prefix is removed. Each IRI is matched as a whole string.
     */
    public static final Property hasCollectorCommand = ResourceFactory.createProperty(NS, "hasCollectorCommand");

    public static final Property hasCollectorType = ResourceFactory.createProperty(NS, "hasCollectorType");

    public static final Property hasCatalogCollectorConfiguration = ResourceFactory.createProperty(NS, "hasCatalogCollectorConfiguration");

    /**
     * Together with catalogCurationPropertyName and catalogCurationPropertyValue, these three
     * properties carry the CatalogCurationProperty name; each one is a separate IRI.
     */
    public static final Property hasCatalogCurationProperty = ResourceFactory.createProperty(NS, "hasCatalogCurationProperty");

    /**
     * Named in parallel with configurationPropertyName, configurationPropertyValue and the
     * ConfigurationProperty resource. The IRIs differ only in their suffixes, so a typo still
     * yields a valid IRI that simply differs from the intended term.
     */
    public static final Property hasConfigurationProperty = ResourceFactory.createProperty(NS, "hasConfigurationProperty");

    public static final Property catalogCurationPropertyValue = ResourceFactory.createProperty(NS, "catalogCurationPropertyValue");

    public static final Property configurationPropertyName = ResourceFactory.createProperty(NS, "configurationPropertyName");

    public static final Property eventActionName = ResourceFactory.createProperty(NS, "eventActionName");

    public static final Property eventCategoryName = ResourceFactory.createProperty(NS, "eventCategoryName");

    public static final Property configurationPropertyValue = ResourceFactory.createProperty(NS, "configurationPropertyValue");

    public static final Property catalogCurationPropertyName = ResourceFactory.createProperty(NS, "catalogCurationPropertyName");

    /**
     * The three hasSensitiveDataClassification properties share a prefix and differ only in their
     * endings. The SensitiveDataClassification and SensitiveDataClassificationType resources sit
     * among the Resource constants below.
     */
    public static final Property hasSensitiveDataClassification = ResourceFactory.createProperty(NS, "hasSensitiveDataClassification");

    public static final Property hasSensitiveDataClassificationType = ResourceFactory.createProperty(NS, "hasSensitiveDataClassificationType");

    public static final Property hasSensitiveDataClassificationMetric = ResourceFactory.createProperty(NS, "hasSensitiveDataClassificationMetric");

    public static final Property hasSourceOfRecordSelector = ResourceFactory.createProperty(NS, "hasSourceOfRecordSelector");

    public static final Property hasSourceRegistration = ResourceFactory.createProperty(NS, "hasSourceRegistration");

    /**
     * Uses a different word order from hasSourceRegistration, and both differ from the
     * SourceRegistration and Source resources. The four IRIs are all distinct.
     */
    public static final Property registersSource = ResourceFactory.createProperty(NS, "registersSource");

    public static final Property selectByClass = ResourceFactory.createProperty(NS, "selectByClass");

    public static final Property selectByProperty = ResourceFactory.createProperty(NS, "selectByProperty");

    /**
     * Last of the first run of Property constants. The alert properties at the end of the class
     * are built in a different style.
     */
    public static final Property subCatalogOf = ResourceFactory.createProperty(NS, "subCatalogOf");

    /**
     * The Resource constants start here and use single-argument createResource with NS + local
     * name. Because NS is a compile-time constant, each concatenation is folded into one string at
     * compile time.
     */
    public static final Resource SensitiveDataClassificationType = ResourceFactory.createResource(NS + "SensitiveDataClassificationType");

    public static final Resource SensitiveDataInjury = ResourceFactory.createResource(NS + "SensitiveDataInjury");

    public static final Resource SensitiveDataBankAccountNumber = ResourceFactory.createResource(NS + "SensitiveDataBankAccountNumber");

    public static final Resource SensitiveDataOccupation = ResourceFactory.createResource(NS + "SensitiveDataOccupation");

    public static final Resource SensitiveDataDrug = ResourceFactory.createResource(NS + "SensitiveDataDrug");

    public static final Resource SensitiveDataOrganization = ResourceFactory.createResource(NS + "SensitiveDataOrganization");

    public static final Resource SensitiveDataCreditCardVerificationCode = ResourceFactory.createResource(NS + "SensitiveDataCreditCardVerificationCode");

    public static final Resource SensitiveDataOrigin = ResourceFactory.createResource(NS + "SensitiveDataOrigin");

    public static final Resource SensitiveDataMedicalProcess = ResourceFactory.createResource(NS + "SensitiveDataMedicalProcess");

    /**
     * An ordinary Resource constant like its SensitiveData neighbours. Nothing in this class
     * treats it differently from them.
     */
    public static final Resource SensitiveDataNone = ResourceFactory.createResource(NS + "SensitiveDataNone");

    public static final Resource SensitiveDataPoliticalAffiliation = ResourceFactory.createResource(NS + "SensitiveDataPoliticalAffiliation");

    public static final Resource SensitiveDataReligion = ResourceFactory.createResource(NS + "SensitiveDataReligion");

    public static final Resource SensitiveDataURL = ResourceFactory.createResource(NS + "SensitiveDataURL");

    public static final Resource SensitiveDataPassportNumber = ResourceFactory.createResource(NS + "SensitiveDataPassportNumber");

    public static final Resource SensitiveDataBloodType = ResourceFactory.createResource(NS + "SensitiveDataBloodType");

    public static final Resource SensitiveDataNumericalPII = ResourceFactory.createResource(NS + "SensitiveDataNumericalPII");

    public static final Resource SensitiveDataZodiacSign = ResourceFactory.createResource(NS + "SensitiveDataZodiacSign");

    public static final Resource SensitiveDataPassword = ResourceFactory.createResource(NS + "SensitiveDataPassword");

    public static final Resource SensitiveDataMedicalCondition = ResourceFactory.createResource(NS + "SensitiveDataMedicalCondition");

    public static final Resource SensitiveDataBankRoutingNumber = ResourceFactory.createResource(NS + "SensitiveDataBankRoutingNumber");

    public static final Resource SensitiveDataHealthcareGeneral = ResourceFactory.createResource(NS + "SensitiveDataHealthcareGeneral");

    public static final Resource SensitiveDataTime = ResourceFactory.createResource(NS + "SensitiveDataTime");

    public static final Resource SensitiveDataPhysicalAttribute = ResourceFactory.createResource(NS + "SensitiveDataPhysicalAttribute");

    public static final Resource SensitiveDataCreditCardExpirationDate = ResourceFactory.createResource(NS + "SensitiveDataCreditCardExpirationDate");

    public static final Resource SensitiveDataPersonName = ResourceFactory.createResource(NS + "SensitiveDataPersonName");

    public static final Resource SensitiveDataCreditCardNumber = ResourceFactory.createResource(NS + "SensitiveDataCreditCardNumber");

    public static final Resource SensitiveDataHealthcareIdentificationNumber = ResourceFactory.createResource(NS + "SensitiveDataHealthcareIdentificationNumber");

    public static final Resource SensitiveDataUserName = ResourceFactory.createResource(NS + "SensitiveDataUserName");

    public static final Resource SensitiveDataAddress = ResourceFactory.createResource(NS + "SensitiveDataAddress");

    public static final Resource SensitiveDataDate = ResourceFactory.createResource(NS + "SensitiveDataDate");

    public static final Resource SensitiveDataGeneral = ResourceFactory.createResource(NS + "SensitiveDataGeneral");

    public static final Resource SensitiveDataIPAddress = ResourceFactory.createResource(NS + "SensitiveDataIPAddress");

    public static final Resource SensitiveDataIdentificationNumber = ResourceFactory.createResource(NS + "SensitiveDataIdentificationNumber");

    /**
     * Declared among the SensitiveData resources but distinct from SensitiveDataClassificationType
     * and from the hasSensitiveDataClassification property. All three have different IRIs.
     */
    public static final Resource SensitiveDataClassification = ResourceFactory.createResource(NS + "SensitiveDataClassification");

    public static final Resource SensitiveDataSocialSecurityNumber = ResourceFactory.createResource(NS + "SensitiveDataSocialSecurityNumber");

    public static final Resource SensitiveDataEmailAddress = ResourceFactory.createResource(NS + "SensitiveDataEmailAddress");

    /**
     * Despite its name, this is a Resource constant, not a Property. It cannot be passed where a
     * Property is required without first creating a Property for the same IRI.
     */
    public static final Resource AdditionalProperty = ResourceFactory.createResource(NS + "AdditionalProperty");

    public static final Resource Agent = ResourceFactory.createResource(NS + "Agent");

    public static final Resource Analysis = ResourceFactory.createResource(NS + "Analysis");

    public static final Resource AnalyticalModel = ResourceFactory.createResource(NS + "AnalyticalModel");

    public static final Resource ApiBinding = ResourceFactory.createResource(NS + "ApiBinding");

    public static final Resource AssetStatus = ResourceFactory.createResource(NS + "AssetStatus");

    public static final Resource BusinessTerm = ResourceFactory.createResource(NS + "BusinessTerm");

    public static final Resource Catalog = ResourceFactory.createResource(NS + "Catalog");

    public static final Resource CatalogSourceType = ResourceFactory.createResource(NS + "CatalogSourceType");

    public static final Resource DataArtifact = ResourceFactory.createResource(NS + "DataArtifact");

    public static final Resource Database = ResourceFactory.createResource(NS + "Database");

    public static final Resource DatabaseColumn = ResourceFactory.createResource(NS + "DatabaseColumn");

    public static final Resource DatabaseConnectionInfo = ResourceFactory.createResource(NS + "DatabaseConnectionInfo");

    public static final Resource DatabaseSchema = ResourceFactory.createResource(NS + "DatabaseSchema");

    public static final Resource DatabaseTable = ResourceFactory.createResource(NS + "DatabaseTable");

    public static final Resource DatabaseType = ResourceFactory.createResource(NS + "DatabaseType");

    public static final Resource DatabaseView = ResourceFactory.createResource(NS + "DatabaseView");

    public static final Resource DatabaseStoredProcedure = ResourceFactory.createResource(NS + "DatabaseStoredProcedure");

    public static final Resource Dimension = ResourceFactory.createResource(NS + "Dimension");

    public static final Resource Disposition = ResourceFactory.createResource(NS + "Disposition");

    /**
     * A different IRI from the generic Account resource. A lookup by one does not match statements
     * typed with the other unless the loaded ontology relates them and inference is applied.
     */
    public static final Resource DwAccount = ResourceFactory.createResource(NS + "DwAccount");

    public static final Resource AgentCatalog = ResourceFactory.createResource(NS + "AgentCatalog");

    public static final Resource DwDataset = ResourceFactory.createResource(NS + "DwDataset");

    public static final Resource DwDatasetVersion = ResourceFactory.createResource(NS + "DwDatasetVersion");

    public static final Resource DwFile = ResourceFactory.createResource(NS + "DwFile");

    public static final Resource DwProject = ResourceFactory.createResource(NS + "DwProject");

    /**
     * DwTable, Table, DatabaseTable and TableauDatabaseTable are four separate IRIs. Inference
     * links them only if the loaded ontology relates them.
     */
    public static final Resource DwTable = ResourceFactory.createResource(NS + "DwTable");

    public static final Resource DwVirtualizedTable = ResourceFactory.createResource(NS + "DwVirtualizedTable");

    public static final Resource DwQuery = ResourceFactory.createResource(NS + "DwQuery");

    public static final Resource ExternalResource = ResourceFactory.createResource(NS + "ExternalResource");

    public static final Resource ExtractTransformLoadToolType = ResourceFactory.createResource(NS + "ExtractTransformLoadToolType");

    public static final Resource Facetable = ResourceFactory.createResource(NS + "Facetable");

    public static final Resource HiddenEntity = ResourceFactory.createResource(NS + "HiddenEntity");

    public static final Resource Image = ResourceFactory.createResource(NS + "Image");

    public static final Resource JdbcType = ResourceFactory.createResource(NS + "JdbcType");

    public static final Resource LineageToolType = ResourceFactory.createResource(NS + "LineageToolType");

    public static final Resource Mandatory = ResourceFactory.createResource(NS + "Mandatory");

    public static final Resource Measure = ResourceFactory.createResource(NS + "Measure");

    public static final Resource MetadataPresentation = ResourceFactory.createResource(NS + "MetadataPresentation");

    public static final Resource MetadataProfile = ResourceFactory.createResource(NS + "MetadataProfile");

    public static final Resource MetadataSection = ResourceFactory.createResource(NS + "MetadataSection");

    public static final Resource Multiline = ResourceFactory.createResource(NS + "Multiline");

    public static final Resource Multivalued = ResourceFactory.createResource(NS + "Multivalued");

    public static final Resource QueryLanguage = ResourceFactory.createResource(NS + "QueryLanguage");

    public static final Resource Person = ResourceFactory.createResource(NS + "Person");

    public static final Resource RelationshipSection = ResourceFactory.createResource(NS + "RelationshipSection");

    public static final Resource RelationshipPresentation = ResourceFactory.createResource(NS + "RelationshipPresentation");

    public static final Resource RelationshipTerm = ResourceFactory.createResource(NS + "RelationshipTerm");

    public static final Resource ResourceTerm = ResourceFactory.createResource(NS + "ResourceTerm");

    public static final Resource Searchable = ResourceFactory.createResource(NS + "Searchable");

    public static final Resource Selector = ResourceFactory.createResource(NS + "Selector");

    public static final Resource Source = ResourceFactory.createResource(NS + "Source");

    public static final Resource SourceRegistration = ResourceFactory.createResource(NS + "SourceRegistration");

    public static final Resource TableauResource = ResourceFactory.createResource(NS + "TableauResource");

    /**
     * Separate from the Dashboard resource, in the same way that TableauDatabaseColumn is separate
     * from DatabaseColumn and Column.
     */
    public static final Resource TableauDashboard = ResourceFactory.createResource(NS + "TableauDashboard");

    public static final Resource TableauView = ResourceFactory.createResource(NS + "TableauView");

    public static final Resource TableauRepositoryLocation = ResourceFactory.createResource(NS + "TableauRepositoryLocation");

    public static final Resource TableauWorkbook = ResourceFactory.createResource(NS + "TableauWorkbook");

    public static final Resource TableauProject = ResourceFactory.createResource(NS + "TableauProject");

    public static final Resource Table = ResourceFactory.createResource(NS + "Table");

    public static final Resource Account = ResourceFactory.createResource(NS + "Account");

    public static final Resource Column = ResourceFactory.createResource(NS + "Column");

    public static final Resource TableSchema = ResourceFactory.createResource(NS + "TableSchema");

    public static final Resource Visibility = ResourceFactory.createResource(NS + "Visibility");

    public static final Resource TableauDataSource = ResourceFactory.createResource(NS + "TableauDataSource");

    public static final Resource Transformation = ResourceFactory.createResource(NS + "Transformation");

    public static final Resource TransformationJob = ResourceFactory.createResource(NS + "TransformationJob");

    public static final Resource OngoingTransformation = ResourceFactory.createResource(NS + "OngoingTransformation");

    public static final Resource TransformationJobType = ResourceFactory.createResource(NS + "TransformationJobType");

    public static final Resource Dashboard = ResourceFactory.createResource(NS + "Dashboard");

    public static final Resource AnalysisSection = ResourceFactory.createResource(NS + "AnalysisSection");

    public static final Resource AnalysisCollection = ResourceFactory.createResource(NS + "AnalysisCollection");

    public static final Resource DashboardTile = ResourceFactory.createResource(NS + "DashboardTile");

    /**
     * These three constants are Resource objects, not Property objects, even though their names
     * mention property values.
     */
    public static final Resource AddPropertyValue = ResourceFactory.createResource(NS + "AddPropertyValue");

    public static final Resource SetPropertyValue = ResourceFactory.createResource(NS + "SetPropertyValue");

    public static final Resource RemovePropertyValue = ResourceFactory.createResource(NS + "RemovePropertyValue");

    public static final Resource ComplexDataType = ResourceFactory.createResource(NS + "ComplexDataType");

    public static final Resource SimpleDataType = ResourceFactory.createResource(NS + "SimpleDataType");

    public static final Resource DataType = ResourceFactory.createResource(NS + "DataType");

    public static final Resource ArrayDataType = ResourceFactory.createResource(NS + "ArrayDataType");

    public static final Resource NumericDataType = ResourceFactory.createResource(NS + "NumericDataType");

    /**
     * A Resource constant, not a Property. The hasDataTypeProperty Property above has a different
     * local name.
     */
    public static final Resource DataTypeProperty = ResourceFactory.createResource(NS + "DataTypeProperty");

    public static final Resource CharacterSequenceDataType = ResourceFactory.createResource(NS + "CharacterSequenceDataType");

    public static final Resource BooleanDataType = ResourceFactory.createResource(NS + "BooleanDataType");

    public static final Resource File = ResourceFactory.createResource(NS + "File");

    public static final Resource FileContainer = ResourceFactory.createResource(NS + "FileContainer");

    public static final Resource TabularFile = ResourceFactory.createResource(NS + "TabularFile");

    /**
     * Open and Private are plain Resource constants built the same way as the Visibility resource
     * and hasVisibility property. This class does not link any of them.
     */
    public static final Resource Open = ResourceFactory.createResource(NS + "Open");

    public static final Resource Private = ResourceFactory.createResource(NS + "Private");

    /**
     * Sql and Sparql are Resource constants with capitalized local names. They differ from the
     * lowercase queryLanguage property and from the QueryLanguage resource.
     */
    public static final Resource Sql = ResourceFactory.createResource(NS + "Sql");

    public static final Resource Sparql = ResourceFactory.createResource(NS + "Sparql");

    public static final Resource TableauMetric = ResourceFactory.createResource(NS + "TableauMetric");

    public static final Resource TableauCalculatedField = ResourceFactory.createResource(NS + "TableauCalculatedField");

    public static final Resource TableauDimension = ResourceFactory.createResource(NS + "TableauDimension");

    public static final Resource TableauField = ResourceFactory.createResource(NS + "TableauField");

    public static final Resource TableauMeasure = ResourceFactory.createResource(NS + "TableauMeasure");

    public static final Resource TableauPublishedDataSource = ResourceFactory.createResource(NS + "TableauPublishedDataSource");

    public static final Resource TableauEmbeddedDataSource = ResourceFactory.createResource(NS + "TableauEmbeddedDataSource");

    public static final Resource TableauDatabase = ResourceFactory.createResource(NS + "TableauDatabase");

    public static final Resource TableauDatabaseTable = ResourceFactory.createResource(NS + "TableauDatabaseTable");

    public static final Resource TableauDatabaseColumn = ResourceFactory.createResource(NS + "TableauDatabaseColumn");

    public static final Resource TableauCustomSQLTable = ResourceFactory.createResource(NS + "TableauCustomSQLTable");

    public static final Resource Collector = ResourceFactory.createResource(NS + "Collector");

    public static final Resource CollectorCommand = ResourceFactory.createResource(NS + "CollectorCommand");

    public static final Resource CollectorType = ResourceFactory.createResource(NS + "CollectorType");

    public static final Resource AbstractDataType = ResourceFactory.createResource(NS + "AbstractDataType");

    /**
     * Distinct from the hasConfigurationProperty property, and from the CatalogCurationProperty
     * resource that follows.
     */
    public static final Resource ConfigurationProperty = ResourceFactory.createResource(NS + "ConfigurationProperty");

    public static final Resource CatalogCollectorConfiguration = ResourceFactory.createResource(NS + "CatalogCollectorConfiguration");

    public static final Resource CatalogCurationProperty = ResourceFactory.createResource(NS + "CatalogCurationProperty");

    public static final Resource CatalogCuration = ResourceFactory.createResource(NS + "CatalogCuration");

    /**
     * One of three ToolType resources here, alongside ExtractTransformLoadToolType and
     * LineageToolType. Each has its own IRI.
     */
    public static final Resource DataQualityToolType = ResourceFactory.createResource(NS + "DataQualityToolType");

    public static final Property hasAlert = ResourceFactory.createProperty(NS + "hasAlert");

    public static final Property hasAlertType = ResourceFactory.createProperty(NS + "hasAlertType");

    public static final Property hasAlertStatus = ResourceFactory.createProperty(NS + "hasAlertStatus");

    public static final Property alertTime = ResourceFactory.createProperty(NS + "alertTime");

    /**
     * Alert, AlertType and AlertStatus share their names with hasAlert, hasAlertType and
     * hasAlertStatus after the "has" prefix. They are separate IRIs, not case pairs.
     */
    public static final Resource Alert = ResourceFactory.createResource(NS + "Alert");

    public static final Resource AlertType = ResourceFactory.createResource(NS + "AlertType");

    public static final Resource TableAlertType = ResourceFactory.createResource(NS + "TableAlertType");

    /**
     * The last constant. Like every other term here, it is created once during class
     * initialization and shared by all code that reads the field.
     */
    public static final Resource AlertStatus = ResourceFactory.createResource(NS + "AlertStatus");

}
