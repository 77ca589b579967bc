/*
 * Fluent setters that link a folder to the resources it holds, through setReference with the
 * containsDatabricksResource property. They accept a typed resource, a Jena Resource, a String, an
 * Iterable or a Supplier, and each returns the folder for chaining.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

public interface DatabricksFolder
    extends
      KosStatefulResourceGenerator,
      DatabricksResource,
      DataResource,
      Table,
      DatabricksTaggable,
      DatabricksTable,
      DatabaseTable,
      Resource     {
  default DatabricksFolder containsDatabricksResource(DatabricksResource reference) { return (DatabricksFolder) setReference(DatabricksKosTerms.containsDatabricksResource, reference); }
    default DatabricksFolder containsDatabricksResource(org.apache.jena.rdf.model.Resource reference) { return (DatabricksFolder) setReference(DatabricksKosTerms.containsDatabricksResource, reference); }
    default DatabricksFolder containsDatabricksResource(String reference) { return (DatabricksFolder) setReference(DatabricksKosTerms.containsDatabricksResource, reference); }


  /**
   * Each element is passed separately, so one call can record several contained resources; an
   * empty Iterable records none.
   */
  default DatabricksFolder containsDatabricksResource(Iterable references) {
    references.forEach(ref -> this.setReference(DatabricksKosTerms.containsDatabricksResource, ref));
    return this;
  }

  /**
   * Only NullPointerException is swallowed; other exceptions from the supplier or setReference
   * reach the caller.
   */
  default DatabricksFolder containsDatabricksResource(Supplier supplier) {
    try {
      this.setReference(DatabricksKosTerms.containsDatabricksResource, supplier.get());
    } catch (NullPointerException ignored) {}
    return this;
  }
}
