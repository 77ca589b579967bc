/*
 * Carries a template name and regex string in the same shape as WildcardTemplate, but as a
 * separate type. Converting between the two therefore means copying both fields. It supports
 * construction, setters and a nested Builder, and toString writes the non-null fields as a GraphQL
 * object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class WildcardTemplateInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null, and nothing here validates the regex text.
     */
    private String templateName;
    private String templateRegex;

    public WildcardTemplateInput() {
    }

    public WildcardTemplateInput(String templateName, String templateRegex) {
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
        // Entries appear in the order templateName, then templateRegex. For example, both set
        // gives "{ templateName: …, templateRegex: … }", and neither set gives "{  }".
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

    public static WildcardTemplateInput.Builder builder() {
        return new WildcardTemplateInput.Builder();
    }

    /**
     * Each build returns a new WildcardTemplateInput from the builder's current values, so
     * repeated builds share the same strings.
     */
    public static class Builder {

        private String templateName;
        private String templateRegex;

        public WildcardTemplateInput.Builder setTemplateName(String templateName) {
            this.templateName = templateName;
            return this;
        }

        public WildcardTemplateInput.Builder setTemplateRegex(String templateRegex) {
            this.templateRegex = templateRegex;
            return this;
        }

        public WildcardTemplateInput build() {
            return new WildcardTemplateInput(templateName, templateRegex);
        }
    }
}
