/*
 * Shared parent of file and table nodes, both exposing getName.
 */
package world.data.catalog.collector.manta;

public abstract class LineageTabularNode implements LineageGraphNode {
		abstract String getName();
}
