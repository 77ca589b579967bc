-- STAND-IN for Denodo's VIEW_DEPENDENCIES() (see StandInDriver): each view and the tables and views its
-- query reads, from PostgreSQL's real dependency catalog (direct dependencies, depth 1); the Denodo
-- database is the PostgreSQL database.
CREATE OR REPLACE FUNCTION view_dependencies()
RETURNS TABLE (view_database_name varchar, view_name varchar, view_type varchar,
               dependency_database_name varchar, dependency_name varchar, dependency_type varchar, depth integer)
LANGUAGE sql STABLE AS $$
SELECT DISTINCT current_database()::varchar, v.relname::varchar, 'View'::varchar,
       current_database()::varchar, d.relname::varchar,
       CASE d.relkind WHEN 'v' THEN 'View' ELSE 'Base View' END::varchar, 1
FROM pg_rewrite r
JOIN pg_class v ON v.oid = r.ev_class AND v.relkind = 'v'
JOIN pg_namespace vn ON vn.oid = v.relnamespace
JOIN pg_depend dep ON dep.objid = r.oid AND dep.classid = 'pg_rewrite'::regclass AND dep.refobjid <> v.oid
JOIN pg_class d ON d.oid = dep.refobjid AND d.relkind IN ('r', 'v', 'm', 'p')
JOIN pg_namespace dn ON dn.oid = d.relnamespace
WHERE vn.nspname NOT IN ('pg_catalog', 'information_schema')
$$;
