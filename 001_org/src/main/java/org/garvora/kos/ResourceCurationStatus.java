/*
 * Gives a curation-status node fluent setters for a text description, the Catalog it applies in
 * and its status type. Literals go through setLiteral and links through setReference, and each
 * method returns a ResourceCurationStatus so calls can be chained. A Resource points to such a
 * node through hasCurationStatus. ResourceCurationStatusImpl.validate then checks only types on
 * these three properties, with no cardinality limits.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosResourceGenerator;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

    /**
     * A curation state of some resource.
     */
public interface ResourceCurationStatus extends KosStatefulResourceGenerator {

    /**
     * ResourceCurationStatusImpl.validate expects xsd:string here, and any number of descriptions
     * is allowed.
     */
    default ResourceCurationStatus curationStatusDescription(String literal) {
        return (ResourceCurationStatus)setLiteral(KosTerms.curationStatusDescription, literal);
    }

    default ResourceCurationStatus curationStatusDescription(Literal literal) {
        return (ResourceCurationStatus)setLiteral(KosTerms.curationStatusDescription, literal);
    }

    /**
     * Calls setLiteral once per element in iteration order. An empty iterable changes nothing, and
     * a null one throws NullPointerException from forEach.
     */
    default ResourceCurationStatus curationStatusDescription(Iterable<Literal> literals) {
        literals.forEach(lit -> setLiteral(KosTerms.curationStatusDescription, lit));
        return this;
    }

    /**
     * Every Throwable, including the NullPointerException from a null supplier, is caught, so the
     * method always returns this even when nothing was recorded.
     */
    default ResourceCurationStatus curationStatusDescription(Supplier<Literal> supplier) {
        try {
            setLiteral(KosTerms.curationStatusDescription, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            // do nothing
            return this;
        }
    }
    
    /**
     * Links the status to a Catalog. Validation checks the node type but sets no maximum count.
     */
    default ResourceCurationStatus hasCatalogContext(Catalog reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCatalogContext, reference);
    }

    default ResourceCurationStatus hasCatalogContext(org.apache.jena.rdf.model.Resource reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCatalogContext, reference);
    }

    default ResourceCurationStatus hasCatalogContext(String reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCatalogContext, reference);
    }

    default ResourceCurationStatus hasCatalogContext(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasCatalogContext, ref));
        return this;
    }

    /**
     * Catches only NullPointerException. Other exceptions from the supplier or setReference reach
     * the caller.
     */
    default ResourceCurationStatus hasCatalogContext(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasCatalogContext, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
    /**
     * Takes a value of the KosTerms enum, so callers pick from a fixed set of status types. The
     * target is later checked against ResourceCurationStatusType.
     */
    default ResourceCurationStatus hasCurationStatusType(KosTerms.ResourceCurationStatusTypeEnum reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCurationStatusType, reference);
    }

    default ResourceCurationStatus hasCurationStatusType(org.apache.jena.rdf.model.Resource reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCurationStatusType, reference);
    }

    /**
     * The string goes unchanged to setReference. Whether it names a valid status type is only
     * checked during validation.
     */
    default ResourceCurationStatus hasCurationStatusType(String reference) {
        return (ResourceCurationStatus)setReference(KosTerms.hasCurationStatusType, reference);
    }

    default ResourceCurationStatus hasCurationStatusType(Iterable<KosResourceGenerator> references) {
        references.forEach(ref -> setReference(KosTerms.hasCurationStatusType, ref));
        return this;
    }

    default ResourceCurationStatus hasCurationStatusType(Supplier<KosResourceGenerator> supplier) {
        try {
            setReference(KosTerms.hasCurationStatusType, supplier.get());
        } catch (NullPointerException e) {
            // Do nothing.
        }
        return this;
    }
    
}
