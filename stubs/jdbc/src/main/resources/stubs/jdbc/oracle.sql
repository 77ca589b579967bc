-- STAND-IN for Oracle's ALL_* data dictionary views, over PostgreSQL's real catalog (see
-- StandInDriver). They live in schema sys, which is put on the database's search path.
CREATE SCHEMA IF NOT EXISTS sys;
CREATE OR REPLACE VIEW sys.all_views AS
SELECT n.nspname::varchar AS owner, c.relname::varchar AS view_name, pg_get_viewdef(c.oid)::text AS text
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('v', 'm');
CREATE OR REPLACE VIEW sys.all_tab_comments AS
SELECT n.nspname::varchar AS owner, c.relname::varchar AS table_name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'TABLE' END::varchar AS table_type,
       obj_description(c.oid, 'pg_class')::varchar AS comments
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p', 'v', 'm');
CREATE OR REPLACE VIEW sys.all_col_comments AS
SELECT n.nspname::varchar AS owner, c.relname::varchar AS table_name, a.attname::varchar AS column_name,
       col_description(c.oid, a.attnum)::varchar AS comments
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace JOIN pg_attribute a ON a.attrelid = c.oid
WHERE a.attnum > 0 AND NOT a.attisdropped;
CREATE OR REPLACE VIEW sys.all_procedures AS
SELECT n.nspname::varchar AS owner, p.proname::varchar AS object_name, NULL::varchar AS procedure_name,
       p.oid::integer AS object_id, 1 AS subprogram_id,
       CASE p.prokind WHEN 'p' THEN 'PROCEDURE' ELSE 'FUNCTION' END::varchar AS object_type
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace;
-- the return value of a function is its argument row with DATA_LEVEL 0 and no ARGUMENT_NAME
CREATE OR REPLACE VIEW sys.all_arguments AS
SELECT p.oid::integer AS object_id, 1 AS subprogram_id, 0 AS data_level, NULL::varchar AS argument_name,
       'OUT'::varchar AS in_out,
       CASE WHEN p.proretset THEN 'TABLE' ELSE upper(format_type(p.prorettype, NULL)) END::varchar AS data_type
FROM pg_proc p WHERE p.prokind <> 'p';
CREATE OR REPLACE VIEW sys.all_source AS
SELECT n.nspname::varchar AS owner, p.proname::varchar AS name,
       CASE p.prokind WHEN 'p' THEN 'PROCEDURE' ELSE 'FUNCTION' END::varchar AS type,
       s.line::integer AS line, (s.text || chr(10))::varchar AS text
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace,
     regexp_split_to_table(pg_get_functiondef(p.oid), '\n') WITH ORDINALITY AS s(text, line)
WHERE p.prokind IN ('f', 'p');
CREATE OR REPLACE VIEW sys.all_objects AS
SELECT n.nspname::varchar AS owner, c.relname::varchar AS object_name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'TABLE' END::varchar AS object_type
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p', 'v', 'm')
UNION ALL
SELECT n.nspname, p.proname, CASE p.prokind WHEN 'p' THEN 'PROCEDURE' ELSE 'FUNCTION' END
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace;
DO $$ BEGIN
  EXECUTE format('ALTER DATABASE %I SET search_path = "$user", public, sys', current_database());
END $$;
SET search_path = "$user", public, sys;
