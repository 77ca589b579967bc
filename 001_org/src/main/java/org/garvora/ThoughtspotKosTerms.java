/*
 * Declares the ThoughtSpot extension vocabulary as Jena terms, plus a generator that turns local
 * identifiers into typed resource objects. Each generate method first coins an IRI by passing the
 * stored base, the fixed segment thoughtspot, a kind-specific segment and the local id to the
 * inherited coinIri. It then wraps that IRI and the stored model in the matching Impl class and
 * records the local id on it. The model and base are fixed when statefulGenerator creates the
 * generator, so every object it produces shares them.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.thoughtspot.ThoughtspotAnswer;
import org.garvora.thoughtspot.ThoughtspotAnswerImpl;
import org.garvora.thoughtspot.ThoughtspotFormula;
import org.garvora.thoughtspot.ThoughtspotFormulaImpl;
import org.garvora.thoughtspot.ThoughtspotLiveboard;
import org.garvora.thoughtspot.ThoughtspotLiveboardImpl;
import org.garvora.thoughtspot.ThoughtspotLogicalColumn;
import org.garvora.thoughtspot.ThoughtspotLogicalColumnImpl;
import org.garvora.thoughtspot.ThoughtspotLogicalTable;
import org.garvora.thoughtspot.ThoughtspotLogicalTableImpl;
import org.garvora.thoughtspot.ThoughtspotTag;
import org.garvora.thoughtspot.ThoughtspotTagImpl;
import org.garvora.thoughtspot.ThoughtspotWorksheet;
import org.garvora.thoughtspot.ThoughtspotWorksheetImpl;

public class ThoughtspotKosTerms {
    /**
     * A compile-time constant ending in a slash, so NS plus a local name gives each term IRI
     * below.
     */
    public static final String NS = "https://open-kos.org/ext/kos-thoughtspot/";

    /**
     * Holds the same prefixes as the Snowflake table, with kos-thoughtspot in place of
     * kos-snowflake and a slightly different order. Its value repeats NS literally, and Guava's
     * build fails during class initialisation if a prefix appears twice.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap
            .<String, String> builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("kos-thoughtspot", "https://open-kos.org/ext/kos-thoughtspot/")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    /**
     * Each class term has the same name as an imported interface, and Java resolves the name by
     * context. Inside the generator, casts and return types name the interface, while an
     * expression such as ThoughtspotKosTerms.ThoughtspotAnswer names this Resource.
     */
    public static final Resource ThoughtspotAnswer =
            ResourceFactory.createResource(NS + "ThoughtspotAnswer");
    public static final Resource ThoughtspotFormula =
            ResourceFactory.createResource(NS + "ThoughtspotFormula");
    public static final Resource ThoughtspotLiveboard =
            ResourceFactory.createResource(NS + "ThoughtspotLiveboard");
    public static final Resource ThoughtspotLogicalColumn =
            ResourceFactory.createResource(NS + "ThoughtspotLogicalColumn");
    public static final Resource ThoughtspotLogicalTable =
            ResourceFactory.createResource(NS + "ThoughtspotLogicalTable");
    public static final Resource ThoughtspotResource =
            ResourceFactory.createResource(NS + "ThoughtspotResource");
    public static final Resource ThoughtspotTag =
            ResourceFactory.createResource(NS + "ThoughtspotTag");
    public static final Resource ThoughtspotWorksheet =
            ResourceFactory.createResource(NS + "ThoughtspotWorksheet");

    /**
     * Each property term is NS plus the exact field name, so editing the string changes the IRI
     * and therefore which statements the term matches.
     */
    public static final Property hasThoughtspotTag =
            ResourceFactory.createProperty(NS + "hasThoughtspotTag");
    public static final Property implementedAs =
            ResourceFactory.createProperty(NS + "implementedAs");

    public static final Property datasourceId =
            ResourceFactory.createProperty(NS + "datasourceId");
    public static final Property formulaText =
            ResourceFactory.createProperty(NS + "formulaText");
    public static final Property isPrimaryKey =
            ResourceFactory.createProperty(NS + "isPrimaryKey");
    public static final Property sqlQuery =
            ResourceFactory.createProperty(NS + "sqlQuery");
    public static final Property taggedCount =
            ResourceFactory.createProperty(NS + "taggedCount");

    /**
     * Creates a new stateful generator for the particular output ontology and
     * IRI construction parameters.
     * 
     * @param model
     *            A Jena model object into which generated statements should be
     *            added.
     * 
     * @param iriBase
     *            Base URL used as the base IRI for generated resources.
     * 
     * @return Returns a stateful generator object that contains additional
     *         methods.
     */
    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        // Nothing is cached, so passing the same model and base twice gives two separate
        // generators with equal settings.
        return new StatefulGenerator(model, iriBase);
    }

    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        // Required configuration parameters
        private final Model model;
        /**
         * Both fields are set once here and read by every coin and generate method: iriBase is the
         * first argument to coinIri, and model is handed to each Impl.
         */
        private final String iriBase;

        /**
         * Package-private, so code outside the package can reach it only through
         * statefulGenerator; neither argument is checked for null.
         */
        StatefulGenerator(Model model, String iriBase) {
            super();
            this.model = model;
            this.iriBase = iriBase;
        }

        /**
         * Example: coinThoughtspotAnswerIri("a1") calls coinIri(iriBase, "thoughtspot", "answer",
         * "a1"). It is public so a caller can compute an answer's IRI without creating the object.
         */
        public String coinThoughtspotAnswerIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "answer", localId);
        }

        /**
         * Coins the IRI from localId, builds the Impl over the shared model, then calls localId on
         * it. The cast throws ClassCastException if localId returns an object that is not a
         * ThoughtspotAnswer.
         */
        public ThoughtspotAnswer generateThoughtspotAnswer(String localId) {
            return (ThoughtspotAnswer) new ThoughtspotAnswerImpl(
                    model,
                    coinThoughtspotAnswerIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotFormulaIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "formula", localId);
        }

        /**
         * Follows the same steps with the formula segment, so a formula and an answer with the
         * same localId still pass different kind segments to coinIri.
         */
        public ThoughtspotFormula generateThoughtspotFormula(String localId) {
            return (ThoughtspotFormula) new ThoughtspotFormulaImpl(
                    model,
                    coinThoughtspotFormulaIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotLiveboardIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "liveboard", localId);
        }

        public ThoughtspotLiveboard generateThoughtspotLiveboard(String localId) {
            return (ThoughtspotLiveboard) new ThoughtspotLiveboardImpl(
                    model,
                    coinThoughtspotLiveboardIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotLogicalColumnIri(String localId) {
            // Kinds made of several words use lowercase hyphenated segments, here logical-column.
            return coinIri(iriBase, "thoughtspot", "logical-column", localId);
        }

        public ThoughtspotLogicalColumn generateThoughtspotLogicalColumn(String localId) {
            return (ThoughtspotLogicalColumn) new ThoughtspotLogicalColumnImpl(
                    model,
                    coinThoughtspotLogicalColumnIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotLogicalTableIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "logical-table", localId);
        }

        public ThoughtspotLogicalTable generateThoughtspotLogicalTable(String localId) {
            return (ThoughtspotLogicalTable) new ThoughtspotLogicalTableImpl(
                    model,
                    coinThoughtspotLogicalTableIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotTagIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "tag", localId);
        }

        public ThoughtspotTag generateThoughtspotTag(String localId) {
            return (ThoughtspotTag) new ThoughtspotTagImpl(
                    model,
                    coinThoughtspotTagIri(localId)
                    ).localId(localId);
        }

        public String coinThoughtspotWorksheetIri(String localId) {
            return coinIri(iriBase, "thoughtspot", "worksheet", localId);
        }

        public ThoughtspotWorksheet generateThoughtspotWorksheet(String localId) {
            // As in every generate method, the localId passed to the coin method and the one
            // recorded on the object are the same string.
            return (ThoughtspotWorksheet) new ThoughtspotWorksheetImpl(
                    model,
                    coinThoughtspotWorksheetIri(localId)
                    ).localId(localId);
        }
    }
}
