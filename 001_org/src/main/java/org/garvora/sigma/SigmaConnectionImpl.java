/*
 * Concrete connection type that binds a model and IRI to the SigmaConnection term through the
 * generator base. Its validate checks that the four connection properties carry the expected XML
 * Schema datatypes and throws KosValidationException with the collected messages when one does
 * not.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaConnectionImpl extends KosStatefulResourceGenerator.Impl implements SigmaConnection {

  public SigmaConnectionImpl(Model model, String iri) {
    super(model, iri, SigmaKosTerms.SigmaConnection);
  }

  @Override
  public SigmaConnection validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    // The && chain short-circuits: once a check returns false, the checks after it are not run. So
    // errors holds only what was recorded up to the first failure.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/connectionType", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/isSampleConnection", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/lastActiveAt", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/useOauth", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
