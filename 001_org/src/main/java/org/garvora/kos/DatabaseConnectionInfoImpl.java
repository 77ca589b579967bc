/*
 * Implements DatabaseConnectionInfo over a Jena model and checks its literals: environment, name
 * and server must be strings, the port an integer and the JDBC URL an anyURI, with environment,
 * port and URL limited to one value each.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseConnectionInfoImpl extends KosStatefulResourceGenerator.Impl implements DatabaseConnectionInfo {
  public DatabaseConnectionInfoImpl(Model model, String iri) {
    super(model, iri, KosTerms.DatabaseConnectionInfo);
  }

  public DatabaseConnectionInfo validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    // The checks are chained with &&, so the first failure stops the rest; for example, if
    // databasePort fails its datatype check, its cardinality check and the server and URL checks
    // are never called, and the exception carries only what earlier checks added to errors.
    valid = valid && this.checkDatatype("https://open-kos.org/schema/databaseEnvironment", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/schema/databaseEnvironment", 1, errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/databaseName", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/databasePort", "http://www.w3.org/2001/XMLSchema#integer", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/schema/databasePort", 1, errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/databaseServer", "http://www.w3.org/2001/XMLSchema#string", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/jdbcUrl", "http://www.w3.org/2001/XMLSchema#anyURI", errors);
    valid = valid && this.checkMaxCardinality("https://open-kos.org/schema/jdbcUrl", 1, errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
