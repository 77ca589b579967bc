/*
 * Binds a connector node in a Jena Model to the FivetranConnector type and checks its stored
 * properties against a fixed schema. The constructor hands the model, the id and the type term to
 * the shared resource base. validate then runs a datatype check and an at-most-one check for each
 * of thirteen property IRIs, collecting messages in one list. It either throws them together or
 * returns the same object, so it can end a builder chain.
 */
package org.garvora.fivetran;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosValidationException;

/**
 * Property setters come from the FivetranConnector interface, and the base Impl supplies the
 * model-backed state and the check helpers used in validate.
 */
public class FivetranConnectorImpl extends KosStatefulResourceGenerator.Impl implements FivetranConnector {

    /**
     * The type is fixed as FivetranKosTerms.FivetranConnector, so callers supply only the model
     * and the id.
     */
    public FivetranConnectorImpl(Model kb, String id) {
        super(kb, id, FivetranKosTerms.FivetranConnector);
    }

    public FivetranConnector validate() throws KosValidationException {
        // valid starts true and is combined with each check through &&. After the first check that
        // returns false, every later check is short-circuited and never runs, so errors holds only
        // what the checks up to and including that failing one added.
        boolean valid = true;
        List<String> errors = new ArrayList<>();

        // Each property gets a datatype check and then a max-cardinality check of 1. If
        // checkDatatype returns false for a property, its cardinality check is skipped as well.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/connectedBy", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/connectedBy", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/dailySyncTime", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/dailySyncTime", 1, errors);

        // Example: if the failedAt value fails the dateTime check, that is call five of
        // twenty-six. valid turns false there, and the remaining twenty-one calls, from the
        // failedAt cardinality check through version, are not evaluated.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/failedAt", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/failedAt", 1, errors);

        // From here the expected type passed in is a kos-fivetran class IRI rather than an XML
        // Schema datatype.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasConnectorType", "https://open-kos.org/ext/kos-fivetran/FivetranConnectorType", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasConnectorType", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasScheduleType", "https://open-kos.org/ext/kos-fivetran/FivetranConnectorScheduleType", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasScheduleType", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasSetupState", "https://open-kos.org/ext/kos-fivetran/FivetranSetupState", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasSetupState", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasSyncState", "https://open-kos.org/ext/kos-fivetran/FivetranConnectorSyncState", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasSyncState", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/hasUpdateState", "https://open-kos.org/ext/kos-fivetran/FivetranConnectorUpdateState", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/hasUpdateState", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/isConnectionFor", "https://open-kos.org/ext/kos-fivetran/FivetranDataSource", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/isConnectionFor", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/paused", "http://www.w3.org/2001/XMLSchema#boolean", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/paused", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/succeededAt", "http://www.w3.org/2001/XMLSchema#dateTime", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/succeededAt", 1, errors);

        // syncFrequency is the only property in this list checked against xsd:int.
        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/syncFrequency", "http://www.w3.org/2001/XMLSchema#int", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/syncFrequency", 1, errors);

        valid = valid && checkDatatype("https://open-kos.org/ext/kos-fivetran/version", "http://www.w3.org/2001/XMLSchema#string", errors);
        valid = valid && checkMaxCardinality("https://open-kos.org/ext/kos-fivetran/version", 1, errors);


        // The exception carries the accumulated list, so the caller sees every message gathered
        // before the chain stopped.
        if(!valid) {
            throw new KosValidationException(errors);
        }

        // Returning this lets validate close a fluent chain that starts with new
        // FivetranConnectorImpl(kb, id).
        return this;
    }
}
