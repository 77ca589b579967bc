/*
 * Defines a composite index type that inherits the Partitionable, Sortable and SecondaryIndex
 * setters and adds one reference property, currentStateOfGlobalSecondaryIndex. Its five overloads
 * all write that term through the inherited setReference. They differ only in how the value
 * arrives: a status enum constant, a Jena resource, a string, an iterable or a supplier.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.Resource;

public interface GlobalSecondaryIndex extends KosStatefulResourceGenerator, SecondaryIndex, DynamoDBResource, Sortable, Resource, org.garvora.aws_dynamodb.Partitionable, AwsResource {
	
    /**
     * Returns setReference's result cast to this interface, so chaining relies on setReference
     * handing back an object of this type.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(AWSDynamoDbKosTerms.GlobalSecondaryIndexStatusEnum reference) {
        return (GlobalSecondaryIndex) setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, reference);
    }
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(org.apache.jena.rdf.model.Resource reference) {
        return (GlobalSecondaryIndex) setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, reference);
    }
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(String reference) {
        return (GlobalSecondaryIndex) setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, reference);
    }
    
    /**
     * Calls setReference once per element, in iteration order, and returns this whatever those
     * calls return; an empty iterable writes nothing.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(Iterable references) {
         references.forEach(ref -> setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, ref));
    return this;
    }
    
    /**
     * A null supplier, or a NullPointerException from get or from the write, is caught and this is
     * returned; other exceptions reach the caller.
     */
    default GlobalSecondaryIndex currentStateOfGlobalSecondaryIndex(Supplier supplier) {
       try {
           setReference(AWSDynamoDbKosTerms.currentStateOfGlobalSecondaryIndex, supplier.get());
       } catch (java.lang.NullPointerException e) {
       }
       return this;
    }
    
    
}
