/*
 * Defines a fixed RDF vocabulary for describing QuickSight assets as Jena terms, plus a small
 * generator that mints IRIs for five asset kinds and wraps them in typed objects bound to one
 * Model. Class terms, object properties, literal properties and the individual values of each
 * enumerated class are created once as static constants under a single namespace. Each nested enum
 * pairs a plain string label with one of those individual resources and names its owning class in
 * TYPE_TERM. External string data can therefore be turned into an RDF term with lookup followed by
 * getTerm. A generator is obtained through statefulGenerator, and each of its generate methods
 * coins an IRI and passes it, with the shared Model, to the matching implementation class.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.aws.quicksight.QuickSightAnalysis;
import org.garvora.aws.quicksight.QuickSightAnalysisImpl;
import org.garvora.aws.quicksight.QuickSightDashboard;
import org.garvora.aws.quicksight.QuickSightDashboardImpl;
import org.garvora.aws.quicksight.QuickSightDataSource;
import org.garvora.aws.quicksight.QuickSightDataSourceImpl;
import org.garvora.aws.quicksight.QuickSightDataset;
import org.garvora.aws.quicksight.QuickSightDatasetImpl;
import org.garvora.aws.quicksight.QuickSightFolder;
import org.garvora.aws.quicksight.QuickSightFolderImpl;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

/**
 * Holds only static constants, one factory method and nested types; an instance made through the
 * implicit public constructor carries no state of its own.
 */
public class AWSQuickSightKosTerms {

    /**
     * Constants: Namespaces
     */
    public static final String NS = "https://open-kos.org/ext/kos-aws-quicksight/";
    /**
     * Built with Guava's ImmutableMap builder, so iteration follows insertion order, build()
     * throws if a prefix key is repeated, and the resulting map cannot be modified. The
     * "kos-aws-quicksight" entry repeats the NS string, and the constants below also spell that
     * namespace out in full. If the namespace ever changes, NS, this entry and every constant must
     * all change together.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("kos-aws-quicksight", "https://open-kos.org/ext/kos-aws-quicksight/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Constants: Class-terms
     */
    public static final Resource CalculatedField = createResource("https://open-kos.org/ext/kos-aws-quicksight/CalculatedField");
    /**
     * Like CalculatedField above, each class term is built with ResourceFactory.createResource,
     * which makes a resource bound to no Model. The same constant can therefore appear as a
     * subject, type or object in triples of any model. Each IRI is written as a literal string
     * rather than being built from NS.
     */
    public static final Resource CrossDataset = createResource("https://open-kos.org/ext/kos-aws-quicksight/CrossDataset");
    /**
     * Thirteen of these class terms serve as the TYPE_TERM of a nested enum: CrossDataset, Filter,
     * SheetVisual, and each class whose name ends in Type, Mode, Status or Model.
     */
    public static final Resource DataSourceType = createResource("https://open-kos.org/ext/kos-aws-quicksight/DataSourceType");
    public static final Resource DatasetImportMode = createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetImportMode");
    public static final Resource DatasetOutputColumn = createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumn");
    public static final Resource DatasetOutputColumnDataType = createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnDataType");
    public static final Resource DatasetOutputColumnSubDataType = createResource("https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnSubDataType");
    public static final Resource Filter = createResource("https://open-kos.org/ext/kos-aws-quicksight/Filter");
    public static final Resource FilterGroup = createResource("https://open-kos.org/ext/kos-aws-quicksight/FilterGroup");
    public static final Resource FilterGroupStatus = createResource("https://open-kos.org/ext/kos-aws-quicksight/FilterGroupStatus");
    public static final Resource FolderSharingModel = createResource("https://open-kos.org/ext/kos-aws-quicksight/FolderSharingModel");
    public static final Resource FolderType = createResource("https://open-kos.org/ext/kos-aws-quicksight/FolderType");
    public static final Resource ParameterDeclaration = createResource("https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclaration");
    public static final Resource ParameterDeclarationType = createResource("https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclarationType");
    /**
     * The five QuickSight* class terms match the five asset kinds that StatefulGenerator can
     * generate. In Java, field names and type names live in separate namespaces. Inside this
     * class, QuickSightAnalysis in a type position still means the imported interface, while in an
     * expression it means this Resource.
     */
    public static final Resource QuickSightAnalysis = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightAnalysis");
    public static final Resource QuickSightDashboard = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDashboard");
    public static final Resource QuickSightDataSource = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDataSource");
    public static final Resource QuickSightDataset = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightDataset");
    public static final Resource QuickSightFolder = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightFolder");
    public static final Resource QuickSightResourceStatus = createResource("https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus");
    public static final Resource Sheet = createResource("https://open-kos.org/ext/kos-aws-quicksight/Sheet");
    public static final Resource SheetContentType = createResource("https://open-kos.org/ext/kos-aws-quicksight/SheetContentType");
    /**
     * SheetVisual, Filter and CrossDataset take values named in the same mixed-case style as class
     * terms, such as BarChartVisual, CategoryFilter and AllDatasets. The case style of a
     * constant's name therefore does not tell whether it is a class or a value; membership is
     * fixed only by the enums below.
     */
    public static final Resource SheetVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/SheetVisual");


    /**
     * Constants: Property-terms
     */
    public static final Property categorizedAs = createProperty("https://open-kos.org/ext/kos-aws-quicksight/categorizedAs");
    /**
     * Object properties, created with createProperty and so, like the class terms, tied to no
     * Model. They carry no domain or range here; which subjects and objects they join is decided
     * by the code that writes the triples.
     */
    public static final Property containsQuicksightResource = createProperty("https://open-kos.org/ext/kos-aws-quicksight/containsQuicksightResource");
    public static final Property declaresParameter = createProperty("https://open-kos.org/ext/kos-aws-quicksight/declaresParameter");
    public static final Property filterGroupAppliesTo = createProperty("https://open-kos.org/ext/kos-aws-quicksight/filterGroupAppliesTo");
    public static final Property filteredUsing = createProperty("https://open-kos.org/ext/kos-aws-quicksight/filteredUsing");
    public static final Property hasColumnDataType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasColumnDataType");
    public static final Property hasColumnSubDataType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasColumnSubDataType");
    public static final Property hasContentType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasContentType");
    public static final Property hasDataSourceType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasDataSourceType");
    public static final Property hasFilterGroupStatus = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasFilterGroupStatus");
    public static final Property hasFilterType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasFilterType");
    public static final Property hasParameterDeclarationType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasParameterDeclarationType");
    public static final Property hasStatus = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasStatus");
    public static final Property hasVisualType = createProperty("https://open-kos.org/ext/kos-aws-quicksight/hasVisualType");
    public static final Property importedUsing = createProperty("https://open-kos.org/ext/kos-aws-quicksight/importedUsing");
    public static final Property incorporatesInVisualization = createProperty("https://open-kos.org/ext/kos-aws-quicksight/incorporatesInVisualization");
    public static final Property isInSharingScopeOf = createProperty("https://open-kos.org/ext/kos-aws-quicksight/isInSharingScopeOf");
    public static final Property processingOfDataUsing = createProperty("https://open-kos.org/ext/kos-aws-quicksight/processingOfDataUsing");
    public static final Property publishedVersionOf = createProperty("https://open-kos.org/ext/kos-aws-quicksight/publishedVersionOf");
    public static final Property visualizationOfDataUsing = createProperty("https://open-kos.org/ext/kos-aws-quicksight/visualizationOfDataUsing");

    /**
     * Constants: Property Literals
     */
    public static final Property calculatedFieldExpression = createProperty("https://open-kos.org/ext/kos-aws-quicksight/calculatedFieldExpression");
    /**
     * Properties meant for literal values. The constants carry no datatype, so the datatype of
     * each stored value is chosen by the code that adds the triple, for example a long for
     * consumedSpiceCapacityInBytes if the writer supplies one.
     */
    public static final Property consumedSpiceCapacityInBytes = createProperty("https://open-kos.org/ext/kos-aws-quicksight/consumedSpiceCapacityInBytes");
    public static final Property dashboardVersion = createProperty("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersion");
    public static final Property dashboardVersionCreatedTime = createProperty("https://open-kos.org/ext/kos-aws-quicksight/dashboardVersionCreatedTime");
    public static final Property folderPath = createProperty("https://open-kos.org/ext/kos-aws-quicksight/folderPath");
    public static final Property lastPublishedTime = createProperty("https://open-kos.org/ext/kos-aws-quicksight/lastPublishedTime");

    /**
     * Constants: Static Instances (enum constants)
     */
    public static final Resource AllDatasets = createResource("https://open-kos.org/ext/kos-aws-quicksight/AllDatasets");
    /**
     * Individuals, each referenced by exactly one constant of one nested enum below. AllDatasets
     * above and SingleDataset further down are the two values of CrossDataset.
     */
    public static final Resource BarChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/BarChartVisual");
    public static final Resource BoxPlotVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/BoxPlotVisual");
    public static final Resource CategoryFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/CategoryFilter");
    public static final Resource ComboChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/ComboChartVisual");
    public static final Resource CustomContentVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/CustomContentVisual");
    /**
     * The two values of DatasetImportMode, which DatasetImportModeEnum maps from the labels
     * direct_query and spice.
     */
    public static final Resource DATASET_IMPORT_MODE_DIRECT_QUERY = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_IMPORT_MODE_DIRECT_QUERY");
    public static final Resource DATASET_IMPORT_MODE_SPICE = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_IMPORT_MODE_SPICE");
    /**
     * These IRIs end in DATETIME, while the enum label for the same value is date_time. Only the
     * label form is matched by lookup, so lookup("datetime") finds nothing.
     */
    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME");
    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL");
    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER");
    public static final Resource DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING");
    public static final Resource DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED");
    public static final Resource DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT");
    /**
     * Twenty-nine data source types, paired one to one with the constants of DataSourceTypeEnum.
     * Adding a type here without adding an enum constant leaves it unreachable through lookup.
     */
    public static final Resource DATA_SOURCE_TYPE_ADOBE_ANALYTICS = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ADOBE_ANALYTICS");
    public static final Resource DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH");
    public static final Resource DATA_SOURCE_TYPE_AMAZON_OPENSEARCH = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AMAZON_OPENSEARCH");
    public static final Resource DATA_SOURCE_TYPE_ATHENA = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ATHENA");
    public static final Resource DATA_SOURCE_TYPE_AURORA = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AURORA");
    public static final Resource DATA_SOURCE_TYPE_AURORA_POSTGRESQL = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AURORA_POSTGRESQL");
    public static final Resource DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS");
    public static final Resource DATA_SOURCE_TYPE_BIGQUERY = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_BIGQUERY");
    public static final Resource DATA_SOURCE_TYPE_DATABRICKS = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_DATABRICKS");
    public static final Resource DATA_SOURCE_TYPE_EXASOL = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_EXASOL");
    public static final Resource DATA_SOURCE_TYPE_GITHUB = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_GITHUB");
    public static final Resource DATA_SOURCE_TYPE_JIRA = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_JIRA");
    public static final Resource DATA_SOURCE_TYPE_MARIADB = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_MARIADB");
    public static final Resource DATA_SOURCE_TYPE_MYSQL = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_MYSQL");
    public static final Resource DATA_SOURCE_TYPE_ORACLE = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_ORACLE");
    public static final Resource DATA_SOURCE_TYPE_POSTGRESQL = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_POSTGRESQL");
    public static final Resource DATA_SOURCE_TYPE_PRESTO = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_PRESTO");
    public static final Resource DATA_SOURCE_TYPE_REDSHIFT = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_REDSHIFT");
    public static final Resource DATA_SOURCE_TYPE_S3 = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_S3");
    public static final Resource DATA_SOURCE_TYPE_SALESFORCE = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SALESFORCE");
    public static final Resource DATA_SOURCE_TYPE_SERVICENOW = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SERVICENOW");
    public static final Resource DATA_SOURCE_TYPE_SNOWFLAKE = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SNOWFLAKE");
    public static final Resource DATA_SOURCE_TYPE_SPARK = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SPARK");
    public static final Resource DATA_SOURCE_TYPE_SQLSERVER = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_SQLSERVER");
    public static final Resource DATA_SOURCE_TYPE_STARBURST = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_STARBURST");
    public static final Resource DATA_SOURCE_TYPE_TERADATA = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TERADATA");
    public static final Resource DATA_SOURCE_TYPE_TIMESTREAM = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TIMESTREAM");
    public static final Resource DATA_SOURCE_TYPE_TRINO = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TRINO");
    public static final Resource DATA_SOURCE_TYPE_TWITTER = createResource("https://open-kos.org/ext/kos-aws-quicksight/DATA_SOURCE_TYPE_TWITTER");
    /**
     * The constants are ordered by the code points of their names, with upper-case letters before
     * lower-case ones. That is why EmptyVisual falls between data source and filter-group values;
     * the order has no effect on behavior.
     */
    public static final Resource EmptyVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/EmptyVisual");
    public static final Resource FILTER_GROUP_STATUS_DISABLED = createResource("https://open-kos.org/ext/kos-aws-quicksight/FILTER_GROUP_STATUS_DISABLED");
    public static final Resource FILTER_GROUP_STATUS_ENABLED = createResource("https://open-kos.org/ext/kos-aws-quicksight/FILTER_GROUP_STATUS_ENABLED");
    public static final Resource FOLDER_SHARING_MODEL_ACCOUNT = createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_SHARING_MODEL_ACCOUNT");
    public static final Resource FOLDER_SHARING_MODEL_NAMESPACE = createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_SHARING_MODEL_NAMESPACE");
    public static final Resource FOLDER_TYPE_RESTRICTED = createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_TYPE_RESTRICTED");
    public static final Resource FOLDER_TYPE_SHARED = createResource("https://open-kos.org/ext/kos-aws-quicksight/FOLDER_TYPE_SHARED");
    public static final Resource FilledMapVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/FilledMapVisual");
    public static final Resource FunnelChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/FunnelChartVisual");
    public static final Resource GaugeChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/GaugeChartVisual");
    public static final Resource GeospatialMapVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/GeospatialMapVisual");
    public static final Resource HeatMapVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/HeatMapVisual");
    public static final Resource HistogramVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/HistogramVisual");
    public static final Resource InsightVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/InsightVisual");
    public static final Resource KpiVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/KpiVisual");
    public static final Resource LineChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/LineChartVisual");
    public static final Resource NumericEqualityFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/NumericEqualityFilter");
    public static final Resource NumericRangeFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/NumericRangeFilter");
    /**
     * These resources differ from the DATASET_OUTPUT_COLUMN_DATA_TYPE_ ones even though both enums
     * use the labels string, integer, decimal and date_time. The enum searched decides which
     * resource a label yields.
     */
    public static final Resource PARAMETER_DECLARATION_TYPE_DATETIME = createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_DATETIME");
    public static final Resource PARAMETER_DECLARATION_TYPE_DECIMAL = createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_DECIMAL");
    public static final Resource PARAMETER_DECLARATION_TYPE_INTEGER = createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_INTEGER");
    public static final Resource PARAMETER_DECLARATION_TYPE_STRING = createResource("https://open-kos.org/ext/kos-aws-quicksight/PARAMETER_DECLARATION_TYPE_STRING");
    public static final Resource PieChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/PieChartVisual");
    public static final Resource PivotTableVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/PivotTableVisual");
    /**
     * Seven status values, covering creation and update outcomes plus deletion;
     * QuickSightResourceStatusEnum maps each lower-case label to one of them.
     */
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_DELETED = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_DELETED");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS");
    public static final Resource QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL = createResource("https://open-kos.org/ext/kos-aws-quicksight/QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL");
    public static final Resource RadarChartVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/RadarChartVisual");
    public static final Resource RelativeDatesFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/RelativeDatesFilter");
    /**
     * The two values of SheetContentType, reached through SheetContentTypeEnum as interactive and
     * paginated.
     */
    public static final Resource SHEET_CONTENT_TYPE_INTERACTIVE = createResource("https://open-kos.org/ext/kos-aws-quicksight/SHEET_CONTENT_TYPE_INTERACTIVE");
    public static final Resource SHEET_CONTENT_TYPE_PAGINATED = createResource("https://open-kos.org/ext/kos-aws-quicksight/SHEET_CONTENT_TYPE_PAGINATED");
    public static final Resource SankeyDiagramVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/SankeyDiagramVisual");
    public static final Resource ScatterPlotVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/ScatterPlotVisual");
    public static final Resource SingleDataset = createResource("https://open-kos.org/ext/kos-aws-quicksight/SingleDataset");
    public static final Resource TableVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/TableVisual");
    public static final Resource TimeEqualityFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/TimeEqualityFilter");
    public static final Resource TimeRangeFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/TimeRangeFilter");
    public static final Resource TopBottomFilter = createResource("https://open-kos.org/ext/kos-aws-quicksight/TopBottomFilter");
    public static final Resource TreeMapVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/TreeMapVisual");
    public static final Resource WaterfallVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/WaterfallVisual");
    public static final Resource WordCloudVisual = createResource("https://open-kos.org/ext/kos-aws-quicksight/WordCloudVisual");


    /**
     * Create a new stateful coinIRI generator
     *
     * @param model   RDF model whithin which to generate triples describing
     *                resources.
     * @param iriBase Base URI-string for supplied model.
     * @return Coin instance for coining namespaced URIs.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // The generator's constructor is package-private, so code outside org.garvora obtains
        // generators only through this method. Both arguments are stored as given, without null or
        // format checks. Each call returns a new generator; generators over the same Model share
        // that model and nothing else.
        return new StatefulGenerator(model, iriBase);
    }


    /**
     * A stateful class/instance generator that integrates Jena models with IRI
     * base coining utilities.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * Every wrapper built by this generator receives this same Model. None of the generator's
         * own methods write to it; they only pass it on to the implementation constructors.
         */
        private final Model model;
        /**
         * Passed as the first argument of every coinIriFromHash call. How it is joined with the
         * other parts, including any separator handling, is left to the inherited coinIriFromHash.
         */
        private final String iriBase;

        /**
         * @param model   RDF model whithin which to generate triples describing
         *                resources.
         * @param iriBase Base URI-string for supplied model.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * The IRI is first coined by coinQuickSightAnalysisIri with the same three arguments, then
         * handed with the shared model to QuickSightAnalysisImpl. Callers that need only the IRI,
         * for example to link to an analysis, can call the coin method without creating a wrapper.
         */
        public QuickSightAnalysis generateQuickSightAnalysis(String context, String subContext, String resourceId) {
            return new QuickSightAnalysisImpl(model, coinQuickSightAnalysisIri(context, subContext, resourceId));
        }

        public String coinQuickSightAnalysisIri(String context, String subContext, String resourceId) {
            // Passes the tag "quicksightAnalysis" twice, in the second and fifth positions around
            // context and subContext, with resourceId last. The asset kind is therefore part of
            // the coining input. Editing either tag string changes the input used for every
            // analysis IRI.
            return coinIriFromHash(iriBase, "quicksightAnalysis", context, subContext, "quicksightAnalysis", resourceId);
        }

        /**
         * Same two-step path as generateQuickSightAnalysis: the IRI comes from
         * coinQuickSightDashboardIri, and the wrapper is a QuickSightDashboardImpl on the shared
         * model.
         */
        public QuickSightDashboard generateQuickSightDashboard(String context, String subContext, String resourceId) {
            return new QuickSightDashboardImpl(model, coinQuickSightDashboardIri(context, subContext, resourceId));
        }

        public String coinQuickSightDashboardIri(String context, String subContext, String resourceId) {
            // Same argument layout as the analysis coin method, with "quicksightDashboard" in both
            // tag positions. A dashboard and an analysis that share context, subContext and
            // resourceId therefore still give coinIriFromHash different inputs.
            return coinIriFromHash(iriBase, "quicksightDashboard", context, subContext, "quicksightDashboard", resourceId);
        }

        /**
         * Coins through coinQuickSightDataSourceIri and wraps the result in a
         * QuickSightDataSourceImpl that shares this generator's model.
         */
        public QuickSightDataSource generateQuickSightDataSource(String context, String subContext, String resourceId) {
            return new QuickSightDataSourceImpl(model, coinQuickSightDataSourceIri(context, subContext, resourceId));
        }

        public String coinQuickSightDataSourceIri(String context, String subContext, String resourceId) {
            // Uses "quicksightDataSource" as both tags. The capital S in DataSource is part of the
            // string, so it must be kept exactly for the coining input to stay the same.
            return coinIriFromHash(iriBase, "quicksightDataSource", context, subContext, "quicksightDataSource", resourceId);
        }

        /**
         * Coins through coinQuickSightDatasetIri and wraps the result in a QuickSightDatasetImpl
         * on the shared model.
         */
        public QuickSightDataset generateQuickSightDataset(String context, String subContext, String resourceId) {
            return new QuickSightDatasetImpl(model, coinQuickSightDatasetIri(context, subContext, resourceId));
        }

        public String coinQuickSightDatasetIri(String context, String subContext, String resourceId) {
            // The tag "quicksightDataset" differs from "quicksightDataSource" only in its last
            // letters and case. The two kinds give coinIriFromHash different inputs, but the
            // strings are easy to confuse when editing.
            return coinIriFromHash(iriBase, "quicksightDataset", context, subContext, "quicksightDataset", resourceId);
        }

        /**
         * Coins through coinQuickSightFolderIri and wraps the result in a QuickSightFolderImpl on
         * the shared model.
         */
        public QuickSightFolder generateQuickSightFolder(String context, String subContext, String resourceId) {
            return new QuickSightFolderImpl(model, coinQuickSightFolderIri(context, subContext, resourceId));
        }

        public String coinQuickSightFolderIri(String context, String subContext, String resourceId) {
            // Uses "quicksightFolder" in both tag positions, with the same context, subContext and
            // resourceId layout as the other four coin methods.
            return coinIriFromHash(iriBase, "quicksightFolder", context, subContext, "quicksightFolder", resourceId);
        }
    }


    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/CrossDataset}}
     */
    public enum CrossDatasetEnum implements KosTermEnum {
        /**
         * Each constant reads a static field of the outer class, so the outer class is initialized
         * before this enum. The outer static initializer only builds resources and the namespace
         * map, and never touches the enums, so term is never null here. The first constructor
         * argument is the label; the second is the individual resource.
         */
        all_datasets("all_datasets", AllDatasets),
        single_dataset("single_dataset", SingleDataset);

        /**
         * Names the RDF class that all values of this enum belong to. Java creates the enum
         * constants before this field is assigned, but the constructor never reads it, so the
         * order is harmless.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.CrossDataset;

        /**
         * The label is the key for lookup and the text returned by toString. For each constant
         * shown it equals the constant's name, but renaming a constant does not change its label.
         */
        private final String label;
        private final Resource term;

        private CrossDatasetEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, single_dataset.getTerm() returns SingleDataset, whose IRI is NS followed by
         * SingleDataset.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            // Returning the label lets an enum constant be passed back to lookup. String.valueOf
            // calls this method, so lookup(all_datasets) yields all_datasets itself.
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static CrossDatasetEnum lookup(Object value) {
            // Walks EnumSet.allOf in declaration order, comparing each label with
            // String.valueOf(value), and returns the first match or null. lookup("single_dataset")
            // gives single_dataset. lookup("SINGLE_DATASET") gives null, because equals is
            // case-sensitive. lookup(null) compares against the text "null", which no label
            // matches, so it also returns null.
            return EnumSet.allOf(CrossDatasetEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/DataSourceType}}
     */
    public enum DataSourceTypeEnum implements KosTermEnum {
        /**
         * Declaration order here differs from the order of the resource constants above. Since
         * labels are unique, the order affects only values() and ordinal(), not the result of
         * lookup.
         */
        aws_iot_analytics("aws_iot_analytics", DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS),
        twitter("twitter", DATA_SOURCE_TYPE_TWITTER),
        aurora("aurora", DATA_SOURCE_TYPE_AURORA),
        salesforce("salesforce", DATA_SOURCE_TYPE_SALESFORCE),
        starburst("starburst", DATA_SOURCE_TYPE_STARBURST),
        servicenow("servicenow", DATA_SOURCE_TYPE_SERVICENOW),
        aurora_postgresql("aurora_postgresql", DATA_SOURCE_TYPE_AURORA_POSTGRESQL),
        jira("jira", DATA_SOURCE_TYPE_JIRA),
        presto("presto", DATA_SOURCE_TYPE_PRESTO),
        postgresql("postgresql", DATA_SOURCE_TYPE_POSTGRESQL),
        mariadb("mariadb", DATA_SOURCE_TYPE_MARIADB),
        trino("trino", DATA_SOURCE_TYPE_TRINO),
        mysql("mysql", DATA_SOURCE_TYPE_MYSQL),
        github("github", DATA_SOURCE_TYPE_GITHUB),
        teradata("teradata", DATA_SOURCE_TYPE_TERADATA),
        redshift("redshift", DATA_SOURCE_TYPE_REDSHIFT),
        sqlserver("sqlserver", DATA_SOURCE_TYPE_SQLSERVER),
        athena("athena", DATA_SOURCE_TYPE_ATHENA),
        snowflake("snowflake", DATA_SOURCE_TYPE_SNOWFLAKE),
        bigquery("bigquery", DATA_SOURCE_TYPE_BIGQUERY),
        spark("spark", DATA_SOURCE_TYPE_SPARK),
        amazon_elasticsearch("amazon_elasticsearch", DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH),
        amazon_opensearch("amazon_opensearch", DATA_SOURCE_TYPE_AMAZON_OPENSEARCH),
        databricks("databricks", DATA_SOURCE_TYPE_DATABRICKS),
        timestream("timestream", DATA_SOURCE_TYPE_TIMESTREAM),
        oracle("oracle", DATA_SOURCE_TYPE_ORACLE),
        s3("s3", DATA_SOURCE_TYPE_S3),
        adobe_analytics("adobe_analytics", DATA_SOURCE_TYPE_ADOBE_ANALYTICS),
        exasol("exasol", DATA_SOURCE_TYPE_EXASOL);

        /**
         * Points at the DataSourceType class term, allowing code that holds only the enum type to
         * name the class its values belong to.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.DataSourceType;

        /**
         * Labels use lower case with underscores, for example aurora_postgresql, independent of
         * the upper-case local name in the matching resource IRI.
         */
        private final String label;
        private final Resource term;

        private DataSourceTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, s3.getTerm() returns DATA_SOURCE_TYPE_S3, and aws_iot_analytics.getTerm()
         * returns DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            // The result has the same text as name() for every constant here; code that compares
            // against it depends on the label, not the constant name.
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static DataSourceTypeEnum lookup(Object value) {
            // A new EnumSet is built on each call and scanned in order, so a miss compares against
            // all 29 labels. lookup("redshift") returns redshift. lookup("Redshift") and
            // lookup("DATA_SOURCE_TYPE_REDSHIFT") both return null.
            return EnumSet.allOf(DataSourceTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/DatasetImportMode}}
     */
    public enum DatasetImportModeEnum implements KosTermEnum {
        /**
         * direct_query maps to DATASET_IMPORT_MODE_DIRECT_QUERY and spice to
         * DATASET_IMPORT_MODE_SPICE. No other import-mode labels exist, so any other text falls
         * through to null in lookup.
         */
        direct_query("direct_query", DATASET_IMPORT_MODE_DIRECT_QUERY),
        spice("spice", DATASET_IMPORT_MODE_SPICE);

        /**
         * Points at the DatasetImportMode class term shared by the two values above.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.DatasetImportMode;

        private final String label;
        private final Resource term;

        private DatasetImportModeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, spice.getTerm() returns DATASET_IMPORT_MODE_SPICE.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static DatasetImportModeEnum lookup(Object value) {
            // Any object is turned into text first, so lookup(new StringBuilder("spice")) also
            // returns spice. Text with extra spaces, such as " spice", returns null because no
            // trimming is done.
            return EnumSet.allOf(DatasetImportModeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnDataType}}
     */
    public enum DatasetOutputColumnDataTypeEnum implements KosTermEnum {
        /**
         * These labels are the same four words used by ParameterDeclarationTypeEnum, but each enum
         * maps them to its own resources.
         */
        integer("integer", DATASET_OUTPUT_COLUMN_DATA_TYPE_INTEGER),
        date_time("date_time", DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME),
        string("string", DATASET_OUTPUT_COLUMN_DATA_TYPE_STRING),
        decimal("decimal", DATASET_OUTPUT_COLUMN_DATA_TYPE_DECIMAL);

        /**
         * Points at DatasetOutputColumnDataType, not ParameterDeclarationType, even though the
         * labels coincide.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.DatasetOutputColumnDataType;

        private final String label;
        private final Resource term;

        private DatasetOutputColumnDataTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, date_time.getTerm() returns DATASET_OUTPUT_COLUMN_DATA_TYPE_DATETIME, whose
         * IRI spells DATETIME without an underscore.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static DatasetOutputColumnDataTypeEnum lookup(Object value) {
            // Because the match is on text, a constant of another enum can be converted by label.
            // lookup(ParameterDeclarationTypeEnum.integer) turns into "integer" through toString
            // and returns this enum's integer constant.
            return EnumSet.allOf(DatasetOutputColumnDataTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnSubDataType}}
     */
    public enum DatasetOutputColumnSubDataTypeEnum implements KosTermEnum {
        /**
         * float is a reserved word in Java, so the constant cannot be named float. Its label is
         * also float_, so lookup("float") returns null and only "float_" matches.
         */
        float_("float_", DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT),
        fixed("fixed", DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED);

        /**
         * Points at the DatasetOutputColumnSubDataType class term that both values belong to.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.DatasetOutputColumnSubDataType;

        private final String label;
        private final Resource term;

        private DatasetOutputColumnSubDataTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, fixed.getTerm() returns DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FIXED and
         * float_.getTerm() returns DATASET_OUTPUT_COLUMN_SUB_DATA_TYPE_FLOAT.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            // For float_, this returns "float_" including the underscore, which differs from the
            // local name FLOAT in the resource IRI.
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static DatasetOutputColumnSubDataTypeEnum lookup(Object value) {
            // With only two labels, at most two comparisons are made per call. The result is fixed
            // for float_ or fixed and null for anything else.
            return EnumSet.allOf(DatasetOutputColumnSubDataTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/Filter}}
     */
    public enum FilterEnum implements KosTermEnum {
        /**
         * Seven filter kinds, each mapped to a mixed-case individual such as TimeRangeFilter
         * rather than an upper-case constant.
         */
        category_filter("category_filter", CategoryFilter),
        time_range_filter("time_range_filter", TimeRangeFilter),
        numeric_equality_filter("numeric_equality_filter", NumericEqualityFilter),
        time_equality_filter("time_equality_filter", TimeEqualityFilter),
        relative_dates_filter("relative_dates_filter", RelativeDatesFilter),
        numeric_range_filter("numeric_range_filter", NumericRangeFilter),
        top_bottom_filter("top_bottom_filter", TopBottomFilter);

        /**
         * Points at the Filter class term, which is the class these seven individuals belong to.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.Filter;

        private final String label;
        private final Resource term;

        private FilterEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, top_bottom_filter.getTerm() returns TopBottomFilter, whose IRI is NS
         * followed by TopBottomFilter.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static FilterEnum lookup(Object value) {
            // lookup("time_range_filter") returns time_range_filter. lookup("TimeRangeFilter")
            // returns null, because only the snake-case label is compared.
            return EnumSet.allOf(FilterEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/FilterGroupStatus}}
     */
    public enum FilterGroupStatusEnum implements KosTermEnum {
        /**
         * disabled and enabled map to the FILTER_GROUP_STATUS_ resources with the matching
         * upper-case suffix.
         */
        disabled("disabled", FILTER_GROUP_STATUS_DISABLED),
        enabled("enabled", FILTER_GROUP_STATUS_ENABLED);

        /**
         * Points at the FilterGroupStatus class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.FilterGroupStatus;

        private final String label;
        private final Resource term;

        private FilterGroupStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, enabled.getTerm() returns FILTER_GROUP_STATUS_ENABLED.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static FilterGroupStatusEnum lookup(Object value) {
            // A Boolean argument is turned into "true" or "false", which matches neither label, so
            // lookup(Boolean.TRUE) returns null.
            return EnumSet.allOf(FilterGroupStatusEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/FolderSharingModel}}
     */
    public enum FolderSharingModelEnum implements KosTermEnum {
        /**
         * account maps to FOLDER_SHARING_MODEL_ACCOUNT and namespace to
         * FOLDER_SHARING_MODEL_NAMESPACE.
         */
        account("account", FOLDER_SHARING_MODEL_ACCOUNT),
        namespace("namespace", FOLDER_SHARING_MODEL_NAMESPACE);

        /**
         * Points at the FolderSharingModel class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.FolderSharingModel;

        private final String label;
        private final Resource term;

        private FolderSharingModelEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, namespace.getTerm() returns FOLDER_SHARING_MODEL_NAMESPACE.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static FolderSharingModelEnum lookup(Object value) {
            // Only the exact texts "account" and "namespace" match; anything else returns null.
            return EnumSet.allOf(FolderSharingModelEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/FolderType}}
     */
    public enum FolderTypeEnum implements KosTermEnum {
        /**
         * restricted maps to FOLDER_TYPE_RESTRICTED and shared to FOLDER_TYPE_SHARED.
         */
        restricted("restricted", FOLDER_TYPE_RESTRICTED),
        shared("shared", FOLDER_TYPE_SHARED);

        /**
         * Points at the FolderType class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.FolderType;

        private final String label;
        private final Resource term;

        private FolderTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, shared.getTerm() returns FOLDER_TYPE_SHARED.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static FolderTypeEnum lookup(Object value) {
            // Returns restricted or shared for their exact labels and null otherwise, including
            // for an empty string.
            return EnumSet.allOf(FolderTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/ParameterDeclarationType}}
     */
    public enum ParameterDeclarationTypeEnum implements KosTermEnum {
        /**
         * Same four labels as DatasetOutputColumnDataTypeEnum in a different declaration order,
         * each tied to a PARAMETER_DECLARATION_TYPE_ resource.
         */
        string("string", PARAMETER_DECLARATION_TYPE_STRING),
        integer("integer", PARAMETER_DECLARATION_TYPE_INTEGER),
        decimal("decimal", PARAMETER_DECLARATION_TYPE_DECIMAL),
        date_time("date_time", PARAMETER_DECLARATION_TYPE_DATETIME);

        /**
         * Points at ParameterDeclarationType, which keeps these values apart from the column data
         * types.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.ParameterDeclarationType;

        private final String label;
        private final Resource term;

        private ParameterDeclarationTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, decimal.getTerm() returns PARAMETER_DECLARATION_TYPE_DECIMAL, and
         * date_time.getTerm() returns PARAMETER_DECLARATION_TYPE_DATETIME.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static ParameterDeclarationTypeEnum lookup(Object value) {
            // Labels are shared with the column data-type enum, so the enum class on which lookup
            // is called decides which resource a label such as "string" produces.
            return EnumSet.allOf(ParameterDeclarationTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/QuickSightResourceStatus}}
     */
    public enum QuickSightResourceStatusEnum implements KosTermEnum {
        /**
         * Seven lifecycle statuses. The labels are lower case, while the resource local names are
         * upper case with a QUICKSIGHT_RESOURCE_STATUS_ prefix.
         */
        update_successful("update_successful", QUICKSIGHT_RESOURCE_STATUS_UPDATE_SUCCESSFUL),
        update_in_progress("update_in_progress", QUICKSIGHT_RESOURCE_STATUS_UPDATE_IN_PROGRESS),
        creation_successful("creation_successful", QUICKSIGHT_RESOURCE_STATUS_CREATION_SUCCESSFUL),
        creation_in_progress("creation_in_progress", QUICKSIGHT_RESOURCE_STATUS_CREATION_IN_PROGRESS),
        update_failed("update_failed", QUICKSIGHT_RESOURCE_STATUS_UPDATE_FAILED),
        creation_failed("creation_failed", QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED),
        deleted("deleted", QUICKSIGHT_RESOURCE_STATUS_DELETED);

        /**
         * Points at the QuickSightResourceStatus class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.QuickSightResourceStatus;

        private final String label;
        private final Resource term;

        private QuickSightResourceStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, creation_failed.getTerm() returns
         * QUICKSIGHT_RESOURCE_STATUS_CREATION_FAILED.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static QuickSightResourceStatusEnum lookup(Object value) {
            // Upper-case status text such as "CREATION_FAILED" is not converted, so lookup returns
            // null for it. Only the lower-case label "creation_failed" matches.
            return EnumSet.allOf(QuickSightResourceStatusEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/SheetContentType}}
     */
    public enum SheetContentTypeEnum implements KosTermEnum {
        /**
         * interactive maps to SHEET_CONTENT_TYPE_INTERACTIVE and paginated to
         * SHEET_CONTENT_TYPE_PAGINATED.
         */
        interactive("interactive", SHEET_CONTENT_TYPE_INTERACTIVE),
        paginated("paginated", SHEET_CONTENT_TYPE_PAGINATED);

        /**
         * Points at the SheetContentType class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.SheetContentType;

        private final String label;
        private final Resource term;

        private SheetContentTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, paginated.getTerm() returns SHEET_CONTENT_TYPE_PAGINATED.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static SheetContentTypeEnum lookup(Object value) {
            // Returns interactive or paginated for their exact labels and null for any other text.
            return EnumSet.allOf(SheetContentTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }

    /**
     * Enumerated values for class {@code {https://open-kos.org/ext/kos-aws-quicksight/SheetVisual}}
     */
    public enum SheetVisualEnum implements KosTermEnum {
        /**
         * Twenty-three visual kinds, each mapped to a mixed-case individual whose name ends in
         * Visual.
         */
        filled_map_visual("filled_map_visual", FilledMapVisual),
        insight_visual("insight_visual", InsightVisual),
        geospatial_map_visual("geospatial_map_visual", GeospatialMapVisual),
        waterfall_visual("waterfall_visual", WaterfallVisual),
        box_plot_visual("box_plot_visual", BoxPlotVisual),
        heat_map_visual("heat_map_visual", HeatMapVisual),
        word_cloud_visual("word_cloud_visual", WordCloudVisual),
        /**
         * Unlike every other label in this enum, this label starts with upper-case KPI.
         * lookup("kpi_visual") therefore returns null, while its term is the mixed-case KpiVisual.
         */
        KPI_visual("KPI_visual", KpiVisual),
        empty_visual("empty_visual", EmptyVisual),
        funnel_chart_visual("funnel_chart_visual", FunnelChartVisual),
        histogram_visual("histogram_visual", HistogramVisual),
        scatter_plot_visual("scatter_plot_visual", ScatterPlotVisual),
        sankey_diagram_visual("sankey_diagram_visual", SankeyDiagramVisual),
        custom_content_visual("custom_content_visual", CustomContentVisual),
        table_visual("table_visual", TableVisual),
        gauge_chart_visual("gauge_chart_visual", GaugeChartVisual),
        pivot_table_visual("pivot_table_visual", PivotTableVisual),
        tree_map_visual("tree_map_visual", TreeMapVisual),
        pie_chart_visual("pie_chart_visual", PieChartVisual),
        combo_chart_visual("combo_chart_visual", ComboChartVisual),
        radar_chart_visual("radar_chart_visual", RadarChartVisual),
        bar_chart_visual("bar_chart_visual", BarChartVisual),
        line_chart_visual("line_chart_visual", LineChartVisual);

        /**
         * Points at the SheetVisual class term.
         */
        public static final Resource TYPE_TERM = AWSQuickSightKosTerms.SheetVisual;

        private final String label;
        private final Resource term;

        private SheetVisualEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * For example, word_cloud_visual.getTerm() returns WordCloudVisual, and
         * KPI_visual.getTerm() returns KpiVisual.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Get the label associated with this enum-value.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Find enum-value corresponding to provided label.
         *
         * @param value label to lookup
         */
        public static SheetVisualEnum lookup(Object value) {
            // This is the largest enum searched this way, so a miss costs 23 string comparisons
            // plus building a fresh EnumSet. lookup("bar_chart_visual") returns bar_chart_visual.
            // lookup("BarChartVisual") returns null.
            return EnumSet.allOf(SheetVisualEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
        }
    }
}
