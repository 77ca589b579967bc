/*
 * Concrete resource for the cluster attributes above. The constructor gives the base generator its
 * model, IRI and class term, and validate checks the datatype of each of the nine properties,
 * throwing KosValidationException when a check fails.
 */
package org.garvora.databricks;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class ClusterAwsAttributesImpl extends KosStatefulResourceGenerator.Impl implements ClusterAwsAttributes {

    public ClusterAwsAttributesImpl(Model model, String iri) {
        super(model, iri, DatabricksKosTerms.ClusterAwsAttributes);
    }

    @Override
    public ClusterAwsAttributes validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // The checks run in the order listed. Because && short-circuits, once one check returns
        // false the remaining properties are not checked at all, so the error list holds only what
        // was gathered up to that point.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/availability", "http://www.w3.org/2001/XMLSchema#string", errors);
        // The five Integer-backed properties are checked against xsd:int.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/ebsVolumeCount", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/ebsVolumeIops", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/ebsVolumeSize", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/ebsVolumeThroughput", "http://www.w3.org/2001/XMLSchema#int", errors);
        // The three String-backed properties are checked against xsd:string.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/ebsVolumeType", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/firstOnDemand", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/spotBidPricePercent", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-databricks/zoneId", "http://www.w3.org/2001/XMLSchema#string", errors);

        // Returning this on success lets a caller chain validate after the setters.
        if(!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
