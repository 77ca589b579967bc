/*
 * Builder view of a measurement schema that links the schema to its columns. Each default method
 * passes a value under the hasMeasurementColumn term to the inherited setReference and returns a
 * schema for chaining. The InfluxDBMeasurementColumn overload takes a typed column, while the Jena
 * Resource, String, Iterable and Supplier overloads accept the same link in other forms.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBMeasurementSchema extends KosStatefulResourceGenerator, InfluxDBResource, Resource {
    public default InfluxDBMeasurementSchema hasMeasurementColumn(InfluxDBMeasurementColumn reference) {
                 
                return (InfluxDBMeasurementSchema) setReference(InfluxDbKosTerms.hasMeasurementColumn, reference);
        }   
                
     public default InfluxDBMeasurementSchema hasMeasurementColumn(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBMeasurementSchema) setReference(InfluxDbKosTerms.hasMeasurementColumn, reference);
        }   
                
     public default InfluxDBMeasurementSchema hasMeasurementColumn(String reference) {
                 
                return (InfluxDBMeasurementSchema) setReference(InfluxDbKosTerms.hasMeasurementColumn, reference);
        }   
        
    public default InfluxDBMeasurementSchema hasMeasurementColumn(Iterable<org.garvora.kos.Resource> references) {
        // Each element is forwarded separately, so a schema with three columns can be built from
        // one list. An empty list makes no setReference call and returns this.
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasMeasurementColumn, ref));
        return this;
    }
    
    public default InfluxDBMeasurementSchema hasMeasurementColumn(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            // Only NullPointerException is swallowed here, whether it comes from the supplier or
            // from setReference; other exceptions reach the caller.
            setReference(InfluxDbKosTerms.hasMeasurementColumn, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
}
