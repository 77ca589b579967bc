package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;

/**
 * A report server folder and the items it contains.
 */
public interface SsrsFolder extends SsrsResource {
    /**
     * Takes the contained item as a reference, not a literal.
     */
    default SsrsFolder containsResource(Object reference) {
        return (SsrsFolder) setReference(SSRSKosTerms.containsResource, reference);
    }
}
