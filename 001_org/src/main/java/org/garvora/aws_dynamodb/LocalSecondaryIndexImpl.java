/*
 * Concrete LocalSecondaryIndex for a Jena model and IRI, typed with the LocalSecondaryIndex term,
 * whose validate runs no checks.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class LocalSecondaryIndexImpl extends KosStatefulResourceGenerator.Impl implements LocalSecondaryIndex {

       public LocalSecondaryIndexImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.LocalSecondaryIndex);
   }
   
   @Override
    public LocalSecondaryIndex validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // Nothing ever sets valid to false, so this branch is never taken: validate always returns
       // this and errors stays empty.
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
