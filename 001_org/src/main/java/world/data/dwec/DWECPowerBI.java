/*
 * Declares standalone Jena resource constants for PowerBI asset kinds under their own namespace,
 * for use in RDF statements with any model. Unlike the OpenAPI vocabulary class, it defines no
 * properties and has no model loader.
 */
package world.data.dwec;

import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.ResourceFactory;

/**
 * Vocabulary PowerBI, for connecting PowerBI assets to DWEC
 */
@SuppressWarnings("unused")
public class DWECPowerBI 
{
    /** <p>The namespace of the vocabulary as a string</p> */
    public static final String NS = "https://dwec.data.world/v0/powerbi/";

    /**
     * Each IRI is written in full instead of being derived from NS, so changing NS alone leaves
     * these seven values as they are.
     */
    public static final Resource PowerBIReport = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIReport");
    public static final Resource PowerBIReportPage = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIReportPage");
    public static final Resource PowerBIDashboardTile = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIDashboardTile");
    public static final Resource PowerBIDashboard = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIDashboard");
    public static final Resource PowerBIApp = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIApp");
    public static final Resource PowerBIDataSource = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIDataSource");
    public static final Resource PowerBIWorkspace = ResourceFactory.createResource("https://dwec.data.world/v0/powerbi/PowerBIWorkspace");
}
