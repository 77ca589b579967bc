/*
 * Gives a list entry fluent setters for its hasMemberColumn reference, accepting a Column, a Jena
 * Resource, a String, an Iterable or a Supplier; each passes the KosTerms hasMemberColumn term to
 * the inherited setReference and returns this entry.
 */
package org.garvora.kos;

public interface ColumnListEntry extends org.garvora.KosStatefulResourceGenerator, ListEntry {

   
  default ColumnListEntry hasMemberColumn(Column reference) {
    return (ColumnListEntry) setReference(org.garvora.KosTerms.hasMemberColumn, reference);
  }
  
  default ColumnListEntry hasMemberColumn(org.apache.jena.rdf.model.Resource reference) {
    return (ColumnListEntry) setReference(org.garvora.KosTerms.hasMemberColumn, reference);
  }
  
  default ColumnListEntry hasMemberColumn(String reference) {
    return (ColumnListEntry) setReference(org.garvora.KosTerms.hasMemberColumn, reference);
  }
  
    
  /**
   * Elements are forwarded one by one in iteration order; an empty Iterable changes nothing.
   */
  default ColumnListEntry hasMemberColumn(Iterable references) {
    references.forEach(ref -> setReference(org.garvora.KosTerms.hasMemberColumn, ref));
    return this;
  }
    
  default ColumnListEntry hasMemberColumn(java.util.function.Supplier supplier) {
    try{
    this.setReference(org.garvora.KosTerms.hasMemberColumn, supplier.get());
    } catch (NullPointerException e) {
    }
    return this;
  }
  

}
