package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Vocabulary constants for the dw extension namespace. Each term IRI is NS plus the local name,
 * written out in full. If NS or a term's string is edited, the two stop matching, and graphs
 * written before the edit no longer line up.
 */
public class DwKosTerms {

    /**
     * CURIE prefix: {@value NS}
     */
    public static final String NS = "https://open-kos.org/ext/kos-dw/";

    /**
     * The canonical namespace map for this schema.
     * The keys are short prefixes for namespaces.
     * The values are URIs that specify the namespaces.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("kos-databricks", "https://open-kos.org/ext/kos-databricks/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("kos-influxdb", "https://open-kos.org/ext/kos-influxdb/")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("kos", "https://open-kos.org/schema/")
            .put("kos-aws", "https://open-kos.org/ext/kos-aws/")
            .put("kos-object-schema", "https://open-kos.org/ext/kos-object-schema/")
            .put("kos-azure", "https://open-kos.org/ext/kos-azure/")
            .put("dw", "https://open-kos.org/ext/kos-dw/")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-collectors", "https://open-kos.org/schema/collectors/")
            .put("prov", "http://www.w3.org/ns/prov#")
            .build();

    /**
     * CURIE: {@code dw:DatadotworldColumn}
     * <p>
     * A data.world column
     */
    public static final Resource DatadotworldColumn = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldColumn");

    /**
     * CURIE: {@code dw:DatadotworldDataset}
     * <p>
     * A data.world dataset
     */
    public static final Resource DatadotworldDataset = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldDataset");

    /**
     * CURIE: {@code dw:DatadotworldFile}
     * <p>
     * A data.world file
     */
    public static final Resource DatadotworldFile = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldFile");

    /**
     * CURIE: {@code dw:DatadotworldInsight}
     * <p>
     * A data.world insight
     */
    public static final Resource DatadotworldInsight = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldInsight");

    /**
     * CURIE: {@code dw:DatadotworldProject}
     * <p>
     * A data.world project
     */
    public static final Resource DatadotworldProject = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldProject");

    /**
     * CURIE: {@code dw:DatadotworldQuery}
     * <p>
     * A data.world query
     */
    public static final Resource DatadotworldQuery = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldQuery");

    /**
     * CURIE: {@code dw:DatadotworldQueryLanguage}
     * <p>
     * The language used to write a data.world query
     */
    public static final Resource DatadotworldQueryLanguage = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldQueryLanguage");

    /**
     * CURIE: {@code dw:DatadotworldResource}
     * <p>
     * Datadotworld Resource
     */
    public static final Resource DatadotworldResource = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldResource");

    /**
     * CURIE: {@code dw:DatadotworldSyncSource}
     * <p>
     * Data asset that data.world synchronizes to the dataset
     */
    public static final Resource DatadotworldSyncSource = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldSyncSource");

    /**
     * CURIE: {@code dw:DatadotworldTable}
     * <p>
     * A data.world table
     */
    public static final Resource DatadotworldTable = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldTable");

    /**
     * CURIE: {@code dw:DatadotworldView}
     * <p>
     * A data.world view
     */
    public static final Resource DatadotworldView = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldView");

    /**
     * CURIE: {@code dw:DatadotworldVirtualGraph}
     * <p>
     * A data.world virtual graph
     */
    public static final Resource DatadotworldVirtualGraph = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/DatadotworldVirtualGraph");

    /**
     * CURIE: {@code dw:backedByQuery}
     */
    public static final Property backedByQuery = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/backedByQuery");

    /**
     * CURIE: {@code dw:containsColumn}
     */
    public static final Property containsColumn = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsColumn");

    /**
     * CURIE: {@code dw:containsFile}
     */
    public static final Property containsFile = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsFile");

    /**
     * CURIE: {@code dw:containsInsight}
     */
    public static final Property containsInsight = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsInsight");

    /**
     * CURIE: {@code dw:containsQuery}
     */
    public static final Property containsQuery = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsQuery");

    /**
     * CURIE: {@code dw:containsSyncSource}
     */
    public static final Property containsSyncSource = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsSyncSource");

    /**
     * CURIE: {@code dw:containsTable}
     */
    public static final Property containsTable = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsTable");

    /**
     * CURIE: {@code dw:containsView}
     */
    public static final Property containsView = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsView");

    /**
     * CURIE: {@code dw:containsVirtualGraph}
     */
    public static final Property containsVirtualGraph = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/containsVirtualGraph");

    /**
     * CURIE: {@code dw:hasBaseDataset}
     */
    public static final Property hasBaseDataset = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/hasBaseDataset");

    /**
     * CURIE: {@code dw:implementedInQueryLanguage}
     */
    public static final Property implementedInQueryLanguage = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/implementedInQueryLanguage");

    /**
     * CURIE: {@code dw:linkedToDataset}
     */
    public static final Property linkedToDataset = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/linkedToDataset");

    /**
     * CURIE: {@code dw:ownedBy}
     */
    public static final Property ownedBy = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/ownedBy");

    /**
     * CURIE: {@code dw:syncsFile}
     */
    public static final Property syncsFile = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/syncsFile");

    /**
     * CURIE: {@code dw:syncsView}
     */
    public static final Property syncsView = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/syncsView");

    /**
     * CURIE: {@code dw:syncsVirtualGraph}
     */
    public static final Property syncsVirtualGraph = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/syncsVirtualGraph");

    /**
     * CURIE: {@code dw:virtualizedFrom}
     */
    public static final Property virtualizedFrom = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/virtualizedFrom");

    /**
     * CURIE: {@code dw:virtualizes}
     */
    public static final Property virtualizes = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/virtualizes");

    /**
     * CURIE: {@code dw:dataSource}
     */
    public static final Property dataSource = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/dataSource");

    /**
     * CURIE: {@code dw:filename}
     */
    public static final Property filename = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/filename");

    /**
     * CURIE: {@code dw:headline}
     */
    public static final Property headline = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/headline");

    /**
     * CURIE: {@code dw:license}
     */
    public static final Property license = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/license");

    /**
     * CURIE: {@code dw:mimetype}
     */
    public static final Property mimetype = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/mimetype");

    /**
     * CURIE: {@code dw:queryText}
     */
    public static final Property queryText = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/queryText");

    /**
     * CURIE: {@code dw:sheetName}
     */
    public static final Property sheetName = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/sheetName");

    /**
     * CURIE: {@code dw:size}
     */
    public static final Property size = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/size");

    /**
     * CURIE: {@code dw:sourceUrl}
     */
    public static final Property sourceUrl = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/sourceUrl");

    /**
     * CURIE: {@code dw:targetUrl}
     */
    public static final Property targetUrl = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/targetUrl");

    /**
     * CURIE: {@code dw:viewQueryText}
     */
    public static final Property viewQueryText = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/viewQueryText");

    /**
     * CURIE: {@code dw:virtualGraphQueryText}
     */
    public static final Property virtualGraphQueryText = ResourceFactory.createProperty(
                "https://open-kos.org/ext/kos-dw/virtualGraphQueryText");

    /**
     * CURIE: {@code dw:QueryLanguageSparql}
     */
    public static final Resource QueryLanguageSparql = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/QueryLanguageSparql");

    /**
     * CURIE: {@code dw:QueryLanguageSql}
     */
    public static final Resource QueryLanguageSql = ResourceFactory.createResource(
                "https://open-kos.org/ext/kos-dw/QueryLanguageSql");

    /**
     * An {@link StatefulGenerator} holds a {@link Model} and an IRI base
     * that are set in the constructor, so they only need to be specified once.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // A new generator is created on every call. Callers that want one shared model and IRI
        // base must keep the instance they get back.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Used by {@link #statefulGenerator(Model, String)}.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        /**
         * The model and base are fixed at construction and cannot be replaced. To use a different
         * model, create a new generator.
         */
        private final Model model;
        private final String iriBase;
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }
    }


    /**
     * Maps the query-language labels to their term resources. TYPE_TERM names the class that every
     * term in the enum belongs to.
     */
    public enum DatadotworldQueryLanguageEnum implements KosTermEnum {
        /**
         * The label strings are matched exactly by lookup, and toString returns them. Renaming one
         * breaks parsing of values that were stored earlier.
         */
        query_language_sparql("query_language_sparql", DwKosTerms.QueryLanguageSparql),
        query_language_sql("query_language_sql", DwKosTerms.QueryLanguageSql);

        public static final Resource TYPE_TERM = DatadotworldQueryLanguage;
        private final String label;
        private final Resource term;

        DatadotworldQueryLanguageEnum(String label, Resource term) {
            this.label = label;
            this.term = term;
        }

        @Override
        public Resource getTerm() {
            return this.term;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * The value is compared through String.valueOf, so a non-string value is matched by its
         * text, and null becomes "null". An unknown value returns null rather than throwing. The
         * comparison is case-sensitive, so "QUERY_LANGUAGE_SQL" does not match.
         */
        public static DatadotworldQueryLanguageEnum lookup(Object value) {
            return EnumSet.allOf(DatadotworldQueryLanguageEnum.class).stream()
                    .filter(v -> v.label.equals(String.valueOf(value)))
                    .findFirst()
                    .orElse(null);
        }
    }

}
