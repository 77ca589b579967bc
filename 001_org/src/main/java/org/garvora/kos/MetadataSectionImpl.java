/*
 * A concrete MetadataSection tied to a Jena model and an IRI. Its validate method runs one type
 * check on hasMetadataPresentation values and returns this when that check passes; otherwise it
 * throws KosValidationException carrying the collected error messages.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MetadataSectionImpl extends KosStatefulResourceGenerator.Impl implements MetadataSection {

  public MetadataSectionImpl(Model model, String iri) {
    super(model, iri, KosTerms.MetadataSection);
  }

  @Override
  public MetadataSection validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype("https://open-kos.org/schema/hasMetadataPresentation", "https://open-kos.org/schema/MetadataPresentation", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
