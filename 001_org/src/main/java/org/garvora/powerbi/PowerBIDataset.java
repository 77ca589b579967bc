/*
 * Chainable setters that link a Power BI dataset to other resources through three reference
 * properties: dependsOnDataFrom (another PowerBIDataset), hasDataSource (a PowerBIDataSource) and
 * importsDataFrom (a PowerBIDataflow). Each property accepts a typed generator, a Jena Resource, a
 * String, an Iterable or a Supplier, and every overload ends in setReference with the matching
 * PowerBiKosTerms property. PowerBIDatasetImpl.validate() checks the same three properties against
 * these same target classes.
 */
package org.garvora.powerbi;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.PowerBiKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.Resource;
import org.garvora.kos.TabularDataSource;

/**
 * Also extends TabularDataSource, Resource and DataResource, so one object carries their members
 * next to these setters.
 */
public interface PowerBIDataset extends KosStatefulResourceGenerator,TabularDataSource,Resource,DataResource {

  default PowerBIDataset dependsOnDataFrom(PowerBIDataset reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.dependsOnDataFrom, reference);
  }

  default PowerBIDataset dependsOnDataFrom(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.dependsOnDataFrom, reference);
  }

  /**
   * The String goes to setReference unchanged; how it is turned into a node is decided there.
   */
  default PowerBIDataset dependsOnDataFrom(String reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.dependsOnDataFrom, reference);
  }

  /**
   * Each element of the raw Iterable is passed to setReference in order; an empty one adds nothing
   * and a null one throws NullPointerException.
   */
  default PowerBIDataset dependsOnDataFrom(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.dependsOnDataFrom, ref));
      return this;
  }

  /**
   * Only a NullPointerException, from the supplier or from setReference, is caught and ignored;
   * any other exception reaches the caller, unlike the literal Supplier setters, which catch every
   * Throwable.
   */
  default PowerBIDataset dependsOnDataFrom(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.dependsOnDataFrom, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

  /**
   * The typed overload accepts only a PowerBIDataSource generator, the class that validate() later
   * checks this property against.
   */
  default PowerBIDataset hasDataSource(PowerBIDataSource reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.hasDataSource, reference);
  }

  default PowerBIDataset hasDataSource(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.hasDataSource, reference);
  }

  default PowerBIDataset hasDataSource(String reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.hasDataSource, reference);
  }

  default PowerBIDataset hasDataSource(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.hasDataSource, ref));
      return this;
  }

  default PowerBIDataset hasDataSource(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.hasDataSource, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

  /**
   * Note the pairing: importsDataFrom takes a PowerBIDataflow, not a dataset.
   */
  default PowerBIDataset importsDataFrom(PowerBIDataflow reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.importsDataFrom, reference);
  }

  default PowerBIDataset importsDataFrom(org.apache.jena.rdf.model.Resource reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.importsDataFrom, reference);
  }

  default PowerBIDataset importsDataFrom(String reference) {
      return (PowerBIDataset) this.setReference(PowerBiKosTerms.importsDataFrom, reference);
  }

  default PowerBIDataset importsDataFrom(Iterable references) {
      references.forEach(ref -> this.setReference(PowerBiKosTerms.importsDataFrom, ref));
      return this;
  }

  /**
   * Same handling as the other reference Suppliers: a NullPointerException is swallowed and this
   * returned.
   */
  default PowerBIDataset importsDataFrom(Supplier supplier) {
      try {
          this.setReference(PowerBiKosTerms.importsDataFrom, supplier.get());
      } catch (java.lang.NullPointerException _e) {
      }
      return this;
  }

}
