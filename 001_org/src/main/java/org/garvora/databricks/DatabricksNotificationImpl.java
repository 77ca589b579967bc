/*
 * Concrete notification resource on the shared generator base. Its validate() checks
 * hasNotificationType against the DatabricksNotificationType class IRI, then the on-failure,
 * on-start and on-success properties against the XML Schema string IRI, in that order.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksNotificationImpl extends KosStatefulResourceGenerator.Impl implements DatabricksNotification {
  
  public DatabricksNotificationImpl(Model model, String iri) {
    super(model, iri, DatabricksKosTerms.DatabricksNotification);
  }
  
  @Override
  public DatabricksNotification validate() throws KosValidationException {
    // Because the checks are chained with &&, a false result from hasNotificationType means none
    // of the three string checks run, and the thrown exception carries only the errors gathered up
    // to that point.
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/hasNotificationType", "https://open-kos.org/ext/kos-databricks/DatabricksNotificationType", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/notificationOnFailure", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/notificationOnStart", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/notificationOnSuccess", "http://www.w3.org/2001/XMLSchema#string", errors);
    
    if (!valid) throw new KosValidationException(errors);
    return this;
  }
}
