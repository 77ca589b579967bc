package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Open-KOS:Monitor
 *
 * A Monitor is any person or software that observes and/or records how a KOS or KOS-related resource is used.
 */
public interface Monitor extends KosStatefulResourceGenerator, DataQualityResource, Resource {
  /**
   * monitorsResource
   *
   * Used to link a Resource to an individual
   */
  default Monitor monitorsResource(Resource reference) {
    // The cast relies on setReference returning this Monitor.
    return (Monitor) setReference(KosTerms.monitorsResource, reference);
  }

  default Monitor monitorsResource(org.apache.jena.rdf.model.Resource reference) {
    return (Monitor) setReference(KosTerms.monitorsResource, reference);
  }

  default Monitor monitorsResource(String reference) {
    return (Monitor) setReference(KosTerms.monitorsResource, reference);
  }

  default Monitor monitorsResource(Iterable references) {
    // Each element yields its own monitorsResource statement; an empty Iterable adds none.
    references.forEach(ref -> setReference(KosTerms.monitorsResource, ref));
    return this;
  }

  /**
   * A NullPointerException from the supplier is swallowed so an absent resource leaves the monitor
   * unchanged.
   */
  default Monitor monitorsResource(Supplier supplier) {
      try {
        setReference(KosTerms.monitorsResource, supplier.get());
      } catch (NullPointerException ex) {
      }
      return this;
  }

}
