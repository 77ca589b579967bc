/*
 * Concrete run generator bound to the Run class term.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class RunImpl extends KosStatefulResourceGenerator.Impl
implements Run {

    public RunImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.Run);
    }

    /**
     * Only generatedArtifactsFor is checked, against the DbtProject class IRI from the dbt
     * namespace. The hasProject values that Run inherits are not checked here.
     */
    @Override
    public Run validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/generatedArtifactsFor", "https://open-kos.org/ext/kos-dbt/DbtProject", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
