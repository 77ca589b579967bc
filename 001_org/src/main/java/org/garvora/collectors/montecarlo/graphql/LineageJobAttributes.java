package org.garvora.collectors.montecarlo.graphql;

/**
 * Describes job type specific data
 */
@SuppressWarnings("all")
public interface LineageJobAttributes {

}
