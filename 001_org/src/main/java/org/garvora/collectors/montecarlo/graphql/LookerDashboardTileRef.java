/*
 * Pairs a tile id with a tile title, both optional strings, with a constructor, setters and a
 * chained builder. toString lists the non-null ones with the id first, then the title.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class LookerDashboardTileRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tileId;
    private String tileTitle;

    public LookerDashboardTileRef() {
    }

    /**
     * Both parameters are String, so swapping them compiles silently; the builder's named setters
     * make the order explicit.
     */
    public LookerDashboardTileRef(String tileId, String tileTitle) {
        this.tileId = tileId;
        this.tileTitle = tileTitle;
    }

    public String getTileId() {
        return tileId;
    }

    public void setTileId(String tileId) {
        this.tileId = tileId;
    }

    public String getTileTitle() {
        return tileTitle;
    }

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }

    @Override
    public String toString() {
        // Example: tileId set and tileTitle null gives "{ tileId: " plus its rendered value and "
        // }"; both null gives "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (tileId != null) {
            joiner.add("tileId: " + GraphQLRequestSerializer.getEntry(tileId));
        }
        if (tileTitle != null) {
            joiner.add("tileTitle: " + GraphQLRequestSerializer.getEntry(tileTitle));
        }
        return joiner.toString();
    }

    public static LookerDashboardTileRef.Builder builder() {
        return new LookerDashboardTileRef.Builder();
    }

    public static class Builder {

        private String tileId;
        private String tileTitle;

        public Builder() {
        }

        public Builder setTileId(String tileId) {
            this.tileId = tileId;
            return this;
        }

        public Builder setTileTitle(String tileTitle) {
            this.tileTitle = tileTitle;
            return this;
        }

        /**
         * build copies the builder's two values into a fresh instance and leaves unset ones null.
         * The builder stays usable for further builds.
         */
        public LookerDashboardTileRef build() {
            return new LookerDashboardTileRef(tileId, tileTitle);
        }

    }
}
