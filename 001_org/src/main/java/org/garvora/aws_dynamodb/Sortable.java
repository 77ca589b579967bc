/*
 * Fluent setters that write the sortsBy reference through setReference from a SortKey, a Jena
 * resource, a string, an iterable or a supplier. Each returns the object for chaining, and the
 * index interfaces inherit them.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Sortable extends KosStatefulResourceGenerator {
	
    default Sortable sortsBy(SortKey reference) {
        return (Sortable) setReference(AWSDynamoDbKosTerms.sortsBy, reference);
    }
    default Sortable sortsBy(Resource reference) {
        return (Sortable) setReference(AWSDynamoDbKosTerms.sortsBy, reference);
    }
    default Sortable sortsBy(String reference) {
        return (Sortable) setReference(AWSDynamoDbKosTerms.sortsBy, reference);
    }
    
    /**
     * One setReference call per element, in order; the value returned is this, not any call's
     * result.
     */
    default Sortable sortsBy(Iterable references) {
         references.forEach(ref -> setReference(AWSDynamoDbKosTerms.sortsBy, ref));
    return this;
    }
    
    /**
     * Only NullPointerException is caught, so a supplier throwing anything else propagates to the
     * caller.
     */
    default Sortable sortsBy(Supplier supplier) {
       try {
           setReference(AWSDynamoDbKosTerms.sortsBy, supplier.get());
       } catch (java.lang.NullPointerException e) {
       }
       return this;
    }
    
    
}
