/*
 * Builder view of a measurement column resource. Each default method forwards a value to the
 * inherited setReference under the hasColumnType or the hasFieldType property term and returns a
 * column, so calls can chain. Both properties take the same five input forms: an enum member, a
 * Jena Resource, a String, an Iterable of kos Resources and a Supplier. Label and organization
 * setters come from InfluxDBResource, and the validation rules live in
 * InfluxDBMeasurementColumnImpl.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBMeasurementColumn extends KosStatefulResourceGenerator, InfluxDBResource, Resource {
    public default InfluxDBMeasurementColumn hasColumnType(InfluxDbKosTerms.InfluxDBColumnTypeEnum reference) {
                 
                // The cast applies to whatever setReference returns, so it throws
                // ClassCastException if that object does not implement InfluxDBMeasurementColumn.
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasColumnType, reference);
        }   
                
     public default InfluxDBMeasurementColumn hasColumnType(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasColumnType, reference);
        }   
                
     public default InfluxDBMeasurementColumn hasColumnType(String reference) {
                 
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasColumnType, reference);
        }   
        
    public default InfluxDBMeasurementColumn hasColumnType(Iterable<org.garvora.kos.Resource> references) {
        // This calls setReference once per element, in iteration order. An empty Iterable makes no
        // call, and a null one throws NullPointerException from forEach.
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasColumnType, ref));
        return this;
    }
    
    public default InfluxDBMeasurementColumn hasColumnType(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            // A NullPointerException from a null supplier, from get() or from inside setReference
            // is swallowed and this is returned. Any other exception propagates to the caller.
            setReference(InfluxDbKosTerms.hasColumnType, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
    public default InfluxDBMeasurementColumn hasFieldType(InfluxDbKosTerms.InfluxDBFieldDataTypeEnum reference) {
                 
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasFieldType, reference);
        }   
                
     public default InfluxDBMeasurementColumn hasFieldType(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasFieldType, reference);
        }   
                
     public default InfluxDBMeasurementColumn hasFieldType(String reference) {
                 
                return (InfluxDBMeasurementColumn) setReference(InfluxDbKosTerms.hasFieldType, reference);
        }   
        
    public default InfluxDBMeasurementColumn hasFieldType(Iterable<org.garvora.kos.Resource> references) {
        // Forwards each element the same way as hasColumnType does, but under the hasFieldType
        // term.
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasFieldType, ref));
        return this;
    }
    
    public default InfluxDBMeasurementColumn hasFieldType(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            setReference(InfluxDbKosTerms.hasFieldType, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
}
