/*
 * Lists the query categories as enum constants, each carrying the string that names it in GraphQL,
 * which toString returns.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * The category of the query
 */
public enum QueryCategory {
    query("query"),

    copy("copy"),

    load("load"),

    rename("rename"),

    clone("clone"),

    swap("swap"),

    create_table("create_table"),

    create_table_as_select("create_table_as_select"),

    create_view("create_view"),

    insert_into("insert_into"),

    insert_overwrite("insert_overwrite"),

    select_into("select_into"),

    drop_table("drop_table"),

    delete_using("delete_using"),

    delete_from("delete_from"),

    explain("explain"),

    put("put"),

    merge("merge"),

    update("update"),

    alter("alter"),

    truncate("truncate"),

    unload("unload"),

    create_table_using_template("create_table_using_template");
    /**
     * For every constant here the GraphQL name equals the constant's own name, so toString and
     * name() return the same text.
     */
    private final String graphqlName;

    QueryCategory(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }
}
