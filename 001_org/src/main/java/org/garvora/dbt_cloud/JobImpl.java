/*
 * Concrete job generator bound to the Job class term; its validate checks the job's references and
 * schedule literals.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class JobImpl extends KosStatefulResourceGenerator.Impl
    implements Job {

  public JobImpl(Model model, String iri) {
    super(model, iri, DbtCloudKosTerms.Job);
  }

  /**
   * The checks run in this order: configuredBy, hasCommandSteps, then each schedule literal's
   * datatype and one-value limit. The && stops at the first failure; for example, a configuredBy
   * value that is not an Environment leaves the five later checks unrun. The inherited hasProject
   * property is not checked here.
   */
  @Override
  public Job validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    valid = valid && checkDatatype(
        "https://open-kos.org/ext/kos-dbt-cloud/configuredBy",
        "https://open-kos.org/ext/kos-dbt-cloud/Environment", errors);
    valid = valid && checkDatatype(
        "https://open-kos.org/ext/kos-dbt-cloud/hasCommandSteps",
        "https://open-kos.org/ext/kos-dbt-cloud/JobCommandList", errors);
    valid = valid && checkDatatype(
        "https://open-kos.org/ext/kos-dbt-cloud/scheduleCronSpecification",
        "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkMaxCardinality(
        "https://open-kos.org/ext/kos-dbt-cloud/scheduleCronSpecification", 1,
        errors);
    valid = valid && checkDatatype(
        "https://open-kos.org/ext/kos-dbt-cloud/scheduleDescription",
        "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkMaxCardinality(
        "https://open-kos.org/ext/kos-dbt-cloud/scheduleDescription", 1,
        errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    return this;
  }
}
