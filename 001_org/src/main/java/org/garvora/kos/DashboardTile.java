/*
 * Adds fluent setters that link a dashboard tile, through the isDashboardTileFor property, to an
 * analytical resource. Each overload hands its argument to setReference and returns the tile, so
 * calls can be chained.
 */
package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

public interface DashboardTile extends KosStatefulResourceGenerator, AnalyticalResource, Resource {
  default DashboardTile isDashboardTileFor(AnalyticalResource reference) {
    return (DashboardTile)this.setReference(KosTerms.isDashboardTileFor, reference);
  }

  default DashboardTile isDashboardTileFor(org.apache.jena.rdf.model.Resource reference) {
    return (DashboardTile)this.setReference(KosTerms.isDashboardTileFor, reference);
  }

  default DashboardTile isDashboardTileFor(String reference) {
    return (DashboardTile)this.setReference(KosTerms.isDashboardTileFor, reference);
  }

  /**
   * Passes each element to setReference in iteration order; an empty iterable makes no call.
   */
  default DashboardTile isDashboardTileFor(Iterable references) {
    references.forEach((ref) -> {
      this.setReference(KosTerms.isDashboardTileFor, ref);
    });
    return this;
  }

  /**
   * A NullPointerException from a null supplier, from get or from setReference is swallowed, so
   * the call still returns this.
   */
  default DashboardTile isDashboardTileFor(Supplier supplier) {
    try {
      this.setReference(KosTerms.isDashboardTileFor, supplier.get());
    } catch (NullPointerException e) {
    }

    return this;
  }
}
