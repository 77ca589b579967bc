package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/** <p>
 * Measurement of resource usage number for time (instance of Midpoint). 
 * </p> */
public interface UsageMeasurementObservation extends KosStatefulResourceGenerator {
	
    /** <p>
     * Measurement for the time actor is amount (decimal value) without measurement type.
     * </p> */
    public default UsageMeasurementObservation usageMeasurementValue(Double literal) {
        // Cast back so calls can be chained on UsageMeasurementObservation.
        return (UsageMeasurementObservation) setLiteral(KosTerms.usageMeasurementValue, literal);
    }
    /** <p>
     * Measurement for the time actor is amount (decimal value) without measurement type.
     * </p> */
    public default UsageMeasurementObservation usageMeasurementValue(Literal literal) {
        return (UsageMeasurementObservation) setLiteral(KosTerms.usageMeasurementValue, literal);
    }
    /** <p>
     * Measurement for the time actor is amount (decimal value) without measurement type.
     * </p> */
    public default UsageMeasurementObservation usageMeasurementValue(Iterable literals) {
        // Makes one setLiteral call per element, in iteration order. An empty iterable leaves the
        // resource as it was, and a null one throws NullPointerException.
        literals.forEach((lit) -> setLiteral(KosTerms.usageMeasurementValue, lit));
        return this;
    }
	
    /** <p>
     * Measurement for the time actor is amount (decimal value) without measurement type.
     * </p> */
    public default UsageMeasurementObservation usageMeasurementValue(Supplier supplier) {
        // Any Throwable from supplier.get() or setLiteral is swallowed, not only
        // NullPointerException. A failing supplier therefore leaves the value unset, and the chain
        // goes on.
        try {
            setLiteral(KosTerms.usageMeasurementValue, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Data resource this usage measurement is for.
     * </p> */
    public default UsageMeasurementObservation isUsageMeasurementFor(DataResource reference) {
        return (UsageMeasurementObservation) setReference(KosTerms.isUsageMeasurementFor, reference);
    }
    /** <p>
     * Data resource this usage measurement is for.
     * </p> */
    public default UsageMeasurementObservation isUsageMeasurementFor(org.apache.jena.rdf.model.Resource reference) {
        return (UsageMeasurementObservation) setReference(KosTerms.isUsageMeasurementFor, reference);
    }
    /** <p>
     * Data resource this usage measurement is for.
     * </p> */
    public default UsageMeasurementObservation isUsageMeasurementFor(String reference) {
        return (UsageMeasurementObservation) setReference(KosTerms.isUsageMeasurementFor, reference);
    }
    /** <p>
     * Data resource this usage measurement is for.
     * </p> */
    public default UsageMeasurementObservation isUsageMeasurementFor(Iterable references) {
        references.forEach((ref) -> setReference(KosTerms.isUsageMeasurementFor, ref));
        return this;
    }
	
    /** <p>
     * Data resource this usage measurement is for.
     * </p> */
    public default UsageMeasurementObservation isUsageMeasurementFor(Supplier supplier) {
        // Only NullPointerException is caught here, unlike the literal setter. Other exceptions
        // from the supplier or setReference reach the caller.
        try {
            setReference(KosTerms.isUsageMeasurementFor, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	
}
