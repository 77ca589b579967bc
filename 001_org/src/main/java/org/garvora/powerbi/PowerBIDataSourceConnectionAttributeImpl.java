/*
 * Concrete builder for the connection attribute: it passes the model, the IRI and the
 * PowerBIDataSourceConnectionAttribute class term to the base Impl, and its validate() checks the
 * two literal properties against xsd:string with an upper bound of 1.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDataSourceConnectionAttributeImpl extends KosStatefulResourceGenerator.Impl implements PowerBIDataSourceConnectionAttribute{
  public PowerBIDataSourceConnectionAttributeImpl(Model model, String iri) {
    super(model, iri, PowerBiKosTerms.PowerBIDataSourceConnectionAttribute);
  }

  public PowerBIDataSourceConnectionAttribute validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // && short-circuits: if this datatype check returns false, the cardinality check and both
    // attributeValue checks are skipped, so errors holds only what the checks that ran put there.
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/attributeName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-powerbi/attributeName", 1, errors);
    valid = valid && this.checkDatatype("https://open-kos.org/ext/kos-powerbi/attributeValue", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/ext/kos-powerbi/attributeValue", 1, errors);
    // The exception carries the collected messages; on success the same instance comes back for
    // chaining.
    if (!valid)
      throw new KosValidationException(errors);
    return this;
  }

}
