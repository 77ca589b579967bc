/*
 * Concrete repository configuration node. The constructor passes the model, IRI and
 * AdfRepositoryConfiguration class term to the generator base. validate checks ten properties
 * against their expected XSD datatypes and throws KosValidationException with the collected
 * messages when one fails.
 */
package org.garvora.adf;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AdfKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class AdfRepositoryConfigurationImpl
  extends KosStatefulResourceGenerator.Impl
  implements AdfRepositoryConfiguration
 {
  
  public AdfRepositoryConfigurationImpl(Model model, String iri){
    super(model, iri, AdfKosTerms.AdfRepositoryConfiguration);
  }
  
  @Override
  public AdfRepositoryConfiguration validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList<>();
    // Checks run in the listed order and stop at the first false result because of &&. If
    // accountName fails, the other nine are skipped and errors holds only what that one check
    // added.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/accountName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/clientId", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/collaborationBranch", "http://www.w3.org/2001/XMLSchema#string", errors);
    // disablePublish is the only property here expected to be xsd:boolean; every other one must be
    // xsd:string.
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/disablePublish", "http://www.w3.org/2001/XMLSchema#boolean", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/hostName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/lastCommitId", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/projectName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/repositoryName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/rootFolder", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && checkDatatype("https://open-kos.org/ext/kos-adf/tenantId", "http://www.w3.org/2001/XMLSchema#string", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }
    // Returning this lets validate sit at the end of a builder chain.
    return this;
  }
  
}
