package org.garvora.kos;

import java.net.URI;
import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

@SuppressWarnings("unchecked")
public interface DatadotworldResource extends KosStatefulResourceGenerator, Resource {

  /***  ACCESSORS FOR: targetUrl ***/

  /**
   * ***  ACCESSORS FOR: targetUrl *** Sets the single (literal) value
   * of targetUrl
   *
   * @param literal the value
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource targetUrl(URI literal) {
    // A URI is stored as a literal, not as a resource reference, to match the xsd:anyURI check in
    // validate.
    return (DatadotworldResource) setLiteral(DwKosTerms.targetUrl, literal);
  }

  /**
   * ***  ACCESSORS FOR: targetUrl *** Sets the single (literal) value
   * of targetUrl
   *
   * @param literal the value
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource targetUrl(Literal literal) {
    return (DatadotworldResource) setLiteral(DwKosTerms.targetUrl, literal);
  }

  /**
   * ***  ACCESSORS FOR: targetUrl *** Sets all (literal) values of
   * targetUrl
   *
   * @param literals the values
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource targetUrl(Iterable literals) {
    // Adds every URI given; more than one breaks the max cardinality of 1 for targetUrl.
    literals.forEach(lit -> setLiteral(DwKosTerms.targetUrl, lit));
    return this;
  }

  /**
   * ***  ACCESSORS FOR: targetUrl *** Sets the (literal) value of
   * targetUrl provided by the supplier
   *
   * @param supplier the supplier of the value
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource targetUrl(Supplier supplier) {
    // Catches every Throwable, so a supplier that throws leaves targetUrl unset and still returns
    // this.
    try {
      setLiteral(DwKosTerms.targetUrl, supplier.get());
      return this;
    } catch (NullPointerException e) { return this;
    } catch (Throwable e) { return this; }
  }

  /***  ACCESSORS FOR: ownedBy ***/


  /**
   * ***  ACCESSORS FOR: ownedBy *** Sets the single (resource) value
   * of ownedBy
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldResource ownedBy(Agent reference) {
    // ownedBy takes an Agent reference; validate only checks the type and sets no limit on the
    // count.
    return (DatadotworldResource) setReference(DwKosTerms.ownedBy, reference);
  }
  /**
   * ***  ACCESSORS FOR: ownedBy *** Sets the single (resource) value
   * of ownedBy
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldResource ownedBy(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldResource) setReference(DwKosTerms.ownedBy, reference);
  }
  /**
   * ***  ACCESSORS FOR: ownedBy *** Sets the single (resource) value
   * of ownedBy
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldResource ownedBy(String reference) {
    return (DatadotworldResource) setReference(DwKosTerms.ownedBy, reference);
  }
  /**
   * ***  ACCESSORS FOR: ownedBy *** Sets all (resource) values of
   * ownedBy
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource ownedBy(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.ownedBy, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: ownedBy *** Sets the (resource) value of
   * ownedBy provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldResource ownedBy(Supplier supplier) {
    try {
      setReference(DwKosTerms.ownedBy, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

}
