/*
 * Setters that attach report pages to a Power BI report through the hasReportPage reference, with
 * typed, Resource, String, Iterable and Supplier overloads, each ending in setReference.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

/**
 * Extending PowerBIEmbeddableResource gives a report the embedUrl setters too.
 */
public interface PowerBIReport extends KosStatefulResourceGenerator,PowerBIEmbeddableResource,AnalyticalResource,Resource {

  default PowerBIReport hasReportPage(PowerBIReportPage reference) {
      return (PowerBIReport) this.setReference(PowerBiKosTerms.hasReportPage, reference);
  }

  default PowerBIReport hasReportPage(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIReport) this.setReference(PowerBiKosTerms.hasReportPage, reference);
  }

  default PowerBIReport hasReportPage(String reference) {
      return (PowerBIReport) this.setReference(PowerBiKosTerms.hasReportPage, reference);
  }

  /**
   * Each element becomes one setReference call, in iteration order.
   */
  default PowerBIReport hasReportPage(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.hasReportPage, ref));
      return this;
  }

  /**
   * Only NullPointerException is swallowed; any other exception from the supplier or setReference
   * propagates.
   */
  default PowerBIReport hasReportPage(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.hasReportPage, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

}
