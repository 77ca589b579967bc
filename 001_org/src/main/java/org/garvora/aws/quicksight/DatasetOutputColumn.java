package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Also a kos Column, Resource and DataResource, so code written for those types accepts a column
 * built here.
 */
public interface DatasetOutputColumn extends KosStatefulResourceGenerator,org.garvora.kos.Column,org.garvora.kos.Resource,org.garvora.kos.DataResource {
    /**
     * Stores the enum value as a reference to a resource, not as a literal.
     */
    default DatasetOutputColumn hasColumnDataType(org.garvora.AWSQuickSightKosTerms.DatasetOutputColumnDataTypeEnum v) {
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnDataType, v);
    }

    default DatasetOutputColumn hasColumnDataType(org.apache.jena.rdf.model.Resource v) {
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnDataType, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default DatasetOutputColumn hasColumnDataType(java.lang.String v) {
        // The string is taken as the referenced resource, not as a literal value.
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnDataType, v);
    }

    /**
     * @param vStream object should produce stream of
     *                <DatasetOutputColumnDataTypeEnum|org.apache.jena.rdf.model.Resource|String> type
     */
    default DatasetOutputColumn hasColumnDataType(java.lang.Iterable vStream) {
        // Elements may be enum values, Resources or Strings. Each one adds another reference. A
        // null Iterable throws NullPointerException.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.hasColumnDataType, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default DatasetOutputColumn hasColumnDataType(java.util.function.Supplier v) {
        // Only NullPointerException is ignored; other exceptions from the supplier propagate to
        // the caller.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.hasColumnDataType, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

    /**
     * The sub data type is kept separate from the data type, and either can be set without the
     * other.
     */
    default DatasetOutputColumn hasColumnSubDataType(org.garvora.AWSQuickSightKosTerms.DatasetOutputColumnSubDataTypeEnum v) {
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnSubDataType, v);
    }

    default DatasetOutputColumn hasColumnSubDataType(org.apache.jena.rdf.model.Resource v) {
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnSubDataType, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default DatasetOutputColumn hasColumnSubDataType(java.lang.String v) {
        return (DatasetOutputColumn) setReference(org.garvora.AWSQuickSightKosTerms.hasColumnSubDataType, v);
    }

    /**
     * @param vStream object should produce stream of
     *                <DatasetOutputColumnSubDataTypeEnum|org.apache.jena.rdf.model.Resource|String> type
     */
    default DatasetOutputColumn hasColumnSubDataType(java.lang.Iterable vStream) {
        // Each element adds a sub data type reference. An empty Iterable adds nothing.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.hasColumnSubDataType, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default DatasetOutputColumn hasColumnSubDataType(java.util.function.Supplier v) {
        // Only NullPointerException is swallowed here, as in the other reference setters.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.hasColumnSubDataType, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

}
