/*
 * Concrete job command generator bound to the JobCommand class term.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class JobCommandImpl extends KosStatefulResourceGenerator.Impl
implements JobCommand {

    public JobCommandImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.JobCommand);
    }

    /**
     * Only the datatype of command is checked, against xsd:string. No cardinality check is made
     * for command here.
     */
    @Override
    public JobCommand validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/command", "http://www.w3.org/2001/XMLSchema#string", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
