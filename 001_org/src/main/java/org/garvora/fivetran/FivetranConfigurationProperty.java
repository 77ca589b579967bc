/*
 * Fluent setters for the key and value of a Fivetran configuration property, mixed into a
 * KosStatefulResourceGenerator resource. Each has String, Literal, Iterable and Supplier overloads
 * that pass through setLiteral with the matching FivetranKosTerms property and hand back a
 * FivetranConfigurationProperty for chaining.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FivetranConfigurationProperty extends KosStatefulResourceGenerator, Resource  {

    default FivetranConfigurationProperty configurationKey(String literal) {
        return (FivetranConfigurationProperty) setLiteral(FivetranKosTerms.configurationKey, literal);
    }

    default FivetranConfigurationProperty configurationKey(Literal literal) {
        return (FivetranConfigurationProperty) setLiteral(FivetranKosTerms.configurationKey, literal);
    }

    /**
     * Each element reaches setLiteral as an Object, in iteration order; an empty iterable writes
     * nothing, and a null one throws from forEach.
     */
    default FivetranConfigurationProperty configurationKey(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.configurationKey, lit));
        return this;
    }

    /**
     * The supplier is invoked once, right here; a null supplier or anything thrown by get or by
     * the write, Errors included, is caught, and the call still returns this.
     */
    default FivetranConfigurationProperty configurationKey(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.configurationKey, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    default FivetranConfigurationProperty configurationValue(String literal) {
        return (FivetranConfigurationProperty) setLiteral(FivetranKosTerms.configurationValue, literal);
    }

    default FivetranConfigurationProperty configurationValue(Literal literal) {
        return (FivetranConfigurationProperty) setLiteral(FivetranKosTerms.configurationValue, literal);
    }

    default FivetranConfigurationProperty configurationValue(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.configurationValue, lit));
        return this;
    }

    default FivetranConfigurationProperty configurationValue(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.configurationValue, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

}
