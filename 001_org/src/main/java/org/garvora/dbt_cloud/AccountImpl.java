/*
 * Concrete account generator bound to the Account class term.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AccountImpl extends KosStatefulResourceGenerator.Impl
    implements Account {

  public AccountImpl(Model model, String iri) {
    super(model, iri, DbtCloudKosTerms.Account);
  }

  /**
   * No checks run, so valid stays true and errors stays empty. As a result, validate always
   * returns this and never throws.
   */
  @Override
  public Account validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();

    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
