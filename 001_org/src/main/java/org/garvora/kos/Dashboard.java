/*
 * Gives a dashboard fluent setters for its hasDashboardTile reference in five forms, each
 * forwarding to the inherited setReference and returning this dashboard. The unqualified Resource
 * it extends is a type of this package, distinct from the Jena Resource one overload accepts.
 */
package org.garvora.kos;

public interface Dashboard extends org.garvora.KosStatefulResourceGenerator, AnalyticalResource, Resource {

   
  default Dashboard hasDashboardTile(DashboardTile reference) {
    return (Dashboard) setReference(org.garvora.KosTerms.hasDashboardTile, reference);
  }
  
  default Dashboard hasDashboardTile(org.apache.jena.rdf.model.Resource reference) {
    return (Dashboard) setReference(org.garvora.KosTerms.hasDashboardTile, reference);
  }
  
  default Dashboard hasDashboardTile(String reference) {
    return (Dashboard) setReference(org.garvora.KosTerms.hasDashboardTile, reference);
  }
  
    
  default Dashboard hasDashboardTile(Iterable references) {
    references.forEach(ref -> setReference(org.garvora.KosTerms.hasDashboardTile, ref));
    return this;
  }
    
  default Dashboard hasDashboardTile(java.util.function.Supplier supplier) {
    try{
    this.setReference(org.garvora.KosTerms.hasDashboardTile, supplier.get());
    } catch (NullPointerException e) {
    }
    return this;
  }
  

}
