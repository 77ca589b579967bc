package org.garvora.kos;

import java.util.function.Supplier;

import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * Every setter returns the value of setReference cast to this interface, so chaining only works
 * while the base generator returns the same object it was called on.
 */
@SuppressWarnings("unchecked")
public interface DatadotworldProject extends KosStatefulResourceGenerator, DatadotworldResource, Resource {

  /***  ACCESSORS FOR: containsFile ***/


  /**
   * ***  ACCESSORS FOR: containsFile *** Sets the single
   * (resource) value of containsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsFile(DatadotworldFile reference) {
    // The typed overload accepts only a DatadotworldFile, but it writes the same containsFile
    // property as the raw Resource and String overloads below.
    return (DatadotworldProject) setReference(DwKosTerms.containsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsFile *** Sets the single
   * (resource) value of containsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsFile(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsFile *** Sets the single
   * (resource) value of containsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsFile(String reference) {
    // With a String the reference is passed on as text, so whether it is read as an IRI or an
    // identifier is left to setReference.
    return (DatadotworldProject) setReference(DwKosTerms.containsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsFile *** Sets all (resource)
   * values of containsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsFile(Iterable references) {
     // Each element is added separately with setReference, so the property can end up with several
     // values; an empty Iterable leaves the resource unchanged.
     references.forEach(ref -> setReference(DwKosTerms.containsFile, ref));
    // Returns this without a cast, so chaining continues even when setReference was never called.
    return this;}
  /**
   * ***  ACCESSORS FOR: containsFile *** Sets the (resource)
   * value of containsFile provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsFile(Supplier supplier) {
    // When the supplier yields nothing usable and a NullPointerException is raised, the property
    // is skipped and the builder chain goes on.
    try {
      // The supplied value is passed as an Object, so the overload of setReference it reaches
      // decides how the value is stored.
      setReference(DwKosTerms.containsFile, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsInsight ***/


  /**
   * ***  ACCESSORS FOR: containsInsight *** Sets the single
   * (resource) value of containsInsight
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsInsight(DatadotworldInsight reference) {
    // Each property below has the same five overloads: a typed value, a raw Jena Resource, a
    // String, an Iterable and a Supplier.
    return (DatadotworldProject) setReference(DwKosTerms.containsInsight, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsInsight *** Sets the single
   * (resource) value of containsInsight
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsInsight(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsInsight, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsInsight *** Sets the single
   * (resource) value of containsInsight
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsInsight(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsInsight, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsInsight *** Sets all (resource)
   * values of containsInsight
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsInsight(Iterable references) {
     // Several insights can be attached in one call; the Impl check gives no upper limit for
     // containsInsight.
     references.forEach(ref -> setReference(DwKosTerms.containsInsight, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsInsight *** Sets the (resource)
   * value of containsInsight provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsInsight(Supplier supplier) {
    // Only a NullPointerException is swallowed here, so any other exception from the supplier
    // reaches the caller.
    try {
      setReference(DwKosTerms.containsInsight, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsQuery ***/


  /**
   * ***  ACCESSORS FOR: containsQuery *** Sets the single
   * (resource) value of containsQuery
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsQuery(DatadotworldQuery reference) {
    // containsQuery, containsSyncSource, containsTable, containsView and containsVirtualGraph have
    // no maximum count in validate, so each may repeat.
    return (DatadotworldProject) setReference(DwKosTerms.containsQuery, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsQuery *** Sets the single
   * (resource) value of containsQuery
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsQuery(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsQuery, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsQuery *** Sets the single
   * (resource) value of containsQuery
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsQuery(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsQuery, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsQuery *** Sets all (resource)
   * values of containsQuery
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsQuery(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.containsQuery, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsQuery *** Sets the (resource)
   * value of containsQuery provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsQuery(Supplier supplier) {
    try {
      setReference(DwKosTerms.containsQuery, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsSyncSource ***/


  /**
   * ***  ACCESSORS FOR: containsSyncSource *** Sets the single
   * (resource) value of containsSyncSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsSyncSource(DatadotworldSyncSource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsSyncSource, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsSyncSource *** Sets the single
   * (resource) value of containsSyncSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsSyncSource(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsSyncSource, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsSyncSource *** Sets the single
   * (resource) value of containsSyncSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsSyncSource(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsSyncSource, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsSyncSource *** Sets all
   * (resource) values of containsSyncSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsSyncSource(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.containsSyncSource, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsSyncSource *** Sets the (resource)
   * value of containsSyncSource provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsSyncSource(Supplier supplier) {
    try {
      setReference(DwKosTerms.containsSyncSource, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsTable ***/


  /**
   * ***  ACCESSORS FOR: containsTable *** Sets the single
   * (resource) value of containsTable
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsTable(DatadotworldTable reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsTable, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsTable *** Sets the single
   * (resource) value of containsTable
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsTable(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsTable, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsTable *** Sets the single
   * (resource) value of containsTable
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsTable(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsTable, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsTable *** Sets all (resource)
   * values of containsTable
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsTable(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.containsTable, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsTable *** Sets the (resource)
   * value of containsTable provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsTable(Supplier supplier) {
    try {
      setReference(DwKosTerms.containsTable, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsView ***/


  /**
   * ***  ACCESSORS FOR: containsView *** Sets the single (resource)
   * value of containsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsView(DatadotworldView reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsView *** Sets the single (resource)
   * value of containsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsView(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsView *** Sets the single (resource)
   * value of containsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsView(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsView *** Sets all (resource) values
   * of containsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsView(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.containsView, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsView *** Sets the (resource) value
   * of containsView provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsView(Supplier supplier) {
    try {
      setReference(DwKosTerms.containsView, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: containsVirtualGraph ***/


  /**
   * ***  ACCESSORS FOR: containsVirtualGraph *** Sets the single
   * (resource) value of containsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsVirtualGraph(DatadotworldVirtualGraph reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsVirtualGraph *** Sets the single
   * (resource) value of containsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsVirtualGraph(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsVirtualGraph *** Sets the single
   * (resource) value of containsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject containsVirtualGraph(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.containsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: containsVirtualGraph *** Sets all (resource)
   * values of containsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsVirtualGraph(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.containsVirtualGraph, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: containsVirtualGraph *** Sets the (resource)
   * value of containsVirtualGraph provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject containsVirtualGraph(Supplier supplier) {
    try {
      setReference(DwKosTerms.containsVirtualGraph, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: linkedToDataset ***/


  /**
   * ***  ACCESSORS FOR: linkedToDataset *** Sets the single
   * (resource) value of linkedToDataset
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject linkedToDataset(DatadotworldDataset reference) {
    // linkedToDataset is also multi-valued, and validate checks only that its values are
    // DatadotworldDataset.
    return (DatadotworldProject) setReference(DwKosTerms.linkedToDataset, reference);
  }
  /**
   * ***  ACCESSORS FOR: linkedToDataset *** Sets the single
   * (resource) value of linkedToDataset
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject linkedToDataset(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldProject) setReference(DwKosTerms.linkedToDataset, reference);
  }
  /**
   * ***  ACCESSORS FOR: linkedToDataset *** Sets the single
   * (resource) value of linkedToDataset
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldProject linkedToDataset(String reference) {
    return (DatadotworldProject) setReference(DwKosTerms.linkedToDataset, reference);
  }
  /**
   * ***  ACCESSORS FOR: linkedToDataset *** Sets all (resource)
   * values of linkedToDataset
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject linkedToDataset(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.linkedToDataset, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: linkedToDataset *** Sets the (resource)
   * value of linkedToDataset provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldProject linkedToDataset(Supplier supplier) {
    try {
      setReference(DwKosTerms.linkedToDataset, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

}
