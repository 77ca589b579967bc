/*
 * Selects the fields of a wildcard template in a response. templateName, templateRegex and
 * __typename are each appended to the inherited fields collection, and every method returns this
 * so selections chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WildcardTemplateResponseProjection extends GraphQLResponseProjection {

    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WildcardTemplateResponseProjection all$() {
        return all$(3);
    }

    /**
     * All three fields are scalars, so maxDepth does not limit anything here. A nested call with
     * zero or a negative depth still adds all three fields.
     */
    public WildcardTemplateResponseProjection all$(int maxDepth) {
        {
            
            templateName();
            templateRegex();
            typename();
        }
        return this;
    }

    public WildcardTemplateResponseProjection templateName() {
        return templateName(null);
    }

    /**
     * The no-argument overload passes a null alias. Calling any field method again appends another
     * entry for the same name.
     */
    public WildcardTemplateResponseProjection templateName(String alias) {
        fields.add(new GraphQLResponseField("templateName").alias(alias));
        return this;
    }

    public WildcardTemplateResponseProjection templateRegex() {
        return templateRegex(null);
    }

    public WildcardTemplateResponseProjection templateRegex(String alias) {
        fields.add(new GraphQLResponseField("templateRegex").alias(alias));
        return this;
    }

    public WildcardTemplateResponseProjection typename() {
        return typename(null);
    }

    public WildcardTemplateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
