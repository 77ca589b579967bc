/*
 * Fluent setters describing a reference from one object schema to another: three literals give the
 * referee's name, subject and version, and two links name the referee and the referrer. Literal
 * properties go through setLiteral and links through setReference, and each overload returns the
 * reference for chaining. Unlike the Kafka resource types, it extends only the base generator.
 */
package org.garvora.kafka;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface SchemaRegistryReference extends KosStatefulResourceGenerator {
    /**
     * The String and Literal forms both target refereeName, which validate checks against the XML
     * Schema string type.
     */
    public default SchemaRegistryReference refereeName(String literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeName, literal);
    }
    public default SchemaRegistryReference refereeName(Literal literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeName, literal);
    }
    /**
     * Each element becomes a separate setLiteral call, so a two-element list makes two calls and
     * an empty one makes none.
     */
    public default SchemaRegistryReference refereeName(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.refereeName, lit));
        return this;
    }
    /**
     * Catching Throwable absorbs every failure, a null supplier included, and this is returned;
     * the separate NullPointerException catch is covered by it.
     */
    public default SchemaRegistryReference refereeName(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.refereeName, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    public default SchemaRegistryReference refereeSubject(String literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeSubject, literal);
    }
    public default SchemaRegistryReference refereeSubject(Literal literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeSubject, literal);
    }
    public default SchemaRegistryReference refereeSubject(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.refereeSubject, lit));
        return this;
    }
    public default SchemaRegistryReference refereeSubject(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.refereeSubject, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    /**
     * The version takes a BigInteger or an Integer; both go to setLiteral under refereeVersion,
     * which validate expects to be an XML Schema integer.
     */
    public default SchemaRegistryReference refereeVersion(BigInteger literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeVersion, literal);
    }
    public default SchemaRegistryReference refereeVersion(Integer literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeVersion, literal);
    }
    public default SchemaRegistryReference refereeVersion(Literal literal) {
        return (SchemaRegistryReference) setLiteral(KafkaKosTerms.refereeVersion, literal);
    }
    public default SchemaRegistryReference refereeVersion(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.refereeVersion, lit));
        return this;
    }
    public default SchemaRegistryReference refereeVersion(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.refereeVersion, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    /**
     * Resource is the imported Jena type; validate expects the referee to be an ObjectSchema node.
     */
    public default SchemaRegistryReference referee(Resource reference) {
        return (SchemaRegistryReference) setReference(KafkaKosTerms.referee, reference);
    }
    public default SchemaRegistryReference referee(String reference) {
        return (SchemaRegistryReference) setReference(KafkaKosTerms.referee, reference);
    }
    public default SchemaRegistryReference referee(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.referee, ref));
        return this;
    }
    /**
     * Only a NullPointerException is swallowed here, so other exceptions from get or setReference
     * reach the caller, unlike the literal suppliers above.
     */
    public default SchemaRegistryReference referee(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.referee, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
    /**
     * Referrer mirrors referee and is checked against the same ObjectSchema type; the two differ
     * only in the term passed to setReference.
     */
    public default SchemaRegistryReference referrer(Resource reference) {
        return (SchemaRegistryReference) setReference(KafkaKosTerms.referrer, reference);
    }
    public default SchemaRegistryReference referrer(String reference) {
        return (SchemaRegistryReference) setReference(KafkaKosTerms.referrer, reference);
    }
    public default SchemaRegistryReference referrer(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.referrer, ref));
        return this;
    }
    public default SchemaRegistryReference referrer(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.referrer, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
