/*
 * Binds a resource in a Jena model to the FilterGroup class term; validate checks its three
 * enum-valued references against their class IRIs.
 */
package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

public class FilterGroupImpl extends KosStatefulResourceGenerator.Impl implements FilterGroup {
    public FilterGroupImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSQuickSightKosTerms.FilterGroup);
    }

    @Override
    public FilterGroup validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // Order is filterGroupAppliesTo, hasFilterGroupStatus, hasFilterType; && stops at the
        // first false, so a bad status, for example, leaves the filter type unchecked, and the
        // thrown list holds only messages gathered up to that point.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/filterGroupAppliesTo", "https://open-kos.org/ext/kos-aws-quicksight/CrossDataset", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasFilterGroupStatus", "https://open-kos.org/ext/kos-aws-quicksight/FilterGroupStatus", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasFilterType", "https://open-kos.org/ext/kos-aws-quicksight/Filter", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        return this;
    }
}
