/*
 * Defines the RDF vocabulary of the kos-montecarlo extension as Jena constants, plus a generator
 * that creates incident and monitor objects for a caller's model, plus enums that convert between
 * string labels and vocabulary individuals. Every class, property and individual IRI is NS
 * followed by a local name that equals the Java field name, built with ResourceFactory so none of
 * them is tied to a model. Callers get a StatefulGenerator from statefulGenerator; it keeps one
 * model and one IRI base for every object it creates. Each enum pairs a label with one individual
 * and exposes TYPE_TERM, its class resource, so lookup turns a label into a constant whose getTerm
 * gives the individual, and toString gives the label back.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.montecarlo.MonteCarloIncident;
import org.garvora.montecarlo.MonteCarloIncidentImpl;
import org.garvora.montecarlo.MonteCarloMonitor;
import org.garvora.montecarlo.MonteCarloMonitorImpl;

/**
 * Has only static members and nested types; the outer class keeps no instance state of its own.
 */
public class MonteCarloKosTerms {

    // Namespace

    public static final String NS = "https://open-kos.org/ext/kos-montecarlo/";

    /**
     * Maps each prefix to its namespace. Guava's ImmutableMap keeps insertion order, and its
     * build() throws IllegalArgumentException on a repeated key, which here would fail class
     * initialisation. The kos-montecarlo value is a literal copy of NS rather than a reference to
     * it, so the two strings must be changed together.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos-montecarlo", "https://open-kos.org/ext/kos-montecarlo/")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    // Class Definitions

    public static final Resource MonteCarloIncident = ResourceFactory.createResource(NS + "MonteCarloIncident");

    /**
     * MonteCarloIncidentFeedback and the other classes below it, apart from MonteCarloMonitor, are
     * used as TYPE_TERM of the enum with the matching name. MonteCarloIncident and
     * MonteCarloMonitor are the only two classes here without an enum.
     */
    public static final Resource MonteCarloIncidentFeedback = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback");

    public static final Resource MonteCarloIncidentReactionType = ResourceFactory.createResource(NS + "MonteCarloIncidentReactionType");

    public static final Resource MonteCarloIncidentSubType = ResourceFactory.createResource(NS + "MonteCarloIncidentSubType");

    public static final Resource MonteCarloIncidentType = ResourceFactory.createResource(NS + "MonteCarloIncidentType");

    public static final Resource MonteCarloMonitor = ResourceFactory.createResource(NS + "MonteCarloMonitor");

    public static final Resource MonteCarloMonitorScheduleType = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType");

    public static final Resource MonteCarloMonitorStatusType = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType");

    public static final Resource MonteCarloMonitorType = ResourceFactory.createResource(NS + "MonteCarloMonitorType");

    // Property Definitions

    public static final Property hasMonteCarloIncidentFeedback = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentFeedback");

    /**
     * Each of the seven has* properties shares its suffix with one of the seven classes that have
     * an enum below. This file only creates their IRIs; it states no domain or range for them.
     */
    public static final Property hasMonteCarloIncidentReactionType = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentReactionType");

    public static final Property hasMonteCarloIncidentSubType = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentSubType");

    public static final Property hasMonteCarloIncidentType = ResourceFactory.createProperty(NS + "hasMonteCarloIncidentType");

    public static final Property hasMonteCarloMonitorScheduleType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorScheduleType");

    public static final Property hasMonteCarloMonitorStatusType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorStatusType");

    public static final Property hasMonteCarloMonitorType = ResourceFactory.createProperty(NS + "hasMonteCarloMonitorType");

    /**
     * No datatype or class is attached to this or any later property here. Each one is only an IRI
     * under NS, so the kind of value stored with it is fixed by whoever adds statements to a
     * model.
     */
    public static final Property monteCarloIncidentsStatusTable = ResourceFactory.createProperty(NS + "monteCarloIncidentsStatusTable");

    public static final Property monteCarloInvestigatingIncidentsTable = ResourceFactory.createProperty(NS + "monteCarloInvestigatingIncidentsTable");

    public static final Property monteCarloMonitorsTable = ResourceFactory.createProperty(NS + "monteCarloMonitorsTable");

    public static final Property openInMonteCarloLink = ResourceFactory.createProperty(NS + "openInMonteCarloLink");

    public static final Property ownerEmail = ResourceFactory.createProperty(NS + "ownerEmail");

    public static final Property paused = ResourceFactory.createProperty(NS + "paused");

    public static final Property severity = ResourceFactory.createProperty(NS + "severity");

    public static final Property snoozable = ResourceFactory.createProperty(NS + "snoozable");

    public static final Property snoozed = ResourceFactory.createProperty(NS + "snoozed");

    public static final Property templateManaged = ResourceFactory.createProperty(NS + "templateManaged");

    // Enum Definitions

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_ABNORMAL_SIZE_CHANGE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_ABNORMAL_SIZE_CHANGE");

    /**
     * Each individual in this section is the term of exactly one enum constant below. Renaming a
     * local name therefore changes the IRI that the constant's getTerm returns and writes.
     * Individuals come in two spellings, upper-case MONTE_CARLO_* and Class_Value, and both are
     * kept as they stand.
     */
    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_AIRFLOW_DAG_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_AIRFLOW_DAG_FAILURE");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_COMPARISON_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_COMPARISON_RULE_BREACH");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_DATA_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_DATA_ADDED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_DATA_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_DATA_REMOVED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_DBT_MODEL_ERROR = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_DBT_MODEL_ERROR");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_DBT_TEST_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_DBT_TEST_FAILURE");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_DIMENSION_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_DIMENSION_ANOMALY");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_ADDED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_CHANGED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_CHANGED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_REMOVED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_METRICS_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_METRICS_ANOMALY");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_QUALITY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_QUALITY");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_ANOMALY");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_SLI = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_SLI");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_ADDED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_ADDED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_REMOVED = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_REMOVED");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_SQL_RULE_BREACH = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_SQL_RULE_BREACH");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_UNCHANGED_SIZE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_UNCHANGED_SIZE");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_ANOMALY = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_ANOMALY");

    public static final Resource MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_SLI = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_SLI");

    /**
     * Only three incident-type individuals use the MONTE_CARLO_INCIDENT_TYPE_ spelling.
     * MonteCarloIncidentTypeEnum combines them with the eight MonteCarloIncidentType_ individuals
     * that follow.
     */
    public static final Resource MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS");

    public static final Resource MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGE");

    public static final Resource MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_FAILURE = ResourceFactory.createResource(NS + "MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_FAILURE");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_COMPARISON = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_COMPARISON");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_FRESHNESS = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_FRESHNESS");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_QUERY_PERF = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_QUERY_PERF");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_SQL = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_SQL");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC");

    public static final Resource MONTE_CARLO_MONITOR_TYPE_VOLUME = ResourceFactory.createResource(NS + "MONTE_CARLO_MONITOR_TYPE_VOLUME");

    /**
     * These local names drop the underscores that the enum labels use. For example,
     * MonteCarloIncidentFeedback_FalsePositive is paired with the label False_Positive, so a
     * term's IRI cannot be produced by gluing the class name to the label.
     */
    public static final Resource MonteCarloIncidentFeedback_Expected = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_Expected");

    public static final Resource MonteCarloIncidentFeedback_FalsePositive = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_FalsePositive");

    public static final Resource MonteCarloIncidentFeedback_Fixed = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_Fixed");

    public static final Resource MonteCarloIncidentFeedback_Investigating = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_Investigating");

    public static final Resource MonteCarloIncidentFeedback_NoActionNeeded = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_NoActionNeeded");

    public static final Resource MonteCarloIncidentFeedback_NoStatus = ResourceFactory.createResource(NS + "MonteCarloIncidentFeedback_NoStatus");

    public static final Resource MonteCarloIncidentReactionType_Helpful = ResourceFactory.createResource(NS + "MonteCarloIncidentReactionType_Helpful");

    public static final Resource MonteCarloIncidentReactionType_NotHelpful = ResourceFactory.createResource(NS + "MonteCarloIncidentReactionType_NotHelpful");

    public static final Resource MonteCarloIncidentType_Anomalies = ResourceFactory.createResource(NS + "MonteCarloIncidentType_Anomalies");

    public static final Resource MonteCarloIncidentType_CustomRuleAnomalies = ResourceFactory.createResource(NS + "MonteCarloIncidentType_CustomRuleAnomalies");

    public static final Resource MonteCarloIncidentType_DbtErrors = ResourceFactory.createResource(NS + "MonteCarloIncidentType_DbtErrors");

    public static final Resource MonteCarloIncidentType_DeletedTables = ResourceFactory.createResource(NS + "MonteCarloIncidentType_DeletedTables");

    public static final Resource MonteCarloIncidentType_MetricAnomalies = ResourceFactory.createResource(NS + "MonteCarloIncidentType_MetricAnomalies");

    public static final Resource MonteCarloIncidentType_PerformanceAnomalies = ResourceFactory.createResource(NS + "MonteCarloIncidentType_PerformanceAnomalies");

    public static final Resource MonteCarloIncidentType_PseudoAnomalies = ResourceFactory.createResource(NS + "MonteCarloIncidentType_PseudoAnomalies");

    public static final Resource MonteCarloIncidentType_SchemaChanges = ResourceFactory.createResource(NS + "MonteCarloIncidentType_SchemaChanges");

    /**
     * The four schedule-type individuals belong to MonteCarloMonitorScheduleTypeEnum. The enum
     * labels Manual, Dynamic, Fixed and Loose match these suffixes exactly.
     */
    public static final Resource MonteCarloMonitorScheduleType_Dynamic = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType_Dynamic");

    public static final Resource MonteCarloMonitorScheduleType_Fixed = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType_Fixed");

    public static final Resource MonteCarloMonitorScheduleType_Loose = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType_Loose");

    public static final Resource MonteCarloMonitorScheduleType_Manual = ResourceFactory.createResource(NS + "MonteCarloMonitorScheduleType_Manual");

    public static final Resource MonteCarloMonitorStatusType_Error = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_Error");

    public static final Resource MonteCarloMonitorStatusType_InProgress = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_InProgress");

    public static final Resource MonteCarloMonitorStatusType_InTraining = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_InTraining");

    public static final Resource MonteCarloMonitorStatusType_Misconfigured = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_Misconfigured");

    public static final Resource MonteCarloMonitorStatusType_NoStatus = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_NoStatus");

    public static final Resource MonteCarloMonitorStatusType_Paused = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_Paused");

    public static final Resource MonteCarloMonitorStatusType_Snoozed = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_Snoozed");

    public static final Resource MonteCarloMonitorStatusType_Success = ResourceFactory.createResource(NS + "MonteCarloMonitorStatusType_Success");

    // Generators

    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Returns a new generator on each call. Code outside this package has to come here,
        // because the constructor is package-private.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Fixes a Jena Model and an IRI base once, so each coin and generate call reuses them without
     * the caller passing them again. The coin methods only return an IRI string from coinIri. The
     * generate methods also build an Impl object over the model for that IRI.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Each Impl created by this generator is given this same model reference.
         */
        private final Model model;
        /**
         * Passed unchanged as the first argument of each coinIri call.
         */
        private final String iriBase;

        /**
         * Neither argument is checked for null here.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Calls coinIri with the base, the fixed segments "montecarlo" and "incident", and the
         * caller's id. coinMonteCarloMonitorIri differs only in the third argument, "monitor", so
         * coinIri gets different inputs for an incident and a monitor with the same id.
         */
        public String coinMonteCarloIncidentIri(String localId) {
            return coinIri(iriBase, "montecarlo", "incident", localId);
        }

        /**
         * Uses localId twice: once to coin the IRI, and once passed to localId(...) on the new
         * MonteCarloIncidentImpl. That call's result is then returned as a MonteCarloIncident.
         */
        public MonteCarloIncident generateMonteCarloIncident(String localId) {
            return (MonteCarloIncident) new MonteCarloIncidentImpl(model, coinMonteCarloIncidentIri(localId)).localId(localId);
        }

        /**
         * Same coinIri call as coinMonteCarloIncidentIri, with "monitor" in place of "incident".
         */
        public String coinMonteCarloMonitorIri(String localId) {
            return coinIri(iriBase, "montecarlo", "monitor", localId);
        }

        /**
         * Mirrors generateMonteCarloIncident, using the monitor IRI and MonteCarloMonitorImpl over
         * the same model.
         */
        public MonteCarloMonitor generateMonteCarloMonitor(String localId) {
            return (MonteCarloMonitor) new MonteCarloMonitorImpl(model, coinMonteCarloMonitorIri(localId)).localId(localId);
        }

    }

    // Enums

    public enum MonteCarloIncidentFeedbackEnum implements KosTermEnum {
        /**
         * In every enum in this file, each label equals its constant's name. So lookup("Fixed")
         * and valueOf("Fixed") pick the same constant, but for unknown text lookup returns null
         * where valueOf throws IllegalArgumentException.
         */
        Expected("Expected", MonteCarloIncidentFeedback_Expected),
        No_Status("No_Status", MonteCarloIncidentFeedback_NoStatus),
        Investigating("Investigating", MonteCarloIncidentFeedback_Investigating),
        No_Action_Needed("No_Action_Needed", MonteCarloIncidentFeedback_NoActionNeeded),
        Fixed("Fixed", MonteCarloIncidentFeedback_Fixed),
        False_Positive("False_Positive", MonteCarloIncidentFeedback_FalsePositive);

        /**
         * Used as the output of toString and matched by lookup exactly, case included. Changing it
         * changes which inputs lookup accepts.
         */
        private final String label;
        /**
         * The individual returned by getTerm; each constant has its own and it never changes.
         */
        private final Resource term;

        /**
         * Must not read TYPE_TERM. Enum constants are constructed before the enum's other static
         * fields are assigned, so TYPE_TERM would still be null at that point.
         */
        MonteCarloIncidentFeedbackEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Gives the individual for this value. For example, Investigating returns
         * MonteCarloIncidentFeedback_Investigating, and no two constants here share a term.
         */
        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * lookup compares against String.valueOf(value), which calls toString. Because of that,
         * lookup(Fixed) returns Fixed itself, and any object whose toString prints a label also
         * resolves.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * The same Resource object as the outer MonteCarloIncidentFeedback field. It is read from
         * the enum without needing a constant.
         */
        public static final Resource TYPE_TERM = MonteCarloIncidentFeedback;

        /**
         * Walks the constants in declaration order through a fresh EnumSet on each call. It
         * returns the first constant whose label equals String.valueOf(value), or null when none
         * does. A null argument becomes the string "null", which matches no label, so null in
         * gives null out. Any object goes through its toString, so passing
         * MonteCarloMonitorScheduleTypeEnum.Fixed yields "Fixed" and returns this enum's Fixed.
         */
        public static MonteCarloIncidentFeedbackEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentFeedbackEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloIncidentReactionTypeEnum implements KosTermEnum {
        /**
         * Same structure and lookup rules as MonteCarloIncidentFeedbackEnum. lookup("Not_Helpful")
         * returns Not_Helpful, while "Not Helpful" or "not_helpful" returns null.
         */
        Helpful("Helpful", MonteCarloIncidentReactionType_Helpful),
        Not_Helpful("Not_Helpful", MonteCarloIncidentReactionType_NotHelpful);

        private final String label;
        private final Resource term;

        MonteCarloIncidentReactionTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        public static final Resource TYPE_TERM = MonteCarloIncidentReactionType;

        public static MonteCarloIncidentReactionTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentReactionTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloIncidentSubTypeEnum implements KosTermEnum {
        /**
         * Several labels differ from their individual's local name. Volume_Sli_Rule_Breach maps to
         * MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_SLI, and Field_Quality_Rule_Breach maps to
         * MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_QUALITY. So the term cannot be derived from the label
         * by string rules; use getTerm.
         */
        Fields_Changed("Fields_Changed", MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_CHANGED),
        Airflow_DAG_Failure("Airflow_DAG_Failure", MONTE_CARLO_INCIDENT_SUBTYPE_AIRFLOW_DAG_FAILURE),
        Fields_Added("Fields_Added", MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_ADDED),
        /**
         * Labels beginning with lower-case "dbt" must be looked up in that case:
         * lookup("DBT_Test_Failure") returns null.
         */
        dbt_Test_Failure("dbt_Test_Failure", MONTE_CARLO_INCIDENT_SUBTYPE_DBT_TEST_FAILURE),
        Volume_Sli_Rule_Breach("Volume_Sli_Rule_Breach", MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_SLI),
        Fields_Removed("Fields_Removed", MONTE_CARLO_INCIDENT_SUBTYPE_FIELDS_REMOVED),
        Volume_Anomaly("Volume_Anomaly", MONTE_CARLO_INCIDENT_SUBTYPE_VOLUME_ANOMALY),
        Json_Fields_Added("Json_Fields_Added", MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_ADDED),
        Field_Metrics_Anomaly("Field_Metrics_Anomaly", MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_METRICS_ANOMALY),
        Sql_Rule_Breach("Sql_Rule_Breach", MONTE_CARLO_INCIDENT_SUBTYPE_SQL_RULE_BREACH),
        Unchanged_Size("Unchanged_Size", MONTE_CARLO_INCIDENT_SUBTYPE_UNCHANGED_SIZE),
        Field_Quality_Rule_Breach("Field_Quality_Rule_Breach", MONTE_CARLO_INCIDENT_SUBTYPE_FIELD_QUALITY),
        Comparison_Rule_Breach("Comparison_Rule_Breach", MONTE_CARLO_INCIDENT_SUBTYPE_COMPARISON_RULE_BREACH),
        Freshness_Sli_Rule_Breach("Freshness_Sli_Rule_Breach", MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_SLI),
        dbt_Model_Error("dbt_Model_Error", MONTE_CARLO_INCIDENT_SUBTYPE_DBT_MODEL_ERROR),
        Data_Added("Data_Added", MONTE_CARLO_INCIDENT_SUBTYPE_DATA_ADDED),
        Data_Removed("Data_Removed", MONTE_CARLO_INCIDENT_SUBTYPE_DATA_REMOVED),
        Dimension_Anomaly("Dimension_Anomaly", MONTE_CARLO_INCIDENT_SUBTYPE_DIMENSION_ANOMALY),
        Json_Fields_Removed("Json_Fields_Removed", MONTE_CARLO_INCIDENT_SUBTYPE_JSON_FIELDS_REMOVED),
        Freshness_Anomaly("Freshness_Anomaly", MONTE_CARLO_INCIDENT_SUBTYPE_FRESHNESS_ANOMALY),
        Abnormal_Size_Change("Abnormal_Size_Change", MONTE_CARLO_INCIDENT_SUBTYPE_ABNORMAL_SIZE_CHANGE);

        private final String label;
        private final Resource term;

        MonteCarloIncidentSubTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * The class is MonteCarloIncidentSubType, while all twenty-one individuals of this enum
         * use the MONTE_CARLO_INCIDENT_SUBTYPE_ local names.
         */
        public static final Resource TYPE_TERM = MonteCarloIncidentSubType;

        public static MonteCarloIncidentSubTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentSubTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloIncidentTypeEnum implements KosTermEnum {
        /**
         * The first three constants point at MONTE_CARLO_INCIDENT_TYPE_ individuals and the other
         * eight point at MonteCarloIncidentType_ ones. All eleven share the TYPE_TERM
         * MonteCarloIncidentType.
         */
        ETL_Errors("ETL_Errors", MONTE_CARLO_INCIDENT_TYPE_ETL_ERRORS),
        JSON_Schema_Changes("JSON_Schema_Changes", MONTE_CARLO_INCIDENT_TYPE_JSON_SCHEMA_CHANGE),
        /**
         * The label and the term differ in wording: Rule_Run_Execution_Error maps to
         * MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_FAILURE.
         */
        Rule_Run_Execution_Error("Rule_Run_Execution_Error", MONTE_CARLO_INCIDENT_TYPE_RULE_RUN_FAILURE),
        Schema_Changes("Schema_Changes", MonteCarloIncidentType_SchemaChanges),
        Custom_Rule_Anomalies("Custom_Rule_Anomalies", MonteCarloIncidentType_CustomRuleAnomalies),
        dbt_Errors("dbt_Errors", MonteCarloIncidentType_DbtErrors),
        Pseudo_Anomalies("Pseudo_Anomalies", MonteCarloIncidentType_PseudoAnomalies),
        Anomalies("Anomalies", MonteCarloIncidentType_Anomalies),
        Metric_Anomalies("Metric_Anomalies", MonteCarloIncidentType_MetricAnomalies),
        Performance_Anomalies("Performance_Anomalies", MonteCarloIncidentType_PerformanceAnomalies),
        Deleted_Tables("Deleted_Tables", MonteCarloIncidentType_DeletedTables);

        private final String label;
        private final Resource term;

        MonteCarloIncidentTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        public static final Resource TYPE_TERM = MonteCarloIncidentType;

        public static MonteCarloIncidentTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloIncidentTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloMonitorScheduleTypeEnum implements KosTermEnum {
        /**
         * Fixed is also a label in MonteCarloIncidentFeedbackEnum. Each lookup searches only its
         * own enum, so the string "Fixed" resolves to MonteCarloMonitorScheduleType_Fixed here and
         * to MonteCarloIncidentFeedback_Fixed there.
         */
        Manual("Manual", MonteCarloMonitorScheduleType_Manual),
        Dynamic("Dynamic", MonteCarloMonitorScheduleType_Dynamic),
        Fixed("Fixed", MonteCarloMonitorScheduleType_Fixed),
        Loose("Loose", MonteCarloMonitorScheduleType_Loose);

        private final String label;
        private final Resource term;

        MonteCarloMonitorScheduleTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        public static final Resource TYPE_TERM = MonteCarloMonitorScheduleType;

        public static MonteCarloMonitorScheduleTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloMonitorScheduleTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloMonitorStatusTypeEnum implements KosTermEnum {
        Error("Error", MonteCarloMonitorStatusType_Error),
        /**
         * No_Status also exists in MonteCarloIncidentFeedbackEnum, where its term is
         * MonteCarloIncidentFeedback_NoStatus rather than MonteCarloMonitorStatusType_NoStatus.
         */
        No_Status("No_Status", MonteCarloMonitorStatusType_NoStatus),
        Success("Success", MonteCarloMonitorStatusType_Success),
        In_Progress("In_Progress", MonteCarloMonitorStatusType_InProgress),
        In_Training("In_Training", MonteCarloMonitorStatusType_InTraining),
        /**
         * Paused and Snoozed are status individuals. The properties paused and snoozed above are
         * separate IRIs, and nothing in this file links them to these values.
         */
        Paused("Paused", MonteCarloMonitorStatusType_Paused),
        Misconfigured("Misconfigured", MonteCarloMonitorStatusType_Misconfigured),
        Snoozed("Snoozed", MonteCarloMonitorStatusType_Snoozed);

        private final String label;
        private final Resource term;

        MonteCarloMonitorStatusTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        public static final Resource TYPE_TERM = MonteCarloMonitorStatusType;

        public static MonteCarloMonitorStatusTypeEnum lookup(Object value) {
            return EnumSet.allOf(MonteCarloMonitorStatusTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

    public enum MonteCarloMonitorTypeEnum implements KosTermEnum {
        /**
         * Labels ending in Rule or Monitor map to shorter local names. For example,
         * Field_Quality_Rule maps to MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY and
         * Query_Performance_Rule to MONTE_CARLO_MONITOR_TYPE_QUERY_PERF.
         */
        Field_Quality_Rule("Field_Quality_Rule", MONTE_CARLO_MONITOR_TYPE_FIELD_QUALITY),
        Freshness_Rule("Freshness_Rule", MONTE_CARLO_MONITOR_TYPE_FRESHNESS),
        Table_Metric("Table_Metric", MONTE_CARLO_MONITOR_TYPE_TABLE_METRIC),
        Dimension_Tracking("Dimension_Tracking", MONTE_CARLO_MONITOR_TYPE_DIMENSION_TRACKING),
        Comparison_Rule("Comparison_Rule", MONTE_CARLO_MONITOR_TYPE_COMPARISON),
        SQL_Rule("SQL_Rule", MONTE_CARLO_MONITOR_TYPE_SQL),
        Volume_Rule("Volume_Rule", MONTE_CARLO_MONITOR_TYPE_VOLUME),
        JSON_Schema_Monitor("JSON_Schema_Monitor", MONTE_CARLO_MONITOR_TYPE_JSON_SCHEMA),
        Query_Performance_Rule("Query_Performance_Rule", MONTE_CARLO_MONITOR_TYPE_QUERY_PERF),
        Field_Health_Monitor("Field_Health_Monitor", MONTE_CARLO_MONITOR_TYPE_FIELD_HEALTH);

        private final String label;
        private final Resource term;

        MonteCarloMonitorTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * The class is MonteCarloMonitorType, not MonteCarloMonitor, which has no enum.
         */
        public static final Resource TYPE_TERM = MonteCarloMonitorType;

        public static MonteCarloMonitorTypeEnum lookup(Object value) {
            // Labels equal the constants' names, which Java keeps unique, so the first match is
            // the only match and declaration order never changes the result.
            return EnumSet.allOf(MonteCarloMonitorTypeEnum.class).stream().filter(v -> v.label.equals(String.valueOf(value))).findFirst().orElse(null);
        }

    }

}
