/*
 * Shared base for index types that combines the partition, sort and resource setters and adds two
 * long-valued literal properties, indexItemCount and indexSize. Each property has four overloads
 * that write through the inherited setLiteral. A Long or Jena Literal returns setLiteral's result
 * cast back, an iterable writes each element in order, and a supplier swallows any failure.
 * GlobalSecondaryIndex and LocalSecondaryIndex extend it and so inherit these setters.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.aws.AwsResource;
import org.garvora.kos.Resource;

public interface SecondaryIndex extends KosStatefulResourceGenerator, DynamoDBResource, org.garvora.aws_dynamodb.Partitionable, Sortable, Resource, AwsResource {
    
    /**
     * The cast assumes setLiteral returns this object or another SecondaryIndex; chaining
     * continues on whatever it returns.
     */
    default SecondaryIndex indexItemCount(java.lang.Long literal) {
        return (SecondaryIndex) setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }
    
    default SecondaryIndex indexItemCount(Literal literal) {
        return (SecondaryIndex) setLiteral(AWSDynamoDbKosTerms.indexItemCount, literal);
    }
    
    /**
     * Example: indexItemCount(List.of(10L, 20L)) calls setLiteral twice, with 10 and then 20, and
     * returns this.
     */
    default SecondaryIndex indexItemCount(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.indexItemCount, lit));
        return this;
    }
    
    /**
     * Catching Throwable means a null supplier, a failing get or a failing write all end the same
     * way, with this returned and no exception reaching the caller.
     */
    default SecondaryIndex indexItemCount(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.indexItemCount, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    /**
     * indexSize mirrors indexItemCount exactly, writing its own term.
     */
    default SecondaryIndex indexSize(java.lang.Long literal) {
        return (SecondaryIndex) setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }
    
    default SecondaryIndex indexSize(Literal literal) {
        return (SecondaryIndex) setLiteral(AWSDynamoDbKosTerms.indexSize, literal);
    }
    
    default SecondaryIndex indexSize(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.indexSize, lit));
        return this;
    }
    
    default SecondaryIndex indexSize(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.indexSize, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    
}
