/*
 * Concrete PowerBIDashboardTile that hands the model, the IRI and the PowerBIDashboardTile term to
 * the shared base Impl. Its validate runs no property checks.
 */
package org.garvora.powerbi;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;
import org.garvora.PowerBiKosTerms;

public class PowerBIDashboardTileImpl extends KosStatefulResourceGenerator.Impl
        implements PowerBIDashboardTile {

    public PowerBIDashboardTileImpl(Model model, String iri) {
        super(model, iri, PowerBiKosTerms.PowerBIDashboardTile);
    }

    /**
     * With no checks, the if branch is unreachable in practice, so the tile is returned unchanged
     * and nothing is thrown.
     */
    @Override
    public PowerBIDashboardTile validate() throws KosValidationException {
        boolean valid = true;
        List<String> errors = new ArrayList<>();
        if (!valid) {
            throw new KosValidationException(errors);
        }
        return this;
    }

}
