/*
 * Declares the getSlackChannelsV2 query: ten ordering, offset, before/after, first/last and name
 * or team filter arguments returning a SlackChannelV2Connection.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetSlackChannelsV2QueryResolver {

    SlackChannelV2Connection getSlackChannelsV2(String orderBy, Integer offset, String before, String after, Integer first, Integer last, String name_Iexact, String name_Icontains, String name_Istartswith, String teamId_Iexact) throws Exception;

}
