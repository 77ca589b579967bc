/*
 * Adds two fluent setters, a category link through setReference and a parameters literal through
 * setLiteral, both cast back to SsrsDataset.
 */
package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.DataResource;

/**
 * A shared or report-integrated dataset.
 */
public interface SsrsDataset extends SsrsResource, DataResource {
    default SsrsDataset hasDatasetCategory(Object reference) {
        return (SsrsDataset) setReference(SSRSKosTerms.hasDatasetCategory, reference);
    }

    default SsrsDataset hasItemParameters(Object literal) {
        return (SsrsDataset) setLiteral(SSRSKosTerms.hasItemParameters, literal);
    }
}
