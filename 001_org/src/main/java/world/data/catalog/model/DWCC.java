/*
 * Declares fixed RDF vocabulary terms built from namespace strings, with exception terms in one
 * namespace and warning terms in another.
 */
package world.data.catalog.model;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

public class DWCC {
    public static final String NS = "https://dwcc.data.world/v0/";
    public static final String NS_EXCEPTIONS = "https://dwcc.data.world/v0/exceptions/";
    public static final String NS_SOFTWARE = "https://dwcc.data.world/v0/software/";
    public static final String NS_WARNINGS = "https://dwcc.data.world/v0/warnings/";

    /**
     * ResourceFactory creates these terms without a Model, so one static instance can appear in
     * statements of any Model.
     */
    public static final Resource Exception = ResourceFactory.createResource(NS_EXCEPTIONS + "Exception");

    public static final Property threw = ResourceFactory.createProperty(NS_EXCEPTIONS + "threw");

    /**
     * Local names are appended to the namespace unchanged, for example NS_EXCEPTIONS followed by
     * "stackTrace".
     */
    public static final Property exceptionClassName = ResourceFactory.createProperty(NS_EXCEPTIONS + "exceptionClassName");
    public static final Property stackTrace = ResourceFactory.createProperty(NS_EXCEPTIONS + "stackTrace");

    public static final Resource Warning = ResourceFactory.createResource(NS_WARNINGS + "Warning");

    public static final Property warned = ResourceFactory.createProperty(NS_WARNINGS + "warned");
}
