/*
 * Common base of the InfluxDB resource types, giving each subtype a label link and an organization
 * link. Each default method forwards a value under hasLabel or inOrganization to the inherited
 * setReference. These setters return InfluxDBResource, so calling one on a subtype narrows the
 * chain's static type. For example, task.hasLabel(x).cron(y) does not compile without a cast back
 * to InfluxDBTask.
 */
package org.garvora.influxdb;

import java.util.function.Supplier;

import org.garvora.InfluxDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface InfluxDBResource extends KosStatefulResourceGenerator, Resource {
    public default InfluxDBResource hasLabel(InfluxDBLabel reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.hasLabel, reference);
        }   
                
     public default InfluxDBResource hasLabel(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.hasLabel, reference);
        }   
                
     public default InfluxDBResource hasLabel(String reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.hasLabel, reference);
        }   
        
    /**
     * The wildcard lets a list typed with any subtype of the kos Resource type be passed. The
     * inOrganization Iterable, by contrast, needs exactly an Iterable of that Resource type.
     */
    public default InfluxDBResource hasLabel(Iterable<? extends org.garvora.kos.Resource> references) {
        references.forEach(ref -> setReference(InfluxDbKosTerms.hasLabel, ref));
        return this;
    }
    
    public default InfluxDBResource hasLabel(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            // A NullPointerException from a null supplier, from get() or from setReference is
            // swallowed and this is returned. Other exceptions still propagate.
            setReference(InfluxDbKosTerms.hasLabel, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
    public default InfluxDBResource inOrganization(InfluxDBOrganization reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.inOrganization, reference);
        }   
                
     public default InfluxDBResource inOrganization(org.apache.jena.rdf.model.Resource reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.inOrganization, reference);
        }   
                
     public default InfluxDBResource inOrganization(String reference) {
                 
                return (InfluxDBResource) setReference(InfluxDbKosTerms.inOrganization, reference);
        }   
        
    public default InfluxDBResource inOrganization(Iterable<org.garvora.kos.Resource> references) {
        // This makes one setReference call per element, in iteration order. An empty Iterable
        // makes no call, and a null one throws NullPointerException.
        references.forEach(ref -> setReference(InfluxDbKosTerms.inOrganization, ref));
        return this;
    }
    
    public default InfluxDBResource inOrganization(Supplier<org.apache.jena.rdf.model.Resource> supplier) {
        try {
            setReference(InfluxDbKosTerms.inOrganization, supplier.get());
        } catch (NullPointerException e) {
            // nothing do be done, property not defined
        }
        return this;
    }
    
}
