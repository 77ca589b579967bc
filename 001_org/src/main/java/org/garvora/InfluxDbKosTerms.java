/*
 * Defines the RDF vocabulary of an InfluxDB domain ontology as Jena constants: class terms,
 * property terms and named individuals, all under NS. Each enum pairs a text label with one of
 * those individuals and names its class through TYPE_TERM. Each enum's lookup turns a label back
 * into a constant, returning null when nothing matches. To build instances, a caller first gets a
 * StatefulGenerator from statefulGenerator(model, iriBase). Each generateX method on it then coins
 * an IRI through helpers in KosOntologyGeneratorBase and wraps that IRI in the matching Impl class
 * over the same Model.
 */
package org.garvora;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.garvora.influxdb.InfluxDBBucket;
import org.garvora.influxdb.InfluxDBBucketImpl;
import org.garvora.influxdb.InfluxDBDashboard;
import org.garvora.influxdb.InfluxDBDashboardImpl;
import org.garvora.influxdb.InfluxDBExplicitBucket;
import org.garvora.influxdb.InfluxDBExplicitBucketImpl;
import org.garvora.influxdb.InfluxDBImplicitBucket;
import org.garvora.influxdb.InfluxDBImplicitBucketImpl;
import org.garvora.influxdb.InfluxDBLabel;
import org.garvora.influxdb.InfluxDBLabelImpl;
import org.garvora.influxdb.InfluxDBMeasurementColumn;
import org.garvora.influxdb.InfluxDBMeasurementColumnImpl;
import org.garvora.influxdb.InfluxDBMeasurementSchema;
import org.garvora.influxdb.InfluxDBMeasurementSchemaImpl;
import org.garvora.influxdb.InfluxDBOrganization;
import org.garvora.influxdb.InfluxDBOrganizationImpl;
import org.garvora.influxdb.InfluxDBTask;
import org.garvora.influxdb.InfluxDBTaskImpl;
import org.garvora.influxdb.InfluxDBTelegrafConfiguration;
import org.garvora.influxdb.InfluxDBTelegrafConfigurationImpl;

/**
* Vocabulary terms of the open-kos InfluxDB domain ontology, with enums for its controlled values and a generator for instances.
*/
public class InfluxDbKosTerms
{

    /** Namespace of this domain ontology. */
    public static final String NS
        = "https://open-kos.org/ext/kos-influxdb/";
    /** Canonical namespace mapping for this domain ontology. */
    public static final Map<String, String> CANONICAL_NS_MAP
        = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
        .build();

    /**
     * Class terms of the ontology. Each IRI is written out in full rather than built from NS, so
     * changing NS does not carry over to these constants. ResourceFactory creates them without any
     * Model, so one constant can appear in statements of any Model.
     */
    public static final Resource InfluxDBBucket = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBBucket");
    public static final Resource InfluxDBBucketType = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBBucketType");
    public static final Resource InfluxDBColumnType = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBColumnType");
    public static final Resource InfluxDBDashboard = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBDashboard");
    public static final Resource InfluxDBExplicitBucket = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBExplicitBucket");
    public static final Resource InfluxDBFieldDataType = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBFieldDataType");
    public static final Resource InfluxDBImplicitBucket = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBImplicitBucket");
    public static final Resource InfluxDBLabel = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBLabel");
    public static final Resource InfluxDBMeasurementColumn = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBMeasurementColumn");
    public static final Resource InfluxDBMeasurementSchema = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBMeasurementSchema");
    public static final Resource InfluxDBOrganization = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBOrganization");
    public static final Resource InfluxDBResource = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBResource");
    public static final Resource InfluxDBTask = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBTask");
    public static final Resource InfluxDBTaskRunStatus = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBTaskRunStatus");
    public static final Resource InfluxDBTaskStatus = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBTaskStatus");
    public static final Resource InfluxDBTelegrafConfiguration = createResource("https://open-kos.org/ext/kos-influxdb/InfluxDBTelegrafConfiguration");

    /**
     * Property terms under NS, also created without a Model, like the class terms above; they are
     * identifiers only and hold no values themselves.
     */
    public static final Property contentConstrainedBy = createProperty("https://open-kos.org/ext/kos-influxdb/contentConstrainedBy");
    public static final Property hasBucketType = createProperty("https://open-kos.org/ext/kos-influxdb/hasBucketType");
    public static final Property hasColumnType = createProperty("https://open-kos.org/ext/kos-influxdb/hasColumnType");
    public static final Property hasFieldType = createProperty("https://open-kos.org/ext/kos-influxdb/hasFieldType");
    public static final Property hasLabel = createProperty("https://open-kos.org/ext/kos-influxdb/hasLabel");
    public static final Property hasLastRunStatus = createProperty("https://open-kos.org/ext/kos-influxdb/hasLastRunStatus");
    public static final Property hasMeasurementColumn = createProperty("https://open-kos.org/ext/kos-influxdb/hasMeasurementColumn");
    public static final Property hasTaskStatus = createProperty("https://open-kos.org/ext/kos-influxdb/hasTaskStatus");
    public static final Property inOrganization = createProperty("https://open-kos.org/ext/kos-influxdb/inOrganization");
    public static final Property ownedBy = createProperty("https://open-kos.org/ext/kos-influxdb/ownedBy");
    public static final Property config = createProperty("https://open-kos.org/ext/kos-influxdb/config");
    public static final Property cron = createProperty("https://open-kos.org/ext/kos-influxdb/cron");
    public static final Property dataExpiresInSeconds = createProperty("https://open-kos.org/ext/kos-influxdb/dataExpiresInSeconds");
    public static final Property every = createProperty("https://open-kos.org/ext/kos-influxdb/every");
    public static final Property flux = createProperty("https://open-kos.org/ext/kos-influxdb/flux");
    public static final Property lastRunError = createProperty("https://open-kos.org/ext/kos-influxdb/lastRunError");
    public static final Property latestCompleted = createProperty("https://open-kos.org/ext/kos-influxdb/latestCompleted");
    public static final Property offset = createProperty("https://open-kos.org/ext/kos-influxdb/offset");
    public static final Property pushesDataToBucketName = createProperty("https://open-kos.org/ext/kos-influxdb/pushesDataToBucketName");
    /**
     * This is the ontology's own property named type, not rdf:type; an unqualified reference to
     * type through this class means this NS term.
     */
    public static final Property type = createProperty("https://open-kos.org/ext/kos-influxdb/type");

    /**
     * Named individuals for the controlled values. Each of these fourteen is the term of exactly
     * one enum constant below, and each enum's TYPE_TERM names its class. For example,
     * INFLUX_DB_TASK_STATUS_ACTIVE is the term of InfluxDBTaskStatusEnum.active, whose TYPE_TERM
     * is InfluxDBTaskStatus.
     */
    public static final Resource INFLUX_DB_BUCKET_TYPE_SYSTEM = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_BUCKET_TYPE_SYSTEM");
    public static final Resource INFLUX_DB_BUCKET_TYPE_USER = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_BUCKET_TYPE_USER");
    public static final Resource INFLUX_DB_COLUMN_TYPE_FIELD = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_COLUMN_TYPE_FIELD");
    public static final Resource INFLUX_DB_COLUMN_TYPE_TAG = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_COLUMN_TYPE_TAG");
    public static final Resource INFLUX_DB_COLUMN_TYPE_TIMESTAMP = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_COLUMN_TYPE_TIMESTAMP");
    public static final Resource INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN");
    public static final Resource INFLUX_DB_FIELD_DATA_TYPE_FLOAT = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_FIELD_DATA_TYPE_FLOAT");
    public static final Resource INFLUX_DB_FIELD_DATA_TYPE_INTEGER = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_FIELD_DATA_TYPE_INTEGER");
    public static final Resource INFLUX_DB_FIELD_DATA_TYPE_STRING = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_FIELD_DATA_TYPE_STRING");
    public static final Resource INFLUX_DB_TASK_RUN_STATUS_CANCELED = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_TASK_RUN_STATUS_CANCELED");
    public static final Resource INFLUX_DB_TASK_RUN_STATUS_FAILED = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_TASK_RUN_STATUS_FAILED");
    public static final Resource INFLUX_DB_TASK_RUN_STATUS_SUCCESS = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_TASK_RUN_STATUS_SUCCESS");
    public static final Resource INFLUX_DB_TASK_STATUS_ACTIVE = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_TASK_STATUS_ACTIVE");
    public static final Resource INFLUX_DB_TASK_STATUS_INACTIVE = createResource("https://open-kos.org/ext/kos-influxdb/INFLUX_DB_TASK_STATUS_INACTIVE");

    /** InfluxDB bucket types (system or user), each mapped to its vocabulary term. */
    public enum InfluxDBBucketTypeEnum
        implements KosTermEnum
    {
        /**
         * Each constant gets a label that toString returns and lookup matches, plus its individual
         * from the block above; for every constant in these enums the label equals the constant
         * name.
         */
        system("system", InfluxDbKosTerms.INFLUX_DB_BUCKET_TYPE_SYSTEM),
        user("user", InfluxDbKosTerms.INFLUX_DB_BUCKET_TYPE_USER);
        
        /**
         * Static, so it belongs to the enum as a whole rather than to each constant: it names the
         * class term of which the constants' terms are values.
         */
        public static final Resource TYPE_TERM = InfluxDbKosTerms.InfluxDBBucketType;
        private final String label;
        private final Resource term;
        
        private InfluxDBBucketTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        /**
         * Returns the individual fixed at construction, e.g. user gives
         * INFLUX_DB_BUCKET_TYPE_USER; the term cannot change, since the field is final.
         */
        public Resource getTerm() { return this.term; }

        /**
         * Returns the label, not the constant name; because they coincide here, name() and
         * toString() give the same text, and lookup(c.toString()) returns c for every constant c.
         */
        public String toString() { return this.label; }
        
        /**
         * Compares String.valueOf(value) with each label, case-sensitively and in declaration
         * order, and returns null on a miss instead of throwing as valueOf does. Passing a
         * constant works because String.valueOf calls its toString and gets the label. Null input
         * becomes the text "null", which matches no label, so the result is null. Example:
         * lookup("user") gives user, while lookup("User") and lookup(" user") give null. Each call
         * builds a fresh EnumSet and scans it.
         */
        public static InfluxDBBucketTypeEnum lookup(Object value) {
            return EnumSet.allOf(InfluxDBBucketTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
            }
    }
    
    /**
     * Column types, each mapped to its vocabulary term; labels, getTerm, toString and lookup
     * behave exactly as in InfluxDBBucketTypeEnum.
     */
    public enum InfluxDBColumnTypeEnum
        implements KosTermEnum
    {
        timestamp("timestamp", InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_TIMESTAMP),
        tag("tag", InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_TAG),
        field("field", InfluxDbKosTerms.INFLUX_DB_COLUMN_TYPE_FIELD);
        
        public static final Resource TYPE_TERM = InfluxDbKosTerms.InfluxDBColumnType;
        private final String label;
        private final Resource term;
        
        private InfluxDBColumnTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }
        
        /**
         * With three constants, at most three labels are compared: lookup("tag") stops at the
         * second, and lookup("Field") checks all three and returns null.
         */
        public static InfluxDBColumnTypeEnum lookup(Object value) {
            return EnumSet.allOf(InfluxDBColumnTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
            }
    }
    
    /**
     * Field data types mapped to their individuals. Because boolean and float are reserved words
     * in Java, those two constants end in an underscore, and their labels keep it.
     */
    public enum InfluxDBFieldDataTypeEnum
        implements KosTermEnum
    {
        /**
         * The label includes the underscore, so lookup("boolean") returns null and only
         * lookup("boolean_") finds this constant; the same holds for float_, while integer and
         * string are legal names and need no suffix.
         */
        boolean_("boolean_", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_BOOLEAN),
        integer("integer", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_INTEGER),
        float_("float_", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_FLOAT),
        string("string", InfluxDbKosTerms.INFLUX_DB_FIELD_DATA_TYPE_STRING);
        
        public static final Resource TYPE_TERM = InfluxDbKosTerms.InfluxDBFieldDataType;
        private final String label;
        private final Resource term;
        
        private InfluxDBFieldDataTypeEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }
        
        public static InfluxDBFieldDataTypeEnum lookup(Object value) {
            return EnumSet.allOf(InfluxDBFieldDataTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
            }
    }
    
    /**
     * Run outcomes mapped to their individuals. The declaration order canceled, success, failed is
     * the scan order of lookup and the ordinal order of values(), so reordering the constants
     * changes the ordinals.
     */
    public enum InfluxDBTaskRunStatusEnum
        implements KosTermEnum
    {
        canceled("canceled", InfluxDbKosTerms.INFLUX_DB_TASK_RUN_STATUS_CANCELED),
        success("success", InfluxDbKosTerms.INFLUX_DB_TASK_RUN_STATUS_SUCCESS),
        failed("failed", InfluxDbKosTerms.INFLUX_DB_TASK_RUN_STATUS_FAILED);
        
        public static final Resource TYPE_TERM = InfluxDbKosTerms.InfluxDBTaskRunStatus;
        private final String label;
        private final Resource term;
        
        private InfluxDBTaskRunStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }
        
        public static InfluxDBTaskRunStatusEnum lookup(Object value) {
            return EnumSet.allOf(InfluxDBTaskRunStatusEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
            }
    }
    
    /**
     * Two-valued status. lookup returns a constant only for exactly "active" or "inactive" (or one
     * of the constants themselves) and null for anything else, so callers must handle a null
     * result.
     */
    public enum InfluxDBTaskStatusEnum
        implements KosTermEnum
    {
        active("active", InfluxDbKosTerms.INFLUX_DB_TASK_STATUS_ACTIVE),
        inactive("inactive", InfluxDbKosTerms.INFLUX_DB_TASK_STATUS_INACTIVE);
        
        public static final Resource TYPE_TERM = InfluxDbKosTerms.InfluxDBTaskStatus;
        private final String label;
        private final Resource term;
        
        private InfluxDBTaskStatusEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() { return this.term; }

        public String toString() { return this.label; }
        
        public static InfluxDBTaskStatusEnum lookup(Object value) {
            return EnumSet.allOf(InfluxDBTaskStatusEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);
            }
    }
    

    /**
     * Only way to obtain a generator from outside org.garvora, because the StatefulGenerator
     * constructor is package-private. Each call returns a new generator that shares only the Model
     * and base passed in.
     */
    public static StatefulGenerator statefulGenerator(
        Model model,
        String iriBase
    )
    {
        return new StatefulGenerator(model, iriBase);
    }


    /** Provides utility for generating instances of this domain ontology in a model. */
    public static class StatefulGenerator
        extends KosOntologyGeneratorBase
    {
        /**
         * Model handed to every Impl constructor below; it is final, so a generator always builds
         * its instances over the Model it was created with.
         */
        private final Model model;
        /**
         * Passed unchanged as the first argument to coinIri and coinIriFromHash, so every IRI this
         * generator coins starts from the same base.
         */
        private final String iriBase;



        /** Initializes generator with the target model and the IRI base to use for instances. */
        StatefulGenerator(Model model, String iriBase)
        {
            // Both arguments are stored without checks; a null model or iriBase is accepted here
            // and only reaches the base helpers and Impl constructors when a coin or generate
            // method runs.
            this.model = model;
            this.iriBase = iriBase;
        }


        /** Coins the IRI of an influxdb <b>bucket</b> with the specified localId. */
        public String coinInfluxDBBucketIri(String localId)
        { return coinIri(iriBase, "influxdb", "bucket", localId); }
        
        /** Generates an instance of the influxdb <b>bucket</b> type with the specified localId. */
        public InfluxDBBucket generateInfluxDBBucket(String localId)
        {
            // Coins the IRI first, then builds the Impl over the generator's Model, then calls
            // localId(localId) on the new instance and casts the result back to InfluxDBBucket.
            // The caller therefore gets the bucket interface with its localId already applied, and
            // the same localId string feeds both the IRI and that setting.
            final var result = new InfluxDBBucketImpl(
                model,
                coinInfluxDBBucketIri(localId)
            );
            return (InfluxDBBucket) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>dashboard</b> with the specified localId. */
        public String coinInfluxDBDashboardIri(String localId)
        { return coinIri(iriBase, "influxdb", "dashboard", localId); }
        
        /** Generates an instance of the influxdb <b>dashboard</b> type with the specified localId. */
        public InfluxDBDashboard generateInfluxDBDashboard(String localId)
        {
            // Same steps as generateInfluxDBBucket, using the dashboard IRI segment and casting
            // the localId result to InfluxDBDashboard.
            final var result = new InfluxDBDashboardImpl(
                model,
                coinInfluxDBDashboardIri(localId)
            );
            return (InfluxDBDashboard) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>explicitBucket</b> with the specified localId. */
        public String coinInfluxDBExplicitBucketIri(String localId)
        { return coinIri(iriBase, "influxdb", "explicitBucket", localId); }
        
        /** Generates an instance of the influxdb <b>explicitBucket</b> type with the specified localId. */
        public InfluxDBExplicitBucket generateInfluxDBExplicitBucket(String localId)
        {
            // Same steps as generateInfluxDBBucket, with the explicitBucket segment. Its IRI comes
            // from coinIri, unlike measurement schemas and columns, whose IRIs are hashed from the
            // explicitBucket string along with their own parts.
            final var result = new InfluxDBExplicitBucketImpl(
                model,
                coinInfluxDBExplicitBucketIri(localId)
            );
            return (InfluxDBExplicitBucket) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>implicitBucket</b> with the specified localId. */
        public String coinInfluxDBImplicitBucketIri(String localId)
        { return coinIri(iriBase, "influxdb", "implicitBucket", localId); }
        
        /** Generates an instance of the influxdb <b>implicitBucket</b> type with the specified localId. */
        public InfluxDBImplicitBucket generateInfluxDBImplicitBucket(String localId)
        {
            // Same coin, construct, localId and cast sequence, with the implicitBucket segment and
            // the InfluxDBImplicitBucket interface.
            final var result = new InfluxDBImplicitBucketImpl(
                model,
                coinInfluxDBImplicitBucketIri(localId)
            );
            return (InfluxDBImplicitBucket) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>label</b> with the specified localId. */
        public String coinInfluxDBLabelIri(String localId)
        { return coinIri(iriBase, "influxdb", "label", localId); }
        
        /** Generates an instance of the influxdb <b>label</b> type with the specified localId. */
        public InfluxDBLabel generateInfluxDBLabel(String localId)
        {
            // Same coin, construct, localId and cast sequence, with the label segment and the
            // InfluxDBLabel interface.
            final var result = new InfluxDBLabelImpl(
                model,
                coinInfluxDBLabelIri(localId)
            );
            return (InfluxDBLabel) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>measurementColumn</b> from a hash of the specified explicitBucket, measurementSchema and measurementColumn. */
        public String coinInfluxDBMeasurementColumnIri(String explicitBucket, String measurementSchema, String measurementColumn)
        { return coinIriFromHash(iriBase, "measurementColumn", "measurementColumn", explicitBucket, measurementSchema, measurementColumn); }
        
        /** Generates an instance of the influxdb <b>measurementColumn</b> type for the specified explicitBucket, measurementSchema and measurementColumn. */
        public InfluxDBMeasurementColumn generateInfluxDBMeasurementColumn(String explicitBucket, String measurementSchema, String measurementColumn)
        {
            // Unlike the localId-based generators, this one calls no localId setter and does no
            // cast; the three strings are used only to coin the IRI through coinIriFromHash and
            // are not set on the instance by this method. The segments passed for the hashed IRI
            // are "measurementColumn" twice, not "influxdb", so these IRIs follow a different
            // pattern from those coined by coinIri.
            return new InfluxDBMeasurementColumnImpl(
                model,
                coinInfluxDBMeasurementColumnIri(explicitBucket, measurementSchema, measurementColumn)
            );
        }

        /** Coins the IRI of an influxdb <b>measurementSchema</b> from a hash of the specified explicitBucket and measurementSchema. */
        public String coinInfluxDBMeasurementSchemaIri(String explicitBucket, String measurementSchema)
        { return coinIriFromHash(iriBase, "measurementSchema", "measurementSchema", explicitBucket, measurementSchema); }
        
        /** Generates an instance of the influxdb <b>measurementSchema</b> type for the specified explicitBucket and measurementSchema. */
        public InfluxDBMeasurementSchema generateInfluxDBMeasurementSchema(String explicitBucket, String measurementSchema)
        {
            // Takes explicitBucket and measurementSchema in the same order that
            // coinInfluxDBMeasurementSchemaIri passes them on. A column built with the same first
            // two strings gets those same strings as the first two hash inputs, followed by its
            // own column name.
            return new InfluxDBMeasurementSchemaImpl(
                model,
                coinInfluxDBMeasurementSchemaIri(explicitBucket, measurementSchema)
            );
        }

        /** Coins the IRI of an influxdb <b>organization</b> with the specified localId. */
        public String coinInfluxDBOrganizationIri(String localId)
        { return coinIri(iriBase, "influxdb", "organization", localId); }
        
        /** Generates an instance of the influxdb <b>organization</b> type with the specified localId. */
        public InfluxDBOrganization generateInfluxDBOrganization(String localId)
        {
            // Same coin, construct, localId and cast sequence, with the organization segment and
            // the InfluxDBOrganization interface.
            final var result = new InfluxDBOrganizationImpl(
                model,
                coinInfluxDBOrganizationIri(localId)
            );
            return (InfluxDBOrganization) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>task</b> with the specified localId. */
        public String coinInfluxDBTaskIri(String localId)
        { return coinIri(iriBase, "influxdb", "task", localId); }
        
        /** Generates an instance of the influxdb <b>task</b> type with the specified localId. */
        public InfluxDBTask generateInfluxDBTask(String localId)
        {
            // Same coin, construct, localId and cast sequence, with the task segment and the
            // InfluxDBTask interface.
            final var result = new InfluxDBTaskImpl(
                model,
                coinInfluxDBTaskIri(localId)
            );
            return (InfluxDBTask) result.localId(localId);
        }

        /** Coins the IRI of an influxdb <b>telegraf</b> configuration with the specified localId. */
        public String coinInfluxDBTelegrafConfigurationIri(String localId)
        { return coinIri(iriBase, "influxdb", "telegraf", localId); }
        
        /** Generates an instance of the influxdb <b>telegraf</b> configuration type with the specified localId. */
        public InfluxDBTelegrafConfiguration generateInfluxDBTelegrafConfiguration(String localId)
        {
            // The IRI comes from coinInfluxDBTelegrafConfigurationIri, which passes the segment
            // "telegraf" rather than the full type name. Editing that segment changes the IRI
            // coined for every configuration, while the localId applied afterwards stays the same.
            final var result = new InfluxDBTelegrafConfigurationImpl(
                model,
                coinInfluxDBTelegrafConfigurationIri(localId)
            );
            return (InfluxDBTelegrafConfiguration) result.localId(localId);
        }

    }
}
