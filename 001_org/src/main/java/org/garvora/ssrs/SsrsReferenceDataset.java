/*
 * Adds one fluent setter, which records the original dataset as a reference through setReference.
 * It casts the result back to SsrsReferenceDataset so that calls can chain.
 */
package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.DataResource;

/**
 * A report's reference to a shared dataset.
 */
public interface SsrsReferenceDataset extends SsrsResource, DataResource {
    default SsrsReferenceDataset linkedToOriginalDataset(Object reference) {
        return (SsrsReferenceDataset) setReference(SSRSKosTerms.linkedToOriginalDataset, reference);
    }
}
