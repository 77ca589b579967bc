/*
 * Concrete generator for a generic dbt Cloud resource; its validate checks that hasProject values
 * match the Project class.
 */
package org.garvora.dbt_cloud;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class DbtCloudResourceImpl extends KosStatefulResourceGenerator.Impl
implements DbtCloudResource {

    public DbtCloudResourceImpl(Model model, String iri) {
        super(model, iri, DbtCloudKosTerms.DbtCloudResource);
    }

    /**
     * The expected type given to checkDatatype is the Project class IRI rather than an XSD
     * datatype. Because this is the only check, its result alone decides whether
     * KosValidationException is thrown.
     */
    @Override
    public DbtCloudResource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-dbt-cloud/hasProject", "https://open-kos.org/ext/kos-dbt-cloud/Project", errors);
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }
}
