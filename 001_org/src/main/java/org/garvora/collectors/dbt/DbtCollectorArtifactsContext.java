package org.garvora.collectors.dbt;

/**
 * Base of the beans that carry what a dbt collector gathered beside the artifacts; the local
 * collector carries nothing more.
 */
public class DbtCollectorArtifactsContext {
}
