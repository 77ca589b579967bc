package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * A collection preference, either block or allow.
 */
public interface CollectionPreferenceNode {
    /**
     * Every implementing type must return a non-null id.
     */
    @NotNull
    String getId();
}
