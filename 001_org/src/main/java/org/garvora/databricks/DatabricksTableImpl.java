/*
 * Concrete DatabricksTable bound to a Jena Model and an IRI. Its validate method checks each of
 * the seven table properties against an XML Schema datatype and, on failure, throws a
 * KosValidationException carrying the collected messages.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DatabricksTableImpl extends KosStatefulResourceGenerator.Impl implements DatabricksTable {

     public DatabricksTableImpl(Model model, String iri) {
        // Passes the DatabricksTable term to the shared base constructor as the type argument.
        super(model, iri, DatabricksKosTerms.DatabricksTable);
    }

    @Override
    public DatabricksTable validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // Checks run in property order, and the && stops at the first false. For example, if
        // databricksTableLocation fails, the five checks after it never run, and errors holds only
        // what the first two checks added.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableFileCount","http://www.w3.org/2001/XMLSchema#long", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableLocation","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTablePartitionColumns","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableProvider","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableSize","http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableType","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/databricksTableVersion","http://www.w3.org/2001/XMLSchema#int", errors);
        // Unlike DatabricksResourceImpl, no maximum cardinality is checked, so repeated values are
        // judged only by checkDatatype.
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
