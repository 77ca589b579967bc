/*
 * Exposes a subset of PROV-O classes and properties as Jena terms for building provenance
 * statements. Every term is built once, at class initialization, from NS and the private model m.
 */
package org.garvora.external_ontologies;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

/**
 * PROV-O vocabulary class (subset).
 */
public class PROV {

    /**
     * Public and non-final, but the terms below are built from it during class initialization, so
     * reassigning NS later does not change their IRIs.
     */
    public static String NS = "http://www.w3.org/ns/prov#";

    public PROV() {
    }

    /**
     * Serves only as a factory for the term objects; creating a URI resource or property this way
     * adds no statements to it.
     */
    private static final Model m = ModelFactory.createDefaultModel();

    public static final Resource Agent = m.createResource(NS + "Agent");
    public static final Resource SoftwareAgent = m.createResource(NS + "SoftwareAgent");
    public static final Resource Entity = m.createResource(NS + "Entity");
    public static final Resource Activity = m.createResource(NS + "Activity");
    public static final Resource Derivation = m.createResource(NS + "Derivation");

    public static Property wasGeneratedBy = m.createProperty(NS + "wasGeneratedBy");
    public static Property wasDerivedFrom = m.createProperty(NS + "wasDerivedFrom");
    public static Property wasAttributedTo = m.createProperty(NS + "wasAttributedTo");
    public static Property startedAtTime = m.createProperty(NS + "startedAtTime");
    public static Property used = m.createProperty(NS + "used");
    public static Property wasInformedBy = m.createProperty(NS + "wasInformedBy");
    public static Property endedAtTime = m.createProperty(NS + "endedAtTime");
    public static Property wasAssociatedWith = m.createProperty(NS + "wasAssociatedWith");
    public static Property actedOnBehalfOf = m.createProperty(NS + "actedOnBehalfOf");
    public static Property qualifiedDerivation = m.createProperty(NS + "qualifiedDerivation");
    public static Property entity = m.createProperty(NS + "entity");
    public static Property hadActivity = m.createProperty(NS + "hadActivity");

}
