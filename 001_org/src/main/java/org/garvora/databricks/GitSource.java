/*
 * Adds Git-specific setters on top of the task source setters: gitBranch and gitUrl literals and a
 * hasGitProvider reference. Because it also extends DatabricksTaskSource, a GitSource inherits
 * hasTaskSourceType. Those overloads return DatabricksTaskSource rather than GitSource, so a chain
 * that calls one needs a cast before it can continue with the Git setters. Each setter delegates
 * to setLiteral or setReference.
 */
package org.garvora.databricks;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Resource;
import org.garvora.DatabricksKosTerms;
import org.garvora.KosStatefulResourceGenerator;

public interface GitSource extends KosStatefulResourceGenerator, DatabricksTaskSource {
    
    default GitSource gitBranch(final String literal) {
        // The cast to GitSource assumes setLiteral returns an object implementing GitSource;
        // otherwise it fails with ClassCastException.
        return (GitSource) setLiteral(DatabricksKosTerms.gitBranch, literal);
    }

    default GitSource gitBranch(final Literal literal) {
        return (GitSource) setLiteral(DatabricksKosTerms.gitBranch, literal);
    }

    default GitSource gitBranch(final Iterable literals) {
        literals.forEach(lit -> setLiteral(DatabricksKosTerms.gitBranch, lit));
        return this;
    }
    
    default GitSource gitBranch(final Supplier supplier) {
        // Both catch clauses discard the exception, so a supplier that throws anything leaves
        // gitBranch unchanged. The gitUrl supplier overload below behaves the same way.
        try {
            setLiteral(DatabricksKosTerms.gitBranch, supplier.get());
        } catch (final NullPointerException ignored) {
        } catch (final Throwable t) {
        }
        return this;
    }
    
    default GitSource gitUrl(final String literal) {
        return (GitSource) setLiteral(DatabricksKosTerms.gitUrl, literal);
    }

    default GitSource gitUrl(final Literal literal) {
        return (GitSource) setLiteral(DatabricksKosTerms.gitUrl, literal);
    }

    default GitSource gitUrl(final Iterable literals) {
        literals.forEach(lit -> setLiteral(DatabricksKosTerms.gitUrl, lit));
        return this;
    }
    
    default GitSource gitUrl(final Supplier supplier) {
        try {
            setLiteral(DatabricksKosTerms.gitUrl, supplier.get());
        } catch (final NullPointerException ignored) {
        } catch (final Throwable t) {
        }
        return this;
    }

    // References
    
    default GitSource hasGitProvider(final DatabricksKosTerms.GitProviderEnum reference) {
        return (GitSource) setReference(DatabricksKosTerms.hasGitProvider, reference);
    }

    default GitSource hasGitProvider(final Resource reference) {
        return (GitSource) setReference(DatabricksKosTerms.hasGitProvider, reference);
    }

    default GitSource hasGitProvider(final String reference) {
        return (GitSource) setReference(DatabricksKosTerms.hasGitProvider, reference);
    }

    default GitSource hasGitProvider(final Iterable references) {
        references.forEach(ref -> setReference(DatabricksKosTerms.hasGitProvider, ref));
        return this;
    }

    default GitSource hasGitProvider(final Supplier supplier) {
        // Unlike the literal suppliers above, only a NullPointerException is ignored here; other
        // exceptions reach the caller.
        try {
            setReference(DatabricksKosTerms.hasGitProvider, supplier.get());
        } catch (final NullPointerException ignored) {
        }
        return this;
    }
}
