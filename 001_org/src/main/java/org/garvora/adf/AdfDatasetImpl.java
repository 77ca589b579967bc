/*
 * A concrete dataset bound to a Jena Model and IRI under the AdfDataset class term. validate runs
 * a datatype check on each of the six literal properties against the XML Schema string type. It
 * throws KosValidationException with the collected errors if a check fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfDatasetImpl extends KosStatefulResourceGenerator.Impl implements AdfDataset {

  public AdfDatasetImpl(Model model, String iri) {
    super(model, iri, AdfKosTerms.AdfDataset);
  }

  @Override
  public AdfDataset validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // Checks run in this order and stop at the first failure because of the && short-circuit. For
    // example, a failing database check means file, schema, sourceFolder and table are never
    // examined.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/container", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/database", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/file", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/schema", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/sourceFolder", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/table", "http://www.w3.org/2001/XMLSchema#string", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }

}
