/*
 * Adds chained setter defaults to the data.world virtual graph type. It writes one literal
 * property, virtualGraphQueryText, and two references, backedByQuery and hasBaseDataset, through
 * the inherited setLiteral and setReference. References may be given as typed objects, Jena
 * resources or IRI strings. Each property also has Iterable and Supplier overloads, and every
 * setter returns this so calls can be chained before validate is run on
 * DatadotworldVirtualGraphImpl.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldVirtualGraph extends KosStatefulResourceGenerator, DatadotworldResource, Resource {
    /**
     * setLiteral's result is cast to DatadotworldVirtualGraph, so it must hand back a virtual
     * graph (normally this object) or the cast fails.
     */
    default DatadotworldVirtualGraph virtualGraphQueryText(String literal) {
        return (DatadotworldVirtualGraph) setLiteral(DwKosTerms.virtualGraphQueryText, literal);
    }

    default DatadotworldVirtualGraph virtualGraphQueryText(Literal literal) {
        return (DatadotworldVirtualGraph) setLiteral(DwKosTerms.virtualGraphQueryText, literal);
    }

    default DatadotworldVirtualGraph virtualGraphQueryText(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DwKosTerms.virtualGraphQueryText, lit));
        return this;
    }

    /**
     * supplier.get() and setLiteral run inside the try, and any Throwable they raise is caught, so
     * this overload always returns this.
     */
    default DatadotworldVirtualGraph virtualGraphQueryText(Supplier supplier) {
        try {
            this.setLiteral(DwKosTerms.virtualGraphQueryText, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * On a virtual graph, validate type-checks backedByQuery but sets no cardinality bound, so
     * several queries pass, unlike on a view.
     */
    default DatadotworldVirtualGraph backedByQuery(DatadotworldQuery reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.backedByQuery, reference);
    }

    default DatadotworldVirtualGraph backedByQuery(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.backedByQuery, reference);
    }

    default DatadotworldVirtualGraph backedByQuery(String reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.backedByQuery, reference);
    }

    default DatadotworldVirtualGraph backedByQuery(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.backedByQuery, ref));
        return this;
    }

    /**
     * Only NullPointerException is ignored; other exceptions from the supplier or from
     * setReference propagate to the caller.
     */
    default DatadotworldVirtualGraph backedByQuery(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.backedByQuery, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }

    /**
     * The typed overload takes a DatadotworldDataset, and validate rejects more than one
     * hasBaseDataset value.
     */
    default DatadotworldVirtualGraph hasBaseDataset(DatadotworldDataset reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldVirtualGraph hasBaseDataset(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldVirtualGraph hasBaseDataset(String reference) {
        return (DatadotworldVirtualGraph) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldVirtualGraph hasBaseDataset(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.hasBaseDataset, ref));
        return this;
    }

    default DatadotworldVirtualGraph hasBaseDataset(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.hasBaseDataset, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }
}
