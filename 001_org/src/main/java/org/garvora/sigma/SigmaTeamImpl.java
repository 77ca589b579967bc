/*
 * Concrete team node typed with the SigmaTeam term, whose validate checks that hasMembers values
 * are of the SigmaMember class.
 */
package org.garvora.sigma;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.SigmaKosTerms;

public class SigmaTeamImpl extends KosStatefulResourceGenerator.Impl implements SigmaTeam {

    public SigmaTeamImpl(Model model, String iri){
        super(model, iri, SigmaKosTerms.SigmaTeam);
    }

    @Override
    public SigmaTeam validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<String>();
        // A failed check leaves valid false, and the exception carries the errors list passed to
        // the check.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-sigma/hasMembers", "https://open-kos.org/ext/kos-sigma/SigmaMember", errors);
        if (!valid) { throw new KosValidationException(errors); }
        return this;
    }
}
