/*
 * Concrete builder for a Power BI table; validate() checks sourceExpression against xsd:string and
 * tableIsHidden against xsd:boolean.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBITableImpl extends KosStatefulResourceGenerator.Impl implements PowerBITable{
  public PowerBITableImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBITable);
  }

  public PowerBITable validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/sourceExpression", "http://www.w3.org/2001/XMLSchema#string", errors);
    // Runs only when the sourceExpression check returns true, since && short-circuits; no
    // cardinality check is made for either property.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/tableIsHidden", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
