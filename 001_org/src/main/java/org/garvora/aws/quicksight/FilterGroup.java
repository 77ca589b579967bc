package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

/**
 * Each of the three properties is set as a reference to an enum resource, not as a literal.
 */
public interface FilterGroup extends KosStatefulResourceGenerator {
    /**
     * The value says which datasets the filter group applies to. It is stored as a reference.
     */
    default FilterGroup filterGroupAppliesTo(org.garvora.AWSQuickSightKosTerms.CrossDatasetEnum v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.filterGroupAppliesTo, v);
    }

    default FilterGroup filterGroupAppliesTo(org.apache.jena.rdf.model.Resource v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.filterGroupAppliesTo, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default FilterGroup filterGroupAppliesTo(java.lang.String v) {
        // The string is taken as the referenced resource.
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.filterGroupAppliesTo, v);
    }

    /**
     * @param vStream object should produce stream of <CrossDatasetEnum|org.apache.jena.rdf.model.Resource|String> type
     */
    default FilterGroup filterGroupAppliesTo(java.lang.Iterable vStream) {
        // Each element adds one reference, so several values can build up. A null Iterable throws
        // NullPointerException.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.filterGroupAppliesTo, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default FilterGroup filterGroupAppliesTo(java.util.function.Supplier v) {
        // Only NullPointerException is ignored. Any other exception from the supplier reaches the
        // caller.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.filterGroupAppliesTo, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

    /**
     * Stores the status enum as a reference.
     */
    default FilterGroup hasFilterGroupStatus(org.garvora.AWSQuickSightKosTerms.FilterGroupStatusEnum v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterGroupStatus, v);
    }

    default FilterGroup hasFilterGroupStatus(org.apache.jena.rdf.model.Resource v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterGroupStatus, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default FilterGroup hasFilterGroupStatus(java.lang.String v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterGroupStatus, v);
    }

    /**
     * @param vStream object should produce stream of <FilterGroupStatusEnum|org.apache.jena.rdf.model.Resource|String>
     *                type
     */
    default FilterGroup hasFilterGroupStatus(java.lang.Iterable vStream) {
        // Elements may be enum values, Resources or Strings; each one adds a status reference.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.hasFilterGroupStatus, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default FilterGroup hasFilterGroupStatus(java.util.function.Supplier v) {
        // A supplier that returns null or throws NullPointerException leaves the status unset, but
        // other exceptions propagate.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.hasFilterGroupStatus, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

    /**
     * Stores the filter type enum as a reference.
     */
    default FilterGroup hasFilterType(org.garvora.AWSQuickSightKosTerms.FilterEnum v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterType, v);
    }

    default FilterGroup hasFilterType(org.apache.jena.rdf.model.Resource v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterType, v);
    }

    /**
     * @param v string form of the referenced resource
     */
    default FilterGroup hasFilterType(java.lang.String v) {
        return (FilterGroup) setReference(org.garvora.AWSQuickSightKosTerms.hasFilterType, v);
    }

    /**
     * @param vStream object should produce stream of <FilterEnum|org.apache.jena.rdf.model.Resource|String> type
     */
    default FilterGroup hasFilterType(java.lang.Iterable vStream) {
        // Each element adds another filter type reference. An empty Iterable adds nothing.
        vStream.forEach(v -> setReference(org.garvora.AWSQuickSightKosTerms.hasFilterType, v));
        return this;
    }

    /**
     * @param v supplier of the reference; a NullPointerException it throws is ignored
     */
    default FilterGroup hasFilterType(java.util.function.Supplier v) {
        // Only NullPointerException is swallowed, as in the other reference setters.
        try {
            setReference(org.garvora.AWSQuickSightKosTerms.hasFilterType, v.get());
        } catch (java.lang.NullPointerException e) {
            // do nothing
        }
        return this;
    }

}
