/*
 * Describes a dbt Cloud project. repositoryName stores the repository name as a literal through
 * setLiteral, and controlledBy links the project to an Account through setReference. Both have
 * typed, Jena, Iterable and Supplier overloads that return this. The hasProject setters in
 * DbtCloudResource point to projects of this type.
 */
package org.garvora.dbt_cloud;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.DbtCloudKosTerms;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.kos.Resource;

public interface Project extends KosStatefulResourceGenerator, Resource {

    public default Project repositoryName(String literal) {
        return (Project) setLiteral(DbtCloudKosTerms.repositoryName, literal);
    }

    public default Project repositoryName(Literal literal) {
        return (Project) setLiteral(DbtCloudKosTerms.repositoryName, literal);
    }
      public default Project repositoryName(Iterable literals) {
        literals.forEach(lit -> setLiteral(DbtCloudKosTerms.repositoryName, lit));
        return this;
    }

    /**
     * Every Throwable is caught here, while the controlledBy Supplier overload catches only
     * NullPointerException. The two overloads therefore behave differently when the supplier
     * throws.
     */
    public default Project repositoryName(Supplier supplier) {
        try {
            setLiteral(DbtCloudKosTerms.repositoryName, supplier.get());
            return this;
        } catch (NullPointerException e) {
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public default Project controlledBy(Account reference) {
        return (Project) setReference(DbtCloudKosTerms.controlledBy, reference);
    }

    public default Project controlledBy(org.apache.jena.rdf.model.Resource reference) {
        return (Project) setReference(DbtCloudKosTerms.controlledBy, reference);
    }

    /**
     * The string is handed to setReference as is, without any check here that it refers to an
     * Account.
     */
    public default Project controlledBy(String reference) {
        return (Project) setReference(DbtCloudKosTerms.controlledBy, reference);
    }
      public default Project controlledBy(Iterable references) {
        references.forEach(ref -> setReference(DbtCloudKosTerms.controlledBy, ref));
        return this;
    }

    public default Project controlledBy(Supplier supplier) {
        try {
            setReference(DbtCloudKosTerms.controlledBy, supplier.get());
        } catch (NullPointerException e) {
        }
        return this;
    }
}
