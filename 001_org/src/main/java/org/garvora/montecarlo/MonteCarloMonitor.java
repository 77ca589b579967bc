package org.garvora.montecarlo;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.MonteCarloKosTerms;
import org.garvora.kos.DataQualityResource;
import org.garvora.kos.Monitor;
import org.garvora.kos.Resource;

/** <p>
 * Encapsulating Monitors in MonteCarlo. 
 * </p> */
public interface MonteCarloMonitor extends KosStatefulResourceGenerator, Monitor, DataQualityResource, Resource {
	
    /** <p>
     * Indicates the Monitor status is marked as paused.
     * </p> */
    public default MonteCarloMonitor paused(Boolean literal) {
        // Cast back so calls can be chained on MonteCarloMonitor.
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.paused, literal);
    }
    /** <p>
     * Indicates the Monitor status is marked as paused.
     * </p> */
    public default MonteCarloMonitor paused(Literal literal) {
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.paused, literal);
    }
    /** <p>
     * Indicates the Monitor status is marked as paused.
     * </p> */
    public default MonteCarloMonitor paused(Iterable literals) {
        // Makes one setLiteral call per element, in order. An empty iterable changes nothing, and
        // a null iterable throws NullPointerException.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.paused, lit));
        return this;
    }
	
    /** <p>
     * Indicates the Monitor status is marked as paused.
     * </p> */
    public default MonteCarloMonitor paused(Supplier supplier) {
        // Every Throwable is swallowed, not only NullPointerException. A failing supplier leaves
        // paused unchanged, and this is still returned.
        try {
            setLiteral(MonteCarloKosTerms.paused, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Indicates the Monitor status is marked as snoozable.
     * </p> */
    public default MonteCarloMonitor snoozable(Boolean literal) {
        // Cast back so calls can be chained on MonteCarloMonitor.
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.snoozable, literal);
    }
    /** <p>
     * Indicates the Monitor status is marked as snoozable.
     * </p> */
    public default MonteCarloMonitor snoozable(Literal literal) {
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.snoozable, literal);
    }
    /** <p>
     * Indicates the Monitor status is marked as snoozable.
     * </p> */
    public default MonteCarloMonitor snoozable(Iterable literals) {
        // Makes one setLiteral call per element, in order. A null iterable throws before anything
        // is set.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.snoozable, lit));
        return this;
    }
	
    /** <p>
     * Indicates the Monitor status is marked as snoozable.
     * </p> */
    public default MonteCarloMonitor snoozable(Supplier supplier) {
        // Any Throwable from the supplier or setLiteral is dropped silently, so snoozable may stay
        // unset.
        try {
            setLiteral(MonteCarloKosTerms.snoozable, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Indicates that the Monitor snoozed status is true.
     * </p> */
    public default MonteCarloMonitor snoozed(Boolean literal) {
        // Cast back so calls can be chained on MonteCarloMonitor.
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.snoozed, literal);
    }
    /** <p>
     * Indicates that the Monitor snoozed status is true.
     * </p> */
    public default MonteCarloMonitor snoozed(Literal literal) {
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.snoozed, literal);
    }
    /** <p>
     * Indicates that the Monitor snoozed status is true.
     * </p> */
    public default MonteCarloMonitor snoozed(Iterable literals) {
        // Makes one setLiteral call per element, in order. An empty iterable leaves snoozed as it
        // was.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.snoozed, lit));
        return this;
    }
	
    /** <p>
     * Indicates that the Monitor snoozed status is true.
     * </p> */
    public default MonteCarloMonitor snoozed(Supplier supplier) {
        // Any Throwable is swallowed here. A failing supplier leaves snoozed unchanged.
        try {
            setLiteral(MonteCarloKosTerms.snoozed, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Indicates that this Monitor is managed by a template.
     * </p> */
    public default MonteCarloMonitor templateManaged(Boolean literal) {
        // Cast back so calls can be chained on MonteCarloMonitor.
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.templateManaged, literal);
    }
    /** <p>
     * Indicates that this Monitor is managed by a template.
     * </p> */
    public default MonteCarloMonitor templateManaged(Literal literal) {
        return (MonteCarloMonitor) setLiteral(MonteCarloKosTerms.templateManaged, literal);
    }
    /** <p>
     * Indicates that this Monitor is managed by a template.
     * </p> */
    public default MonteCarloMonitor templateManaged(Iterable literals) {
        // Makes one setLiteral call per element, in order. A null iterable throws
        // NullPointerException.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.templateManaged, lit));
        return this;
    }
	
    /** <p>
     * Indicates that this Monitor is managed by a template.
     * </p> */
    public default MonteCarloMonitor templateManaged(Supplier supplier) {
        // Any Throwable is swallowed here. A failing supplier leaves templateManaged unchanged.
        try {
            setLiteral(MonteCarloKosTerms.templateManaged, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Indicates the Schedule Type (if present) that was defined for this Monitor.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorScheduleType(MonteCarloKosTerms.MonteCarloMonitorScheduleTypeEnum reference) {
        // The enum overload limits values to MonteCarloMonitorScheduleTypeEnum. The String and
        // Resource overloads accept any reference.
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }
    /** <p>
     * Indicates the Schedule Type (if present) that was defined for this Monitor.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorScheduleType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }
    /** <p>
     * Indicates the Schedule Type (if present) that was defined for this Monitor.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorScheduleType(String reference) {
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, reference);
    }
    /** <p>
     * Indicates the Schedule Type (if present) that was defined for this Monitor.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorScheduleType(Iterable references) {
        // Makes one setReference call per element, in order. An empty iterable changes nothing.
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, ref));
        return this;
    }
	
    /** <p>
     * Indicates the Schedule Type (if present) that was defined for this Monitor.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorScheduleType(Supplier supplier) {
        try {
            // Only NullPointerException is caught for references, unlike the literal setters.
            // Other exceptions propagate to the caller.
            setReference(MonteCarloKosTerms.hasMonteCarloMonitorScheduleType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	

    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorStatusType(MonteCarloKosTerms.MonteCarloMonitorStatusTypeEnum reference) {
        // The enum overload limits values to MonteCarloMonitorStatusTypeEnum. This setter takes
        // the status as given and does not derive it.
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorStatusType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorStatusType(String reference) {
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorStatusType(Iterable references) {
        // Makes one setReference call per element, in order. A null iterable throws
        // NullPointerException.
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, ref));
        return this;
    }
	
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type.
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorStatusType(Supplier supplier) {
        try {
            // Only NullPointerException is swallowed. Any other failure from the supplier reaches
            // the caller.
            setReference(MonteCarloKosTerms.hasMonteCarloMonitorStatusType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	

    /** <p>
     * Currently supported monitor types in MonteCarlo: * **Validation** – Automatic validation scans * **Freshness** – Monitor that ensures freshness SLA is met * **Volume** – Monitor that checks the number of affected records in tables * **Schema** – Detects changes in table schema * **Custom SQL** – Custom SQL query monitor
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorType(MonteCarloKosTerms.MonteCarloMonitorTypeEnum reference) {
        // The enum overload limits values to MonteCarloMonitorTypeEnum. The other overloads take
        // any reference.
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }
    /** <p>
     * Currently supported monitor types in MonteCarlo: * **Validation** – Automatic validation scans * **Freshness** – Monitor that ensures freshness SLA is met * **Volume** – Monitor that checks the number of affected records in tables * **Schema** – Detects changes in table schema * **Custom SQL** – Custom SQL query monitor
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }
    /** <p>
     * Currently supported monitor types in MonteCarlo: * **Validation** – Automatic validation scans * **Freshness** – Monitor that ensures freshness SLA is met * **Volume** – Monitor that checks the number of affected records in tables * **Schema** – Detects changes in table schema * **Custom SQL** – Custom SQL query monitor
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorType(String reference) {
        // Any string is passed on as a reference, with no check that it names a
        // MonteCarloMonitorType.
        return (MonteCarloMonitor) setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, reference);
    }
    /** <p>
     * Currently supported monitor types in MonteCarlo: * **Validation** – Automatic validation scans * **Freshness** – Monitor that ensures freshness SLA is met * **Volume** – Monitor that checks the number of affected records in tables * **Schema** – Detects changes in table schema * **Custom SQL** – Custom SQL query monitor
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorType(Iterable references) {
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, ref));
        return this;
    }
	
    /** <p>
     * Currently supported monitor types in MonteCarlo: * **Validation** – Automatic validation scans * **Freshness** – Monitor that ensures freshness SLA is met * **Volume** – Monitor that checks the number of affected records in tables * **Schema** – Detects changes in table schema * **Custom SQL** – Custom SQL query monitor
     * </p> */
    public default MonteCarloMonitor hasMonteCarloMonitorType(Supplier supplier) {
        try {
            // Only NullPointerException is caught, so other supplier or setReference failures
            // propagate.
            setReference(MonteCarloKosTerms.hasMonteCarloMonitorType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	
}
