package org.garvora.ssrs;

import org.garvora.SSRSKosTerms;
import org.garvora.kos.AnalyticalResource;

/**
 * An Excel workbook on a Power BI Report Server.
 */
public interface PbirsExcelWorkbook extends SsrsResource, AnalyticalResource {}
