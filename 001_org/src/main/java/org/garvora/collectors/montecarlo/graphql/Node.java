/*
 * Contract for objects exposing a required string identifier through getId.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface Node {

    @NotNull
    String getId();

}
