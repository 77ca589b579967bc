/*
 * Concrete project generator bound to the Project class term.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ProjectImpl extends KosStatefulResourceGenerator.Impl
implements Project {

    public ProjectImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.Project);
    }

    /**
     * controlledBy is checked against the Account class first, then repositoryName's string
     * datatype and its one-value limit. The && skips the rest after a failure, so a wrong
     * controlledBy type hides any repositoryName problem from the error list.
     */
    @Override
    public Project validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/controlledBy", "https://open-kos.org/ext/kos-dbt-cloud/Account", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/repositoryName", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-dbt-cloud/repositoryName", 1, errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
