/*
 * Lists the cloud platform types; toString returns each constant's stored GraphQL name, which
 * equals its Java name here.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum PlatformTypeEnum {
	AWS("AWS"), AZURE("AZURE"), GCP("GCP");
	
	private final String graphqlName;
	
	private PlatformTypeEnum(final String graphqlName) {
		this.graphqlName = graphqlName;
	}
	
	@Override
	public String toString() {
		return graphqlName;
	}
}
