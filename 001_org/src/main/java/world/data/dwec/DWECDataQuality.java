/*
 * Defines the data-quality vocabulary as shared Jena terms, each IRI being NS plus the field name.
 * The Resource constants name alerts, measurements, metrics and metric kinds. The Property
 * constants link subjects, alerts and measurements to one another and carry timestamps.
 */
package world.data.dwec;

import static org.apache.jena.rdf.model.ResourceFactory.createProperty;
import static org.apache.jena.rdf.model.ResourceFactory.createResource;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;

public class DWECDataQuality {

    public static final String NS = "https://dwec.data.world/v0/data-quality/" ;

    /**
     * Lowercase like the individuals in DWECDatabaseTypes, unlike the capitalised terms that
     * follow.
     */
    public static final Resource montecarlo = createResource(NS + "montecarlo");
    
    public static final Resource DataQualityAlert = createResource(NS + "DataQualityAlert");
    public static final Resource DataQualityMeasurement = createResource(NS + "DataQualityMeasurement");
    public static final Resource DataQualityMetric = createResource(NS + "DataQualityMetric");
    public static final Resource DataFreshness = createResource(NS + "DataFreshness");
    public static final Resource SchmeaChange = createResource(NS + "SchmeaChange");
    public static final Resource DataVolume = createResource(NS + "DataVolume");
    public static final Resource NullPercentage = createResource(NS + "NullPercentage");
    public static final Resource DuplicatesPercentage = createResource(NS + "DuplicatesPercentage");
    public static final Resource MinimumValue = createResource(NS + "MinimumValue");

    /**
     * Only the property IRI is fixed here; the datatype of a timestamp value is chosen by whatever
     * code writes the statement.
     */
    public static final Property lastUpdateTimestamp = createProperty(NS + "lastUpdateTimestamp");
    public static final Property measurementTimestamp = createProperty(NS + "measurementTimestamp");
    public static final Property hasDataQualityAlert = createProperty(NS + "hasDataQualityAlert");
    public static final Property hasDataQualitySubject = createProperty(NS + "hasDataQualitySubject");
    public static final Property hasDataQualityMeasurement = createProperty(NS + "hasDataQualityMeasurement");
    /**
     * isMeasurementOf and hasDataQualityMeasurement are separate IRIs, and a plain Jena model
     * infers nothing between them, so writing one statement never adds the other.
     */
    public static final Property isMeasurementOf = createProperty(NS + "isMeasurementOf");

}
