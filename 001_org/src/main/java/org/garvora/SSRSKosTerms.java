/*
 * Defines the kos-ssrs RDF vocabulary as Jena Resource and Property constants, a generator that
 * turns identifiers into typed objects bound to a model, and two enums that map category labels to
 * vocabulary terms. A caller gets a StatefulGenerator from statefulGenerator(model, iriBase) and
 * calls a generateX(context, subContext, itemId) method. That method calls the matching coinXIri
 * method, which passes iriBase, a per-type tag and the three arguments to the inherited
 * coinIriFromHash, then wraps the resulting IRI and the shared model in an XImpl. The category
 * enums resolve a label string to a constant through lookup and expose its term through getTerm.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.ssrs.PbirsExcelWorkbook;
import org.garvora.ssrs.PbirsExcelWorkbookImpl;
import org.garvora.ssrs.PbirsPowerBIReport;
import org.garvora.ssrs.PbirsPowerBIReportImpl;
import org.garvora.ssrs.SsrsDataSource;
import org.garvora.ssrs.SsrsDataSourceImpl;
import org.garvora.ssrs.SsrsDataset;
import org.garvora.ssrs.SsrsDatasetImpl;
import org.garvora.ssrs.SsrsFolder;
import org.garvora.ssrs.SsrsFolderImpl;
import org.garvora.ssrs.SsrsKpiReport;
import org.garvora.ssrs.SsrsKpiReportImpl;
import org.garvora.ssrs.SsrsLinkedReport;
import org.garvora.ssrs.SsrsLinkedReportImpl;
import org.garvora.ssrs.SsrsReferenceDataSource;
import org.garvora.ssrs.SsrsReferenceDataSourceImpl;
import org.garvora.ssrs.SsrsReferenceDataset;
import org.garvora.ssrs.SsrsReferenceDatasetImpl;
import org.garvora.ssrs.SsrsReport;
import org.garvora.ssrs.SsrsReportImpl;

/**
 * Holds only static constants and nested types; it has no instance fields, so nothing here needs
 * to be instantiated.
 */
public class SSRSKosTerms {

    /**
     * NS matches the kos-ssrs entry of CANONICAL_NS_MAP, but every term below spells out its full
     * IRI as a literal rather than building it from NS, so editing NS alone leaves the terms
     * unchanged.
     */
    public static final String NS = "https://open-kos.org/ext/kos-ssrs/";
    /**
     * Maps each prefix to its namespace IRI. ImmutableMap.Builder keeps insertion order and throws
     * IllegalArgumentException from build() on a duplicate key, so adding a prefix that is already
     * present fails at class initialization; the built map rejects modification.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = new ImmutableMap.Builder<String, String>()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-ssrs", "https://open-kos.org/ext/kos-ssrs/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("prov", "http://www.w3.org/ns/prov#")
            .build();

    /**
     * Class terms are created through ResourceFactory without a Model, so they belong to no graph;
     * Jena compares resources by IRI, so each constant still matches the same node in any model.
     */
    public static final Resource PbirsExcelWorkbook = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/PbirsExcelWorkbook");
    public static final Resource PbirsPowerBIReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/PbirsPowerBIReport");
    public static final Resource SsrsAnalyticalResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsAnalyticalResource");
    public static final Resource SsrsDataResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataResource");
    public static final Resource SsrsDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataSource");
    public static final Resource SsrsDataSourceCategory = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataSourceCategory");
    public static final Resource SsrsDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDataset");
    public static final Resource SsrsDatasetCategory = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsDatasetCategory");
    public static final Resource SsrsFolder = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsFolder");
    public static final Resource SsrsKpiReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsKpiReport");
    public static final Resource SsrsLinkedReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsLinkedReport");
    public static final Resource SsrsReferenceDataSource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReferenceDataSource");
    public static final Resource SsrsReferenceDataset = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReferenceDataset");
    public static final Resource SsrsReport = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsReport");
    public static final Resource SsrsResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResource");
    public static final Resource SsrsResourcePolicy = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResourcePolicy");
    public static final Resource SsrsResourcePolicyRole = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SsrsResourcePolicyRole");

    /**
     * Properties created the same way, not attached to any Model, which lets them be used in
     * statements or queries against any model.
     */
    public static final Property containsResource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/containsResource");
    public static final Property hasDataSourceCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasDataSourceCategory");
    public static final Property hasDatasetCategory = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasDatasetCategory");
    public static final Property linkedToOriginalDataset = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/linkedToOriginalDataset");
    public static final Property linkedWithActualDataSource = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/linkedWithActualDataSource");
    public static final Property parameterizesReport = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/parameterizesReport");
    public static final Property referencesRole = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/referencesRole");
    public static final Property specifiesAccessConstraintsFor = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/specifiesAccessConstraintsFor");

    /**
     * A second group of properties built exactly like the first; nothing in this class enforces
     * the split between the two groups.
     */
    public static final Property connectionString = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/connectionString");
    public static final Property contentType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/contentType");
    public static final Property credentialRetrieval = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/credentialRetrieval");
    public static final Property currency = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/currency");
    public static final Property dataSourceType = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/dataSourceType");
    public static final Property groupUserName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/groupUserName");
    public static final Property hasItemParameters = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/hasItemParameters");
    public static final Property isConnectionStringOverridden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isConnectionStringOverridden");
    public static final Property isEnabled = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isEnabled");
    public static final Property isHidden = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isHidden");
    public static final Property isReference = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/isReference");
    public static final Property itemPath = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/itemPath");
    public static final Property itemSize = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/itemSize");
    public static final Property policyRoleDescription = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/policyRoleDescription");
    public static final Property policyRoleName = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/policyRoleName");
    public static final Property valueFormat = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/valueFormat");
    public static final Property visualization = ResourceFactory.createProperty("https://open-kos.org/ext/kos-ssrs/visualization");

    /**
     * Individuals used as the terms of the category enums below, e.g.
     * SsrsDatasetCategoryEnum.shared_dataset.getTerm() returns SHARED_DATASET.
     */
    public static final Resource INTEGRATED_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/INTEGRATED_DATASET");
    public static final Resource INTEGRATED_DATA_SOURCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/INTEGRATED_DATA_SOURCE");
    public static final Resource SHARED_DATASET = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SHARED_DATASET");
    public static final Resource SHARED_DATA_SOURCE = ResourceFactory.createResource("https://open-kos.org/ext/kos-ssrs/SHARED_DATA_SOURCE");

    /**
     * Each call builds a new generator that holds the given model and base by reference, so
     * objects it produces are backed by the caller's model rather than a copy; neither argument is
     * checked for null here.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Its only state is the two final fields set at construction, so one instance can be reused
     * for any number of coin and generate calls.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {

        /**
         * Every Impl constructed by the generate methods receives this same model.
         */
        private final Model model;
        /**
         * Passed as the first argument of every coinIriFromHash call, so all IRIs from one
         * generator share this base.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside org.garvora must go through statefulGenerator.
         */
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Each coin method passes its type tag twice, in the second and fifth positions, around
         * the caller's three arguments. For example, coinSsrsFolderIri("c", "s", "42") calls
         * coinIriFromHash(iriBase, "ssrsFolder", "c", "s", "ssrsFolder", "42"). The coin methods
         * return the IRI string without constructing a typed object.
         */
        public String coinPbirsExcelWorkbookIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "pbirsExcelWorkbook", context, subContext, "pbirsExcelWorkbook", itemId);
        }

        /**
         * Builds the object on the IRI returned by the matching coin method for the same
         * arguments; whatever the Impl constructor writes to the model is decided there.
         */
        public PbirsExcelWorkbook generatePbirsExcelWorkbook(String context, String subContext, String itemId) {
            return new PbirsExcelWorkbookImpl(model, coinPbirsExcelWorkbookIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "pbirsPowerBIReport".
         */
        public String coinPbirsPowerBIReportIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "pbirsPowerBIReport", context, subContext, "pbirsPowerBIReport", itemId);
        }

        public PbirsPowerBIReport generatePbirsPowerBIReport(String context, String subContext, String itemId) {
            return new PbirsPowerBIReportImpl(model, coinPbirsPowerBIReportIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "ssrsDataSource".
         */
        public String coinSsrsDataSourceIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsDataSource", context, subContext, "ssrsDataSource", itemId);
        }

        public SsrsDataSource generateSsrsDataSource(String context, String subContext, String itemId) {
            return new SsrsDataSourceImpl(model, coinSsrsDataSourceIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "ssrsDataset", which differs only in letter case from the
         * data-source tag above.
         */
        public String coinSsrsDatasetIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsDataset", context, subContext, "ssrsDataset", itemId);
        }

        public SsrsDataset generateSsrsDataset(String context, String subContext, String itemId) {
            return new SsrsDatasetImpl(model, coinSsrsDatasetIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "ssrsFolder".
         */
        public String coinSsrsFolderIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsFolder", context, subContext, "ssrsFolder", itemId);
        }

        public SsrsFolder generateSsrsFolder(String context, String subContext, String itemId) {
            return new SsrsFolderImpl(model, coinSsrsFolderIri(context, subContext, itemId));
        }

        /**
         * Unlike the other coin methods, the tag passed here is "ssrsKpi" rather than the
         * camel-cased type name "ssrsKpiReport".
         */
        public String coinSsrsKpiReportIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsKpi", context, subContext, "ssrsKpi", itemId);
        }

        public SsrsKpiReport generateSsrsKpiReport(String context, String subContext, String itemId) {
            return new SsrsKpiReportImpl(model, coinSsrsKpiReportIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "ssrsLinkedReport".
         */
        public String coinSsrsLinkedReportIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsLinkedReport", context, subContext, "ssrsLinkedReport", itemId);
        }

        public SsrsLinkedReport generateSsrsLinkedReport(String context, String subContext, String itemId) {
            return new SsrsLinkedReportImpl(model, coinSsrsLinkedReportIri(context, subContext, itemId));
        }

        /**
         * Uses a tag distinct from the one in coinSsrsDataSourceIri, so a reference data source
         * and a data source given identical arguments reach coinIriFromHash with different inputs.
         */
        public String coinSsrsReferenceDataSourceIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsReferenceDataSource", context, subContext, "ssrsReferenceDataSource", itemId);
        }

        public SsrsReferenceDataSource generateSsrsReferenceDataSource(String context, String subContext, String itemId) {
            return new SsrsReferenceDataSourceImpl(model, coinSsrsReferenceDataSourceIri(context, subContext, itemId));
        }

        /**
         * Likewise uses a tag distinct from the one in coinSsrsDatasetIri.
         */
        public String coinSsrsReferenceDatasetIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsReferenceDataset", context, subContext, "ssrsReferenceDataset", itemId);
        }

        public SsrsReferenceDataset generateSsrsReferenceDataset(String context, String subContext, String itemId) {
            return new SsrsReferenceDatasetImpl(model, coinSsrsReferenceDatasetIri(context, subContext, itemId));
        }

        /**
         * Same pattern, with the tag "ssrsReport".
         */
        public String coinSsrsReportIri(String context, String subContext, String itemId) {
            return coinIriFromHash(iriBase, "ssrsReport", context, subContext, "ssrsReport", itemId);
        }

        public SsrsReport generateSsrsReport(String context, String subContext, String itemId) {
            return new SsrsReportImpl(model, coinSsrsReportIri(context, subContext, itemId));
        }

    }

    /**
     * Each constant pairs a label, identical to the constant's name, with one of the individual
     * terms declared above.
     */
    public enum SsrsDataSourceCategoryEnum implements KosTermEnum {
        shared_data_source("shared_data_source", SHARED_DATA_SOURCE),
        integrated_data_source("integrated_data_source", INTEGRATED_DATA_SOURCE);
        /**
         * The class term for this category, kept beside the constants so callers can reach the
         * type and its members from one place.
         */
        public static final Resource TYPE_TERM = SsrsDataSourceCategory;
        private final String label;
        private final Resource term;

        SsrsDataSourceCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label, which is the string lookup compares against, so lookup(c.toString())
         * returns c for each constant.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Compares each label with String.valueOf(value) in declaration order; labels are unique,
         * so at most one matches. Passing an enum constant also works, because String.valueOf
         * calls toString. The match is case-sensitive: lookup("SHARED_DATA_SOURCE") finds nothing.
         * Null input becomes the string "null" and matches nothing, and any unmatched value yields
         * null rather than an exception, so callers must handle null.
         */
        public static SsrsDataSourceCategoryEnum lookup(Object value) {
            return EnumSet.allOf(SsrsDataSourceCategoryEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst().orElse(null);
        }
    }

    /**
     * Mirrors SsrsDataSourceCategoryEnum for datasets, with labels equal to the constant names and
     * terms taken from the dataset individuals.
     */
    public enum SsrsDatasetCategoryEnum implements KosTermEnum {
        shared_dataset("shared_dataset", SHARED_DATASET),
        integrated_dataset("integrated_dataset", INTEGRATED_DATASET);
        /**
         * The class term for dataset categories.
         */
        public static final Resource TYPE_TERM = SsrsDatasetCategory;
        private final String label;
        private final Resource term;

        SsrsDatasetCategoryEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return term;
        }

        /**
         * Returns the label that lookup below matches.
         */
        @Override
        public String toString() {
            return label;
        }

        /**
         * Works exactly like SsrsDataSourceCategoryEnum.lookup: for example,
         * lookup("integrated_dataset") returns integrated_dataset, while lookup(null) or an
         * unknown label returns null.
         */
        public static SsrsDatasetCategoryEnum lookup(Object value) {
            return EnumSet.allOf(SsrsDatasetCategoryEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst().orElse(null);
        }
    }

}
