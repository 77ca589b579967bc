package org.garvora.databricks;

import java.util.function.Supplier;

import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseTable;
import org.garvora.kos.Resource;
import org.garvora.kos.Table;

/**
 * Fluent builder for a notebook; its only property of its own is hasLanguage.
 */
public interface DatabricksNotebook extends KosStatefulResourceGenerator, DatabricksResource, DataResource, Table, DatabricksTable, DatabaseTable, Resource, DatabricksTaggable {

  /**
   * The hasLanguage definition databricks:hasLanguage
   * hasDataType: databricks:DatabricksNotebookLanguage
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotebook hasLanguage(DatabricksKosTerms.DatabricksNotebookLanguageEnum reference) {
    // The enum constant is handed to setReference as the link target, which ties the language to a
    // fixed set of values.
    return (DatabricksNotebook) setReference(DatabricksKosTerms.hasLanguage, reference);
  }   
  
  /**
   * The hasLanguage definition databricks:hasLanguage
   * hasDataType: databricks:DatabricksNotebookLanguage
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotebook hasLanguage(org.apache.jena.rdf.model.Resource reference) {
    return (DatabricksNotebook) setReference(DatabricksKosTerms.hasLanguage, reference);
  }
  
  /**
   * The hasLanguage definition databricks:hasLanguage
   * hasDataType: databricks:DatabricksNotebookLanguage
   *
   * @param reference a reference object
   * @return this object
   */
  public default DatabricksNotebook hasLanguage(String reference) {
    return (DatabricksNotebook) setReference(DatabricksKosTerms.hasLanguage, reference);
  }
  
  /**
   * The hasLanguage definition databricks:hasLanguage
   * hasDataType: databricks:DatabricksNotebookLanguage
   *
   * @param references a list of references (resource or non-existing URI)
   * @return this object
   */
  public default DatabricksNotebook hasLanguage(Iterable references) {
    // Each element adds one hasLanguage reference; nothing here enforces a single language.
    references.forEach(ref -> setReference(DatabricksKosTerms.hasLanguage, ref));
    return this;
  }
  
  /**
   * set a reference object or non-existing URI with a separator "."
   *
   * @param supplier a supplier that provides the reference object or URI
   * @return this object
   */
  public default DatabricksNotebook hasLanguage(Supplier supplier) {
    // Only a NullPointerException is suppressed; any other exception from the supplier reaches the
    // caller.
    try {
      setReference(DatabricksKosTerms.hasLanguage, supplier.get());
    } catch (NullPointerException e) { }
    return this;
  }
  
}
