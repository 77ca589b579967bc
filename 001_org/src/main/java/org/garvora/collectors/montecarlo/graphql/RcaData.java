/*
 * Empty interface that declares no methods; implementing types share only the RcaData type.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface RcaData {
}
