/*
 * Gives any KOS resource a fluent way to attach metadata: each method records one KosTerms
 * property on the underlying node, through setLiteral for values such as dates and strings or
 * setReference for links to other nodes, and returns a Resource so calls can be chained. The
 * single-value overloads return the result of setLiteral or setReference cast to Resource, while
 * the Iterable and Supplier forms return this. Nothing here checks types or counts.
 * ResourceImpl.validate does that afterwards: it checks each property's datatype or node type, and
 * a maximum of one value for properties such as created, title and hasPrimarySubject. Its && chain
 * stops running checks once one of them fails.
 */
package org.garvora.kos;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.KosResourceGenerator;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

    /**
     * Something that can exist as an identifiable entity in a KOS.
     */
public interface Resource extends KosStatefulResourceGenerator {

    /**
     * Typed entry point for the creation time. ResourceImpl.validate expects created to be an
     * xsd:dateTime with at most one value.
     */
    default Resource created(XSDDateTime literal) {
        return (Resource)setLiteral(KosTerms.created, literal);
    }

    /**
     * Accepts a Literal of any datatype without checking it here. For example, a plain string
     * literal passes this call and is only reported later, because ResourceImpl.validate checks
     * created against xsd:dateTime.
     */
    default Resource created(Literal literal) {
        return (Resource)setLiteral(KosTerms.created, literal);
    }

    /**
     * Calls setLiteral once per element, in the iterable's own order. An empty iterable makes no
     * call and still returns this. A null iterable throws NullPointerException from forEach. Since
     * created allows at most one value in ResourceImpl.validate, passing two literals can fail
     * validation if each call adds a value.
     */
    default Resource created(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.created, lit));
        return this;
    }

    /**
     * A null supplier makes supplier.get() throw NullPointerException, which is caught. Any other
     * Throwable from the supplier or from setLiteral is also caught, so the method always returns
     * this and the caller gets no sign that created was not recorded. The same pattern repeats in
     * every literal Supplier overload below.
     */
    default Resource created(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.created, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * ResourceImpl.validate expects description as an xsd:string with at most one value.
     */
    default Resource description(String literal) {
        return (Resource)setLiteral(KosTerms.description, literal);
    }

    default Resource description(Literal literal) {
        return (Resource)setLiteral(KosTerms.description, literal);
    }

    default Resource description(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.description, lit));
        return this;
    }

    default Resource description(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.description, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * Takes a java.net.URI, matching the xsd:anyURI type that ResourceImpl.validate checks. No
     * maximum cardinality is checked for externalUrl, so several URLs may be attached.
     */
    default Resource externalUrl(URI literal) {
        return (Resource)setLiteral(KosTerms.externalUrl, literal);
    }

    default Resource externalUrl(Literal literal) {
        return (Resource)setLiteral(KosTerms.externalUrl, literal);
    }

    default Resource externalUrl(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.externalUrl, lit));
        return this;
    }

    default Resource externalUrl(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.externalUrl, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * Same contract as created(XSDDateTime): ResourceImpl.validate expects xsd:dateTime and at
     * most one value.
     */
    default Resource lastModified(XSDDateTime literal) {
        return (Resource)setLiteral(KosTerms.lastModified, literal);
    }

    default Resource lastModified(Literal literal) {
        return (Resource)setLiteral(KosTerms.lastModified, literal);
    }

    default Resource lastModified(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.lastModified, lit));
        return this;
    }

    /**
     * If the supplier throws, for example a NullPointerException from a missing source value, the
     * call still returns this. In that case no lastModified value is passed to setLiteral, and
     * nothing tells the caller.
     */
    default Resource lastModified(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.lastModified, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * ResourceImpl.validate checks localId as an xsd:string with at most one value.
     */
    default Resource localId(String literal) {
        return (Resource)setLiteral(KosTerms.localId, literal);
    }

    default Resource localId(Literal literal) {
        return (Resource)setLiteral(KosTerms.localId, literal);
    }

    default Resource localId(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.localId, lit));
        return this;
    }

    default Resource localId(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.localId, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * Limited to one xsd:string value by ResourceImpl.validate, like title and description.
     */
    default Resource summary(String literal) {
        return (Resource)setLiteral(KosTerms.summary, literal);
    }

    default Resource summary(Literal literal) {
        return (Resource)setLiteral(KosTerms.summary, literal);
    }

    default Resource summary(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.summary, lit));
        return this;
    }

    default Resource summary(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.summary, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * Stores free text as a literal, whereas hasTag links to a Tag node. Validation has no maximum
     * cardinality for textTag, so repeated calls are allowed.
     */
    default Resource textTag(String literal) {
        return (Resource)setLiteral(KosTerms.textTag, literal);
    }

    default Resource textTag(Literal literal) {
        return (Resource)setLiteral(KosTerms.textTag, literal);
    }

    /**
     * Example: a list of three string literals leads to three setLiteral calls on textTag in
     * iteration order, and none of them is limited by cardinality during validation.
     */
    default Resource textTag(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.textTag, lit));
        return this;
    }

    default Resource textTag(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.textTag, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * ResourceImpl.validate expects title as an xsd:string with at most one value.
     */
    default Resource title(String literal) {
        return (Resource)setLiteral(KosTerms.title, literal);
    }

    default Resource title(Literal literal) {
        return (Resource)setLiteral(KosTerms.title, literal);
    }

    default Resource title(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.title, lit));
        return this;
    }

    default Resource title(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.title, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * The Agent parameter type narrows what the caller can pass at compile time. The Jena and
     * String overloads accept any target, which ResourceImpl.validate later checks against the
     * Agent type, with at most one createdBy value.
     */
    default Resource createdBy(Agent reference) {
        return (Resource)setReference(KosTerms.createdBy, reference);
    }

    /**
     * The fully qualified Jena name is needed because the simple name Resource inside this file
     * means this interface.
     */
    default Resource createdBy(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.createdBy, reference);
    }

    /**
     * Passes the string unchanged to setReference. No check that it names an Agent happens until
     * validation.
     */
    default Resource createdBy(String reference) {
        return (Resource)setReference(KosTerms.createdBy, reference);
    }

    /**
     * Java generics are invariant, so only an Iterable declared with KosResourceGenerator as its
     * element type matches this overload; a list declared with any other element type does not.
     * Each element triggers one setReference call.
     */
    default Resource createdBy(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.createdBy, ref));
        return this;
    }

    /**
     * Unlike the literal Supplier forms, this one catches only NullPointerException, which
     * includes the case of a null supplier. Any other exception from supplier.get() or
     * setReference propagates to the caller.
     */
    default Resource createdBy(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.createdBy, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        // Reached both after a successful setReference call and after a caught
        // NullPointerException, so the caller cannot tell the two apart.
        return this;
    }
    
    /**
     * Links to a ResourceCurationStatus node. Validation sets no maximum, so a resource may carry
     * several curation statuses.
     */
    default Resource hasCurationStatus(ResourceCurationStatus reference) {
        return (Resource)setReference(KosTerms.hasCurationStatus, reference);
    }

    default Resource hasCurationStatus(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasCurationStatus, reference);
    }

    default Resource hasCurationStatus(String reference) {
        return (Resource)setReference(KosTerms.hasCurationStatus, reference);
    }

    default Resource hasCurationStatus(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasCurationStatus, ref));
        return this;
    }

    default Resource hasCurationStatus(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasCurationStatus, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * ResourceImpl.validate checks the target against the KeyValuePair type, with no limit on
     * count.
     */
    default Resource hasKeyValuePair(KeyValuePair reference) {
        return (Resource)setReference(KosTerms.hasKeyValuePair, reference);
    }

    default Resource hasKeyValuePair(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasKeyValuePair, reference);
    }

    default Resource hasKeyValuePair(String reference) {
        return (Resource)setReference(KosTerms.hasKeyValuePair, reference);
    }

    default Resource hasKeyValuePair(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasKeyValuePair, ref));
        return this;
    }

    default Resource hasKeyValuePair(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasKeyValuePair, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Unlike createdBy and lastModifiedBy, hasOwner has no maximum cardinality in validation, so
     * several owners may be linked.
     */
    default Resource hasOwner(Agent reference) {
        return (Resource)setReference(KosTerms.hasOwner, reference);
    }

    default Resource hasOwner(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasOwner, reference);
    }

    default Resource hasOwner(String reference) {
        return (Resource)setReference(KosTerms.hasOwner, reference);
    }

    default Resource hasOwner(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasOwner, ref));
        return this;
    }

    default Resource hasOwner(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasOwner, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Validation expects the target to be typed as Image, with no limit on how many are linked.
     */
    default Resource hasPreviewImage(Image reference) {
        return (Resource)setReference(KosTerms.hasPreviewImage, reference);
    }

    default Resource hasPreviewImage(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasPreviewImage, reference);
    }

    default Resource hasPreviewImage(String reference) {
        return (Resource)setReference(KosTerms.hasPreviewImage, reference);
    }

    default Resource hasPreviewImage(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasPreviewImage, ref));
        return this;
    }

    default Resource hasPreviewImage(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasPreviewImage, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Limited to one Term by ResourceImpl.validate, whereas hasSubject accepts any number of
     * Terms.
     */
    default Resource hasPrimarySubject(Term reference) {
        return (Resource)setReference(KosTerms.hasPrimarySubject, reference);
    }

    default Resource hasPrimarySubject(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasPrimarySubject, reference);
    }

    default Resource hasPrimarySubject(String reference) {
        return (Resource)setReference(KosTerms.hasPrimarySubject, reference);
    }

    default Resource hasPrimarySubject(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasPrimarySubject, ref));
        return this;
    }

    default Resource hasPrimarySubject(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasPrimarySubject, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * ResourceImpl.validate allows at most one ResourceStatus per resource.
     */
    default Resource hasResourceStatus(ResourceStatus reference) {
        return (Resource)setReference(KosTerms.hasResourceStatus, reference);
    }

    default Resource hasResourceStatus(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasResourceStatus, reference);
    }

    default Resource hasResourceStatus(String reference) {
        return (Resource)setReference(KosTerms.hasResourceStatus, reference);
    }

    default Resource hasResourceStatus(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasResourceStatus, ref));
        return this;
    }

    default Resource hasResourceStatus(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasResourceStatus, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Any number of Agent stewards pass validation.
     */
    default Resource hasSteward(Agent reference) {
        return (Resource)setReference(KosTerms.hasSteward, reference);
    }

    default Resource hasSteward(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasSteward, reference);
    }

    default Resource hasSteward(String reference) {
        return (Resource)setReference(KosTerms.hasSteward, reference);
    }

    default Resource hasSteward(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasSteward, ref));
        return this;
    }

    default Resource hasSteward(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasSteward, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Unlimited Term links, in contrast to hasPrimarySubject.
     */
    default Resource hasSubject(Term reference) {
        return (Resource)setReference(KosTerms.hasSubject, reference);
    }

    default Resource hasSubject(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasSubject, reference);
    }

    default Resource hasSubject(String reference) {
        return (Resource)setReference(KosTerms.hasSubject, reference);
    }

    default Resource hasSubject(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasSubject, ref));
        return this;
    }

    default Resource hasSubject(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasSubject, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Links a Tag node, as opposed to the string literal stored by textTag.
     */
    default Resource hasTag(Tag reference) {
        return (Resource)setReference(KosTerms.hasTag, reference);
    }

    default Resource hasTag(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.hasTag, reference);
    }

    default Resource hasTag(String reference) {
        return (Resource)setReference(KosTerms.hasTag, reference);
    }

    default Resource hasTag(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasTag, ref));
        return this;
    }

    default Resource hasTag(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasTag, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * At most one Agent is allowed by ResourceImpl.validate, matching lastModified.
     */
    default Resource lastModifiedBy(Agent reference) {
        return (Resource)setReference(KosTerms.lastModifiedBy, reference);
    }

    default Resource lastModifiedBy(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.lastModifiedBy, reference);
    }

    default Resource lastModifiedBy(String reference) {
        return (Resource)setReference(KosTerms.lastModifiedBy, reference);
    }

    default Resource lastModifiedBy(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.lastModifiedBy, ref));
        return this;
    }

    default Resource lastModifiedBy(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.lastModifiedBy, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Takes this same interface type, so one resource can point to another. Validation expects the
     * target to be typed as Resource, with no limit on count.
     */
    default Resource requires(Resource reference) {
        return (Resource)setReference(KosTerms.requires, reference);
    }

    default Resource requires(org.apache.jena.rdf.model.Resource reference) {
        return (Resource)setReference(KosTerms.requires, reference);
    }

    default Resource requires(String reference) {
        return (Resource)setReference(KosTerms.requires, reference);
    }

    default Resource requires(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.requires, ref));
        return this;
    }

    default Resource requires(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.requires, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
}
