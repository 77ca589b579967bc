package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.AnalyticalResource;

/**
 * A paginated report and the data it uses.
 */
public interface SsrsReport extends SsrsResource, AnalyticalResource {}
