/*
 * Declares the Snowflake extension vocabulary as Jena terms: a prefix table, class resources and
 * property terms, each built once when the class is initialised, from the NS constant. Callers use
 * these static terms when writing or querying statements, and none of them is attached to a model.
 * The statefulGenerator factory returns a generator that holds a target model and IRI base, and
 * the generator keeps no other state.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

public class SnowflakeKosTerms {
    /**
     * The value ends in a slash, so appending a local name gives a full term IRI. Because it is a
     * compile-time constant, every static initializer below can use it whatever the declaration
     * order.
     */
    public static final String NS = "https://open-kos.org/ext/kos-snowflake/";

    /**
     * Prefix-to-namespace table built with Guava's ImmutableMap, which keeps insertion order and
     * rejects modification. It also throws IllegalArgumentException during class initialisation if
     * a prefix is repeated. The kos-snowflake entry repeats the NS literal rather than referring
     * to it, so both must change together.
     */
    public static final Map<String, String> CANONICAL_NS_MAP = ImmutableMap
            .<String, String> builder()
            .put("kos-codegen", "https://open-kos.org/codegen/")
            .put("owl", "http://www.w3.org/2002/07/owl#")
            .put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#")
            .put("xml", "http://www.w3.org/XML/1998/namespace")
            .put("kos-snowflake", "https://open-kos.org/ext/kos-snowflake/")
            .put("xsd", "http://www.w3.org/2001/XMLSchema#")
            .put("rdfs", "http://www.w3.org/2000/01/rdf-schema#")
            .put("prov", "http://www.w3.org/ns/prov#")
            .put("kos", "https://open-kos.org/schema/")
            .build();

    public static final Resource DatabaseObject =
            ResourceFactory.createResource(NS + "DatabaseObject");
    public static final Resource SnowflakeDataMetricFunction =
            ResourceFactory.createResource(NS + "SnowflakeDataMetricFunction");
    public static final Resource SnowflakeDataMetricFunctionTableAssociation =
            ResourceFactory.createResource(NS + "SnowflakeDataMetricFunctionTableAssociation");
    public static final Resource SnowflakeDataMetricObservation =
            ResourceFactory.createResource(NS + "SnowflakeDataMetricObservation");
    public static final Resource SnowflakeDatabaseSchema =
            ResourceFactory.createResource(NS + "SnowflakeDatabaseSchema");
    public static final Resource SnowflakeDatabaseTable =
            ResourceFactory.createResource(NS + "SnowflakeDatabaseTable");
    public static final Resource SnowflakeFunction =
            ResourceFactory.createResource(NS + "SnowflakeFunction");
    public static final Resource SnowflakeMaskingPolicy =
            ResourceFactory.createResource(NS + "SnowflakeMaskingPolicy");
    public static final Resource SnowflakePolicy =
            ResourceFactory.createResource(NS + "SnowflakePolicy");
    public static final Resource SnowflakePolicyTarget =
            ResourceFactory.createResource(NS + "SnowflakePolicyTarget");
    public static final Resource SnowflakeRowAccessPolicy =
            ResourceFactory.createResource(NS + "SnowflakeRowAccessPolicy");
    public static final Resource SnowflakeStoredProcedure =
            ResourceFactory.createResource(NS + "SnowflakeStoredProcedure");
    public static final Resource SnowflakeStreamlitApplication =
            ResourceFactory.createResource(NS + "SnowflakeStreamlitApplication");
    public static final Resource SnowflakeTag =
            ResourceFactory.createResource(NS + "SnowflakeTag");
    public static final Resource SnowflakeTagValue =
            ResourceFactory.createResource(NS + "SnowflakeTagValue");
    public static final Resource SnowflakeTaggable =
            ResourceFactory.createResource(NS + "SnowflakeTaggable");

    /**
     * Property terms follow the same rule as the class terms: the local name is the field name
     * spelled exactly. RDF matches terms by their full IRI string, so editing a string here
     * changes which statements the term matches.
     */
    public static final Property appliesToObject =
            ResourceFactory.createProperty(NS + "appliesToObject");
    public static final Property associatesFunction =
            ResourceFactory.createProperty(NS + "associatesFunction");
    public static final Property associatesTable =
            ResourceFactory.createProperty(NS + "associatesTable");
    public static final Property containsApplication =
            ResourceFactory.createProperty(NS + "containsApplication");
    public static final Property containsPolicy =
            ResourceFactory.createProperty(NS + "containsPolicy");
    public static final Property containsTag =
            ResourceFactory.createProperty(NS + "containsTag");
    public static final Property forTag =
            ResourceFactory.createProperty(NS + "forTag");
    public static final Property hasColumnArgumentAssocation =
            ResourceFactory.createProperty(NS + "hasColumnArgumentAssocation");
    public static final Property hasObservedMetricResult =
            ResourceFactory.createProperty(NS + "hasObservedMetricResult");
    public static final Property tagsObject =
            ResourceFactory.createProperty(NS + "tagsObject");

    /**
     * A further block of property terms, created the same way with createProperty; nothing in the
     * code sets them apart from the block above.
     */
    public static final Property allowedTagValue =
            ResourceFactory.createProperty(NS + "allowedTagValue");
    public static final Property argumentSignature =
            ResourceFactory.createProperty(NS + "argumentSignature");
    public static final Property body =
            ResourceFactory.createProperty(NS + "body");
    public static final Property dataMetricFunctionSchedule =
            ResourceFactory.createProperty(NS + "dataMetricFunctionSchedule");
    public static final Property dataMetricObservationTime =
            ResourceFactory.createProperty(NS + "dataMetricObservationTime");
    public static final Property dataMetricObservationValue =
            ResourceFactory.createProperty(NS + "dataMetricObservationValue");
    public static final Property implementationDescription =
            ResourceFactory.createProperty(NS + "implementationDescription");
    public static final Property language =
            ResourceFactory.createProperty(NS + "language");
    public static final Property mainFile =
            ResourceFactory.createProperty(NS + "mainFile");
    public static final Property packages =
            ResourceFactory.createProperty(NS + "packages");
    public static final Property returnType =
            ResourceFactory.createProperty(NS + "returnType");
    public static final Property rootLocation =
            ResourceFactory.createProperty(NS + "rootLocation");
    public static final Property runtimeVersion =
            ResourceFactory.createProperty(NS + "runtimeVersion");
    public static final Property signature =
            ResourceFactory.createProperty(NS + "signature");
    public static final Property value =
            ResourceFactory.createProperty(NS + "value");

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
        // Each call builds a new generator, so generators made for different models or bases share
        // no fields.
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * Binds one model and one IRI base. Apart from these two fields it declares nothing, so every
     * method it offers comes from KosOntologyGeneratorBase.
     */
    public static class StatefulGenerator extends KosOntologyGeneratorBase {
        // Required configuration parameters
        private final Model model;
        /**
         * Both fields are final and set only in the constructor, so a generator cannot be pointed
         * at another model or base; create a new one instead.
         */
        private final String iriBase;

        /**
         * The constructor is package-private, so code outside org.garvora must go through
         * statefulGenerator. Neither argument is checked for null.
         */
        StatefulGenerator(Model model, String iriBase) {
            super();
            this.model = model;
            this.iriBase = iriBase;
        }
    }
}
