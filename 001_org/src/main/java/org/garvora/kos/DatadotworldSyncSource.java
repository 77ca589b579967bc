package org.garvora.kos;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * A sync source has literal URLs plus single references to a file, view or virtual graph, and a
 * multi-valued virtualizes link.
 */
@SuppressWarnings("unchecked")
public interface DatadotworldSyncSource extends KosStatefulResourceGenerator, DatadotworldResource,
    Resource {

  /***  ACCESSORS FOR: dataSource ***/

  /**
   * ***  ACCESSORS FOR: dataSource *** Sets the single (literal) value
   * of dataSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource dataSource(URI literal) {
    // dataSource has no cardinality limit in validate, unlike sourceUrl.
    return (DatadotworldSyncSource) setLiteral(DwKosTerms.dataSource, literal);
  }

  /**
   * ***  ACCESSORS FOR: dataSource *** Sets the single (literal) value
   * of dataSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource dataSource(Literal literal) {
    return (DatadotworldSyncSource) setLiteral(DwKosTerms.dataSource, literal);
  }

  /**
   * ***  ACCESSORS FOR: dataSource *** Sets all (literal) values of
   * dataSource
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource dataSource(Iterable literals) {
    literals.forEach(lit -> setLiteral(DwKosTerms.dataSource, lit));
    return this;
  }

  /**
   * ***  ACCESSORS FOR: dataSource *** Sets the (literal) value of
   * dataSource provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource dataSource(Supplier supplier) {
    try {
      // Catches every Throwable: if the supplier fails, dataSource is left unset.
      setLiteral(DwKosTerms.dataSource, supplier.get());
      return this;
    } catch (NullPointerException e) { return this;
    } catch (Throwable e) { return this; }
  }

  /***  ACCESSORS FOR: sourceUrl ***/

  /**
   * ***  ACCESSORS FOR: sourceUrl *** Sets the single (literal) value
   * of sourceUrl
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource sourceUrl(URI literal) {
    return (DatadotworldSyncSource) setLiteral(DwKosTerms.sourceUrl, literal);
  }

  /**
   * ***  ACCESSORS FOR: sourceUrl *** Sets the single (literal) value
   * of sourceUrl
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource sourceUrl(Literal literal) {
    return (DatadotworldSyncSource) setLiteral(DwKosTerms.sourceUrl, literal);
  }

  /**
   * ***  ACCESSORS FOR: sourceUrl *** Sets all (literal) values of
   * sourceUrl
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource sourceUrl(Iterable literals) {
    // Adding more than one sourceUrl fails validation, which allows at most one.
    literals.forEach(lit -> setLiteral(DwKosTerms.sourceUrl, lit));
    return this;
  }

  /**
   * ***  ACCESSORS FOR: sourceUrl *** Sets the (literal) value of
   * sourceUrl provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource sourceUrl(Supplier supplier) {
    try {
      setLiteral(DwKosTerms.sourceUrl, supplier.get());
      return this;
    } catch (NullPointerException e) { return this;
    } catch (Throwable e) { return this; }
  }

  /***  ACCESSORS FOR: syncsFile ***/


  /**
   * ***  ACCESSORS FOR: syncsFile *** Sets the single (resource) value
   * of syncsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsFile(DatadotworldFile reference) {
    // syncsFile, syncsView and syncsVirtualGraph each allow at most one value in validate, so
    // calling these setters more than once can fail.
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsFile *** Sets the single (resource)
   * value of syncsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsFile(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsFile *** Sets the single (resource)
   * value of syncsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsFile(String reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsFile, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsFile *** Sets all (resource) values of
   * syncsFile
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsFile(Iterable references) {
     // Iterable input may break the limit of one syncsFile set in validate.
     references.forEach(ref -> setReference(DwKosTerms.syncsFile, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: syncsFile *** Sets the (resource) value of
   * syncsFile provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsFile(Supplier supplier) {
    try {
      setReference(DwKosTerms.syncsFile, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: syncsView ***/


  /**
   * ***  ACCESSORS FOR: syncsView *** Sets the single (resource)
   * value of syncsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsView(DatadotworldView reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsView *** Sets the single (resource)
   * value of syncsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsView(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsView *** Sets the single (resource)
   * value of syncsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsView(String reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsView, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsView *** Sets all (resource) values of
   * syncsView
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsView(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.syncsView, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: syncsView *** Sets the (resource) value of
   * syncsView provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsView(Supplier supplier) {
    try {
      setReference(DwKosTerms.syncsView, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: syncsVirtualGraph ***/


  /**
   * ***  ACCESSORS FOR: syncsVirtualGraph *** Sets the single
   * (resource) value of syncsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsVirtualGraph(DatadotworldVirtualGraph reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsVirtualGraph *** Sets the single
   * (resource) value of syncsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsVirtualGraph(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsVirtualGraph *** Sets the single
   * (resource) value of syncsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource syncsVirtualGraph(String reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.syncsVirtualGraph, reference);
  }
  /**
   * ***  ACCESSORS FOR: syncsVirtualGraph *** Sets all (resource)
   * values of syncsVirtualGraph
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsVirtualGraph(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.syncsVirtualGraph, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: syncsVirtualGraph *** Sets the (resource)
   * value of syncsVirtualGraph provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource syncsVirtualGraph(Supplier supplier) {
    try {
      setReference(DwKosTerms.syncsVirtualGraph, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

  /***  ACCESSORS FOR: virtualizes ***/


  /**
   * ***  ACCESSORS FOR: virtualizes *** Sets the single (resource)
   * value of virtualizes
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource virtualizes(Table reference) {
    // virtualizes takes a core Table, not a kos-dw type, and has no maximum count.
    return (DatadotworldSyncSource) setReference(DwKosTerms.virtualizes, reference);
  }
  /**
   * ***  ACCESSORS FOR: virtualizes *** Sets the single (resource)
   * value of virtualizes
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource virtualizes(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.virtualizes, reference);
  }
  /**
   * ***  ACCESSORS FOR: virtualizes *** Sets the single (resource)
   * value of virtualizes
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldSyncSource virtualizes(String reference) {
    return (DatadotworldSyncSource) setReference(DwKosTerms.virtualizes, reference);
  }
  /**
   * ***  ACCESSORS FOR: virtualizes *** Sets all (resource) values
   * of virtualizes
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource virtualizes(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.virtualizes, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: virtualizes *** Sets the (resource) value
   * of virtualizes provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldSyncSource virtualizes(Supplier supplier) {
    try {
      setReference(DwKosTerms.virtualizes, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

}
