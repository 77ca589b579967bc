/*
 * Defines the vocabulary for describing BigQuery assets in an RDF graph: class, property and
 * individual resources, each an IRI built from NS plus the field name. Three enums map fixed
 * string labels to individual resources so that label values can be turned into graph terms. The
 * enum constants read the outer class's static resources; the outer class's initializers never
 * touch the enums, so those resources are set before any enum constant is built, whatever their
 * order in the source. StatefulGenerator pairs a Jena model with an IRI base and is obtained
 * through statefulGenerator.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

public class BigQueryKosTerms {

    /**
     * Every term below is this string followed by its field name, so BigqueryTable is NS plus
     * "BigqueryTable".
     */
    public static final String NS = "https://open-kos.org/ext/kos-bigquery/";
    /**
     * Prefix-to-namespace pairs, with "kos-bigquery" bound to NS so that prefixed names line up
     * with the terms below. Guava's builder keeps insertion order and throws on a repeated key
     * when build runs, so adding a second entry with an existing prefix fails at class load.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-bigquery", NS)
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Each constant's label equals its own name, and the term is the individual resource declared
     * further down.
     */
    public enum BigqueryPartitionTypeEnum implements KosTermEnum {
        PARTITION_TYPE_TIME("PARTITION_TYPE_TIME", Partition_type_time),
        PARTITION_TYPE_RANGE("PARTITION_TYPE_RANGE", Partition_type_range);

        /**
         * Names the class resource that the individuals of this enum are grouped under; the other
         * two enums follow the same pattern.
         */
        public static final Resource TYPE_TERM = BigqueryPartitionType;
        private final String label;
        private final Resource term;

        BigqueryPartitionTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() { return label; }

        /**
         * Scans the constants in declaration order and matches the exact, case-sensitive label
         * against String.valueOf(value). lookup("PARTITION_TYPE_RANGE") gives
         * PARTITION_TYPE_RANGE, while "partition_type_range" or a null argument (which becomes
         * "null") gives null rather than an exception, so callers must check the result. Labels
         * are unique, so findFirst never has to choose between matches.
         */
        public static BigqueryPartitionTypeEnum lookup(Object value) {
            return EnumSet.allOf(BigqueryPartitionTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);

        }
    }

    public enum BigqueryTableTypeEnum implements KosTermEnum {
        TABLE_TYPE_EXTERNAL("TABLE_TYPE_EXTERNAL", Table_type_external),
        TABLE_TYPE_MATERIALIZED_VIEW("TABLE_TYPE_MATERIALIZED_VIEW", Table_type_materialized_view),
        TABLE_TYPE_VIEW("TABLE_TYPE_VIEW", Table_type_view),
        TABLE_TYPE_MODEL("TABLE_TYPE_MODEL", Table_type_model),
        TABLE_TYPE_SNAPSHOT("TABLE_TYPE_SNAPSHOT", Table_type_snapshot),
        TABLE_TYPE_TABLE("TABLE_TYPE_TABLE", Table_type_table);

        public static final Resource TYPE_TERM = BigqueryTableType;
        private final String label;
        private final Resource term;

        BigqueryTableTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() { return label; }

        /**
         * Same matching as the other lookups: an unknown label such as "TABLE_TYPE_CLONE" yields
         * null.
         */
        public static BigqueryTableTypeEnum lookup(Object value) {
            return EnumSet.allOf(BigqueryTableTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);

        }
    }

    public enum BigqueryTimePartitionTypeEnum implements KosTermEnum {
        TIME_PARTITION_TYPE_DAY("TIME_PARTITION_TYPE_DAY", Time_partition_type_day),
        TIME_PARTITION_TYPE_MONTH("TIME_PARTITION_TYPE_MONTH", Time_partition_type_month),
        TIME_PARTITION_TYPE_HOUR("TIME_PARTITION_TYPE_HOUR", Time_partition_type_hour),
        TIME_PARTITION_TYPE_YEAR("TIME_PARTITION_TYPE_YEAR", Time_partition_type_year);

        public static final Resource TYPE_TERM = BigqueryTimePartitionType;
        private final String label;
        private final Resource term;

        BigqueryTimePartitionTypeEnum(final String label, final Resource term) {
            this.label = label;
            this.term = term;
        }

        public Resource getTerm() {
            return term;
        }

        @Override
        public String toString() { return label; }

        /**
         * Non-String values are matched by their string form, so passing one of these constants
         * itself returns it, because toString gives the label.
         */
        public static BigqueryTimePartitionTypeEnum lookup(Object value) {
            return EnumSet.allOf(BigqueryTimePartitionTypeEnum.class)
                .stream()
                .filter(v -> v.label.equals(String.valueOf(value)))
                .findFirst()
                .orElse(null);

        }
    }

    /**
     * Carries a model and an IRI base fixed at construction; the constructor is package-private,
     * so code outside this package creates instances through statefulGenerator.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        private final Model model;
        private final String iriBase;

        StatefulGenerator(final Model model, final String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }
    }

    /**
     * Returns a new generator on every call; nothing is cached or shared between calls.
     */
    public static StatefulGenerator statefulGenerator(final Model model, final String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Class resources. ResourceFactory builds terms that belong to no model, so these constants
     * can be shared and used in statements on any model.
     */
    public static final Resource BigqueryDataset = ResourceFactory.createResource(NS + "BigqueryDataset");
    public static final Resource BigqueryLabel = ResourceFactory.createResource(NS + "BigqueryLabel");
    public static final Resource BigqueryLabelInstance = ResourceFactory.createResource(NS + "BigqueryLabelInstance");
    public static final Resource BigqueryLabelable = ResourceFactory.createResource(NS + "BigqueryLabelable");
    public static final Resource BigqueryPartitionType = ResourceFactory.createResource(NS + "BigqueryPartitionType");
    public static final Resource BigqueryProject = ResourceFactory.createResource(NS + "BigqueryProject");
    public static final Resource BigqueryTable = ResourceFactory.createResource(NS + "BigqueryTable");
    public static final Resource BigqueryTableType = ResourceFactory.createResource(NS + "BigqueryTableType");
    public static final Resource BigqueryTimePartitionType = ResourceFactory.createResource(NS + "BigqueryTimePartitionType");
    public static final Resource BigqueryView = ResourceFactory.createResource(NS + "BigqueryView");

    /**
     * Properties whose names describe links between assets, such as a dataset to its project or a
     * table to its type individual.
     */
    public static final Property clusteredOn = ResourceFactory.createProperty(NS + "clusteredOn");
    public static final Property derivedFrom = ResourceFactory.createProperty(NS + "derivedFrom");
    public static final Property forLabel = ResourceFactory.createProperty(NS + "forLabel");
    public static final Property hasDataset = ResourceFactory.createProperty(NS + "hasDataset");
    public static final Property hasPartitionType = ResourceFactory.createProperty(NS + "hasPartitionType");
    public static final Property hasTableType = ResourceFactory.createProperty(NS + "hasTableType");
    public static final Property hasTimePartitionType = ResourceFactory.createProperty(NS + "hasTimePartitionType");
    public static final Property labelsObject = ResourceFactory.createProperty(NS + "labelsObject");
    public static final Property partitionedOn = ResourceFactory.createProperty(NS + "partitionedOn");

    /**
     * Properties whose names describe settings such as locations, expirations and partition
     * ranges.
     */
    public static final Property dataLocation = ResourceFactory.createProperty(NS + "dataLocation");
    public static final Property datasetName = ResourceFactory.createProperty(NS + "datasetName");
    public static final Property defaultCollation = ResourceFactory.createProperty(NS + "defaultCollation");
    public static final Property defaultPartitionExpiration = ResourceFactory.createProperty(NS + "defaultPartitionExpiration");
    public static final Property defaultTableExpiration = ResourceFactory.createProperty(NS + "defaultTableExpiration");
    public static final Property defaultTableLifetime = ResourceFactory.createProperty(NS + "defaultTableLifetime");
    public static final Property labelValue = ResourceFactory.createProperty(NS + "labelValue");
    public static final Property location = ResourceFactory.createProperty(NS + "location");
    public static final Property partitionExpiration = ResourceFactory.createProperty(NS + "partitionExpiration");
    public static final Property rangePartitionEnd = ResourceFactory.createProperty(NS + "rangePartitionEnd");
    public static final Property rangePartitionInterval = ResourceFactory.createProperty(NS + "rangePartitionInterval");
    public static final Property rangePartitionStart = ResourceFactory.createProperty(NS + "rangePartitionStart");

    /**
     * Stands apart from the other properties; its name describes whether a partition filter is
     * required.
     */
    public static final Property requiresPartitionFilter = ResourceFactory.createProperty(NS + "requiresPartitionFilter");

    /**
     * Individuals referenced by the enum constants above; the enums reach them only through these
     * fields.
     */
    public static final Resource Partition_type_range = ResourceFactory.createResource(NS + "Partition_type_range");
    public static final Resource Partition_type_time = ResourceFactory.createResource(NS + "Partition_type_time");
    public static final Resource Table_type_external = ResourceFactory.createResource(NS + "Table_type_external");
    public static final Resource Table_type_materialized_view = ResourceFactory.createResource(NS + "Table_type_materialized_view");
    public static final Resource Table_type_model = ResourceFactory.createResource(NS + "Table_type_model");
    public static final Resource Table_type_snapshot = ResourceFactory.createResource(NS + "Table_type_snapshot");
    public static final Resource Table_type_table = ResourceFactory.createResource(NS + "Table_type_table");
    public static final Resource Table_type_view = ResourceFactory.createResource(NS + "Table_type_view");
    public static final Resource Time_partition_type_day = ResourceFactory.createResource(NS + "Time_partition_type_day");
    public static final Resource Time_partition_type_hour = ResourceFactory.createResource(NS + "Time_partition_type_hour");
    public static final Resource Time_partition_type_month = ResourceFactory.createResource(NS + "Time_partition_type_month");
    public static final Resource Time_partition_type_year = ResourceFactory.createResource(NS + "Time_partition_type_year");

}
