/*
 * Contract for resolving the disableQueryLogEvents mutation from an mcon; implementations may
 * throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DisableQueryLogEventsMutationResolver {

    DisableQueryLogEvents disableQueryLogEvents(String mcon) throws Exception;
}
