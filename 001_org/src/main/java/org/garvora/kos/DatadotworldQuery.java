package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DwKosTerms;
import org.garvora.KosStatefulResourceGenerator;

/**
 * The queryText setters write literals, while implementedInQueryLanguage writes resource
 * references.
 */
@SuppressWarnings("unchecked")
public interface DatadotworldQuery extends KosStatefulResourceGenerator, DatadotworldResource,
    Resource {

  /***  ACCESSORS FOR: queryText ***/

  /**
   * ***  ACCESSORS FOR: queryText *** Sets the single (literal) value
   * of queryText
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery queryText(String literal) {
    // A String goes to setLiteral; validate later expects xsd:string and allows at most one value.
    return (DatadotworldQuery) setLiteral(DwKosTerms.queryText, literal);
  }

  /**
   * ***  ACCESSORS FOR: queryText *** Sets the single (literal) value
   * of queryText
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery queryText(Literal literal) {
    return (DatadotworldQuery) setLiteral(DwKosTerms.queryText, literal);
  }

  /**
   * ***  ACCESSORS FOR: queryText *** Sets all (literal) values of
   * queryText
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery queryText(Iterable literals) {
    // Each literal is added separately, so an Iterable holding more than one entry will fail the
    // max cardinality of 1 in validate.
    literals.forEach(lit -> setLiteral(DwKosTerms.queryText, lit));
    return this;
  }

  /**
   * ***  ACCESSORS FOR: queryText *** Sets the (literal) value of
   * queryText provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery queryText(Supplier supplier) {
    // Unlike the reference suppliers, this one catches every Throwable, so a supplier failure of
    // any kind leaves queryText unset without a sign.
    try {
      setLiteral(DwKosTerms.queryText, supplier.get());
      return this;
    } catch (NullPointerException e) { return this;
    } catch (Throwable e) { return this; }
  }

  /***  ACCESSORS FOR: implementedInQueryLanguage ***/


  /**
   * ***  ACCESSORS FOR: implementedInQueryLanguage *** Sets the
   * single (resource) value of implementedInQueryLanguage
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldQuery implementedInQueryLanguage(DwKosTerms.DatadotworldQueryLanguageEnum reference) {
    // The enum overload limits the value to the DwKosTerms query language constants.
    return (DatadotworldQuery) setReference(DwKosTerms.implementedInQueryLanguage, reference);
  }
  /**
   * ***  ACCESSORS FOR: implementedInQueryLanguage *** Sets the
   * single (resource) value of implementedInQueryLanguage
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldQuery implementedInQueryLanguage(org.apache.jena.rdf.model.Resource reference) {
    return (DatadotworldQuery) setReference(DwKosTerms.implementedInQueryLanguage, reference);
  }
  /**
   * ***  ACCESSORS FOR: implementedInQueryLanguage *** Sets the
   * single (resource) value of implementedInQueryLanguage
   *
   * @return this Resource to adhere to the Builder Pattern
   */

  default DatadotworldQuery implementedInQueryLanguage(String reference) {
    return (DatadotworldQuery) setReference(DwKosTerms.implementedInQueryLanguage, reference);
  }
  /**
   * ***  ACCESSORS FOR: implementedInQueryLanguage *** Sets all
   * (resource) values of implementedInQueryLanguage
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery implementedInQueryLanguage(Iterable references) {
     references.forEach(ref -> setReference(DwKosTerms.implementedInQueryLanguage, ref));
    return this;}
  /**
   * ***  ACCESSORS FOR: implementedInQueryLanguage *** Sets the
   * (resource) value of implementedInQueryLanguage provided by the supplier
   *
   * @return this Resource to adhere to the Builder Pattern
   */
  default DatadotworldQuery implementedInQueryLanguage(Supplier supplier) {
    try {
      setReference(DwKosTerms.implementedInQueryLanguage, supplier.get());
    } catch (NullPointerException e) {}
    return this;}

}
