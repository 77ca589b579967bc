/*
 * Concrete PowerBIColumn whose validate runs six datatype checks in a fixed order. It checks
 * columnIsHidden against the XML Schema boolean type, then columnType, dataCategory, dataType,
 * formatString and summarizedBy against the XML Schema string type.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIColumnImpl extends KosStatefulResourceGenerator.Impl
        implements PowerBIColumn {

    public PowerBIColumnImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIColumn);
    }

    @Override
    public PowerBIColumn validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        // Short-circuit && stops at the first false result. For example, if columnIsHidden fails,
        // the five string checks are skipped and errors holds only what this check added.
        // Reordering these lines changes which failure gets reported.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/columnIsHidden", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/columnType", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/dataCategory", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/dataType", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/formatString", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-powerbi/summarizedBy", "http://www.w3.org/2001/XMLSchema#string", errors);
        // An invalid column throws with the collected errors; a valid one returns this so that
        // calls can chain.
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
