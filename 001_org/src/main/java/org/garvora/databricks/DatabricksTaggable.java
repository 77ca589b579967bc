/*
 * Fluent setters that link a resource to Databricks tags through the hasDatabricksTag reference.
 * Each setter accepts a KeyValuePair, a Jena Resource, a String, an Iterable or a Supplier, passes
 * it to setReference, and returns the resource for chaining.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.KeyValuePair;

public interface DatabricksTaggable extends
    KosStatefulResourceGenerator {

        default DatabricksTaggable hasDatabricksTag(KeyValuePair reference) {
            // The cast expects setReference to return an object that implements
            // DatabricksTaggable, or a ClassCastException follows.
            return (DatabricksTaggable) setReference(DatabricksKosTerms.hasDatabricksTag, reference);
        }

        default DatabricksTaggable hasDatabricksTag(Resource reference) {
            return (DatabricksTaggable) setReference(DatabricksKosTerms.hasDatabricksTag, reference);
        }

        default DatabricksTaggable hasDatabricksTag(String reference) {
            return (DatabricksTaggable) setReference(DatabricksKosTerms.hasDatabricksTag, reference);
        }

        default DatabricksTaggable hasDatabricksTag(Iterable references) {
            // Makes one setReference call per element; an empty iterable adds nothing.
            references.forEach(ref -> setReference(DatabricksKosTerms.hasDatabricksTag,ref));
            return this;
        }

        default DatabricksTaggable hasDatabricksTag(Supplier supplier) {
            // Only NullPointerException is caught here, unlike the literal setters, so any other
            // exception from supplier.get() or setReference reaches the caller.
            try {
                setReference(DatabricksKosTerms.hasDatabricksTag, supplier.get());
            }catch (NullPointerException e) {
              return this;
            }
            return this;
        }
}
