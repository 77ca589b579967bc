/*
 * Implements DatabaseColumn over a Jena model and validates its links: the three row properties
 * must point to DatabaseView resources, hasJdbcType to a JdbcType and selectsDataFrom to another
 * DatabaseColumn.
 */
package org.garvora.kos;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;
import org.garvora.KosValidationException;

public class DatabaseColumnImpl extends KosStatefulResourceGenerator.Impl implements DatabaseColumn {
  public DatabaseColumnImpl(Model model, String iri) {
    super(model, iri, KosTerms.DatabaseColumn);
  }

  public DatabaseColumn validate() throws KosValidationException {
    boolean valid = true;
    List<String> errors = new ArrayList();
    // Checks run in order and stop at the first failure because of &&; for example, a bad
    // aggregatesRowsOf value means the later four checks are never called.
    valid = valid && this.checkDatatype("https://open-kos.org/schema/aggregatesRowsOf", "https://open-kos.org/schema/DatabaseView", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/filtersRowsOf", "https://open-kos.org/schema/DatabaseView", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/hasJdbcType", "https://open-kos.org/schema/JdbcType", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/ordersRowsOf", "https://open-kos.org/schema/DatabaseView", errors);
    valid = valid && this.checkDatatype("https://open-kos.org/schema/selectsDataFrom", "https://open-kos.org/schema/DatabaseColumn", errors);
    if (!valid) {
      throw new KosValidationException(errors);
    }

    return this;
  }
}
