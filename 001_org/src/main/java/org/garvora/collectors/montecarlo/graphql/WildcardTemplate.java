/*
 * Models a wildcard template as a name paired with a regex string. Both are optional and can be
 * set through the constructor, the setters, or the nested Builder. toString renders the template
 * as a GraphQL object literal, and instances are Serializable under a fixed serialVersionUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WildcardTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The regex is stored as a plain string. Nothing here compiles or checks it.
     */
    private String templateName;
    private String templateRegex;

    public WildcardTemplate() {
    }

    public WildcardTemplate(String templateName, String templateRegex) {
        this.templateName = templateName;
        this.templateRegex = templateRegex;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateRegex() {
        return templateRegex;
    }

    public void setTemplateRegex(String templateRegex) {
        this.templateRegex = templateRegex;
    }

    @Override
    public String toString() {
        // Null fields are skipped. Only templateName set gives "{ templateName: … }", and an empty
        // template gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        {
            if (templateName != null) {
                joiner.add("templateName: " + GraphQLRequestSerializer.getEntry(templateName));
            }
        }
        {
            if (templateRegex != null) {
                joiner.add("templateRegex: " + GraphQLRequestSerializer.getEntry(templateRegex));
            }
        }
        return joiner.toString();
    }

    public static WildcardTemplate.Builder builder() {
        return new WildcardTemplate.Builder();
    }

    /**
     * build calls the two-argument constructor with whatever has been set, leaving unset fields
     * null.
     */
    public static class Builder {

        private String templateName;
        private String templateRegex;

        public WildcardTemplate.Builder setTemplateName(String templateName) {
            this.templateName = templateName;
            return this;
        }

        public WildcardTemplate.Builder setTemplateRegex(String templateRegex) {
            this.templateRegex = templateRegex;
            return this;
        }

        public WildcardTemplate build() {
            return new WildcardTemplate(templateName, templateRegex);
        }
    }
}
