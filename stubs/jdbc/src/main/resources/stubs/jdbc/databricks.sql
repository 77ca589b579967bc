-- STAND-IN for Databricks SQL's catalog statements, over PostgreSQL's real catalog (see StandInDriver and Databricks).
-- DESCRIBE TABLE EXTENDED / DETAIL / HISTORY and DESCRIBE CATALOG are these functions; the information_schema tag views
-- are tables of schema databricks (Unity Catalog tags have no PostgreSQL counterpart; a tag is a row put there).
CREATE SCHEMA IF NOT EXISTS databricks;
CREATE TABLE IF NOT EXISTS databricks.catalog_tags (catalog_name text, tag_name text, tag_value text);
CREATE TABLE IF NOT EXISTS databricks.schema_tags (catalog_name text, schema_name text, tag_name text, tag_value text);
CREATE TABLE IF NOT EXISTS databricks.table_tags (catalog_name text, schema_name text, table_name text, tag_name text, tag_value text);
CREATE TABLE IF NOT EXISTS databricks.column_tags (catalog_name text, schema_name text, table_name text, column_name text,
                                                   tag_name text, tag_value text);

CREATE OR REPLACE FUNCTION databricks.describe_table_extended(s text, t text)
RETURNS TABLE (col_name text, data_type text, comment text) LANGUAGE plpgsql AS $$
DECLARE c pg_class%ROWTYPE;
BEGIN
  SELECT pc.* INTO c FROM pg_class pc JOIN pg_namespace n ON n.oid = pc.relnamespace WHERE n.nspname = s AND pc.relname = t;
  IF NOT FOUND THEN
    RAISE EXCEPTION '[TABLE_OR_VIEW_NOT_FOUND] The table or view %.% cannot be found', s, t;
  END IF;
  RETURN QUERY SELECT a.attname::text, format_type(a.atttypid, a.atttypmod), col_description(c.oid, a.attnum)
    FROM pg_attribute a WHERE a.attrelid = c.oid AND a.attnum > 0 AND NOT a.attisdropped ORDER BY a.attnum;
  RETURN QUERY VALUES ('', '', ''), ('# Detailed Table Information', '', ''),
    ('Catalog', current_database()::text, ''), ('Database', s, ''), ('Table', t, ''),
    ('Owner', pg_get_userbyid(c.relowner)::text, ''),
    ('Type', CASE c.relkind WHEN 'v' THEN 'VIEW' WHEN 'm' THEN 'MATERIALIZED_VIEW' ELSE 'MANAGED' END, ''),
    ('Comment', obj_description(c.oid, 'pg_class'), '');
  IF c.relkind IN ('v', 'm') THEN
    RETURN QUERY VALUES ('View Text', pg_get_viewdef(c.oid, true), '');
  ELSE
    RETURN QUERY VALUES ('Provider', 'postgres', '');
  END IF;
END $$;

CREATE OR REPLACE FUNCTION databricks.describe_detail(s text, t text)
RETURNS TABLE (format text, name text, location text, "createdAt" text, "lastModified" text, "partitionColumns" text,
               "numFiles" bigint, "sizeInBytes" bigint) LANGUAGE sql AS $$
  SELECT 'postgres', current_database() || '.' || s || '.' || t, pg_relation_filepath(c.oid), NULL::text, NULL::text,
         '[' || coalesce((SELECT string_agg(a.attname, ',') FROM pg_partitioned_table p JOIN pg_attribute a
                          ON a.attrelid = p.partrelid AND a.attnum = ANY (p.partattrs) WHERE p.partrelid = c.oid), '') || ']',
         (SELECT count(*) FROM pg_class f WHERE f.oid IN (c.oid, c.reltoastrelid) AND f.relpages > 0),
         pg_total_relation_size(c.oid)
  FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE n.nspname = s AND c.relname = t
$$;

-- PostgreSQL keeps no table history: no versions
CREATE OR REPLACE FUNCTION databricks.describe_history(s text, t text)
RETURNS TABLE (version bigint, "timestamp" timestamptz, operation text) LANGUAGE sql AS $$
  SELECT NULL::bigint, NULL::timestamptz, NULL::text WHERE false
$$;

CREATE OR REPLACE FUNCTION databricks.describe_catalog(catalog text)
RETURNS TABLE (info_name text, info_value text) LANGUAGE plpgsql AS $$
BEGIN
  IF NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = catalog) THEN
    RAISE EXCEPTION '[NO_SUCH_CATALOG_EXCEPTION] Catalog ''%'' was not found', catalog;
  END IF;
  RETURN QUERY SELECT 'Catalog Name', d.datname::text FROM pg_database d WHERE d.datname = catalog
    UNION ALL SELECT 'Owner', pg_get_userbyid(d.datdba)::text FROM pg_database d WHERE d.datname = catalog
    UNION ALL SELECT 'Comment', shobj_description(d.oid, 'pg_database') FROM pg_database d WHERE d.datname = catalog;
END $$;
