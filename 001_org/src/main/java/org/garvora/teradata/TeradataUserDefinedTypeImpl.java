/*
 * The constructor ties the model and IRI to the TeradataUserDefinedType class term. validate
 * checks the datatypes of the ten properties in alphabetical order and throws
 * KosValidationException once a check fails.
 */
package org.garvora.teradata;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.TeradataKosTerms;

public class TeradataUserDefinedTypeImpl extends KosStatefulResourceGenerator.Impl implements TeradataUserDefinedType {
    public TeradataUserDefinedTypeImpl(Model model, String iri){
        super(model, iri, TeradataKosTerms.TeradataUserDefinedType);
    }

    /**
     * errors is passed to every check and then to the exception. A new list is made on each call,
     * so messages from an earlier validate do not carry over.
     */
    public TeradataUserDefinedType validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Because of &&, the first false result stops the chain. If allOperatorsSupported fails,
        // none of the nine later properties is checked in that call.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/allOperatorsSupported","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/defaultNullSpecifiedForArray","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/defaultTransformGroup","http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/hasOrderingCategory","https://open-kos.org/ext/kos-teradata/UdtOrderingCategory", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/hasOrderingForm","https://open-kos.org/ext/kos-teradata/UdtOrderingForm", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isCompressionSupported","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isEncryptionSupported","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isFinal","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isInstantiable","http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-teradata/isOfType","https://open-kos.org/ext/kos-teradata/UdtKind", errors);
        if (!valid) {throw new KosValidationException(errors);}
        return this;
    }
}
