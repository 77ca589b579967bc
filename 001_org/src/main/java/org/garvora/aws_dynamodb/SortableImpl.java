/*
 * Concrete Sortable for a Jena model and IRI. Its validate passes only if checkDatatype accepts
 * sortsBy values as SortKey, and otherwise throws KosValidationException with the collected
 * errors.
 */
package org.garvora.aws_dynamodb;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.AWSDynamoDbKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

public class SortableImpl extends KosStatefulResourceGenerator.Impl implements Sortable {

       public SortableImpl(Model model, String iri) {
       super(model, iri, AWSDynamoDbKosTerms.Sortable);
   }
   
   @Override
    public Sortable validate() throws KosValidationException {
       boolean valid = true;
       List<String> errors = new ArrayList<String>();
       // errors is created fresh on each validate call, so messages from earlier calls never carry
       // over.
       valid = valid && checkDatatype("https://open-kos.org/ext/kos-aws-dynamodb/sortsBy", "https://open-kos.org/ext/kos-aws-dynamodb/SortKey", errors);
       if (!valid) {
           throw new KosValidationException(errors);
        }
       return this;
    }

}
