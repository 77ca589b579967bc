/*
 * Adds fluent setters for a connector job's run state to the model-backed resource interface. Each
 * overload writes the hasRunState reference through setReference and returns the job, so calls can
 * chain.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface FivetranConnectorJob extends KosStatefulResourceGenerator, Resource {

    /**
     * The enum, Jena Resource and string forms all forward to setReference and cast its result
     * back to FivetranConnectorJob.
     */
    default FivetranConnectorJob hasRunState(FivetranKosTerms.FivetranConnectorJobRunStateEnum reference) {
        return ((FivetranConnectorJob) setReference(FivetranKosTerms.hasRunState, reference));
    }

    default FivetranConnectorJob hasRunState(org.apache.jena.rdf.model.Resource reference) {
        return ((FivetranConnectorJob) setReference(FivetranKosTerms.hasRunState, reference));
    }

    default FivetranConnectorJob hasRunState(String reference) {
        return ((FivetranConnectorJob) setReference(FivetranKosTerms.hasRunState, reference));
    }

    /**
     * Calls setReference once per element and ignores its return, so an empty iterable writes
     * nothing.
     */
    default FivetranConnectorJob hasRunState(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasRunState, ref));
        return this;
    }

    /**
     * A NullPointerException from the supplier or from setReference is caught and discarded, so
     * this is returned either way.
     */
    default FivetranConnectorJob hasRunState(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasRunState, supplier.get());
        } catch (NullPointerException npe) {
        }
        return this;

    }
}
