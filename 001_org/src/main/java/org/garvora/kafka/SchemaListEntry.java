/*
 * Fluent setters for one schema version entry: the literal properties isCurrentSchema and
 * schemaVersion go through setLiteral, and the hasMemberSchema link goes through setReference.
 * Each overload returns the entry so calls chain, and the Iterable forms make one call per
 * element.
 */
package org.garvora.kafka;

import java.math.BigInteger;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.ListEntry;

public interface SchemaListEntry extends KosStatefulResourceGenerator, ListEntry {
    public default SchemaListEntry isCurrentSchema(Boolean literal) {
        return (SchemaListEntry) setLiteral(KafkaKosTerms.isCurrentSchema, literal);
    }
    public default SchemaListEntry isCurrentSchema(Literal literal) {
        return (SchemaListEntry) setLiteral(KafkaKosTerms.isCurrentSchema, literal);
    }
    public default SchemaListEntry isCurrentSchema(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.isCurrentSchema, lit));
        return this;
    }
    /**
     * The Throwable catch also covers the NullPointerException one, so no failure from the
     * supplier or from setLiteral reaches the caller and this is always returned.
     */
    public default SchemaListEntry isCurrentSchema(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.isCurrentSchema, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    /**
     * The BigInteger and Integer forms both feed schemaVersion, which validate checks against the
     * XML Schema integer type.
     */
    public default SchemaListEntry schemaVersion(BigInteger literal) {
        return (SchemaListEntry) setLiteral(KafkaKosTerms.schemaVersion, literal);
    }
    public default SchemaListEntry schemaVersion(Integer literal) {
        return (SchemaListEntry) setLiteral(KafkaKosTerms.schemaVersion, literal);
    }
    public default SchemaListEntry schemaVersion(Literal literal) {
        return (SchemaListEntry) setLiteral(KafkaKosTerms.schemaVersion, literal);
    }
    public default SchemaListEntry schemaVersion(Iterable literals) {
        literals.forEach(lit -> setLiteral(KafkaKosTerms.schemaVersion, lit));
        return this;
    }
    public default SchemaListEntry schemaVersion(Supplier supplier) {
        try {
            setLiteral(KafkaKosTerms.schemaVersion, supplier.get());
        }
        catch (NullPointerException e) {}
        catch (Throwable e) {}
        return this;
    }
    
    /**
     * Resource here is the imported Jena type, so this form takes any Jena resource; validate
     * expects it to be an ObjectSchema.
     */
    public default SchemaListEntry hasMemberSchema(Resource reference) {
        return (SchemaListEntry) setReference(KafkaKosTerms.hasMemberSchema, reference);
    }
    public default SchemaListEntry hasMemberSchema(String reference) {
        return (SchemaListEntry) setReference(KafkaKosTerms.hasMemberSchema, reference);
    }
    public default SchemaListEntry hasMemberSchema(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.hasMemberSchema, ref));
        return this;
    }
    /**
     * Unlike the literal suppliers, this one catches only a NullPointerException, so other
     * exceptions from get or setReference propagate.
     */
    public default SchemaListEntry hasMemberSchema(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.hasMemberSchema, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
