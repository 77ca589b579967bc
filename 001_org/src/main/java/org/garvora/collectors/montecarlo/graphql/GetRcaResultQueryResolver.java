/*
 * Declares the contract for fetching an RcaResult by an rcaId that carries no not-null constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetRcaResultQueryResolver {
    public RcaResult getRcaResult(
            java.lang.String rcaId
    ) throws Exception;
}
