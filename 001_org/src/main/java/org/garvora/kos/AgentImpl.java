/*
 * Ties an IRI in a Jena model to the kos:Agent type; validation has no property checks for this
 * type.
 */
package org.garvora.kos;

import java.util.ArrayList;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

/**
 * A resource implementation to handle the kos:Agent resource.
 * 
 */
public class AgentImpl extends KosStatefulResourceGenerator.Impl implements Agent
 {

  public AgentImpl(Model model, String iri) {
    super(model, iri, KosTerms.Agent);
  }

  @Override
  public Agent validate() throws KosValidationException {
    // Nothing sets valid to false, so validate never throws and always returns this.
    boolean valid = true; 
    java.util.List<String> errors = new ArrayList<>();
    if (!valid) { throw new KosValidationException(errors); }
    return this;
  }

}
