-- STAND-IN for DB2's SYSCAT catalog views, over PostgreSQL's real catalog (see StandInDriver).
CREATE SCHEMA IF NOT EXISTS syscat;
CREATE OR REPLACE VIEW syscat.routines AS
SELECT p.proname::varchar AS routinename,
       (p.proname || '_' || p.oid)::varchar AS specificname,
       n.nspname::varchar AS routineschema,
       CASE p.prokind WHEN 'p' THEN 'P' ELSE 'F' END::char(1) AS routinetype,
       CASE WHEN p.proretset THEN 'T' ELSE 'S' END::char(1) AS functiontype,
       obj_description(p.oid, 'pg_proc')::varchar AS remarks
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace;
