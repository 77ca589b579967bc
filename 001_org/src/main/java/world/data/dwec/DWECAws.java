/*
 * Holds shared Jena terms for tagging resources with an account and a region and typing them as
 * AwsResource, each IRI being NS plus the field name.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

/**
 * The `DWECAws` class represents the `https://dwec.data.world/v0/aws/` vocabulary.
 */
public class DWECAws {
    /**
     * Every IRI below is this string plus a local name, so editing it renames every term in this
     * class.
     */
    public static final String NS = "https://dwec.data.world/v0/aws/";

    public static final Property region = createProperty(NS + "region");
    public static final Property account = createProperty(NS + "account");

    public static final Resource AwsResource = createResource(NS + "AwsResource");
}
