/*
 * Concrete database-object node typed with the DatabaseObject term. Its validate checks that
 * packages and runtimeVersion values carry the XML Schema string datatype.
 */
package org.garvora.snowflake;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SnowflakeKosTerms;

public class DatabaseObjectImpl extends KosStatefulResourceGenerator.Impl implements DatabaseObject {

    public DatabaseObjectImpl(Model model, String iri){
        super(model, iri, SnowflakeKosTerms.DatabaseObject);
    }

    @Override
    public DatabaseObject validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // If the packages check fails, the && short-circuits, runtimeVersion is not checked, and
        // the exception reflects packages alone.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/packages", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-snowflake/runtimeVersion", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
