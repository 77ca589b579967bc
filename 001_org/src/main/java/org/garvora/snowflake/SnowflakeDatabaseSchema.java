/*
 * Setters linking a database schema to the Streamlit applications, policies and tags it contains.
 * Each link has five forms: a typed generator, a Jena Resource, a String, an Iterable of typed
 * generators, and a Supplier. All of them pass the value to setReference with the matching
 * SnowflakeKosTerms property and return this for chaining. Unlike the literal setters elsewhere,
 * these Supplier forms catch only NullPointerException. Any other exception from the supplier or
 * setReference reaches the caller.
 */
package org.garvora.snowflake;

import org.garvora.KosStatefulResourceGenerator;
import org.garvora.SnowflakeKosTerms;
import org.garvora.kos.DataResource;
import org.garvora.kos.DatabaseSchema;
import org.garvora.kos.Resource;

/**
 * Besides these methods, the interface takes setters from SnowflakeTaggable and the listed kos
 * interfaces, so one chain can mix them.
 */
public interface SnowflakeDatabaseSchema extends KosStatefulResourceGenerator, SnowflakeTaggable, DatabaseSchema, Resource, DataResource {

    default SnowflakeDatabaseSchema containsApplication(org.garvora.snowflake.SnowflakeStreamlitApplication reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsApplication, reference);
    }

    default SnowflakeDatabaseSchema containsApplication(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsApplication, reference);
    }

    /**
     * The String goes to setReference unchanged. How it is turned into a resource is decided
     * there.
     */
    default SnowflakeDatabaseSchema containsApplication(String reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsApplication, reference);
    }

    /**
     * There is an Iterable overload only for typed applications, not for Resource or String
     * values. Those have to be added one call at a time.
     */
    default SnowflakeDatabaseSchema containsApplication(Iterable<org.garvora.snowflake.SnowflakeStreamlitApplication> references) {
        references.forEach(ref -> this.setReference(SnowflakeKosTerms.containsApplication, ref));
        return this;
    }

    /**
     * Only a NullPointerException from supplier.get() or setReference is absorbed here. Any other
     * exception escapes this method.
     */
    default SnowflakeDatabaseSchema containsApplication(java.util.function.Supplier<org.garvora.snowflake.SnowflakeStreamlitApplication> supplier) {
        try {
            this.setReference(SnowflakeKosTerms.containsApplication, supplier.get());
        } catch (NullPointerException e) {
            //skip
        }
        // Reached both after a normal call and after the caught exception, so the method returns
        // this either way.
        return this;
    }

    default SnowflakeDatabaseSchema containsPolicy(org.garvora.snowflake.SnowflakePolicy reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsPolicy, reference);
    }

    default SnowflakeDatabaseSchema containsPolicy(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsPolicy, reference);
    }

    default SnowflakeDatabaseSchema containsPolicy(String reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsPolicy, reference);
    }

    default SnowflakeDatabaseSchema containsPolicy(Iterable<org.garvora.snowflake.SnowflakePolicy> references) {
        references.forEach(ref -> this.setReference(SnowflakeKosTerms.containsPolicy, ref));
        return this;
    }

    /**
     * Same shape as the application Supplier form: a NullPointerException is skipped, and other
     * exceptions propagate.
     */
    default SnowflakeDatabaseSchema containsPolicy(java.util.function.Supplier<org.garvora.snowflake.SnowflakePolicy> supplier) {
        try {
            this.setReference(SnowflakeKosTerms.containsPolicy, supplier.get());
        } catch (NullPointerException e) {
            //skip
        }
        return this;
    }

    /**
     * Tag links use the same five overloads as applications and policies.
     */
    default SnowflakeDatabaseSchema containsTag(org.garvora.snowflake.SnowflakeTag reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsTag, reference);
    }

    default SnowflakeDatabaseSchema containsTag(org.apache.jena.rdf.model.Resource reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsTag, reference);
    }

    default SnowflakeDatabaseSchema containsTag(String reference) {
        return (SnowflakeDatabaseSchema) this.setReference(SnowflakeKosTerms.containsTag, reference);
    }

    default SnowflakeDatabaseSchema containsTag(Iterable<org.garvora.snowflake.SnowflakeTag> references) {
        references.forEach(ref -> this.setReference(SnowflakeKosTerms.containsTag, ref));
        return this;
    }

    default SnowflakeDatabaseSchema containsTag(java.util.function.Supplier<org.garvora.snowflake.SnowflakeTag> supplier) {
        try {
            this.setReference(SnowflakeKosTerms.containsTag, supplier.get());
        } catch (NullPointerException e) {
            //skip
        }
        return this;
    }
}
