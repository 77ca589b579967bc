/*
 * Fluent setters for a Fivetran connector resource, built on KosStatefulResourceGenerator.
 * Literal-valued properties such as sync times, paused and version go through setLiteral; links to
 * connector type, schedule type, setup, sync and update state, and the data source go through
 * setReference. Every property has a typed or Literal overload, an Iterable overload and a
 * Supplier overload, and each returns a FivetranConnector so calls can be chained. The Supplier
 * overloads of the two groups handle errors differently.
 */
package org.garvora.fivetran;

import java.util.function.Supplier;

import org.apache.jena.datatypes.xsd.XSDDateTime;
import org.apache.jena.rdf.model.Literal;
import org.garvora.FivetranKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

/**
 * A Fivetran connector.
 */
public interface FivetranConnector extends KosStatefulResourceGenerator, Resource  {

    /**
     * Typed and Literal overloads return setLiteral's result cast to FivetranConnector, so that
     * result must be of this type or the cast throws ClassCastException.
     */
    default FivetranConnector connectedBy(String literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.connectedBy, literal);
    }

    default FivetranConnector connectedBy(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.connectedBy, literal);
    }

    /**
     * Raw Iterable, so elements arrive as Object and each is passed on in iteration order; an
     * empty iterable writes nothing.
     */
    default FivetranConnector connectedBy(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.connectedBy, lit));
        return this;
    }

    /**
     * get is called once at this point. A null supplier and any Throwable from get or from the
     * write are caught, so a failing supplier writes nothing and the chain continues.
     */
    default FivetranConnector connectedBy(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.connectedBy, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * dailySyncTime takes its time as a String, unlike failedAt and succeededAt, which take
     * XSDDateTime.
     */
    default FivetranConnector dailySyncTime(String literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.dailySyncTime, literal);
    }

    default FivetranConnector dailySyncTime(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.dailySyncTime, literal);
    }

    /**
     * Elements are not checked here to be time strings before they reach setLiteral.
     */
    default FivetranConnector dailySyncTime(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.dailySyncTime, lit));
        return this;
    }

    default FivetranConnector dailySyncTime(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.dailySyncTime, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * The typed overload accepts Jena's XSDDateTime, so callers holding other date types must
     * convert first or use the Literal overload.
     */
    default FivetranConnector failedAt(XSDDateTime literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.failedAt, literal);
    }

    default FivetranConnector failedAt(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.failedAt, literal);
    }

    default FivetranConnector failedAt(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.failedAt, lit));
        return this;
    }

    default FivetranConnector failedAt(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.failedAt, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Boxed Boolean, so callers may pass null here as well as true or false.
     */
    default FivetranConnector paused(Boolean literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.paused, literal);
    }

    default FivetranConnector paused(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.paused, literal);
    }

    default FivetranConnector paused(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.paused, lit));
        return this;
    }

    /**
     * A supplier yielding any object type compiles, because the raw Supplier's get returns Object.
     */
    default FivetranConnector paused(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.paused, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    default FivetranConnector succeededAt(XSDDateTime literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.succeededAt, literal);
    }

    default FivetranConnector succeededAt(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.succeededAt, literal);
    }

    default FivetranConnector succeededAt(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.succeededAt, lit));
        return this;
    }

    default FivetranConnector succeededAt(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.succeededAt, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Boxed Integer, so autoboxed int values are accepted directly.
     */
    default FivetranConnector syncFrequency(Integer literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.syncFrequency, literal);
    }

    default FivetranConnector syncFrequency(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.syncFrequency, literal);
    }

    /**
     * A null Iterable throws NullPointerException from forEach; unlike the Supplier overloads,
     * nothing here catches it.
     */
    default FivetranConnector syncFrequency(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.syncFrequency, lit));
        return this;
    }

    default FivetranConnector syncFrequency(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.syncFrequency, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Takes the version as a String, so dotted forms need no parsing here.
     */
    default FivetranConnector version(String literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.version, literal);
    }

    default FivetranConnector version(Literal literal) {
        return (FivetranConnector) setLiteral(FivetranKosTerms.version, literal);
    }

    default FivetranConnector version(Iterable literals) {
        literals.forEach(lit -> setLiteral(FivetranKosTerms.version, lit));
        return this;
    }

    default FivetranConnector version(Supplier supplier) {
        try {
            setLiteral(FivetranKosTerms.version, supplier.get());
            return this;
        } catch (NullPointerException npe) {
            return this;
        } catch (Throwable t) {
            return this;
        }
    }

    /**
     * Reference overloads start here; the enum form names one of the predefined connector types,
     * while the Resource form accepts any Jena resource as the target.
     */
    default FivetranConnector hasConnectorType(FivetranKosTerms.FivetranConnectorTypeEnum reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    default FivetranConnector hasConnectorType(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    /**
     * The String form hands the text straight to setReference; this interface does not check that
     * it names a known connector type.
     */
    default FivetranConnector hasConnectorType(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasConnectorType, reference);
    }

    /**
     * Each element goes to setReference as an Object, so the raw Iterable allows mixed element
     * types.
     */
    default FivetranConnector hasConnectorType(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasConnectorType, ref));
        return this;
    }

    /**
     * Only NullPointerException is caught here, unlike the literal Supplier overloads, which catch
     * every Throwable; any other exception from get or setReference reaches the caller. A null
     * supplier is therefore tolerated and returns this.
     */
    default FivetranConnector hasConnectorType(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasConnectorType, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

    /**
     * Schedule type uses the same four reference shapes as hasConnectorType, with its own enum.
     */
    default FivetranConnector hasScheduleType(FivetranKosTerms.FivetranConnectorScheduleTypeEnum reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasScheduleType, reference);
    }

    default FivetranConnector hasScheduleType(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasScheduleType, ref));
        return this;
    }

    /**
     * Catches NullPointerException only, so other failures from the supplier propagate.
     */
    default FivetranConnector hasScheduleType(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasScheduleType, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

    /**
     * Setup state reference, in FivetranSetupStateEnum, Resource or String form.
     */
    default FivetranConnector hasSetupState(FivetranKosTerms.FivetranSetupStateEnum reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSetupState, reference);
    }

    default FivetranConnector hasSetupState(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasSetupState, ref));
        return this;
    }

    default FivetranConnector hasSetupState(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasSetupState, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

    /**
     * Sync state and the update state below follow the same pattern, each backed by its own enum.
     */
    default FivetranConnector hasSyncState(FivetranKosTerms.FivetranConnectorSyncStateEnum reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasSyncState, reference);
    }

    default FivetranConnector hasSyncState(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasSyncState, ref));
        return this;
    }

    /**
     * A supplier returning null has that value passed on to setReference; only a
     * NullPointerException raised along the way is suppressed.
     */
    default FivetranConnector hasSyncState(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasSyncState, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

    default FivetranConnector hasUpdateState(FivetranKosTerms.FivetranConnectorUpdateStateEnum reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.hasUpdateState, reference);
    }

    default FivetranConnector hasUpdateState(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.hasUpdateState, ref));
        return this;
    }

    default FivetranConnector hasUpdateState(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.hasUpdateState, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

    /**
     * The typed overload links to a FivetranDataSource object rather than an enum constant.
     */
    default FivetranConnector isConnectionFor(FivetranDataSource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    default FivetranConnector isConnectionFor(org.apache.jena.rdf.model.Resource reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    default FivetranConnector isConnectionFor(String reference) {
        return (FivetranConnector) setReference(FivetranKosTerms.isConnectionFor, reference);
    }

    /**
     * Several references can be passed at once; each is handed to setReference in turn.
     */
    default FivetranConnector isConnectionFor(Iterable references) {
        references.forEach(ref -> setReference(FivetranKosTerms.isConnectionFor, ref));
        return this;
    }

    /**
     * As with the other reference Supplier overloads, a null supplier makes get throw
     * NullPointerException, which is caught, so the call returns this without reaching
     * setReference.
     */
    default FivetranConnector isConnectionFor(Supplier supplier) {
        try {
            setReference(FivetranKosTerms.isConnectionFor, supplier.get());
        } catch (NullPointerException npe) {}
        return this;
    }

}
