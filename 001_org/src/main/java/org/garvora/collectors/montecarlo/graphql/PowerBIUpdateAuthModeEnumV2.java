package org.garvora.collectors.montecarlo.graphql;

/**
 * Used for update inputs; toString yields the exact GraphQL name.
 */
public enum PowerBIUpdateAuthModeEnumV2 {
	SERVICE_PRINCIPAL("SERVICE_PRINCIPAL"), PRIMARY_USER("PRIMARY_USER");
	
	private final String graphqlName;
	
	private PowerBIUpdateAuthModeEnumV2(final String graphqlName) {
		this.graphqlName = graphqlName;
	}
	
	@Override
	public String toString() {
		return graphqlName;
	}
}
