/*
 * Records a KPI's currency, value format and visualization as literals through setLiteral, and
 * each returns the result cast to SsrsKpiReport so calls chain.
 */
package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.AnalyticalResource;

/**
 * A KPI and how its value is shown.
 */
public interface SsrsKpiReport extends SsrsResource, AnalyticalResource {
    default SsrsKpiReport currency(Object literal) {
        return (SsrsKpiReport) setLiteral(SSRSKosTerms.currency, literal);
    }

    /**
     * Like the other two setters, it takes any Object and leaves conversion to setLiteral.
     */
    default SsrsKpiReport valueFormat(Object literal) {
        return (SsrsKpiReport) setLiteral(SSRSKosTerms.valueFormat, literal);
    }

    default SsrsKpiReport visualization(Object literal) {
        return (SsrsKpiReport) setLiteral(SSRSKosTerms.visualization, literal);
    }
}
