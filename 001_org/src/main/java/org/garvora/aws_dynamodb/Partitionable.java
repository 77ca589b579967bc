/*
 * Fluent setters that write the partitionedBy reference through the inherited setReference. They
 * accept a PartitionKey, a Jena resource, a string, an iterable or a supplier, and each returns
 * the object so calls can chain. GlobalSecondaryIndex, LocalSecondaryIndex and SecondaryIndex all
 * inherit them.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface Partitionable extends KosStatefulResourceGenerator {
	
    default Partitionable partitionedBy(PartitionKey reference) {
        return (Partitionable) setReference(AWSDynamoDbKosTerms.partitionedBy, reference);
    }
    default Partitionable partitionedBy(Resource reference) {
        return (Partitionable) setReference(AWSDynamoDbKosTerms.partitionedBy, reference);
    }
    default Partitionable partitionedBy(String reference) {
        return (Partitionable) setReference(AWSDynamoDbKosTerms.partitionedBy, reference);
    }
    
    /**
     * Each element goes to setReference separately, so two keys mean two calls in that order; an
     * empty iterable writes nothing.
     */
    default Partitionable partitionedBy(Iterable references) {
         references.forEach(ref -> setReference(AWSDynamoDbKosTerms.partitionedBy, ref));
    return this;
    }
    
    /**
     * A null supplier, or a NullPointerException from get or the write, is swallowed and this is
     * returned; other exceptions propagate.
     */
    default Partitionable partitionedBy(Supplier supplier) {
       try {
           setReference(AWSDynamoDbKosTerms.partitionedBy, supplier.get());
       } catch (java.lang.NullPointerException e) {
       }
       return this;
    }
    
    
}
