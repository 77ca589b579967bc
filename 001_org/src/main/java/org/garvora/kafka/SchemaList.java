/*
 * Fluent setters adding schema versions to a schema list node through hasSchemaVersion; typed,
 * Jena, string, Iterable and supplier forms all go to setReference and return the list.
 */
package org.garvora.kafka;

import java.util.function.Supplier;

import org.garvora.KafkaKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.List;

public interface SchemaList extends KosStatefulResourceGenerator, List {
    public default SchemaList hasSchemaVersion(SchemaListEntry reference) {
        return (SchemaList) setReference(KafkaKosTerms.hasSchemaVersion, reference);
    }
    public default SchemaList hasSchemaVersion(org.apache.jena.rdf.model.Resource reference) {
        return (SchemaList) setReference(KafkaKosTerms.hasSchemaVersion, reference);
    }
    public default SchemaList hasSchemaVersion(String reference) {
        return (SchemaList) setReference(KafkaKosTerms.hasSchemaVersion, reference);
    }
    /**
     * Each element, typed Object because the Iterable is raw, is passed on in iteration order; an
     * empty Iterable makes no setReference call.
     */
    public default SchemaList hasSchemaVersion(Iterable references) {
        references.forEach(ref -> setReference(KafkaKosTerms.hasSchemaVersion, ref));
        return this;
    }
    public default SchemaList hasSchemaVersion(Supplier supplier) {
        try {
            setReference(KafkaKosTerms.hasSchemaVersion, supplier.get());
        }
        catch (NullPointerException e) {}
        return this;
    }
    
}
