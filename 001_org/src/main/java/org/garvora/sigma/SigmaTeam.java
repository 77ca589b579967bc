/*
 * Fluent setters that attach hasMembers references to a team node. Each overload forwards to
 * setReference and returns the team for chaining.
 */
package org.garvora.sigma;

import java.util.function.Supplier;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SigmaKosTerms;
import org.garvora.kos.Resource;

public interface SigmaTeam extends KosStatefulResourceGenerator, SigmaResource, Resource {

    default SigmaTeam hasMembers(SigmaMember reference) { return (SigmaTeam) setReference(SigmaKosTerms.hasMembers, reference); }

    default SigmaTeam hasMembers(org.apache.jena.rdf.model.Resource reference) { return (SigmaTeam) setReference(SigmaKosTerms.hasMembers, reference); }

    default SigmaTeam hasMembers(String reference) { return (SigmaTeam) setReference(SigmaKosTerms.hasMembers, reference); }

    /**
     * Elements go to setReference in iteration order. A null Iterable throws NullPointerException
     * before any reference is set.
     */
    default SigmaTeam hasMembers(Iterable references) { references.forEach(ref -> setReference(SigmaKosTerms.hasMembers, ref)); return this; }

    /**
     * A null supplier, or a NullPointerException from get or setReference, is swallowed and the
     * team is still returned.
     */
    default SigmaTeam hasMembers(Supplier supplier) {
        try {
            setReference(SigmaKosTerms.hasMembers, supplier.get());
        } catch (NullPointerException ex) { } return this;
    }
}
