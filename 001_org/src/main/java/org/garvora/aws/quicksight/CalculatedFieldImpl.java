/*
 * Binds a resource in a Jena model to the CalculatedField class term; validate checks only that
 * calculatedFieldExpression holds string values.
 */
package org.garvora.aws.quicksight;

import org.garvora.KosStatefulResourceGenerator;

public class CalculatedFieldImpl extends KosStatefulResourceGenerator.Impl implements CalculatedField {
    public CalculatedFieldImpl(org.apache.jena.rdf.model.Model model, java.lang.String iri) {
        super(model, iri, org.garvora.AWSQuickSightKosTerms.CalculatedField);
    }

    @Override
    public CalculatedField validate() throws org.garvora.KosValidationException {
        boolean valid = true;
        java.util.List<java.lang.String> validationErrors = new java.util.ArrayList<>();

        // With one check, valid simply equals its result; a false result raises the exception with
        // the messages this check gathered.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-quicksight/calculatedFieldExpression", "http://www.w3.org/2001/XMLSchema#string", validationErrors);

        if (!valid) {
            throw new org.garvora.KosValidationException(validationErrors);
        }
        return this;
    }
}
