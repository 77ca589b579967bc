/*
 * Fluent setters for five literal properties: two timestamps, lastDecreaseDateTime and
 * lastIncreaseDateTime, and three counts, numberOfDecreasesToday, readCapacityUnits and
 * writeCapacityUnits. Every property has four overloads that write through the inherited
 * setLiteral. A typed value or a Jena Literal returns setLiteral's result cast back, an iterable
 * writes each element in turn, and a supplier swallows any failure. The typed overloads match the
 * datatypes that ProvisionedThroughputImpl.validate checks: XSD dateTime for the timestamps and
 * XSD long for the counts.
 */
package org.garvora.aws_dynamodb;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface ProvisionedThroughput extends KosStatefulResourceGenerator {
    
    /**
     * Returns setLiteral's result cast to this interface, which relies on setLiteral returning an
     * object of this type.
     */
    default ProvisionedThroughput lastDecreaseDateTime(XSDDateTime literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.lastDecreaseDateTime, literal);
    }
    
    default ProvisionedThroughput lastDecreaseDateTime(Literal literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.lastDecreaseDateTime, literal);
    }
    
    /**
     * Calls setLiteral once per element, in iteration order, and returns this regardless of what
     * those calls return; an empty iterable writes nothing.
     */
    default ProvisionedThroughput lastDecreaseDateTime(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.lastDecreaseDateTime, lit));
        return this;
    }
    
    /**
     * Besides NullPointerException this also catches Throwable, so a null supplier, a failing get
     * or a failing setLiteral all end quietly with this returned.
     */
    default ProvisionedThroughput lastDecreaseDateTime(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.lastDecreaseDateTime, supplier.get());
           // Both catch clauses return the same value as the success path, so the result never
           // shows whether anything was written.
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    /**
     * Same four overloads as lastDecreaseDateTime, writing the lastIncreaseDateTime term instead.
     */
    default ProvisionedThroughput lastIncreaseDateTime(XSDDateTime literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.lastIncreaseDateTime, literal);
    }
    
    default ProvisionedThroughput lastIncreaseDateTime(Literal literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.lastIncreaseDateTime, literal);
    }
    
    default ProvisionedThroughput lastIncreaseDateTime(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.lastIncreaseDateTime, lit));
        return this;
    }
    
    default ProvisionedThroughput lastIncreaseDateTime(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.lastIncreaseDateTime, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    /**
     * Takes a boxed Long, matching the XSD long datatype that validate expects for this property.
     */
    default ProvisionedThroughput numberOfDecreasesToday(java.lang.Long literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.numberOfDecreasesToday, literal);
    }
    
    default ProvisionedThroughput numberOfDecreasesToday(Literal literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.numberOfDecreasesToday, literal);
    }
    
    /**
     * Example: numberOfDecreasesToday(List.of(1L, 2L)) makes two setLiteral calls, first with 1
     * and then with 2; the raw Iterable lets elements of any type reach setLiteral.
     */
    default ProvisionedThroughput numberOfDecreasesToday(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.numberOfDecreasesToday, lit));
        return this;
    }
    
    default ProvisionedThroughput numberOfDecreasesToday(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.numberOfDecreasesToday, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    /**
     * readCapacityUnits follows the same pattern, with its own term and XSD long values.
     */
    default ProvisionedThroughput readCapacityUnits(java.lang.Long literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.readCapacityUnits, literal);
    }
    
    default ProvisionedThroughput readCapacityUnits(Literal literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.readCapacityUnits, literal);
    }
    
    default ProvisionedThroughput readCapacityUnits(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.readCapacityUnits, lit));
        return this;
    }
    
    /**
     * Example: a supplier returning 5L writes 5, while a supplier throwing IllegalStateException
     * writes nothing and still returns this.
     */
    default ProvisionedThroughput readCapacityUnits(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.readCapacityUnits, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    /**
     * writeCapacityUnits mirrors readCapacityUnits exactly, differing only in the term written.
     */
    default ProvisionedThroughput writeCapacityUnits(java.lang.Long literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.writeCapacityUnits, literal);
    }
    
    default ProvisionedThroughput writeCapacityUnits(Literal literal) {
        return (ProvisionedThroughput) setLiteral(AWSDynamoDbKosTerms.writeCapacityUnits, literal);
    }
    
    default ProvisionedThroughput writeCapacityUnits(Iterable literals) {
        literals.forEach(lit -> setLiteral(AWSDynamoDbKosTerms.writeCapacityUnits, lit));
        return this;
    }
    
    default ProvisionedThroughput writeCapacityUnits(Supplier supplier) {
       try {
           setLiteral(AWSDynamoDbKosTerms.writeCapacityUnits, supplier.get());
           return this;
       } catch (java.lang.NullPointerException e) {
           return this;
       } catch (Throwable e) {
           return this;
       }
    }
    
    
}
