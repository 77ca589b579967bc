/*
 * Lists the same two Power BI authentication modes as a separate type; toString returns the stored
 * GraphQL name, which equals the constant name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum PowerBIAuthModeEnumV2 {
	SERVICE_PRINCIPAL("SERVICE_PRINCIPAL"), PRIMARY_USER("PRIMARY_USER");
	
	private final String graphqlName;
	
	private PowerBIAuthModeEnumV2(final String graphqlName) {
		this.graphqlName = graphqlName;
	}
	
	@Override
	public String toString() {
		return graphqlName;
	}
}
