/*
 * Fluent reference setters that link a database-schema resource to its functions, stored
 * procedures, triggers and user-defined types. Every property offers five overloads: a typed KOS
 * object, a Jena Resource, a String, an Iterable and a Supplier. Each overload passes the value to
 * the inherited setReference under the matching KosTerms property and returns the schema for
 * chaining. DatabaseSchemaImpl.validate lists the expected target class for each of these four
 * properties.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DatabaseSchema extends KosStatefulResourceGenerator, DataResource, Resource  {

    /**
     * Taking a DatabaseFunction instead of a raw Resource or String limits links to function
     * objects at compile time. The cast requires setReference to return a DatabaseSchema.
     */
    default DatabaseSchema hasFunction(DatabaseFunction reference) {
        return (DatabaseSchema) setReference(KosTerms.hasFunction, reference);
    }

    default DatabaseSchema hasFunction(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseSchema) setReference(KosTerms.hasFunction, reference);
    }

    default DatabaseSchema hasFunction(String reference) {
        return (DatabaseSchema) setReference(KosTerms.hasFunction, reference);
    }

    /**
     * Each element of the raw Iterable goes to setReference separately, so element types are not
     * checked here; an empty Iterable adds nothing.
     */
    default DatabaseSchema hasFunction(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasFunction, ref));
        return this;
    }

    /**
     * Only NullPointerException is swallowed, whether it comes from a null supplier, from get() or
     * from setReference. Other exceptions propagate.
     */
    default DatabaseSchema hasFunction(Supplier supplier) {
        try {
            setReference(KosTerms.hasFunction, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

    default DatabaseSchema hasStoredProcedure(DatabaseStoredProcedure reference) {
        return (DatabaseSchema) setReference(KosTerms.hasStoredProcedure, reference);
    }

    default DatabaseSchema hasStoredProcedure(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseSchema) setReference(KosTerms.hasStoredProcedure, reference);
    }

    default DatabaseSchema hasStoredProcedure(String reference) {
        return (DatabaseSchema) setReference(KosTerms.hasStoredProcedure, reference);
    }

    default DatabaseSchema hasStoredProcedure(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasStoredProcedure, ref));
        return this;
    }

    default DatabaseSchema hasStoredProcedure(Supplier supplier) {
        try {
            setReference(KosTerms.hasStoredProcedure, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

    /**
     * Links to separately created DatabaseTrigger resources, whose own triggerOn property points
     * at a Table.
     */
    default DatabaseSchema hasTrigger(DatabaseTrigger reference) {
        return (DatabaseSchema) setReference(KosTerms.hasTrigger, reference);
    }

    default DatabaseSchema hasTrigger(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseSchema) setReference(KosTerms.hasTrigger, reference);
    }

    default DatabaseSchema hasTrigger(String reference) {
        return (DatabaseSchema) setReference(KosTerms.hasTrigger, reference);
    }

    default DatabaseSchema hasTrigger(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasTrigger, ref));
        return this;
    }

    default DatabaseSchema hasTrigger(Supplier supplier) {
        try {
            setReference(KosTerms.hasTrigger, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

    /**
     * Follows the same five-overload pattern under KosTerms.hasUserDefinedType, which validate
     * checks against the UserDefinedType class IRI.
     */
    default DatabaseSchema hasUserDefinedType(UserDefinedType reference) {
        return (DatabaseSchema) setReference(KosTerms.hasUserDefinedType, reference);
    }

    default DatabaseSchema hasUserDefinedType(org.apache.jena.rdf.model.Resource reference) {
        return (DatabaseSchema) setReference(KosTerms.hasUserDefinedType, reference);
    }

    default DatabaseSchema hasUserDefinedType(String reference) {
        return (DatabaseSchema) setReference(KosTerms.hasUserDefinedType, reference);
    }

    default DatabaseSchema hasUserDefinedType(Iterable references) {
        references.forEach(ref -> setReference(KosTerms.hasUserDefinedType, ref));
        return this;
    }

    default DatabaseSchema hasUserDefinedType(Supplier supplier) {
        try {
            setReference(KosTerms.hasUserDefinedType, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;
    }

}
