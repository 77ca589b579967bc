/*
 * Fluent builder for a tag assignment. value stores literals through setLiteral, while forTag and
 * tagsObject store links through setReference to the tag and to the object that carries it. Every
 * overload returns the same object, so calls chain, as in value("x").forTag(tag).tagsObject(obj).
 * The reference overloads accept a typed wrapper, a Jena Resource, an IRI string, an Iterable or a
 * Supplier.
 */
package org.garvora.snowflake;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;

/**
 * SnowflakeTagValue
 * API representation of a tag assignment
 */
public interface SnowflakeTagValue extends KosStatefulResourceGenerator   {

    /**
     *  value
     */
    default SnowflakeTagValue value(String literal) {
        return (SnowflakeTagValue) setLiteral(SnowflakeKosTerms.value, literal);
    }
    default SnowflakeTagValue value(Literal literal) {
        return (SnowflakeTagValue) setLiteral(SnowflakeKosTerms.value, literal);
    }
    default SnowflakeTagValue value(Iterable literals) {
        literals.forEach(lit -> setLiteral(SnowflakeKosTerms.value, lit));
        return this;
    }
    /**
     * As with the other literal suppliers, every exception is caught and the value is silently
     * skipped.
     */
    default SnowflakeTagValue value(Supplier supplier) {
        try {
                setLiteral(SnowflakeKosTerms.value, supplier.get());
            return this;
        } catch (NullPointerException ex) {
            // Missing reference
            return this;
        } catch (Throwable t){
            return this;
        }

    }

    /**
     *  forTag
     */
    default SnowflakeTagValue forTag(SnowflakeTag reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.forTag, reference);
    }
    default SnowflakeTagValue forTag(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.forTag, reference);
    }
    default SnowflakeTagValue forTag(String reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.forTag, reference);
    }
    /**
     * Each element is passed to setReference on its own, so an empty Iterable adds no link.
     */
    default SnowflakeTagValue forTag(Iterable references) {
        references.forEach(ref -> setReference(SnowflakeKosTerms.forTag, ref));
        return this;
    }
    /**
     * Unlike the value supplier, this one catches only NullPointerException; any other exception
     * from the supplier or from setReference propagates to the caller.
     */
    default SnowflakeTagValue forTag(Supplier supplier) {
        try {
                setReference(SnowflakeKosTerms.forTag, supplier.get());
        } catch(NullPointerException npe) {
            // missing reference
        }
        return this;
    }

    /**
     *  tagsObject
     */
    default SnowflakeTagValue tagsObject(SnowflakeTaggable reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.tagsObject, reference);
    }
    default SnowflakeTagValue tagsObject(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.tagsObject, reference);
    }
    default SnowflakeTagValue tagsObject(String reference) {
        return (SnowflakeTagValue) setReference(SnowflakeKosTerms.tagsObject, reference);
    }
    default SnowflakeTagValue tagsObject(Iterable references) {
        references.forEach(ref -> setReference(SnowflakeKosTerms.tagsObject, ref));
        return this;
    }
    /**
     * Same rule as the forTag supplier: a null dereference leaves tagsObject unset, while other
     * failures escape to the caller.
     */
    default SnowflakeTagValue tagsObject(Supplier supplier) {
        try {
                setReference(SnowflakeKosTerms.tagsObject, supplier.get());
        } catch(NullPointerException npe) {
            // missing reference
        }
        return this;
    }
}
