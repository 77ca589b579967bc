/*
 * Declares the getDownstreamReportTypes query, which takes a single mcon and a list of mcons,
 * neither marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDownstreamReportTypesQueryResolver {

    DownstreamReportTypes getDownstreamReportTypes(String mcon, List<String> mcons) throws Exception;

}
