/*
 * Adds chained setter defaults to the data.world view type, writing five properties through the
 * inherited setLiteral and setReference, each keyed by a DwKosTerms constant. viewQueryText is the
 * only literal property. backedByQuery, containsColumn, hasBaseDataset and
 * implementedInQueryLanguage are references, each accepted as a typed object, a Jena resource or
 * an IRI string. Each property also has an Iterable overload that writes once per element and a
 * Supplier overload that resolves the value lazily. Every setter returns this for chaining, and
 * none enforces the single-value limits that DatadotworldViewImpl.validate checks later.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface DatadotworldView extends KosStatefulResourceGenerator, DatadotworldResource, Table, DataResource, Resource {
    /**
     * setLiteral's result is cast to DatadotworldView, so it must hand back a view (normally this
     * object) or the cast throws ClassCastException.
     */
    default DatadotworldView viewQueryText(String literal) {
        return (DatadotworldView) setLiteral(DwKosTerms.viewQueryText, literal);
    }

    default DatadotworldView viewQueryText(Literal literal) {
        return (DatadotworldView) setLiteral(DwKosTerms.viewQueryText, literal);
    }

    /**
     * Writes once per element and returns this. Passing several texts is accepted here, but
     * validate later rejects more than one viewQueryText.
     */
    default DatadotworldView viewQueryText(Iterable literals) {
        literals.forEach(lit -> this.setLiteral(DwKosTerms.viewQueryText, lit));
        return this;
    }

    /**
     * A NullPointerException or any other Throwable raised by supplier.get() or by setLiteral is
     * caught, so this overload never throws and always returns this.
     */
    default DatadotworldView viewQueryText(Supplier supplier) {
        try {
            this.setLiteral(DwKosTerms.viewQueryText, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    /**
     * The typed overload requires a DatadotworldQuery. The Resource and String forms skip that
     * restriction, and validate catches a wrong type afterwards.
     */
    default DatadotworldView backedByQuery(DatadotworldQuery reference) {
        return (DatadotworldView) setReference(DwKosTerms.backedByQuery, reference);
    }

    default DatadotworldView backedByQuery(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldView) setReference(DwKosTerms.backedByQuery, reference);
    }

    default DatadotworldView backedByQuery(String reference) {
        return (DatadotworldView) setReference(DwKosTerms.backedByQuery, reference);
    }

    /**
     * Each element becomes its own backedByQuery write, so two elements give two values, which
     * validate's bound of 1 will reject.
     */
    default DatadotworldView backedByQuery(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.backedByQuery, ref));
        return this;
    }

    /**
     * Only NullPointerException is ignored here; any other exception from the supplier or from
     * setReference propagates, unlike viewQueryText(Supplier).
     */
    default DatadotworldView backedByQuery(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.backedByQuery, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }

    /**
     * containsColumn is the only reference on a view with no cardinality bound in validate, so
     * repeated calls or an Iterable of many columns are valid.
     */
    default DatadotworldView containsColumn(DatadotworldColumn reference) {
        return (DatadotworldView) setReference(DwKosTerms.containsColumn, reference);
    }

    default DatadotworldView containsColumn(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldView) setReference(DwKosTerms.containsColumn, reference);
    }

    default DatadotworldView containsColumn(String reference) {
        return (DatadotworldView) setReference(DwKosTerms.containsColumn, reference);
    }

    default DatadotworldView containsColumn(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.containsColumn, ref));
        return this;
    }

    default DatadotworldView containsColumn(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.containsColumn, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }

    /**
     * The typed overload takes a DatadotworldDataset, and validate allows at most one
     * hasBaseDataset value.
     */
    default DatadotworldView hasBaseDataset(DatadotworldDataset reference) {
        return (DatadotworldView) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldView hasBaseDataset(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldView) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldView hasBaseDataset(String reference) {
        return (DatadotworldView) setReference(DwKosTerms.hasBaseDataset, reference);
    }

    default DatadotworldView hasBaseDataset(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.hasBaseDataset, ref));
        return this;
    }

    default DatadotworldView hasBaseDataset(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.hasBaseDataset, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }

    /**
     * The typed overload takes a value of the DwKosTerms.DatadotworldQueryLanguageEnum type, so
     * callers can pick from fixed terms instead of typing an IRI string.
     */
    default DatadotworldView implementedInQueryLanguage(DwKosTerms.DatadotworldQueryLanguageEnum reference) {
        return (DatadotworldView) setReference(DwKosTerms.implementedInQueryLanguage, reference);
    }

    default DatadotworldView implementedInQueryLanguage(org.apache.jena.rdf.model.Resource reference) {
        return (DatadotworldView) setReference(DwKosTerms.implementedInQueryLanguage, reference);
    }

    default DatadotworldView implementedInQueryLanguage(String reference) {
        return (DatadotworldView) setReference(DwKosTerms.implementedInQueryLanguage, reference);
    }

    default DatadotworldView implementedInQueryLanguage(Iterable references) {
        references.forEach(ref -> this.setReference(DwKosTerms.implementedInQueryLanguage, ref));
        return this;
    }

    /**
     * Same catch scope as the other reference Supplier overloads: NullPointerException is ignored
     * and other exceptions reach the caller.
     */
    default DatadotworldView implementedInQueryLanguage(Supplier supplier) {
        try {
            this.setReference(DwKosTerms.implementedInQueryLanguage, supplier.get());
        } catch (NullPointerException ignored) {
        }

        return this;
    }
}
