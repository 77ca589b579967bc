/*
 * Concrete SecondaryIndex for a Jena model and IRI. Its validate requires indexItemCount and
 * indexSize to have the XSD long datatype and otherwise throws KosValidationException with the
 * collected errors.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SecondaryIndexImpl extends KosStatefulResourceGenerator.Impl implements SecondaryIndex {

       public SecondaryIndexImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.SecondaryIndex);
   }
   
   @Override
    public SecondaryIndex validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // Because of &&, a failing indexItemCount check skips the indexSize check, so the exception
       // carries only the first failing property's messages.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/indexItemCount", "http://www.w3.org/2001/XMLSchema#long", errors);
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/indexSize", "http://www.w3.org/2001/XMLSchema#long", errors);
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
