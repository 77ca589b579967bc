/*
 * Lists two Power BI authentication modes; toString returns the stored GraphQL name, identical
 * here to each constant's Java name.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum PowerBIAuthModeEnum {
	SERVICE_PRINCIPAL("SERVICE_PRINCIPAL"), PRIMARY_USER("PRIMARY_USER");
	
	private final String graphqlName;
	
	private PowerBIAuthModeEnum(final String graphqlName) {
		this.graphqlName = graphqlName;
	}
	
	@Override
	public String toString() {
		return graphqlName;
	}
}
