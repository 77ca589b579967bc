-- STAND-IN for Netezza's _v_* system views, over PostgreSQL's real catalog (see StandInDriver).
-- They live in schema definition_schema, which is put on the database's search path.
CREATE SCHEMA IF NOT EXISTS definition_schema;
CREATE OR REPLACE VIEW definition_schema._v_database AS
SELECT d.datname::varchar AS database, pg_get_userbyid(d.datdba)::varchar AS owner, NULL::varchar AS createdate
FROM pg_database d;
CREATE OR REPLACE VIEW definition_schema._v_schema AS
SELECT n.nspname::varchar AS schema, pg_get_userbyid(n.nspowner)::varchar AS owner, NULL::varchar AS createdate
FROM pg_namespace n;
CREATE OR REPLACE VIEW definition_schema._v_table AS
SELECT c.relname::varchar AS tablename, n.nspname::varchar AS schema, pg_get_userbyid(c.relowner)::varchar AS owner,
       NULL::varchar AS createdate
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('r', 'p');
CREATE OR REPLACE VIEW definition_schema._v_view AS
SELECT c.relname::varchar AS viewname, n.nspname::varchar AS schema, pg_get_userbyid(c.relowner)::varchar AS owner,
       pg_get_viewdef(c.oid)::varchar AS definition
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE c.relkind IN ('v', 'm');
CREATE OR REPLACE VIEW definition_schema._v_procedure AS
SELECT p.oid::integer AS objid, p.proname::varchar AS procedure, n.nspname::varchar AS schema,
       current_database()::varchar AS database, pg_get_userbyid(p.proowner)::varchar AS owner, NULL::varchar AS createdate,
       obj_description(p.oid, 'pg_proc')::varchar AS description, format_type(p.prorettype, NULL)::varchar AS result,
       format_type(p.prorettype, NULL)::varchar AS returns,
       (p.proname || '(' || pg_get_function_identity_arguments(p.oid) || ')')::varchar AS proceduresignature,
       p.prosrc::varchar AS proceduresource
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace WHERE p.prokind = 'p';
CREATE OR REPLACE VIEW definition_schema._v_function AS
SELECT p.oid::integer AS objid, p.proname::varchar AS function, n.nspname::varchar AS schema,
       current_database()::varchar AS database, 'FUNCTION'::varchar AS objtype, pg_get_userbyid(p.proowner)::varchar AS owner,
       NULL::varchar AS createdate, obj_description(p.oid, 'pg_proc')::varchar AS description,
       format_type(p.prorettype, NULL)::varchar AS result
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace WHERE p.prokind IN ('f', 'a', 'w');
DO $$ BEGIN
  EXECUTE format('ALTER DATABASE %I SET search_path = "$user", public, definition_schema', current_database());
END $$;
SET search_path = "$user", public, definition_schema;
