/*
 * Concrete Databricks job resource: the constructor ties it to a Jena model and IRI through the
 * shared generator base, the fluent setters come as defaults from DatabricksJob, and validate()
 * checks the stored properties. The checks run one after another on a shared flag and error list,
 * and validate then either throws with that list or returns this so calls can keep chaining.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksJobImpl extends KosStatefulResourceGenerator.Impl implements DatabricksJob {
  
  /**
   * Passes the model and IRI unchanged to the base, together with the DatabricksJob class term as
   * the third argument.
   */
  public DatabricksJobImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksJob);
  }
  
  @Override
  public DatabricksJob validate() throws KosValidationException {
    // Each check is joined with &&, so once one returns false the later checks are not called and
    // add nothing to errors; for example, a failing containsCluster check leaves both containsTask
    // checks unrun.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/containsCluster", "https://open-kos.org/ext/kos-databricks/DatabricksComputeCluster", errors);
    
    // The only count-based check here uses a minimum of 1 for containsTask and runs before that
    // property's datatype check.
    valid = valid && checkMinCardinality("https://open-kos.org/ext/kos-databricks/containsTask", 1, errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/containsTask", "https://open-kos.org/ext/kos-databricks/DatabricksTask", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/format", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasGitSource", "https://open-kos.org/ext/kos-databricks/GitSource", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasJobSchedule", "https://open-kos.org/ext/kos-databricks/DatabricksJobSchedule", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasNotification", "https://open-kos.org/ext/kos-databricks/DatabricksNotification", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobCreatedBy", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobRunAs", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobTimeout", "http://www.w3.org/2001/XMLSchema#int", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/maxConcurrentRuns", "http://www.w3.org/2001/XMLSchema#int", errors);
    
    if (!valid) throw new KosValidationException(errors);
    return this;
  }
}
