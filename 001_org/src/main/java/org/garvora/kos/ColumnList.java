/*
 * Adds fluent setters for the hasColumnListEntry reference to a list type, accepting an entry, a
 * Jena Resource, a String, an Iterable or a Supplier, each forwarding to the inherited
 * setReference.
 */
package org.garvora.kos;

public interface ColumnList extends org.garvora.KosStatefulResourceGenerator, List {

   
  default ColumnList hasColumnListEntry(ColumnListEntry reference) {
    return (ColumnList) setReference(org.garvora.KosTerms.hasColumnListEntry, reference);
  }
  
  default ColumnList hasColumnListEntry(org.apache.jena.rdf.model.Resource reference) {
    return (ColumnList) setReference(org.garvora.KosTerms.hasColumnListEntry, reference);
  }
  
  default ColumnList hasColumnListEntry(String reference) {
    return (ColumnList) setReference(org.garvora.KosTerms.hasColumnListEntry, reference);
  }
  
    
  default ColumnList hasColumnListEntry(Iterable references) {
    references.forEach(ref -> setReference(org.garvora.KosTerms.hasColumnListEntry, ref));
    return this;
  }
    
  /**
   * Only NullPointerException is caught here, so any other exception from get() or setReference
   * propagates, unlike the literal Supplier setters that catch Throwable.
   */
  default ColumnList hasColumnListEntry(java.util.function.Supplier supplier) {
    try{
    this.setReference(org.garvora.KosTerms.hasColumnListEntry, supplier.get());
    } catch (NullPointerException e) {
    }
    return this;
  }
  

}
