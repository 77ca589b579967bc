/*
 * Declares the contract for fetching an RcaResult by a jobId that carries no not-null constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetRcaJobResultQueryResolver {
    public RcaResult getRcaJobResult(
            java.lang.String jobId
    ) throws Exception;
}
