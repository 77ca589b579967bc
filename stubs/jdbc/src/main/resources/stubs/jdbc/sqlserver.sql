-- STAND-IN for SQL Server's sys.* catalog views and sp_spaceused, over PostgreSQL's real catalog
-- (see StandInDriver). PostgreSQL keeps no creation or modification dates, so those are NULL.
CREATE SCHEMA IF NOT EXISTS sys;
CREATE OR REPLACE VIEW sys.databases AS
SELECT d.datname::varchar AS name, d.oid::integer AS database_id FROM pg_database d WHERE NOT d.datistemplate;
CREATE OR REPLACE VIEW sys.schemas AS
SELECT n.oid::integer AS schema_id, n.nspname::varchar AS name FROM pg_namespace n;
CREATE OR REPLACE VIEW sys.objects AS
SELECT c.oid::integer AS object_id, c.relnamespace::integer AS schema_id, c.relname::varchar AS name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'V' ELSE 'U' END::varchar AS type,
       NULL::timestamp AS create_date, NULL::timestamp AS modify_date
FROM pg_class c WHERE c.relkind IN ('r', 'p', 'v', 'm')
UNION ALL
SELECT p.oid::integer, p.pronamespace::integer, p.proname::varchar,
       CASE WHEN p.prokind = 'p' THEN 'P' WHEN p.proretset THEN 'TF' ELSE 'FN' END::varchar,
       NULL::timestamp, NULL::timestamp
FROM pg_proc p;
CREATE OR REPLACE VIEW sys.tables AS
SELECT object_id, schema_id, name, create_date, modify_date FROM sys.objects WHERE type = 'U';
CREATE OR REPLACE VIEW sys.views AS
SELECT object_id, schema_id, name, create_date, modify_date FROM sys.objects WHERE type = 'V';
CREATE OR REPLACE VIEW sys.procedures AS
SELECT object_id, schema_id, name, create_date, modify_date FROM sys.objects WHERE type = 'P';
CREATE OR REPLACE VIEW sys.sql_modules AS
SELECT c.oid::integer AS object_id,
       ('CREATE VIEW ' || quote_ident(n.nspname) || '.' || quote_ident(c.relname) || ' AS ' || pg_get_viewdef(c.oid))::text AS definition
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('v', 'm')
UNION ALL
SELECT p.oid::integer, pg_get_functiondef(p.oid)::text FROM pg_proc p WHERE p.prokind IN ('f', 'p');
CREATE OR REPLACE VIEW sys.columns AS
SELECT a.attrelid::integer AS object_id, a.attnum::integer AS column_id, a.attname::varchar AS name
FROM pg_attribute a WHERE a.attnum > 0 AND NOT a.attisdropped;
CREATE OR REPLACE FUNCTION sys.sp_spaceused(objname text)
RETURNS TABLE (name varchar, rows varchar, reserved varchar, data varchar, index_size varchar, unused varchar)
LANGUAGE sql STABLE AS $$
  SELECT c.relname::varchar, c.reltuples::bigint::varchar,
         (pg_total_relation_size(c.oid) / 1024 || ' KB')::varchar,
         (pg_relation_size(c.oid) / 1024 || ' KB')::varchar,
         (pg_indexes_size(c.oid) / 1024 || ' KB')::varchar,
         '0 KB'::varchar
  FROM pg_class c WHERE c.oid = to_regclass(objname) AND c.relkind IN ('r', 'p', 'm')
$$;
