/*
 * Setters that link a Power BI workspace to its dataflows and datasets through the hasDataflow and
 * hasDataset references. Each has typed, Resource, String, Iterable and Supplier overloads, and
 * every one ends in setReference with the matching PowerBiKosTerms property;
 * PowerBIWorkspaceImpl.validate() checks both properties against those same target classes.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.AnalyticalApplication;
import org.garvora.kos.AnalyticalResource;
import org.garvora.kos.Resource;

/**
 * Also extends AnalyticalApplication, Resource and AnalyticalResource, so their members are
 * available on the same object.
 */
public interface PowerBIWorkspace extends KosStatefulResourceGenerator,AnalyticalApplication,Resource,AnalyticalResource {

  default PowerBIWorkspace hasDataflow(PowerBIDataflow reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataflow, reference);
  }

  default PowerBIWorkspace hasDataflow(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataflow, reference);
  }

  /**
   * The String goes to setReference unchanged.
   */
  default PowerBIWorkspace hasDataflow(String reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataflow, reference);
  }

  /**
   * Each element of the raw Iterable is passed in order; an empty one adds nothing, and a null one
   * throws NullPointerException.
   */
  default PowerBIWorkspace hasDataflow(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.hasDataflow, ref));
      return this;
  }

  /**
   * Only a NullPointerException is swallowed; other exceptions from the supplier or setReference
   * reach the caller.
   */
  default PowerBIWorkspace hasDataflow(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.hasDataflow, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

  /**
   * The typed overload accepts only a PowerBIDataset generator.
   */
  default PowerBIWorkspace hasDataset(PowerBIDataset reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataset, reference);
  }

  default PowerBIWorkspace hasDataset(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataset, reference);
  }

  default PowerBIWorkspace hasDataset(String reference) {
      return (PowerBIWorkspace) this.setReference(PowerBiKosTerms.hasDataset, reference);
  }

  default PowerBIWorkspace hasDataset(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.hasDataset, ref));
      return this;
  }

  /**
   * Handles a failing supplier the same way as the hasDataflow Supplier overload.
   */
  default PowerBIWorkspace hasDataset(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.hasDataset, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

}
