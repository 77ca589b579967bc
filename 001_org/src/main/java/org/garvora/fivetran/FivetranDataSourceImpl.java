/*
 * A data source resource typed with FivetranDataSource. Its validate checks only the datatypes of
 * its two reference properties, then throws the gathered errors or returns this.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class FivetranDataSourceImpl extends KosStatefulResourceGenerator.Impl implements FivetranDataSource {

    public FivetranDataSourceImpl(Model kb, String id) {
        super(kb, id, FivetranKosTerms.FivetranDataSource);
    }

    public FivetranDataSource validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Neither property has a max-cardinality check, so several tabular sources or
        // configuration properties are not limited here. If this check returns false, && skips the
        // second one.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/connectsToTabularDataSource", "https://open-kos.org/schema/TabularDataSource", errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasConfigurationProperty", "https://open-kos.org/ext/kos-fivetran/FivetranConfigurationProperty", errors);


        if(!valid) {
            throw new KosValidationException(errors);
        }

        return this;
    }
}
