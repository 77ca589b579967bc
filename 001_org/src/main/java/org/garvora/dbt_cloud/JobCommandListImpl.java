/*
 * Concrete generator for job command lists; its validate checks that hasStep values match the
 * JobCommand class.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class JobCommandListImpl extends KosStatefulResourceGenerator.Impl
implements JobCommandList {

    public JobCommandListImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.JobCommandList);
    }

    /**
     * This single check decides the outcome. The expected type is the JobCommand class IRI, and
     * the number of steps is not limited.
     */
    @Override
    public JobCommandList validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/hasStep", "https://open-kos.org/ext/kos-dbt-cloud/JobCommand", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
