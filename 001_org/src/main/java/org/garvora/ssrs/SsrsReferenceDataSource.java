package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.DataResource;

/**
 * A report's reference to a shared data source.
 */
public interface SsrsReferenceDataSource extends SsrsResource, DataResource {
    /**
     * Points at the shared data source; the cast back keeps the call chainable.
     */
    default SsrsReferenceDataSource linkedWithActualDataSource(Object reference) {
        return (SsrsReferenceDataSource) setReference(SSRSKosTerms.linkedWithActualDataSource, reference);
    }
}
