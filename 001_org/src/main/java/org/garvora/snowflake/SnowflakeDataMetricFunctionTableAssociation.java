/*
 * Fluent setters for a node that links a data metric function to a table. The node holds four
 * reference properties: associatesFunction, associatesTable, hasColumnArgumentAssocation and
 * hasObservedMetricResult. Each property has five overloads, taking a typed node, a Jena Resource,
 * a string, an Iterable or a Supplier, and every overload forwards to setReference with the
 * matching term. The single-value overloads cast the result back to this interface, while the
 * Iterable and Supplier overloads return this directly. The imported Resource is Jena's, so the
 * unqualified Resource overloads below accept the same type as the fully qualified one.
 */
package org.garvora.snowflake;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Resource;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;
import org.garvora.kos.ColumnList;

public interface SnowflakeDataMetricFunctionTableAssociation extends KosStatefulResourceGenerator {
    /**
     * The cast assumes setReference returns this node's type, and any other returned type raises
     * ClassCastException.
     */
    default SnowflakeDataMetricFunctionTableAssociation associatesFunction(SnowflakeDataMetricFunction reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesFunction, reference); }

    default SnowflakeDataMetricFunctionTableAssociation associatesFunction(org.apache.jena.rdf.model.Resource reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesFunction, reference); }

    default SnowflakeDataMetricFunctionTableAssociation associatesFunction(String reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesFunction, reference); }

    /**
     * Every element is passed to setReference in iteration order with no de-duplication here. A
     * null Iterable throws NullPointerException.
     */
    default SnowflakeDataMetricFunctionTableAssociation associatesFunction(Iterable references) { references.forEach(ref -> setReference(SnowflakeKosTerms.associatesFunction, ref)); return this; }

    /**
     * Only NullPointerException is caught, covering a null supplier, a null-related failure in
     * get, or one in setReference. Any other exception still reaches the caller.
     */
    default SnowflakeDataMetricFunctionTableAssociation associatesFunction(Supplier supplier) {
        try {
            setReference(SnowflakeKosTerms.associatesFunction, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }

    default SnowflakeDataMetricFunctionTableAssociation associatesTable(SnowflakeDatabaseTable reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesTable, reference); }

    /**
     * Resource here resolves to the imported Jena type, so this overload matches the fully
     * qualified one used for associatesFunction.
     */
    default SnowflakeDataMetricFunctionTableAssociation associatesTable(Resource reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesTable, reference); }

    default SnowflakeDataMetricFunctionTableAssociation associatesTable(String reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.associatesTable, reference); }

    default SnowflakeDataMetricFunctionTableAssociation associatesTable(Iterable references) { references.forEach(ref -> setReference(SnowflakeKosTerms.associatesTable, ref)); return this; }

    default SnowflakeDataMetricFunctionTableAssociation associatesTable(Supplier supplier) {
        try {
            setReference(SnowflakeKosTerms.associatesTable, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }

    /**
     * The property name is spelled as in the SnowflakeKosTerms constant and the validation IRI, so
     * renaming it would have to change all three together.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasColumnArgumentAssocation(ColumnList reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasColumnArgumentAssocation, reference); }

    default SnowflakeDataMetricFunctionTableAssociation hasColumnArgumentAssocation(Resource reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasColumnArgumentAssocation, reference); }

    default SnowflakeDataMetricFunctionTableAssociation hasColumnArgumentAssocation(String reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasColumnArgumentAssocation, reference); }

    /**
     * The Iterable overload adds each element in turn. Passing two column lists here would later
     * fail the max-cardinality check in validate.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasColumnArgumentAssocation(Iterable references) { references.forEach(ref -> setReference(SnowflakeKosTerms.hasColumnArgumentAssocation, ref)); return this; }

    /**
     * Any NullPointerException is dropped silently and the association is returned, so a failed
     * supplier leaves no trace.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasColumnArgumentAssocation(Supplier supplier) {
        try {
            setReference(SnowflakeKosTerms.hasColumnArgumentAssocation, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }

    /**
     * Links an observation result, which validate checks against the
     * SnowflakeDataMetricObservation class.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasObservedMetricResult(SnowflakeDataMetricObservation reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasObservedMetricResult, reference); }

    default SnowflakeDataMetricFunctionTableAssociation hasObservedMetricResult(Resource reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasObservedMetricResult, reference); }

    default SnowflakeDataMetricFunctionTableAssociation hasObservedMetricResult(String reference) { return (SnowflakeDataMetricFunctionTableAssociation) setReference(SnowflakeKosTerms.hasObservedMetricResult, reference); }

    /**
     * Elements are set in iteration order. A null Iterable throws NullPointerException before any
     * reference is added.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasObservedMetricResult(Iterable references) { references.forEach(ref -> setReference(SnowflakeKosTerms.hasObservedMetricResult, ref)); return this; }

    /**
     * As with the other supplier overloads, only NullPointerException is swallowed here.
     */
    default SnowflakeDataMetricFunctionTableAssociation hasObservedMetricResult(Supplier supplier) {
        try {
            setReference(SnowflakeKosTerms.hasObservedMetricResult, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }
}
