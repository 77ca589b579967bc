/*
 * Declares four Resource terms, each the NS string plus the field's own name, so every IRI suffix
 * equals its Java identifier exactly.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Resource;

public class DWECDomo {
    public static final String NS = "https://dwec.data.world/v0/domo/" ;

    public static final Resource DomoDataset = createResource(NS + "DomoDataset");
    public static final Resource DomoColumn = createResource(NS + "DomoColumn");
    public static final Resource DomoCollection = createResource(NS + "DomoCollection");
    public static final Resource DomoPage = createResource(NS + "DomoPage");
}
