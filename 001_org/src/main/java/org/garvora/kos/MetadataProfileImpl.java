/*
 * A concrete MetadataProfile tied to a Jena model and an IRI, whose validate method checks the
 * types of the three reference properties and throws with the gathered messages if any check
 * fails.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class MetadataProfileImpl extends KosStatefulResourceGenerator.Impl implements MetadataProfile {

  public MetadataProfileImpl(Model model, String iri) {
    super(model, iri, KosTerms.MetadataProfile);
  }

  @Override
  public MetadataProfile validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // The && chain stops at the first false: if this check fails, the status class and
    // relationship presentation checks are never called, so errors holds messages only from the
    // checks that ran.
    valid = valid && checkDatatype("https://open-kos.org/schema/hasMetadataSection", "https://open-kos.org/schema/MetadataSection", errors);
    valid = valid && checkDatatype("https://open-kos.org/schema/hasPrimaryStatusClass", "http://www.w3.org/2002/07/owl#Class", errors);
    valid = valid && checkDatatype("https://open-kos.org/schema/hasRelationshipPresentation", "https://open-kos.org/schema/RelationshipPresentation", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    } else {
      return this;
    }
  }
}
