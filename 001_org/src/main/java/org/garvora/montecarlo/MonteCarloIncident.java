package org.garvora.montecarlo;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.MonteCarloKosTerms;
import org.garvora.kos.DataQualityResource;
import org.garvora.kos.Incident;
import org.garvora.kos.Resource;

/** <p>
 * Encapsulating Incidents in MonteCarlo. 
 * </p> */
public interface MonteCarloIncident extends KosStatefulResourceGenerator, Incident, DataQualityResource, Resource {
	
    /** <p>
     * Email address of the owner of the Incident.
     * </p> */
    public default MonteCarloIncident ownerEmail(String literal) {
        // Cast back so calls can be chained on MonteCarloIncident. The value is checked only as
        // xsd:string, and only when validate runs.
        return (MonteCarloIncident) setLiteral(MonteCarloKosTerms.ownerEmail, literal);
    }
    /** <p>
     * Email address of the owner of the Incident.
     * </p> */
    public default MonteCarloIncident ownerEmail(Literal literal) {
        return (MonteCarloIncident) setLiteral(MonteCarloKosTerms.ownerEmail, literal);
    }
    /** <p>
     * Email address of the owner of the Incident.
     * </p> */
    public default MonteCarloIncident ownerEmail(Iterable literals) {
        // Makes one setLiteral call per element, in order. An empty iterable changes nothing, and
        // a null iterable throws NullPointerException.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.ownerEmail, lit));
        return this;
    }
	
    /** <p>
     * Email address of the owner of the Incident.
     * </p> */
    public default MonteCarloIncident ownerEmail(Supplier supplier) {
        // Every Throwable is swallowed, not only NullPointerException. A failing supplier silently
        // leaves ownerEmail unchanged, and this is still returned.
        try {
            setLiteral(MonteCarloKosTerms.ownerEmail, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Severity of the Incident (set by the user).
     * </p> */
    public default MonteCarloIncident severity(String literal) {
        // Severity is taken as free text. validate checks only that it is xsd:string, not that it
        // comes from a fixed set of levels.
        return (MonteCarloIncident) setLiteral(MonteCarloKosTerms.severity, literal);
    }
    /** <p>
     * Severity of the Incident (set by the user).
     * </p> */
    public default MonteCarloIncident severity(Literal literal) {
        return (MonteCarloIncident) setLiteral(MonteCarloKosTerms.severity, literal);
    }
    /** <p>
     * Severity of the Incident (set by the user).
     * </p> */
    public default MonteCarloIncident severity(Iterable literals) {
        // Makes one setLiteral call per element, in order. A null iterable throws before any value
        // is set.
        literals.forEach((lit) -> setLiteral(MonteCarloKosTerms.severity, lit));
        return this;
    }
	
    /** <p>
     * Severity of the Incident (set by the user).
     * </p> */
    public default MonteCarloIncident severity(Supplier supplier) {
        // As with ownerEmail, any Throwable from the supplier or setLiteral is dropped.
        try {
            setLiteral(MonteCarloKosTerms.severity, supplier.get());
	} catch (NullPointerException e) {
        } catch (Throwable e) { }
		return this;
	}
	

    /** <p>
     * Indicates the automatic feedback (if present) that was given to an Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentFeedback(MonteCarloKosTerms.MonteCarloIncidentFeedbackEnum reference) {
        // The enum overload limits callers to MonteCarloIncidentFeedbackEnum values. The String
        // and Resource overloads accept any reference, which validate later checks against
        // MonteCarloIncidentFeedback.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }
    /** <p>
     * Indicates the automatic feedback (if present) that was given to an Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentFeedback(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }
    /** <p>
     * Indicates the automatic feedback (if present) that was given to an Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentFeedback(String reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, reference);
    }
    /** <p>
     * Indicates the automatic feedback (if present) that was given to an Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentFeedback(Iterable references) {
        // Makes one setReference call per element, in order. An empty iterable changes nothing.
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, ref));
        return this;
    }
	
    /** <p>
     * Indicates the automatic feedback (if present) that was given to an Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentFeedback(Supplier supplier) {
        // Only NullPointerException is caught for references. Other exceptions from the supplier
        // or setReference propagate, unlike in the literal setters.
        try {
            setReference(MonteCarloKosTerms.hasMonteCarloIncidentFeedback, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	

    /** <p>
     * Indicates the Reaction Type of this Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentReactionType(MonteCarloKosTerms.MonteCarloIncidentReactionTypeEnum reference) {
        // The enum overload limits values to MonteCarloIncidentReactionTypeEnum. The other
        // overloads rely on validate to catch a wrong type.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentReactionType, reference);
    }
    /** <p>
     * Indicates the Reaction Type of this Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentReactionType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentReactionType, reference);
    }
    /** <p>
     * Indicates the Reaction Type of this Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentReactionType(String reference) {
        // Any string is passed on as a reference here. Whether it names a
        // MonteCarloIncidentReactionType is checked only in validate.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentReactionType, reference);
    }
    /** <p>
     * Indicates the Reaction Type of this Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentReactionType(Iterable references) {
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloIncidentReactionType, ref));
        return this;
    }
	
    /** <p>
     * Indicates the Reaction Type of this Incident.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentReactionType(Supplier supplier) {
        try {
            // Only NullPointerException is swallowed. Other failures reach the caller.
            setReference(MonteCarloKosTerms.hasMonteCarloIncidentReactionType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	

    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type. It is computed from Monitor's Incident Type, Resource Type, and any configured tags.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentSubType(MonteCarloKosTerms.MonteCarloIncidentSubTypeEnum reference) {
        // This setter takes the subtype as given. Nothing in this method derives it from the
        // monitor's settings.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type. It is computed from Monitor's Incident Type, Resource Type, and any configured tags.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentSubType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type. It is computed from Monitor's Incident Type, Resource Type, and any configured tags.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentSubType(String reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, reference);
    }
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type. It is computed from Monitor's Incident Type, Resource Type, and any configured tags.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentSubType(Iterable references) {
        // Makes one setReference call per element, in order. A null iterable throws
        // NullPointerException.
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, ref));
        return this;
    }
	
    /** <p>
     * This is an automatically-defined property useful for aggregating different instances of a Monitor Type. It is computed from Monitor's Incident Type, Resource Type, and any configured tags.
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentSubType(Supplier supplier) {
        try {
            // Only NullPointerException is caught. Any other exception from the supplier
            // propagates.
            setReference(MonteCarloKosTerms.hasMonteCarloIncidentSubType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	

    /** <p>
     * Currently supported Incident Types in MonteCarlo: * **post_mortem_monitor_alert** – Alert triggered by the Monitors * **data_medic_incident** – Alert triggered by the Data Validation Scan (internally called Data Medic) * **uncategorized** – default value for an incident type
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentType(MonteCarloKosTerms.MonteCarloIncidentTypeEnum reference) {
        // The enum overload limits values to MonteCarloIncidentTypeEnum. The String and Resource
        // overloads do not.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }
    /** <p>
     * Currently supported Incident Types in MonteCarlo: * **post_mortem_monitor_alert** – Alert triggered by the Monitors * **data_medic_incident** – Alert triggered by the Data Validation Scan (internally called Data Medic) * **uncategorized** – default value for an incident type
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentType(org.apache.jena.rdf.model.Resource reference) {
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }
    /** <p>
     * Currently supported Incident Types in MonteCarlo: * **post_mortem_monitor_alert** – Alert triggered by the Monitors * **data_medic_incident** – Alert triggered by the Data Validation Scan (internally called Data Medic) * **uncategorized** – default value for an incident type
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentType(String reference) {
        // Any string is accepted here. Conformance to MonteCarloIncidentType is checked only when
        // validate runs.
        return (MonteCarloIncident) setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, reference);
    }
    /** <p>
     * Currently supported Incident Types in MonteCarlo: * **post_mortem_monitor_alert** – Alert triggered by the Monitors * **data_medic_incident** – Alert triggered by the Data Validation Scan (internally called Data Medic) * **uncategorized** – default value for an incident type
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentType(Iterable references) {
        references.forEach((ref) -> setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, ref));
        return this;
    }
	
    /** <p>
     * Currently supported Incident Types in MonteCarlo: * **post_mortem_monitor_alert** – Alert triggered by the Monitors * **data_medic_incident** – Alert triggered by the Data Validation Scan (internally called Data Medic) * **uncategorized** – default value for an incident type
     * </p> */
    public default MonteCarloIncident hasMonteCarloIncidentType(Supplier supplier) {
        try {
            // Only NullPointerException is caught, so other supplier failures reach the caller.
            setReference(MonteCarloKosTerms.hasMonteCarloIncidentType, supplier.get());
	} catch (NullPointerException e) { }
		return this;
	}
	
}
