/*
 * Declares the kos-aws vocabulary as Jena constants: a namespace string, a map from prefixes to
 * namespace IRIs, three class resources and seven properties, all built once in static
 * initializers. It also offers a StatefulGenerator, made through statefulGenerator(), which
 * captures a Model and an IRI base for later use.
 */
package org.garvora;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

public class AWSKosTerms {
    /**
     * Same string as the kos-aws entry in CANONICAL_NS_MAP and the prefix of every term IRI below,
     * so a change here must be made in all those places together.
     */
    public static final String NS = "https://open-kos.org/ext/kos-aws/";

    /**
     * Prefix to namespace IRI pairs; Guava's builder keeps this insertion order, and build()
     * throws if a prefix is put twice, so a duplicate key fails class initialization.
     */
    public static final Map<String, String> CANONICAL_NS_MAP =
            ImmutableMap.<String, String>builder()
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
     * ResourceFactory makes these resources without any Model, so they can be held as shared
     * constants and used as subjects, objects or types in any model.
     */
    public static final Resource AccessControlList = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws/AccessControlList");
    public static final Resource AwsResource = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws/AwsResource");
    public static final Resource Grant = ResourceFactory.createResource("https://open-kos.org/ext/kos-aws/Grant");

    /**
     * Properties, also model-free, in the same namespace as the classes above.
     */
    public static final Property hasAccessControlList = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/hasAccessControlList");
    public static final Property hasGrant = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/hasGrant");
    public static final Property amazonResourceNumber = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/amazonResourceNumber");
    public static final Property granteeId = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/granteeId");
    public static final Property owner = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/owner");
    public static final Property permission = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/permission");
    public static final Property region = ResourceFactory.createProperty("https://open-kos.org/ext/kos-aws/region");

    public static StatefulGenerator statefulGenerator(Model model, String iriBase) {
        return new StatefulGenerator(model, iriBase);
    }

    /**
     * The constructor is package-private, so code outside org.garvora obtains instances through
     * statefulGenerator(); the model and iriBase are final and fixed for the instance's life.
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
