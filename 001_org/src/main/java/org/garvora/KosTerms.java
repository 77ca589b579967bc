/*
 * Declares the open-kos vocabulary as shared Jena constants and provides two ways to work with it.
 * Every class, property and enumerated value below is a Resource or Property from ResourceFactory,
 * so it belongs to no Model, and its IRI is NS followed by a local name. CANONICAL_NS_MAP pairs
 * short prefixes with namespace strings. StatefulGenerator, obtained through statefulGenerator,
 * holds one Model and one IRI base. Its coin methods pass identifying parts to the inherited
 * coinIriFromHash to get an IRI string, and its generate methods wrap that string in a typed
 * object bound to the Model. The nested enums pair a string label with one enumerated value, so
 * getTerm turns a constant into its RDF resource and lookup turns a stored label back into the
 * constant.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.kos.Column;
import org.garvora.kos.ColumnImpl;
import org.garvora.kos.Database;
import org.garvora.kos.DatabaseColumn;
import org.garvora.kos.DatabaseColumnImpl;
import org.garvora.kos.DatabaseImpl;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.DatabaseSchemaImpl;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.DatabaseTableImpl;
import org.garvora.kos.DatabaseView;
import org.garvora.kos.DatabaseViewImpl;
import org.garvora.kos.Table;
import org.garvora.kos.TableImpl;
import org.garvora.kos.TabularDataSource;
import org.garvora.kos.TabularDataSourceImpl;
import org.garvora.kos.Tag;
import org.garvora.kos.TagImpl;

/**
 * <p>
 * A module defining enum values for the open-kos model.
 * </p>
 *
 */
public class KosTerms {

    public static final String NS = "https://open-kos.org/schema/";
  
    public static final Map<String,String> CANONICAL_NS_MAP = 
      ImmutableMap.<String,String>builder()
        .put("kos-codegen","https://open-kos.org/codegen/")
        .put("kos-databricks","https://open-kos.org/ext/kos-databricks/")
        .put("owl","http://www.w3.org/2002/07/owl#")
        .put("kos-influxdb","https://open-kos.org/ext/kos-influxdb/")
        .put("xsd","http://www.w3.org/2001/XMLSchema#")
        .put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
        .put("kos","https://open-kos.org/schema/")
        .put("kos-aws","https://open-kos.org/ext/kos-aws/")
        .put("kos-object-schema","https://open-kos.org/ext/kos-object-schema/")
        .put("kos-azure","https://open-kos.org/ext/kos-azure/")
        .put("dw","https://open-kos.org/ext/kos-dw/")
        .put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml","http://www.w3.org/XML/1998/namespace")
        .put("kos-collectors","https://open-kos.org/schema/collectors/")
        .put("prov","http://www.w3.org/ns/prov#")
        .build();

    // Classes //
    // An entity involved in a catalog event such as dataset creation, update, etc..
    public static final Resource Agent = ResourceFactory.createResource(NS+"Agent");
    // A resource that models a derived data set, such as a report, chart, etc..
    public static final Resource AnalyticalApplication = ResourceFactory.createResource(NS+"AnalyticalApplication");
    // A resource containing analytical content, either data or logic..
    public static final Resource AnalyticalResource = ResourceFactory.createResource(NS+"AnalyticalResource");
    // A classification for databases that are case-insensitive with respect to identifiers..
    public static final Resource CaseInsensitiveDatabaseType = ResourceFactory.createResource(NS+"CaseInsensitiveDatabaseType");
    // A resource that describes metadata resources of a particular catalog..
    public static final Resource Catalog = ResourceFactory.createResource(NS+"Catalog");
    // A resource that describes a metadata resource..
    public static final Resource CatalogRecord = ResourceFactory.createResource(NS+"CatalogRecord");
    // A database column..
    public static final Resource Column = ResourceFactory.createResource(NS+"Column");
    // A collection of ColumnListEntry elements..
    public static final Resource ColumnList = ResourceFactory.createResource(NS+"ColumnList");
    // A container  object designed to ordinally index an entry in a ColumnList..
    public static final Resource ColumnListEntry = ResourceFactory.createResource(NS+"ColumnListEntry");
    // A graphical summary of one or more data resources, usually with a common theme..
    public static final Resource Dashboard = ResourceFactory.createResource(NS+"Dashboard");
    // A table within a dashboard that presents the contents of a data resource..
    public static final Resource DashboardTile = ResourceFactory.createResource(NS+"DashboardTile");
    // A report on the quality of one or more data resources..
    public static final Resource DataQualityResource = ResourceFactory.createResource(NS+"DataQualityResource");
    // A consequence of a process that inserts, updates or deletes records into a FileContainer
    // or updates/replaces a database table..
    public static final Resource DataResource = ResourceFactory.createResource(NS+"DataResource");
    // A representation of a database before any namespace qualification.
    // The identifiers used in a database should be valid identifiers as defined by the relevant standards..
    public static final Resource Database = ResourceFactory.createResource(NS+"Database");
    // A database column..
    public static final Resource DatabaseColumn = ResourceFactory.createResource(NS+"DatabaseColumn");
    // A resource describing connection info for a database endpoint..
    public static final Resource DatabaseConnectionInfo = ResourceFactory.createResource(NS+"DatabaseConnectionInfo");
    // A database subroutine..
    public static final Resource DatabaseFunction = ResourceFactory.createResource(NS+"DatabaseFunction");
    // A classification for types of database subroutines..
    public static final Resource DatabaseFunctionType = ResourceFactory.createResource(NS+"DatabaseFunctionType");
    // A persistent database view..
    public static final Resource DatabaseMaterializedView = ResourceFactory.createResource(NS+"DatabaseMaterializedView");
    // A representation of a database schema before any namespace qualification,
    // but after the database fully-qualification.  The identifiers used in a database
    // should be valid identifiers as defined by the relevant standards..
    public static final Resource DatabaseSchema = ResourceFactory.createResource(NS+"DatabaseSchema");
    // A database stored procedure..
    public static final Resource DatabaseStoredProcedure = ResourceFactory.createResource(NS+"DatabaseStoredProcedure");
    // A classification for types of database stored procedures..
    public static final Resource DatabaseStoredProcedureType = ResourceFactory.createResource(NS+"DatabaseStoredProcedureType");
    // A representation of a database table before any namespace qualification,
    // but after the database/schema fully-qualification.
    // The identifiers used in a database should be valid identifiers
    // as defined by the relevant standards..
    public static final Resource DatabaseTable = ResourceFactory.createResource(NS+"DatabaseTable");
    // A database trigger..
    public static final Resource DatabaseTrigger = ResourceFactory.createResource(NS+"DatabaseTrigger");
    // A classification for types of relational databases..
    public static final Resource DatabaseType = ResourceFactory.createResource(NS+"DatabaseType");
    // A non-persistent database view..
    public static final Resource DatabaseView = ResourceFactory.createResource(NS+"DatabaseView");
    // A resource describing a series of related incidents on a resource over a period of time..
    public static final Resource Disposition = ResourceFactory.createResource(NS+"Disposition");
    // A database column type that models results from a formula..
    public static final Resource ExpressionColumn = ResourceFactory.createResource(NS+"ExpressionColumn");
    // Fieldcard metadata that can be used to facet a resource..
    public static final Resource FacetableField = ResourceFactory.createResource(NS+"FacetableField");
    // A resource describing a file..
    public static final Resource File = ResourceFactory.createResource(NS+"File");
    // A type of data resource with backing files..
    public static final Resource FileContainer = ResourceFactory.createResource(NS+"FileContainer");
    // A resource used to model a foreign key dependency of one table upon another..
    public static final Resource ForeignKey = ResourceFactory.createResource(NS+"ForeignKey");
    // Marker to suggest this resource be hidden from normal presentation..
    public static final Resource HiddenResource = ResourceFactory.createResource(NS+"HiddenResource");
    // A resource describing an image..
    public static final Resource Image = ResourceFactory.createResource(NS+"Image");
    // A resource that describes information about a specific data resource at a specific point in time..
    public static final Resource Incident = ResourceFactory.createResource(NS+"Incident");
    // A classification for values from java.sql.Types..
    public static final Resource JdbcType = ResourceFactory.createResource(NS+"JdbcType");
    // Key-value pair..
    public static final Resource KeyValuePair = ResourceFactory.createResource(NS+"KeyValuePair");
    // Container class for a List of KVP..
    public static final Resource List = ResourceFactory.createResource(NS+"List");
    // An entry in a List composed of a key and an ordinal..
    public static final Resource ListEntry = ResourceFactory.createResource(NS+"ListEntry");
    // A portion of a presentation style sheet..
    public static final Resource MetadataComponent = ResourceFactory.createResource(NS+"MetadataComponent");
    // A profile for how to present metadata..
    public static final Resource MetadataPresentation = ResourceFactory.createResource(NS+"MetadataPresentation");
    // A profile for how values should be displayed in a given system..
    public static final Resource MetadataProfile = ResourceFactory.createResource(NS+"MetadataProfile");
    // A section in the display panel for a fieldcard..
    public static final Resource MetadataSection = ResourceFactory.createResource(NS+"MetadataSection");
    // A resource describing a collection of data quality resources..
    public static final Resource Monitor = ResourceFactory.createResource(NS+"Monitor");
    // Fieldcard metadata for displaying a structured Multiline text value..
    public static final Resource MultilineField = ResourceFactory.createResource(NS+"MultilineField");
    // Fieldcard metadata for displaying multiple entries for a field..
    public static final Resource MultivaluedField = ResourceFactory.createResource(NS+"MultivaluedField");
    // An individual person..
    public static final Resource Person = ResourceFactory.createResource(NS+"Person");
    // A resource used to model a primary key dependency of one table upon another..
    public static final Resource PrimaryKey = ResourceFactory.createResource(NS+"PrimaryKey");
    // Description of how to display a relationship..
    public static final Resource RelationshipPresentation = ResourceFactory.createResource(NS+"RelationshipPresentation");
    // A superclass that enables common predicates within the catalog..
    public static final Resource Resource = ResourceFactory.createResource(NS+"Resource");
    // An assessment of a metadata resource's curation status according to a particular profile..
    public static final Resource ResourceCurationStatus = ResourceFactory.createResource(NS+"ResourceCurationStatus");
    // A profile for assessing a resource's curation status..
    public static final Resource ResourceCurationStatusType = ResourceFactory.createResource(NS+"ResourceCurationStatusType");
    // The status of a resource..
    public static final Resource ResourceStatus = ResourceFactory.createResource(NS+"ResourceStatus");
    // Field cards that can be used in a kind of keyword search..
    public static final Resource SearchableField = ResourceFactory.createResource(NS+"SearchableField");
    // A sentence derived from a term..
    public static final Resource SentenceTerm = ResourceFactory.createResource(NS+"SentenceTerm");
    // A table derived from combinations of data and files..
    public static final Resource Table = ResourceFactory.createResource(NS+"Table");
    // A type of data resource that pulls data from one or many tabular files..
    public static final Resource TabularDataSource = ResourceFactory.createResource(NS+"TabularDataSource");
    // A resource describing a tabular representation (possibly a query) of a file-backed resource..
    public static final Resource TabularFile = ResourceFactory.createResource(NS+"TabularFile");
    // A resource describing a keyword or keyphrase (Tag)..
    public static final Resource Tag = ResourceFactory.createResource(NS+"Tag");
    // A resource describing a significant point, pertinent to the ecosystem..
    public static final Resource Term = ResourceFactory.createResource(NS+"Term");
    // A bucket containing zero or more terms..
    public static final Resource TermGroup = ResourceFactory.createResource(NS+"TermGroup");
    public static final Resource TransientTable = ResourceFactory.createResource(NS+"TransientTable");
    // Type for a resource that has not been evaluated..
    public static final Resource UnknownResource = ResourceFactory.createResource(NS+"UnknownResource");
    // A measure of the usage of a data resource that is not represented directly by a row count..
    public static final Resource UsageMeasurement = ResourceFactory.createResource(NS+"UsageMeasurement");
    // An observation of a particular usage measurement over a specified time range..
    public static final Resource UsageMeasurementObservation = ResourceFactory.createResource(NS+"UsageMeasurementObservation");
    // A type of measurement used to assess usage of a data resource..
    public static final Resource UsageMeasurementType = ResourceFactory.createResource(NS+"UsageMeasurementType");
    // A database type..
    public static final Resource UserDefinedType = ResourceFactory.createResource(NS+"UserDefinedType");

    // Properties //

    public static final Property aggregatesRowsOf = ResourceFactory.createProperty(NS + "aggregatesRowsOf");
    public static final Property calculatesValueFrom = ResourceFactory.createProperty(NS + "calculatesValueFrom");
    public static final Property catalogsResource = ResourceFactory.createProperty(NS + "catalogsResource");
    public static final Property createdBy = ResourceFactory.createProperty(NS + "createdBy");
    public static final Property dataLoadedBy = ResourceFactory.createProperty(NS + "dataLoadedBy");
    public static final Property filtersRowsOf = ResourceFactory.createProperty(NS + "filtersRowsOf");
    public static final Property hasBroaderTerm = ResourceFactory.createProperty(NS + "hasBroaderTerm");
    public static final Property hasCatalogContext = ResourceFactory.createProperty(NS + "hasCatalogContext");
    public static final Property hasChildContainer = ResourceFactory.createProperty(NS + "hasChildContainer");
    public static final Property hasColumn = ResourceFactory.createProperty(NS + "hasColumn");
    public static final Property hasColumnListEntry = ResourceFactory.createProperty(NS + "hasColumnListEntry");
    public static final Property hasCurationStatus = ResourceFactory.createProperty(NS + "hasCurationStatus");
    public static final Property hasCurationStatusType = ResourceFactory.createProperty(NS + "hasCurationStatusType");
    public static final Property hasDashboardTile = ResourceFactory.createProperty(NS + "hasDashboardTile");
    public static final Property hasDatabaseConnectionInfo = ResourceFactory.createProperty(NS + "hasDatabaseConnectionInfo");
    /**
     * hasDatabaseType is a bare Property. Nothing in this class links it to DatabaseTypeEnum or to
     * the DB_TYPE_ individuals; that link exists only in the statements that callers build.
     */
    public static final Property hasDatabaseType = ResourceFactory.createProperty(NS + "hasDatabaseType");
    public static final Property hasDisposition = ResourceFactory.createProperty(NS + "hasDisposition");
    public static final Property hasFile = ResourceFactory.createProperty(NS + "hasFile");
    public static final Property hasForeignKey = ResourceFactory.createProperty(NS + "hasForeignKey");
    public static final Property hasFunction = ResourceFactory.createProperty(NS + "hasFunction");
    public static final Property hasFunctionType = ResourceFactory.createProperty(NS + "hasFunctionType");
    /**
     * hasJdbcType is also a bare Property with no tie to JdbcTypeEnum here. The value attached
     * with it is whatever resource the caller passes, for example JdbcTypeEnum.VARCHAR.getTerm().
     */
    public static final Property hasJdbcType = ResourceFactory.createProperty(NS + "hasJdbcType");
    public static final Property hasKeyColumns = ResourceFactory.createProperty(NS + "hasKeyColumns");
    public static final Property hasKeyValuePair = ResourceFactory.createProperty(NS + "hasKeyValuePair");
    public static final Property hasMemberAnalyticalResource = ResourceFactory.createProperty(NS + "hasMemberAnalyticalResource");
    public static final Property hasMemberColumn = ResourceFactory.createProperty(NS + "hasMemberColumn");
    public static final Property hasMetadataPresentation = ResourceFactory.createProperty(NS + "hasMetadataPresentation");
    public static final Property hasMetadataSection = ResourceFactory.createProperty(NS + "hasMetadataSection");
    public static final Property hasOwner = ResourceFactory.createProperty(NS + "hasOwner");
    public static final Property hasPreviewImage = ResourceFactory.createProperty(NS + "hasPreviewImage");
    public static final Property hasPrimaryKey = ResourceFactory.createProperty(NS + "hasPrimaryKey");
    public static final Property hasPrimaryStatusClass = ResourceFactory.createProperty(NS + "hasPrimaryStatusClass");
    public static final Property hasPrimarySubject = ResourceFactory.createProperty(NS + "hasPrimarySubject");
    public static final Property hasRecord = ResourceFactory.createProperty(NS + "hasRecord");
    public static final Property hasRelatedTerm = ResourceFactory.createProperty(NS + "hasRelatedTerm");
    public static final Property hasRelationshipPresentation = ResourceFactory.createProperty(NS + "hasRelationshipPresentation");
    public static final Property hasResourceStatus = ResourceFactory.createProperty(NS + "hasResourceStatus");
    public static final Property hasSchema = ResourceFactory.createProperty(NS + "hasSchema");
    public static final Property hasSourceColumns = ResourceFactory.createProperty(NS + "hasSourceColumns");
    public static final Property hasSteward = ResourceFactory.createProperty(NS + "hasSteward");
    public static final Property hasStoredProcedure = ResourceFactory.createProperty(NS + "hasStoredProcedure");
    public static final Property hasStoredProcedureType = ResourceFactory.createProperty(NS + "hasStoredProcedureType");
    public static final Property hasSubject = ResourceFactory.createProperty(NS + "hasSubject");
    public static final Property hasTable = ResourceFactory.createProperty(NS + "hasTable");
    public static final Property hasTag = ResourceFactory.createProperty(NS + "hasTag");
    public static final Property hasTargetColumns = ResourceFactory.createProperty(NS + "hasTargetColumns");
    public static final Property hasTrigger = ResourceFactory.createProperty(NS + "hasTrigger");
    public static final Property hasUsageMeasurementObservation = ResourceFactory.createProperty(NS + "hasUsageMeasurementObservation");
    public static final Property hasUsageMeasurementType = ResourceFactory.createProperty(NS + "hasUsageMeasurementType");
    public static final Property hasUserDefinedType = ResourceFactory.createProperty(NS + "hasUserDefinedType");
    public static final Property inTermGroup = ResourceFactory.createProperty(NS + "inTermGroup");
    public static final Property isDashboardTileFor = ResourceFactory.createProperty(NS + "isDashboardTileFor");
    public static final Property isUsageMeasurementFor = ResourceFactory.createProperty(NS + "isUsageMeasurementFor");
    public static final Property lastModifiedBy = ResourceFactory.createProperty(NS + "lastModifiedBy");
    public static final Property monitorsResource = ResourceFactory.createProperty(NS + "monitorsResource");
    public static final Property occurredOn = ResourceFactory.createProperty(NS + "occurredOn");
    public static final Property ordersRowsOf = ResourceFactory.createProperty(NS + "ordersRowsOf");
    public static final Property requires = ResourceFactory.createProperty(NS + "requires");
    public static final Property selectsDataFrom = ResourceFactory.createProperty(NS + "selectsDataFrom");
    public static final Property sourcedDataFrom = ResourceFactory.createProperty(NS + "sourcedDataFrom");
    public static final Property triggerOn = ResourceFactory.createProperty(NS + "triggerOn");
    public static final Property usesDataFrom = ResourceFactory.createProperty(NS + "usesDataFrom");
    public static final Property usesMetadataProfile = ResourceFactory.createProperty(NS + "usesMetadataProfile");
    public static final Property usesRelationshipTerm = ResourceFactory.createProperty(NS + "usesRelationshipTerm");
    public static final Property usesResourceTerm = ResourceFactory.createProperty(NS + "usesResourceTerm");
    public static final Property wasInitiatedBy = ResourceFactory.createProperty(NS + "wasInitiatedBy");
    /**
     * A second run starts here, sorted alphabetically on its own from approximateSize to
     * usageMeasurementValue. Nothing in this class assigns a value type to these properties or to
     * those above. Each is a plain Property, so the kind of object a statement carries is set by
     * whoever adds that statement.
     */
    public static final Property approximateSize = ResourceFactory.createProperty(NS + "approximateSize");
    public static final Property columnAverageLength = ResourceFactory.createProperty(NS + "columnAverageLength");
    public static final Property columnAverageValue = ResourceFactory.createProperty(NS + "columnAverageValue");
    public static final Property columnCardinality = ResourceFactory.createProperty(NS + "columnCardinality");
    public static final Property columnDefaultValue = ResourceFactory.createProperty(NS + "columnDefaultValue");
    public static final Property columnIndex = ResourceFactory.createProperty(NS + "columnIndex");
    public static final Property columnIsNullable = ResourceFactory.createProperty(NS + "columnIsNullable");
    public static final Property columnMaximumDecimalValue = ResourceFactory.createProperty(NS + "columnMaximumDecimalValue");
    public static final Property columnMaximumIntegerValue = ResourceFactory.createProperty(NS + "columnMaximumIntegerValue");
    public static final Property columnMaximumLength = ResourceFactory.createProperty(NS + "columnMaximumLength");
    public static final Property columnMaximumStringValue = ResourceFactory.createProperty(NS + "columnMaximumStringValue");
    public static final Property columnMinimumDecimalValue = ResourceFactory.createProperty(NS + "columnMinimumDecimalValue");
    public static final Property columnMinimumIntegerValue = ResourceFactory.createProperty(NS + "columnMinimumIntegerValue");
    public static final Property columnMinimumLength = ResourceFactory.createProperty(NS + "columnMinimumLength");
    public static final Property columnMinimumStringValue = ResourceFactory.createProperty(NS + "columnMinimumStringValue");
    public static final Property columnNonnullValueCount = ResourceFactory.createProperty(NS + "columnNonnullValueCount");
    public static final Property columnPrecision = ResourceFactory.createProperty(NS + "columnPrecision");
    public static final Property columnSampleDecimalValue = ResourceFactory.createProperty(NS + "columnSampleDecimalValue");
    public static final Property columnSampleIntegerValue = ResourceFactory.createProperty(NS + "columnSampleIntegerValue");
    public static final Property columnSampleStringValue = ResourceFactory.createProperty(NS + "columnSampleStringValue");
    public static final Property columnSerializedHistogram = ResourceFactory.createProperty(NS + "columnSerializedHistogram");
    public static final Property columnSerializedMinhashSignature = ResourceFactory.createProperty(NS + "columnSerializedMinhashSignature");
    public static final Property columnSerializedTally = ResourceFactory.createProperty(NS + "columnSerializedTally");
    public static final Property columnSize = ResourceFactory.createProperty(NS + "columnSize");
    public static final Property columnStandardDeviation = ResourceFactory.createProperty(NS + "columnStandardDeviation");
    public static final Property columnTypeName = ResourceFactory.createProperty(NS + "columnTypeName");
    /**
     * IRIs are compared as exact strings, so created and createdBy, like lastModified and
     * lastModifiedBy, are unrelated properties even though one name is a prefix of the other.
     */
    public static final Property created = ResourceFactory.createProperty(NS + "created");
    public static final Property curationStatusDescription = ResourceFactory.createProperty(NS + "curationStatusDescription");
    public static final Property databaseEnvironment = ResourceFactory.createProperty(NS + "databaseEnvironment");
    public static final Property databaseName = ResourceFactory.createProperty(NS + "databaseName");
    public static final Property databasePort = ResourceFactory.createProperty(NS + "databasePort");
    public static final Property databaseServer = ResourceFactory.createProperty(NS + "databaseServer");
    public static final Property defaultPort = ResourceFactory.createProperty(NS + "defaultPort");
    public static final Property definitionSql = ResourceFactory.createProperty(NS + "definitionSql");
    public static final Property definitionSqlDescription = ResourceFactory.createProperty(NS + "definitionSqlDescription");
    public static final Property description = ResourceFactory.createProperty(NS + "description");
    public static final Property displayHint = ResourceFactory.createProperty(NS + "displayHint");
    public static final Property editHint = ResourceFactory.createProperty(NS + "editHint");
    public static final Property estimatedColumnCardinality = ResourceFactory.createProperty(NS + "estimatedColumnCardinality");
    public static final Property estimatedColumnNonnullValueCount = ResourceFactory.createProperty(NS + "estimatedColumnNonnullValueCount");
    public static final Property expressionFormula = ResourceFactory.createProperty(NS + "expressionFormula");
    public static final Property externalUrl = ResourceFactory.createProperty(NS + "externalUrl");
    public static final Property foreignKeyName = ResourceFactory.createProperty(NS + "foreignKeyName");
    public static final Property functionDefinition = ResourceFactory.createProperty(NS + "functionDefinition");
    public static final Property incidentTime = ResourceFactory.createProperty(NS + "incidentTime");
    /**
     * The jdbcTypeNumber local name differs from jdbcUrl only after the shared jdbc prefix.
     * JdbcTypeEnum.lookup never reads this property and matches type names, not numbers.
     */
    public static final Property jdbcTypeNumber = ResourceFactory.createProperty(NS + "jdbcTypeNumber");
    public static final Property jdbcUrl = ResourceFactory.createProperty(NS + "jdbcUrl");
    public static final Property keyValuePairKey = ResourceFactory.createProperty(NS + "keyValuePairKey");
    public static final Property keyValuePairValue = ResourceFactory.createProperty(NS + "keyValuePairValue");
    public static final Property lastModified = ResourceFactory.createProperty(NS + "lastModified");
    public static final Property listIndex = ResourceFactory.createProperty(NS + "listIndex");
    public static final Property localId = ResourceFactory.createProperty(NS + "localId");
    public static final Property measurementEndDate = ResourceFactory.createProperty(NS + "measurementEndDate");
    public static final Property measurementStartDate = ResourceFactory.createProperty(NS + "measurementStartDate");
    public static final Property presentationTemplate = ResourceFactory.createProperty(NS + "presentationTemplate");
    public static final Property primaryKeyName = ResourceFactory.createProperty(NS + "primaryKeyName");
    public static final Property procedureArgumentSignature = ResourceFactory.createProperty(NS + "procedureArgumentSignature");
    public static final Property procedureDefinition = ResourceFactory.createProperty(NS + "procedureDefinition");
    public static final Property procedureLanguage = ResourceFactory.createProperty(NS + "procedureLanguage");
    public static final Property procedureReturnType = ResourceFactory.createProperty(NS + "procedureReturnType");
    public static final Property returnType = ResourceFactory.createProperty(NS + "returnType");
    public static final Property rowCount = ResourceFactory.createProperty(NS + "rowCount");
    public static final Property sampleCardinality = ResourceFactory.createProperty(NS + "sampleCardinality");
    public static final Property sampleCount = ResourceFactory.createProperty(NS + "sampleCount");
    public static final Property sampleNonnullValueCount = ResourceFactory.createProperty(NS + "sampleNonnullValueCount");
    public static final Property samplePercentage = ResourceFactory.createProperty(NS + "samplePercentage");
    public static final Property serverName = ResourceFactory.createProperty(NS + "serverName");
    public static final Property sortOrder = ResourceFactory.createProperty(NS + "sortOrder");
    public static final Property summary = ResourceFactory.createProperty(NS + "summary");
    public static final Property synonym = ResourceFactory.createProperty(NS + "synonym");
    public static final Property tableSize = ResourceFactory.createProperty(NS + "tableSize");
    public static final Property textTag = ResourceFactory.createProperty(NS + "textTag");
    public static final Property title = ResourceFactory.createProperty(NS + "title");
    public static final Property usageMeasurementValue = ResourceFactory.createProperty(NS + "usageMeasurementValue");

    // Enumerated values //

    public static final Resource COUNT_USAGE_MEASUREMENT = ResourceFactory.createResource(NS+"COUNT_USAGE_MEASUREMENT");
    /**
     * These individuals are the terms the enums below hand out. There are twenty-two DB_TYPE_
     * constants, and each is the term of exactly one DatabaseTypeEnum constant; POSTGRESQL, DERBY
     * and SNOWFLAKE are also the terms of CaseInsensitiveDatabaseTypeEnum. Their local names are
     * uppercase, but the enum labels are lowercase, so DB_TYPE_SQL_ANYWHERE is reached with
     * lookup("sql_anywhere").
     */
    public static final Resource DB_TYPE_ATHENA = ResourceFactory.createResource(NS+"DB_TYPE_ATHENA");
    public static final Resource DB_TYPE_AWSGLUE = ResourceFactory.createResource(NS+"DB_TYPE_AWSGLUE");
    public static final Resource DB_TYPE_AZURESYNAPSE = ResourceFactory.createResource(NS+"DB_TYPE_AZURESYNAPSE");
    public static final Resource DB_TYPE_BIGQUERY = ResourceFactory.createResource(NS+"DB_TYPE_BIGQUERY");
    public static final Resource DB_TYPE_DATABRICKS = ResourceFactory.createResource(NS+"DB_TYPE_DATABRICKS");
    public static final Resource DB_TYPE_DB2 = ResourceFactory.createResource(NS+"DB_TYPE_DB2");
    public static final Resource DB_TYPE_DENODO = ResourceFactory.createResource(NS+"DB_TYPE_DENODO");
    public static final Resource DB_TYPE_DERBY = ResourceFactory.createResource(NS+"DB_TYPE_DERBY");
    public static final Resource DB_TYPE_DREMIO = ResourceFactory.createResource(NS+"DB_TYPE_DREMIO");
    public static final Resource DB_TYPE_GENERIC = ResourceFactory.createResource(NS+"DB_TYPE_GENERIC");
    public static final Resource DB_TYPE_HIVE = ResourceFactory.createResource(NS+"DB_TYPE_HIVE");
    /**
     * The local name keeps its internal underscore (DB_TYPE_INFOR_ION). The matching
     * DatabaseTypeEnum label is infor_ion, lowercase with the same underscore.
     */
    public static final Resource DB_TYPE_INFOR_ION = ResourceFactory.createResource(NS+"DB_TYPE_INFOR_ION");
    public static final Resource DB_TYPE_MYSQL = ResourceFactory.createResource(NS+"DB_TYPE_MYSQL");
    public static final Resource DB_TYPE_NETEZZA = ResourceFactory.createResource(NS+"DB_TYPE_NETEZZA");
    public static final Resource DB_TYPE_ORACLE = ResourceFactory.createResource(NS+"DB_TYPE_ORACLE");
    public static final Resource DB_TYPE_POSTGRESQL = ResourceFactory.createResource(NS+"DB_TYPE_POSTGRESQL");
    public static final Resource DB_TYPE_REDSHIFT = ResourceFactory.createResource(NS+"DB_TYPE_REDSHIFT");
    public static final Resource DB_TYPE_SNOWFLAKE = ResourceFactory.createResource(NS+"DB_TYPE_SNOWFLAKE");
    public static final Resource DB_TYPE_SQLSERVER = ResourceFactory.createResource(NS+"DB_TYPE_SQLSERVER");
    public static final Resource DB_TYPE_SQL_ANYWHERE = ResourceFactory.createResource(NS+"DB_TYPE_SQL_ANYWHERE");
    public static final Resource DB_TYPE_TERADATA = ResourceFactory.createResource(NS+"DB_TYPE_TERADATA");
    public static final Resource DB_TYPE_VERTICA = ResourceFactory.createResource(NS+"DB_TYPE_VERTICA");
    /**
     * The three Function individuals are the terms of DatabaseFunctionTypeEnum. Their local names
     * are camel case, while the labels that enum's lookup matches are snake case, so
     * FunctionReturnsTable is reached through the label function_returns_table.
     */
    public static final Resource FunctionResultUnknown = ResourceFactory.createResource(NS+"FunctionResultUnknown");
    public static final Resource FunctionReturnsNoTable = ResourceFactory.createResource(NS+"FunctionReturnsNoTable");
    public static final Resource FunctionReturnsTable = ResourceFactory.createResource(NS+"FunctionReturnsTable");
    /**
     * There are thirty-nine JDBC_TYPE_ constants, one for each JdbcTypeEnum entry. Each local name
     * is JDBC_TYPE_ followed by that entry's label, so label VARCHAR gives JDBC_TYPE_VARCHAR.
     */
    public static final Resource JDBC_TYPE_ARRAY = ResourceFactory.createResource(NS+"JDBC_TYPE_ARRAY");
    public static final Resource JDBC_TYPE_BIGINT = ResourceFactory.createResource(NS+"JDBC_TYPE_BIGINT");
    public static final Resource JDBC_TYPE_BINARY = ResourceFactory.createResource(NS+"JDBC_TYPE_BINARY");
    public static final Resource JDBC_TYPE_BIT = ResourceFactory.createResource(NS+"JDBC_TYPE_BIT");
    public static final Resource JDBC_TYPE_BLOB = ResourceFactory.createResource(NS+"JDBC_TYPE_BLOB");
    public static final Resource JDBC_TYPE_BOOLEAN = ResourceFactory.createResource(NS+"JDBC_TYPE_BOOLEAN");
    public static final Resource JDBC_TYPE_CHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_CHAR");
    public static final Resource JDBC_TYPE_CLOB = ResourceFactory.createResource(NS+"JDBC_TYPE_CLOB");
    public static final Resource JDBC_TYPE_DATALINK = ResourceFactory.createResource(NS+"JDBC_TYPE_DATALINK");
    public static final Resource JDBC_TYPE_DATE = ResourceFactory.createResource(NS+"JDBC_TYPE_DATE");
    public static final Resource JDBC_TYPE_DECIMAL = ResourceFactory.createResource(NS+"JDBC_TYPE_DECIMAL");
    public static final Resource JDBC_TYPE_DISTINCT = ResourceFactory.createResource(NS+"JDBC_TYPE_DISTINCT");
    public static final Resource JDBC_TYPE_DOUBLE = ResourceFactory.createResource(NS+"JDBC_TYPE_DOUBLE");
    public static final Resource JDBC_TYPE_FLOAT = ResourceFactory.createResource(NS+"JDBC_TYPE_FLOAT");
    public static final Resource JDBC_TYPE_INTEGER = ResourceFactory.createResource(NS+"JDBC_TYPE_INTEGER");
    public static final Resource JDBC_TYPE_JAVA_OBJECT = ResourceFactory.createResource(NS+"JDBC_TYPE_JAVA_OBJECT");
    public static final Resource JDBC_TYPE_LONGNVARCHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_LONGNVARCHAR");
    public static final Resource JDBC_TYPE_LONGVARBINARY = ResourceFactory.createResource(NS+"JDBC_TYPE_LONGVARBINARY");
    public static final Resource JDBC_TYPE_LONGVARCHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_LONGVARCHAR");
    public static final Resource JDBC_TYPE_NCHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_NCHAR");
    public static final Resource JDBC_TYPE_NCLOB = ResourceFactory.createResource(NS+"JDBC_TYPE_NCLOB");
    public static final Resource JDBC_TYPE_NULL = ResourceFactory.createResource(NS+"JDBC_TYPE_NULL");
    public static final Resource JDBC_TYPE_NUMERIC = ResourceFactory.createResource(NS+"JDBC_TYPE_NUMERIC");
    public static final Resource JDBC_TYPE_NVARCHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_NVARCHAR");
    public static final Resource JDBC_TYPE_OTHER = ResourceFactory.createResource(NS+"JDBC_TYPE_OTHER");
    public static final Resource JDBC_TYPE_REAL = ResourceFactory.createResource(NS+"JDBC_TYPE_REAL");
    public static final Resource JDBC_TYPE_REF = ResourceFactory.createResource(NS+"JDBC_TYPE_REF");
    public static final Resource JDBC_TYPE_REF_CURSOR = ResourceFactory.createResource(NS+"JDBC_TYPE_REF_CURSOR");
    public static final Resource JDBC_TYPE_ROWID = ResourceFactory.createResource(NS+"JDBC_TYPE_ROWID");
    public static final Resource JDBC_TYPE_SMALLINT = ResourceFactory.createResource(NS+"JDBC_TYPE_SMALLINT");
    public static final Resource JDBC_TYPE_SQLXML = ResourceFactory.createResource(NS+"JDBC_TYPE_SQLXML");
    public static final Resource JDBC_TYPE_STRUCT = ResourceFactory.createResource(NS+"JDBC_TYPE_STRUCT");
    public static final Resource JDBC_TYPE_TIME = ResourceFactory.createResource(NS+"JDBC_TYPE_TIME");
    public static final Resource JDBC_TYPE_TIMESTAMP = ResourceFactory.createResource(NS+"JDBC_TYPE_TIMESTAMP");
    /**
     * The two WITH_TIMEZONE constants sort after TIMESTAMP and TIME because of the underscore.
     * This block is ordered by local name, not in the order JdbcTypeEnum declares its entries.
     */
    public static final Resource JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE = ResourceFactory.createResource(NS+"JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE");
    public static final Resource JDBC_TYPE_TIME_WITH_TIMEZONE = ResourceFactory.createResource(NS+"JDBC_TYPE_TIME_WITH_TIMEZONE");
    public static final Resource JDBC_TYPE_TINYINT = ResourceFactory.createResource(NS+"JDBC_TYPE_TINYINT");
    public static final Resource JDBC_TYPE_VARBINARY = ResourceFactory.createResource(NS+"JDBC_TYPE_VARBINARY");
    public static final Resource JDBC_TYPE_VARCHAR = ResourceFactory.createResource(NS+"JDBC_TYPE_VARCHAR");
    /**
     * PERCENTILE_USAGE_MEASUREMENT, together with COUNT_USAGE_MEASUREMENT above, is a term of
     * UsageMeasurementTypeEnum. That enum's labels are mixed case, such as
     * Percentile_Usage_Measurement, so the uppercase local name is not a key lookup accepts.
     */
    public static final Resource PERCENTILE_USAGE_MEASUREMENT = ResourceFactory.createResource(NS+"PERCENTILE_USAGE_MEASUREMENT");
    /**
     * This is the only term of ResourceCurationStatusTypeEnum, reached through the label
     * incomplete.
     */
    public static final Resource RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE = ResourceFactory.createResource(NS+"RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE");
    /**
     * The three StoredProcedure individuals are the terms of DatabaseStoredProcedureTypeEnum,
     * whose labels add a stored_procedure_ prefix in snake case; for example,
     * stored_procedure_no_result gives StoredProcedureNoResult.
     */
    public static final Resource StoredProcedureNoResult = ResourceFactory.createResource(NS+"StoredProcedureNoResult");
    public static final Resource StoredProcedureResultUnknown = ResourceFactory.createResource(NS+"StoredProcedureResultUnknown");
    public static final Resource StoredProcedureReturnsResult = ResourceFactory.createResource(NS+"StoredProcedureReturnsResult");
    /**
     * This individual is distinct from the UnknownResource class constant. IRIs are exact strings,
     * so .../UNKNOWN_RESOURCE and .../UnknownResource are different resources. UnknownResourceEnum
     * uses this one as its term and the class as its TYPE_TERM.
     */
    public static final Resource UNKNOWN_RESOURCE = ResourceFactory.createResource(NS+"UNKNOWN_RESOURCE");

    // Generators //

    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Every generate method binds its wrapper to this one Model. The field is final, so a
         * generator cannot be pointed at another graph after it is built.
         */
        private final Model model;
        /**
         * iriBase is passed unchanged as the first argument of every coinIriFromHash call, so two
         * generators with different bases make different coin calls for the same parts.
         */
        private final String iriBase;

        /**
         * The constructor is package-private, so code outside org.garvora obtains instances
         * through statefulGenerator. Every generated object is bound to the one Model given here.
         */
        StatefulGenerator(final Model model,
                          final String iriBase) {
            // The two fields are assigned only here; the generator holds no other fields, so
            // nothing in it changes after construction.
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Coins the IRI for a column identified by a parent id and a table, as opposed to the
         * database coordinates that coinDatabaseColumnIri takes.
         */
        public String coinColumnIri(final String context,
                                    final String subcontext,
                                    final String parentId,
                                    final String table,
                                    final String column) {
            // Passes iriBase, the kind string col twice, then context, subcontext, parentId, table
            // and column in that order. Swapping two arguments changes the call and therefore the
            // coined IRI.
            return coinIriFromHash(iriBase,"col","col",context,subcontext,parentId,table,column);
        }

        /**
         * Wraps the IRI from coinColumnIri in a new ColumnImpl on the generator's model, so
         * generateColumn(a,b,c,d,e) is built on exactly coinColumnIri(a,b,c,d,e). Each call
         * creates a new wrapper object; any statements written to the model are ColumnImpl's
         * concern.
         */
        public Column generateColumn(final String context,
                                                  final String subcontext,
                                                  final String parentId,
                                                  final String table,
                                                  final String column) {
            return new ColumnImpl(model, coinColumnIri(context,subcontext,parentId,table,column));
        }

        /**
         * Coins the IRI for a database from where it lives (dblocation) and its id (dbid), under
         * the kind string db.
         */
        public String coinDatabaseIri(final String context,
                                      final String subcontext,
                                      final String dblocation,
                                      final String dbid) {
            // The database IRI takes the fewest location parts of the database-family coin
            // methods: the schema, table and column methods each append more parts after dbid.
            return coinIriFromHash(iriBase,"db","db",context,subcontext,dblocation,dbid);
        }

        /**
         * Wraps coinDatabaseIri's result in a new DatabaseImpl on the generator's model, with the
         * arguments forwarded in the same order.
         */
        public Database generateDatabase(final String context,
                                                         final String subcontext,
                                                         final String dblocation,
                                                         final String dbid) {
            return new DatabaseImpl(model, coinDatabaseIri(context,subcontext,dblocation,dbid));
        }

        /**
         * Coins a column IRI from full database coordinates: context, subcontext, dblocation,
         * dbid, schema, table, column.
         */
        public String coinDatabaseColumnIri(final String context,
                                            final String subcontext,
                                            final String dblocation,
                                            final String dbid,
                                            final String schema,
                                            final String table,
                                            final String column) {
            // This uses the same col kind string as coinColumnIri, but passes seven parts instead
            // of five. The two methods are told apart only by the parts they pass.
            return coinIriFromHash(iriBase,"col","col",context,subcontext,dblocation,dbid,schema,table,column);
        }

        /**
         * Wraps coinDatabaseColumnIri's result in a new DatabaseColumnImpl bound to the
         * generator's model.
         */
        public DatabaseColumn generateDatabaseColumn(final String context,
                                                                      final String subcontext,
                                                                      final String dblocation,
                                                                      final String dbid,
                                                                      final String schema,
                                                                      final String table,
                                                                      final String column) {
            return new DatabaseColumnImpl(model, coinDatabaseColumnIri(context,subcontext,dblocation,dbid,schema,table,column));
        }

        /**
         * Coins a schema IRI under the kind string sch, from the database coordinates followed by
         * the schema name.
         */
        public String coinDatabaseSchemaIri(final String context,
                                            final String subcontext,
                                            final String dblocation,
                                            final String dbid,
                                            final String schema) {
            // The parts are the same as coinDatabaseIri's plus schema at the end, so a schema's
            // coin call extends its database's call by one part.
            return coinIriFromHash(iriBase,"sch","sch",context,subcontext,dblocation,dbid,schema);
        }

        /**
         * Wraps coinDatabaseSchemaIri's result in a new DatabaseSchemaImpl on the generator's
         * model.
         */
        public DatabaseSchema generateDatabaseSchema(final String context,
                                                                      final String subcontext,
                                                                      final String dblocation,
                                                                      final String dbid,
                                                                      final String schema) {
            return new DatabaseSchemaImpl(model, coinDatabaseSchemaIri(context,subcontext,dblocation,dbid,schema));
        }

        /**
         * Coins a table IRI under tbl from context, subcontext, dblocation, dbid, schema and
         * table.
         */
        public String coinDatabaseTableIri(final String context,
                                           final String subcontext,
                                           final String dblocation,
                                           final String dbid,
                                           final String schema,
                                           final String table) {
            // The tbl kind string is shared with coinDatabaseViewIri and coinTableIri.
            // coinTableIri passes four parts, this method six.
            return coinIriFromHash(iriBase,"tbl","tbl",context,subcontext,dblocation,dbid,schema,table);
        }

        /**
         * Wraps coinDatabaseTableIri's result in a new DatabaseTableImpl bound to the generator's
         * model.
         */
        public DatabaseTable generateDatabaseTable(final String context,
                                                                    final String subcontext,
                                                                    final String dblocation,
                                                                    final String dbid,
                                                                    final String schema,
                                                                    final String table) {
            return new DatabaseTableImpl(model, coinDatabaseTableIri(context,subcontext,dblocation,dbid,schema,table));
        }

        /**
         * Takes the same six parameters as coinDatabaseTableIri.
         */
        public String coinDatabaseViewIri(final String context,
                                          final String subcontext,
                                          final String dblocation,
                                          final String dbid,
                                          final String schema,
                                          final String table) {
            // Makes exactly the same coinIriFromHash call as coinDatabaseTableIri: same kind
            // string tbl and same parts in the same order. For equal inputs the two methods
            // therefore pass identical arguments.
            return coinIriFromHash(iriBase,"tbl","tbl",context,subcontext,dblocation,dbid,schema,table);
        }

        /**
         * Wraps coinDatabaseViewIri's result in a new DatabaseViewImpl, so a view and a table
         * generated with equal arguments are built on the same coin call.
         */
        public DatabaseView generateDatabaseView(final String context,
                                                                  final String subcontext,
                                                                  final String dblocation,
                                                                  final String dbid,
                                                                  final String schema,
                                                                  final String table) {
            return new DatabaseViewImpl(model, coinDatabaseViewIri(context,subcontext,dblocation,dbid,schema,table));
        }

        /**
         * Coins a table IRI for a table under a parent id rather than a database, passing context,
         * subcontext, parentId and table.
         */
        public String coinTableIri(final String context,
                                   final String subcontext,
                                   final String parentId,
                                   final String table) {
            // Uses the tbl kind string with four parts, two fewer than coinDatabaseTableIri.
            return coinIriFromHash(iriBase,"tbl","tbl",context,subcontext,parentId,table);
        }

        /**
         * Wraps coinTableIri's result in a new TableImpl on the generator's model.
         */
        public Table generateTable(final String context,
                                                    final String subcontext,
                                                    final String parentId,
                                                    final String table) {
            return new TableImpl(model, coinTableIri(context,subcontext,parentId,table));
        }

        /**
         * Coins a tabular data source IRI from a single id, under the kind string data-res, passed
         * twice like every other kind string here.
         */
        public String coinTabularDataSourceIri(final String context,
                                               final String subcontext,
                                               final String id) {
            // This call has the fewest parts of any coin method: context, subcontext and id.
            return coinIriFromHash(iriBase,"data-res","data-res",context,subcontext,id);
        }

        /**
         * Wraps coinTabularDataSourceIri's result in a new TabularDataSourceImpl bound to the
         * generator's model.
         */
        public TabularDataSource generateTabularDataSource(final String context,
                                                                            final String subcontext,
                                                                            final String id) {
            return new TabularDataSourceImpl(model, coinTabularDataSourceIri(context,subcontext,id));
        }

        /**
         * Coins a tag IRI under the kind string tag from context, subcontext, parentId and tagId.
         */
        public String coinTagIri(final String context,
                                 final String subcontext,
                                 final String parentId,
                                 final String tagId) {
            // parentId sits before tagId, so the same tagId under two different parent ids gives
            // two different coin calls.
            return coinIriFromHash(iriBase,"tag","tag",context,subcontext,parentId,tagId);
        }

        /**
         * Wraps coinTagIri's result in a new TagImpl on the generator's model.
         */
        public Tag generateTag(final String context,
                                            final String subcontext,
                                            final String parentId,
                                            final String tagId) {
            return new TagImpl(model, coinTagIri(context,subcontext,parentId,tagId));
        }

    }

    /**
     * Each call returns a new generator. Two generators built with the same model and iriBase make
     * identical coin calls and bind their wrappers to that same Model.
     */
    public static StatefulGenerator statefulGenerator(final Model model, 
                                                      final String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    // Enums //

    public enum CaseInsensitiveDatabaseTypeEnum implements KosTermEnum {
        
        /**
         * Each constant pairs its lookup label with a value resource. All three terms are the same
         * objects that DatabaseTypeEnum uses for postgresql, derby and snowflake. So
         * CaseInsensitiveDatabaseTypeEnum.derby.getTerm() and DatabaseTypeEnum.derby.getTerm()
         * return one Resource, although the two enum constants are unequal.
         */
        postgresql("postgresql", DB_TYPE_POSTGRESQL),
        derby("derby", DB_TYPE_DERBY),
        snowflake("snowflake", DB_TYPE_SNOWFLAKE);

        /**
         * TYPE_TERM is the class resource for this enum's values, CaseInsensitiveDatabaseType; the
         * terms themselves are the DB_TYPE_ individuals, not this class.
         */
        public static final Resource TYPE_TERM = CaseInsensitiveDatabaseType;

        /**
         * The label is what toString returns and what lookup compares. It is final and set once by
         * the constructor.
         */
        private final String label;
        /**
         * The term is the RDF resource getTerm hands out. It is one of the KosTerms constants, not
         * a copy.
         */
        private final Resource term;

        CaseInsensitiveDatabaseTypeEnum(final String label,
                                        final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            // Returns the shared KosTerms constant, so getTerm() == KosTerms.DB_TYPE_POSTGRESQL
            // holds for postgresql.
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the label rather than the name. Here every label equals its constant name, so
           // toString and name() agree, and the label round-trips: lookup(postgresql.toString())
           // returns postgresql.
           return this.label;
        }

        /**
         * Returns the constant whose label equals String.valueOf(value), or null if none does.
         * Because any Object is accepted, passing a DatabaseTypeEnum converts across enums:
         * lookup(DatabaseTypeEnum.derby) stringifies to derby and returns this enum's derby, while
         * lookup(DatabaseTypeEnum.oracle) returns null.
         */
        public static CaseInsensitiveDatabaseTypeEnum lookup(final Object value) {
            // The match is exact and case-sensitive, so lookup("Snowflake") is null. A null
            // argument becomes the string null, which matches no label here, so lookup(null) also
            // returns null. EnumSet.allOf iterates in declaration order and findFirst stops at the
            // first hit; the labels are unique, so at most one can match. Unlike valueOf, an
            // unknown value throws nothing, so callers must check for null.
            return EnumSet.allOf(CaseInsensitiveDatabaseTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Maps three snake-case labels onto the camel-case function-type individuals, with the
     * DatabaseFunctionType class as TYPE_TERM. getTerm, toString and lookup behave as in
     * CaseInsensitiveDatabaseTypeEnum.
     */
    public enum DatabaseFunctionTypeEnum implements KosTermEnum {
        
        /**
         * The constant is written with KosTerms. qualification, which names the same static field
         * as an unqualified reference. function_returns_table maps to FunctionReturnsTable.
         */
        function_returns_table("function_returns_table", KosTerms.FunctionReturnsTable),
        function_returns_no_table("function_returns_no_table", KosTerms.FunctionReturnsNoTable),
        function_result_unknown("function_result_unknown", KosTerms.FunctionResultUnknown);

        /**
         * TYPE_TERM here is DatabaseFunctionType, the class; the constants' terms are its three
         * individuals.
         */
        public static final Resource TYPE_TERM = DatabaseFunctionType;

        private final String label;
        private final Resource term;

        DatabaseFunctionTypeEnum(final String label,
                                 final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the snake-case label, for example function_result_unknown, not the term's
           // local name FunctionResultUnknown.
           return this.label;
        }

        /**
         * Compares only labels, never the term's local name: lookup("function_returns_table")
         * gives function_returns_table, whose term is FunctionReturnsTable, but
         * lookup("FunctionReturnsTable") gives null.
         */
        public static DatabaseFunctionTypeEnum lookup(final Object value) {
            return EnumSet.allOf(DatabaseFunctionTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Maps three stored_procedure_ labels onto the StoredProcedure individuals, with the
     * DatabaseStoredProcedureType class as TYPE_TERM. Declaration order differs from the order of
     * the individuals, which has no effect because labels are unique.
     */
    public enum DatabaseStoredProcedureTypeEnum implements KosTermEnum {
        
        /**
         * The label stored_procedure_result_unknown maps to StoredProcedureResultUnknown; the
         * label is the term's name converted to snake case.
         */
        stored_procedure_result_unknown("stored_procedure_result_unknown", KosTerms.StoredProcedureResultUnknown),
        stored_procedure_returns_result("stored_procedure_returns_result", KosTerms.StoredProcedureReturnsResult),
        stored_procedure_no_result("stored_procedure_no_result", KosTerms.StoredProcedureNoResult);

        public static final Resource TYPE_TERM = DatabaseStoredProcedureType;

        private final String label;
        private final Resource term;

        DatabaseStoredProcedureTypeEnum(final String label,
                                        final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the label, so String.valueOf(stored_procedure_no_result) is
           // stored_procedure_no_result, the same text that lookup accepts.
           return this.label;
        }

        /**
         * For example, lookup("stored_procedure_no_result") returns stored_procedure_no_result,
         * whose getTerm is StoredProcedureNoResult. A value with different case or without the
         * stored_procedure_ prefix returns null.
         */
        public static DatabaseStoredProcedureTypeEnum lookup(final Object value) {
            return EnumSet.allOf(DatabaseStoredProcedureTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Provides twenty-two constants, one for each DB_TYPE_ individual; each label is that
     * individual's local name without DB_TYPE_, in lowercase. The DatabaseType class is TYPE_TERM,
     * distinct from CaseInsensitiveDatabaseType, so a derby constant exists in both enums with the
     * same term.
     */
    public enum DatabaseTypeEnum implements KosTermEnum {
        
        /**
         * The label sql_anywhere keeps the underscore of DB_TYPE_SQL_ANYWHERE, so
         * lookup("sqlanywhere") finds nothing.
         */
        sql_anywhere("sql_anywhere", DB_TYPE_SQL_ANYWHERE),
        oracle("oracle", DB_TYPE_ORACLE),
        netezza("netezza", DB_TYPE_NETEZZA),
        teradata("teradata", DB_TYPE_TERADATA),
        derby("derby", DB_TYPE_DERBY),
        postgresql("postgresql", DB_TYPE_POSTGRESQL),
        azuresynapse("azuresynapse", DB_TYPE_AZURESYNAPSE),
        redshift("redshift", DB_TYPE_REDSHIFT),
        hive("hive", DB_TYPE_HIVE),
        denodo("denodo", DB_TYPE_DENODO),
        athena("athena", DB_TYPE_ATHENA),
        infor_ion("infor_ion", DB_TYPE_INFOR_ION),
        databricks("databricks", DB_TYPE_DATABRICKS),
        /**
         * generic maps to DB_TYPE_GENERIC like any other entry. lookup does not fall back to it,
         * so an unrecognised type name returns null rather than generic.
         */
        generic("generic", DB_TYPE_GENERIC),
        bigquery("bigquery", DB_TYPE_BIGQUERY),
        dremio("dremio", DB_TYPE_DREMIO),
        mysql("mysql", DB_TYPE_MYSQL),
        sqlserver("sqlserver", DB_TYPE_SQLSERVER),
        awsglue("awsglue", DB_TYPE_AWSGLUE),
        snowflake("snowflake", DB_TYPE_SNOWFLAKE),
        db2("db2", DB_TYPE_DB2),
        vertica("vertica", DB_TYPE_VERTICA);

        public static final Resource TYPE_TERM = DatabaseType;

        private final String label;
        private final Resource term;

        DatabaseTypeEnum(final String label,
                         final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the lowercase label, so DatabaseTypeEnum.sqlserver prints as sqlserver.
           // Passing it to CaseInsensitiveDatabaseTypeEnum.lookup returns null because that enum
           // has no sqlserver label.
           return this.label;
        }

        /**
         * A linear scan over all twenty-two constants. lookup("sqlserver") returns sqlserver,
         * whose term is DB_TYPE_SQLSERVER, while lookup("SQLSERVER") returns null because the
         * comparison is case-sensitive.
         */
        public static DatabaseTypeEnum lookup(final Object value) {
            return EnumSet.allOf(DatabaseTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Provides thirty-nine uppercase labels, the names of the java.sql.Types constants, each
     * mapped to the JDBC_TYPE_ individual of the same suffix. The JdbcType class is TYPE_TERM.
     */
    public enum JdbcTypeEnum implements KosTermEnum {
        
        TIME_WITH_TIMEZONE("TIME_WITH_TIMEZONE", JDBC_TYPE_TIME_WITH_TIMEZONE),
        DECIMAL("DECIMAL", JDBC_TYPE_DECIMAL),
        ARRAY("ARRAY", JDBC_TYPE_ARRAY),
        /**
         * NULL is an ordinary identifier in Java, so the constant is legal. lookup("NULL") returns
         * it, but lookup(null) stringifies to lowercase null and returns Java null.
         */
        NULL("NULL", JDBC_TYPE_NULL),
        ROWID("ROWID", JDBC_TYPE_ROWID),
        DISTINCT("DISTINCT", JDBC_TYPE_DISTINCT),
        NUMERIC("NUMERIC", JDBC_TYPE_NUMERIC),
        TIMESTAMP("TIMESTAMP", JDBC_TYPE_TIMESTAMP),
        BINARY("BINARY", JDBC_TYPE_BINARY),
        NCLOB("NCLOB", JDBC_TYPE_NCLOB),
        CLOB("CLOB", JDBC_TYPE_CLOB),
        TIME("TIME", JDBC_TYPE_TIME),
        BOOLEAN("BOOLEAN", JDBC_TYPE_BOOLEAN),
        STRUCT("STRUCT", JDBC_TYPE_STRUCT),
        JAVA_OBJECT("JAVA_OBJECT", JDBC_TYPE_JAVA_OBJECT),
        VARBINARY("VARBINARY", JDBC_TYPE_VARBINARY),
        OTHER("OTHER", JDBC_TYPE_OTHER),
        DATALINK("DATALINK", JDBC_TYPE_DATALINK),
        BIGINT("BIGINT", JDBC_TYPE_BIGINT),
        TIMESTAMP_WITH_TIMEZONE("TIMESTAMP_WITH_TIMEZONE", JDBC_TYPE_TIMESTAMP_WITH_TIMEZONE),
        REAL("REAL", JDBC_TYPE_REAL),
        BLOB("BLOB", JDBC_TYPE_BLOB),
        NVARCHAR("NVARCHAR", JDBC_TYPE_NVARCHAR),
        DATE("DATE", JDBC_TYPE_DATE),
        VARCHAR("VARCHAR", JDBC_TYPE_VARCHAR),
        LONGNVARCHAR("LONGNVARCHAR", JDBC_TYPE_LONGNVARCHAR),
        LONGVARBINARY("LONGVARBINARY", JDBC_TYPE_LONGVARBINARY),
        REF_CURSOR("REF_CURSOR", JDBC_TYPE_REF_CURSOR),
        TINYINT("TINYINT", JDBC_TYPE_TINYINT),
        SMALLINT("SMALLINT", JDBC_TYPE_SMALLINT),
        LONGVARCHAR("LONGVARCHAR", JDBC_TYPE_LONGVARCHAR),
        INTEGER("INTEGER", JDBC_TYPE_INTEGER),
        DOUBLE("DOUBLE", JDBC_TYPE_DOUBLE),
        SQLXML("SQLXML", JDBC_TYPE_SQLXML),
        CHAR("CHAR", JDBC_TYPE_CHAR),
        NCHAR("NCHAR", JDBC_TYPE_NCHAR),
        FLOAT("FLOAT", JDBC_TYPE_FLOAT),
        BIT("BIT", JDBC_TYPE_BIT),
        /**
         * REF is declared last, but lookup does not depend on declaration order because each label
         * occurs once.
         */
        REF("REF", JDBC_TYPE_REF);

        /**
         * TYPE_TERM is JdbcType, the class resource whose existing comment ties it to
         * java.sql.Types.
         */
        public static final Resource TYPE_TERM = JdbcType;

        private final String label;
        private final Resource term;

        JdbcTypeEnum(final String label,
                     final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the uppercase name, so String.valueOf(VARCHAR) is VARCHAR, the same text
           // lookup accepts.
           return this.label;
        }

        /**
         * Matches type names, not type numbers: java.sql.Types.VARCHAR is the int 12, which
         * String.valueOf turns into 12, so lookup(java.sql.Types.VARCHAR) returns null. Convert
         * the number to its name before calling. Lowercase input such as varchar also returns
         * null.
         */
        public static JdbcTypeEnum lookup(final Object value) {
            return EnumSet.allOf(JdbcTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Holds a single constant, incomplete, whose term is RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE,
     * with the ResourceCurationStatusType class as TYPE_TERM.
     */
    public enum ResourceCurationStatusTypeEnum implements KosTermEnum {
        
        /**
         * The short label incomplete is the only value lookup accepts here. The term's full local
         * name, RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE, returns null.
         */
        incomplete("incomplete", RESOURCE_CURATION_STATUS_TYPE_INCOMPLETE);

        public static final Resource TYPE_TERM = ResourceCurationStatusType;

        private final String label;
        private final Resource term;

        ResourceCurationStatusTypeEnum(final String label,
                                       final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           return this.label;
        }

        /**
         * With one constant, lookup returns incomplete for exactly the string incomplete and null
         * for every other value, including Incomplete and null.
         */
        public static ResourceCurationStatusTypeEnum lookup(final Object value) {
            return EnumSet.allOf(ResourceCurationStatusTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Holds a single constant, Unknown_Resource, whose term is the UNKNOWN_RESOURCE individual.
     * TYPE_TERM is the separate UnknownResource class, so term and type are two different IRIs.
     */
    public enum UnknownResourceEnum implements KosTermEnum {
        
        /**
         * The label Unknown_Resource is mixed case and matches neither the constant name of its
         * term, UNKNOWN_RESOURCE, nor the class name UnknownResource.
         */
        Unknown_Resource("Unknown_Resource", UNKNOWN_RESOURCE);

        public static final Resource TYPE_TERM = UnknownResource;

        private final String label;
        private final Resource term;

        UnknownResourceEnum(final String label,
                            final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           return this.label;
        }

        /**
         * lookup("Unknown_Resource") returns Unknown_Resource. Both lookup("UNKNOWN_RESOURCE") and
         * lookup("UnknownResource") return null, because only the label is compared.
         */
        public static UnknownResourceEnum lookup(final Object value) {
            return EnumSet.allOf(UnknownResourceEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
    /**
     * Provides two constants whose mixed-case labels map onto the uppercase
     * COUNT_USAGE_MEASUREMENT and PERCENTILE_USAGE_MEASUREMENT individuals, with the
     * UsageMeasurementType class as TYPE_TERM.
     */
    public enum UsageMeasurementTypeEnum implements KosTermEnum {
        
        /**
         * The label Count_Usage_Measurement differs in case from the term's local name, so the
         * label is the only string lookup maps to this constant.
         */
        Count_Usage_Measurement("Count_Usage_Measurement", KosTerms.COUNT_USAGE_MEASUREMENT),
        Percentile_Usage_Measurement("Percentile_Usage_Measurement", KosTerms.PERCENTILE_USAGE_MEASUREMENT);

        public static final Resource TYPE_TERM = UsageMeasurementType;

        private final String label;
        private final Resource term;

        UsageMeasurementTypeEnum(final String label,
                                 final Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
           // Returns the mixed-case label, for example Percentile_Usage_Measurement, not the
           // uppercase local name of the term.
           return this.label;
        }

        /**
         * lookup("Count_Usage_Measurement") returns Count_Usage_Measurement, whose term is
         * COUNT_USAGE_MEASUREMENT. lookup("COUNT_USAGE_MEASUREMENT") and
         * lookup("count_usage_measurement") both return null.
         */
        public static UsageMeasurementTypeEnum lookup(final Object value) {
            return EnumSet.allOf(UsageMeasurementTypeEnum.class)
                          .stream()
                          .filter(v -> v.label.equals(String.valueOf(value)))
                          .findFirst()
                          .orElse(null);
        }
    
    }
    
}
