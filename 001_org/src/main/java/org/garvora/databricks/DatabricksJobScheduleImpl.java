/*
 * Concrete job schedule resource on the shared generator base. Its validate() checks the cron
 * expression, pause status and time zone properties against the XML Schema string datatype IRI,
 * then throws with the collected errors or returns this.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksJobScheduleImpl extends KosStatefulResourceGenerator.Impl implements DatabricksJobSchedule {
  
  public DatabricksJobScheduleImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksJobSchedule);
  }
  
  @Override
  public DatabricksJobSchedule validate() throws KosValidationException {
    // Short-circuiting && stops at the first check that returns false, so the properties after it
    // are then not checked.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobScheduleCronExpression", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobSchedulePauseStatus", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/jobScheduleTimeZone", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    if (!valid) throw new KosValidationException(errors);
    return this;
  }
}
