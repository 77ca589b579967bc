/*
 * Holds the Oracle extension vocabulary as constants that are not tied to any model: a prefix map,
 * terms for database schemas, packages, functions and stored procedures, and the properties that
 * link them. A StatefulGenerator can be obtained from a model and an IRI base. It declares no
 * generation methods of its own beyond what KosOntologyGeneratorBase provides.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

public class OracleKosTerms {
    public static final String NS = "https://open-kos.org/ext/kos-oracle/";
    /**
     * Prefix map. It shares its common entries with the object-schema map but adds kos-oracle, and
     * the builder throws on a repeated prefix.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap.<String, String>builder()
        .put("kos-codegen", "https://open-kos.org/codegen/")
        .put("owl", "http://www.w3.org/2002/07/owl#")
        .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
        .put("xml", "http://www.w3.org/XML/1998/namespace")
        .put("kos-oracle", "https://open-kos.org/ext/kos-oracle/")
        .put("xsd", "http://www.w3.org/2001/XMLSchema#")
        .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
        .put("prov", "http://www.w3.org/ns/prov#")
        .put("kos", "https://open-kos.org/schema/")
        .build();
    public static final Resource OracleDatabaseFunction = ResourceFactory.createResource("https://open-kos.org/ext/kos-oracle/OracleDatabaseFunction");
    public static final Resource OracleDatabaseSchema = ResourceFactory.createResource("https://open-kos.org/ext/kos-oracle/OracleDatabaseSchema");
    public static final Resource OracleDatabaseStoredProcedure = ResourceFactory.createResource("https://open-kos.org/ext/kos-oracle/OracleDatabaseStoredProcedure");
    public static final Resource OraclePackage = ResourceFactory.createResource("https://open-kos.org/ext/kos-oracle/OraclePackage");
    /**
     * Predicates relating these terms: containment of functions and stored procedures, and having
     * a package.
     */
    public static final Property containsFunction = ResourceFactory.createProperty("https://open-kos.org/ext/kos-oracle/containsFunction");
    public static final Property containsStoredProcedure = ResourceFactory.createProperty("https://open-kos.org/ext/kos-oracle/containsStoredProcedure");
    public static final Property hasPackage = ResourceFactory.createProperty("https://open-kos.org/ext/kos-oracle/hasPackage");

    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Stores the model and IRI base. The constructor is package-private, so code outside the
     * package uses statefulGenerator.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        private final Model model;
        private final String iriBase;
        StatefulGenerator(Model model, String iriBase) {
            this.model = model;
            this.iriBase = iriBase;
        }

    }

}
