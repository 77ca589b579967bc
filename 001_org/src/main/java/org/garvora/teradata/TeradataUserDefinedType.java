/*
 * User-defined type resources get a chained setter API as default methods, layered over
 * UserDefinedType. Six scalar properties go through setLiteral: five boolean flags and the
 * transform-group string. Three linked properties go through setReference: ordering category,
 * ordering form and kind. Each property offers a typed overload, a Literal or Resource/String
 * overload, an Iterable overload that calls the setter per element, and a raw Supplier overload
 * read once. Every overload returns the type itself, so several properties can be set in one
 * expression before TeradataUserDefinedTypeImpl.validate checks them.
 */
package org.garvora.teradata;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.TeradataKosTerms;

public interface TeradataUserDefinedType extends KosStatefulResourceGenerator, UserDefinedType {
    /**
     * The Boolean is passed boxed and unchecked, so a null goes to setLiteral as is.
     */
    default TeradataUserDefinedType allOperatorsSupported(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.allOperatorsSupported, value);
    }
    /**
     * The Literal keeps whatever datatype the caller gave it. validate later checks
     * allOperatorsSupported against xsd:boolean.
     */
    default TeradataUserDefinedType allOperatorsSupported(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.allOperatorsSupported, literal);
    }
    /**
     * Each element gets its own setLiteral call in iteration order. An empty Iterable makes no
     * call, and a null one throws NullPointerException from forEach.
     */
    default TeradataUserDefinedType allOperatorsSupported(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.allOperatorsSupported, value));
        return this;
    }
    /**
     * get is called once and its Object result goes to setLiteral. A null supplier, a
     * NullPointerException or any other Throwable is caught and this is returned, so the caller
     * cannot tell whether the flag was set.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType allOperatorsSupported(Supplier value){
        try {
            setLiteral(TeradataKosTerms.allOperatorsSupported, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    /**
     * Same four-overload pattern as allOperatorsSupported, writing the
     * defaultNullSpecifiedForArray term. validate expects xsd:boolean here as well.
     */
    default TeradataUserDefinedType defaultNullSpecifiedForArray(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.defaultNullSpecifiedForArray, value);
    }
    default TeradataUserDefinedType defaultNullSpecifiedForArray(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.defaultNullSpecifiedForArray, literal);
    }
    default TeradataUserDefinedType defaultNullSpecifiedForArray(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.defaultNullSpecifiedForArray, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType defaultNullSpecifiedForArray(Supplier value){
        try {
            setLiteral(TeradataKosTerms.defaultNullSpecifiedForArray, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    /**
     * This is the only string-valued literal property on this type, and validate checks
     * defaultTransformGroup against xsd:string.
     */
    default TeradataUserDefinedType defaultTransformGroup(String value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.defaultTransformGroup, value);
    }
    default TeradataUserDefinedType defaultTransformGroup(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.defaultTransformGroup, literal);
    }
    default TeradataUserDefinedType defaultTransformGroup(Iterable<String> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.defaultTransformGroup, value));
        return this;
    }
    /**
     * For example, a supplier whose get throws IllegalStateException lands in the Throwable catch,
     * and the method returns this without ever calling setLiteral.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType defaultTransformGroup(Supplier value){
        try {
            setLiteral(TeradataKosTerms.defaultTransformGroup, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    /**
     * The compression and encryption flags are separate terms, so setting one writes nothing to
     * the other.
     */
    default TeradataUserDefinedType isCompressionSupported(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isCompressionSupported, value);
    }
    default TeradataUserDefinedType isCompressionSupported(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isCompressionSupported, literal);
    }
    default TeradataUserDefinedType isCompressionSupported(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.isCompressionSupported, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType isCompressionSupported(Supplier value){
        try {
            setLiteral(TeradataKosTerms.isCompressionSupported, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    default TeradataUserDefinedType isEncryptionSupported(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isEncryptionSupported, value);
    }
    default TeradataUserDefinedType isEncryptionSupported(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isEncryptionSupported, literal);
    }
    default TeradataUserDefinedType isEncryptionSupported(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.isEncryptionSupported, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType isEncryptionSupported(Supplier value){
        try {
            setLiteral(TeradataKosTerms.isEncryptionSupported, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    /**
     * isFinal and isInstantiable are separate boolean properties, and validate checks each against
     * xsd:boolean.
     */
    default TeradataUserDefinedType isFinal(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isFinal, value);
    }
    default TeradataUserDefinedType isFinal(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isFinal, literal);
    }
    default TeradataUserDefinedType isFinal(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.isFinal, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType isFinal(Supplier value){
        try {
            setLiteral(TeradataKosTerms.isFinal, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }
    default TeradataUserDefinedType isInstantiable(Boolean value){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isInstantiable, value);
    }
    default TeradataUserDefinedType isInstantiable(Literal literal){
        return (TeradataUserDefinedType) setLiteral(TeradataKosTerms.isInstantiable, literal);
    }
    default TeradataUserDefinedType isInstantiable(Iterable<Boolean> values) {
        values.forEach(value ->setLiteral(TeradataKosTerms.isInstantiable, value));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType isInstantiable(Supplier value){
        try {
            setLiteral(TeradataKosTerms.isInstantiable, value.get());
            return this;
        } catch (NullPointerException npeIgnore) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Accepts a UdtOrderingCategoryEnum constant, a Resource or a String, each passed unchanged to
     * the matching setReference overload. Resource here is the Jena type imported above.
     */
    default TeradataUserDefinedType hasOrderingCategory(TeradataKosTerms.UdtOrderingCategoryEnum reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingCategory, reference);
    }
    default TeradataUserDefinedType hasOrderingCategory(Resource reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingCategory, reference);
    }
    default TeradataUserDefinedType hasOrderingCategory(String reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingCategory, reference);
    }
    /**
     * The raw Iterable hands each element to setReference typed as Object. Mixed element kinds
     * therefore compile, and the Object-accepting overload decides how each one is handled.
     */
    default TeradataUserDefinedType hasOrderingCategory(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.hasOrderingCategory, ref));
        return this;
    }
    /**
     * Only NullPointerException is caught here, whereas the literal Supplier forms catch every
     * Throwable. Other failures from get or setReference reach the caller.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType hasOrderingCategory(Supplier supplier){
        try {
            setReference(TeradataKosTerms.hasOrderingCategory, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

    /**
     * Ordering-form references use UdtOrderingFormEnum constants, and validate checks them against
     * the UdtOrderingForm term.
     */
    default TeradataUserDefinedType hasOrderingForm(TeradataKosTerms.UdtOrderingFormEnum reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingForm, reference);
    }
    default TeradataUserDefinedType hasOrderingForm(Resource reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingForm, reference);
    }
    default TeradataUserDefinedType hasOrderingForm(String reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.hasOrderingForm, reference);
    }
    default TeradataUserDefinedType hasOrderingForm(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.hasOrderingForm, ref));
        return this;
    }
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType hasOrderingForm(Supplier supplier){
        try {
            setReference(TeradataKosTerms.hasOrderingForm, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

    /**
     * isOfType writes a reference rather than a literal, and validate checks it against the
     * UdtKind term.
     */
    default TeradataUserDefinedType isOfType(TeradataKosTerms.UdtKindEnum reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.isOfType, reference);
    }
    default TeradataUserDefinedType isOfType(Resource reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.isOfType, reference);
    }
    default TeradataUserDefinedType isOfType(String reference){
        return (TeradataUserDefinedType) setReference(TeradataKosTerms.isOfType, reference);
    }
    /**
     * An Iterable of two UdtKindEnum constants results in two setReference calls on isOfType, in
     * iteration order.
     */
    default TeradataUserDefinedType isOfType(Iterable references){
        references.forEach(ref->setReference(TeradataKosTerms.isOfType, ref));
        return this;
    }
    /**
     * A null supplier throws NullPointerException at get, which is caught, so the call just
     * returns this.
     */
    @SuppressWarnings(value="unchecked")
    default TeradataUserDefinedType isOfType(Supplier supplier){
        try {
            setReference(TeradataKosTerms.isOfType, supplier.get());
        } catch (NullPointerException npeIgnore) {}
        return this;
    }

}
