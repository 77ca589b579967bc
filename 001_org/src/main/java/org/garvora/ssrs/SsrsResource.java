/*
 * Literal setters shared by the SSRS catalog item types. Each setter stores its argument under one
 * SSRSKosTerms property through setLiteral. Each returns the result cast to SsrsResource, so a
 * chain that reaches a subtype's own setter needs a cast back to that subtype.
 */
package org.garvora.ssrs;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SSRSKosTerms;
import org.garvora.kos.Resource;

/**
 * A report server catalog item: its path, content type, size and visibility.
 */
public interface SsrsResource extends KosStatefulResourceGenerator, Resource {
    default SsrsResource itemPath(Object literal) {
        return (SsrsResource) setLiteral(SSRSKosTerms.itemPath, literal);
    }

    default SsrsResource contentType(Object literal) {
        return (SsrsResource) setLiteral(SSRSKosTerms.contentType, literal);
    }

    default SsrsResource itemSize(Object literal) {
        return (SsrsResource) setLiteral(SSRSKosTerms.itemSize, literal);
    }

    default SsrsResource isHidden(Object literal) {
        return (SsrsResource) setLiteral(SSRSKosTerms.isHidden, literal);
    }
}
