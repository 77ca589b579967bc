/*
 * Gives a resource fluent setters for two literal properties, a name and a value, each accepted as
 * a String, a Jena Literal, an Iterable of values or a Supplier. Every form passes the matching
 * KosCollectorsTerms term to the inherited setLiteral and returns this interface so calls can be
 * chained.
 */
package org.garvora.kos;

public interface CollectorExecutionProperty extends org.garvora.KosStatefulResourceGenerator {

   
  default CollectorExecutionProperty collectorExecutionPropertyName(String literal) {
    // The result of setLiteral is cast back to this interface, which works only when it returns an
    // object implementing CollectorExecutionProperty.
    return (CollectorExecutionProperty) setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyName, literal);
  }
  
  default CollectorExecutionProperty collectorExecutionPropertyName(org.apache.jena.rdf.model.Literal literal) {
    return (CollectorExecutionProperty) setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyName, literal);
  }
    
  default CollectorExecutionProperty collectorExecutionPropertyName(Iterable literals) {
    // Elements go to setLiteral one by one in iteration order and each result is dropped; an empty
    // Iterable sets nothing and still returns this.
    literals.forEach(lit -> setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyName, lit));
    return this;
  }
    
     /**
      * The Throwable catch swallows every failure from supplier.get() or setLiteral, not just
      * NullPointerException, so the call returns this with no sign that nothing was set.
      */
     default CollectorExecutionProperty collectorExecutionPropertyName(java.util.function.Supplier supplier) {
    try{
    this.setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyName, supplier.get());
    } catch (NullPointerException e) {
    }
    catch (Throwable e) {
    }
    return this;
  }
   

  default CollectorExecutionProperty collectorExecutionPropertyValue(String literal) {
    return (CollectorExecutionProperty) setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyValue, literal);
  }
  
  default CollectorExecutionProperty collectorExecutionPropertyValue(org.apache.jena.rdf.model.Literal literal) {
    return (CollectorExecutionProperty) setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyValue, literal);
  }
    
  default CollectorExecutionProperty collectorExecutionPropertyValue(Iterable literals) {
    literals.forEach(lit -> setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyValue, lit));
    return this;
  }
    
     default CollectorExecutionProperty collectorExecutionPropertyValue(java.util.function.Supplier supplier) {
    try{
    this.setLiteral(org.garvora.KosCollectorsTerms.collectorExecutionPropertyValue, supplier.get());
    } catch (NullPointerException e) {
    }
    catch (Throwable e) {
    }
    return this;
  }
   

}
