/*
 * Concrete environment generator bound to the Environment class term.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class EnvironmentImpl extends KosStatefulResourceGenerator.Impl
    implements Environment {

  public EnvironmentImpl(Model model, String iri) {
    super(model, iri, DbtCloudKosTerms.Environment);
  }

  /**
   * No checks run, so validate always returns this. The hasProject check that DbtCloudResourceImpl
   * performs is not repeated here.
   */
  @Override
  public Environment validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();

    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
