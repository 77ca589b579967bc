/*
 * Defines the Confluent Cloud vocabulary as fixed Jena terms and a generator that turns
 * environment identifiers into typed environment objects. ResourceFactory builds the terms without
 * a Model, so any Model can use them. A caller first gets a StatefulGenerator bound to one Model
 * and IRI base. Each generateEnvironment call then coins an IRI from its identifiers and wraps
 * that IRI and the shared Model in a new EnvironmentImpl.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;
import org.garvora.confluent_cloud.Environment;
import org.garvora.confluent_cloud.EnvironmentImpl;

/**
 * Ontology terms for Confluent Cloud resources.
 */
public class ConfluentCloudKosTerms {

    public final static String NS = "https://open-kos.org/ext/kos-confluent-cloud/";

    /**
     * Prefix-to-namespace table. Guava's builder throws at build() if a key repeats, so adding a
     * prefix twice fails class initialization. The map keeps insertion order, and its
     * kos-confluent-cloud entry is the same string as NS.
     */
    public static final Map<String,String> CANONICAL_NS_MAP = ImmutableMap.<String,String>builder()
            .put("kos-codegen","https://open-kos.org/codegen/")
            .put("owl","http://www.w3.org/2002/07/owl#")
            .put("xsd","http://www.w3.org/2001/XMLSchema#")
            .put("rdfs","http://www.w3.org/2000/01/rdf-schema#")
            .put("kos-kafka","https://open-kos.org/ext/kos-kafka/")
            .put("kos","https://open-kos.org/schema/")
            .put("kos-object-schema","https://open-kos.org/ext/kos-object-schema/")
            .put("rdf","http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml","http://www.w3.org/XML/1998/namespace")
            .put("kos-confluent-cloud","https://open-kos.org/ext/kos-confluent-cloud/")
            .put("prov","http://www.w3.org/ns/prov#")
            .build();

    // Model Classes
    public static final Resource Environment = ResourceFactory.createResource("https://open-kos.org/ext/kos-confluent-cloud/Environment");

    // Properties
    public static final Property provisions = ResourceFactory.createProperty("https://open-kos.org/ext/kos-confluent-cloud/provisions");

    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }
    /**
     * Holds one Model and IRI base for its whole life, and every environment it generates shares
     * that Model.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final String iriBase;

        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }
        /**
         * Example: coinEnvironmentIri("ctx", "sub", "env-1") calls coinIriFromHash(iriBase,
         * "confluent-cloud-environment", "ctx", "sub", "confluent-cloud-environment", "env-1").
         * The literals are inputs as well, so editing them changes what every environment IRI is
         * coined from.
         */
        public String coinEnvironmentIri(String context, String subContext, String environmentId) {
            return coinIriFromHash(this.iriBase, "confluent-cloud-environment", context, subContext, "confluent-cloud-environment", environmentId);
        }

        public Environment generateEnvironment(String context, String subContext, String environmentId) {
            return new EnvironmentImpl(this.model, this.coinEnvironmentIri(context, subContext, environmentId));
        }

    }
}
