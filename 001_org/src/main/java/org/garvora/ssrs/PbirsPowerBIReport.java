package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.AnalyticalResource;

/**
 * A Power BI report on a Power BI Report Server.
 */
public interface PbirsPowerBIReport extends SsrsResource, AnalyticalResource {}
