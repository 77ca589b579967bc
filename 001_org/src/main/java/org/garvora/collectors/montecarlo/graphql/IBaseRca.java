/*
 * Contract for types whose rcaUuid and rcaType getters are annotated @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface IBaseRca {

    @NotNull
    String getRcaUuid();

    @NotNull
    String getRcaType();
}
