/*
 * Describes a dbt Cloud job. The schedule's cron specification and description are stored as
 * literals through setLiteral, while configuredBy and hasCommandSteps link the job to an
 * Environment and a JobCommandList through setReference. Each property has typed, Jena, Iterable
 * and Supplier overloads that return this for chaining, and the hasProject setters come from
 * DbtCloudResource. JobImpl's validate checks the types of these values and limits each schedule
 * literal to one value.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Job extends KosStatefulResourceGenerator, DbtCloudResource, Resource {

    /**
     * Stores the cron text as passed; nothing here parses it as a cron expression. JobImpl only
     * checks that it is a string and has at most one value.
     */
    public default Job scheduleCronSpecification(String literal) {
        return (Job) setLiteral(DbtCloudKosTerms.scheduleCronSpecification, literal);
    }

    public default Job scheduleCronSpecification(Literal literal) {
        return (Job) setLiteral(DbtCloudKosTerms.scheduleCronSpecification, literal);
    }
      public default Job scheduleCronSpecification(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtCloudKosTerms.scheduleCronSpecification, lit));
        return this;
    }

    /**
     * Every Throwable is caught, so a failing supplier leaves the job unchanged and still returns
     * it. The reference setters below catch only NullPointerException.
     */
    public default Job scheduleCronSpecification(Supplier supplier) {
        try {
            setLiteral(DbtCloudKosTerms.scheduleCronSpecification, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public default Job scheduleDescription(String literal) {
        return (Job) setLiteral(DbtCloudKosTerms.scheduleDescription, literal);
    }

    public default Job scheduleDescription(Literal literal) {
        return (Job) setLiteral(DbtCloudKosTerms.scheduleDescription, literal);
    }
      public default Job scheduleDescription(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtCloudKosTerms.scheduleDescription, lit));
        return this;
    }

    public default Job scheduleDescription(Supplier supplier) {
        try {
            setLiteral(DbtCloudKosTerms.scheduleDescription, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public default Job configuredBy(Environment reference) {
        return (Job) setReference(DbtCloudKosTerms.configuredBy, reference);
    }

    public default Job configuredBy(org.apache.jena.rdf.model.Resource reference) {
        return (Job) setReference(DbtCloudKosTerms.configuredBy, reference);
    }

    /**
     * The string is handed to setReference as is, without any check here that it refers to an
     * Environment.
     */
    public default Job configuredBy(String reference) {
        return (Job) setReference(DbtCloudKosTerms.configuredBy, reference);
    }
      public default Job configuredBy(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.configuredBy, ref));
        return this;
    }

    /**
     * A null supplier, or a NullPointerException from get or setReference, is swallowed. Any other
     * exception reaches the caller.
     */
    public default Job configuredBy(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.configuredBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }

    /**
     * Links the job to a JobCommandList whose hasStep entries hold the commands. JobImpl checks
     * the type of this value but sets no cardinality limit on it.
     */
    public default Job hasCommandSteps(JobCommandList reference) {
        return (Job) setReference(DbtCloudKosTerms.hasCommandSteps, reference);
    }

    public default Job hasCommandSteps(org.apache.jena.rdf.model.Resource reference) {
        return (Job) setReference(DbtCloudKosTerms.hasCommandSteps, reference);
    }

    public default Job hasCommandSteps(String reference) {
        return (Job) setReference(DbtCloudKosTerms.hasCommandSteps, reference);
    }
      public default Job hasCommandSteps(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.hasCommandSteps, ref));
        return this;
    }

    public default Job hasCommandSteps(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.hasCommandSteps, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
