/*
 * Declares the resolver for the V2 monitor listing. It takes the sixteen arguments the V2 request
 * builds, in the same order, and returns a UserDefinedMonitorConnectionV2Connection.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAllUserDefinedMonitorsV2QueryResolver {

    UserDefinedMonitorConnectionV2Connection getAllUserDefinedMonitorsV2(
            List<String> userDefinedMonitorTypes, List<String> createdBy, String orderBy,
            List<String> entities, List<String> mcons, List<String> descriptionFieldOrTable,
            String domainId, Boolean isTemplateManaged, Boolean isOotbReplacement,
            List<String> namespace, List<String> ruleName, List<String> search, String before,
            String after, Integer first, Integer last) throws Exception;

}
