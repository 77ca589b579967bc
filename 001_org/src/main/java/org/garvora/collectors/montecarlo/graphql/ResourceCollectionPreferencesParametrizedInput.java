/*
 * Carries the optional arguments for a collection-preferences field as a GraphQLParametrizedInput,
 * whose toString renders them as a parenthesised argument list. Values come in through the
 * all-arguments constructor or through chainable methods named after each argument. Each of those
 * methods overwrites its field and returns this, so calls can be strung together and a later call
 * for the same argument wins.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLParametrizedInput;

import java.util.StringJoiner;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

public class ResourceCollectionPreferencesParametrizedInput implements GraphQLParametrizedInput {

    /**
     * Boxed types let any argument be left null, and a null argument is dropped from the rendered
     * list.
     */
    private Integer count;
    private String endTime;
    private String mocBlockHash;
    private Integer num;
    private Integer timeBucketSizeInMinutes;

    public ResourceCollectionPreferencesParametrizedInput() {
    }

    public ResourceCollectionPreferencesParametrizedInput(Integer count, String endTime, String mocBlockHash, Integer num, Integer timeBucketSizeInMinutes) {
        this.count = count;
        this.endTime = endTime;
        this.mocBlockHash = mocBlockHash;
        this.num = num;
        this.timeBucketSizeInMinutes = timeBucketSizeInMinutes;
    }

    public ResourceCollectionPreferencesParametrizedInput count(Integer count) {
        this.count = count;
        return this;
    }

    public ResourceCollectionPreferencesParametrizedInput endTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ResourceCollectionPreferencesParametrizedInput mocBlockHash(String mocBlockHash) {
        this.mocBlockHash = mocBlockHash;
        return this;
    }

    public ResourceCollectionPreferencesParametrizedInput num(Integer num) {
        this.num = num;
        return this;
    }

    public ResourceCollectionPreferencesParametrizedInput timeBucketSizeInMinutes(Integer timeBucketSizeInMinutes) {
        this.timeBucketSizeInMinutes = timeBucketSizeInMinutes;
        return this;
    }

    @Override
    public String toString() {
        // Parentheses replace the braces used by the value types because the output is an argument
        // list. Arguments appear in declaration order and nulls are skipped. With only count and
        // num set the result is "(count: <entry>, num: <entry>)", and with nothing set it is "()".
        StringJoiner joiner = new StringJoiner(", ", "(", ")");
        if (count != null) {
            joiner.add("count: " + getEntry(count));
        }
        if (endTime != null) {
            joiner.add("endTime: " + getEntry(endTime));
        }
        if (mocBlockHash != null) {
            joiner.add("mocBlockHash: " + getEntry(mocBlockHash));
        }
        if (num != null) {
            joiner.add("num: " + getEntry(num));
        }
        if (timeBucketSizeInMinutes != null) {
            joiner.add("timeBucketSizeInMinutes: " + getEntry(timeBucketSizeInMinutes));
        }
        return joiner.toString();
    }

}
