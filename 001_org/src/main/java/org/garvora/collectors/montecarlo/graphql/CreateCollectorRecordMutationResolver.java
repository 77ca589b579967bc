/*
 * Resolver contract for creating a collector record from a region, a template provider and a
 * template variant. None of the three arguments is constrained, and the method may throw any
 * exception.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings({"unused", "RedundantThrows"})
public interface CreateCollectorRecordMutationResolver {
    CreateCollectorRecord createCollectorRecord(
            String region,
            String templateProvider,
            String templateVariant
            ) throws Exception;
}
