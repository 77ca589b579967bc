/*
 * A destination resource typed with FivetranDestination. validate runs datatype checks on five
 * properties and adds a max-cardinality check of 1 for three of them, collecting messages in one
 * list. A failed check short-circuits the rest, and the list is then thrown in a
 * KosValidationException; otherwise this is returned.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class FivetranDestinationImpl extends KosStatefulResourceGenerator.Impl implements FivetranDestination {

    public FivetranDestinationImpl(Model kb, String id) {
        super(kb, id, FivetranKosTerms.FivetranDestination);
    }

    public FivetranDestination validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // hasConfigurationProperty and isDestinationFor get no cardinality check, so multiple
        // values are not limited here.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasConfigurationProperty", "https://open-kos.org/ext/kos-fivetran/FivetranConfigurationProperty", errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasDestinationType", "https://open-kos.org/ext/kos-fivetran/FivetranDestinationType", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasDestinationType", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasSetupStatus", "https://open-kos.org/ext/kos-fivetran/FivetranSetupState", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasSetupStatus", 1, errors);

        // Database comes from the core schema namespace rather than kos-fivetran, like
        // TabularDataSource in FivetranDataSourceImpl.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/isDestinationFor", "https://open-kos.org/schema/Database", errors);

        // region is checked last even though the interface declares it first. Because && stops at
        // the first false, reordering these lines changes which checks still run after a failure.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/region", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/region", 1, errors);


        // Thrown only when some check returned false, carrying the messages gathered up to that
        // point.
        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }
}
