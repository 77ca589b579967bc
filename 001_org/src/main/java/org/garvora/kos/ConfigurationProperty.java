/*
 * Fluent setters for a configuration property resource: two literal properties, a name and a
 * value, and one reference, instantiates, that links it to a CollectorConfigOption. Each property
 * accepts a single value, an Iterable or a Supplier, forwards to the inherited setLiteral or
 * setReference with its KosCollectorsTerms term, and returns this for chaining.
 */
package org.garvora.kos;

public interface ConfigurationProperty extends org.garvora.KosStatefulResourceGenerator {

   
  default ConfigurationProperty configurationPropertyName(String literal) {
    // The result of setLiteral is cast back to this interface, which works only when it returns an
    // object implementing ConfigurationProperty.
    return (ConfigurationProperty) setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyName, literal);
  }
  
  default ConfigurationProperty configurationPropertyName(org.apache.jena.rdf.model.Literal literal) {
    return (ConfigurationProperty) setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyName, literal);
  }
    
  default ConfigurationProperty configurationPropertyName(Iterable literals) {
    literals.forEach(lit -> setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyName, lit));
    return this;
  }
    
     /**
      * The Throwable catch swallows every failure from get() or setLiteral, so the call returns
      * this even when nothing was set.
      */
     default ConfigurationProperty configurationPropertyName(java.util.function.Supplier supplier) {
    try{
    this.setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyName, supplier.get());
    } catch (NullPointerException e) {
    }
    catch (Throwable e) {
    }
    return this;
  }
   

  default ConfigurationProperty configurationPropertyValue(String literal) {
    return (ConfigurationProperty) setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyValue, literal);
  }
  
  default ConfigurationProperty configurationPropertyValue(org.apache.jena.rdf.model.Literal literal) {
    return (ConfigurationProperty) setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyValue, literal);
  }
    
  default ConfigurationProperty configurationPropertyValue(Iterable literals) {
    literals.forEach(lit -> setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyValue, lit));
    return this;
  }
    
     default ConfigurationProperty configurationPropertyValue(java.util.function.Supplier supplier) {
    try{
    this.setLiteral(org.garvora.KosCollectorsTerms.configurationPropertyValue, supplier.get());
    } catch (NullPointerException e) {
    }
    catch (Throwable e) {
    }
    return this;
  }
   

  default ConfigurationProperty instantiates(CollectorConfigOption reference) {
    return (ConfigurationProperty) setReference(org.garvora.KosCollectorsTerms.instantiates, reference);
  }
  
  default ConfigurationProperty instantiates(org.apache.jena.rdf.model.Resource reference) {
    return (ConfigurationProperty) setReference(org.garvora.KosCollectorsTerms.instantiates, reference);
  }
  
  default ConfigurationProperty instantiates(String reference) {
    return (ConfigurationProperty) setReference(org.garvora.KosCollectorsTerms.instantiates, reference);
  }
  
    
  default ConfigurationProperty instantiates(Iterable references) {
    references.forEach(ref -> setReference(org.garvora.KosCollectorsTerms.instantiates, ref));
    return this;
  }
    
  /**
   * Unlike the literal Supplier setters above, only NullPointerException is caught here, so other
   * exceptions from get() or setReference reach the caller.
   */
  default ConfigurationProperty instantiates(java.util.function.Supplier supplier) {
    try{
    this.setReference(org.garvora.KosCollectorsTerms.instantiates, supplier.get());
    } catch (NullPointerException e) {
    }
    return this;
  }
  

}
