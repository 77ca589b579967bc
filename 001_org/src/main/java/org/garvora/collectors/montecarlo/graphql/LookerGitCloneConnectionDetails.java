/*
 * Has no fields and holds no data. toString always yields "{  }" because nothing is added to the
 * joiner, and build only returns a new empty instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class LookerGitCloneConnectionDetails implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * The only constructor takes no arguments, and the builder calls it because there is nothing
     * to set.
     */
    public LookerGitCloneConnectionDetails() {
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        return joiner.toString();
    }

    public static LookerGitCloneConnectionDetails.Builder builder() {
        return new LookerGitCloneConnectionDetails.Builder();
    }

    public static class Builder {


        public Builder() {
        }

        public LookerGitCloneConnectionDetails build() {
            return new LookerGitCloneConnectionDetails();
        }

    }
}
