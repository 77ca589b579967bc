/*
 * Supplies eight Resource terms for Looker content types such as dashboards, looks, explores,
 * views and folders, each IRI being NS plus the field name.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Resource;

/**
 * The `DWECLooker` class represents the `https://dwec.data.world/v0/looker/` vocabulary.
 */
public class DWECLooker {

    public static final String NS = "https://dwec.data.world/v0/looker/" ;

    public static final Resource LookerDashboard = createResource(NS + "LookerDashboard");
    public static final Resource LookerDashboardElement = createResource(NS + "LookerDashboardElement");
    public static final Resource LookerLook = createResource(NS + "LookerLook");
    public static final Resource LookerExplore = createResource(NS + "LookerExplore");
    /**
     * Measure and dimension are separate terms, and nothing here links them to LookerExplore, so
     * that relation has to be stated in the data.
     */
    public static final Resource LookerExploreMeasure = createResource(NS + "LookerExploreMeasure");
    public static final Resource LookerExploreDimension = createResource(NS + "LookerExploreDimension");
    public static final Resource LookerFolder = createResource(NS + "LookerFolder");
    public static final Resource LookerView = createResource(NS + "LookerView");
}
