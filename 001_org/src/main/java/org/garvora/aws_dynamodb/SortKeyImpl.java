/*
 * Concrete SortKey typed with the SortKey term for a given Jena model and IRI, with a validate
 * that runs no checks.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SortKeyImpl extends KosStatefulResourceGenerator.Impl implements SortKey {

       public SortKeyImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.SortKey);
   }
   
   @Override
    public SortKey validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // No check ever sets valid to false, so validate always returns this and never throws.
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
