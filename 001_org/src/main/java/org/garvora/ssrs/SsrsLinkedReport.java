/*
 * Fluent setters for a linked report. Each method writes one SSRSKosTerms property through the
 * inherited setReference or setLiteral. It casts the returned generator back to SsrsLinkedReport
 * so that calls can chain.
 */
package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.AnalyticalResource;

/**
 * A linked report: its own parameters over an existing report.
 */
public interface SsrsLinkedReport extends SsrsResource, AnalyticalResource {
    default SsrsLinkedReport parameterizesReport(Object reference) {
        return (SsrsLinkedReport) setReference(SSRSKosTerms.parameterizesReport, reference);
    }

    default SsrsLinkedReport hasItemParameters(Object literal) {
        return (SsrsLinkedReport) setLiteral(SSRSKosTerms.hasItemParameters, literal);
    }
}
