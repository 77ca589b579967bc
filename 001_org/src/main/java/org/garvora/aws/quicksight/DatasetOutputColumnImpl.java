/*
 * Binds a resource in a Jena model to the DatasetOutputColumn class term, and validates its
 * data-type and sub-data-type references.
 */
package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

public class DatasetOutputColumnImpl extends KosStatefulResourceGenerator.Impl implements DatasetOutputColumn {
    public DatasetOutputColumnImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSQuickSightKosTerms.DatasetOutputColumn);
    }

    @Override
    public DatasetOutputColumn validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // Expected types are the DatasetOutputColumnDataType and DatasetOutputColumnSubDataType
        // class IRIs; if the data-type check returns false, && skips the sub-data-type check, so
        // the exception lists only the first failure's messages.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasColumnDataType", "https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnDataType", validationErrors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/hasColumnSubDataType", "https://open-kos.org/ext/kos-aws-quicksight/DatasetOutputColumnSubDataType", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        return this;
    }
}
